/*
 * Runs UserActivityTrackWorkManager synchronously, using the helpers from CacheDataTest, and
 * checks the user_activity_track table by row count. setUp empties the table and inserts two rows
 * on a worker thread, so each test starts with exactly two queued rows. A run with the backend up
 * must return success and leave no rows. A run with the backend stopped must return retry and
 * leave both rows.
 */
package live.durbar.durbarshop.service.work_manager;

import static live.durbar.durbarshop.service.work_manager.CacheDataTest.count;
import static live.durbar.durbarshop.service.work_manager.CacheDataTest.onWorkerThread;
import static live.durbar.durbarshop.service.work_manager.CacheDataTest.run;
import static org.junit.Assert.assertEquals;

import androidx.work.ListenableWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.service.model.useractivity.UserActivityTrack;

/** UserActivityTrackWorkManager against the backend stand-in: uploaded rows go, a failed upload keeps them. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTrackWorkManagerTest {

    /**
     * Counts every row in the queue table.
     */
    private static final String ROWS = "SELECT COUNT(*) FROM user_activity_track";

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        RoomDb db = RoomDb.getINSTANCE(RuntimeEnvironment.getApplication());
        onWorkerThread(() -> {
            // Clearing the table first makes the count of two exact, whatever earlier tests left
            // behind.
            db.userActivityTrackDao().deleteUserActivity();
            // Two events are inserted, each stored as both the activity and the user event, with a
            // fixed user, screen name and timestamp.
            for (String event : new String[] {"App Opened", "Product Clicked"}) {
                UserActivityTrack row = new UserActivityTrack();
                row.setUserId("Anonymous");
                row.setAppActivityName("SplashActivity");
                row.setActivity(event);
                row.setUserEvent(event);
                row.setTimestamp("2024-01-01 10:00:00");
                db.userActivityTrackDao().insertUserActivity(row);
            }
        });
    }

    @Test
    public void uploadsAndEmptiesTheQueue() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(UserActivityTrackWorkManager::new));
        assertEquals(0, count(ROWS));
    }

    @Test
    public void aFailedUploadKeepsTheQueue() throws Exception {
        AppHost.stopBackend();
        try {
            // The finally block restarts the backend even if the result is not retry.
            assertEquals(ListenableWorker.Result.retry(), run(UserActivityTrackWorkManager::new));
        } finally {
            AppHost.backend();
        }
        // Both rows queued in setUp must still be there.
        assertEquals(2, count(ROWS));
    }
}
