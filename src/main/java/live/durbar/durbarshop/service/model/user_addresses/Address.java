/*
 * Plain data holder for one saved address. Gson fills the public fields from a JSON object by the
 * names in @SerializedName, and the getters and setters read and write those same fields. A value
 * set one way is therefore seen the other way. No method checks, trims or converts a value.
 */
package live.durbar.durbarshop.service.model.user_addresses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one saved address. Fields are public, as callers read address and is_default
 * directly.
 * Also a Room row: the no-arg constructor and the setters let the DAO build it back from a
 * cursor.
 */
public class Address {
    /**
     * A primitive int, so a JSON object without "id" leaves it at 0 rather than null. That 0 looks
     * the same as a real id of 0.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("city")
    @Expose
    public String city;
    /**
     * A plain string stored and returned exactly as Gson read it. Nothing here splits it into
     * parts or checks it.
     */
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("country")
    @Expose
    public String country;
    /**
     * 1 marks the customer's default address.
     */
    @SerializedName("is_default")
    @Expose
    public int is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns the raw number, not a boolean. An object without "is_default" yields 0, the same as
     * a non-default address. Any value other than 1 passes through unchanged.
     */
    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
