/*
 * Wraps the account endpoints: login, resolving the user from the stored token, profile info and
 * the address list. Each method builds a Volley StringRequest, adds it to the shared queue and
 * hands the raw response string or the VolleyError to the given callback without parsing it. Every
 * call except login sends the saved bearer token, read through Constants.getUserToken.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.UserViewModel;

public class LoginRepository {

    private final Context context;
    private final RequestQueue requestQueue;
    private UserViewModel userViewModel ;

    public static String TAG = "LoginRepository";

    public LoginRepository(Application application) {
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * Posts the credentials as form fields. The first argument goes in the email field whether it
     * holds an email or a phone number.
     */
    public void loginUser(final String userEmailOrPhone, final String userPass, CallBack.LoginCallBack callBack) {

        String apiURL = Constants.getApiURL("v1", "customer-login");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL,
                response -> {
                    callBack.onSuccess(response);

                }, error -> {

            callBack.onFailed(error);
        }
        ) {

            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body and form-encodes these
                // pairs.
                Map<String, String> params = new HashMap<>();
                params.put("email", userEmailOrPhone);
                params.put("password", userPass);

                return params;
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * The token is read inside getHeaders, which Volley calls when it performs the request. A
     * token saved after this call but before sending is therefore still the one used.
     */
    public void getUserIdFromToken(CallBack.UserIdFromTokenCallBack callBack){
        String apiURL = Constants.getApiURL("v1", "get-user");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL,
                response -> {
                    callBack.onSuccess(response);

                }, error -> {

            callBack.onFailed(error);
        }
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                headers.put("Authorization", "Bearer " + Constants.getUserToken(context, Constants.USER_TOKEN_KEY));
                return headers;
            }
        };

        requestQueue.add(stringRequest);

    }

    /**
     * Unlike getUserIdFromToken, the token is read once here and captured by the anonymous
     * request, so the value sent is the one stored at call time.
     */
    public void getProfileInfo(CallBack.ProfileInfoCallBack callBack){

        String apiURL = Constants.getApiURL("v1", "customer-info");
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);


        StringRequest request = new StringRequest(Request.Method.POST, apiURL,
                response ->{
                    callBack.onSuccess(response);

                }, error -> {
            callBack.onFailed(error);
        }
        ) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();

                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + access_token);
                return headers;
            }
        };

        requestQueue.add(request);
    }

    /**
     * A GET with the same three headers as getProfileInfo. The callback gets the unparsed address
     * list response, or the VolleyError.
     */
    public void getUserAddresses(CallBack.UserAddressCallBack callBack) {

        String apiURL = Constants.getApiURL("v1", "address-list");
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                response -> {
                    callBack.onSuccess(response);

                }, error -> {

            callBack.onFailed(error);
        }
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + access_token);

                return headers;
            }
        };
        requestQueue.add(stringRequest);
    }

}
