/*
 * Sends the four one-time-code requests as unauthenticated JSON POSTs through one private helper:
 * send and verify, each for the plain code flow and for the forgot-password flow. It also reloads
 * the profile and the addresses through a LoginRepository made for the same application. Each code
 * call passes its callback's two methods straight to Volley as listeners, so results arrive as raw
 * text. The reload methods start a new request on every call but return the same LiveData field
 * each time, so an observer attached once sees every later result.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.model.user_addresses.Addresses;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

/**
 * One-time codes for registration, login and forgot password, and the profile and address reloads
 * that follow a verified login. The code calls report through their callbacks unparsed; the
 * reloads publish through one LiveData each that lasts as long as this repository.
 */
public class VerifyOtpRepository {

    private final Context context;
    private final RequestQueue requestQueue;
    private final LoginRepository loginRepository;
    /**
     * Created once in the constructor and never replaced, so callers can keep observing it across
     * several getProfileInfo calls.
     */
    private final MutableLiveData<ProfileDetails> profileDetailsLiveData;
    private final MutableLiveData<Addresses> addressesLiveData;

    public VerifyOtpRepository(Application application) {
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        // Profile and address requests are delegated to this instance rather than built here.
        loginRepository = new LoginRepository(application);
        profileDetailsLiveData = new MutableLiveData<>();
        addressesLiveData = new MutableLiveData<>();
    }

    public void sendOtp(String requestBody, CallBack.sendOtpCallBack otpCallBack) {
        // Only the path differs between the four code calls; the body, headers and content type
        // all come from postJson.
        postJson("send-otp", requestBody, otpCallBack::onSuccess, otpCallBack::onError);
    }

    public void sendOtpForForgotPassword(String requestBody, CallBack.sendOTPForForgotPasswordCallBack otpCallBack) {
        postJson("forgot-password/send-otp", requestBody, otpCallBack::onSuccess, otpCallBack::onError);
    }

    public void verifyOtp(String requestBody, CallBack.verifyOtpCallBack otpCallBack) {
        postJson("verify-otp", requestBody, otpCallBack::onSuccess, otpCallBack::onError);
    }

    public void verifyOtpForForgotPassword(String requestBody, CallBack.verifyOtpForForgotPasswordCallBack otpCallBack) {
        postJson("forgot-password/verify-otp", requestBody, otpCallBack::onSuccess, otpCallBack::onError);
    }

    /**
     * The user has no token yet, so none is sent.
     */
    private void postJson(String path, String requestBody, Response.Listener<String> listener, Response.ErrorListener errorListener) {

        // For example, the path "forgot-password/send-otp" gives
        // SERVER/api/v1/forgot-password/send-otp.
        String apiURL = Constants.getApiURL("v1", path);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // A null body sends the POST empty; otherwise the text goes out as UTF-8 to match
                // the declared charset.
                return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * The same POST as LoginRepository.getProfileInfo, with the token stored just before.
     * Failures are ignored.
     */
    public MutableLiveData<ProfileDetails> getProfileInfo() {
        loginRepository.getProfileInfo(new CallBack.ProfileInfoCallBack() {
            @Override
            public void onSuccess(String response) {
                // Gson returns null for an empty reply, and that null is then published as the
                // value.
                profileDetailsLiveData.setValue(new Gson().fromJson(response, ProfileDetails.class));
            }

            @Override
            public void onFailed(VolleyError error) {
            }
        });
        // Returned before the request finishes. Until the reply arrives, the value is the previous
        // result, or null on the first call.
        return profileDetailsLiveData;
    }

    /**
     * The same GET as LoginRepository.getUserAddresses. Failures are ignored.
     */
    public MutableLiveData<Addresses> getUserAddresses() {
        loginRepository.getUserAddresses(new CallBack.UserAddressCallBack() {
            @Override
            public void onSuccess(String response) {
                // A new Gson is made for each reply, and a parse error from a malformed body is
                // not caught here.
                addressesLiveData.setValue(new Gson().fromJson(response, Addresses.class));
            }

            @Override
            public void onFailed(VolleyError error) {
            }
        });
        // As with getProfileInfo, a failed request leaves whatever value the LiveData last held.
        return addressesLiveData;
    }
}
