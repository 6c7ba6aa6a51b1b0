/*
 * Loads one page of the store list from the server and publishes it through a single LiveData.
 * Callers observe getAllStores and call updateAllStoreFromServer with a page number. Each reply
 * replaces the LiveData value, so it holds only the most recently received page.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import live.durbar.durbarshop.service.model.store.store_list.AllStores;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;

public class StoresListRepository {

    private static final String TAG = StoresListRepository.class.getSimpleName();

    private final Context context;
    private final RequestQueue requestQueue;

    /**
     * Created once in the constructor and returned by getAllStores, so every observer sees each
     * page set by updateAllStoreFromServer.
     */
    private final MutableLiveData<AllStores> allStoresLiveData;

    public StoresListRepository(Application application) {
        context = application.getApplicationContext();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        allStoresLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<AllStores> getAllStores() {
        return allStoresLiveData;
    }


    public void updateAllStoreFromServer(int storePageNumber) {

        // The page number goes in as a query parameter; for example, page 2 requests
        // "stores?page=2" under the v1 API path.
        String url = Constants.getApiURL("v1", "stores?page=" + storePageNumber);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // An empty body leaves the current value untouched. Errors are only
                        // logged, so observers get no sign of a failure.
                        if (!response.isEmpty()) {
                            AllStores store = gson.fromJson(response, AllStores.class);
                            allStoresLiveData.setValue(store);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errMsg = error.getMessage() != null ? error.getMessage() : "NULL";
                        Log.v(TAG, errMsg);
                    }
                });
        requestQueue.add(request);
    }
}
