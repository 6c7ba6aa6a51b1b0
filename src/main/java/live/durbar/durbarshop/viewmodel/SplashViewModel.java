/*
 * Drives the splash screen. On construction it takes the repository's home-page LiveData (sliders,
 * featured products, categories, banners, flash sales, brands, shipping rules) once and keeps
 * those references, so each getter returns the same object for this model's life. The other
 * methods trigger start-up work in the repository or in Firebase Messaging. Two of them first
 * check shared preferences and skip the repository call when the check fails.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import live.durbar.durbarshop.service.model.brand.Brand;
import live.durbar.durbarshop.service.model.home.FeaturedProduct;
import live.durbar.durbarshop.service.model.home.OfferBanner;
import live.durbar.durbarshop.service.model.home.Slider;
import live.durbar.durbarshop.service.model.home.TopCategory;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSale;
import live.durbar.durbarshop.service.model.shipping_method.ShippingRules;
import live.durbar.durbarshop.service.repository.SplashActivityRepository;
import live.durbar.durbarshop.service.utils.Constants;

public class SplashViewModel extends AndroidViewModel {

    private SplashActivityRepository repository;
    /**
     * Kept so getUserIdFromToken can read shared preferences without relying on the caller's
     * context.
     */
    private final Application application;
    private LiveData<List<Slider>> sliderList;
    private LiveData<List<FeaturedProduct>> featuredProductList;
    private LiveData<List<TopCategory>> topCategoryList;
    private LiveData<List<OfferBanner>> offerBannerList;
    private LiveData<List<FlashSale>> flashSaleList;
    private LiveData<List<Brand>> brandList;
    private LiveData<List<ShippingRules>> shippingRulesList;

    public SplashViewModel(@NonNull Application application){
        super(application);
        repository = new SplashActivityRepository(application);

        // Each stream is fetched once here, so observers that subscribe later get the same
        // LiveData instances rather than new repository calls.
        sliderList = repository.getSliderList();
        featuredProductList = repository.getFeaturedProductList();
        topCategoryList = repository.getTopCategoryList();
        offerBannerList = repository.getOfferBannerList();
        flashSaleList = repository.getFlashSaleList();
        brandList = repository.getBrandList();
        shippingRulesList = repository.getShippingRulesList();

        // Assigned after the streams are read; nothing in the constructor reads this field, so the
        // order does not matter.
        this.application = application;
    }

    public LiveData<List<FlashSale>> getFlashSaleList() {
        return flashSaleList;
    }

    public LiveData<List<OfferBanner>> getOfferBannerList() {
        return offerBannerList;
    }

    public LiveData<List<TopCategory>> getTopCategoryList() {
        return topCategoryList;
    }

    public LiveData<List<Slider>> getSliderList() {
        return sliderList;
    }

    public LiveData<List<FeaturedProduct>> getFeaturedProductList(){
        return featuredProductList;
    }

    public LiveData<List<Brand>> getBrandList(){
        return  brandList;
    }

    public LiveData<List<ShippingRules>> getShippingRulesList() {
        return shippingRulesList;
    }

    /**
     * The passed context goes to the repository, while the token check itself reads preferences
     * through the stored Application.
     */
    public void getUserIdFromToken(Context context){

        // Without a stored user token there is nothing to resolve, so the repository is not called
        // at all.
        if (Constants.getStringDataFromSharedPref(application, Constants.USER_TOKEN_KEY) != null) {
            repository.getUserIdFromToken(context);
        }
    }

    public void getSearchClientDataFromFirebase(Context context){
        repository.getSearchClientDataFromFirebase(context);
    }

    public void getFID(Context context){
        // Requests an FID only when none has been saved yet, so after one is stored later calls do
        // nothing.
        if(Constants.getStringDataFromSharedPref(context, Constants.FID_KEY) == null){
            repository.getFID();
        }
    }

    public void subscribeToFirebaseMessagingForPushNotification(){
        // Subscribes this install to the fixed topic "durbar_all_user"; completion is handled
        // asynchronously and affects only logging.
        FirebaseMessaging.getInstance().subscribeToTopic("durbar_all_user")
                .addOnCompleteListener(task -> {
                    // The outcome is only logged under the "FCM" tag; no caller is told whether
                    // the subscription worked.
                    String msg = "failed";
                    if (!task.isSuccessful()) {
                        msg = "failed";
                    }else {
                        msg = "this is test message";
                    }
                    Log.d("FCM", msg);
                });
    }

    /**
     * Takes a context and returns nothing; any preloaded data is left to the repository.
     */
    public void preLoadAllHomepageDataFromSplash(Context context){
        repository.preLoadAllHomepageDataFromSplash(context);
    }

    public void saveUserActivityDataToServer(Context context){
        repository.saveUserActivityDataToServer(context);
    }

}
