/*
 * Runs the CacheData worker synchronously against the backend from AppHost and checks ten
 * home-page tables in the Room database through raw SQL counts. One test plants a brand row with
 * id 987654. It expects a successful run to fill every table and remove that row. The other test
 * stops the backend and expects retry, with every table's count unchanged. The package-level
 * helpers run, onWorkerThread and count are shared with the user-activity worker test.
 */
package live.durbar.durbarshop.service.work_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.database.Cursor;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.service.model.brand.Brand;

/** CacheData against the backend stand-in: it replaces the home-page tables, and a failed call leaves them. */
@RunWith(RobolectricTestRunner.class)
public class CacheDataTest {

    /**
     * The tables a successful run must leave non-empty and a failed run must leave unchanged.
     */
    private static final String[] TABLES = {"slider", "featured_product", "trending_product", "top_category",
            "offer_banner", "flash_sale", "shop", "brand", "shipping_rules", "categories"};

    private Context context;
    private RoomDb db;

    @Before
    public void setUp() {
        AppHost.backend();
        context = RuntimeEnvironment.getApplication();
        db = RoomDb.getINSTANCE(context);
    }

    @Test
    public void fillsEveryTableAndDropsTheOldRows() throws Exception {
        Brand stale = new Brand();
        stale.setId(987654);
        stale.setName("stale");
        // The insert runs on another thread, and get() waits for it to finish.
        onWorkerThread(() -> db.splashDao().insertBrand(Collections.singletonList(stale)));

        assertEquals(ListenableWorker.Result.success(), run(CacheData::new));

        for (String table : TABLES) {
            // The table name is the failure message, so an empty table is named in the failure.
            assertNotEquals(table, 0, count("SELECT COUNT(*) FROM " + table));
        }
        // The planted row must be gone, which shows that a run replaces the brand rows rather than
        // adding to them.
        assertEquals(0, count("SELECT COUNT(*) FROM brand WHERE id = 987654"));
    }

    @Test
    public void aFailedCallLeavesTheTables() throws Exception {
        // A first successful run gives the tables rows, so an unchanged count below means
        // something rather than being trivially zero.
        assertEquals(ListenableWorker.Result.success(), run(CacheData::new));
        int[] before = new int[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            before[i] = count("SELECT COUNT(*) FROM " + TABLES[i]);
        }
        AppHost.stopBackend();
        try {
            assertEquals(ListenableWorker.Result.retry(), run(CacheData::new));
        } finally {
            // Restarting the backend in finally keeps it up for later tests even if the assertion
            // fails.
            AppHost.backend();
        }
        for (int i = 0; i < TABLES.length; i++) {
            assertEquals(TABLES[i], before[i], count("SELECT COUNT(*) FROM " + TABLES[i]));
        }
    }

    /** Builds the worker as WorkManager would and runs doWork off the main thread, as WorkManager does. */
    static ListenableWorker.Result run(BiFunction<Context, WorkerParameters, Worker> worker) throws Exception {
        // The parameters give empty input data, no tags and run attempt 0.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        Worker w = worker.apply(RuntimeEnvironment.getApplication(), params);
        // get() blocks until doWork returns and rethrows any exception from it wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(w::doWork).get();
    }

    static void onWorkerThread(Runnable write) throws Exception {
        Executors.newSingleThreadExecutor().submit(write).get();
    }

    static int count(String sql) {
        // Queries through the open helper directly, with no DAO. Callers pass a single-value query
        // and get the first column of the first row.
        try (Cursor cursor = RoomDb.getINSTANCE(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
