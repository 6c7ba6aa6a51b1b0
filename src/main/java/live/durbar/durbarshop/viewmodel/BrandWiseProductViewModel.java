/*
 * Loads a brand's products and adds items to the cart from the brand screen. Product data comes
 * from BrandWiseProductRepository as LiveData keyed by brand slug. addToCart first asks the
 * repository for the item's store details and copies the store name and image into the cart row.
 * It then saves the row either directly or after a confirmation dialog, and reports back through
 * AddToCartCallBack.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.brand.BrandWiseProduct;
import live.durbar.durbarshop.service.repository.BrandWiseProductRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class BrandWiseProductViewModel extends AndroidViewModel {

    private final BrandWiseProductRepository repository;

    public BrandWiseProductViewModel(@NonNull Application application) {
        super(application);
        repository = new BrandWiseProductRepository(application);
    }

    public MutableLiveData<BrandWiseProduct> getBrandWiseProductsFromServer(String brandSlug) {
        return repository.getBrandWiseProductsFromServer(brandSlug);
    }

    public void addToCart(int isPartialEnabled, CartModelDb cartModelDb, Context context, CallBack.AddToCartCallBack callBack) {
        // A missing store id is sent as 0, so the lookup still runs and its success or failure
        // decides what happens next.
        int storeId = cartModelDb.getStoreId() == null ? 0 : cartModelDb.getStoreId();

        repository.getStoreDetails(storeId, new BrandWiseProductRepository.BrandWiseProductRepositoryCallBack() {
            @Override
            public void storeIdFetchOnSuccess(String storeImage, String storeName) {
                cartModelDb.setStoreName(storeName);
                cartModelDb.setStoreImage(storeImage);

                // Ask for confirmation when the partial setting differs from the cart item's or is enabled
                if (isPartialEnabled < 0 || (isPartialEnabled == cartModelDb.getIsPartialEnabled() && isPartialEnabled != 1)) {
                    repository.addToCart(cartModelDb, false);
                    callBack.onSuccess();
                } else {
                    // The context must be able to host a dialog, such as an Activity. Cancel only
                    // dismisses, so neither onSuccess nor onFailed is called, and
                    // setCancelable(false) leaves the two buttons as the only way out.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(context.getResources().getString(R.string.partial_add_to_cart_dialog_message))
                            .setPositiveButton("OK", (dialog, which) -> {
                                repository.addToCart(cartModelDb, true);
                                callBack.onSuccess();
                            })
                            .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                            .setCancelable(false);
                    builder.create().show();
                }
            }

            @Override
            public void storeIdFetchOnFailed(String message) {
                callBack.onFailed();
            }
        });
    }
}
