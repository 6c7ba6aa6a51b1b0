package live.durbar.durbarshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.widget.EditText;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.android.volley.RequestQueue;
import com.google.firebase.FirebaseApp;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.view.activity.login.LoginActivity;
import live.durbar.durbarshop.view.activity.splash.SplashActivity;
import shopserver.ShopServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The host's part that Robolectric leaves out, for the tests and the launcher (not a test).
 * A test that starts the app calls, before it: resetSdkSingletons(), prepareDeviceState(),
 * installManifestProviders(); and resetSdkSingletons() after it.
 */
public final class AppHost {

    private AppHost() {
    }

    private static ShopServer backend;

    /**
     * The backend stand-in, one per JVM: on durbar.server's port if that is set, else on any port, which
     * durbar.server then names. Call it before Constants is first loaded (Constants reads it once).
     */
    public static synchronized ShopServer backend() {
        if (backend == null) {
            String server = System.getProperty("durbar.server");
            backend = ShopServer.start(server == null ? 0 : URI.create(server).getPort());
            System.setProperty("durbar.server", backend.baseUrl());
        }
        return backend;
    }

    /** Stops the backend (a test of a failed call); the next backend() starts it again on the same port. */
    public static synchronized void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** A device creates the manifest's providers (FirebaseApp, ML Kit, WorkManager) before the app starts; Robolectric creates none. */
    @SuppressWarnings("unchecked")
    public static void installManifestProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) {
            return;
        }
        ProviderInfo[] providers = info.providers.clone();
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /** WorkManager runs work only in the main process and, for CONNECTED work, on a validated network. */
    public static void prepareDeviceState() {
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().processName = context.getPackageName();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * SDK singletons sit in static fields, which survive from one Robolectric test to the next. The
     * app's Volley answers still on their way are dropped, so none reaches the next test's looper.
     */
    public static void resetSdkSingletons() throws Exception {
        Field volley = VolleySingleton.class.getDeclaredField("instance");
        volley.setAccessible(true);
        if (volley.get(null) != null) {
            ((VolleySingleton) volley.get(null)).getRequestQueue().cancelAll(request -> true);
            volley.set(null, null);
        }
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field startup = AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        FirebaseApp.clearInstancesForTest();
        // AndroidViewModelFactory keeps the first test's Application: its view models would reach that test's Room file and preferences
        Field viewModels = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        viewModels.setAccessible(true);
        viewModels.set(null, null);
        // MlKitContext keeps its instance in its one static AtomicReference and refuses a second init
        for (Field field : MlKitContext.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == AtomicReference.class) {
                field.setAccessible(true);
                ((AtomicReference<?>) field.get(null)).set(null);
            }
        }
    }

    /**
     * Runs the paused main looper (Task listeners, Volley answers) while the SDKs and workers run on
     * real threads, until the condition holds or maxMillis pass. Returns whether it held.
     */
    public static boolean pump(BooleanSupplier condition, long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            Thread.sleep(10);
        }
    }

    /**
     * A fresh device for one test: SDK and app singletons (Room, Volley) cleared, the backend's seed
     * restored, WorkManager able to run, and the manifest's providers created.
     */
    public static void startHost() throws Exception {
        resetSdkSingletons();
        // the last test's writes still queued on Room's write executor (four threads) land before
        // its database closes
        drainRoomWrites();
        Field db = RoomDb.class.getDeclaredField("INSTANCE");
        db.setAccessible(true);
        if (db.get(null) != null) {
            ((RoomDb) db.get(null)).close();
            db.set(null, null);
        }
        RuntimeEnvironment.getApplication().deleteDatabase("localdata");
        backend().reset();
        prepareDeviceState();
        installManifestProviders();
    }

    /** Waits until the writes queued on Room's write executor (four threads) have landed. */
    private static void drainRoomWrites() throws InterruptedException {
        CountDownLatch idle = new CountDownLatch(4);
        for (int i = 0; i < 4; i++) {
            RoomDb.databaseWriteExecutor.execute(() -> {
                idle.countDown();
                try {
                    idle.await();
                } catch (InterruptedException ignored) {
                    // the wait below gives up on its own
                }
            });
        }
        idle.await(10, TimeUnit.SECONDS);
    }

    /** Lets the app's Volley requests in flight be answered and the Room writes their answers queue land. */
    public static void settle() throws Exception {
        Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
        current.setAccessible(true);
        Set<?> requests = (Set<?>) current.get(VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue());
        pump(() -> {
            synchronized (requests) {
                return requests.isEmpty();
            }
        }, 10000);
        drainRoomWrites();
    }

    /** Starts the launcher activity as a tap on the app's icon would. */
    public static Activity startApp() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /**
     * The screen the app opened last with startActivity, created and resumed as the system would,
     * or the given one if the app opened none.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity current) throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null) {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, next).setup().get();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return current;
    }

    /** Logs the seed customer in through LoginActivity, until the profile and addresses are in Room. */
    public static void logIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_user_email_or_phone_et)).setText("customer@example.test");
        ((EditText) login.findViewById(R.id.activity_login_user_pass_et)).setText("secret123");
        login.findViewById(R.id.activity_login_login_btn).performClick();
        if (!pump(() -> count("user_info") > 0 && count("user_address") > 0, 15000)) {
            throw new AssertionError("login did not store the profile and addresses");
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The number of rows in one of the app's Room tables. */
    public static int count(String table) {
        try (Cursor c = RoomDb.getINSTANCE(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
