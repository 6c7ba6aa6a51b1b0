package live.durbar.durbarshop.service.model.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one payment method and whether it is offered.
 */
public class AvailablePaymentMethods {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * "0" hides the method at checkout.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
