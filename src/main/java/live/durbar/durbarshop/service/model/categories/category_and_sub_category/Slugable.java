package live.durbar.durbarshop.service.model.categories.category_and_sub_category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a slugable object; only its key is read.
 */
public class Slugable {
    /**
     * The slug that category and flash sale links use.
     */
    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
