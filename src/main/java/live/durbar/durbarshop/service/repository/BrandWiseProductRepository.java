/*
 * Serves a brand's product page. It fetches the brand's products into a shared LiveData, looks up
 * one store's details through a callback, and writes cart rows to the Room database. Network calls
 * go through the shared Volley queue and return before any response arrives. Cart writes run on
 * RoomDb's write executor, so they stay off the main thread.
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

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.brand.BrandWiseProduct;
import live.durbar.durbarshop.service.model.store.SingleStoreDetails;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;

public class BrandWiseProductRepository {

    /**
     * Shared by all brand fetches; whichever response arrives last sets the value.
     */
    private final MutableLiveData<BrandWiseProduct> brandWiseProductList;
    private final RequestQueue requestQueue;
    private Context context;
    private CartDao cartDao;
    private RoomDb db;
    private String TAG = "BrandWiseProductRepository";
    public BrandWiseProductRepository(Application application) {
        this.context = application.getApplicationContext();
        this.db = RoomDb.getINSTANCE((application));
        this.cartDao = db.cartDao();

        this.brandWiseProductList = new MutableLiveData<>();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }


    public MutableLiveData<BrandWiseProduct> getBrandWiseProductsFromServer(String brand_slug) {

        // For brand_slug "acme" this requests brand/acme under the v1 API base.
        String url = Constants.getApiURL("v1", "brand/"+brand_slug);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    Gson gson = new Gson();

                    BrandWiseProduct brandWiseProduct = gson.fromJson(response, BrandWiseProduct.class);

                    brandWiseProductList.setValue(brandWiseProduct);

                }, errorResponse -> {

                    String body;
                    // errors without a server response (e.g. no connection) carry no body
                    if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                        body = new String(errorResponse.networkResponse.data, StandardCharsets.UTF_8);
                        Log.e(TAG, body);
                    }
                    // Null is posted for every error, with or without a body, so observers must
                    // handle a null BrandWiseProduct.
                    brandWiseProductList.setValue(null);
                }
        );

        requestQueue.add(stringRequest);

        return brandWiseProductList;
    }

    /**
     * Reports the store's image URL and name to the callback instead of to LiveData. A non-null
     * response calls storeIdFetchOnSuccess, an error calls storeIdFetchOnFailed, and a null
     * response calls neither.
     */
    public void getStoreDetails(int storeID, BrandWiseProductRepositoryCallBack callBack) {

        String url = Constants.getApiURL("v1", "view-store/" + storeID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {

                    if (response != null) {
                        Log.v("rv", response);

                        Gson gson = new Gson();
                        SingleStoreDetails singleStoreDetails = gson.fromJson(response, SingleStoreDetails.class);

                        // The relative image path from the API is joined to BASE_IMAGE_URL with
                        // one slash, so stores/a.png becomes BASE_IMAGE_URL/stores/a.png.
                        String imageURL = Constants.BASE_IMAGE_URL + "/" + singleStoreDetails.getImgUrl();
                        String storeName = singleStoreDetails.getName();

                        callBack.storeIdFetchOnSuccess(imageURL, storeName);
                    }


                }, errorResponse -> {
            Log.v("rv", String.valueOf(errorResponse.getMessage()));
            // The caller receives the error's toString text, not a response body.
            callBack.storeIdFetchOnFailed(errorResponse.toString());
        });

        requestQueue.add(stringRequest);
    }


    /**
     * Implemented by callers of getStoreDetails to receive either the store's image URL and name
     * or an error string.
     */
    public interface BrandWiseProductRepositoryCallBack {
        public void storeIdFetchOnSuccess(String imgUrl, String storeName);

        public void storeIdFetchOnFailed(String error);
    }

    /**
     * With isPartial true, the cart is emptied and this row inserted in one executor task, so the
     * insert runs after the delete and the cart ends holding only this product. With false, the
     * row is added to the existing cart.
     */
    public void addToCart(CartModelDb cartModelDb, boolean isPartial) {
        if (isPartial) {
            RoomDb.databaseWriteExecutor.execute(() -> {
                cartDao.deleteAllProductFromCart();
                cartDao.addToCart(cartModelDb);
            });
        } else {
            RoomDb.databaseWriteExecutor.execute(() ->

                    cartDao.addToCart(cartModelDb));
        }
    }
}
