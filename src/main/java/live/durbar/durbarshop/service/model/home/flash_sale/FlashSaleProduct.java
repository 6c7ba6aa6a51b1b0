/*
 * Carries one flash-sale product as Gson reads it, each field filled from the JSON key in its
 * SerializedName, with getters and setters that hold no logic. Pricing differs from the other
 * product models: there is no discount flag, only an old price and a sale price side by side.
 * Boxed fields stay null when their keys are absent, and the slug sits inside a nested Slugable
 * object rather than in a plain string.
 */
package live.durbar.durbarshop.service.model.home.flash_sale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import live.durbar.durbarshop.service.model.categories.category_and_sub_category.Slugable;

/**
 * Gson model of one product of a flash sale, stored inside FlashSale through ConverterLocalDb.
 */
public class FlashSaleProduct {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A JSON array of image paths written as one string, e.g. ["products/a.png"].
     */
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    /**
     * Whole-number price before the sale; a fractional JSON value makes Gson throw on the whole
     * product.
     */
    @SerializedName("old_price")
    @Expose
    private Integer oldPrice;
    /**
     * Whole-number sale price, read alongside oldPrice; neither is checked against the other here.
     */
    @SerializedName("front_sale_price")
    @Expose
    private Integer frontSalePrice;
    /**
     * The field name differs from its key; Gson builds the nested "slugable" object into a
     * Slugable, and leaves this null when the key is absent or JSON null.
     */
    @SerializedName("slugable")
    @Expose
    private Slugable flashSaleSlugable;
    /**
     * An Integer, so the key must carry a number; a JSON true or false here makes parsing fail.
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
    /**
     * A Float, so decimal weights such as 0.5 parse, unlike the Integer prices.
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

    public Integer getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(Integer oldPrice) {
        this.oldPrice = oldPrice;
    }

    public Integer getFrontSalePrice() {
        return frontSalePrice;
    }

    public void setFrontSalePrice(Integer frontSalePrice) {
        this.frontSalePrice = frontSalePrice;
    }

    public Slugable getFlashSaleSlugable() {
        return flashSaleSlugable;
    }

    public void setFlashSaleSlugable(Slugable flashSaleSlugable) {
        this.flashSaleSlugable = flashSaleSlugable;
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
