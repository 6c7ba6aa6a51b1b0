/*
 * Keeps the order totals in two forms: the display figures stay Strings exactly as Gson receives
 * them, while remainingAmount is a Double, the one value here that can be compared numerically
 * without parsing. A missing key leaves its field null.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a partial-payment order's totals. grandTotal, tax, shippingFee and paidAmount are
 * strings, shown as sent.
 */
public class PartialTotalSummary {
    @SerializedName("grand_total")
    @Expose
    private String grandTotal;
    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("shipping_fee")
    @Expose
    private String shippingFee;
    @SerializedName("paid_amount")
    @Expose
    private String paidAmount;
    /**
     * What is left to pay; 0 or less counts as paid.
     */
    @SerializedName("remaining_amount")
    @Expose
    private Double remainingAmount;

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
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

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Returns null when the key is missing, so a test such as getRemainingAmount() <= 0 unboxes
     * null and throws NullPointerException; check for null first. Gson accepts 0, 12.5 and a
     * quoted "12.5" here alike.
     */
    public Double getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(Double remainingAmount) {
        this.remainingAmount = remainingAmount;
    }
}
