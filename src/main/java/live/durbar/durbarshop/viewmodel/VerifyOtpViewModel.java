/*
 * Wraps the OTP flows for sign-up and forgot-password by passing each request to a repository
 * created from the application. The send and verify methods return nothing and report their
 * outcome only through the callback supplied for that flow. Profile and address data are read as
 * MutableLiveData straight from the repository.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.model.user_addresses.Addresses;
import live.durbar.durbarshop.service.repository.VerifyOtpRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class VerifyOtpViewModel extends AndroidViewModel {
    private final VerifyOtpRepository repository ;

    public VerifyOtpViewModel(Application application) {
        super(application);
        this.repository = new VerifyOtpRepository(application);
    }

    /**
     * The request body arrives already serialized as a string and is forwarded unchanged.
     */
    public void sendOtp(String requestBody, CallBack.sendOtpCallBack otpCallBack) {
        repository.sendOtp(requestBody, otpCallBack);
    }

    public void sendOtpForForgotPassword(String requestBody, CallBack.sendOTPForForgotPasswordCallBack otpCallBack) {
        repository.sendOtpForForgotPassword(requestBody, otpCallBack);
    }

    public void verifyOtp(String requestBody, CallBack.verifyOtpCallBack otpCallBack) {
        repository.verifyOtp(requestBody, otpCallBack);
    }

    public void verifyOtpForForgotPassword(String requestBody, CallBack.verifyOtpForForgotPasswordCallBack otpCallBack) {
        repository.verifyOtpForForgotPassword(requestBody, otpCallBack);
    }

    /**
     * Asks the repository on every call instead of caching the result, so callers should keep the
     * returned object rather than call again for each observer.
     */
    public MutableLiveData<ProfileDetails> getProfileInfo(){
        return repository.getProfileInfo();
    }

    public MutableLiveData<Addresses> getUserAddresses(){
        return repository.getUserAddresses();
    }
}
