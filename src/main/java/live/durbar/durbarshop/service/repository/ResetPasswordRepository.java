/*
 * Posts a caller-built JSON body to the v1 reset-password endpoint and hands the raw reply, or the
 * Volley error, to a ResetPasswordCallBack. The constructor only fetches the request queue from
 * VolleySingleton, so one instance can send any number of resets.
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
 * Sets a new password after the forgot-password code was verified. No token is sent: the user is
 * not signed in yet.
 */
public class ResetPasswordRepository {

    private final RequestQueue requestQueue;

    public ResetPasswordRepository(Application application) {
        Context context = application.getApplicationContext();
        // The application context is used so that the queue holds no reference to an Activity.
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    public void resetPassword(String requestBody, CallBack.ResetPasswordCallBack callBack) {

        String apiURL = Constants.getApiURL("v1", "reset-password");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL,
                callBack::onSuccess,
                callBack::onError
        ) {
            // Replaces Volley's default header map, so only Accept is set here; the Content-Type
            // comes from getBodyContentType instead.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // A null body makes Volley send the POST with no content. Otherwise the JSON text
                // is sent as UTF-8 bytes, matching the charset declared below.
                return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Returns at once; the callback runs when Volley delivers the reply.
        requestQueue.add(stringRequest);
    }
}
