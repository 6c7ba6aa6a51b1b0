/*
 * Gson model of the cash on delivery order reply: an error flag, a message and the order id, each
 * null when its key is absent.
 */
package live.durbar.durbarshop.service.model.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer to a cash on delivery order.
 */
public class CheckOutResponseCOD {
    /**
     * false when the order was placed.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson also accepts a JSON number here, storing its text.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;

    /**
     * Returns the boxed flag; unboxing a null from a reply without "error" throws
     * NullPointerException.
     */
    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
