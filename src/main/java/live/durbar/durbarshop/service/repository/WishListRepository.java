/*
 * Keeps the user's wishlist in step between the server and a Room table. updateWishListFromServer
 * downloads the full list with the saved bearer token and then either clears the table or inserts
 * the rows. deleteFromWishList asks the server to remove one product; on success it drops the
 * local row and downloads the list again. UI code observes getUserWishlist, which Room updates
 * after these writes complete on RoomDb's write executor.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.WishlistDao;
import live.durbar.durbarshop.service.model.wishlist.UserWishlist;
import live.durbar.durbarshop.service.model.wishlist.WishListResponse;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;

public class WishListRepository {

    private static String TAG = WishListRepository.class.getSimpleName();

    private WishlistDao dao;
    private LiveData<List<UserWishlist>> userWishlist;

    private Context context;
    private RequestQueue requestQueue;

    private MutableLiveData<List<UserWishlist>> userWishlistLiveData;


    public WishListRepository(Application application) {
        RoomDb db = RoomDb.getINSTANCE(application);
        dao = db.wishlistDao();
        userWishlist = dao.getUserAllWishlist();
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        userWishlistLiveData = new MutableLiveData<>();
    }

    public LiveData<List<UserWishlist>> getUserWishlist() {
        return userWishlist;
    }

    public void insertUserWishList(List<UserWishlist> userWishlist) {
        RoomDb.databaseWriteExecutor.execute(() -> dao.insertUserAllWishlist(userWishlist));
    }

    public void deleteSingleWishlist(UserWishlist userWishlists) {
        RoomDb.databaseWriteExecutor.execute(() -> dao.deleteSingleWishlist(userWishlists));
    }

    public void deleteAllWishlist() {
        RoomDb.databaseWriteExecutor.execute(() -> dao.deleteAllWishlist());
    }


    public void updateWishListFromServer() {

        String url = Constants.getApiURL("v1", "wishlist");
        // The token is read when the method is called and reused for the header.
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    Gson gson = new Gson();
                    Type myType = new TypeToken<List<UserWishlist>>() {
                    }.getType();
                    // Gson parses the reply as a JSON array of wishlist items; a body of "null" or
                    // an empty string gives null here.
                    List<UserWishlist> dataList = gson.fromJson(response, myType);

                    // A null or empty list clears the table, so an empty wishlist on the server
                    // empties the local one. A non-empty list goes to insertUserWishList without a
                    // delete first.
                    if (dataList != null) {

                        if (dataList.isEmpty()) {
                            deleteAllWishlist();
                        } else {
                            insertUserWishList(dataList);
                        }

                    } else {
                        deleteAllWishlist();
                    }

                },
                error -> {
                    String errMsg = error.getMessage() != null ? error.getMessage() : "NULL";
                    Log.v(TAG, errMsg);
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Accept", "application/json");
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + access_token);
                return params;
            }

        };

        requestQueue.add(request);
    }


    /**
     * productId forms the URL path; for example, 42 sends a DELETE to "wishlist/42".
     * wishlistProduct is the local row to remove if the server reports success.
     */
    public void deleteFromWishList(int productId, UserWishlist wishlistProduct) {

        String wishlistDeleteUrl = Constants.getApiURL("v1", "wishlist/" + productId);

        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest request = new StringRequest(Request.Method.DELETE, wishlistDeleteUrl,
                response -> {

                    Gson gson = new Gson();


                    WishListResponse wishListResponse = gson.fromJson(response, WishListResponse.class);

                    if (wishListResponse != null) {



                        // Only success == 1 changes local data: the row is deleted first, then the
                        // full list is fetched again to match the server. In every case where the
                        // reply parses, the server's message is shown as a toast.
                        if (wishListResponse.getSuccess() == 1) {
                            deleteSingleWishlist(wishlistProduct);
                            updateWishListFromServer();
                        }

                        Toast.makeText(context, wishListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                },

                error -> {
                    // Network errors are only logged; neither the local data nor the UI changes.
                    String errMsg = error.getMessage() != null ? error.getMessage() : "NULL";
                    Log.v(TAG, errMsg);
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Accept", "application/json");
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + access_token);
                return params;
            }
        };
        requestQueue.add(request);

    }
}
