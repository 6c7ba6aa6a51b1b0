/*
 * Backs the checkout screen by delegating to one CheckoutRepository. It exposes shipping rules,
 * cart rows, saved addresses and payment methods as LiveData, edits the cart, and places the
 * order. checkOut passes every argument to the repository unchanged and returns nothing, so the
 * result of an order reaches the caller only through CheckoutCallBack. Unlike the other getters,
 * getAvailablePaymentMethods needs a Context, which it hands to the repository as it is.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.checkout.AvailablePaymentMethods;
import live.durbar.durbarshop.service.model.shipping_method.CheckoutShipping;
import live.durbar.durbarshop.service.model.shipping_method.ShippingRules;
import live.durbar.durbarshop.service.model.user_addresses.Address;
import live.durbar.durbarshop.service.repository.CheckoutRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class CheckoutViewModel extends AndroidViewModel {

    private CheckoutRepository repository;

    public CheckoutViewModel(Application application) {
        super(application);
        repository = new CheckoutRepository(application);
    }

    public LiveData<List<ShippingRules>> getShippingRulesList() {
        return repository.getShippingRulesList();
    }

    public LiveData<List<CartModelDb>> getCartData() {
        return repository.getCartData();
    }

    public void updateCouponDiscount(int couponDiscount) {
        repository.updateCouponDiscount(couponDiscount);
    }

    /**
     * Amounts, product ids and quantities arrive as strings, so any parsing or formatting happens
     * either before this call or inside the repository, not here.
     */
    public void checkOut(Context context, String paymentMethod, String payableAmount, List<CheckoutShipping> checkoutShipping,
                         String trxAmount, Address address, String productId, String productQty, String deliveryFee,
                         boolean isPartial, CallBack.CheckoutCallBack callBack) {
        repository.checkOut(context, paymentMethod, payableAmount, checkoutShipping, trxAmount, address,
                productId, productQty, deliveryFee, isPartial, callBack);
    }

    public void deleteAllProductFromCart() {
        repository.deleteAllProductFromCart();
    }

    public void updateProductQuantity(int quantity, int id) {
        repository.updateProductQuantity(quantity, id);
    }

    public void deleteProductById(int id) {
        repository.deleteProductById(id);
    }

    public LiveData<List<Address>> getAddressList() {
        return repository.getAddressList();
    }

    public MutableLiveData<List<AvailablePaymentMethods>> getAvailablePaymentMethods(Context context) {
        return repository.getAvailablePaymentMethods(context);
    }

}
