/*
 * Registers a customer by posting a form to customer-register and passing the raw response or
 * VolleyError straight to the callback. The request gets no retries, and the queue's cache is
 * cleared just before it is added.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

public class RegisterRepository {

    private final RequestQueue requestQueue;

    public RegisterRepository(Application application) {

        RoomDb.getINSTANCE(application);

        requestQueue = VolleySingleton.getInstance(application).getRequestQueue();

    }

    public void registerUser(String userName, String userPass, String userMobileNumber, CallBack.UserRegistrationCallBack callBack) {

        // Form values must be strings, so the concatenation turns the numbers into "1" for
        // agree_terms_and_policy and "0" for is_vendor.
        final String agreeTermsAndPolicy = 1 + "";
        final String is_vendor = 0 + "";

        String apiURL = Constants.getApiURL("v1", "customer-register");
        // The map is built before the request, and getParams returns it as is. The same password
        // fills both password fields, so the confirmation always matches.
        Map<String, String> params = new HashMap<>();
        params.put("name", userName);
        params.put("email", "");
        params.put("phone_number", userMobileNumber);
        params.put("password", userPass);
        params.put("password_confirmation", userPass);
        params.put("is_vendor", is_vendor);
        params.put("agree_terms_and_policy", agreeTermsAndPolicy);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL, callBack::onSuccess, callBack::onFailed) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                // This matches the form encoding Volley applies to a body built from getParams.
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };

        // no timeout and no retries, so the account is not registered twice
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0F);
        stringRequest.setRetryPolicy(policy);

        // Clears every cached response in this queue, not only anything tied to this request.
        requestQueue.getCache().clear();

        requestQueue.add(stringRequest);
    }

}
