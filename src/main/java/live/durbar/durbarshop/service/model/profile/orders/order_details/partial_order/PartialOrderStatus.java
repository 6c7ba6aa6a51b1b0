package live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a partial-payment order's status and payments (PartialOrderDetails "order_status").
 */
public class PartialOrderStatus {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The payments so far, oldest first: the last one names the payment method.
     */
    @SerializedName("payment_info_list")
    @Expose
    private List<PartialPaymentInfo> paymentInfoList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PartialPaymentInfo> getPaymentInfoList() {
        return paymentInfoList;
    }

    public void setPaymentInfoList(List<PartialPaymentInfo> paymentInfoList) {
        this.paymentInfoList = paymentInfoList;
    }
}
