/*
 * Loads the user's order list one page at a time from the order-list endpoint, sending the saved
 * bearer token. Each parsed OrderList is published through a single MutableLiveData. Callers
 * observe getAllOrdersLiveData and call getOrderListFromServer for each page; every reply replaces
 * the previous page.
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

import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.service.model.profile.orders.order_list.general_order.OrderList;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;

public class OrdersListRepository {

    private final Context context;
    private final RequestQueue requestQueue;


    /**
     * Created once in the constructor, so all observers share it; it holds null until the first
     * page arrives.
     */
    private final MutableLiveData<OrderList> allOrdersLiveData;

    public OrdersListRepository(Application application) {
        context = application.getApplicationContext();

        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        allOrdersLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<OrderList> getAllOrdersLiveData() {
        return allOrdersLiveData;
    }

    /**
     * For pageNumber 3 the request goes to order-list?page=3. The token is read now and sent in
     * the Authorization header.
     */
    public void getOrderListFromServer(int pageNumber){

        String apiURL = Constants.getApiURL("v1", "order-list?page="+pageNumber);
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);


        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        OrderList orderList = gson.fromJson(response, OrderList.class);
                        // setValue overwrites the held OrderList, so an earlier page is not kept
                        // here; this relies on the listener running on the main thread.
                        allOrdersLiveData.setValue(orderList);
                    }

                }, new Response.ErrorListener() {
            // Errors post nothing, so observers keep whatever value they already had.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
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
