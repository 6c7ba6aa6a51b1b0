/*
 * Lists stores by exposing the repository's AllStores MutableLiveData and forwarding page numbers
 * to StoresListRepository. The forwarding call returns nothing, and this model keeps no state
 * besides the repository.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import live.durbar.durbarshop.service.model.store.store_list.AllStores;
import live.durbar.durbarshop.service.repository.StoresListRepository;

public class StoresListViewModel extends AndroidViewModel {

    private StoresListRepository repository;

    public StoresListViewModel(@NonNull Application application) {
        super(application);

        repository = new StoresListRepository(application);
    }

    public MutableLiveData<AllStores> getAllStores() {
        return repository.getAllStores();
    }

    /**
     * The page number is passed on unchanged and nothing is returned to the caller.
     */
    public void updateAllStoreFromServer(int storePageNumber) {
        repository.updateAllStoreFromServer(storePageNumber);
    }
}
