/*
 * Lets the user edit their profile name, date of birth, email and avatar, filling the fields from
 * locally stored profile data observed through UserViewModel. The update button checks the fields
 * in order and sends name, dob and email as a JSON string through ProfileEditViewModel; after
 * success it refreshes the local copy with getUserInfo and leaves the screen. Changing the avatar
 * asks for storage permission, launches a square-cropping image picker, decodes the picked image,
 * and uploads it only if ML Kit finds a face. While detection or upload runs, the avatar and
 * update buttons stay disabled. Back presses, update clicks, avatar clicks and picked dates are
 * recorded through Constants.insertActivityDataToLocal.
 */
package live.durbar.durbarshop.view.activity.profile.edit_profile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.profile.avatar_success.AvatarSuccessResponse;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.viewmodel.ProfileEditViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.UserViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEditActivity extends AppCompatActivity {
    /**
     * Used both as the log tag and as the screen name passed with every tracked user action.
     */
    public static String TAG = "ProfileEditActivity";

    /**
     * The layouts carry the validation error messages, while the matching edit texts below hold
     * the values.
     */
    private TextInputLayout userNameTil,
            userDateOfBirthTil,
            userEmailTil,
            userPhoneTil;

    private TextInputEditText userNameEt,
            userDateOfBirthEt,
            userEmailEt,
            userPhoneEt;

    private ImageView backIv,loadingAnimIv;
    private ImageView avatarChangeIv;
    private RoundedImageView userAvatarIv;
    private ProgressBar spinKitProgressBar;
    private Button updateBtn;

    /**
     * Filled from the trimmed field text when update is clicked, and then read by updateUserInfo
     * to build the request body; userDob is also written by the date picker.
     */
    private String userName, userDob, userEmail;

    private UserViewModel userViewModel;
    private ProfileEditViewModel profileEditViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, which the activity result API requires. It receives the intent built by ImagePicker
     * and decodes the picked content Uri into a bitmap.
     */
    ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    try {
                        Bitmap bitmap;
                        // try-with-resources closes the stream as soon as decoding ends, before
                        // the bitmap is shown or analysed.
                        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        }
                        // The picked image is shown at once as a preview, before the face check
                        // decides whether it is uploaded.
                        userAvatarIv.setImageBitmap(bitmap);
                        detectFaces(bitmap);
                    } catch (IOException e) {
                        // A failed open or read is only logged, so the avatar and the buttons are
                        // left as they were.
                        e.printStackTrace();
                    }
                }
            });

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        // layout views
        bindViews();

        // All three view models are scoped to this activity through the same provider.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        profileEditViewModel = new ViewModelProvider(this).get(ProfileEditViewModel.class);
        userActivityTrackViewModel=new ViewModelProvider(this).get(UserActivityTrackViewModel.class);

        // The loading animation goes into the overlay view, which detectFaces makes visible only
        // while an upload is in progress.
        Glide.with(this).load(ContextCompat.getDrawable(this,R.drawable.rounded_rect_loading_anim)).into(loadingAnimIv);

        // A 12 px border marks the normal avatar state; upload mode sets it to 0 and the upload
        // callbacks put it back to 12.
        userAvatarIv.setBorderWidth(12F);

        // The observer refills the fields from whatever profile data the LiveData emits, including
        // data stored later by getUserInfo.
        userViewModel.getProfileDetails().observe(this, profileInfoEntity -> {
            if (profileInfoEntity.getAvatar()!=null) {
                // The stored avatar value is a path that gets joined to BASE_IMAGE_URL with a
                // slash; without an avatar, the layout's default image stays.
                Picasso.get().load(Constants.BASE_IMAGE_URL +"/"+ profileInfoEntity.getAvatar()).into(userAvatarIv);
            }

            userNameEt.setText(profileInfoEntity.getName());
            userEmailEt.setText(profileInfoEntity.getEmail());

            // "N/A" marks a birth date that was never set, so the field stays empty and the user
            // has to pick a date before updating.
            if (!profileInfoEntity.getDob().equalsIgnoreCase("N/A"))
                userDateOfBirthEt.setText(profileInfoEntity.getDob());

            userPhoneEt.setText(profileInfoEntity.getPhone());

        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor exists only from API 21, which is why the block is guarded.
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // Routed through the onBackPressed override so the press is tracked and task-root handling
        // applies.
        backIv.setOnClickListener(v -> onBackPressed());

        // Only the end icon opens the picker; a tap on the field itself just clears a pending date
        // error.
        userDateOfBirthTil.setEndIconOnClickListener(v -> showDatePicker(userDateOfBirthEt));

        userDateOfBirthEt.setOnClickListener(v -> userDateOfBirthTil.setError(null));

        // Checks run in a fixed order (name, then birth date, then email), and each check runs
        // only if the one before it passed. So one click shows at most one new error. For example,
        // a name of "   " trims to empty and gets the name error without the date being checked.
        updateBtn.setOnClickListener(v -> {
            Constants.insertActivityDataToLocal(
                    getApplicationContext(),
                    Constants.ACTIVITY_HEADER+"Update Button Clicked",
                    TAG,
                    Constants.EVENT_HEADER+"Update Button Clicked",
                    userActivityTrackViewModel
            );
            userDateOfBirthTil.setError(null);
            userName = userNameEt.getEditableText().toString().trim();
            userDob = userDateOfBirthEt.getEditableText().toString().trim();
            userEmail = userEmailEt.getEditableText().toString().trim();

            if (userName.isEmpty())
                userNameTil.setError(getResources().getString(R.string.error_massage_enter_name_is_empty));
            else {
                // "N/A" is rejected the same way as an empty value.
                if (userDob.isEmpty() || userDob.equalsIgnoreCase("N/A"))
                    userDateOfBirthTil.setError(getResources().getString(R.string.error_massage_enter_dob));
                else {
                    if (userEmail.isEmpty()) {
                        userEmailTil.setError(getResources().getString(R.string.error_massage_email_is_empty));
                    } else if (!Constants.isValidEmail(userEmail)) {
                        userEmailTil.setError(getResources().getString(R.string.error_massage_email_is_valid));
                    } else {
                        updateUserInfo(); // update user info
                    }
                }
            }
        });

        avatarChangeIv.setOnClickListener(v -> {
            Constants.insertActivityDataToLocal(
                    getApplicationContext(),
                    Constants.ACTIVITY_HEADER+"Avatar Change Button Clicked",
                    TAG,
                    Constants.EVENT_HEADER+"Avatar Change Button Clicked",
                    userActivityTrackViewModel
            );
            // Dexter asks for READ_EXTERNAL_STORAGE first, and the picker opens only in
            // onPermissionGranted.
            Dexter.withContext(getApplicationContext())
                    .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            // cropSquare and compress(256) shape the image before it comes back.
                            // createIntent only builds the intent, so the result arrives in
                            // mLauncher instead of an onActivityResult override.
                            ImagePicker.with(ProfileEditActivity.this)
                                    .cropSquare()
                                    .compress(256)
                                    .createIntent(intent -> {
                                        mLauncher.launch(intent);
                                        // The picker's callback is a Kotlin function type, so the
                                        // Java lambda has to return Unit.INSTANCE.
                                        return Unit.INSTANCE;
                                    });
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            // Continuing without a custom rationale lets the system permission
                            // dialog appear again.
                            permissionToken.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                        }
                    }).check();
        });

    }

    /**
     * Must run after setContentView and before any listener or observer in onCreate touches these
     * fields.
     */
    private void bindViews() {
        userNameTil = findViewById(R.id.activity_profile_edit_name_til);
        userNameEt = findViewById(R.id.activity_profile_edit_name_et);

        userDateOfBirthTil = findViewById(R.id.activity_profile_edit_date_of_birth_til);
        userDateOfBirthEt = findViewById(R.id.activity_profile_edit_date_of_birth_et);

        userEmailTil = findViewById(R.id.activity_profile_edit_user_email_til);
        userEmailEt = findViewById(R.id.activity_profile_edit_user_email_et);

        userPhoneTil = findViewById(R.id.activity_profile_edit_user_phone_til);
        userPhoneEt = findViewById(R.id.activity_profile_edit_user_phone_et);

        avatarChangeIv = findViewById(R.id.activity_profile_edit_avatar_change_iv);

        userAvatarIv = findViewById(R.id.activity_profile_edit_user_avatar_iv);

        loadingAnimIv = findViewById(R.id.activity_profile_edit_user_avatar_anim_iv);
        spinKitProgressBar = findViewById(R.id.activity_profile_edit_update_btn_skv);

        backIv = findViewById(R.id.activity_profile_edit_back_iv);

        updateBtn = findViewById(R.id.activity_profile_edit_update_btn);
    }

    /**
     * Fetches the profile from the server through ProfileEditViewModel and stores it with
     * UserViewModel, whose LiveData feeds the observer in onCreate. Each call registers a new
     * observer tied to this activity's lifecycle.
     */
    private void getUserInfo(){ // for update user info of database
        profileEditViewModel.getUserInfo().observe(this, profileInfoEntity -> {
            userViewModel.insertUserData(profileInfoEntity);
        });
    }

    // show date picker dialog
    private void showDatePicker(EditText dateOfBirthEt) {
        // Starts at the current moment, which gives both the initial selection and the maximum
        // date, because setMaxDate reads it before any date is picked.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day_of_month) {
                        // Calendar months are zero-based, as DatePicker reports them. For example,
                        // year 1995, month 6, day 4 formats as "1995-07-04".
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day_of_month);

                        String myFormat = "yyyy-MM-dd";
                        // Locale.US keeps the digits and separators in ASCII whatever the device
                        // language is.
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                        userDob = sdf.format(calendar.getTime()); // format of date : 2020-01-23
                        // The text is what counts, because the update click reads userDob back
                        // from this field.
                        dateOfBirthEt.setText(userDob);
                        Constants.insertActivityDataToLocal(
                                getApplicationContext(),
                                Constants.ACTIVITY_HEADER+"Picked Birth Date : "+userDob,
                                TAG,
                                Constants.EVENT_HEADER+"Date Picker Clicked",
                                userActivityTrackViewModel
                        );
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // restrict user from selecting the future date
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        // The setMaxDate call above stops any future date from being picked.
        datePickerDialog.show();

    }

    private void updateUserInfo() {

        spinKitProgressBar.setVisibility(View.VISIBLE);
        updateBtn.setEnabled(false);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", userName);
            jsonObject.put("dob", userDob);
            jsonObject.put("email", userEmail);

            String bodyData = jsonObject.toString();

            // Both callbacks hide the spinner and enable the button again.
            profileEditViewModel.updateUserInfo(bodyData, new CallBack.ProfileEditUpdateUserInfoCallback() {
                @Override
                public void onSuccess(String message) {
                    Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG).show();

                    spinKitProgressBar.setVisibility(View.GONE);
                    updateBtn.setEnabled(true);
                    // Refreshes the local profile before the screen closes, so the previous screen
                    // can see the new values.
                    getUserInfo();  // update the database user info
                    // Leaves through the override, which logs the action and opens the dashboard
                    // if this activity is the task root.
                    onBackPressed();
                }

                @Override
                public void onError(VolleyError error) {
                    // An empty string is used instead of null because Log rejects a null message.
                    Log.v(TAG, error.getMessage() == null ? "" : error.getMessage());

                    spinKitProgressBar.setVisibility(View.GONE);
                    updateBtn.setEnabled(true);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Disables both buttons until the detection, and any upload that follows, is settled. Accurate
     * mode with all landmarks and classifications is used. At least one face leads to upload mode;
     * none gives a toast and enables the buttons again.
     */
    private void detectFaces(Bitmap bitmap) {

        avatarChangeIv.setEnabled(false);
        updateBtn.setEnabled(false);

        // Rotation 0 makes ML Kit analyse the bitmap as it was decoded.
        InputImage image = InputImage.fromBitmap(bitmap,0);

        FaceDetectorOptions highAccuracyOpts =
                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                        .setMinFaceSize(0.15f)
                        .enableTracking()
                        .build();

        FaceDetector faceDetector = FaceDetection.getClient(highAccuracyOpts);

        faceDetector.process(image)
                .addOnSuccessListener(
                        new OnSuccessListener<List<Face>>() {
                            @Override
                            public void onSuccess(List<Face> faces) {

                                // Upload mode shows the loading overlay, removes the border and
                                // dims the preview to half opacity while uploadBitmap runs.
                                if(faces.size()>0) {
                                    loadingAnimIv.setVisibility(View.VISIBLE);
                                    userAvatarIv.setBorderWidth(0F);
                                    userAvatarIv.setAlpha(0.5f);
                                    uploadBitmap(bitmap);
                                    // Task completed successfully
                                }
                                else{
                                    // No face was found, so nothing is uploaded.
                                    Toast.makeText(ProfileEditActivity.this,getResources().getString(R.string.face_detection_error_massage),Toast.LENGTH_SHORT).show();

                                    loadingAnimIv.setVisibility(View.GONE);
                                    userAvatarIv.setBorderWidth(12F);
                                    userAvatarIv.setAlpha(0.5f);

                                    avatarChangeIv.setEnabled(true);
                                    updateBtn.setEnabled(true);
                                }
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // Task failed with an exception
                                Log.v(TAG,"Exception : " + e.getMessage());
                                // Detection failed before upload mode was entered, so only the
                                // buttons need to be enabled again.
                                avatarChangeIv.setEnabled(true);
                                updateBtn.setEnabled(true);
                            }
                        })
                .addOnCompleteListener(task -> faceDetector.close());
    }

    /**
     * Logs the bitmap size, then uploads it through ProfileEditViewModel. Both callbacks leave
     * upload mode (overlay hidden, 12 px border, full opacity) and enable both buttons again.
     */
    private void uploadBitmap(final Bitmap bitmap) {

        Log.v("TTT",Constants.getBitmapSize(bitmap)+" KB");
        profileEditViewModel.uploadBitmap(bitmap, new CallBack.ProfileEditUploadBitmapCallback() {
            @Override
            public void onSuccess(NetworkResponse networkResponse) {
                // The raw response bytes are read as UTF-8 JSON and parsed with Gson to get the
                // server's message for the toast.
                String resultResponse = new String(networkResponse.data, StandardCharsets.UTF_8);
                AvatarSuccessResponse avatarSuccessResponse = new Gson().fromJson(resultResponse,AvatarSuccessResponse.class);
                Toast.makeText(getApplicationContext(), avatarSuccessResponse.getMessage(), Toast.LENGTH_SHORT).show();

                // reset edit avatar mode
                loadingAnimIv.setVisibility(View.GONE);
                userAvatarIv.setBorderWidth(12F);
                userAvatarIv.setAlpha(1.0f);
                // Stores the refreshed profile, including the new avatar path, in the local data
                // read by the onCreate observer.
                getUserInfo();  // update the database user info

                avatarChangeIv.setEnabled(true);
                updateBtn.setEnabled(true);
            }

            @Override
            public void onError(VolleyError error) {
                // reset edit avatar mode
                loadingAnimIv.setVisibility(View.GONE);
                userAvatarIv.setBorderWidth(12F);
                userAvatarIv.setAlpha(1.0f);

                avatarChangeIv.setEnabled(true);
                updateBtn.setEnabled(true);

                // The error is not logged; the user only sees this toast.
                Toast.makeText(ProfileEditActivity.this,"Image cannot upload, try again!",Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Logged before either branch, so every back navigation from this screen is tracked,
        // including the back icon and a successful update.
        Constants.insertActivityDataToLocal(
                getApplicationContext(),
                Constants.ACTIVITY_HEADER+"Back Pressed",
                TAG,
                Constants.EVENT_HEADER+"Back Pressed By User",
                userActivityTrackViewModel
        );
        // If this activity is the only one in its task, a plain back would leave the app. So it
        // finishes and opens DashBoardActivity, asking through the extra for the profile fragment.
        if (isTaskRoot()) {
            finish();
            // The extra uses SHOW_PROFILE_FRAGMENT as both its key and its value.
            Intent intent=new Intent(getApplicationContext(), DashBoardActivity.class).putExtra(Constants.SHOW_PROFILE_FRAGMENT, Constants.SHOW_PROFILE_FRAGMENT);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }
}
