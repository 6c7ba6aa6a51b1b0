/*
 * Gathers what checkout needs and places the order. Shipping rules, cart rows and saved addresses
 * come from Room as LiveData created once in the constructor, and the available payment methods
 * are fetched from the server into a MutableLiveData. checkOut flattens the cart, address and
 * shipping choices into a form-encoded POST to place-order and reports the raw result to a
 * callback. The cart-editing methods queue DAO writes on RoomDb's write executor.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.dao.SplashDao;
import live.durbar.durbarshop.database.dao.UserDao;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.checkout.AvailablePaymentMethods;
import live.durbar.durbarshop.service.model.shipping_method.CheckoutShipping;
import live.durbar.durbarshop.service.model.shipping_method.ShippingRules;
import live.durbar.durbarshop.service.model.user_addresses.Address;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

public class CheckoutRepository {

    private final SplashDao splashDao;
    private final CartDao cartDao;
    private final UserDao userDao;
    private LiveData<List<ShippingRules>> shippingRulesList;
    private LiveData<List<CartModelDb>> cartData;
    private final LiveData<List<Address>> addressList;
    /**
     * Shared by all calls to getAvailablePaymentMethods; it is set to the parsed list on success
     * and to null on failure.
     */
    private final MutableLiveData<List<AvailablePaymentMethods>> availablePaymentMethods;
    private RequestQueue requestQueue;

    public CheckoutRepository(Application application) {
        RoomDb roomDb = RoomDb.getINSTANCE(application);
        this.splashDao = roomDb.splashDao();
        this.cartDao = roomDb.cartDao();
        this.userDao = roomDb.userDao();

        this.shippingRulesList = splashDao.getAllShippingRulesList();
        this.cartData = cartDao.getData();
        this.addressList = userDao.getAddress();

        availablePaymentMethods = new MutableLiveData<>();

        requestQueue = VolleySingleton.getInstance(application).getRequestQueue();
    }

    public LiveData<List<Address>> getAddressList() {

        return addressList;
    }


    public LiveData<List<ShippingRules>> getShippingRulesList() {

        return shippingRulesList;
    }

    public LiveData<List<CartModelDb>> getCartData() {

        return cartData;
    }

    public void updateCouponDiscount(int couponDiscount) {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.updateCouponDiscount(couponDiscount);
        });
    }

    /**
     * Builds the order form and sends it once with the user's bearer token, handing the response
     * body or VolleyError unparsed to checkoutCallBack. The address must be non-null because its
     * id is read directly.
     */
    public void checkOut(Context context, String paymentMethod, String payableAmount, List<CheckoutShipping> checkoutShipping, String trxAmount,
                         Address address, String productId, String productQty, String deliveryFee, boolean partialPayment, CallBack.CheckoutCallBack checkoutCallBack) {

        String url = Constants.getApiURL("v1", "place-order");

        String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        Map<String, String> params = new HashMap();

        // Adds one pair of fields per store, keyed by store id: store 7 with rule 3 yields
        // shipping_option[7]=3 and shipping_method[7]=default. An empty list sends no shipping
        // fields, and a repeated store id keeps the last entry's rule.
        for (CheckoutShipping cs : checkoutShipping
        ) {
            params.put("shipping_option[" + cs.getStoreId() + "]", String.valueOf(cs.getShippingRuleId()));
            params.put("shipping_method[" + cs.getStoreId() + "]", "default");
        }

        params.put("payment_method", paymentMethod);
        params.put("amount", trxAmount);

        // The address fields go under bracketed keys such as address[name], so the server receives
        // them as one nested address.
        params.put("address[address_id]", String.valueOf(address.getId()));
        params.put("address[name]", address.getName());
        params.put("address[phone]", address.getPhone());
        params.put("address[email]", address.getEmail());
        params.put("address[state]", address.getState());
        params.put("address[city]", address.getCity());
        params.put("address[adress]", address.getAddress());
        params.put("address[country]", address.getCountry());

        params.put("id", productId);
        params.put("coupon_code", "null");
        params.put("currency", "BDT");
        params.put("qty", productQty);
        params.put("shipping_amount", String.valueOf(deliveryFee));

        // For a partial payment, the payable amount is added, and is_partial_payment is 0 for cod
        // and 1 for any other method; paymentMethod must then be non-null. A full payment sends
        // neither field.
        if (partialPayment) {
            params.put("order_payable_amount", String.valueOf(payableAmount));
            if (paymentMethod.equals("cod")) {
                params.put("is_partial_payment", "0");
            } else {
                params.put("is_partial_payment", "1");
            }
        }

        // Volley calls getParams when it builds the POST body and encodes the map as form fields.
        StringRequest apiCall = new StringRequest(Request.Method.POST, url,
                checkoutCallBack::onSuccess,

                checkoutCallBack::onError
        ) {
            @Override
            public Map<String, String> getHeaders() {
                // This map is local to getHeaders. getParams below returns the order form built in
                // checkOut, not this map.
                Map<String, String> params = new HashMap();
                params.put("Accept", "application/json");
                params.put("Content-Type", "application/x-www-form-urlencoded");

                // access_token was captured when checkOut ran, so a token stored later is not used
                // for this request.
                params.put("Authorization", "Bearer " + access_token);

                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        // no retries, so an order is never placed twice
        apiCall.setRetryPolicy(new DefaultRetryPolicy(0,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(apiCall);


    }

    /**
     * Runs off the main thread; the LiveData from getCartData empties once the task has run.
     */
    public void deleteAllProductFromCart() {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.deleteAllProductFromCart();
        });
    }

    public void updateProductQuantity(int productQuantity, int productId) {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.updateProductQuantity(productQuantity, productId);
        });
    }

    public void deleteProductById(int productId) {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.deleteProductById(productId);
        });
    }

    /**
     * Queues a GET and returns the shared LiveData at once. The response is read as a JSON array
     * of AvailablePaymentMethods.
     */
    public MutableLiveData<List<AvailablePaymentMethods>> getAvailablePaymentMethods(Context context) {


        String url = Constants.getApiURL("v1", "get-available-payment-methods");

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // TypeToken carries the generic element type that a class literal cannot
                        // express. For a Collection target Gson builds a list, which the List
                        // assignment below relies on.
                        Type listType = new TypeToken<Collection<AvailablePaymentMethods>>() {
                        }.getType();

                        Gson gson = new Gson();
                        List<AvailablePaymentMethods> availablePaymentMethodsList = gson.fromJson(response, listType);

                        availablePaymentMethods.setValue(availablePaymentMethodsList);


                    }
                }, error -> {
                    // Null marks a failed load, so observers can tell a failure apart from an
                    // empty list.
                    availablePaymentMethods.setValue(null);
        });

        requestQueue.add(stringRequest);

        return availablePaymentMethods;
    }

}
