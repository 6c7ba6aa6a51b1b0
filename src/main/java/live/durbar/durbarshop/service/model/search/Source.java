/*
 * Carries the product fields of one search hit. The prices, weight and partial amount are Doubles,
 * so Gson accepts whole or fractional JSON numbers for them, while isPartialPaymentEnable and
 * storeId are Integers and reject fractions. The product's slug is not kept here; it is the id of
 * the enclosing Hit. Every field is boxed, so an absent key leaves it null.
 */
package live.durbar.durbarshop.service.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the product document of a search hit (its "_source").
 */
public class Source {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Paths under the image base URL.
     */
    @SerializedName("images")
    @Expose
    private List<String> images;
    /**
     * price, salePrice, originalPrice and frontSalePrice are separate keys, and each can be null
     * on its own, so code that chooses among them must check each one.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("sale_price")
    @Expose
    private Double salePrice;
    @SerializedName("original_price")
    @Expose
    private Double originalPrice;
    @SerializedName("front_sale_price")
    @Expose
    private Double frontSalePrice;
    /**
     * Null means 10% of the price.
     */
    @SerializedName("initial_partial_amount")
    @Expose
    private Double initialPartialAmount;
    /**
     * A number, not a boolean: a JSON true or false here makes Gson throw JsonSyntaxException.
     * Compare it using equals or after a null check, because == on boxed Integers compares
     * identity outside the cached range of -128 to 127.
     */
    @SerializedName("is_partial_payment_enable")
    @Expose
    private Integer isPartialPaymentEnable;
    @SerializedName("store_id")
    @Expose
    private Integer storeId;
    @SerializedName("weight")
    @Expose
    private Double weight;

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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Double getFrontSalePrice() {
        return frontSalePrice;
    }

    public void setFrontSalePrice(Double frontSalePrice) {
        this.frontSalePrice = frontSalePrice;
    }

    /**
     * Returns null when the key is absent; unboxing it without a check throws
     * NullPointerException.
     */
    public Double getInitialPartialAmount() {
        return initialPartialAmount;
    }

    public void setInitialPartialAmount(Double initialPartialAmount) {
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
     * A Double here, while the product-page and store models hold weight as a Float.
     */
    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
