/*
 * Shows the splash layout, starts the Facebook SDK and a batch of background view-model work, and
 * then decides which screen comes next. onCreate only starts the Firebase Remote Config fetch. Its
 * completion callback runs later on the main thread. If the IS_UNDER_MAINTENANCE flag is true, the
 * callback opens the maintenance screen. Otherwise, or if the fetch failed, it resolves any
 * Firebase Dynamic Link in the launch intent and routes by its path to a product, category, brand
 * or store screen, or else to the dashboard. Each of those routes calls finish(), so Back never
 * returns to the splash.
 */
package live.durbar.durbarshop.view.activity.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.RequestQueue;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.brand.BrandWiseProductActivity;
import live.durbar.durbarshop.view.activity.category_wise_product.CategoryWiseProductActivity;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.view.activity.store.StoreWiseProductActivity;
import live.durbar.durbarshop.view.activity.under_maintenance.MaintenanceActivity;
import live.durbar.durbarshop.viewmodel.SplashViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    private ImageView logoAnimIv;

    // VolleySingleton variable
    private RequestQueue requestQueue;
    private String onesignalUrl = null;
    // Firebase Remote Config
    private FirebaseRemoteConfig remoteConfig;
    // App Version Code
    private int versionCode;
    // ViewModel Variable
    private SplashViewModel splashViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before activateApp so that the app-activation event is logged
        // through an initialised SDK.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this.getApplication());

        // requestWindowFeature must run before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The remote-config call that follows only starts an asynchronous fetch. Both this
        // callback and onCreate run on the main thread, so the routing cannot happen until the
        // rest of onCreate has finished, including the view-model and logging calls.
        setContentView(R.layout.activity_splash);
        // Check App Maintenance Updates
        checkAppMaintenanceUpdates();
        // Must come after setContentView, because findViewById searches the inflated layout.
        bindViews();
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);


        OSDeviceState osDeviceState = OneSignal.getDeviceState();

        // If OneSignal returns no device state, this throws a NullPointerException and stops
        // onCreate before any of the later setup runs.
        Objects.requireNonNull(osDeviceState);
        // The player id is only written to the debug log here.
        String playerId = osDeviceState.getUserId();
        Log.d("Onesignal", "id: " + playerId);


        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        // The application context is passed rather than the activity, so work that outlives this
        // short-lived screen does not hold on to it.
        splashViewModel.getUserIdFromToken(getApplicationContext());
        splashViewModel.getFID(getApplicationContext());
        /*Log user activity*/
        Constants.insertActivityDataToLocal(
                getApplicationContext(),
                TAG,
                "App Opened",
                "App Opened",
                userActivityTrackViewModel);

        splashViewModel.getSearchClientDataFromFirebase(getApplicationContext());


        // subscribe to Firebase Cloud Messaging for receive notification
        splashViewModel.subscribeToFirebaseMessagingForPushNotification();
        // call method to preload all home page data from splash screen
        splashViewModel.preLoadAllHomepageDataFromSplash(getApplicationContext());
        // save user activity data to server
        splashViewModel.saveUserActivityDataToServer(getApplicationContext());



        // for status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added and FLAG_TRANSLUCENT_STATUS cleared,
            // otherwise setStatusBarColor has no visible effect.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

    }



    private void bindViews() {
        logoAnimIv = findViewById(R.id.activity_splash_anim_iv);
    }

    /**
     * finish() removes the splash from the back stack, so pressing Back on the dashboard leaves
     * the app instead of showing the splash again.
     */
    private void goToHome() {
        startActivity(new Intent(getApplicationContext(), DashBoardActivity.class));
        finish();
    }

    private void checkAppMaintenanceUpdates() {
        // A 5-second minimum fetch interval means almost every cold start goes to the network
        // instead of reusing cached values.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(5)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // The branch depends on whether the task succeeded, not on its Boolean
                        // result. That result is only false when no newer values were activated,
                        // and the cached values are still read in that case.
                        if (task.isSuccessful()) {
                            // check maintenance mode status
                            boolean isUnderMaintenance = remoteConfig.getBoolean("IS_UNDER_MAINTENANCE");
                            if (isUnderMaintenance) {
                                startActivity(new Intent(SplashActivity.this, MaintenanceActivity.class));
                                finish();
                            } else {
                                fireBaseDynamicLink();
                            }

                        } else {
                            // A failed fetch skips the maintenance check instead of blocking
                            // startup.
                            fireBaseDynamicLink();
                        }
                    }
                });
    }


    /**
     * Reads the dynamic link carried by the launch intent. Both listeners are registered with this
     * activity, so they are removed when the activity stops.
     */
    private void fireBaseDynamicLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;

                        // pendingDynamicLinkData is null when the app was opened without a dynamic
                        // link, and the user goes straight to the dashboard.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();

                            if (deepLink != null) {
                                // The path checks run in order and match a substring anywhere in
                                // the path; the first match wins. For example, a path of
                                // /products/blue-shirt gives the slug "blue-shirt", and
                                // /stores/abc-mart opens the store screen with "abc-mart".
                                if (deepLink.getPath().contains("/products/")) {
                                    String slug = deepLink.getLastPathSegment();
                                    startActivity(new Intent(getApplicationContext(), SingleProductDetailsActivity.class)
                                            .putExtra(Constants.PRODUCT_SLUG_KEY, slug));
                                    finish();
                                    Log.v("DeepLink", "success: deeplink - " + slug);

                                } else if (deepLink.getPath().contains("/product-categories/")) {
                                    String slug = deepLink.getLastPathSegment();
                                    startActivity(new Intent(getApplicationContext(), CategoryWiseProductActivity.class)
                                            .putExtra(Constants.CATEGORIES_SLUG_KEY, slug));
                                    finish();
                                    Log.v("DeepLink", "success: deeplink - " + slug);

                                } else if (deepLink.getPath().contains("/brands/")) {
                                    String slug = deepLink.getLastPathSegment();
                                    startActivity(new Intent(getApplicationContext(), BrandWiseProductActivity.class)
                                            .putExtra(Constants.BRAND_SLUG_KEY, slug));
                                    finish();
                                    Log.v("DeepLink", "success: deeplink - " + slug);

                                } else if (deepLink.getPath().contains("/stores/")) {
                                    String slug = deepLink.getLastPathSegment();
                                    startActivity(new Intent(getApplicationContext(), StoreWiseProductActivity.class)
                                            .putExtra(Constants.STORE_LIST_SLUG_KEY, slug));
                                    finish();
                                    Log.v("DeepLink", "success: deeplink - " + slug);

                                } else {
                                    goToHome();
                                }
                            } else {
                                goToHome();
                            }
                        } else {
                            goToHome();
                        }

                        // Log the deep link
                        Log.v("DeepLink", "success: deeplink - " + deepLink);
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // go home
                        goToHome();
                        Log.v("DeepLink", "error: " + e);
                    }
                });
    }
}
