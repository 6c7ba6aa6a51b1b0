/*
 * Holds the product of a product page as Gson fills it. Prices and partial-payment amounts are
 * Integers, so a fractional JSON number in them makes Gson throw JsonSyntaxException, while
 * ratings and weight are Floats. Some fields keep snake_case names, and their accessors follow
 * those names, as in getBrand_slug and setSold_by; renaming a field does not change parsing as
 * long as its @SerializedName stays. variationAttribute is a list of lists, so Gson builds nested
 * lists of VariationAttribute. Any absent key leaves its field null.
 */
package live.durbar.durbarshop.service.model.single_product_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the product of a product page (SingleProductDetails "product").
 */
public class ProductOfSingleProductDetails {
    /**
     * A quoted "42" is parsed too, and 42.0 is taken as 42, but 42.5 makes parsing fail.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Paths under the image base URL; the first is the cart's picture.
     */
    @SerializedName("images")
    @Expose
    private List<String> images;
    @SerializedName("brand")
    @Expose
    private String brand;
    /**
     * The field name matches the JSON key, so the accessors are getBrand_slug and setBrand_slug
     * rather than camel case.
     */
    @SerializedName("brand_slug")
    @Expose
    private String brand_slug;
    @SerializedName("sold_by")
    @Expose
    private String sold_by;
    @SerializedName("sold_by_slug")
    @Expose
    private String sold_by_slug;
    /**
     * price, salePrice and displayPrice are separate Integers, and each may be null on its own, so
     * comparing them needs a null check before unboxing.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("sale_price")
    @Expose
    private Integer salePrice;
    @SerializedName("display_price")
    @Expose
    private Integer displayPrice;
    /**
     * The page shows the lowest of price, salePrice, displayPrice and originalPrice.
     */
    @SerializedName("original_price")
    @Expose
    private Integer originalPrice;
    /**
     * 0 when the product is in stock.
     */
    @SerializedName("is_out_of_stock")
    @Expose
    private Integer isOutOfStock;
    /**
     * A stock count held as an Integer; a value above Integer.MAX_VALUE, or one with a fraction,
     * makes Gson throw.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * A Float, so a whole number such as 4 parses as 4.0, and 4.3 is kept to float precision.
     */
    @SerializedName("ratings")
    @Expose
    private Float ratings;
    /**
     * The number of reviews.
     */
    @SerializedName("reviews")
    @Expose
    private Integer reviews;
    /**
     * HTML.
     */
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * HTML.
     */
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Variation groups: the first holds the colours, the second the other choices.
     */
    @SerializedName("variation_attribute")
    @Expose
    private List<List<VariationAttribute>> variationAttribute;
    /**
     * An Integer flag, not a boolean: a JSON true or false here makes Gson throw
     * JsonSyntaxException.
     */
    @SerializedName("is_partial_payment_enable")
    @Expose
    private Integer isPartialPaymentEnable;
    /**
     * An Integer here but a Double in the search model's Source, so a fractional amount that
     * Source accepts fails parsing in this class.
     */
    @SerializedName("initial_partial_amount")
    @Expose
    private Integer initialPartialAmount;
    @SerializedName("store_id")
    @Expose
    private Integer storeId;
    /**
     * Null when the key is absent, so unboxing it for arithmetic needs a check first.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it alter this object.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand_slug() {
        return brand_slug;
    }

    public void setBrand_slug(String brand_slug) {
        this.brand_slug = brand_slug;
    }

    public String getSold_by() {
        return sold_by;
    }

    public void setSold_by(String sold_by) {
        this.sold_by = sold_by;
    }

    public String getSold_by_slug() {
        return sold_by_slug;
    }

    public void setSold_by_slug(String sold_by_slug) {
        this.sold_by_slug = sold_by_slug;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Integer salePrice) {
        this.salePrice = salePrice;
    }

    public Integer getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(Integer displayPrice) {
        this.displayPrice = displayPrice;
    }

    public Integer getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Returns the raw Integer; a test such as == 0 unboxes it and throws NullPointerException when
     * the key was absent.
     */
    public Integer getIsOutOfStock() {
        return isOutOfStock;
    }

    public void setIsOutOfStock(Integer isOutOfStock) {
        this.isOutOfStock = isOutOfStock;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Float getRatings() {
        return ratings;
    }

    public void setRatings(Float ratings) {
        this.ratings = ratings;
    }

    public Integer getReviews() {
        return reviews;
    }

    public void setReviews(Integer reviews) {
        this.reviews = reviews;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the nested list itself. Indexing into it, e.g. get(1), throws
     * IndexOutOfBoundsException when fewer groups were sent, and the whole value is null when the
     * key is absent.
     */
    public List<List<VariationAttribute>> getVariationAttribute() {
        return variationAttribute;
    }

    public void setVariationAttribute(List<List<VariationAttribute>> variationAttribute) {
        this.variationAttribute = variationAttribute;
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

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }
}
