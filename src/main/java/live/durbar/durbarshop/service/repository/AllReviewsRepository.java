/*
 * Loads the reviews of one product from the product-reviews API into a single LiveData that every
 * call shares. getAllReviewsFromServer queues an unauthenticated GET and returns the LiveData at
 * once. Gson parses the body into AllReviews when Volley answers, and failures are only logged.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.service.model.reviews.AllReviews;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;

public class AllReviewsRepository {
    private final MutableLiveData<AllReviews> allReviews;
    private final RequestQueue requestQueue;
    private Context context;
    private CartDao cartDao;

    public AllReviewsRepository(Application application) {
        this.context = application.getApplicationContext();
        RoomDb.getINSTANCE(context);

        this.allReviews = new MutableLiveData<>();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }


    public MutableLiveData<AllReviews> getAllReviewsFromServer(String productId) {
        Log.v("TAG", "productId : " + productId);
        // The id is appended to the path as given, so productId "42" requests product-reviews/42
        // under the v1 API base.
        String url = Constants.getApiURL("v1", "product-reviews/" + productId);
        Log.v("TAG", url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    Gson gson = new Gson();
                    AllReviews allReviews1 = gson.fromJson(response, AllReviews.class);
                    // Each response replaces the value, so after a second call observers see the
                    // latest product's reviews.
                    allReviews.setValue(allReviews1);
                    Log.v("TAG", "LIST SIZE : " + allReviews1.getReviewList().size());
                }, errorResponse -> {
            // errors without a server response (e.g. no connection) carry no body
            if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                Log.v("TAG", "errorResponse : " + new String(errorResponse.networkResponse.data, StandardCharsets.UTF_8));
            }
        });
        requestQueue.add(stringRequest);
        // On error nothing is posted, so observers keep whatever value they already had.
        return allReviews;
    }


}
