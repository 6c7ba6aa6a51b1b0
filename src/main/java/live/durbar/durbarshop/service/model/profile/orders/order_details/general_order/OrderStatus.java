/*
 * Holds an order's status and payment fields as Gson reads them; all three are plain strings, not
 * enums, so any value sent is accepted and kept as is.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_details.general_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an order's status and payment (OrderDetails "order_status").
 */
public class OrderStatus {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    /**
     * Separate from status, so payment can be in one state while the order is in another.
     */
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
