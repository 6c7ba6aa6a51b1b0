/*
 * Forwards a prebuilt password-reset request body and its callback to ResetPasswordRepository
 * without inspecting or changing either. The result arrives only through ResetPasswordCallBack.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import live.durbar.durbarshop.service.repository.ResetPasswordRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class ResetPasswordViewModel extends AndroidViewModel {

    private final ResetPasswordRepository repository;

    public ResetPasswordViewModel(@NonNull Application application) {
        super(application);

        repository = new ResetPasswordRepository(application);
    }

    public void resetPassword(String requestBody, CallBack.ResetPasswordCallBack callBack){
        repository.resetPassword(requestBody, callBack);
    }
}
