/*
 * Groups a store id, a products weight, a shipping rule id and a shipping charge for checkout. The
 * constructor sets all four and only getters follow, so a change means building a new instance.
 * Boxed types let any value be null.
 */
package live.durbar.durbarshop.service.model.shipping_method;

public class CheckoutShipping {
    private String storeId;
    private Float productsWeight;
    private Integer shippingRuleId;
    private Float shippingCharge;

    public CheckoutShipping(String storeId, Float productsWeight, Integer shippingRuleId, Float shippingCharge) {
        this.storeId = storeId;
        this.productsWeight = productsWeight;
        this.shippingRuleId = shippingRuleId;
        this.shippingCharge = shippingCharge;
    }

    public String getStoreId() {
        return storeId;
    }

    public Float getProductsWeight() {
        return productsWeight;
    }

    public Integer getShippingRuleId() {
        return shippingRuleId;
    }

    public Float getShippingCharge() {
        return shippingCharge;
    }
}
