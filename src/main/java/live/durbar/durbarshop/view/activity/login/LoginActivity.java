/*
 * Signs a user in with an email or phone number and password, then routes by the server's
 * phone-number status. The login click runs local checks and calls loginUser, which disables the
 * button and hands the credentials to LoginViewModel. A response with an existing, verified number
 * saves the access token and a logged-in flag, starts three follow-up fetches (user id, profile
 * and addresses), and leaves the screen. An unverified number leads to OTP verification and a
 * missing one to phone registration, and both carry the credentials. Back navigation opens the
 * dashboard when this screen is the only activity in its task.
 */
package live.durbar.durbarshop.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.model.user_addresses.Addresses;
import live.durbar.durbarshop.service.model.user_login_models.Login;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.view.activity.forgot_password.ForgotPasswordMobileNumberActivity;
import live.durbar.durbarshop.view.activity.mobile_verification.MobileNumberRegisterActivity;
import live.durbar.durbarshop.view.activity.mobile_verification.VerifyOtpActivity;
import live.durbar.durbarshop.view.activity.register.RegisterActivity;
import live.durbar.durbarshop.viewmodel.LoginViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.UserViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * Serves as the screen name in tracking records and as the CAME_FROM value passed to
     * VerifyOtpActivity.
     */
    public static String TAG = "LoginActivity";

    private TextInputLayout userEmailOrPhoneTil, userPassTil;
    private TextInputEditText userEmailOrPhoneEt, userPassEt;
    private Button loginBtn;
    private TextView createAccountTv, forgotPassword;
    private String userEmailOrPhone, userPass;
    private ImageView img_back;

    /**
     * Shown while a login request is pending and hidden once its callback finishes.
     */
    private ProgressBar spinKitProgressBar;

    private UserViewModel userViewModel;

    private LoginViewModel loginViewModel;

    private UserActivityTrackViewModel userActivityTrackViewModel;


    /**
     * Records the event, then picks how to leave based on whether another activity sits below this
     * one in the task.
     */
    @Override
    public void onBackPressed() {
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                TAG,
                Constants.EVENT_HEADER + "Back Pressed By User",
                userActivityTrackViewModel);
        // When nothing lies beneath, finishing alone would leave the app, so the dashboard is
        // started in its place; a login screen launched as the first activity therefore backs out
        // to the dashboard.
        if (isTaskRoot()) {
            finish();
            //open dashboard
            Intent launchIntent = new Intent(getApplicationContext(), DashBoardActivity.class);
            startActivity(launchIntent);
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        bindViews();
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);


        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.white));


        // Goes through the override, so the back icon gets the same logging and dashboard fallback
        // as the system back key.
        img_back.setOnClickListener(view -> onBackPressed());

        createAccountTv.setOnClickListener(view -> {
            Constants.insertActivityDataToLocal(getApplicationContext(),
                    Constants.ACTIVITY_HEADER + "Sign Up Textview Clicked",
                    TAG,
                    Constants.EVENT_HEADER + "Sign Up Textview Clicked",
                    userActivityTrackViewModel);
            startActivity(new Intent(this, RegisterActivity.class));
        });

        forgotPassword.setOnClickListener(view -> {
            Constants.insertActivityDataToLocal(getApplicationContext(),
                    Constants.ACTIVITY_HEADER + "Forgot Password Textview Clicked",
                    TAG,
                    Constants.EVENT_HEADER + "Forgot Password Textview Clicked",
                    userActivityTrackViewModel);
            startActivity(new Intent(this, ForgotPasswordMobileNumberActivity.class));
        });

        Constants.textInputLayoutErrorNull(userEmailOrPhoneTil, userEmailOrPhoneEt);
        Constants.textInputLayoutErrorNull(userPassTil, userPassEt);

        loginBtn.setOnClickListener(view -> {
            Constants.insertActivityDataToLocal(getApplicationContext(),
                    Constants.ACTIVITY_HEADER + "Login Button Click",
                    TAG,
                    Constants.EVENT_HEADER + "Login Button Click",
                    userActivityTrackViewModel);

            Constants.textInputLayoutErrorNull(userEmailOrPhoneTil, userEmailOrPhoneEt);
            // Run again on every click, before the checks below may set new errors.
            Constants.textInputLayoutErrorNull(userPassTil, userPassEt);

            // Both values are trimmed, so spaces typed at either end of the password are never
            // checked or sent.
            userEmailOrPhone = userEmailOrPhoneTil.getEditText().getEditableText().toString().trim();
            userPass = userPassTil.getEditText().getEditableText().toString().trim();

            // The first failing check wins. An input like "abc" fails the email or mobile test
            // before the password is looked at, and a five-character password such as "12345"
            // fails the length rule.
            if (userEmailOrPhone.isEmpty()) {
                userEmailOrPhoneTil.setError(getResources().getString(R.string.error_massage_email_or_phone_number_is_empty));
            } else if (!Constants.isValidEmail(userEmailOrPhone) && !Constants.isValidMobile(userEmailOrPhone)) {
                userEmailOrPhoneTil.setError(getResources().getString(R.string.error_massage_email_or_phone_number_is_valid));
            } else if (userPass.isEmpty()) {
                userPassTil.setError(getResources().getString(R.string.error_massage_password_is_empty));
            } else if (userPass.length() < 6) {
                userPassTil.setError(getResources().getString(R.string.error_massage_password_length));
            } else {
                loginUser(userEmailOrPhone, userPass);
            }
        });
    }

    private void bindViews() {
        img_back = findViewById(R.id.img_back);
        createAccountTv = findViewById(R.id.login_activity_create_account_tv);
        forgotPassword = findViewById(R.id.login_activity_forgot_password_tv);
        loginBtn = findViewById(R.id.activity_login_login_btn);

        userEmailOrPhoneTil = findViewById(R.id.activity_login_user_email_or_phone_til);
        userEmailOrPhoneEt = findViewById(R.id.activity_login_user_email_or_phone_et);

        userPassTil = findViewById(R.id.activity_login_user_pass_til);
        userPassEt = findViewById(R.id.activity_login_user_pass_et);

        spinKitProgressBar = findViewById(R.id.activity_login_btn_skv);
    }

    private void loginUser(String userEmailOrPhone, String userPass) {

        // Disabled so repeated taps cannot start a second login while one is pending; both
        // callbacks turn it back on.
        loginBtn.setEnabled(false);
        spinKitProgressBar.setVisibility(View.VISIBLE);
        loginViewModel.loginUser(userEmailOrPhone, userPass, new CallBack.LoginCallBack() {
            @Override
            public void onSuccess(String response) {
                // Gson maps the whole body onto Login, and the two status flags are then compared
                // as integers.
                Login login = new Gson().fromJson(response, Login.class);
                // Only the pair exists=1, verified=1 logs in, while (1,0) and (0,0) redirect. Any
                // other pair, such as (0,1), matches no branch and only restores the button and
                // progress bar.
                if (login.getIsPhoneNumberExists() == 1 && login.getIsPhoneNumberVerified() == 1) {
                    // The token and the login flag are written before the follow-up requests are
                    // started.
                    Constants.updateUserToken(getApplicationContext(), Constants.USER_TOKEN_KEY, login.getAccessToken());

                    Constants.updateLoginStatus(getApplicationContext(), Constants.USER_LOGIN_STATUS_KEY, true);

                    // The three fetches are started one after another, and onBackPressed follows
                    // without waiting for their callbacks. Each callback stores its own result,
                    // and their failure handlers do nothing.
                    getUserIdFromToken();
                    getProfileInfo();
                    getUserAddresses();
                    // Goes through the logging override, so a successful login also records a
                    // back-press event and opens the dashboard when this screen is the task root.
                    onBackPressed();

                } else if (login.getIsPhoneNumberExists() == 1 && login.getIsPhoneNumberVerified() == 0) {
                    // Both credentials travel as intent extras, and TAG is passed as CAME_FROM;
                    // finishing keeps this screen out of the back stack.
                    startActivity(new Intent(getApplicationContext(), VerifyOtpActivity.class)
                            .putExtra(Constants.CAME_FROM, TAG)
                            .putExtra(Constants.USER_EMAIL_OR_PHONE, userEmailOrPhone)
                            .putExtra(Constants.USER_PASSWORD, userPass));
                    finish();
                } else if (login.getIsPhoneNumberExists() == 0 && login.getIsPhoneNumberVerified() == 0) {
                    startActivity(new Intent(getApplicationContext(), MobileNumberRegisterActivity.class)
                            .putExtra(Constants.USER_EMAIL_OR_PHONE, userEmailOrPhone)
                            .putExtra(Constants.USER_PASSWORD, userPass));
                    finish();
                }

                // Runs after every branch, including the redirects that have already called
                // finish.
                loginBtn.setEnabled(true);
                spinKitProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(VolleyError error) {
                if (error != null) {

                    if (error.networkResponse != null) {
                        // The error body is decoded with the platform default charset and read as
                        // a JSON object with an "error" string; for a body like {"error":"Invalid
                        // credentials"}, that text is shown as a toast.
                        String errorString = new String(error.networkResponse.data);
                        try {
                            JSONObject jsonObject = new JSONObject(errorString);
                            String errorResponse = jsonObject.getString("error");

                            Toast.makeText(getApplicationContext(), errorResponse, Toast.LENGTH_SHORT).show();

                        } catch (JSONException e) {
                            // A body that is not JSON or has no "error" key shows nothing to the
                            // user.
                            e.printStackTrace();
                        }
                    }

                }
                // Restored in every failure case, including a null error or one with no network
                // response.
                loginBtn.setEnabled(true);
                spinKitProgressBar.setVisibility(View.GONE);
            }
        });
    }

    private void getUserIdFromToken() {
        loginViewModel.getUserIdFromToken(new CallBack.UserIdFromTokenCallBack() {
            @Override
            public void onSuccess(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // A response without userId leaves any stored UID unchanged.
                    if (jsonObject.has("userId")) {
                        String userId = jsonObject.getString("userId");
                        Constants.saveStringDataToSharedPref(getApplicationContext(), Constants.UID_KEY, userId);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(VolleyError error) {

            }
        });
    }

    private void getProfileInfo() {
        loginViewModel.getProfileInfo(new CallBack.ProfileInfoCallBack() {
            @Override
            public void onSuccess(String response) {
                // The parsed profile is handed to UserViewModel.insertUserData; a failed fetch is
                // ignored, so nothing is inserted.
                ProfileDetails profileDetails = new Gson().fromJson(response, ProfileDetails.class);
                userViewModel.insertUserData(profileDetails);
            }

            @Override
            public void onFailed(VolleyError error) {

            }
        });
    }

    private void getUserAddresses() {
        loginViewModel.getUserAddresses(new CallBack.UserAddressCallBack() {
            @Override
            public void onSuccess(String response) {
                Addresses addresses = new Gson().fromJson(response, Addresses.class);
                // Only the address collection inside the response is passed on, not the wrapper
                // object.
                userViewModel.insertAddress(addresses.getAddress());
            }

            @Override
            public void onFailed(VolleyError error) {

            }
        });
    }
}
