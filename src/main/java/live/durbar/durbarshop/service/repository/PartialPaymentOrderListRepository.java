/*
 * Follows the same paging pattern as the general order list, but for partially paid orders. Each
 * call fetches one page from partial-order-list with the saved bearer token, parses it into a
 * PartialOrderList and replaces the value held by one shared MutableLiveData. Failures are logged
 * and leave that value unchanged.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.service.model.profile.orders.order_list.partial_order.PartialOrderList;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;

public class PartialPaymentOrderListRepository {

    private String TAG = "PartialPaymentOrderListRepository";
    private final Context context;
    private final RequestQueue requestQueue;

    /**
     * Observers get null until the first successful page; later pages overwrite the value rather
     * than appending to it.
     */
    private final MutableLiveData<PartialOrderList> allPartialOrdersLiveData;

    public PartialPaymentOrderListRepository(Application application) {
        context = application.getApplicationContext();

        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        allPartialOrdersLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<PartialOrderList> getAllPartialOrdersLiveData() {
        return allPartialOrdersLiveData;
    }

    public void getPartialOrderListFromServer(int pageNumber){

        // pageNumber goes straight into the query, so 1 gives partial-order-list?page=1. The token
        // is captured here, before the request is built.
        String apiURL = Constants.getApiURL("v1", "partial-order-list?page="+pageNumber);
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        PartialOrderList orderList = gson.fromJson(response, PartialOrderList.class);
                        allPartialOrdersLiveData.setValue(orderList);
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // "NULL" is logged when Volley gives no message, because Log.v throws on a null
                // message.
                Log.v(TAG, error.getMessage() == null ? "NULL" : error.getMessage());
            }
        }
        ) {

            // Accept and Content-Type declare JSON, and Authorization carries the token captured
            // before the request was built.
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
