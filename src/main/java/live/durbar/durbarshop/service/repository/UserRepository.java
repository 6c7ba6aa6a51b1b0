/*
 * Keeps the signed-in user's profile and saved addresses in Room and logs the user out on the
 * server. The constructor takes LiveData for the profile and the address list from the DAO once,
 * and the getters return those. Every write goes to RoomDb's write executor, so the call returns
 * before the row changes. logOutUser posts to the logout endpoint with the saved bearer token and
 * reports either the raw reply or the Volley error to the callback.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.UserDao;
import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.model.user_addresses.Address;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

public class UserRepository {

    private static final String TAG = UserRepository.class.getSimpleName();

    private final Context context;

    private final UserDao userDao;
    /**
     * Both LiveData objects are fetched once here. Every caller observes the same Room-backed
     * stream and sees writes made through this class once they complete.
     */
    private final LiveData<ProfileDetails> profileDetails;
    private final LiveData<List<Address>> addressList;

    private final RequestQueue requestQueue;

    public UserRepository(Application application) {
        context = application.getApplicationContext();

        RoomDb db = RoomDb.getINSTANCE(application);
        this.userDao = db.userDao();
        this.profileDetails = userDao.getUser();
        this.addressList = userDao.getAddress();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    public LiveData<List<Address>> getAddressList() {
        return addressList;
    }

    public void insertAddress(List<Address> addressList) {
        RoomDb.databaseWriteExecutor.execute(() -> userDao.insertAddress(addressList));
    }

    public void deleteAddress() {
        RoomDb.databaseWriteExecutor.execute(() -> userDao.deleteAddress());
    }

    public void deleteSingleAddress(Address address) {
        RoomDb.databaseWriteExecutor.execute(() -> userDao.deleteSingleAddress(address));
    }

    public LiveData<ProfileDetails> getProfileDetails() {
        return profileDetails;
    }

    public void insertUserData(ProfileDetails profileDetails) {
        RoomDb.databaseWriteExecutor.execute(() -> userDao.insertUser(profileDetails));
    }

    public void deleteUserData() {
        RoomDb.databaseWriteExecutor.execute(() -> userDao.deleteUser());
    }

    /**
     * The delete and the insert run in one executor task, in that order, so the new profile is not
     * removed by the delete.
     */
    public void deleteOldAndInsertNew(ProfileDetails profileDetails) {
        RoomDb.databaseWriteExecutor.execute(() -> {
            userDao.deleteUser();
            userDao.insertUser(profileDetails);
        });
    }

    /**
     * Does not clear local data itself. The caller gets the server reply through onSuccess or the
     * VolleyError through onError and handles cleanup.
     */
    public void logOutUser(CallBack.UserLogOutCallBack callBack) {

        String logOutUrl = Constants.getApiURL("v1", "customer-logout");
        // The token is read once, when logOutUser is called, and that value is sent in the
        // Authorization header.
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest logOutRequest = new StringRequest(Request.Method.POST, logOutUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        callBack.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onError(error);
                    }
                })

        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Accept", "application/json");
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + access_token);
                return params;
            }
        };

        requestQueue.add(logOutRequest);

    }


}
