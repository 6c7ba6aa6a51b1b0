/*
 * Wraps the list found under the JSON key "address". When that key is absent the list stays null,
 * not empty, so callers must check for null.
 */
package live.durbar.durbarshop.service.model.user_addresses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the customer's saved addresses (address-list).
 */
public class Addresses {
    @SerializedName("address")
    @Expose
    private List<Address> address;

    public List<Address> getAddress() {
        return address;
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }
}
