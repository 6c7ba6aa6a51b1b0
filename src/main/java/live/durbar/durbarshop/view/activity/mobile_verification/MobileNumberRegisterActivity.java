/*
 * Collects a phone number, checks it, and hands it on to the code-entry screen. Pressing Next logs
 * the click, trims the input and rejects it unless it is exactly 11 characters and passes
 * Constants.isValidMobile. A valid number starts VerifyOtpActivity with this activity's TAG as the
 * caller and the received credentials passed through. Two listeners share isKeyBoardVisible: the
 * layout listener sets it, and the focus listener reads it to decide whether to open the keyboard.
 */
package live.durbar.durbarshop.view.activity.mobile_verification;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.databinding.ActivityMobileNumberRegisterBinding;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

/**
 * First step of phone verification: takes an 11-digit number and forwards it with the
 * email-or-phone and password extras it received to VerifyOtpActivity.
 */
public class MobileNumberRegisterActivity extends AppCompatActivity {

    /**
     * Also sent as the CAME_FROM extra; VerifyOtpActivity compares it with the literal
     * "MobileNumberRegisterActivity" to pick its send and verify path, so renaming this string
     * changes that branch.
     */
    public static String TAG = "MobileNumberRegisterActivity";
    private ActivityMobileNumberRegisterBinding binding;
    private String userEmailOrPhone;
    private String userPass;
    private String userMobileNumber;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    /**
     * Written only by the global layout listener and read by the focus listener; it starts false
     * until the first layout pass measures the window.
     */
    private boolean isKeyBoardVisible = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileNumberRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userActivityTrackViewModel = new ViewModelProvider(MobileNumberRegisterActivity.this).get(UserActivityTrackViewModel.class);

        // Changing Status Bar Color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // itself and the status bar is not translucent, hence these two flag changes first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }

        // For getting the email or phone and password.
        userEmailOrPhone = getIntent().getStringExtra(Constants.USER_EMAIL_OR_PHONE);
        // Both extras may be null if the caller omitted them; they are forwarded unchanged, and
        // VerifyOtpActivity skips sending a code when the identifier is null.
        userPass = getIntent().getStringExtra(Constants.USER_PASSWORD);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back press is logged before navigation so the event is recorded even though
                // the activity then leaves.
                Constants.insertActivityDataToLocal(
                        MobileNumberRegisterActivity.this.getApplicationContext(),
                        Constants.ACTIVITY_HEADER + "Back Pressed",
                        MobileNumberRegisterActivity.TAG,
                        Constants.EVENT_HEADER + "Back Pressed By User",
                        userActivityTrackViewModel
                );
                MobileNumberRegisterActivity.this.onBackPressed();
            }
        });

        binding.activityMobileNumberRegisterTil.setHint(this.getResources().getString(R.string.phone_number));

        // On focus the field clears any error, shows a sample number as hint and enables a counter
        // capped at 11, the same length the Next button demands; the keyboard is requested only
        // when the layout listener has not already seen it open.
        binding.activityMobileNumberRegisterEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.activityMobileNumberRegisterTil.setError(null);
                binding.activityMobileNumberRegisterEt.setHint(getResources().getString(R.string.phone_number_demo));
                binding.activityMobileNumberRegisterTil.setCounterEnabled(true);
                binding.activityMobileNumberRegisterTil.setCounterMaxLength(11);
                if (!isKeyBoardVisible) {
                    Constants.showKeyboard(this.getApplicationContext(), binding.activityMobileNumberRegisterEt);
                }

            } else {
                // Clearing and re-setting the wrapper hint on focus loss restores the label and
                // hides the counter until the field is focused again.
                binding.activityMobileNumberRegisterTil.setHint(null);
                binding.activityMobileNumberRegisterTil.setHint(getResources().getString(R.string.phone_number));
                binding.activityMobileNumberRegisterTil.setCounterEnabled(false);

            }
        });

        binding.activityMobileNumberRegisterEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error, so a message from the last Next press does not linger
                // while the user corrects the number.
                binding.activityMobileNumberRegisterTil.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.activityMobileNumberRegisterNextButton.setOnClickListener(v -> {
            Constants.insertActivityDataToLocal(
                    MobileNumberRegisterActivity.this.getApplicationContext(),
                    Constants.ACTIVITY_HEADER + "Next Button Clicked",
                    MobileNumberRegisterActivity.TAG,
                    Constants.EVENT_HEADER + "Next Button Clicked",
                    userActivityTrackViewModel
            );
            // Trimming means leading or trailing spaces do not count toward the 11-character
            // length check.
            userMobileNumber = binding.activityMobileNumberRegisterEt.getEditableText().toString().trim();
            binding.activityMobileNumberRegisterTil.setError(null);
            // Length is tested before format so each failure gets its own message: a 10-character
            // entry gets the eleven-digit error, while an 11-character entry that isValidMobile
            // rejects gets the not-valid error.
            if (userMobileNumber.length() == 11) {
                if (Constants.isValidMobile(userMobileNumber)) {
                    Intent verifyOtpActivityIntent = new Intent(getApplicationContext(), VerifyOtpActivity.class);
                    verifyOtpActivityIntent.putExtra(Constants.CAME_FROM, MobileNumberRegisterActivity.TAG);
                    verifyOtpActivityIntent.putExtra(Constants.USER_EMAIL_OR_PHONE, userEmailOrPhone);
                    verifyOtpActivityIntent.putExtra(Constants.USER_PASSWORD, userPass);
                    // This extra makes VerifyOtpActivity send the code to the typed number and
                    // send the received identifier as the email field.
                    verifyOtpActivityIntent.putExtra(Constants.USER_MOBILE_NUMBER, userMobileNumber);
                    startActivity(verifyOtpActivityIntent);
                } else {
                    binding.activityMobileNumberRegisterTil.setError(getResources().getString(R.string.the_phone_number_is_not_valid));
                }
            } else {
                binding.activityMobileNumberRegisterTil.setError(getResources().getString(R.string.the_phone_number_must_be_eleven_digit));
            }
        });

        // Infers the keyboard from how much of the root view the visible frame leaves uncovered:
        // with a 2000 px root and a 1200 px visible frame the gap is 800, above 500 (a quarter),
        // so the keyboard counts as shown; a 1900 px frame leaves 100 and counts as hidden. It
        // runs on every layout pass.
        binding.activityMobileNumberRegisterMainContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.activityMobileNumberRegisterMainContainer.getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.activityMobileNumberRegisterMainContainer.getRootView().getHeight();
                int keypadHeight = screenHeight - r.height();
                if (keypadHeight > screenHeight * 0.25) {
                    isKeyBoardVisible = true;
                } else {
                    isKeyBoardVisible = false;
                }
            }
        });

    }
}
