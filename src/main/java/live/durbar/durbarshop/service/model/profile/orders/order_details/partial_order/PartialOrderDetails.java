/*
 * Reads the same four JSON keys as the general order details class, but into separate Partial
 * types, so one payload can be parsed into either shape depending on which class Gson is asked
 * for. No toString is defined, so printing an instance gives Object's default type-and-hash text.
 * Getters and setters pass references straight through.
 */
package live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NullableProblems")
public class PartialOrderDetails {
    /**
     * The key order_status lands in a field named partialOrderStatus; the SerializedName value,
     * not the field name, decides the mapping.
     */
    @SerializedName("order_status")
    @Expose
    private PartialOrderStatus partialOrderStatus;
    @SerializedName("order_info")
    @Expose
    private PartialOrderInfo partialOrderInfo;
    @SerializedName("shipping_address")
    @Expose
    private PartialShippingAddress partialShippingAddress;
    @SerializedName("total_summary")
    @Expose
    private PartialTotalSummary partialTotalSummary;

    public PartialOrderStatus getPartialOrderStatus() {
        return partialOrderStatus;
    }

    public void setPartialOrderStatus(PartialOrderStatus partialOrderStatus) {
        this.partialOrderStatus = partialOrderStatus;
    }

    public PartialOrderInfo getPartialOrderInfo() {
        return partialOrderInfo;
    }

    public void setPartialOrderInfo(PartialOrderInfo partialOrderInfo) {
        this.partialOrderInfo = partialOrderInfo;
    }

    public PartialShippingAddress getPartialShippingAddress() {
        return partialShippingAddress;
    }

    public void setPartialShippingAddress(PartialShippingAddress partialShippingAddress) {
        this.partialShippingAddress = partialShippingAddress;
    }

    public PartialTotalSummary getPartialTotalSummary() {
        return partialTotalSummary;
    }

    public void setPartialTotalSummary(PartialTotalSummary partialTotalSummary) {
        this.partialTotalSummary = partialTotalSummary;
    }

}
