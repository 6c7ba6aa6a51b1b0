/*
 * Collects an email address or phone number for password recovery, checks it locally, and hands it
 * to the OTP verification screen. onCreate wires two click handlers, and each one logs an event
 * through the activity-tracking view model before acting. The next handler reads the trimmed input
 * and stops at the first failed check, showing an error on the text layout. Otherwise it starts
 * VerifyOtpActivity with this screen's TAG and the input as extras, then finishes so back
 * navigation skips this screen.
 */
package live.durbar.durbarshop.view.activity.forgot_password;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.mobile_verification.VerifyOtpActivity;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class ForgotPasswordMobileNumberActivity extends AppCompatActivity {

    /**
     * Serves both as the screen name in tracking records and as the CAME_FROM value passed to
     * VerifyOtpActivity.
     */
    public static String TAG = "ForgotPasswordMobileNumberActivity";

    private TextInputLayout userEmailOrPhoneTil;
    private TextInputEditText userEmailOrPhoneEt;
    private Button nextBtn;
    private String userEmailOrPhone;
    private ImageView img_back;

    private UserActivityTrackViewModel userActivityTrackViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_mobile_number);

        bindViews();
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);


        // setStatusBarColor exists only from API 21, and the system-bar flag must be set and
        // translucent status cleared for the chosen color to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.insertActivityDataToLocal(getApplicationContext(),
                        Constants.ACTIVITY_HEADER + "Back Button Clicked",
                        TAG,
                        Constants.EVENT_HEADER + "Back Button Clicked",
                        userActivityTrackViewModel);
                onBackPressed();
            }
        });

        Constants.textInputLayoutErrorNull(userEmailOrPhoneTil, userEmailOrPhoneEt);

        nextBtn.setOnClickListener(view -> {
            Constants.insertActivityDataToLocal(getApplicationContext(),
                    Constants.ACTIVITY_HEADER + "Next Button Clicked",
                    TAG,
                    Constants.EVENT_HEADER + "Next Button Clicked",
                    userActivityTrackViewModel);

            // Repeated on every click, before the checks below may set a fresh error on the
            // layout.
            Constants.textInputLayoutErrorNull(userEmailOrPhoneTil, userEmailOrPhoneEt);

            userEmailOrPhone = userEmailOrPhoneEt.getEditableText().toString().trim();
            if (userEmailOrPhone.isEmpty()) {
                userEmailOrPhoneTil.setError(getResources().getString(R.string.error_massage_email_or_phone_number_is_empty));
            } else if (!Constants.isValidEmail(userEmailOrPhone) && !Constants.isValidMobile(userEmailOrPhone)) {
                // Reached only when the text passes neither the email test nor the mobile test;
                // passing either one is enough to continue.
                userEmailOrPhoneTil.setError(getResources().getString(R.string.error_massage_email_or_phone_number_is_valid));
            } else {
                startActivity(new Intent(getApplicationContext(), VerifyOtpActivity.class)
                        .putExtra(Constants.CAME_FROM, TAG)
                        .putExtra(Constants.USER_EMAIL_OR_PHONE, userEmailOrPhone));
                // Finishing removes this screen from the back stack, so backing out of OTP
                // verification does not return here.
                finish();
            }
        });

    }

    private void bindViews() {
        img_back = findViewById(R.id.img_back);
        nextBtn = findViewById(R.id.activity_forgot_password_activity_next_btn);

        userEmailOrPhoneTil = findViewById(R.id.activity_forgot_password_email_or_phone_til);
        userEmailOrPhoneEt = findViewById(R.id.activity_forgot_password_email_or_phone_et);
    }
}
