/*
 * Turns an opened push notification into a screen to open, and provides cart data for the
 * dashboard. DashBoardRepository reports the notification's data.
 * onesignalNotificationOpenedHandler then matches its path against four URL patterns and picks a
 * target activity, an intent extra key, and the last path segment as the slug. It hands all three
 * to DashBoardViewModelCallBack.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.repository.DashBoardRepository;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.brand.BrandWiseProductActivity;
import live.durbar.durbarshop.view.activity.category_wise_product.CategoryWiseProductActivity;
import live.durbar.durbarshop.view.activity.store.StoreWiseProductActivity;

public class DashBoardViewModel extends AndroidViewModel {

    private final DashBoardRepository repository;

    public DashBoardViewModel(@NonNull Application application) {
        super(application);
        this.repository = new DashBoardRepository(application);
    }

    public void onesignalNotificationOpenedHandler(CallBack.DashBoardViewModelCallBack callBack) {
        this.repository.onesignalNotificationOpenedHandler(data -> {
            // The checks run in order and the first match wins: "/products/red-shirt" routes to
            // SingleProductDetailsActivity with slug "red-shirt", and a path containing both
            // "/stores/" and "/products/" also goes there; a path matching none of the four
            // triggers no callback.
            if (data.getPath().contains("/products/"))
                callBack.oneSignalRouteCallBack(SingleProductDetailsActivity.class, Constants.PRODUCT_SLUG_KEY, data.getLastPathSegment());
            else if (data.getPath().contains("/product-categories/"))
                callBack.oneSignalRouteCallBack(CategoryWiseProductActivity.class, Constants.CATEGORIES_SLUG_KEY, data.getLastPathSegment());
            else if (data.getPath().contains("/brands/"))
                callBack.oneSignalRouteCallBack(BrandWiseProductActivity.class, Constants.BRAND_SLUG_KEY, data.getLastPathSegment());
            else if (data.getPath().contains("/stores/"))
                callBack.oneSignalRouteCallBack(StoreWiseProductActivity.class, Constants.STORE_LIST_SLUG_KEY, data.getLastPathSegment());
        });
    }

    public LiveData<List<CartModelDb>> getCartData() {
        return this.repository.getCartData();
    }
}
