/*
 * Runs product search against a separate endpoint built by Constants.getSearchApiURL, and also
 * offers the same store lookup and cart writes as the other repositories. Each search cancels any
 * earlier tagged search still in the queue and replaces the single shared hit list. The search
 * method also returns that list so callers can observe it.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.List;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.search.Hit;
import live.durbar.durbarshop.service.model.search.SearchResult;
import live.durbar.durbarshop.service.model.store.SingleStoreDetails;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

public class SearchActivityRepository {

    private Context context;
    private final RequestQueue requestQueue;
    private CartDao cartDao;

    /**
     * Shared by every search; each reply overwrites it with that query's hits.
     */
    private final MutableLiveData<List<Hit>> productList;

    private static String TAG = "SearchActivityRepository";

    public SearchActivityRepository(Application application) {
        context = application.getApplicationContext();
        RoomDb db = RoomDb.getINSTANCE(context);
        cartDao = db.cartDao();
        productList = new MutableLiveData<>();

        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    //----------------------------- get product list from server ------------------------
    public MutableLiveData<List<Hit>> getAllSearchedProductsFromServer(String query) {

        // The index name and the raw query text are passed to getSearchApiURL, which builds the
        // full URL.
        String url = Constants.getSearchApiURL("ec_products", query);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {

                    Gson gson = new Gson();
                    SearchResult searchResult = gson.fromJson(response, SearchResult.class);

                    // The hit list sits two levels down: the response's hits object holds its own
                    // hits list, and only that inner list is published.
                    productList.setValue(searchResult.getHits().getHits());

                    Log.v("TAG","LIST SIZE : " + searchResult.getHits().getHits().size());

                }, error -> {

            // network errors such as timeouts carry no response body
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // The error body is decoded as UTF-8 so the server's message can be logged as
                // text.
                String errorString = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                Log.v(TAG, errorString);
            }
        }
        );
        // A newer query cancels the earlier one, so a late reply cannot replace newer results.
        requestQueue.cancelAll(TAG);
        stringRequest.setTag(TAG);
        // The request is added only after cancelAll has run, so the new request is not among those
        // cancelled.
        requestQueue.add(stringRequest);
        // Returned immediately; the hits arrive later through this same LiveData.
        return productList;
    }


    //-------------- Method to get Store details from store id -------------------------------------
    //fetch store details from server
    public void getStoreDetails(int storeId, CallBack.HomeRepositoryCallBack callBack) {
        // The store lookup reports only through the callback: the joined image URL and name on
        // success, error.toString() on failure, and nothing when the body is null.
        String apiURL = Constants.getApiURL("v1", "view-store/" + storeId);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                response -> {

                    if (response != null) {
                        Log.v("rv", response);
                        Gson gson = new Gson();
                        SingleStoreDetails storeDetails = gson.fromJson(response, SingleStoreDetails.class);
                        // For example, a relative path of s/1.png becomes BASE_IMAGE_URL/s/1.png.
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
        // A partial purchase empties the cart and then inserts, so only this item remains;
        // otherwise the item joins the existing rows.
        if (isPartial) {
            // Both calls share one task, which keeps the delete ahead of the insert.
            RoomDb.databaseWriteExecutor.execute(() -> {
                cartDao.deleteAllProductFromCart();
                cartDao.addToCart(cartModelDb);
            });
        } else
            RoomDb.databaseWriteExecutor.execute(() -> cartDao.addToCart(cartModelDb));
    }
}
