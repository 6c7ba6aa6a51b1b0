/*
 * Gson model of a brand page: the brand's name, image path and rating sit beside a list of
 * home-package Product objects. Each field is null when its key is missing from the response.
 */
package live.durbar.durbarshop.service.model.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import live.durbar.durbarshop.service.model.home.Product;

/**
 * Gson model of a brand's page: the brand's name, picture and rating, and its products.
 */
public class BrandWiseProduct {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A path under the image base URL.
     */
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    /**
     * A Float, so fractional ratings such as 4.5 parse; a missing rating stays null.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;
    /**
     * Null, not an empty list, when "products" is absent; each element parses like any other home
     * Product.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products;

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

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
