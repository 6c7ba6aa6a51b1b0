/*
 * Passes login-screen requests through to LoginRepository: login, user id from token, profile info
 * and addresses. Each method hands over its arguments and callback unchanged and returns nothing,
 * so results reach the screen only through those callbacks. No state is kept here besides the
 * repository.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import live.durbar.durbarshop.service.repository.LoginRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class LoginViewModel extends AndroidViewModel {
    private LoginRepository repository;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        repository = new LoginRepository(application);
    }

    public void loginUser(String userEmailOrPhone, String userPass, CallBack.LoginCallBack callBack) {
        repository.loginUser(userEmailOrPhone, userPass, callBack);
    }

    public void getUserIdFromToken(CallBack.UserIdFromTokenCallBack callBack){
        repository.getUserIdFromToken(callBack);
    }

    public void getProfileInfo(CallBack.ProfileInfoCallBack callBack){
        repository.getProfileInfo(callBack);
    }

    public void getUserAddresses(CallBack.UserAddressCallBack callBack){
        repository.getUserAddresses(callBack);
    }
}
