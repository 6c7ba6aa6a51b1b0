/*
 * Fetches the signed-in user's saved addresses from the address-list API and publishes them
 * through one LiveData that the constructor creates. Each call to getUserAddresses queues an
 * authorized GET on the shared Volley queue and returns that same LiveData at once. The parsed
 * Addresses object arrives later, when Volley delivers the response.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.service.model.user_addresses.Addresses;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;

public class AddressListRepository {

    private final RequestQueue requestQueue;
    private final Context context;
    /**
     * Created once per repository, so every call returns the same instance and a later response
     * overwrites an earlier one.
     */
    private final MutableLiveData<Addresses> addressesLiveData;

    public AddressListRepository(Application application) {

        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        addressesLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Addresses> getUserAddresses() {

        String URL;

        URL = Constants.getApiURL("v1", "address-list");

        // The token is read when the request is built, so the header carries the token stored at
        // call time.
        String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                response -> {

                    Gson gson = new Gson();
                    Addresses addresses = gson.fromJson(response, Addresses.class);

                    // Gson maps the whole JSON body onto Addresses; fields it cannot match are
                    // left at their defaults.
                    addressesLiveData.setValue(addresses);

                }, error -> {

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                params.put("Accept", "application/json");
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + access_token);

                return params;
            }
        };
        requestQueue.add(stringRequest);

        // Returned before the response arrives. The error listener posts nothing, so on failure
        // observers keep any earlier value.
        return addressesLiveData;

    }
}
