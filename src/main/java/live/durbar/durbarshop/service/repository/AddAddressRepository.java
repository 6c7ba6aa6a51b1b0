package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import live.durbar.durbarshop.service.model.user_addresses.Addresses;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

/**
 * Creates an address for the signed-in user and reloads the saved addresses into one LiveData
 * that lasts as long as this repository.
 */
public class AddAddressRepository {

    private final Context context;
    private final RequestQueue requestQueue;
    private final LoginRepository loginRepository;
    private final MutableLiveData<Addresses> addressesLiveData;

    public AddAddressRepository(Application application) {
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        loginRepository = new LoginRepository(application);
        addressesLiveData = new MutableLiveData<>();
    }

    /**
     * requestBody is the JSON built by the screen. A refused address comes back through onError
     * with the field errors in the network response.
     */
    public void addAddress(String requestBody, CallBack.AddAddressRepositoryCallBack callBack) {

        String apiURL = Constants.getApiURL("v1", "create-address");
        final String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiURL,
                callBack::onSuccess,
                callBack::onError
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Authorization", "Bearer " + access_token);
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * The same GET as AddressListRepository.getUserAddresses. Each call queues a new request and
     * returns the same LiveData; failures are ignored.
     */
    public MutableLiveData<Addresses> getUserAddresses() {
        loginRepository.getUserAddresses(new CallBack.UserAddressCallBack() {
            @Override
            public void onSuccess(String response) {
                addressesLiveData.setValue(new Gson().fromJson(response, Addresses.class));
            }

            @Override
            public void onFailed(VolleyError error) {
            }
        });
        return addressesLiveData;
    }
}
