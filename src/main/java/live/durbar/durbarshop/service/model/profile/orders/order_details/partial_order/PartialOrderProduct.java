/*
 * Holds one ordered item as Gson reads it: each field takes the JSON key named in its
 * @SerializedName, and @Expose has effect only when the Gson instance excludes fields that lack
 * it. Gson sets the fields by reflection, so the setters serve other callers. Every field is a
 * boxed type, so a missing or null key leaves the field null, and callers must check it before
 * unboxing.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one product of a partial-payment order.
 */
public class PartialOrderProduct {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A path under the image base URL.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("is_discounted")
    @Expose
    private Boolean isDiscounted;
    /**
     * An Integer, like price: a fractional JSON number such as 99.5 makes Gson throw a
     * JsonSyntaxException, while a quoted whole number such as "99" is parsed.
     */
    @SerializedName("discounted_price")
    @Expose
    private Integer discountedPrice;
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("qty")
    @Expose
    private Integer qty;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getIsDiscounted() {
        return isDiscounted;
    }

    public void setIsDiscounted(Boolean isDiscounted) {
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
