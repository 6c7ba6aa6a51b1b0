/*
 * Serves the search screen. A search slug is sent to SearchActivityRepository, which returns a
 * MutableLiveData of hits, and the same add-to-cart flow as the other product screens runs against
 * that repository. Adding looks up the item's store first, copies its name and image onto the cart
 * row, then adds it directly or after a confirmation dialog. The outcome is reported through the
 * AddToCartCallBack.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.search.Hit;
import live.durbar.durbarshop.service.repository.SearchActivityRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class SearchActivityViewModel extends AndroidViewModel {

    private SearchActivityRepository repository;

    public SearchActivityViewModel(@NonNull Application application) {
        super(application);

        repository = new SearchActivityRepository(application);
    }

    /**
     * Each call sends the slug to the repository and returns whatever LiveData it gives back for
     * that search.
     */
    public MutableLiveData<List<Hit>> getAllSearchedProductsFromServer(String searchSlug) {
        return repository.getAllSearchedProductsFromServer(searchSlug);
    }

    /**
     * Completes asynchronously through the store lookup callback; pass a context that can show an
     * AlertDialog, such as an Activity.
     */
    public void addToCart(int isPartialEnabled, CartModelDb cartModelDb, Context context, CallBack.AddToCartCallBack callBack){

        // Guards the unboxing of a possibly null store id by substituting 0.
        int storeId = cartModelDb.getStoreId() == null ? 0 : cartModelDb.getStoreId();

        repository.getStoreDetails(storeId, new CallBack.HomeRepositoryCallBack() {
            @Override
            public void storeIdFetchOnSuccess(String storeImage, String storeName) {
                // Written before the branch so the stored row always carries the fetched store
                // name and image.
                cartModelDb.setStoreName(storeName);
                cartModelDb.setStoreImage(storeImage);
                // Examples: argument -1 adds at once with false; 1 always shows the dialog; 0
                // shows it only when the row's flag is not 0, such as 0 against 1, while 0 against
                // 0 adds at once.
                if (isPartialEnabled >= 0 &&
                        (isPartialEnabled != cartModelDb.getIsPartialEnabled() || isPartialEnabled == 1)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(context.getResources().getString(R.string.partial_add_to_cart_dialog_message))
                            .setPositiveButton("OK", (dialog, id) -> {
                                // The confirmed path adds with true and then calls onSuccess, in
                                // that order.
                                repository.addToCart(cartModelDb, true);
                                callBack.onSuccess();
                            })
                            .setNegativeButton("Cancel", (dialog, id) -> {
                                // Dismissing leaves the cart unchanged and calls neither callback
                                // method, so callers waiting on the callback get no reply.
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
                // Store lookup failure means nothing is added; only onFailed is called and the
                // message is not forwarded.
                callBack.onFailed();
            }
        });
    }

}
