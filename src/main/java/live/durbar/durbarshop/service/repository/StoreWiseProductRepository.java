/*
 * Fetches store data from the server and writes cart items to Room. getShopDetailsByShopId and
 * getStoreDetails send GET requests on the shared Volley queue and parse the JSON with Gson. The
 * first posts its result into one LiveData kept by the repository, and the second passes an image
 * URL and a name to a callback. addToCart runs its DAO writes on RoomDb's write executor.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.store.SingleStoreDetails;
import live.durbar.durbarshop.service.model.store.single_store_details.StoreDetails;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

public class StoreWiseProductRepository {

    private static String TAG = StoreWiseProductRepository.class.getSimpleName();
    private Context context;
    private RequestQueue requestQueue;
    /**
     * One LiveData for the repository's whole lifetime. Every getShopDetailsByShopId call posts
     * into it, so observers see whichever store reply arrived last.
     */
    private MutableLiveData<StoreDetails> storeDetailsLiveData;
    private CartDao cartDao;

    public StoreWiseProductRepository(Application application) {
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        storeDetailsLiveData = new MutableLiveData<>();
        RoomDb db = RoomDb.getINSTANCE(context);
        cartDao = db.cartDao();
    }

    /**
     * Returns the shared LiveData at once, before the request finishes, and its value is set later
     * when the reply is parsed. A null response or a network error leaves the previous value in
     * place; errors are only logged.
     */
    public MutableLiveData<StoreDetails> getShopDetailsByShopId(String storeSlug) {

        String url = Constants.getApiURL("v1", "store/" + storeSlug);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            StoreDetails storeDetails = gson.fromJson(response,StoreDetails.class);
                            storeDetailsLiveData.setValue(storeDetails);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errMsg = error.getMessage() != null ? error.getMessage() : "NULL";
                        Log.v(TAG, errMsg);
                    }
                });
        requestQueue.add(request);
        return storeDetailsLiveData;
    }


    /**
     * Looks up a store by numeric id. It passes the store's logo URL and name to
     * storeIdFetchOnSuccess, or the error text to storeIdFetchOnFailed.
     */
    public void getStoreDetails(int shopId, CallBack.HomeRepositoryCallBack homeRepositoryCallBack) {

        String url = Constants.getApiURL("v1", "view-store/" + shopId);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    if (response != null) {

                        Log.v("rv",response);

                        Gson gson = new Gson();

                        SingleStoreDetails details = gson.fromJson(response, SingleStoreDetails.class);
                        // The image path is joined to BASE_IMAGE_URL with a slash. For example, an
                        // image path "shops/a.png" gives BASE_IMAGE_URL + "/shops/a.png".
                        homeRepositoryCallBack.storeIdFetchOnSuccess(Constants.BASE_IMAGE_URL + "/" + details.getImgUrl(), details.getName());
                    }
                },
                error -> {
                    Log.v("rv", error.getMessage() != null ? error.getMessage() : "NULL");
                    homeRepositoryCallBack.storeIdFetchOnFailed(error.toString());
                });
        requestQueue.add(request);
    }

    public void addToCart(CartModelDb cartModelDb, boolean isClearPreviousProduct) {

        // When isClearPreviousProduct is true, the delete and the insert run in one executor task,
        // in that order, so the cart ends up holding only the new item. With the insert first, the
        // new item would be wiped as well.
        if (isClearPreviousProduct) {

            RoomDb.databaseWriteExecutor.execute(() -> {
                cartDao.deleteAllProductFromCart();
                cartDao.addToCart(cartModelDb);
            });

        } else {
            RoomDb.databaseWriteExecutor.execute(() -> cartDao.addToCart(cartModelDb));
        }
    }


}
