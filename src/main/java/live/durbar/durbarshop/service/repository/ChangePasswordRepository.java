/*
 * Sends one POST whose body is the JSON string the caller built, authorised with the stored user
 * token. Volley passes the reply to the callback unchanged. The request is queued asynchronously,
 * so changePassword returns before any answer. The shared queue comes from VolleySingleton.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

/**
 * Sends the signed-in user's password change. The response is passed to the callback unparsed.
 */
public class ChangePasswordRepository {

    private final Context context;
    private final RequestQueue requestQueue;

    public ChangePasswordRepository(Application application) {
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * requestBody is the JSON built by the screen: old_password, password and
     * password_confirmation.
     */
    public void changePassword(String requestBody, CallBack.ChangePasswordCallBack callBack) {

        String apiURL = Constants.getApiURL("v1", "change-password");
        // The token is read on every call, so a token changed after this repository was built is
        // still used.
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL,
                callBack::onSuccess,
                callBack::onError
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                // The server sees the user only through this bearer token. An empty or stale token
                // produces an error response delivered to onError.
                headers.put("Authorization", "Bearer " + access_token);
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // A null requestBody sends the POST with no body at all.
                return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                // Declares JSON so the server parses the body as JSON rather than as form fields.
                return "application/json; charset=utf-8";
            }
        };

        // Volley's default delivery calls onSuccess or onError on the main thread after the
        // network call finishes.
        requestQueue.add(stringRequest);
    }
}
