/*
 * Keeps the user's wishlist available to screens by delegating to a repository created from the
 * application. The wishlist LiveData is read from the repository once in the constructor and
 * returned on every request. Insert, delete and server refresh calls go to the repository, and
 * observers of that cached LiveData see the resulting changes.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.durbar.durbarshop.service.model.wishlist.UserWishlist;
import live.durbar.durbarshop.service.repository.WishListRepository;

public class WishListViewModel extends AndroidViewModel {
    private WishListRepository repository;
    private LiveData<List<UserWishlist>> userWishlist;

    public WishListViewModel(Application application) {
        super(application);
        repository = new WishListRepository(application);
        userWishlist = repository.getUserWishlist();
    }

    public LiveData<List<UserWishlist>> getUserWishlist() {
        return userWishlist;
    }

    /**
     * Despite its name, this inserts the list through the repository and leaves the cached
     * LiveData field untouched.
     */
    public void setUserWishlist(List<UserWishlist> userWishlist) {
        repository.insertUserWishList(userWishlist);
    }

    public void deleteSingleWishlist(UserWishlist userWishlists) {
        repository.deleteSingleWishlist(userWishlists);
    }

    public void deleteAllWishlist() {
        repository.deleteAllWishlist();
    }

    public void updateWishListFromServer() {
        repository.updateWishListFromServer();
    }

    /**
     * Passes both the product id and the wishlist entry, so the repository receives both values.
     */
    public void deleteFromWishList(int productId, UserWishlist wishlistProduct){
        repository.deleteFromWishList(productId, wishlistProduct);
    }
}
