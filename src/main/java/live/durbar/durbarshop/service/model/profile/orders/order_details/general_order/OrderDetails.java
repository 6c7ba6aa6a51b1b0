/*
 * Holds one order's details as four nested parts that Gson fills from the JSON keys named in each
 * SerializedName. A key missing from the response leaves its field null instead of failing the
 * parse. Setters and getters only store and return references, and toString joins the parts' own
 * toString output.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_details.general_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NullableProblems")
public class OrderDetails {
    /**
     * The Java name may differ from the key; only the SerializedName string ties this field to the
     * JSON.
     */
    @SerializedName("order_status")
    @Expose
    private OrderStatus orderStatus;
    @SerializedName("order_info")
    @Expose
    private OrderInfo orderInfo;
    @SerializedName("shipping_address")
    @Expose
    private ShippingAddress shippingAddress;
    @SerializedName("total_summary")
    @Expose
    private TotalSummary totalSummary;

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public TotalSummary getTotalSummary() {
        return totalSummary;
    }

    public void setTotalSummary(TotalSummary totalSummary) {
        this.totalSummary = totalSummary;
    }

    @Override
    public String toString() {
        // A null part prints as the text null rather than throwing, because string concatenation
        // converts null references.
        return "OrderDetails{" +
                "orderStatus=" + orderStatus +
                ", orderInfo=" + orderInfo +
                ", shippingAddress=" + shippingAddress +
                ", totalSummary=" + totalSummary +
                '}';
    }
}
