/*
 * Passes a registration request to RegisterRepository: user name, password and mobile number go
 * through unchanged with the callback. The outcome arrives only through UserRegistrationCallBack,
 * and the model keeps no state besides the repository.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import live.durbar.durbarshop.service.repository.RegisterRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class RegisterViewModel extends AndroidViewModel {

    private final RegisterRepository repository;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
        repository = new RegisterRepository(application);
    }

    public void registerUser(String userName, String userPass, String userMobileNumber, CallBack.UserRegistrationCallBack callBack){
        repository.registerUser(userName, userPass, userMobileNumber, callBack);
    }

}
