/*
 * Runs the app's entry paths under Robolectric: the splash start into a filled dashboard or the
 * maintenance screen, the update prompt, the back button across tabs, recreation, the connectivity
 * banner, and routing of shared links and opened notifications. Each test starts the host first
 * and resets SDK singletons afterwards; only the first test logs in. ROUTES ties each link path to
 * the screen and slug extra it should open, and both routing tests walk every entry through
 * assertRoute. The helpers wait for the splash's next start and hand connectivity changes straight
 * to the dashboard's receiver.
 */
package live.durbar.durbarshop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.service.network.internet.NetworkChangeReceiver;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.brand.BrandWiseProductActivity;
import live.durbar.durbarshop.view.activity.category_wise_product.CategoryWiseProductActivity;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.view.activity.splash.SplashActivity;
import live.durbar.durbarshop.view.activity.store.StoreWiseProductActivity;
import live.durbar.durbarshop.view.activity.under_maintenance.MaintenanceActivity;
import live.durbar.durbarshop.view.fragment.home.HomeFragment;
import live.durbar.durbarshop.view.fragment.store.StoresListFragment;

/** Start-up, maintenance, update, back, connectivity and deep-link jobs. */
@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {

    /** A shared link's path, the screen it opens and the extra that carries its slug. */
    private static final Object[][] ROUTES = {
            {"/products/p-slug", SingleProductDetailsActivity.class, Constants.PRODUCT_SLUG_KEY},
            {"/product-categories/c-slug", CategoryWiseProductActivity.class, Constants.CATEGORIES_SLUG_KEY},
            {"/brands/b-slug", BrandWiseProductActivity.class, Constants.BRAND_SLUG_KEY},
            {"/stores/s-slug", StoreWiseProductActivity.class, Constants.STORE_LIST_SLUG_KEY},
    };

    /**
     * The Robolectric application, used for preferences, strings, the package manager and started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * No login here; a test that needs one logs in itself.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startHost();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test so SDK singletons do not carry over into the next one.
        AppHost.resetSdkSingletons();
    }

    @Test
    public void startOpensTheFilledDashboardAndStoresTheIds() throws Exception {
        AppHost.logIn();
        // the login stores the user id too: drop it, so that only the splash's get-user can store it again
        assertTrue(AppHost.pump(() -> pref(Constants.UID_KEY) != null, 5000));
        Constants.saveStringDataToSharedPref(app, Constants.UID_KEY, null);
        // startApp launches the splash, and routed waits until the splash starts its next screen.
        // follow then returns that screen.
        Activity dashboard = AppHost.follow(routed(AppHost.startApp()));
        assertTrue(dashboard instanceof DashBoardActivity);
        // Each of these ten tables must be filled during start-up. They are checked only after
        // categories and both ids are present.
        String[] tables = {"slider", "featured_product", "trending_product", "top_category", "offer_banner",
                "flash_sale", "shop", "brand", "shipping_rules", "categories"};
        // The pump result is not asserted: the loop and the id checks below report what is
        // missing.
        AppHost.pump(() -> AppHost.count("categories") > 0 && pref(Constants.UID_KEY) != null
                && pref(Constants.FID_KEY) != null, 15000);
        for (String table : tables) {
            assertTrue(table, AppHost.count(table) > 0);
        }
        // The seed customer's id reads back as the string 1.
        assertEquals("1", pref(Constants.UID_KEY));
        assertNotNull(pref(Constants.FID_KEY));
    }

    @Test
    public void maintenanceOpensTheMaintenanceScreen() throws Exception {
        // Setting this remote-config flag to true before start sends the splash to
        // MaintenanceActivity rather than the dashboard.
        AppHost.backend().setRemoteConfig("IS_UNDER_MAINTENANCE", "true");
        assertTrue(AppHost.follow(routed(AppHost.startApp())) instanceof MaintenanceActivity);
    }

    @Test
    public void j51NewerVersionAsksToUpdateAndOpensTheStore() throws Exception {
        AppHost.backend().setRemoteConfig("updated_version_code", ""); // as a missing key reads
        ActivityController<DashBoardActivity> dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup();
        // Runs the looper for 1.5 s with a condition that never holds. This gives the version
        // check time to show a dialog, which must not appear with the empty value.
        AppHost.pump(() -> false, 1500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // With 40 configured, pausing and resuming the dashboard runs the check again. This time
        // it must show the update dialog within 10 s.
        AppHost.backend().setRemoteConfig("updated_version_code", "40");
        dashboard.pause().resume();
        assertTrue(AppHost.pump(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only non-empty title and body texts are required, not their wording.
        assertFalse(((TextView) dialog.findViewById(R.id.textView31)).getText().toString().trim().isEmpty());
        assertFalse(((TextView) dialog.findViewById(R.id.textView32)).getText().toString().trim().isEmpty());
        assertEquals("Update", ((TextView) dialog.findViewById(R.id.dialog_app_update_tv)).getText().toString());
        // Update starts a VIEW intent for this package's Play Store page.
        dialog.findViewById(R.id.dialog_app_update_tv).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=live.durbar.durbarshop", store.getDataString());
    }

    @Test
    public void j52BackAsksToExitOnHomeAndReturnsHomeFromATab() throws Exception {
        // Switching to the Store tab and pressing back must return to Home, with Home shown,
        // Stores hidden and no dialog.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.activity_dashboard_bottom_navigation_view))
                .setSelectedItemId(R.id.bottom_bar_menu_store);
        dashboard.onBackPressed();
        // Runs the fragment change that back posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Browse.fragment(dashboard, HomeFragment.class).isHidden());
        assertTrue(Browse.fragment(dashboard, StoresListFragment.class).isHidden());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // A second back on Home asks to exit, and confirming it finishes the dashboard.
        dashboard.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.app_exit_warning_message), shadowOf(exit).getMessage().toString());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void aRecreatedDashboardShowsHomeAlone() throws Exception {
        // Store is selected before recreation. Afterwards, exactly one visible fragment may sit in
        // main_frame, and it must be HomeFragment.
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.activity_dashboard_bottom_navigation_view))
                .setSelectedItemId(R.id.bottom_bar_menu_store);
        shadowOf(Looper.getMainLooper()).idle();
        DashBoardActivity again = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.main_frame && !f.isHidden()).collect(Collectors.toList());
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof HomeFragment);
    }

    @Test
    public void j53LosingAndRegainingTheConnectionShowsTheBanner() throws Exception {
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        DashBoardActivity dashboard = controller.get();
        TextView banner = dashboard.findViewById(R.id.activity_dashboard_no_internet_tv);
        // DISCONNECTED shows the banner with the no-internet text, and CONNECTED then switches its
        // text to back online.
        connectivity(dashboard, NetworkInfo.State.DISCONNECTED);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(app.getString(R.string.no_internet_connection), banner.getText().toString());

        connectivity(dashboard, NetworkInfo.State.CONNECTED);
        assertEquals(app.getString(R.string.back_online), banner.getText().toString());

        // Destroying the dashboard must leave no NetworkChangeReceiver registered for
        // CONNECTIVITY_ACTION.
        controller.destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                .stream().noneMatch(receiver -> receiver instanceof NetworkChangeReceiver));
    }

    @Test
    public void j54SharedLinkRoutesSplashByPath() throws Exception {
        for (Object[] route : ROUTES) {
            // Each route starts from the package's launch intent.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The link data is serialized under the extra key the dynamic-links SDK reads, so the
            // splash treats the launch as an incoming link. It must route by the path alone.
            DynamicLinkData link = new DynamicLinkData(null, "https://example.test" + route[0], 0,
                    System.currentTimeMillis(), null, null);
            SafeParcelableSerializer.serializeToIntentExtra(link, launch,
                    "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
            routed(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
            // getNextStartedActivity removes the intent, so the next loop pass sees only its own
            // route's start.
            assertRoute(route, shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void j54OpenedNotificationRoutesByPath() throws Exception {
        // The opened-notification handler is read from OneSignal's static field after the
        // dashboard is set up. OSNotification is built from a raw payload through its non-public
        // JSON constructor.
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        Field installed = OneSignal.class.getDeclaredField("notificationOpenedHandler");
        installed.setAccessible(true);
        OneSignal.OSNotificationOpenedHandler handler = (OneSignal.OSNotificationOpenedHandler) installed.get(null);
        Constructor<OSNotification> fromPayload = OSNotification.class.getDeclaredConstructor(JSONObject.class);
        fromPayload.setAccessible(true);
        for (Object[] route : ROUTES) {
            // The payload follows OneSignal's layout: custom is a JSON string with the
            // notification id under i and additional data under a, here a url carrying the route's
            // path.
            JSONObject custom = new JSONObject().put("i", "n-1")
                    .put("a", new JSONObject().put("url", "https://example.test" + route[0]));
            JSONObject payload = new JSONObject().put("custom", custom.toString()).put("alert", "Offer");
            // The result passes a null action, so only the notification's data can drive the
            // routing.
            handler.notificationOpened(new OSNotificationOpenedResult(fromPayload.newInstance(payload), null));
            assertRoute(route, shadowOf(app).getNextStartedActivity());
        }
    }

    /**
     * Switches the active network and hands CONNECTIVITY_ACTION to the receiver the dashboard registered,
     * with the dashboard as its context as a device passes it (Robolectric would pass its ContextImpl).
     */
    private void connectivity(DashBoardActivity dashboard, NetworkInfo.State state) {
        // A Wi-Fi network info with the given state, marked available, becomes the active network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                null, ConnectivityManager.TYPE_WIFI, 0, true, state));
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is called directly rather than broadcast, so only the app's
        // NetworkChangeReceiver instances run.
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(change)) {
            if (receiver instanceof NetworkChangeReceiver) {
                receiver.onReceive(dashboard, change);
            }
        }
        // Flushes what the receiver posted, so the banner is updated before the caller asserts on
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the looper until the splash has opened its next screen, and returns the splash. */
    private Activity routed(Activity splash) throws InterruptedException {
        // Fails the test if no start appears within 10 s. peek leaves the intent queued for the
        // caller to take.
        assertTrue(AppHost.pump(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        return splash;
    }

    private static void assertRoute(Object[] route, Intent opened) {
        // The opened screen must be the route's class.
        assertEquals(((Class<?>) route[1]).getName(), opened.getComponent().getClassName());
        // The slug is the text after the path's last slash; for example, /brands/b-slug gives
        // b-slug, which must arrive under that route's extra key.
        assertEquals(((String) route[0]).substring(((String) route[0]).lastIndexOf('/') + 1),
                opened.getStringExtra((String) route[2]));
    }

    private String pref(String key) {
        return Constants.getStringDataFromSharedPref(app, key);
    }
}
