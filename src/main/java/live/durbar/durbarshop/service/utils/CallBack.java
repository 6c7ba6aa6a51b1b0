/*
 * Groups the single-purpose listener interfaces through which network code returns results to its
 * caller. Most pair a success method that takes the raw response text with a failure method that
 * takes the VolleyError, so each caller parses the body itself. A few carry other data instead,
 * such as a deep-link Uri, an Activity class with one extra, or a raw NetworkResponse. The
 * repositories shown either pass onSuccess and onError to Volley by method reference or implement
 * ProfileInfoCallBack and UserAddressCallBack inline.
 */
package live.durbar.durbarshop.service.utils;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * Callbacks that repositories and view models hand results back through.
 */
public interface CallBack {

    /**
     * Interfaces nested in an interface are implicitly public and static, so callers write
     * CallBack.X without needing an outer instance.
     */
    interface AddAddressRepositoryCallBack {
        void onSuccess(String serviceResponse);

        void onError(VolleyError error);
    }

    /**
     * Reports only the outcome; neither method carries the reply or the error.
     */
    interface AddToCartCallBack {
        void onSuccess();

        void onFailed();
    }

    interface ChangePasswordCallBack {
        void onSuccess(String changePasswordSuccessfulData);

        void onError(VolleyError volleyError);
    }

    interface CheckoutCallBack {
        void onSuccess(String response);

        void onError(VolleyError error);
    }

    interface DashBoardRepositoryCallBack {
        void osNotificationOpenedResult(Uri deepLink);
    }

    interface DashBoardViewModelCallBack {
        void oneSignalRouteCallBack(Class<?> activityClass, String extraKey, String extraValue);
    }

    /**
     * On success it gives the store's image and name as strings; on failure it gives a message
     * rather than a VolleyError.
     */
    interface HomeRepositoryCallBack {
        void storeIdFetchOnSuccess(String storeImage, String storeName);

        void storeIdFetchOnFailed(String errorMessage);
    }

    interface LoginCallBack {
        void onSuccess(String response);

        void onFailed(VolleyError error);
    }

    interface OrderDetailsCancelOrderCallBack {
        void onSuccess(String response);

        void onError(VolleyError error);
    }

    interface PartialOrderDetailsCancelOrderCallBack {
        void onSuccess(String response);

        void onError(VolleyError error);
    }

    interface PartialOrderDetailsCheckoutPaymentCallBack {
        void onSuccess(String response);

        void onError(VolleyError error);
    }

    interface ProfileEditUpdateUserInfoCallback {
        void onSuccess(String message);

        void onError(VolleyError error);
    }

    /**
     * Receives the whole NetworkResponse, with its status code, headers and raw bytes, instead of
     * decoded text.
     */
    interface ProfileEditUploadBitmapCallback {
        void onSuccess(NetworkResponse networkResponse);

        void onError(VolleyError error);
    }

    /**
     * VerifyOtpRepository implements this inline with an empty onFailed. The failure method is
     * named onFailed, not onError, and method references must use that name.
     */
    interface ProfileInfoCallBack {
        void onSuccess(String response);

        void onFailed(VolleyError error);
    }

    /**
     * ResetPasswordRepository passes both methods to StringRequest as its response and error
     * listeners.
     */
    interface ResetPasswordCallBack {
        void onSuccess(String response);

        void onError(VolleyError error);
    }

    interface RooCategoryCallBack {
        void onSuccess(String jsonResponse);

        void onError(VolleyError volleyError);
    }

    interface UserAddressCallBack {
        void onSuccess(String response);

        void onFailed(VolleyError error);
    }

    interface UserIdFromTokenCallBack {
        void onSuccess(String response);

        void onFailed(VolleyError error);
    }

    interface UserLogOutCallBack {
        void onSuccess(String response);

        void onError(VolleyError error);
    }

    interface UserRegistrationCallBack {
        void onSuccess(String registrationResponse);

        void onFailed(VolleyError error);
    }

    interface sendOTPForForgotPasswordCallBack {
        void onSuccess(String rawResponse);

        void onError(VolleyError error);
    }

    interface sendOtpCallBack {
        void onSuccess(String rawResponse);

        void onError(VolleyError error);
    }

    interface verifyOtpCallBack {
        void onSuccess(String rawResponse);

        void onError(VolleyError error);
    }

    interface verifyOtpForForgotPasswordCallBack {
        void onSuccess(String rawResponse);

        void onError(VolleyError error);
    }
}
