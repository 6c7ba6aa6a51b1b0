/*
 * Exposes the user's addresses as LiveData by delegating to an AddressListRepository, which is
 * created once from the Application and lives as long as this ViewModel.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import live.durbar.durbarshop.service.model.user_addresses.Addresses;
import live.durbar.durbarshop.service.repository.AddressListRepository;

public class AddressListViewModel extends AndroidViewModel {

    AddressListRepository repository;

    public AddressListViewModel(@NonNull Application application) {
        super(application);
        repository = new AddressListRepository(application);
    }

    public MutableLiveData<Addresses> getUserAddresses(){
        return repository.getUserAddresses();
    }
}
