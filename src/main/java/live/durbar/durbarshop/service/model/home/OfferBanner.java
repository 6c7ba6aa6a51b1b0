package live.durbar.durbarshop.service.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one offer banner, pointing where a Slider does.
 * Also a Room row: the no-arg constructor and the setters let the DAO build it back from a
 * cursor.
 */
public class OfferBanner {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("end_point")
    @Expose
    private String endPoint;
    @SerializedName("is_single_product")
    @Expose
    private Boolean isSingleProduct;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public Boolean getIsSingleProduct() {
        return isSingleProduct;
    }

    public void setIsSingleProduct(Boolean isSingleProduct) {
        this.isSingleProduct = isSingleProduct;
    }
}
