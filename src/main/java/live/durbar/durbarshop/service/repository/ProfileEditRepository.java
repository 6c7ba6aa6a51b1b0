/*
 * Three profile actions share one queue and the stored bearer token. updateUserInfo POSTs the
 * caller's JSON and passes only the reply's message text to the callback. uploadBitmap encodes the
 * picture as PNG and sends it through VolleyMultipartRequest. getUserInfo asks LoginRepository for
 * the profile and parses it into a LiveData field that every call reuses. A screen typically
 * reloads through getUserInfo after either edit succeeds, since neither edit updates that LiveData
 * itself.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.network.api.DataPart;
import live.durbar.durbarshop.service.network.api.VolleyMultipartRequest;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

/**
 * Profile edits of the signed-in user: name, birth date and email, the avatar, and the profile
 * reload that follows each of them.
 */
public class ProfileEditRepository {

    private final Context context;
    private final RequestQueue requestQueue;
    private final LoginRepository loginRepository;
    /**
     * Shared across calls. Every successful reload replaces its value.
     */
    private final MutableLiveData<ProfileDetails> profileDetailsLiveData;

    public ProfileEditRepository(Application application) {
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        loginRepository = new LoginRepository(application);
        profileDetailsLiveData = new MutableLiveData<>();
    }

    /**
     * Only the response's "message" reaches the callback; a reply without one is reported as an
     * error.
     */
    public void updateUserInfo(String requestBody, CallBack.ProfileEditUpdateUserInfoCallback callback) {

        // The token is read anew on each call rather than once in the constructor.
        String apiURL = Constants.getApiURL("v1", "update-profile");
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL,
                response -> {
                    try {
                        // For a reply of {"message":"Saved"} the callback receives "Saved". Any
                        // other reply fields are dropped.
                        callback.onSuccess(new JSONObject(response).getString("message"));
                    } catch (JSONException e) {
                        // A non-JSON reply, or one without "message", throws JSONException. That
                        // is wrapped as a ParseError, so the caller's onError path handles it like
                        // a network failure.
                        callback.onError(new ParseError(e));
                    }
                },
                callback::onError
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Authorization", "Bearer " + access_token);
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // A null requestBody sends the POST without a body.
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
     * The same POST as LoginRepository.getProfileInfo. Each call queues a new request and returns
     * the same LiveData; failures are ignored.
     */
    public MutableLiveData<ProfileDetails> getUserInfo() {
        // Delegates the request, so the endpoint and headers come from LoginRepository. This
        // method only parses and stores the reply.
        loginRepository.getProfileInfo(new CallBack.ProfileInfoCallBack() {
            @Override
            public void onSuccess(String response) {
                // Runs under Volley's main-thread delivery, where setValue is permitted.
                profileDetailsLiveData.setValue(new Gson().fromJson(response, ProfileDetails.class));
            }

            @Override
            public void onFailed(VolleyError error) {
            }
        });
        return profileDetailsLiveData;
    }

    /**
     * Sends the picture as the PNG file part "avatar".
     */
    public void uploadBitmap(Bitmap bitmap, CallBack.ProfileEditUploadBitmapCallback callback) {

        String apiURL = Constants.getApiURL("v1", "update-avatar");
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100. Compression runs on the
        // calling thread before anything is queued, so large bitmaps cost time there.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Captured once, so a retry of the request resends the same bytes.
        final byte[] avatar = byteArrayOutputStream.toByteArray();

        // onSuccess receives the raw NetworkResponse, not a string. The caller reads the status
        // and bytes itself.
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, apiURL,
                callback::onSuccess,
                callback::onError
        ) {
            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The ".png" suffix makes VolleyMultipartRequest label the part image/png. The
                // timestamp name differs per build of the body.
                params.put("avatar", new DataPart(System.currentTimeMillis() + ".png", avatar));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                // No Content-Type header here; the multipart type with its boundary comes from
                // getBodyContentType.
                headers.put("Authorization", "Bearer " + access_token);
                return headers;
            }
        };

        // Queued asynchronously; the method returns before the upload runs.
        requestQueue.add(volleyMultipartRequest);
    }
}
