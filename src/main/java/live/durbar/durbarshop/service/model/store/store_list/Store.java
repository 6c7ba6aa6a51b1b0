package live.durbar.durbarshop.service.model.store.store_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one store of the store list (AllStores "stores").
 */
public class Store {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A path under the image base URL.
     */
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    @SerializedName("slug")
    @Expose
    private String slug;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
