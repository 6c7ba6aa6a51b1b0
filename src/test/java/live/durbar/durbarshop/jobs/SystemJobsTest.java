/*
 * Checks two background paths of the app. First, a Firebase message handed straight to the
 * messaging service must post a notification on a channel that exists. Second, a store-tab click
 * logged in user_activity_track must be deleted by the upload worker that a splash start enqueues.
 * The second test polls, through AppHost.pump, both WorkManager's records for the worker's tag and
 * a direct SQL count. setUp and tearDown start AppHost's host and reset its SDK singletons around
 * each test.
 */
package live.durbar.durbarshop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.database.Cursor;
import android.os.Bundle;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.service.push_notification.MyFirebaseInstanceIDService;
import live.durbar.durbarshop.service.work_manager.UserActivityTrackWorkManager;

/** Push and background jobs: a Firebase message's notification and the activity-log upload. */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

    /**
     * The Robolectric application, used here for system services, WorkManager and the record of
     * started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppHost.startHost();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.resetSdkSingletons();
    }

    @Test
    public void firebaseMessageShowsItsNotification() {
        // RemoteMessage reads its notification title and body from the gcm.notification keys in
        // this bundle. The service is built and created by Robolectric and then called directly,
        // with no delivery step in between.
        Bundle b = new Bundle();
        b.putString("gcm.notification.e", "1");
        b.putString("gcm.notification.title", "Offer");
        b.putString("gcm.notification.body", "50% off today");
        b.putString("from", "/topics/durbar_all_user");
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onMessageReceived(new RemoteMessage(b));

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The notification is looked up under id 101, the id the service is expected to post
        // under.
        Notification n = shadowOf(nm).getNotification(101);
        assertEquals("Offer", shadowOf(n).getContentTitle().toString());
        assertEquals("50% off today", shadowOf(n).getContentText().toString());
        // an Android 8+ device drops a notification whose channel does not exist
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
    }

    @Test
    public void clickLogIsUploadedAndClearedByTheWorkerSplashEnqueues() throws Exception {
        Activity splash = AppHost.startApp();
        // Waits until the splash has started its next activity and every upload it enqueued has
        // finished. This way the first upload cannot delete the click logged below before that
        // click is counted.
        assertTrue(AppHost.pump(() -> shadowOf(app).peekNextStartedActivity() != null && uploadsDone(), 10000));
        // Selecting the store item must log exactly one Store Button row.
        Activity dashboard = AppHost.follow(splash);
        ((BottomNavigationView) dashboard.findViewById(R.id.activity_dashboard_bottom_navigation_view))
                .setSelectedItemId(R.id.bottom_bar_menu_store);
        assertTrue(AppHost.pump(() -> clicks() == 1, 10000));

        // A second start enqueues the upload again, which must delete that row. This wait is given
        // 15 s.
        AppHost.startApp();
        assertTrue(AppHost.pump(() -> clicks() == 0, 15000));
    }

    /** Whether every upload the splash enqueued has run. */
    private boolean uploadsDone() {
        try {
            // The worker's class name is its tag, and get() blocks on the returned future. An
            // empty list counts as done, and isFinished is true for succeeded, failed and
            // cancelled work.
            for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(UserActivityTrackWorkManager.class.getName()).get()) {
                if (!info.getState().isFinished()) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            // Any failure becomes an AssertionError, so the pump condition fails the test instead
            // of hiding the error.
            throw new AssertionError(e);
        }
    }

    /** Queued rows of the dashboard's store-tab click. */
    private static int clicks() {
        // LIKE with % on both sides matches any activity text that contains Store Button. COUNT(*)
        // always returns one row, so moveToFirst always lands on it.
        try (Cursor c = RoomDb.getINSTANCE(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM user_activity_track WHERE activity LIKE ?", new Object[] {"%Store Button%"})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
