/*
 * Wraps the order_list array of a JSON response. The list starts null and stays null when the key
 * is absent, so callers must check it before iterating.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_list.partial_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartialOrderList {
    @SerializedName("order_list")
    @Expose
    private List<PartialOrder> orderList = null;

    public List<PartialOrder> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<PartialOrder> orderList) {
        this.orderList = orderList;
    }
}
