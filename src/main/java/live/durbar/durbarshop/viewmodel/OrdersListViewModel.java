/*
 * Bridges the general order list screen to OrdersListRepository. getAllOrdersLiveData hands back
 * the repository's object without creating anything, and getOrderListFromServer just passes a page
 * number on and returns nothing.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import live.durbar.durbarshop.service.model.profile.orders.order_list.general_order.OrderList;
import live.durbar.durbarshop.service.repository.OrdersListRepository;

public class OrdersListViewModel extends AndroidViewModel {

    /**
     * The only state; both methods reach the same repository instance.
     */
    private final OrdersListRepository repository;

    public OrdersListViewModel(@NonNull Application application) {
        super(application);

        repository = new OrdersListRepository(application);

    }

    public MutableLiveData<OrderList> getAllOrdersLiveData() {
        return repository.getAllOrdersLiveData();
    }

    public void getOrderListFromServer(int pageNumber) {
        repository.getOrderListFromServer(pageNumber);
    }

}
