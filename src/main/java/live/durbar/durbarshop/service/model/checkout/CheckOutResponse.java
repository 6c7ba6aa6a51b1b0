package live.durbar.durbarshop.service.model.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer to an online payment order.
 */
public class CheckOutResponse {
    /**
     * The payment page.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("order_id")
    @Expose
    private String orderId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
