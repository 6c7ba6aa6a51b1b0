package live.durbar.durbarshop.service.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one search hit.
 */
public class Hit {
    /**
     * The document id, which is the product's slug.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("_source")
    @Expose
    private Source source;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }
}
