/*
 * Holds an order's money totals as Gson reads them, each from the key in its SerializedName.
 * Because Gson also reads a JSON number into a String, a total sent as 120 or as "120" parses the
 * same way.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_details.general_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an order's totals (OrderDetails "total_summary"). The amounts are strings, shown
 * as sent.
 */
public class TotalSummary {
    /**
     * Any sum built from these strings must parse them first; nothing here checks that sub_total,
     * tax, fee and discount add up to grand_total.
     */
    @SerializedName("sub_total")
    @Expose
    private String subTotal;
    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("shipping_fee")
    @Expose
    private String shippingFee;
    /**
     * Kept as sent, with no sign or format enforced.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("grand_total")
    @Expose
    private String grandTotal;

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }
}
