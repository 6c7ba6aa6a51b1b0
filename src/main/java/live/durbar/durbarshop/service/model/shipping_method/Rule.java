package live.durbar.durbarshop.service.model.shipping_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one shipping rule: a price for a weight range of one shipping method.
 */
public class Rule {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The shipping method, compared with the ship_inside_dhaka and ship_outside_dhaka strings.
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Weights and price are decimal numbers written as strings.
     */
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("price")
    @Expose
    private String price;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
