/*
 * Defines the app's Room database: six entity tables, one DAO accessor per table, and one lazily
 * built instance shared across the process. Version 3 is used with destructive fallback, so a
 * version change without a migration drops and recreates all tables. The local cart, user,
 * wishlist, category and activity data are lost then. A shared fixed pool of four threads is
 * exposed for writes, since Room by default rejects queries on the main thread.
 */
package live.durbar.durbarshop.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.dao.CategoriesDao;
import live.durbar.durbarshop.database.dao.SplashDao;
import live.durbar.durbarshop.database.dao.UserActivityTrackDao;
import live.durbar.durbarshop.database.dao.UserDao;
import live.durbar.durbarshop.database.dao.WishlistDao;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.database.model.CategoriesModelDb;
import live.durbar.durbarshop.database.model.SplashCategories;
import live.durbar.durbarshop.database.model.UserActivityTrackModelDb;
import live.durbar.durbarshop.database.model.UserModelDb;
import live.durbar.durbarshop.database.model.UserWishlistModelDb;

@Database(
        entities = {SplashCategories.class, CategoriesModelDb.class, CartModelDb.class, UserActivityTrackModelDb.class, UserModelDb.class, UserWishlistModelDb.class},
        version = 3
)
public abstract class RoomDb extends RoomDatabase {
    public abstract SplashDao splashDao();
    public abstract CategoriesDao categoriesDao();
    public abstract CartDao cartDao();
    public abstract UserActivityTrackDao userActivityTrackDao();
    public abstract UserDao userDao();
    public abstract WishlistDao wishlistDao();

    // volatile makes the double-checked locking in getINSTANCE publish a fully built instance to
    // other threads.
    private static volatile RoomDb INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public static RoomDb getINSTANCE(Context context){
        if(INSTANCE == null){
            synchronized (RoomDb.class){
                if (INSTANCE == null){
                    // The application context is used so the singleton never holds onto an
                    // Activity passed in by a caller. The file name is "localdata".
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoomDb.class, "localdata")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
