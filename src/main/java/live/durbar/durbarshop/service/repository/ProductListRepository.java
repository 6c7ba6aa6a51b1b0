/*
 * Backs a product list screen with three jobs. It fetches exclusive products into a shared
 * MutableLiveData, looks up a store's image URL and name through a callback, and writes cart rows
 * to the local Room database on its write executor. Network calls go through the Volley queue;
 * cart writes never touch the network.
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
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.home.exclusive_product.ExclusiveProduct;
import live.durbar.durbarshop.service.model.store.SingleStoreDetails;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

public class ProductListRepository {

    private static final String TAG = "ProductListRepository";

    private final Context context;
    private final RequestQueue requestQueue;
    /**
     * The Room cart DAO, used only by addToCart through the write executor.
     */
    private CartDao cartDao;

    /**
     * Holds the latest exclusive product list; each successful reply replaces it, and it is null
     * before the first one.
     */
    private final MutableLiveData<List<ExclusiveProduct>> exclusiveProductListLiveData;

    public ProductListRepository(Application application) {
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        exclusiveProductListLiveData = new MutableLiveData<>();

        cartDao = RoomDb.getINSTANCE(application).cartDao();
    }

    public MutableLiveData<List<ExclusiveProduct>> getExclusiveProductListLiveData() {
        return exclusiveProductListLiveData;
    }

    /**
     * The argument is sent as collection_id, so 7 gives exclusive-products?collection_id=7. The
     * parsed list replaces the held value.
     */
    public void getExclusiveProductsFromServer(int exclusiveProductsPageNumber) {
        String apiURL = Constants.getApiURL("v1", "exclusive-products?collection_id=" + exclusiveProductsPageNumber);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The TypeToken keeps the element type, so Gson returns ExclusiveProduct
                        // objects instead of generic maps.
                        final Type listType = new TypeToken<List<ExclusiveProduct>>() {
                        }.getType();

                        Gson gson = new Gson();

                        List<ExclusiveProduct> _exclusiveProduct = gson.fromJson(response, listType);

                        exclusiveProductListLiveData.setValue(_exclusiveProduct);

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // An empty string stands in for a missing message because Log.v rejects null.
                Log.v(TAG, error.getMessage() == null ? "" : error.getMessage());

            }
        }
        );

        requestQueue.add(stringRequest);
    }

    //-------------- Method to get Store details from store id -------------------------------------
    //fetch store details from server
    public void getStoreDetails(int storeId, CallBack.HomeRepositoryCallBack callBack) {
        // The result comes only through the callback: success passes the joined image URL and the
        // store name, and a Volley error passes error.toString().
        String apiURL = Constants.getApiURL("v1", "view-store/" + storeId);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                response -> {

                    // With a null body, neither callback method runs.
                    if (response != null) {
                        Log.v("rv", response);
                        Gson gson = new Gson();
                        SingleStoreDetails storeDetails = gson.fromJson(response, SingleStoreDetails.class);
                        // The slash joins base and relative path, so a path like logos/s.png
                        // becomes BASE_IMAGE_URL/logos/s.png.
                        callBack.storeIdFetchOnSuccess(Constants.BASE_IMAGE_URL + "/" + storeDetails.getImgUrl(), storeDetails.getName());
                    }
                }, error -> {

            Log.v("rv", error.getMessage() != null ? error.getMessage() : "NULL");

            callBack.storeIdFetchOnFailed(error.toString());

        }
        );
        requestQueue.add(stringRequest);

    }

    //------------------------- Add product to cart ------------------------------------
    //add product to cart in the local database
    public void addToCart(CartModelDb cartModelDb, boolean isPartial) {
        // A partial purchase empties the cart before inserting, leaving only this item; otherwise
        // the item is added to the existing rows.
        if (isPartial) {
            // Keeping the delete and the insert in one task fixes their order, so the insert
            // always lands in an empty cart.
            RoomDb.databaseWriteExecutor.execute(() -> {
                cartDao.deleteAllProductFromCart();
                cartDao.addToCart(cartModelDb);
            });
        } else
            RoomDb.databaseWriteExecutor.execute(() -> cartDao.addToCart(cartModelDb));
    }
}
