/*
 * Declares Room access to the user profile and saved addresses. Inserts overwrite any row with a
 * matching key, and both reads return LiveData that refreshes after writes to its table.
 */
package live.durbar.durbarshop.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.model.user_addresses.Address;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(ProfileDetails profileDetails);

    @Query("DELETE FROM user_info")
    void deleteUser();

    @Query("SELECT * FROM user_info")
    LiveData<ProfileDetails> getUser();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAddress(List<Address> addressList);

    @Query("DELETE FROM user_address")
    void deleteAddress();

    /**
     * Matches the row by its primary key only; the other Address fields are not compared.
     */
    @Delete
    void deleteSingleAddress(Address address);

    @Query("SELECT * FROM user_address")
    LiveData<List<Address>> getAddress();

}
