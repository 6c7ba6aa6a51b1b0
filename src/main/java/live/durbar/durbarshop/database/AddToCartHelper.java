/*
 * Adds a product to the local cart after first fetching its shop's details, so the cart row can
 * carry the shop name and logo. addToCart queues a Volley GET for the store and returns at once.
 * When the response arrives it is parsed with Gson, a CartModelDb is built from the product
 * arguments plus the shop fields and passed to CartViewModel, and onSuccess is called. A network
 * error is logged and goes to onFailed with the error's string.
 */
package live.durbar.durbarshop.database;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.store.SingleStoreDetails;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.CartViewModel;

public class AddToCartHelper {

    public interface AddToCartResultCallback {
        void onSuccess();
        void onFailed(String errorMsg);
    }

    public static void addToCart(Context context, CartViewModel cartViewModel, Integer productId, String productImage, String productName, String productSoldBy,
                                 int productOriginalPrice, int productDiscountedPrice, int productQuantity,
                                 int productTax, int productCouponDiscount, Integer productIsPartialEnabled, Integer productMinimumPartialAmount, Integer productShopId,
                                 Float productWeight, AddToCartResultCallback addToCartResultCallback) {

        RequestQueue requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        // The path ends with the shop id, so a shopId of 42 requests "view-store/42" under API
        // version "v1".
        String url = Constants.getApiURL("v1", "view-store/"+ productShopId);
        Response.ErrorListener errorListener = error -> {


                Log.v("rv", String.valueOf(error.getMessage()));

                // error.toString() gives the error class name and its message, which is passed on
                // as the failure text.
                addToCartResultCallback.onFailed(error.toString());


        };
        requestQueue.add(new StringRequest(Request.Method.GET, url, response -> {

            if (response != null) {

                Log.v("rv", response);
                Gson gson = new Gson();
                SingleStoreDetails singleStoreDetails = gson.fromJson(response, SingleStoreDetails.class);
                // The store's image path is joined to BASE_IMAGE_URL with a slash, so "logo.png"
                // becomes BASE_IMAGE_URL + "/logo.png".
                String shopLogo = Constants.BASE_IMAGE_URL + "/" + singleStoreDetails.getImgUrl();
                String shopName = singleStoreDetails.getName();

                // The arguments are positional and must follow the CartModelDb constructor order,
                // with shopName and shopLogo last.
                cartViewModel.addToCart(new CartModelDb(
                        productId, productImage, productName, productSoldBy,
                        productOriginalPrice, productDiscountedPrice, productQuantity,
                        productTax, productCouponDiscount, productIsPartialEnabled,
                        productMinimumPartialAmount, productShopId, productWeight,
                        shopName, shopLogo
                ));

                // onSuccess follows the handoff to the view model at once and does not wait for
                // any result from it.
                addToCartResultCallback.onSuccess();

            }



        }, errorListener));

    }

}
