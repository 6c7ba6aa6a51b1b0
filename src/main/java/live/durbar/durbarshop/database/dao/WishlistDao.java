/*
 * Room DAO over the user_wishlist table: a batch insert that overwrites rows with a clashing key,
 * single-row and whole-table deletes, and a query whose LiveData emits the full list again after
 * each table change.
 */
package live.durbar.durbarshop.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import live.durbar.durbarshop.service.model.wishlist.UserWishlist;

@Dao
public interface WishlistDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserAllWishlist(List<UserWishlist> userWishlists);

    @Delete
    void deleteSingleWishlist(UserWishlist userWishlists);

    @Query("DELETE  FROM user_wishlist")
    void deleteAllWishlist();

    @Query("SELECT * FROM user_wishlist")
    LiveData<List<UserWishlist>> getUserAllWishlist();

}
