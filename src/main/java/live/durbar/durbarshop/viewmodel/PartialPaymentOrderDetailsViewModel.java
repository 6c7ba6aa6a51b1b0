/*
 * Lets the partial-payment order screen load an order's details, cancel that order and start a
 * checkout payment through PartialPaymentOrderDetailsRepository. Details arrive as the
 * repository's MutableLiveData. Cancellation and checkout report only through their callbacks, and
 * no state other than the repository is kept here.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order.PartialOrderDetails;
import live.durbar.durbarshop.service.repository.PartialPaymentOrderDetailsRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class PartialPaymentOrderDetailsViewModel extends AndroidViewModel {

    private final PartialPaymentOrderDetailsRepository repository;

    public PartialPaymentOrderDetailsViewModel(@NonNull Application application) {
        super(application);

        repository = new PartialPaymentOrderDetailsRepository(application);
    }

    public MutableLiveData<PartialOrderDetails> getPartialOrderDetails(String orderNumber) {
        return repository.getPartialOrderDetails(orderNumber);
    }

    public void cancelThisPartialOrder(String orderNumber, CallBack.PartialOrderDetailsCancelOrderCallBack callBack){
        repository.cancelThisPartialOrder(orderNumber, callBack);
    }

    /**
     * The params map is passed on as given, with no keys checked, added or removed here, so the
     * caller must supply every field the checkout call needs.
     */
    public void checkoutPayment(Map<String, String> params,
                                CallBack.PartialOrderDetailsCheckoutPaymentCallBack callBack){
        repository.checkoutPayment(params, callBack);
    }

}
