package live.durbar.durbarshop.service.model.single_product_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one choice of a product variation.
 */
public class VariationAttribute {
    /**
     * The variation group, e.g. size.
     */
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The value within the group, e.g. XL.
     */
    @SerializedName("attribute_title")
    @Expose
    private String attributeTitle;
    /**
     * A #hex or rgb(r, g, b) colour, for colour variations.
     */
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * The product id that this choice selects.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("variation_quantity")
    @Expose
    private Integer variationQuantity;
    @SerializedName("variation_price")
    @Expose
    private Integer variationPrice;
    /**
     * Null when the variation has no sale price.
     */
    @SerializedName("variation_sale_price")
    @Expose
    private Integer variationSalePrice;
    /**
     * Set on the phone when the customer picks this choice; the JSON carries no such key.
     */
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAttributeTitle() {
        return attributeTitle;
    }

    public void setAttributeTitle(String attributeTitle) {
        this.attributeTitle = attributeTitle;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getVariationQuantity() {
        return variationQuantity;
    }

    public void setVariationQuantity(Integer variationQuantity) {
        this.variationQuantity = variationQuantity;
    }

    public Integer getVariationPrice() {
        return variationPrice;
    }

    public void setVariationPrice(Integer variationPrice) {
        this.variationPrice = variationPrice;
    }

    public Integer getVariationSalePrice() {
        return variationSalePrice;
    }

    public void setVariationSalePrice(Integer variationSalePrice) {
        this.variationSalePrice = variationSalePrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
