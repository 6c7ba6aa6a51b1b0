/*
 * Backs the splash screen. The constructor opens the Room database, takes the homepage lists from
 * the splash DAO as LiveData and gets the shared Volley queue. The getters hand out those same
 * LiveData objects, which refresh when the stored rows change. The other methods each start one
 * background job: a token-authenticated POST that stores the user id, a Remote Config fetch that
 * copies search settings into shared preferences, a Firebase Installations lookup that stores the
 * installation ID, and two WorkManager requests for caching homepage data and uploading user
 * activity. None of them return a result; they write to shared preferences or leave the work to
 * the workers.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.SplashDao;
import live.durbar.durbarshop.service.model.brand.Brand;
import live.durbar.durbarshop.service.model.home.FeaturedProduct;
import live.durbar.durbarshop.service.model.home.OfferBanner;
import live.durbar.durbarshop.service.model.home.Shop;
import live.durbar.durbarshop.service.model.home.Slider;
import live.durbar.durbarshop.service.model.home.TopCategory;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSale;
import live.durbar.durbarshop.service.model.shipping_method.ShippingRules;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.service.work_manager.CacheData;
import live.durbar.durbarshop.service.work_manager.UserActivityTrackWorkManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivityRepository {

    /**
     * Each list is queried once in the constructor, and its getter returns that same LiveData.
     * Every caller of this repository instance therefore observes one source, which Room refreshes
     * when the table changes.
     */
    private LiveData<List<FlashSale>> flashSaleList;
    private LiveData<List<OfferBanner>> offerBannerList;
    private LiveData<List<Slider>> sliderList;
    private LiveData<List<TopCategory>> topCategoryList;
    private LiveData<List<FeaturedProduct>> featuredProductList;
    private LiveData<List<Shop>> shopList;
    private LiveData<List<Brand>> brandList;
    private LiveData<List<ShippingRules>> shippingRulesList;

    private SplashDao splashDao;
    /**
     * Application context, used only by getFID; the other methods take a context argument instead.
     */
    private final Context context;
    private RequestQueue requestQueue;
    private FirebaseRemoteConfig remoteConfig;

    public SplashActivityRepository(Application application) {
        RoomDb db = RoomDb.getINSTANCE(application);
        this.splashDao = db.splashDao();
        sliderList = splashDao.getAllSliderList();
        featuredProductList = splashDao.getAllFeaturedProductList();
        topCategoryList = splashDao.getAllTopCategory();
        offerBannerList = splashDao.getAllOfferBanner();
        flashSaleList = splashDao.getAllFlashSale();
        shopList = splashDao.getAllShop();
        brandList = splashDao.getAllBrand();
        shippingRulesList = splashDao.getAllShippingRulesList();
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    public LiveData<List<FlashSale>> getFlashSaleList() {
        return flashSaleList;
    }


    public LiveData<List<OfferBanner>> getOfferBannerList() {
        return offerBannerList;
    }


    public LiveData<List<Slider>> getSliderList() {
        return sliderList;
    }


    public LiveData<List<TopCategory>> getTopCategoryList() {
        return topCategoryList;
    }


    public LiveData<List<FeaturedProduct>> getFeaturedProductList() {
        return featuredProductList;
    }


    public LiveData<List<Shop>> getShopList() {
        return shopList;
    }


    public LiveData<List<Brand>> getBrandList() {
        return brandList;
    }


    public LiveData<List<ShippingRules>> getShippingRulesList() {
        return shippingRulesList;
    }


    /**
     * Asks the server which user owns the saved bearer token and stores the returned id under
     * UID_KEY. Nothing is written if the reply has no "userId" key. Malformed JSON is only
     * printed, and network errors are ignored, so in those cases the stored UID is left as it was.
     */
    public void getUserIdFromToken(Context context) {
        String url = Constants.getApiURL("v1", "get-user");

        StringRequest userIdRequest = new StringRequest(Request.Method.POST, url,
                response -> {

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if (jsonObject.has("userId")) {
                            String uid = jsonObject.getString("userId");
                            Constants.saveStringDataToSharedPref(context, Constants.UID_KEY, uid);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, error -> {

        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The token is read when Volley builds the headers, that is when the request is
                // sent, not when getUserIdFromToken is called.
                params.put("Authorization", "Bearer " + Constants.getUserToken(context, Constants.USER_TOKEN_KEY));
                return params;

            }
        };
        requestQueue.add(userIdRequest);
    }


    /**
     * Pulls three search-client settings from Firebase Remote Config and saves each in shared
     * preferences, using its Remote Config parameter name as the key. Only a successful
     * fetch-and-activate writes anything; on failure the values saved earlier remain.
     */
    public void getSearchClientDataFromFirebase(Context context) {

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 5-second minimum interval, a call made more than 5 s after the last fetch goes to
        // the server instead of being served from the cached config.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(5)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {

                        Constants.saveStringDataToSharedPref(context,
                                Constants.SEARCH_APPLICATION_ID_PARAMETER_NAME,
                                remoteConfig.getString(Constants.SEARCH_APPLICATION_ID_PARAMETER_NAME));

                        Constants.saveStringDataToSharedPref(context,
                                Constants.SEARCH_ADMIN_API_KEY_PARAMETER_NAME,
                                remoteConfig.getString(Constants.SEARCH_ADMIN_API_KEY_PARAMETER_NAME));

                        Constants.saveStringDataToSharedPref(context,
                                Constants.SEARCH_INDEX_NAME_PARAMETER_NAME,
                                remoteConfig.getString(Constants.SEARCH_INDEX_NAME_PARAMETER_NAME));
                    }
                });
    }


    /**
     * Fetches this installation's Firebase ID asynchronously and saves it under FID_KEY; a failure
     * is only logged and nothing is saved.
     */
    public void getFID() {

        FirebaseInstallations.getInstance().getId().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String installationId = task.getResult();
                Constants.saveStringDataToSharedPref(context, Constants.FID_KEY, installationId);
                Log.d("Installations", "Installation ID: " + installationId);
            } else {
                Log.e("Installations", "Unable to get Installation ID");
            }

        });
    }

    /**
     * Schedules the CacheData worker to run once the device has a network connection. Each call
     * enqueues a separate request, so two calls give two runs.
     */
    public void preLoadAllHomepageDataFromSplash(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest cacheDataRequest = new OneTimeWorkRequest.Builder(CacheData.class)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(context).enqueue(cacheDataRequest);
    }


    /**
     * Same scheduling as preLoadAllHomepageDataFromSplash but for UserActivityTrackWorkManager;
     * the request waits in WorkManager until the device is connected.
     */
    public void saveUserActivityDataToServer(Context context) {

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest userActivityTrackWorkRequest = new OneTimeWorkRequest.Builder(UserActivityTrackWorkManager.class)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(context).enqueue(userActivityTrackWorkRequest);

    }


}
