/*
 * Collects a name, mobile number and password for sign-up, checks them locally and submits them
 * through RegisterViewModel. A reply whose success field reads 1 opens VerifyOtpActivity with the
 * number and password passed along. A failure reply may carry per-field messages, and phone-number
 * ones are shown under the number field. The mobile field's focus listener reads
 * isKeyBoardVisible, which a layout listener keeps in step with the soft keyboard, so the keyboard
 * is requested only when it is not already up. Clicks, outcomes and exits are recorded through
 * UserActivityTrackViewModel.
 */
package live.durbar.durbarshop.view.activity.register;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.login.LoginActivity;
import live.durbar.durbarshop.view.activity.mobile_verification.VerifyOtpActivity;
import live.durbar.durbarshop.viewmodel.RegisterViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public class RegisterActivity extends AppCompatActivity {
    private TextView termsAndConditionTv;
    private ImageView img_back;

    private TextInputLayout userNameTil, userPassTil, userMobileNumberTil;
    private TextInputEditText userNameEt, userPassEt, userMobileNumberEt;
    private TextView alreadyHaveAccTv;
    private Button signUpBtn;
    private ScrollView mainContainer;

    /**
     * Filled from the fields on each sign-up click; userMobileNumber is also overwritten,
     * untrimmed, by the text watcher after every edit.
     */
    private String userName, userMobileNumber, userPass;
    private RegisterViewModel registerViewModel;
    private static final String TAG = "RegisterActivity";
    /**
     * Written only by the global layout listener and read by the mobile field's focus listener;
     * false until the first layout pass.
     */
    private boolean isKeyBoardVisible = false;
    private ProgressBar spinKitProgressBar;
    private UserActivityTrackViewModel userActivityTrackViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        bindViews();
        registerViewModel = new ViewModelProvider(RegisterActivity.this).get(RegisterViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(RegisterActivity.this).get(UserActivityTrackViewModel.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }


        // This layout hint shows while the field is unfocused; on focus the edit text shows a
        // sample-number hint instead, and on blur this hint is set again.
        userMobileNumberTil.setHint(getResources().getString(R.string.phone_number));
        userMobileNumberEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                userMobileNumberTil.setCounterEnabled(true);
                // The counter only displays the length against 11 and marks overflow; it does not
                // stop longer input.
                userMobileNumberTil.setCounterMaxLength(11);
                userMobileNumberTil.setError(null);
                userMobileNumberEt.setHint(getResources().getString(R.string.phone_number_demo));
                // The keyboard is requested only when the layout listener has not seen it open,
                // avoiding a second request while it is already shown.
                if (isKeyBoardVisible == false) {
                    Constants.showKeyboard(getApplicationContext(), userMobileNumberEt);
                }
            } else {
                userMobileNumberTil.setCounterEnabled(false);
                userMobileNumberEt.setHint(null);
                userMobileNumberTil.setHint(getResources().getString(R.string.phone_number));
            }
        });

        userMobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit clears the error, so a server message set in onFailed disappears as
                // soon as the user changes the number.
                userMobileNumberTil.setCounterEnabled(true);
                userMobileNumberTil.setCounterMaxLength(11);
                userMobileNumberTil.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text; the sign-up click re-reads the field and trims it.
                userMobileNumber = s.toString();
            }
        });


        // Only the name and password fields get this call here; the mobile field gets it inside
        // the click handler, and its error is otherwise cleared by the listeners above.
        Constants.textInputLayoutErrorNull_(userNameTil, userNameEt);
        Constants.textInputLayoutErrorNull_(userPassTil, userPassEt);

        img_back.setOnClickListener(v -> {
            this.onBackPressed();
        });

        // finish after starting LoginActivity keeps this screen off the back stack beneath it.
        alreadyHaveAccTv.setOnClickListener(v -> {
            Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Already Have An Account Textview Clicked", TAG, Constants.EVENT_HEADER + "Already Have An Account Textview Clicked", userActivityTrackViewModel);
            startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            finish();

        });

        // The tap is recorded as an activity event.
        termsAndConditionTv.setOnClickListener(v -> {
            Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Terms And Condition Textview Clicked", TAG, Constants.EVENT_HEADER + "Terms And Condition Textview Clicked", userActivityTrackViewModel);
        });

        signUpBtn.setOnClickListener(v -> {
            Constants.textInputLayoutErrorNull_(userNameTil, userNameEt);
            Constants.textInputLayoutErrorNull_(userPassTil, userPassEt);
            Constants.textInputLayoutErrorNull_(userMobileNumberTil, userMobileNumberEt);

            // Values are trimmed, so "  01711  " is checked as "01711".
            userName = Objects.requireNonNull(userNameEt.getEditableText()).toString().trim();
            userPass = Objects.requireNonNull(userPassEt.getEditableText()).toString().trim();
            userMobileNumber = Objects.requireNonNull(userMobileNumberEt.getEditableText()).toString().trim();

            // Only the first failing check sets an error. For example, with a name filled in and
            // the number empty, only the number error appears and the password is not examined
            // until the number passes isValidMobile.
            if (userName.isEmpty()) {
                userNameTil.setError(getResources().getString(R.string.error_massage_enter_name_is_empty));
            } else if (userMobileNumber.isEmpty()) {
                userMobileNumberTil.setError(getResources().getString(R.string.error_massage_email_or_phone_number_is_empty));
            } else if (!Constants.isValidMobile(userMobileNumber)) {
                userMobileNumberTil.setError(getResources().getString(R.string.error_massage_email_or_phone_number_is_valid));
            } else if (userPass.isEmpty()) {
                userPassTil.setError(getResources().getString(R.string.error_massage_password_is_empty));
            } else if (userPass.length() < 6) {
                userPassTil.setError(getResources().getString(R.string.error_massage_password_length));
            } else {
                // Busy state while the request runs; both callbacks restore it.
                signUpBtn.setEnabled(false);
                spinKitProgressBar.setVisibility(View.VISIBLE);
                registerViewModel.registerUser(userName, userPass, userMobileNumber, new CallBack.UserRegistrationCallBack() {
                    @Override
                    public void onSuccess(String registrationResponse) {
                        Log.v("Response", "Response : " + registrationResponse);
                        try {
                            JSONObject jsonObject = new JSONObject(registrationResponse);
                            // org.json's getString turns a numeric 1 into "1", so either form
                            // matches. A missing key throws JSONException, which is caught below.
                            String errorCode = jsonObject.getString("success");

                            // Any other value leaves the user on this screen with no message; only
                            // the button and spinner are restored.
                            if (errorCode.equals("1")) {
                                Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Sign Up Successful", TAG, Constants.EVENT_HEADER + "Sign Up Button Clicked", userActivityTrackViewModel);
                                // The next screen receives TAG under CAME_FROM plus the validated
                                // number and trimmed password, and finish removes this screen from
                                // the back stack.
                                startActivity(new Intent(getApplicationContext(), VerifyOtpActivity.class)
                                        .putExtra(Constants.CAME_FROM, TAG)
                                        .putExtra(Constants.USER_EMAIL_OR_PHONE, userMobileNumber)
                                        .putExtra(Constants.USER_PASSWORD, userPass));
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Placed after the try/catch so a parse failure still restores the button
                        // and hides the spinner.
                        signUpBtn.setEnabled(true);
                        spinKitProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed(VolleyError error) {
                        // Without a network response, for example on a timeout or with no
                        // connection, nothing is shown or recorded; only the button is restored.
                        if ((error != null) && (error.networkResponse != null)) {
                            // The body bytes are decoded with the platform default charset.
                            String errorResult = new String(error.networkResponse.data);
                            Log.v("Response", "Error Response " + errorResult);
                            try {
                                JSONObject errorObject = new JSONObject(errorResult);
                                // A body without an "errors" object throws JSONException, so no
                                // field message is set, but the failure is still recorded below.
                                JSONObject errorJsonObject = errorObject.getJSONObject("errors");

                                if (errorJsonObject.has("phone_number")) {
                                    JSONArray phoneNumberObject = errorJsonObject.getJSONArray("phone_number");
                                    // Each entry overwrites the previous error, so the last one
                                    // stays visible: ["taken", "invalid format"] shows "invalid
                                    // format".
                                    for (int i = 0; i < phoneNumberObject.length(); i++) {
                                        if (phoneNumberObject.getString(i) != null) {
                                            userMobileNumberTil.setError(phoneNumberObject.getString(i));
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Sign Up Not Successful", TAG, Constants.EVENT_HEADER + "Sign Up Button Clicked", userActivityTrackViewModel);
                        }
                        // Runs on every failure path, including one with no network response.
                        signUpBtn.setEnabled(true);
                        spinKitProgressBar.setVisibility(View.GONE);
                    }
                });
            }

        });

        // Called on every layout pass of the tree, so the flag follows the keyboard as it opens
        // and closes.
        mainContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mainContainer.getWindowVisibleDisplayFrame(r);
                int screenHeight = mainContainer.getRootView().getHeight();
                // The keyboard counts as visible when it hides more than a quarter of the root view.
                int keypadHeight = screenHeight - r.height();
                if (keypadHeight > screenHeight * 0.25) {
                    isKeyBoardVisible = true;
                } else {
                    isKeyBoardVisible = false;
                }
            }
        });

    }

    private void bindViews() {
        termsAndConditionTv = findViewById(R.id.register_activity_terms_and_condition_tv);
        img_back = findViewById(R.id.img_back);
        userNameTil = findViewById(R.id.activity_register_user_name_til);
        userNameEt = findViewById(R.id.activity_register_user_name_et);
        userPassTil = findViewById(R.id.activity_register_user_pass_til);
        userPassEt = findViewById(R.id.activity_register_user_pass_et);
        userMobileNumberTil = findViewById(R.id.activity_register_user_mobile_number_til);
        userMobileNumberEt = findViewById(R.id.activity_register_user_mobile_number_et);
        alreadyHaveAccTv = findViewById(R.id.register_activity_already_have_acc_tv);
        signUpBtn = findViewById(R.id.activity_register_signup_btn);
        spinKitProgressBar = findViewById(R.id.activity_register_signup_btn_skv);
        mainContainer = findViewById(R.id.activity_register_main_container);
    }

    @Override
    public void onBackPressed() {
        // The event is recorded before finish, while the view model is still available.
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Back Pressed", TAG, Constants.EVENT_HEADER + "Back Pressed By User", userActivityTrackViewModel);
        finish();
        super.onBackPressed();
    }
}
