/*
 * Holds what a login answer carries: the access token and two numeric phone-number flags. Gson
 * fills each field by its JSON name. Nothing here sends or stores the token.
 */
package live.durbar.durbarshop.service.model.user_login_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a login answer.
 */
public class Login {
    /**
     * Stays null when the answer has no "access_token" key.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * 1 when the account has a phone number.
     */
    @SerializedName("is_phone_number_exists")
    @Expose
    private Integer isPhoneNumberExists;
    /**
     * 1 when that phone number is verified.
     */
    @SerializedName("is_phone_number_verified")
    @Expose
    private Integer isPhoneNumberVerified;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The flags are boxed Integer, so a key missing from the JSON leaves null. Unboxing that null
     * into an int throws, so check for null before comparing with 1.
     */
    public Integer getIsPhoneNumberExists() {
        return isPhoneNumberExists;
    }

    public void setIsPhoneNumberExists(Integer isPhoneNumberExists) {
        this.isPhoneNumberExists = isPhoneNumberExists;
    }

    public Integer getIsPhoneNumberVerified() {
        return isPhoneNumberVerified;
    }

    public void setIsPhoneNumberVerified(Integer isPhoneNumberVerified) {
        this.isPhoneNumberVerified = isPhoneNumberVerified;
    }
}
