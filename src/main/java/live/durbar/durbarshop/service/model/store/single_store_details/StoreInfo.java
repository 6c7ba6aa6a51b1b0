package live.durbar.durbarshop.service.model.store.single_store_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the store of a store page (StoreDetails "storeInfo").
 */
public class StoreInfo {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A path under the image base URL.
     */
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;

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
}
