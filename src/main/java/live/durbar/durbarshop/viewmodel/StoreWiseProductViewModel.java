/*
 * Backs the single-store screen through StoreWiseProductRepository. It returns the store details
 * LiveData for a shop id and runs the shared add-to-cart flow. That flow first fetches the item's
 * store and copies its name and image onto the cart row. It then adds the row immediately, or
 * after the user confirms a dialog, and reports back through the AddToCartCallBack.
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
import live.durbar.durbarshop.service.model.store.single_store_details.StoreDetails;
import live.durbar.durbarshop.service.repository.StoreWiseProductRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class StoreWiseProductViewModel extends AndroidViewModel {

    private StoreWiseProductRepository repository;

    public StoreWiseProductViewModel(@NonNull Application application) {
        super(application);

        repository = new StoreWiseProductRepository(application);
    }

    /**
     * The shop id is a string here, while the add-to-cart lookup below uses an int store id taken
     * from the cart row.
     */
    public MutableLiveData<StoreDetails> getShopDetailsByShopId(String shopId){
        return repository.getShopDetailsByShopId(shopId);
    }

    /**
     * Works through nested callbacks, so the caller hears back later through callBack. The context
     * must be able to show a dialog, such as an Activity.
     */
    public void addToCart(int isPartialEnabled, CartModelDb cartModelDb, Context context, CallBack.AddToCartCallBack callBack){

        // A null boxed store id cannot be unboxed to int, so 0 is used for the lookup instead.
        int storeId = cartModelDb.getStoreId() == null ? 0 : cartModelDb.getStoreId();

        repository.getStoreDetails(storeId, new CallBack.HomeRepositoryCallBack() {
            @Override
            public void storeIdFetchOnSuccess(String storeImage, String storeName) {
                // Set ahead of the branch so both add paths save the fetched store name and image.
                cartModelDb.setStoreName(storeName);
                cartModelDb.setStoreImage(storeImage);
                // Trace: -1 adds right away with false; 1 always asks first; 0 asks only when the
                // row's flag differs, so a row flagged 1 asks and a row flagged 0 does not.
                if (isPartialEnabled >= 0 &&
                        (isPartialEnabled != cartModelDb.getIsPartialEnabled() || isPartialEnabled == 1)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(context.getResources().getString(R.string.partial_add_to_cart_dialog_message))
                            .setPositiveButton("OK", (dialog, id) -> {
                                // Accepting adds with true and only then signals onSuccess.
                                repository.addToCart(cartModelDb, true);
                                callBack.onSuccess();
                            })
                            .setNegativeButton("Cancel", (dialog, id) -> {
                                // Declining leaves the cart untouched, and no callback method is
                                // invoked.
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
                // If the store cannot be fetched nothing is added, and only onFailed is signalled,
                // without the message.
                callBack.onFailed();
            }
        });
    }
}
