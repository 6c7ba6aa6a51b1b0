/*
 * Gson model of one middle banner: an image, an end_point string and an is_single_product flag,
 * with the same keys as HomepageMiddleBigBanner, so one JSON shape parses into either.
 */
package live.durbar.durbarshop.service.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one home page middle banner, pointing where a Slider does.
 */
public class HomepageMiddleBanner {
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    /**
     * Kept as the raw string sent; nothing here checks or parses it.
     */
    @SerializedName("end_point")
    @Expose
    private String endPoint;
    /**
     * A boxed Boolean: an absent key means null, and unboxing it then throws.
     */
    @SerializedName("is_single_product")
    @Expose
    private Boolean isSingleProduct;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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
