/*
 * Exposes the partial-payment order list LiveData from PartialPaymentOrderListRepository and
 * forwards page requests to it. Nothing is stored or changed on the way through.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import live.durbar.durbarshop.service.model.profile.orders.order_list.partial_order.PartialOrderList;
import live.durbar.durbarshop.service.repository.PartialPaymentOrderListRepository;

public class PartialPaymentOrderListViewModel extends AndroidViewModel {

    /**
     * Package-private and not final, unlike several sibling models' repositories, so code in this
     * package can read or reassign it.
     */
    PartialPaymentOrderListRepository repository;

    public PartialPaymentOrderListViewModel(@NonNull Application application) {
        super(application);
        repository = new PartialPaymentOrderListRepository(application);
    }

    public MutableLiveData<PartialOrderList> getAllPartialOrdersLiveData() {
        return repository.getAllPartialOrdersLiveData();
    }

    public void getPartialOrderListFromServer(int pageNumber) {
        repository.getPartialOrderListFromServer(pageNumber);
    }
}
