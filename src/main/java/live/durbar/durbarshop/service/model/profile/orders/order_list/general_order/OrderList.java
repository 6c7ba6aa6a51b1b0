/*
 * Wraps the order_list array. The list is null when the key is absent and empty when the array is
 * [], so callers must tell the two cases apart before iterating.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_list.general_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of the customer's orders.
 */
public class OrderList {
    @SerializedName("order_list")
    @Expose
    private List<Order> orderList;

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }
}
