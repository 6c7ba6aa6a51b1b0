/*
 * Three authorised requests about one partial-payment order, all through the shared Volley queue.
 * The details GET parses its JSON reply into PartialOrderDetails and posts it to a LiveData field
 * that every call reuses. The cancel and payment POSTs hand the raw reply text to their callbacks.
 * checkoutPayment also disables retries and sends the caller's params as a form body. Each method
 * returns before the network answers.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order.PartialOrderDetails;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

/**
 * One partial-payment order of the signed-in user: its details through one LiveData, its
 * cancellation and the payment of part of the rest through callbacks.
 */
public class PartialPaymentOrderDetailsRepository {

    private final Context context;
    private final RequestQueue requestQueue;
    /**
     * One LiveData per repository instance. A later details reply overwrites an earlier one.
     */
    private final MutableLiveData<PartialOrderDetails> partialOrderDetailsLiveData;

    public PartialPaymentOrderDetailsRepository(Application application) {
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        partialOrderDetailsLiveData = new MutableLiveData<>();
    }

    /**
     * Each call queues a GET and returns the same LiveData. Failures are ignored.
     */
    public MutableLiveData<PartialOrderDetails> getPartialOrderDetails(String orderNumber) {

        // orderNumber goes into the path exactly as given.
        String apiURL = Constants.getApiURL("v1", "partial-order-details/" + orderNumber);
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                response -> {
                    PartialOrderDetails partialOrderDetails = new Gson().fromJson(response, PartialOrderDetails.class);
                    // Runs on the main thread under Volley's default delivery, which setValue
                    // requires.
                    partialOrderDetailsLiveData.setValue(partialOrderDetails);
                }, error -> {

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

        // Returned before the reply arrives. Observers get the value when the parse above runs.
        return partialOrderDetailsLiveData;
    }

    public void cancelThisPartialOrder(String orderNumber, CallBack.PartialOrderDetailsCancelOrderCallBack callBack) {

        // A different path from the general order cancel, so partial orders are cancelled only
        // through this method.
        String apiURL = Constants.getApiURL("v1", "cancel-partial-order/" + orderNumber);
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        // No body: the order is identified only by its path.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL,
                callBack::onSuccess,
                callBack::onError
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Authorization", "Bearer " + access_token);
                return headers;
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * params are sent form-encoded as the screen built them, like CheckoutRepository.checkOut.
     */
    public void checkoutPayment(Map<String, String> params, CallBack.PartialOrderDetailsCheckoutPaymentCallBack callBack) {

        // The same endpoint serves every partial payment. Which order and how much are carried in
        // params.
        String apiURL = Constants.getApiURL("v1", "partial-payment");
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL,
                callBack::onSuccess,
                callBack::onError
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                // Matches the form encoding Volley uses when it turns getParams into the body.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", "Bearer " + access_token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley URL-encodes these pairs in UTF-8 into a body such as "k1=v1&k2=v2".
                // HashMap order decides the pair order. A null map sends no body.
                return params;
            }
        };
        // no retries, so a payment is never started twice
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // With Volley's default HurlStack, the 0 ms timeout is passed to HttpURLConnection, which
        // treats 0 as no timeout. The request waits until the server answers or the connection
        // fails.
        requestQueue.add(stringRequest);
    }
}
