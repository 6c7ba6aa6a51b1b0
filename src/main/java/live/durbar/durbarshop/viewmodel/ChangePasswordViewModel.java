/*
 * Passes a password-change request body to ChangePasswordRepository, and the caller learns the
 * outcome from ChangePasswordCallBack; the ViewModel holds no state beyond the repository created
 * from the Application.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import live.durbar.durbarshop.service.repository.ChangePasswordRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class ChangePasswordViewModel extends AndroidViewModel {

    private final ChangePasswordRepository repository;

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
        repository = new ChangePasswordRepository(application);
    }

    public void changePassword(String requestBody, CallBack.ChangePasswordCallBack callBack) {
        repository.changePassword(requestBody, callBack);
    }
}
