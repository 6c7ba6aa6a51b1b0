/*
 * Gives cart screens one LiveData list of cart rows plus write operations, each passed straight to
 * CartRepository. The list is taken from the repository once in the constructor, and getData
 * returns that same instance on every call. Writes made through the other methods return nothing,
 * so their effects reach observers only through that shared LiveData.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.repository.CartRepository;

public class CartViewModel extends AndroidViewModel {

    CartRepository repository;
    /**
     * Fetched once at construction, so every observer of this ViewModel shares one source.
     */
    LiveData<List<CartModelDb>> data;

    public CartViewModel(@NonNull Application application) {
        super(application);
        repository = new CartRepository(application);
        data = repository.getData();
    }

    public LiveData<List<CartModelDb>> getData() {
        return data;
    }

    public void addToCart(CartModelDb data) {
        repository.addToCart(data);
    }

    public void removeFromCart(CartModelDb data) {
        repository.removeFromCart(data);
    }

    public void updateCouponDiscount(int couponDiscount) {
        repository.updateCouponDiscount(couponDiscount);
    }

    public void updateProductQuantity(int quantity, int id) {
        repository.updateProductQuantity(quantity, id);
    }

    public void deleteProductById(int id) {
        repository.deleteProductById(id);
    }

    public void deleteAllProductFromCart() {
        repository.deleteAllProductFromCart();
    }

    public LiveData<CartModelDb> getCartProductById(int id) {
        return repository.getCartProductById(id);
    }

    public void deleteAllAndInsertOne(CartModelDb cartModelDb) {
        repository.deleteAllAndInsertOne(cartModelDb);
    }

}
