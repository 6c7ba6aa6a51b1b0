/*
 * Thin ViewModel that forwards address creation and the user's address list to an
 * AddAddressRepository built from the Application. addAddress reports its outcome only through the
 * supplied callback, while getUserAddresses hands back the repository's LiveData as it is.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import live.durbar.durbarshop.service.model.user_addresses.Addresses;
import live.durbar.durbarshop.service.repository.AddAddressRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class AddAddressViewModel extends AndroidViewModel {

    private AddAddressRepository repository;

    public AddAddressViewModel(@NonNull Application application) {
        super(application);
        repository = new AddAddressRepository(application);
    }

    public void addAddress(String requestBody, CallBack.AddAddressRepositoryCallBack callBack) {
        repository.addAddress(requestBody, callBack);
    }

    public MutableLiveData<Addresses> getUserAddresses() {
        return repository.getUserAddresses();
    }
}
