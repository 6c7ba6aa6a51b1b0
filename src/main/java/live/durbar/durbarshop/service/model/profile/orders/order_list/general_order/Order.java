/*
 * Holds one order summary row, which Gson fills from the JSON keys named in each @SerializedName.
 * Apart from id, every value is a String, so dates and prices are kept as the server writes them,
 * and any formatting or arithmetic needs the caller to parse them. A missing key leaves its field
 * null.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_list.general_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one order of the order list.
 */
public class Order {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("order_no")
    @Expose
    private String orderNo;
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;
    /**
     * A JSON number here becomes its text, e.g. 1200 becomes "1200".
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
