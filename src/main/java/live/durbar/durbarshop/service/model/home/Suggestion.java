/*
 * A Gson-mapped model for one suggested product in the home response. Most value fields are
 * declared as Object, so Gson fills them with whatever the JSON holds: a Double for numbers, a
 * String, a Boolean, a List or a LinkedTreeMap for nested objects. Getters and setters pass values
 * through unchanged, so callers must check the runtime type before casting.
 */
package live.durbar.durbarshop.service.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Suggestion {
    /**
     * Object-typed, so a JSON value of 120 arrives as Double 120.0 and "120" arrives as a String.
     * A cast to Integer fails in both cases.
     */
    @SerializedName("price")
    @Expose
    private Object price;
    @SerializedName("discounted_price")
    @Expose
    private Object discountedPrice;
    /**
     * A wrapper Boolean that stays null when the key is missing. Unboxing it into a boolean then
     * throws NullPointerException.
     */
    @SerializedName("is_discounted")
    @Expose
    private Boolean isDiscounted;
    @SerializedName("ratings")
    @Expose
    private Object ratings;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The key is camel-case "imgUrl", unlike the snake_case keys elsewhere in this response, and
     * must stay exactly as written.
     */
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    @SerializedName("category")
    @Expose
    private Object category;
    /**
     * A nested shop object would arrive as a LinkedTreeMap rather than a typed model.
     */
    @SerializedName("shop")
    @Expose
    private Object shop;
    @SerializedName("brand")
    @Expose
    private Object brand;
    /**
     * An Integer rather than an int, so a missing id is null instead of 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Object discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    /**
     * Named getDiscounted rather than after the field. Gson reads fields, not accessors, so this
     * name does not affect parsing.
     */
    public Boolean getDiscounted() {
        return isDiscounted;
    }

    public void setDiscounted(Boolean discounted) {
        isDiscounted = discounted;
    }

    public Object getRatings() {
        return ratings;
    }

    public void setRatings(Object ratings) {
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

    public Object getCategory() {
        return category;
    }

    public void setCategory(Object category) {
        this.category = category;
    }

    public Object getShop() {
        return shop;
    }

    public void setShop(Object shop) {
        this.shop = shop;
    }

    public Object getBrand() {
        return brand;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
