/*
 * Runs once at process start as the Application subclass. It initializes OneSignal with this
 * context and then sets its app id from the constant, in that order.
 */
package live.durbar.durbarshop.service.push_notification;

import android.app.Application;

import com.onesignal.OneSignal;

public class MainApplication extends Application {
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize with the OneSignal App ID
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
    }
}
