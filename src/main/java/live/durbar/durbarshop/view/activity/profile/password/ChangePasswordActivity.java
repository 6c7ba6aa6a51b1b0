/*
 * Changes the account password. onCreate binds the views, gets the two view models and wires up
 * the back icon and the submit button. A submit click checks the three fields locally. Only when
 * every check passes does changePassword turn them into a JSON string for ChangePasswordViewModel,
 * whose callback parses the reply, shows its message and records the outcome through
 * UserActivityTrackViewModel. The button and spinner act as a busy state: the button is disabled
 * and the spinner shown while a request runs, and both are restored when a callback returns.
 */
package live.durbar.durbarshop.view.activity.profile.password;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.profile.change_password.ChangePasswordSuccessfulResponse;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.ChangePasswordViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public class ChangePasswordActivity extends AppCompatActivity {
    private ImageView img_back;
    private TextInputLayout oldPassTil, newPassTil, confirmPassTil;
    private TextInputEditText oldPassEt, newPassEt, confirmPassEt;
    private Button changePassButton;
    private ProgressBar spinKitProgressBar;
    /**
     * Trimmed copies of the three inputs, re-read on every submit click before any check runs.
     */
    private String oldPass, newPass, confirmPass;
    private ChangePasswordViewModel changePasswordViewModel;
    /**
     * Passed to every activity-tracking record as the screen name.
     */
    public static String TAG = "ChangePasswordActivity";
    private UserActivityTrackViewModel userActivityTrackViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        bindViews();
        // Both view models are scoped to this activity through ViewModelProvider, so the same
        // instances survive a configuration change.
        changePasswordViewModel = new ViewModelProvider(ChangePasswordActivity.this).get(ChangePasswordViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(ChangePasswordActivity.this).get(UserActivityTrackViewModel.class);

        // The back icon goes through onBackPressed, so it is recorded the same way as the system
        // back action.
        img_back.setOnClickListener(v -> {
            this.onBackPressed();
        });

        // setStatusBarColor needs API 21; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the
        // translucent flag cleared for the white colour to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        Constants.textInputLayoutErrorNull(oldPassTil, oldPassEt);
        Constants.textInputLayoutErrorNull(newPassTil, newPassEt);
        Constants.textInputLayoutErrorNull(confirmPassTil, confirmPassEt);
        changePassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same helper calls as before the listener, run again at the start of every
                // click before the checks below set any error.
                Constants.textInputLayoutErrorNull(oldPassTil, oldPassEt);
                Constants.textInputLayoutErrorNull(newPassTil, newPassEt);
                Constants.textInputLayoutErrorNull(confirmPassTil, confirmPassEt);

                // Trimming means surrounding spaces don't count toward the six-character minimum:
                // "  ab12  " becomes "ab12", length 4, and is rejected.
                oldPass = Objects.requireNonNull(oldPassEt.getText()).toString().trim();
                newPass = Objects.requireNonNull(newPassEt.getText()).toString().trim();
                confirmPass = Objects.requireNonNull(confirmPassEt.getText()).toString().trim();

                // Only the first failing check sets an error. For example, an old password "abc"
                // gets the length error and the new and confirm fields are not examined on that
                // click. The mismatch check is reached only when all three fields have at least
                // six characters.
                if (oldPass.isEmpty()) {
                    oldPassTil.setError(getResources().getString(R.string.error_massage_password_is_empty));
                } else if (oldPass.length() < 6) {
                    oldPassTil.setError(getResources().getString(R.string.error_massage_password_length));
                } else if (newPass.isEmpty()) {
                    newPassTil.setError(getResources().getString(R.string.error_massage_password_is_empty));
                } else if (newPass.length() < 6) {
                    newPassTil.setError(getResources().getString(R.string.error_massage_password_length));
                } else if (confirmPass.isEmpty()) {
                    confirmPassTil.setError(getResources().getString(R.string.error_massage_password_is_empty));
                } else if (confirmPass.length() < 6) {
                    confirmPassTil.setError(getResources().getString(R.string.error_massage_password_length));
                } else if (!confirmPass.equals(newPass)) {
                    confirmPassTil.setError(getResources().getString(R.string.error_massage_password_and_confirm_password_warning));
                } else {
                    // confirmPass equals newPass here but is still sent, because the request
                    // carries its own password_confirmation field.
                    changePassword(oldPass, newPass, confirmPass);
                }
            }
        });
    }


    private void bindViews() {
        img_back = findViewById(R.id.img_back);
        oldPassTil = findViewById(R.id.activity_change_password_old_password_til);
        oldPassEt = findViewById(R.id.activity_change_password_old_password_et);
        newPassTil = findViewById(R.id.activity_change_password_new_password_til);
        newPassEt = findViewById(R.id.activity_change_password_new_password_et);
        confirmPassTil = findViewById(R.id.activity_change_password_confirm_password_til);
        confirmPassEt = findViewById(R.id.activity_change_password_confirm_password_et);
        changePassButton = findViewById(R.id.activity_change_password_change_btn);
        spinKitProgressBar = findViewById(R.id.activity_change_password_change_btn_skv);
    }


    private void changePassword(String oldPassword, String newPassword, String confirmPassword) {
        // Disabling the button before the request stops a second tap from sending a duplicate;
        // each callback restores it.
        changePassButton.setEnabled(false);
        spinKitProgressBar.setVisibility(View.VISIBLE);
        try {
            JSONObject jsonObject_data = new JSONObject();
            // These three keys form the request body, serialized into the string handed to the
            // view model.
            jsonObject_data.put("old_password", oldPassword);
            jsonObject_data.put("password", newPassword);
            jsonObject_data.put("password_confirmation", confirmPassword);

            String data = jsonObject_data.toString();
            changePasswordViewModel.changePassword(data, new CallBack.ChangePasswordCallBack() {
                @Override
                public void onSuccess(String changePasswordSuccessfulData) {
                    changePassButton.setEnabled(false);
                    spinKitProgressBar.setVisibility(View.VISIBLE);

                    Gson gson = new Gson();
                    // The reply arrives as a JSON string. Its error flag, not the transport
                    // outcome, decides which branch runs.
                    ChangePasswordSuccessfulResponse changePasswordSuccessfulResponse = gson.fromJson(changePasswordSuccessfulData, ChangePasswordSuccessfulResponse.class);
                    // A true flag means the server refused the change: its message is shown and
                    // the screen stays open for another try.
                    if (changePasswordSuccessfulResponse.getError() == true) {
                        Toast.makeText(ChangePasswordActivity.this, changePasswordSuccessfulResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Password Cannot Changed", TAG, Constants.EVENT_HEADER + "Changed Password Button Clicked", userActivityTrackViewModel);
                    } else {
                        Toast.makeText(ChangePasswordActivity.this, changePasswordSuccessfulResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Password Changed", TAG, Constants.EVENT_HEADER + "Changed Password Button Clicked", userActivityTrackViewModel);
                        // On success, onBackPressed records a back-press event and closes the
                        // screen.
                        onBackPressed();
                    }
                    changePassButton.setEnabled(true);
                    spinKitProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    changePassButton.setEnabled(true);
                    spinKitProgressBar.setVisibility(View.GONE);
                    Toast.makeText(ChangePasswordActivity.this, "Password could not be changed. Please try again.", Toast.LENGTH_SHORT).show();
                    Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Password Cannot Changed", TAG, Constants.EVENT_HEADER + "Changed Password Button Clicked", userActivityTrackViewModel);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // The event is recorded before finish so the activity and its view model are still
        // available.
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Back Pressed", TAG, Constants.EVENT_HEADER + "Back Pressed By User", userActivityTrackViewModel);
        finish();
        super.onBackPressed();
    }
}
