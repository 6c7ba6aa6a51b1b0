/*
 * Fetches a product's reviews by delegating to AllReviewsRepository. Each call with a product id
 * returns the LiveData the repository gives for it, so observers read the AllReviews result from
 * there rather than from this class.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import live.durbar.durbarshop.service.model.reviews.AllReviews;
import live.durbar.durbarshop.service.repository.AllReviewsRepository;

public class AllReviewsViewModel extends AndroidViewModel {
    private final AllReviewsRepository repository;

    public AllReviewsViewModel(@NonNull Application application) {
        super(application);
        this.repository = new AllReviewsRepository(application);
    }

    public MutableLiveData<AllReviews> getAllReviewsFromServer(String productId) {
        return this.repository.getAllReviewsFromServer(productId);
    }
}
