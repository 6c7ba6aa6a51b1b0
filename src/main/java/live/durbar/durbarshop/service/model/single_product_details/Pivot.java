/*
 * Carries two integer ids read from the JSON keys variation_id and attribute_id. Both are boxed,
 * so a missing key leaves null, and unboxing that into an int throws.
 */
package live.durbar.durbarshop.service.model.single_product_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NullableProblems")
public class Pivot {
    @SerializedName("variation_id")
    @Expose
    private Integer variationId;

    @SerializedName("attribute_id")
    @Expose
    private Integer attributeId;

    public Integer getVariationId() {
        return variationId;
    }

    public void setVariationId(Integer variationId) {
        this.variationId = variationId;
    }

    public Integer getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Integer attributeId) {
        this.attributeId = attributeId;
    }
}
