/*
 * Runs the one-time-code step for two flows, chosen by the CAME_FROM extra. The forgot-password
 * caller uses sendOtpForForgotPassword and verifyOtpForForgotPassword, which lead to
 * ResetPasswordActivity. The register, login and mobile-number callers use sendOtp and verifyOtp;
 * on success these store the token and login status, load profile and addresses, and then open the
 * dashboard. A code is sent on creation only when an identifier arrived, and a 60-second countdown
 * keeps resend disabled; each resend restarts it. The typed code reaches the submit handler
 * through userOtp, which a text watcher keeps current. All requests go through VerifyOtpViewModel
 * callbacks, and the submit button stays disabled while a verify request is pending.
 */
package live.durbar.durbarshop.view.activity.mobile_verification;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.mobile_verificaiton.ResendOtpSuccessResponse;
import live.durbar.durbarshop.service.model.user_login_models.Login;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.service.utils.custom_edittext.PinEntryEditText;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.view.activity.forgot_password.ResetPasswordActivity;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.UserViewModel;
import live.durbar.durbarshop.viewmodel.VerifyOtpViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOtpActivity extends AppCompatActivity {

    /**
     * Used as the screen name in every activity-tracking record this class writes.
     */
    public static String TAG = "VerifyOtpActivity";
    private VerifyOtpViewModel verifyOtpViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    private UserViewModel userViewModel;
    public TextView subHeader;
    private ImageView backIv;
    public TextView inTv;
    private PinEntryEditText pinEntryEditText;
    private Button submitButton;
    private ProgressBar spinKitProgressBar;
    public TextView remainingTimeTv;
    public TextView resendOTPTv;
    /**
     * Null until the first edit of the code field; the submit handler treats null and empty alike
     * as no code entered.
     */
    private String userOtp;
    /**
     * Matched against literal caller names in onCreate, the resend handler and the submit handler;
     * a value matching none of them sends and verifies nothing through those branches, except that
     * resend falls back to sendOtp.
     */
    private String cameFrom;
    private String userEmailOrPhone;
    private String userPass;
    private String userMobileNumber;
    /**
     * The number the code is sent to and verified against in the non-forgot flow, derived once in
     * onCreate.
     */
    private String otpPhoneNumber;
    /**
     * Only one countdown exists at a time: reverseTimerForOTP cancels the old one before creating
     * a new one, and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        // Must run before the listeners and the first countdown below, since they use the bound
        // view fields.
        bindViews();
        userViewModel = new ViewModelProvider(VerifyOtpActivity.this).get(UserViewModel.class);
        verifyOtpViewModel = new ViewModelProvider(VerifyOtpActivity.this).get(VerifyOtpViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(VerifyOtpActivity.this).get(UserActivityTrackViewModel.class);

        // Changing Status Bar Color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }

        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyOtpActivity.this.onBackPressed();
            }
        });

        cameFrom = getIntent().getStringExtra(Constants.CAME_FROM);
        userEmailOrPhone = getIntent().getStringExtra(Constants.USER_EMAIL_OR_PHONE);
        userPass = getIntent().getStringExtra(Constants.USER_PASSWORD);
        // MobileNumberRegisterActivity also passes the number typed there: the code goes to that
        // number, and the verify request carries the identifier as email beside it.
        userMobileNumber = getIntent().getStringExtra(Constants.USER_MOBILE_NUMBER);
        // When no separate mobile number arrives, the identifier itself is treated as the phone
        // number to send the code to.
        otpPhoneNumber = userMobileNumber != null ? userMobileNumber : userEmailOrPhone;

        // With no identifier the subheader keeps its layout text and no code is sent, yet the
        // countdown below still starts.
        if (userEmailOrPhone != null) {
            subHeader.setText(this.getResources().getString(R.string.please_type_the_verification_code_send_to) + " " + otpPhoneNumber);
            if (cameFrom.equals("ForgotPasswordMobileNumberActivity")) {
                sendOtpForForgotPassword();
            } else if (cameFrom.equals("MobileNumberRegisterActivity") || cameFrom.equals("RegisterActivity") || cameFrom.equals("LoginActivity")) {
                sendOtp();
            }
        }

        // Starts whether or not a code was sent; resend stays disabled for 60 seconds.
        reverseTimerForOTP(this, 60, remainingTimeTv, resendOTPTv);

        // The code field is bound here rather than in bindViews, and it must be assigned before
        // the watcher is attached on the next line.
        pinEntryEditText = findViewById(R.id.activity_verify_otp_Et);

        pinEntryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, so userOtp always holds the field's current trimmed
                // text at submit time.
                userOtp = s.toString().trim();
            }
        });

        resendOTPTv.setOnClickListener(view -> {
            Constants.insertActivityDataToLocal(
                    VerifyOtpActivity.this.getApplicationContext(),
                    Constants.ACTIVITY_HEADER + "Resend Textview Clicked",
                    VerifyOtpActivity.TAG,
                    Constants.EVENT_HEADER + "Resend Textview Clicked",
                    userActivityTrackViewModel
            );
            // Resend goes to the forgot-password endpoint only for that caller with an identifier;
            // every other case, including an unknown caller, calls sendOtp. Either way the
            // countdown restarts, cancelling the running one.
            if (cameFrom.equals("ForgotPasswordMobileNumberActivity") && userEmailOrPhone != null) {
                sendOtpForForgotPassword();
                reverseTimerForOTP(this, 60, remainingTimeTv, resendOTPTv);
            } else {
                sendOtp();
                reverseTimerForOTP(this, 60, remainingTimeTv, resendOTPTv);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.insertActivityDataToLocal(
                        VerifyOtpActivity.this.getApplicationContext(),
                        Constants.ACTIVITY_HEADER + "Verify Button Clicked",
                        VerifyOtpActivity.TAG,
                        Constants.EVENT_HEADER + "Verify Button Clicked",
                        userActivityTrackViewModel
                );
                // Only emptiness is checked here; the code's length and format are left to the
                // server.
                if (userOtp == null || userOtp.isEmpty()) {
                    Toast.makeText(VerifyOtpActivity.this.getApplicationContext(), "Please, enter the verification code!", Toast.LENGTH_SHORT).show();
                } else {
                    if (cameFrom.equals("ForgotPasswordMobileNumberActivity")) {
                        // Forgot Password
                        verifyOtpForForgotPassword(userOtp);
                    } else if (cameFrom.equals("MobileNumberRegisterActivity") || cameFrom.equals("RegisterActivity") || cameFrom.equals("LoginActivity")) {
                        // Verify Otp for new account and already have account.
                        verifyOtp(userOtp);
                    }
                }
            }
        });

    }

    /**
     * Binds every view field except the code field, which onCreate binds separately.
     */
    private void bindViews() {
        subHeader = findViewById(R.id.activity_verify_otp_sub_header_tv);
        backIv = findViewById(R.id.activity_verify_otp_back_iv);
        submitButton = findViewById(R.id.activity_verify_otp_verify_btn);
        remainingTimeTv = findViewById(R.id.activity_verify_otp_remaining_time_tv);
        resendOTPTv = findViewById(R.id.activity_verify_otp_resend_code_tv);
        inTv = findViewById(R.id.activity_verify_otp_in_tv);
        spinKitProgressBar = findViewById(R.id.activity_verify_otp_verify_btn_skv);
    }

    /**
     * Posts {"phone_number": otpPhoneNumber}; on success the server's message is parsed into
     * ResendOtpSuccessResponse and shown as a toast, and on any error a fixed failure toast
     * appears.
     */
    private void sendOtp() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone_number", otpPhoneNumber);
            String raw = jsonObject.toString();

            verifyOtpViewModel.sendOtp(raw, new CallBack.sendOtpCallBack() {
                @Override
                public void onSuccess(String rawResponse) {
                    Gson gson = new Gson();
                    ResendOtpSuccessResponse resendOtpSuccessResponse = gson.fromJson(rawResponse, ResendOtpSuccessResponse.class);
                    Toast.makeText(VerifyOtpActivity.this.getApplicationContext(), resendOtpSuccessResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(VolleyError error) {
                    Toast.makeText(VerifyOtpActivity.this.getApplicationContext(), "OTP send failed! Please, try again.", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends the raw identifier under "email_or_phone"; the success toast appears only when the
     * response's "success" field reads "1". Android's getString coerces numbers, so both 1 and "1"
     * match. A missing field throws inside the callback and is only logged.
     */
    private void sendOtpForForgotPassword() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email_or_phone", userEmailOrPhone);
            String raw = jsonObject.toString();

            verifyOtpViewModel.sendOtpForForgotPassword(raw, new CallBack.sendOTPForForgotPasswordCallBack() {
                @Override
                public void onSuccess(String rawResponse) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(rawResponse);
                        if (jsonObject1.getString("success").equals("1")) {
                            Toast.makeText(VerifyOtpActivity.this.getApplicationContext(),
                                    VerifyOtpActivity.this.getResources().getString(R.string.otp_send_successfully),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    Toast.makeText(VerifyOtpActivity.this.getApplicationContext(),
                            VerifyOtpActivity.this.getResources().getString(R.string.otp_send_failed),
                            Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing at all, not even disabling the button, unless both identifier and password
     * arrived. As an example of the body: coming from MobileNumberRegisterActivity it carries
     * email = identifier and phone_number = typed number, while coming from LoginActivity without
     * a number it carries email = "" and phone_number = identifier.
     */
    private void verifyOtp(String userOtp) {
        if (userEmailOrPhone != null && userPass != null) {
            // The button stays disabled and the spinner visible until goToHome or onError restores
            // them, which blocks a second submit while the request is pending.
            submitButton.setEnabled(false);
            spinKitProgressBar.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("email", userMobileNumber != null ? userEmailOrPhone : "");
                jsonObject.put("phone_number", otpPhoneNumber);
                jsonObject.put("password", userPass);
                jsonObject.put("otp", userOtp);
                // resend_active goes out as the number 0 here, while the forgot-password request
                // sends "0" as a string.
                jsonObject.put("resend_active", 0);
                String raw = jsonObject.toString();

                verifyOtpViewModel.verifyOtp(raw, new CallBack.verifyOtpCallBack() {
                    @Override
                    public void onSuccess(String rawResponse) {
                        Gson gson = new Gson();
                        Login login = gson.fromJson(rawResponse, Login.class);
                        // Changing the user token value & login status
                        Constants.updateUserToken(VerifyOtpActivity.this.getApplicationContext(), Constants.USER_TOKEN_KEY, login.getAccessToken());
                        Constants.updateLoginStatus(VerifyOtpActivity.this.getApplicationContext(),
                                Constants.USER_LOGIN_STATUS_KEY,
                                true
                        );
                        // Both loads start after the token and login status are saved; their
                        // observers write results locally through userViewModel.
                        getProfileInfo();
                        getUserAddresses();
                        // The dashboard opens 3000 ms later whether or not the profile and address
                        // loads have finished; the method reference points at this callback's
                        // private goToHome.
                        new Handler().postDelayed(this::goToHome, 3000);
                    }

                    private void goToHome() {
                        VerifyOtpActivity.this.startActivity(new Intent(VerifyOtpActivity.this.getApplicationContext(), DashBoardActivity.class));
                        submitButton.setEnabled(true);
                        spinKitProgressBar.setVisibility(View.GONE);
                        // Finishing removes this screen, so pressing back from the dashboard does
                        // not return to code entry.
                        finish();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        Toast.makeText(VerifyOtpActivity.this.getApplicationContext(), "OTP does not match! Please, try again.", Toast.LENGTH_SHORT).show();
                        // The button is re-enabled for a retry; the code field keeps what the user
                        // typed.
                        submitButton.setEnabled(true);
                        spinKitProgressBar.setVisibility(View.GONE);
                    }
                });

            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Verifies a password-reset code: the identifier goes out as phone_number, and resend_active
     * and is_forgot go as the strings "0" and "1". A successful HTTP response still counts as a
     * mismatch unless the parsed Login reports isPhoneNumberVerified == 1.
     */
    private void verifyOtpForForgotPassword(String userOtp) {
        submitButton.setEnabled(false);
        spinKitProgressBar.setVisibility(View.VISIBLE);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone_number", userEmailOrPhone);
            jsonObject.put("otp", userOtp);
            jsonObject.put("resend_active", String.valueOf(0));
            jsonObject.put("is_forgot", String.valueOf(1));
            String raw = jsonObject.toString();

            verifyOtpViewModel.verifyOtpForForgotPassword(raw, new CallBack.verifyOtpForForgotPasswordCallBack() {
                @Override
                public void onSuccess(String rawResponse) {
                    Gson gson = new Gson();
                    Login login = gson.fromJson(rawResponse, Login.class);
                    if (login.getIsPhoneNumberVerified() == 1) {
                        // The button stays disabled through this 3000 ms wait, so the code cannot
                        // be submitted again before navigation.
                        new Handler().postDelayed(this::goToResetPasswordActivity, 3000);
                    } else {
                        Toast.makeText(VerifyOtpActivity.this.getApplicationContext(), "OTP does not match! Please, try again.", Toast.LENGTH_SHORT).show();
                        submitButton.setEnabled(true);
                        spinKitProgressBar.setVisibility(View.GONE);
                    }
                }

                private void goToResetPasswordActivity() {
                    VerifyOtpActivity.this.startActivity(new Intent(VerifyOtpActivity.this.getApplicationContext(), ResetPasswordActivity.class)
                            .putExtra(Constants.USER_EMAIL_OR_PHONE, userEmailOrPhone));
                    submitButton.setEnabled(true);
                    spinKitProgressBar.setVisibility(View.GONE);
                    finish();
                }

                @Override
                public void onError(VolleyError error) {
                    Toast.makeText(VerifyOtpActivity.this.getApplicationContext(), "OTP does not match! Please, try again.", Toast.LENGTH_SHORT).show();
                    submitButton.setEnabled(true);
                    spinKitProgressBar.setVisibility(View.GONE);
                }
            });
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Cancelling first keeps two timers from writing to the same views after a resend. Each tick
     * splits the remaining time into days, hours, minutes and seconds, but shows only minutes and
     * seconds, truncating the sub-second part. For example, 45,300 ms remaining shows "00 : 45"
     * followed by the R.string.s text, and 60,000 ms shows "01 : 00". The context is used only to
     * look up resources.
     */
    public void reverseTimerForOTP(Context appContext, long Seconds, TextView remainingTimeTv, TextView resendOTPTv) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(Seconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                //Some string formatting
                String sec_str = (String.valueOf(minutes).length() < 2 ? "0" + minutes : String.valueOf(minutes))
                        + " : " +
                        (String.valueOf(seconds).length() < 2 ? "0" + seconds : String.valueOf(seconds));
                remainingTimeTv.setVisibility(View.VISIBLE);
                inTv.setVisibility(View.VISIBLE);
                remainingTimeTv.setText(sec_str + appContext.getResources().getString(R.string.s));
                // Every tick re-applies the disabled gray 14sp style; onFinish switches resend
                // back to an enabled pink 16sp link.
                resendOTPTv.setTextColor(appContext.getResources().getColor(R.color.smoke_gray));
                resendOTPTv.setTextSize(14);
                resendOTPTv.setEnabled(false);
            }

            public void onFinish() {
                remainingTimeTv.setVisibility(View.GONE);
                inTv.setVisibility(View.GONE);
                resendOTPTv.setTextColor(appContext.getResources().getColor(R.color.pink));
                resendOTPTv.setTextSize(16);
                resendOTPTv.setEnabled(true);
            }
        }.start();
    }

    private void getProfileInfo() {
        // The activity is the lifecycle owner, so each emitted profile is saved through
        // userViewModel only while this screen is alive.
        verifyOtpViewModel.getProfileInfo().observe(VerifyOtpActivity.this, profileDetails -> {
            userViewModel.insertUserData(profileDetails);
        });
    }

    private void getUserAddresses() {
        verifyOtpViewModel.getUserAddresses().observe(VerifyOtpActivity.this, addresses -> {
            // Only the address list from the response is saved; the rest of the response object is
            // dropped.
            userViewModel.insertAddress(addresses.getAddress());
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar back arrow and the system back button reach this method, so each back
        // press is logged once here.
        Constants.insertActivityDataToLocal(
                VerifyOtpActivity.this.getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                VerifyOtpActivity.TAG,
                Constants.EVENT_HEADER + "Back Pressed By User",
                userActivityTrackViewModel
        );
        finish();
        super.onBackPressed();
    }
}
