package live.durbar.durbarshop.service.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one featured shop.
 * Also a Room row: the no-arg constructor and the setters let the DAO build it back from a
 * cursor.
 */
public class Shop {
    /**
     * A String: it opens the store page as its slug extra.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A path under the image base URL.
     */
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
