/*
 * Backs the home screen by handing out the LiveData streams that HomeRepository returns and
 * forwarding page fetches to it, with no caching or transformation here. The one piece of logic is
 * addToCart. It first asks the repository for the item's store and copies that store's name and
 * image onto the cart row. It then adds the row directly, or shows a confirmation dialog and adds
 * it only if the user accepts. Callers learn the outcome only through the AddToCartCallBack.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import live.durbar.durbarshop.R;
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
import live.durbar.durbarshop.service.model.wishlist.UserWishlist;
import live.durbar.durbarshop.service.repository.HomeRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class HomeViewModel extends AndroidViewModel {

    /**
     * Created once in the constructor; every getter and action on this model goes through this
     * same instance.
     */
    private final HomeRepository repository;



    public HomeViewModel(@NonNull Application application){
        super(application);
        // Built from the Application, not from an Activity, so it does not hold a screen's
        // context.
        repository = new HomeRepository(application);
    }

    public LiveData<List<CartModelDb>> getCartData(){
        return repository.getCartData();
    }

    public LiveData<List<Slider>> getSliderList(){
        return repository.getSliderList();
    }

    public LiveData<List<FeaturedProduct>> getFeaturedProductList(){
        return repository.getFeaturedProductList();
    }

    public LiveData<List<TrendingProduct>> getTrendingProductList(){
        return repository.getTrendingProductList();
    }

    public LiveData<List<TopCategory>> getTopCategoryList(){
        return repository.getTopCategoryList();
    }

    public LiveData<List<OfferBanner>> getOfferBannerList(){
        return repository.getOfferBannerList();
    }

    public LiveData<List<FlashSale>> getFlashSaleList(){
        return repository.getFlashSaleList();
    }

    public LiveData<List<Brand>> getBrandList(){
        return repository.getBrandList();
    }

    public LiveData<List<UserWishlist>> getUserWishlist(){ return repository.getUserWishlist(); }

    /**
     * Exposed as MutableLiveData straight from getAllHomeBanner, so any caller holding it can also
     * post into the repository's own object.
     */
    public MutableLiveData<HomeInfo> getHomeInfoMutableLiveData(){
        return repository.getAllHomeBanner();
    }

    public LiveData<ProfileDetails> getProfileDetails(){ return repository.getProfileDetails(); }

    public MutableLiveData<List<AllProduct>> getAllProducts(){ return repository.getAllProducts(); }

    /**
     * Only hands the page number to the repository unchanged and returns nothing to the caller.
     */
    public void getProductsFromServer(int pageNumber){ repository.getProductsFromServer(pageNumber); }

    public MutableLiveData<List<ExclusiveProduct>> getExclusiveProduct(){ return repository.getExclusiveProduct(); }

    public void getExclusiveProductFromServer(int pageNumber){ repository.getExclusiveProductFromServer(pageNumber); }

    /**
     * Adding is asynchronous and happens in two stages: a store lookup, then either a direct add
     * or a user-confirmed add. The context must be able to show a dialog, such as an Activity,
     * because AlertDialog.Builder draws its window from it.
     */
    public void addToCart(int isPartialEnabled, CartModelDb cartModelDb, Context context, CallBack.AddToCartCallBack callBack){

        // getStoreId yields a boxed value that can be null, and unboxing null would throw, so null
        // becomes store id 0 before the lookup.
        int storeId = cartModelDb.getStoreId() == null ? 0 : cartModelDb.getStoreId();

        repository.getStoreDetails(storeId, new CallBack.HomeRepositoryCallBack() {
            @Override
            public void storeIdFetchOnSuccess(String storeImage, String storeName) {
                // Store name and image are set before either add path runs, so the stored row
                // carries them whichever branch is taken.
                cartModelDb.setStoreName(storeName);
                cartModelDb.setStoreImage(storeImage);
                // Example traces: with isPartialEnabled -1 the dialog never shows and the row is
                // added with false; with 1 it always shows; with 0 it shows only when the row's
                // own flag differs, so 0 against 1 asks first and 0 against 0 adds at once.
                if (isPartialEnabled >= 0 &&
                        (isPartialEnabled != cartModelDb.getIsPartialEnabled() || isPartialEnabled == 1)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(context.getResources().getString(R.string.partial_add_to_cart_dialog_message))
                            .setPositiveButton("OK", (dialog, id) -> {
                                repository.addToCart(cartModelDb, true);
                                callBack.onSuccess();
                            })
                            .setNegativeButton("Cancel", (dialog, id) -> {
                                dialog.dismiss();
                            }).setCancelable(false);

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }else {
                    repository.addToCart(cartModelDb, false);
                    callBack.onSuccess();
                }
            }

            @Override
            public void storeIdFetchOnFailed(String errorMessage) {
                callBack.onFailed();
            }
        });
    }
}
