/*
 * Forwards order-detail loading and order cancellation for a given order number to
 * OrderDetailsRepository. Details come back as the repository's MutableLiveData, while
 * cancellation reports only through its callback; the model itself holds nothing but the
 * repository.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import live.durbar.durbarshop.service.model.profile.orders.order_details.general_order.OrderDetails;
import live.durbar.durbarshop.service.repository.OrderDetailsRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class OrderDetailsViewModel extends AndroidViewModel {

    /**
     * Created once per model instance, so detail loads and cancellations go through the same
     * repository.
     */
    private final OrderDetailsRepository repository;

    public OrderDetailsViewModel(@NonNull Application application) {
        super(application);

        repository = new OrderDetailsRepository(application);
    }

    public MutableLiveData<OrderDetails> getOrderDetails(String orderNumber) {
        return repository.getOrderDetails(orderNumber);
    }

    public void cancelOrder(String orderNumber, CallBack.OrderDetailsCancelOrderCallBack callBack){
        repository.cancelOrder(orderNumber, callBack);
    }

}
