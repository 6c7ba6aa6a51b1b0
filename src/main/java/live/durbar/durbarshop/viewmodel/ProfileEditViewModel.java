/*
 * Connects the profile edit screen to ProfileEditRepository. It loads the current user info as the
 * repository's MutableLiveData and forwards info updates and bitmap uploads, whose results come
 * back only through their callbacks.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.repository.ProfileEditRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class ProfileEditViewModel extends AndroidViewModel {

    ProfileEditRepository repository;

    public ProfileEditViewModel(@NonNull Application application) {
        super(application);

        repository = new ProfileEditRepository(application);
    }

    /**
     * requestBody is an already-built string passed through untouched, so its format is entirely
     * the caller's responsibility.
     */
    public void updateUserInfo(String requestBody,
        CallBack.ProfileEditUpdateUserInfoCallback callback){
        repository.updateUserInfo(requestBody, callback);
    }

    public MutableLiveData<ProfileDetails> getUserInfo(){
        return repository.getUserInfo();
    }

    public void uploadBitmap(Bitmap bitmap, CallBack.ProfileEditUploadBitmapCallback callback){
        repository.uploadBitmap(bitmap, callback);
    }
}
