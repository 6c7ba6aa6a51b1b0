/*
 * Serves the home screen from two sources: lists cached in the local Room database, and server
 * data fetched with Volley. The database lists are LiveData objects obtained once in the
 * constructor. Server replies are parsed with Gson and pushed into MutableLiveData fields. Callers
 * observe a getter such as getAllProducts and then call the matching fetch method; each successful
 * reply replaces the held value rather than adding to it. Store details come back through a
 * callback instead of LiveData, and cart writes run on the database write executor.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.dao.SplashDao;
import live.durbar.durbarshop.database.dao.UserDao;
import live.durbar.durbarshop.database.dao.WishlistDao;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.all_product.AllProduct;
import live.durbar.durbarshop.service.model.brand.Brand;
import live.durbar.durbarshop.service.model.home.FeaturedProduct;
import live.durbar.durbarshop.service.model.home.HomeInfo;
import live.durbar.durbarshop.service.model.home.OfferBanner;
import live.durbar.durbarshop.service.model.home.Slider;
import live.durbar.durbarshop.service.model.home.TopCategory;
import live.durbar.durbarshop.service.model.home.exclusive_product.ExclusiveProduct;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSale;
import live.durbar.durbarshop.service.model.home.trending.TrendingProduct;
import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.model.store.SingleStoreDetails;
import live.durbar.durbarshop.service.model.wishlist.UserWishlist;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

public class HomeRepository {

    private static String TAG = "HomeRepository";

    private final Application application;
    private final RequestQueue requestQueue;

    private CartDao cartDao;
    private final LiveData<List<UserWishlist>> userWishlist;
    private final LiveData<List<CartModelDb>> cartData;
    private final LiveData<List<Slider>> sliderList;
    private final LiveData<List<FeaturedProduct>> featuredProductList;
    private final LiveData<List<TrendingProduct>> trendingProductList;
    private final LiveData<List<TopCategory>> topCategoryList;
    private final LiveData<List<OfferBanner>> offerBannerList;
    private final LiveData<List<FlashSale>> flashSaleList;
    private final LiveData<List<Brand>> brandList;
    private final LiveData<ProfileDetails> profileDetails;

    /**
     * These three are filled only by network replies, so they hold null and notify no observer
     * until the first fetch succeeds.
     */
    private final MutableLiveData<HomeInfo> homeInfoMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AllProduct>> data = new MutableLiveData<>();
    private final MutableLiveData<List<ExclusiveProduct>> exclusiveProduct = new MutableLiveData<>();

    public HomeRepository(Application application) {
        this.application = application;
        RoomDb db = RoomDb.getINSTANCE(application);
        cartDao = db.cartDao();
        final SplashDao splashDao = db.splashDao();
        final WishlistDao wishlistDao = db.wishlistDao();
        final UserDao userDao = db.userDao();

        // Each DAO query returns a LiveData built once here, and every getter below hands out that
        // same instance, so all observers share one stream per list.
        userWishlist = wishlistDao.getUserAllWishlist();
        cartData = cartDao.getData();
        sliderList = splashDao.getAllSliderList();
        featuredProductList = splashDao.getAllFeaturedProductList();
        trendingProductList = splashDao.getAllTrendingProductList();
        topCategoryList = splashDao.getAllTopCategory();
        offerBannerList = splashDao.getAllOfferBanner();
        flashSaleList = splashDao.getAllFlashSale();
        brandList = splashDao.getAllBrand();
        profileDetails = userDao.getUser();

        // Every request made by the methods below goes through this one queue.
        requestQueue = VolleySingleton.getInstance(application.getApplicationContext()).getRequestQueue();
    }

    //============================= All LiveData Fetcher Method ========================================
    //fetch all data from local database
    public LiveData<List<CartModelDb>> getCartData() {
        return cartData;
    }

    public LiveData<List<Slider>> getSliderList() {
        return sliderList;
    }

    public LiveData<List<FeaturedProduct>> getFeaturedProductList() {
        return featuredProductList;
    }

    public LiveData<List<TrendingProduct>> getTrendingProductList() {
        return trendingProductList;
    }

    public LiveData<List<TopCategory>> getTopCategoryList() {
        return topCategoryList;
    }

    public LiveData<List<OfferBanner>> getOfferBannerList() {
        return offerBannerList;
    }

    public LiveData<List<FlashSale>> getFlashSaleList() {
        return flashSaleList;
    }

    public LiveData<List<Brand>> getBrandList() {
        return brandList;
    }

    public LiveData<List<UserWishlist>> getUserWishlist() {
        return userWishlist;
    }

    public LiveData<ProfileDetails> getProfileDetails() {
        return profileDetails;
    }

    /**
     * Sends a GET for the front-end configuration and returns the LiveData at once, before the
     * reply arrives; the parsed HomeInfo shows up in it later. Calling again enqueues another
     * request but returns the same instance, so earlier observers also receive the newer value.
     */
    public MutableLiveData<HomeInfo> getAllHomeBanner() {

        String apiURL = Constants.getApiURL("v1", "frontend-configuration");

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                response -> {

                    Gson gson = new Gson();
                    HomeInfo homeInfo = gson.fromJson(response, HomeInfo.class);
                    // setValue, not postValue, relies on this listener running on the main thread.
                    homeInfoMutableLiveData.setValue(homeInfo);

                }, error -> Log.v(TAG, error.getMessage() != null ? error.getMessage() : "NULL")
        );

        requestQueue.add(stringRequest);
        return homeInfoMutableLiveData;
    }


    /**
     * Fetches one page of all products and replaces the list in data with it; pages are not
     * merged. For pageNumber 2 the path is all-products?page=2, and after the reply getAllProducts
     * holds only that page's items. Failures are only logged, so the previous list stays.
     */
    public void getProductsFromServer(int pageNumber) {

        String apiURL = Constants.getApiURL("v1", "all-products?page=" + pageNumber);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                response -> {
                    // The anonymous TypeToken subclass keeps the List<AllProduct> element type, so
                    // Gson builds AllProduct objects for the list.
                    final Type listType = new TypeToken<List<AllProduct>>() {
                    }.getType();
                    Gson gson = new Gson();

                    List<AllProduct> products = gson.fromJson(response, listType);

                    data.setValue(products);

                }, error -> Log.v(TAG, error.getMessage() != null ? error.getMessage() : "NULL")
        );

        requestQueue.add(stringRequest);
    }

    /**
     * Observe this before calling getProductsFromServer; it holds null until the first page
     * arrives.
     */
    public MutableLiveData<List<AllProduct>> getAllProducts(){
        return data;
    }

    //----------------- Exclusive Product list ---------------------------------------
    public void getExclusiveProductFromServer(int pageNumber) {

        // The pageNumber argument is sent as the collection_id value, so 5 gives
        // exclusive-products?collection_id=5. The parsed list then replaces whatever
        // exclusiveProduct held.
        String apiURL = Constants.getApiURL("v1", "exclusive-products?collection_id=" + pageNumber);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                response -> {
                    final Type listType = new TypeToken<List<ExclusiveProduct>>() {
                    }.getType();

                    Gson gson = new Gson();

                    List<ExclusiveProduct> _exclusiveProduct = gson.fromJson(response, listType);

                    exclusiveProduct.setValue(_exclusiveProduct);

                }, error -> Log.v(TAG, error.getMessage() != null ? error.getMessage() : "NULL")
        );

        requestQueue.add(stringRequest);

    }


    public MutableLiveData<List<ExclusiveProduct>> getExclusiveProduct() {
        return exclusiveProduct;
    }


    //-------------- Method to get Store details from store id -------------------------------------
    //fetch store details from server
    public void getStoreDetails(int storeId, CallBack.HomeRepositoryCallBack callBack) {
        // The result goes to the callback, not to LiveData: on success it gets the full image URL
        // and the store name, and on a Volley error it gets the error's toString text.
        String apiURL = Constants.getApiURL("v1", "view-store/" + storeId);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL,
                response -> {

                    // A null body skips the callback entirely, so neither success nor failure is
                    // reported.
                    if (response != null) {
                        Log.v("rv", response);
                        Gson gson = new Gson();
                        SingleStoreDetails storeDetails = gson.fromJson(response, SingleStoreDetails.class);
                        // The base image URL and the relative path are joined with a slash, so a
                        // path such as stores/a.png becomes BASE_IMAGE_URL/stores/a.png.
                        callBack.storeIdFetchOnSuccess(Constants.BASE_IMAGE_URL + "/" + storeDetails.getImgUrl(), storeDetails.getName());
                    }
                }, error -> {

            Log.v(TAG, error.getMessage() != null ? error.getMessage() : "NULL");


            callBack.storeIdFetchOnFailed(error.toString());
        }
        );
        requestQueue.add(stringRequest);

    }

    //------------------------- Add product to cart ------------------------------------
    //add product to cart in the local database
    public void addToCart(CartModelDb cartModelDb, boolean isPartial) {
        // For a partial purchase the cart is emptied first, so it ends up holding only this item;
        // otherwise the item is added beside the existing rows. For example, with three items in
        // the cart, isPartial true leaves one row, while false keeps the three and adds the new
        // one.
        if (isPartial) {
            // Delete and insert share one task, so the insert always follows the delete. As two
            // separate tasks, their order would depend on the executor.
            RoomDb.databaseWriteExecutor.execute(() -> {
                cartDao.deleteAllProductFromCart();
                cartDao.addToCart(cartModelDb);
            });
        } else
            RoomDb.databaseWriteExecutor.execute(() -> cartDao.addToCart(cartModelDb));
    }
}
