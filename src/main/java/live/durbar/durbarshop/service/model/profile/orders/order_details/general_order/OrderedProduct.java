/*
 * Holds one line of an order as Gson reads it, each field from the key in its SerializedName, with
 * getters and setters that only pass values through. Boxed fields leave null for any missing key.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_details.general_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one product of an order.
 */
public class OrderedProduct {
    @SerializedName("product_order_status")
    @Expose
    private String productOrderStatus;
    @SerializedName("sold_by")
    @Expose
    private String soldBy;
    /**
     * A path under the image base URL.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The accessors drop the "is" of the field; Gson reads the field itself, so that naming does
     * not affect parsing, and a missing key leaves null, which fails if unboxed.
     */
    @SerializedName("is_discounted")
    @Expose
    private Boolean isDiscounted;
    /**
     * A whole number; a fractional JSON value makes Gson throw on the whole order.
     */
    @SerializedName("discounted_price")
    @Expose
    private Integer discountedPrice;
    @SerializedName("price")
    @Expose
    private Integer price;
    /**
     * Quantity of this product in the order; no unit price times quantity total is worked out
     * here.
     */
    @SerializedName("qty")
    @Expose
    private Integer qty;

    public String getProductOrderStatus() {
        return productOrderStatus;
    }

    public void setProductOrderStatus(String productOrderStatus) {
        this.productOrderStatus = productOrderStatus;
    }

    public String getSoldBy() {
        return soldBy;
    }

    public void setSoldBy(String soldBy) {
        this.soldBy = soldBy;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getDiscounted() {
        return isDiscounted;
    }

    public void setDiscounted(Boolean isDiscounted) {
        this.isDiscounted = isDiscounted;
    }

    public Integer getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Integer discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
