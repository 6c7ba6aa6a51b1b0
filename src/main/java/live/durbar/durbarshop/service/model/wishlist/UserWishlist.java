/*
 * Carries one wishlist product: its prices, display text, image path, categories, shop and
 * partial-payment settings. Gson fills each field by the JSON name in its annotation, and the
 * getters and setters expose the fields unchanged. Every number and flag is a boxed type, so any
 * key missing from the JSON leaves null rather than 0 or false.
 */
package live.durbar.durbarshop.service.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one wishlist entry, also the user_wishlist row that WishlistDao_Impl writes and
 * reads back column by column (id is the key).
 */
public class UserWishlist {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    /**
     * The price, off and discountedPrice fields are three independent Integers taken as sent.
     * Nothing here derives one from the others, so they are only consistent if the server makes
     * them so.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("off")
    @Expose
    private Integer off;
    @SerializedName("discounted_price")
    @Expose
    private Integer discountedPrice;
    /**
     * A Boolean, while isPartialPaymentEnable below is an Integer flag. The two follow different
     * JSON value types, so read each with its own type.
     */
    @SerializedName("is_discounted")
    @Expose
    private Boolean isDiscounted;
    /**
     * Kept as a string, not a number, so any caller that needs a numeric rating must parse it
     * itself.
     */
    @SerializedName("ratings")
    @Expose
    private String ratings;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Holds the image path exactly as sent.
     */
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    /**
     * Gson maps the nested JSON array into WishlistCategory objects. The list is null when
     * "wishlist_category" is absent.
     */
    @SerializedName("wishlist_category")
    @Expose
    private List<WishlistCategory> wishlistCategory;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("shop")
    @Expose
    private String shop;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * The amount used for partial payment. It is null when the key is missing, independent of
     * whether isPartialPaymentEnable is set.
     */
    @SerializedName("initial_partial_amount")
    @Expose
    private Integer initialPartialAmount;
    /**
     * A numeric flag rather than a Boolean. Compare it with a number, not with true.
     */
    @SerializedName("is_partial_payment_enable")
    @Expose
    private Integer isPartialPaymentEnable;
    /**
     * Only an id; no store object is resolved here.
     */
    @SerializedName("store_id")
    @Expose
    private Integer storeId;
    /**
     * A Float, the only fractional field. A missing key leaves null, and unboxing that into a
     * float throws.
     */
    @SerializedName("weight")
    @Expose
    private Float weight;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getOff() {
        return off;
    }

    public void setOff(Integer off) {
        this.off = off;
    }

    public Integer getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Integer discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    /**
     * May return null when "is_discounted" was absent. Treat null separately from false.
     */
    public Boolean getIsDiscounted() {
        return isDiscounted;
    }

    public void setIsDiscounted(Boolean isDiscounted) {
        this.isDiscounted = isDiscounted;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<WishlistCategory> getWishlistCategory() {
        return wishlistCategory;
    }

    public void setWishlistCategory(List<WishlistCategory> wishlistCategory) {
        this.wishlistCategory = wishlistCategory;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Integer getInitialPartialAmount() {
        return initialPartialAmount;
    }

    public void setInitialPartialAmount(Integer initialPartialAmount) {
        this.initialPartialAmount = initialPartialAmount;
    }

    public Integer getIsPartialPaymentEnable() {
        return isPartialPaymentEnable;
    }

    public void setIsPartialPaymentEnable(Integer isPartialPaymentEnable) {
        this.isPartialPaymentEnable = isPartialPaymentEnable;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    /**
     * May return null. Check before unboxing.
     */
    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }
}
