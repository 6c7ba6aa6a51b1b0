/*
 * Holds a parsed product-detail response: an object under the JSON key product and a list under
 * selectedAttrs. variationDefault has neither SerializedName nor Expose, so whether Gson fills it
 * depends on how the Gson instance is configured. Its setter lets code attach it after parsing.
 */
package live.durbar.durbarshop.service.model.single_product_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("NullableProblems")
public class SingleProductDetails {
    @SerializedName("product")
    @Expose
    private ProductOfSingleProductDetails productOfSingleProductDetails;

    @SerializedName("selectedAttrs")
    @Expose
    private List<SelectedAttr> selectedAttrs;
    private VariationDefault variationDefault;


    /**
     * The accessor is named getProduct though the field has a longer name; Gson reads the field,
     * not this method.
     */
    public ProductOfSingleProductDetails getProduct() {
        return productOfSingleProductDetails;
    }

    public void setProduct(ProductOfSingleProductDetails productOfSingleProductDetails) {
        this.productOfSingleProductDetails = productOfSingleProductDetails;
    }

    public List<SelectedAttr> getSelectedAttrs() {
        return selectedAttrs;
    }

    public void setSelectedAttrs(List<SelectedAttr> selectedAttrs) {
        this.selectedAttrs = selectedAttrs;
    }

    public VariationDefault getVariationDefault() {
        return variationDefault;
    }

    public void setVariationDefault(VariationDefault variationDefault) {
        this.variationDefault = variationDefault;
    }


}
