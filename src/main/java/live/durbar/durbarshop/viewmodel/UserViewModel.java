/*
 * Gives screens access to the stored user profile and address list, and to logging out, by
 * delegating every call to a single repository built in the constructor. The profile and address
 * LiveData are read from the repository once and kept in fields, so every caller observes the same
 * objects. Writes go through the insert, delete and replace methods, and observers of those cached
 * LiveData pick up the results.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.model.user_addresses.Address;
import live.durbar.durbarshop.service.repository.UserRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class UserViewModel extends AndroidViewModel {
    private UserRepository repository;
    private LiveData<ProfileDetails> profileDetails;
    private LiveData<List<Address>> addressList;


    public UserViewModel(Application application) {
        super(application);
        repository = new UserRepository(application);
        // Fetched once here, so repeated getter calls never create new LiveData and observers
        // attached at different times share one source.
        profileDetails = repository.getProfileDetails();
        addressList = repository.getAddressList();
    }

    // For user address
    public LiveData<List<Address>> getAddressList(){
        return addressList;
    }
    public void insertAddress(List<Address> addressList){
        repository.insertAddress(addressList);
    }
    public void deleteAddress() {
        repository.deleteAddress();
    }
    public void deleteSingleAddress(Address address) {
        repository.deleteSingleAddress(address);
    }


    // for user profile
    public LiveData<ProfileDetails> getProfileDetails(){
        return profileDetails;
    }

    public void insertUserData(ProfileDetails profileDetails){
        repository.insertUserData(profileDetails);
    }

    public void deleteUserData(){
        repository.deleteUserData();
    }

    /**
     * Replaces the stored profile in one call; how the delete and the insert are ordered is left
     * to the repository.
     */
    public void deleteOldAndInsertNew(ProfileDetails mprofileDetails){
        repository.deleteOldAndInsertNew(mprofileDetails);
    }

    // For log out the user
    public void logOutUser(CallBack.UserLogOutCallBack callBack){
        repository.logOutUser(callBack);
    }
}
