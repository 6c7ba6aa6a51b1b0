/*
 * Declares Room access to the categories table. It inserts RootCategories in a batch, replacing
 * rows whose keys clash, deletes every row, and reads all rows as LiveData that updates when the
 * table changes.
 */
package live.durbar.durbarshop.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import live.durbar.durbarshop.service.model.categories.category_and_sub_category.RootCategories;

@Dao
public interface CategoriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategories(List<RootCategories> categoriesList);

    @Query("DELETE FROM categories")
    void deleteAllData();

    @Query("SELECT * FROM categories")
    LiveData<List<RootCategories>> getAllCategories();

}
