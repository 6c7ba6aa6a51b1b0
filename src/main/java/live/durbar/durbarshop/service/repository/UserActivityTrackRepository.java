/*
 * Wraps the user-activity DAO. Inserts and deletes are queued on RoomDb's shared write executor
 * and return at once, while getUserActivity queries directly.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;

import java.util.List;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.UserActivityTrackDao;
import live.durbar.durbarshop.service.model.useractivity.UserActivityTrack;

public class UserActivityTrackRepository {

    private List<UserActivityTrack> userActivityData;

    private UserActivityTrackDao userActivityTrackDao;

    public UserActivityTrackRepository(Application application) {
        RoomDb db = RoomDb.getINSTANCE(application);
        userActivityTrackDao = db.userActivityTrackDao();
    }

    public void insertUserActivity(UserActivityTrack userActivityTrack) {
        RoomDb.databaseWriteExecutor.execute(() -> userActivityTrackDao.insertUserActivity(userActivityTrack));
    }

    public void deleteUserActivity() {
        RoomDb.databaseWriteExecutor.execute(() -> userActivityTrackDao.deleteUserActivity());
    }

    /**
     * Runs the query on the calling thread and returns a plain list rather than LiveData. It
     * blocks until the query finishes, so the result is complete when it returns.
     */
    public List<UserActivityTrack> getUserActivity() {
        return userActivityTrackDao.getUserActivity();
    }
}
