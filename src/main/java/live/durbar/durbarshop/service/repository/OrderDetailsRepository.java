/*
 * Two requests for one order number, both authorised with the stored bearer token. getOrderDetails
 * parses the JSON reply with Gson into OrderDetails and posts it to a LiveData field. Every call
 * fills that same field, so a later reply replaces an earlier one. cancelOrder sends a bodyless
 * POST and hands the raw reply to its callback. Both return before the network answers.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.service.model.profile.orders.order_details.general_order.OrderDetails;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

/**
 * One order of the signed-in user: its details through one LiveData, and its cancellation through
 * a callback.
 */
public class OrderDetailsRepository {

    private final Context context;
    private final RequestQueue requestQueue;
    /**
     * Shared by all calls on this instance. Observers see the latest parsed order, not one per
     * request.
     */
    private final MutableLiveData<OrderDetails> orderDetailsLiveData;

    public OrderDetailsRepository(Application application) {
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        orderDetailsLiveData = new MutableLiveData<>();
    }

    /**
     * Each call queues a GET and returns the same LiveData. Failures are ignored, so observers
     * keep what they had.
     */
    public MutableLiveData<OrderDetails> getOrderDetails(String orderNumber) {

        // orderNumber is appended to the path exactly as given.
        String apiURL = Constants.getApiURL("v1", "order-details/" + orderNumber);
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                response -> {
                    OrderDetails orderDetails = new Gson().fromJson(response, OrderDetails.class);
                    // setValue is allowed here because Volley delivers responses on the main
                    // thread.
                    orderDetailsLiveData.setValue(orderDetails);
                }, error -> {

        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                // Sent on a GET that has no body. It only labels the request.
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + access_token);
                return headers;
            }
        };

        requestQueue.add(stringRequest);

        // Returned at once. Its value is set only later, when the reply arrives, and it keeps any
        // earlier value until then.
        return orderDetailsLiveData;
    }

    public void cancelOrder(String orderNumber, CallBack.OrderDetailsCancelOrderCallBack callBack) {

        String apiURL = Constants.getApiURL("v1", "cancel-order/" + orderNumber);
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        // No getParams or getBody override, so the POST goes out with an empty body. The order is
        // named only in the URL.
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

        // The callback gets the raw response text; nothing here parses the cancel result.
        requestQueue.add(stringRequest);
    }
}
