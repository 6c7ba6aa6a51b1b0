/*
 * Lets a user set a new password and submits it to the server. onCreate reads the user identifier
 * from the launching intent and sets up a submit handler. That handler logs the click, runs local
 * checks in a fixed order, and calls resetPassword only when all of them pass. resetPassword
 * disables the button, shows the spinner, builds a JSON body and passes it with a callback to
 * ResetPasswordViewModel. Every callback path re-enables the button and hides the spinner, and a
 * success flag of "1" also shows a toast and closes the screen.
 */
package live.durbar.durbarshop.view.activity.forgot_password;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.ResetPasswordViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends AppCompatActivity {

    /**
     * Used as the screen name in every tracking record written by this activity.
     */
    public static String TAG = "ResetPasswordActivity";

    private TextInputLayout newPasswordTil, confirmPasswordTil;
    private TextInputEditText newPasswordEt, confirmPasswordEt;
    private Button submitButton;
    private String userMobileNumber, newPassword, confirmPassword;
    private SpinKitView spinKitProgressBar;
    private ResetPasswordViewModel resetPasswordViewModel;

    private UserActivityTrackViewModel userActivityTrackViewModel;


    private RequestQueue requestQueue;

    /**
     * Logs the back press before the default handling; the success callback also calls this
     * method, so a successful reset records a back-press event too.
     */
    @Override
    public void onBackPressed() {
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                TAG,
                Constants.EVENT_HEADER + "Back Pressed By User",
                userActivityTrackViewModel);
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        bindViews();
        requestQueue = VolleySingleton.getInstance(getApplicationContext()).getRequestQueue();
        resetPasswordViewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);


        // Whatever string the USER_EMAIL_OR_PHONE extra holds is later sent under phone_number; if
        // the extra is absent this is null, and JSONObject.put with a null value leaves the key
        // out of the body.
        userMobileNumber = getIntent().getStringExtra(Constants.USER_EMAIL_OR_PHONE);

        Constants.textInputLayoutErrorNull(newPasswordTil, newPasswordEt);
        Constants.textInputLayoutErrorNull(confirmPasswordTil, confirmPasswordEt);

        submitButton.setOnClickListener(view -> {
            Constants.insertActivityDataToLocal(getApplicationContext(),
                    Constants.ACTIVITY_HEADER + "Submit Button Clicked",
                    TAG,
                    Constants.EVENT_HEADER + "Submit Button Clicked",
                    userActivityTrackViewModel);

            // Run again on each click, before any of the checks below can set a new error.
            Constants.textInputLayoutErrorNull(newPasswordTil, newPasswordEt);
            Constants.textInputLayoutErrorNull(confirmPasswordTil, confirmPasswordEt);

            // Both fields are trimmed, so spaces at either end never count toward the
            // six-character minimum; "  abc12 " becomes "abc12", which is five characters and is
            // rejected.
            newPassword = newPasswordEt.getEditableText().toString().trim();
            confirmPassword = confirmPasswordEt.getEditableText().toString().trim();
            // Checks stop at the first failure, so only one error shows per click. A mismatch is
            // reported only after both fields are valid on their own; for example, "abcdef" and
            // "abcdeg" pass both length checks and then fail the equality check on the confirm
            // field.
            if (newPassword.isEmpty()) {
                newPasswordTil.setError(getResources().getString(R.string.error_massage_password_is_empty));
            } else if (newPassword.length() < 6) {
                newPasswordTil.setError(getResources().getString(R.string.error_massage_password_length));
            } else if (confirmPassword.isEmpty()) {
                confirmPasswordTil.setError(getResources().getString(R.string.error_massage_password_is_empty));
            } else if (confirmPassword.length() < 6) {
                confirmPasswordTil.setError(getResources().getString(R.string.error_massage_password_length));
            } else if (!newPassword.equals(confirmPassword)) {
                confirmPasswordTil.setError(getResources().getString(R.string.error_massage_password_and_confirm_password_warning));
            } else {
                // Both values go into the request body as separate fields, even though they are
                // equal at this point.
                resetPassword(userMobileNumber, newPassword, confirmPassword);
            }
        });

    }

    private void bindViews() {
        newPasswordTil = findViewById(R.id.activity_reset_password_new_password_til);
        newPasswordEt = findViewById(R.id.activity_reset_password_new_password_et);
        confirmPasswordTil = findViewById(R.id.activity_reset_password_confirm_password_til);
        confirmPasswordEt = findViewById(R.id.activity_reset_password_confirm_password_et);

        submitButton = findViewById(R.id.activity_reset_password_submit_btn);
        spinKitProgressBar = findViewById(R.id.activity_reset_password_skv);
    }

    private void resetPassword(String userMobileNumber, String newPassword, String confirmPassword) {
        // Disabled before the request so repeated taps cannot start another reset while one is
        // pending; the callbacks below turn it back on.
        submitButton.setEnabled(false);
        spinKitProgressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("password", newPassword);
            jsonObject.put("password_confirmation", confirmPassword);
            jsonObject.put("phone_number", userMobileNumber);
            String jsonObjectString = jsonObject.toString();

            // The body is handed over as a serialized string rather than as a JSONObject.
            resetPasswordViewModel.resetPassword(jsonObjectString, new CallBack.ResetPasswordCallBack() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when the success key is missing, which
                        // drops into the catch below and only restores the button and spinner.
                        String jsonResponse = jsonObject.getString("success");

                        // Any value other than "1" restores the controls with no message shown to
                        // the user.
                        if (jsonResponse.equals("1")) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.reset_password_successfully), Toast.LENGTH_SHORT).show();
                            onBackPressed();
                            submitButton.setEnabled(true);
                            spinKitProgressBar.setVisibility(View.GONE);
                            finish();
                        } else {
                            submitButton.setEnabled(true);
                            spinKitProgressBar.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        submitButton.setEnabled(true);
                        spinKitProgressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    submitButton.setEnabled(true);
                    spinKitProgressBar.setVisibility(View.GONE);
                    // VolleyError may carry no message, so a placeholder string is logged in that
                    // case.
                    Log.v(TAG, error.getMessage() == null ? "NULL" : error.getMessage());
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
