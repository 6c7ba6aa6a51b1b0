/*
 * Backs a category product listing. Paged product fetches fill one LiveData, a store's details are
 * looked up through a callback, and cart rows are written to Room. Callers observe
 * getCategoryWiseProduct and then call updateCategoryWiseProduct for each page. Each response
 * replaces the previous value rather than adding to it, and cart writes run on RoomDb's write
 * executor.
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

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.categories.category_wise_product.CategoryWiseProduct;
import live.durbar.durbarshop.service.model.store.SingleStoreDetails;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;

public class CategoryWiseProductRepository {

    private static final String TAG = "CategoryWiseProductRepository";
    /**
     * Created in the constructor and returned by getCategoryWiseProduct; only responses to
     * updateCategoryWiseProduct set it.
     */
    private final MutableLiveData<CategoryWiseProduct> categoryWiseProduct;
    private final RequestQueue requestQueue;
    private final CartDao cartDao;
    private final RoomDb db;
    private Context context;

    public CategoryWiseProductRepository(Application application) {
        this.context = application.getApplicationContext();
        this.db = RoomDb.getINSTANCE(context);
        this.cartDao = db.cartDao();
        this.categoryWiseProduct = new MutableLiveData<>();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();

    }

    public MutableLiveData<CategoryWiseProduct> getCategoryWiseProduct() {
        return categoryWiseProduct;
    }

    public void updateCategoryWiseProduct(String slugName, int pageNumber) {

        // For slug "shoes" and page 2 this requests product-categories/shoes?page=2.
        String url = Constants.getApiURL("v1", "product-categories/" + slugName + "?page=" + pageNumber);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {

                    Gson gson = new Gson();

                    CategoryWiseProduct categoryWiseProductList = gson.fromJson(response, CategoryWiseProduct.class);
                    // The whole page object replaces the value, so a list that keeps earlier pages
                    // must merge them itself.
                    categoryWiseProduct.setValue(categoryWiseProductList);

                }, error -> { Log.v(TAG, "Volley Error : " + Constants.getDataFromVolleyError(error));
                });

        // On failure the error text is only logged, and the LiveData keeps its previous page.
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches one store's name and image URL for the callback. Success is reported only for a
     * non-null response, and failure carries the error's toString text.
     */
    public void getStoreDetails(int storeID, CategoryWiseProductRepositoryCallBack categoryWiseProductRepositoryCallBack) {

        String url = Constants.getApiURL("v1", "view-store/" + storeID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    if (response != null) {
                        Log.v("rv", response);
                        Gson gson = new Gson();
                        SingleStoreDetails singleStoreDetails = gson.fromJson(response, SingleStoreDetails.class);

                        // Joins the API's relative image path to BASE_IMAGE_URL with a single
                        // slash.
                        String imageURL = Constants.BASE_IMAGE_URL + "/" + singleStoreDetails.getImgUrl();
                        String storeName = singleStoreDetails.getName();

                        categoryWiseProductRepositoryCallBack.storeIdFetchOnSuccess(imageURL, storeName);
                    }
                }, errorResponse -> {
            Log.v("rv", String.valueOf(errorResponse.getMessage()));
            categoryWiseProductRepositoryCallBack.storeIdFetchOnFailed(errorResponse.toString());
        });

        requestQueue.add(stringRequest);
    }

    /**
     * With isPartial true, the cart is emptied and this row inserted in one task, leaving just
     * this product. With false, the row is added beside the existing ones.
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

    /**
     * Receives the result of getStoreDetails: the image URL and store name, or an error string.
     */
    public interface CategoryWiseProductRepositoryCallBack {
        public void storeIdFetchOnSuccess(String imgUrl, String storeName);

        public void storeIdFetchOnFailed(String error);
    }
}
