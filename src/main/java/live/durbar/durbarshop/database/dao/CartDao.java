/*
 * Declares the cart operations on the cart_info table for Room. Inserts overwrite a row whose key
 * clashes, reads come back as LiveData that refreshes on change, and updates or deletes target
 * rows by productId or cover the whole table.
 */
package live.durbar.durbarshop.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import live.durbar.durbarshop.database.model.CartModelDb;

@Dao
public interface CartDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addToCart(CartModelDb data);

    @Query("SELECT * FROM cart_info")
    LiveData<List<CartModelDb>> getData();

    @Query("SELECT * FROM cart_info WHERE productId =:id")
    LiveData<CartModelDb> getCartProductById(int id);

    /**
     * Has no WHERE clause, so one call sets the same couponDiscount on every cart row, making the
     * discount cart-wide.
     */
    @Query("UPDATE cart_info SET couponDiscount = :couponDiscount")
    void updateCouponDiscount(int couponDiscount);

    /**
     * Parameter order is quantity first, then productId.
     */
    @Query("UPDATE cart_info SET productQuantity = :productQuantity WHERE productId = :productId")
    void updateProductQuantity(int productQuantity, int productId);

    @Delete
    void delete(CartModelDb cartModelDb);

    @Query("DELETE FROM cart_info WHERE productId = :productId")
    void deleteProductById(int productId);

    @Query("DELETE FROM cart_info")
    void deleteAllProductFromCart();

}
