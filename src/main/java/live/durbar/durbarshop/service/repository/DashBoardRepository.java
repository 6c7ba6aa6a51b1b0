package live.durbar.durbarshop.service.repository;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.onesignal.OneSignal;

import java.util.List;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.utils.CallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gives the dashboard the cart LiveData and hooks up OneSignal notification opens.
 */
public class DashBoardRepository {

    private Application application;
    private final CartDao cartDao;
    private final LiveData<List<CartModelDb>> cartData;



    public DashBoardRepository(Application application) {

        this.application = application;
        RoomDb roomDb = RoomDb.getINSTANCE(application.getApplicationContext());
        this.cartDao = roomDb.cartDao();
        this.cartData = cartDao.getData();

    }

    /**
     * Sets OneSignal's global open handler, and a later call replaces it. The callback fires only
     * when the notification's additional data holds a "url" string. Otherwise nothing is reported;
     * when data is present but lacks a "url" string, the JSONException is printed.
     */
    public void onesignalNotificationOpenedHandler(CallBack.DashBoardRepositoryCallBack dashBoardRepositoryCallBack){
        OneSignal.setNotificationOpenedHandler(result -> {
            Uri deepLink;
            JSONObject data = result.getNotification().getAdditionalData();
            if (data == null) {
                return;
            }
            try {
                deepLink = Uri.parse(data.getString("url"));
                dashBoardRepositoryCallBack.osNotificationOpenedResult(deepLink);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public LiveData<List<CartModelDb>> getCartData() {

        return cartData;
    }
}
