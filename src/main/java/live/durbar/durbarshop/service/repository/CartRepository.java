/*
 * Wraps the cart DAO so callers read cart rows as Room LiveData and change them off the main
 * thread. Every write is handed to RoomDb.databaseWriteExecutor and returns at once. The LiveData
 * from getData reflects a change once its task has run, and reads return the DAO's LiveData
 * directly.
 */
package live.durbar.durbarshop.service.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.model.CartModelDb;

public class CartRepository {

    private CartDao cartDao;

    /**
     * Obtained once in the constructor, so every getData caller shares the same query.
     */
    private LiveData<List<CartModelDb>> data;
    private LiveData<CartModelDb> dataSpecific;


    public CartRepository(Application application) {
        RoomDb roomDb = RoomDb.getINSTANCE(application);
        this.cartDao = roomDb.cartDao();
        this.data = cartDao.getData();
    }


    public LiveData<List<CartModelDb>> getData() {
        return data;
    }

    public void addToCart(CartModelDb cartModelDb) {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.addToCart(cartModelDb);

        });
    }

    public void removeFromCart(CartModelDb cartModelDb) {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.delete(cartModelDb);

        });
    }

    public void updateCouponDiscount(int couponDiscount) {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.updateCouponDiscount(couponDiscount);
        });
    }

    /**
     * Takes the quantity first and the product id second, the same order the DAO call uses.
     */
    public void updateProductQuantity(int productQuantity, int productId) {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.updateProductQuantity(productQuantity, productId);
        });
    }

    public void deleteProductById(int productId) {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.deleteProductById(productId);
        });
    }

    public void deleteAllProductFromCart() {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.deleteAllProductFromCart();
        });
    }

    /**
     * A new DAO LiveData is requested on each call; nothing is cached here.
     */
    public LiveData<CartModelDb> getCartProductById(int id) {
        return cartDao.getCartProductById(id);
    }

    /**
     * The clear and the insert share one task, so the insert runs after the delete and the cart
     * ends with just this row.
     */
    public void deleteAllAndInsertOne(CartModelDb cartModelDb) {
        RoomDb.databaseWriteExecutor.execute(() -> {
            cartDao.deleteAllProductFromCart();
            cartDao.addToCart(cartModelDb);
        });
    }

}
