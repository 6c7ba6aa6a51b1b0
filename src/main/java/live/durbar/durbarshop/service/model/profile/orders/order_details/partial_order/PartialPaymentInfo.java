/*
 * Carries one payment record with every value kept as a String, so Gson copies the text as sent
 * and parses nothing. A JSON number in any of these keys arrives as its literal text, e.g. 250.00
 * becomes "250.00". An absent key leaves its field null.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one payment made on a partial-payment order.
 */
public class PartialPaymentInfo {
    @SerializedName("charge_id")
    @Expose
    private String chargeId;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Held as text, so arithmetic on it needs an explicit parse such as Double.parseDouble, which
     * throws NumberFormatException on non-numeric text and NullPointerException on null.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("payment_channel")
    @Expose
    private String paymentChannel;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
