/*
 * Holds one product card of a store page. The discount is spread over discountPrice, off and
 * isDiscounted, which Gson fills independently and does not reconcile. Prices and partial-payment
 * amounts are Integers that reject fractional JSON numbers, weight is a Float, and each absent key
 * leaves its field null. The accessors for isDiscounted are named getDiscounted and setDiscounted.
 */
package live.durbar.durbarshop.service.model.store.single_store_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one product of a store page (StoreDetails "products").
 */
public class StoreProduct {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A quoted whole number such as "500" parses, while 500.5 makes Gson throw
     * JsonSyntaxException.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    /**
     * Above 0 when the product is shown discounted.
     */
    @SerializedName("discount_price")
    @Expose
    private Integer discountPrice;
    /**
     * Kept as sent; nothing here derives it from price and discountPrice.
     */
    @SerializedName("off")
    @Expose
    private Integer off;
    /**
     * A JSON boolean; Gson also takes quoted text and reads only "true" as true, but a number such
     * as 1 makes parsing fail.
     */
    @SerializedName("is_discounted")
    @Expose
    private Boolean isDiscounted;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    /**
     * Kept as sent: a text key for the product, separate from the numeric id.
     */
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("shop")
    @Expose
    private String shop;
    /**
     * An Integer flag, so a JSON true or false here makes parsing fail.
     */
    @SerializedName("is_partial_payment_enable")
    @Expose
    private Integer isPartialPaymentEnable;
    @SerializedName("initial_partial_amount")
    @Expose
    private Integer initialPartialAmount;
    @SerializedName("store_id")
    @Expose
    private Integer storeId;
    @SerializedName("weight")
    @Expose
    private Float weight;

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

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Integer getOff() {
        return off;
    }

    public void setOff(Integer off) {
        this.off = off;
    }

    /**
     * Returns the boxed Boolean; using it directly in an if unboxes a null and throws
     * NullPointerException.
     */
    public Boolean getDiscounted() {
        return isDiscounted;
    }

    public void setDiscounted(Boolean isDiscounted) {
        this.isDiscounted = isDiscounted;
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

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public Integer getIsPartialPaymentEnable() {
        return isPartialPaymentEnable;
    }

    public void setIsPartialPaymentEnable(Integer isPartialPaymentEnable) {
        this.isPartialPaymentEnable = isPartialPaymentEnable;
    }

    public Integer getInitialPartialAmount() {
        return initialPartialAmount;
    }

    public void setInitialPartialAmount(Integer initialPartialAmount) {
        this.initialPartialAmount = initialPartialAmount;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns null when weight is absent, so unboxing it for a sum needs a check first.
     */
    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }
}
