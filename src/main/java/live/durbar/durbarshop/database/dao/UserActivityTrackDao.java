/*
 * Declares the Room queries over the user_activity_track table: add one record, read every record
 * back as a plain list, or wipe the table.
 */
package live.durbar.durbarshop.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import live.durbar.durbarshop.service.model.useractivity.UserActivityTrack;

@Dao
public interface UserActivityTrackDao {

    @Insert
    void insertUserActivity(UserActivityTrack userActivityTrack);

    @Query("DELETE FROM user_activity_track")
    void deleteUserActivity();

    @Query("SELECT * FROM user_activity_track")
    List<UserActivityTrack> getUserActivity();

}
