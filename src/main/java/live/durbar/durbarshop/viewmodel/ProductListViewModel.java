/*
 * Supports the exclusive-product list screen through ProductListRepository: it returns the
 * repository's exclusive-product LiveData, forwards page requests and runs the add-to-cart flow.
 * Adding to cart first fetches the item's store and stamps its name and image onto the cart row.
 * It then adds the row, or shows a confirmation dialog first, and reports the result through the
 * AddToCartCallBack. No state beyond the repository is held.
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
import live.durbar.durbarshop.service.model.home.exclusive_product.ExclusiveProduct;
import live.durbar.durbarshop.service.repository.ProductListRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class ProductListViewModel extends AndroidViewModel {

    private ProductListRepository repository;

    public ProductListViewModel(@NonNull Application application) {
        super(application);

        repository = new ProductListRepository(application);
    }

    public MutableLiveData<List<ExclusiveProduct>> getExclusiveProductListLiveData() {
        return repository.getExclusiveProductListLiveData();
    }

    /**
     * Returns nothing; the page number goes to the repository unchanged.
     */
    public void getExclusiveProductsFromServer(int exclusiveProductsPageNumber) {
        repository.getExclusiveProductsFromServer(exclusiveProductsPageNumber);
    }

    /**
     * Runs as a callback chain, so it returns before the row is added. The context must be able to
     * host an AlertDialog, such as an Activity.
     */
    public void addToCart(int isPartialEnabled, CartModelDb cartModelDb, Context context, CallBack.AddToCartCallBack callBack){

        // A null boxed store id would throw on unboxing, so it is looked up as 0 instead.
        int storeId = cartModelDb.getStoreId() == null ? 0 : cartModelDb.getStoreId();

        repository.getStoreDetails(storeId, new CallBack.HomeRepositoryCallBack() {
            @Override
            public void storeIdFetchOnSuccess(String storeImage, String storeName) {
                // These fields are filled before the branch below, so both the direct and the
                // confirmed add store the fetched store name and image.
                cartModelDb.setStoreName(storeName);
                cartModelDb.setStoreImage(storeImage);
                // Trace: -1 skips the dialog and adds with false; 1 always asks; 0 asks only when
                // the row's flag is not 0, so a row flagged 1 asks and a row flagged 0 is added at
                // once.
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
                // A failed lookup skips adding entirely and drops the error text.
                callBack.onFailed();
            }
        });
    }
}
