/*
 * Holds an order's header and its product lines as Gson reads them, each field filled from the key
 * named in its SerializedName. The getters and setters only pass values through, and every value,
 * the order number included, is kept as a string or list exactly as received.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_details.general_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of an order's number, date, customer and products (OrderDetails "order_info").
 */
public class OrderInfo {
    /**
     * A String, so an order number sent as either text or a JSON number reads in unchanged.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    /**
     * Kept as the raw string sent; nothing here parses or checks it as a date.
     */
    @SerializedName("placed_on")
    @Expose
    private String placedOn;
    @SerializedName("cus_name")
    @Expose
    private String cusName;
    @SerializedName("cus_phone")
    @Expose
    private String cusPhone;
    @SerializedName("cus_address")
    @Expose
    private String cusAddress;
    /**
     * Gson builds a list of OrderedProduct from the JSON array; an empty array gives an empty
     * list, and a missing key gives null.
     */
    @SerializedName("products")
    @Expose
    private List<OrderedProduct> products;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPlacedOn() {
        return placedOn;
    }

    public void setPlacedOn(String placedOn) {
        this.placedOn = placedOn;
    }

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getCusPhone() {
        return cusPhone;
    }

    public void setCusPhone(String cusPhone) {
        this.cusPhone = cusPhone;
    }

    public String getCusAddress() {
        return cusAddress;
    }

    public void setCusAddress(String cusAddress) {
        this.cusAddress = cusAddress;
    }

    public List<OrderedProduct> getProducts() {
        return products;
    }

    public void setProducts(List<OrderedProduct> products) {
        this.products = products;
    }
}
