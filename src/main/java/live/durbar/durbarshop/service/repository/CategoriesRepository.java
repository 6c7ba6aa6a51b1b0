/*
 * Provides the category tree from Room and fetches a root category's products from the server.
 * Categories are read through LiveData set up in the constructor and stored with setRootCategories
 * on the write executor, so the LiveData updates after the insert runs. Product fetches pass the
 * raw response string and the Volley error straight to the caller's callback without parsing.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.List;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CategoriesDao;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.RootCategories;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;

public class CategoriesRepository {

    private static final String TAG = "CategoriesRepository";
    private final CategoriesDao categoriesDao;
    private Context context;
    private LiveData<List<RootCategories>> rootCategories;
    private RequestQueue requestQueue;

    public CategoriesRepository(Application application) {
        context = application.getApplicationContext();
        RoomDb roomDb = RoomDb.getINSTANCE(application);
        this.categoriesDao = roomDb.categoriesDao();
        this.rootCategories = categoriesDao.getAllCategories();
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    public LiveData<List<RootCategories>> getRootCategories() {
        return rootCategories;
    }

    /**
     * Inserts the given list off the main thread; how rows already stored are treated depends on
     * the DAO's insert.
     */
    public void setRootCategories(List<RootCategories> rootCategories) {

        RoomDb.databaseWriteExecutor.execute(() -> {
            categoriesDao.insertCategories(rootCategories);
        });

    }

    public void getRootCategoryProducts(String rootCategorySlug, CallBack.RooCategoryCallBack rooCategoryCallBack) {

        // For the slug "phones" the path is product-categories/phones.
        String url = Constants.getApiURL("v1", "product-categories/" + rootCategorySlug);
        // The method references forward the unparsed body to onSuccess and the VolleyError to
        // onError.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                rooCategoryCallBack::onSuccess, rooCategoryCallBack::onError);

        requestQueue.add(stringRequest);

    }


}
