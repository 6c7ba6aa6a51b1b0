/*
 * Collects a name, email, phone and street address, checks them on the device, and sends them as a
 * JSON body through AddAddressViewModel. onCreate binds the views and wires the listeners. A
 * layout listener keeps isKeyBoardVisible current, and the phone field's focus handler reads it
 * before opening the keyboard. The save click checks the fields in order and calls addAddress only
 * when all of them pass; addAddress disables the button and shows the progress bar until its
 * callback answers. On success it opens the address list, starts a one-shot refresh that hands the
 * fetched addresses to UserViewModel.insertAddress, and finishes; on error it maps the server's
 * field messages back onto the matching input layouts.
 */
package live.durbar.durbarshop.view.activity.profile.address;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.databinding.ActivityAddAddressBinding;
import live.durbar.durbarshop.service.model.profile.createAddress.CreateAddressResponse;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.AddAddressViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.UserViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAddressActivity extends AppCompatActivity {

    /**
     * Generated view binding whose root becomes the content view; the widgets themselves are still
     * looked up with findViewById in bindViews.
     */
    ActivityAddAddressBinding binding;
    private TextInputLayout userNameTil,userEmailTil,userAddressTil,userPhoneTil;
    private TextInputEditText userNameEt,userEmailEt,userAddressEt,userPhoneEt;
    private CheckBox isDefaultCb;
    private ImageView backIv;
    private Button saveBtn;
    /**
     * Trimmed field values, read again on every save click before validation, so addAddress always
     * gets the text as it was at that click.
     */
    private String userName,userEmail,userAddress,userPhone;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    public static String TAG = "AddAddressActivity";


    /**
     * Fixed values placed in every request body because the form has no country, state or city
     * inputs; userCity also fills addAddress's userCity parameter.
     */
    private  final String country = "BD";
    private  final String userState = "N/A";
    private  final String userCity = "N/A";
    /**
     * 1 while the default checkbox is checked, 0 otherwise; sent as the string "1" or "0" under
     * is_default.
     */
    private int isDefault = 0;
    private LinearLayout mainContainer;
    /**
     * Written by the global layout listener at the end of onCreate and read by the phone focus
     * handler; true while the visible window frame is more than a quarter shorter than the root
     * view.
     */
    private boolean isKeyBoardVisible=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Must run before any listener setup below, since every widget field stays null until
        // bindViews assigns it.
        bindViews();

        //ViewModel User
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        addAddressViewModel = new ViewModelProvider(this).get(AddAddressViewModel.class);

        //activityTrackViewModel
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);

        //status bar color change
        Window window = getWindow();
        // Clearing the translucent flag and asking to draw system bar backgrounds is what lets the
        // white status bar colour take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.white));


        //backPress Button
        backIv.setOnClickListener((view1) -> {
            // Insert Event Tracking
            Constants.insertActivityDataToLocal(getApplicationContext(),
                    Constants.ACTIVITY_HEADER+"Back Pressed",TAG,
                    Constants.EVENT_HEADER+"Back Pressed By User",
                    userActivityTrackViewModel);
            onBackPressed();
        });


        //set is default check box listener Method
        isDefaultCb.setOnClickListener(view1 -> {
            // The click listener runs after the checkbox has toggled, so isChecked already
            // reflects the new state the user sees.
            if (isDefaultCb.isChecked()){
                isDefault = 1;
            }else {
                isDefault = 0;
            }

        });

        //Set TextInputLayout Error Null and Hint method
        userPhoneTil.setHint(getResources().getString(R.string.phone_number));
        userPhoneTil.setError(null);

        //Set Phone Text Focus Change Listener
        userPhoneEt.setOnFocusChangeListener((view1, b) -> {

            // b is true when the phone field gains focus: the error clears, a sample-number hint
            // and an 11-character counter appear, and the keyboard is opened only if the layout
            // listener has not already seen it open. On losing focus, the inner hint and the
            // counter are removed and the layout hint returns.
            if (b){
                userPhoneTil.setError(null);
                userPhoneEt.setHint(getResources().getString(R.string.phone_number_demo));
                userPhoneTil.setCounterEnabled(true);
                userPhoneTil.setCounterMaxLength(11);
                if (!isKeyBoardVisible){
                    Constants.showKeyboard(getApplicationContext(),userPhoneEt);
                }
            }else {
                userPhoneEt.setHint(null);
                userPhoneTil.setHint(getResources().getString(R.string.phone_number));
                userPhoneTil.setCounterEnabled(false);
            }
        });

        //Set Phone Text Change Listener
        userPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Clear phone error
                userPhoneTil.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //Remove Error Method
        Constants.textInputLayoutErrorNull(userNameTil, userNameEt);
        Constants.textInputLayoutErrorNull(userEmailTil, userEmailEt);
        Constants.textInputLayoutErrorNull(userAddressTil, userAddressEt);


        //Add Address Button Clicked
        saveBtn.setOnClickListener((view1) -> {

            // Insert Event Tracking
            Constants.insertActivityDataToLocal(getApplicationContext(),
                    Constants.ACTIVITY_HEADER+"Save Button Clicked",TAG,
                    Constants.EVENT_HEADER+"Save Button Clicked",
                    userActivityTrackViewModel);

            //Remove Error Method
            Constants.textInputLayoutErrorNull(userPhoneTil, userPhoneEt);
            Constants.textInputLayoutErrorNull(userNameTil, userNameEt);
            Constants.textInputLayoutErrorNull(userEmailTil, userEmailEt);
            Constants.textInputLayoutErrorNull(userAddressTil, userAddressEt);


            // User name, Email, Phone and Address are required.
            userName = userNameEt.getText().toString().trim();
            userEmail = userEmailEt.getText().toString().trim();
            userPhone = userPhoneEt.getText().toString().trim();
            userAddress = userAddressEt.getText().toString().trim();

            // The checks run in screen order and stop at the first failure, so this chain sets
            // only one error; for example, an empty name together with a malformed email marks
            // just the name field.
            if (userName.isEmpty()){
                userNameTil.setError(getResources().getString(R.string.error_massage_enter_name_is_empty));
            }
            else if (userEmail.isEmpty()){
                userEmailTil.setError(getResources().getString(R.string.error_massage_email_is_empty));
            }
            else if (!Constants.isValidEmail(userEmail)){
                userEmailTil.setError(getResources().getString(R.string.error_massage_email_is_valid));
            }
            else if (userPhone.isEmpty()){
                userPhoneTil.setError(getResources().getString(R.string.error_massage_phone_number_is_empty));
            }
            else if (!Constants.isValidMobile(userPhone)){
                userPhoneTil.setError(getResources().getString(R.string.error_massage_phone_number_is_valid));
            }
            else if (userAddress.isEmpty()){
                userAddressTil.setError(getResources().getString(R.string.error_massage_enter_address_is_empty));
            }
            else {
                //call api save address method
                saveBtn.setActivated(false);
                // userCity here is the fixed field value, not user input, and isDefault is the
                // value the checkbox listener last stored.
                addAddress(userName,userEmail,userAddress,userCity,userPhone,isDefault);
            }

        });


        //Set Key Board Show or Hide
        mainContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // Compares the root view height with the visible display frame. For a 2000 px
                // root, a visible frame of 1200 px leaves 800 px hidden, which is above the 500 px
                // quarter, so the keyboard counts as shown.
                Rect r = new Rect();
                mainContainer.getWindowVisibleDisplayFrame(r);
                boolean visible = mainContainer.getRootView().getHeight() - r.height() > mainContainer.getRootView().getHeight() * 0.25;
                if(visible) {
                    isKeyBoardVisible = true;
                }
                else {
                    isKeyBoardVisible = false;
                }
            }
        });


    }

    /**
     * Looks up every widget field the rest of the class uses, including the save progress bar and
     * the container the keyboard listener measures.
     */
    private void bindViews() {

        userNameTil = findViewById(R.id.activity_add_address_user_name_til);
        userEmailTil = findViewById(R.id.activity_add_address_user_email_til);
        userAddressTil = findViewById(R.id.activity_add_address_user_address_til);
        userPhoneTil = findViewById(R.id.activity_add_address_user_phone_til);
        userPhoneTil = findViewById(R.id.activity_add_address_user_phone_til);
        userNameEt = findViewById(R.id.activity_add_address_user_name_et);
        userEmailEt = findViewById(R.id.activity_add_address_user_email_et);
        userAddressEt = findViewById(R.id.activity_add_address_user_address_et);
        userPhoneEt = findViewById(R.id.activity_add_address_user_phone_et);
        userPhoneEt = findViewById(R.id.activity_add_address_user_phone_et);
        isDefaultCb = findViewById(R.id.activity_add_address_is_default_cb);
        backIv = findViewById(R.id.activity_add_address_back_iv);
        saveBtn = findViewById(R.id.activity_add_address_save_btn);
        spinKitProgressBar = findViewById(R.id.activity_add_address_save_btn_skv);
        mainContainer = findViewById(R.id.activity_add_address_main_container);

    }

    /**
     * Declared here but assigned in onCreate. viewModel receives the fetched addresses in
     * getUserAddresses, and spinKitProgressBar is visible while a save request is pending.
     */
    private UserViewModel viewModel;
    private AddAddressViewModel addAddressViewModel;
    private ProgressBar spinKitProgressBar;


    /**
     * Builds the request JSON and hands it to the view model along with a callback. The button
     * stays disabled and the progress bar stays visible until one of the two callback branches
     * restores them.
     */
    private void addAddress(String userName,
                            String userEmail,
                            String userAddress,
                            String userCity,
                            String userPhoneNumber,
                            int isDefault){

        saveBtn.setEnabled(false);
        spinKitProgressBar.setVisibility(View.VISIBLE);

        try {
            JSONObject body = new JSONObject();

            // is_default is put as the string "0" or "1" rather than as an int; the other values
            // come from the form or from the fixed fields.
            body.put("name",userName);
            body.put("email",userEmail);
            body.put("phone",userPhoneNumber);
            body.put("country",country);
            body.put("state",userState);
            body.put("city",userCity);
            body.put("address",userAddress);
            body.put("is_default",String.valueOf(isDefault));
            String requestBody = body.toString();
            addAddressViewModel.addAddress(requestBody, new CallBack.AddAddressRepositoryCallBack() {
                @Override
                public void onSuccess(String serviceResponse) {

                    //Parse the JSON response
                    Gson gson = new Gson();
                    // Gson maps the response text onto CreateAddressResponse, whose message is
                    // shown in the toast.
                    CreateAddressResponse cartResponse = gson.fromJson(serviceResponse, CreateAddressResponse.class);
                    String message = cartResponse.getMessage();
                    Toast.makeText(AddAddressActivity.this,message,Toast.LENGTH_SHORT).show();

                    //Start Address List Activity
                    startActivity(new Intent(AddAddressActivity.this, AddressListActivity.class));
                    // The address refresh observes independently of this activity, so
                    // finish() below does not cut it short.
                    getUserAddresses();
                    // Restores the button and progress bar even though finish follows, leaving the
                    // views in their idle state.
                    saveBtn.setEnabled(true);
                    spinKitProgressBar.setVisibility(View.GONE);
                    //Finish current activity
                    finish();


                }

                @Override
                public void onError(VolleyError error) {
                    try {
                        // Only an error that carries a network response body is parsed. The body
                        // must be a JSON object with an errors object; otherwise a JSONException
                        // is caught and logged, and no field gets a message.
                        if (error != null && error.networkResponse != null) {
                            String stringError = new String(error.networkResponse.data);
                            JSONObject jsonObject = new JSONObject(stringError);
                            JSONObject errors = jsonObject.getJSONObject("errors");
                            if (errors.has("address")){
                                JSONArray addressArray = errors.getJSONArray("address");
                                // A field may hold several messages. Each one is set in turn, so
                                // the last non-null entry in the array is the one left showing;
                                // address, phone and name are handled the same way.
                                for (int i = 0; i<addressArray.length(); i++){
                                    if (addressArray.getString(i)!=null){
                                        userAddressTil.setError(addressArray.getString(i));
                                    }
                                }
                            }
                            if (errors.has("phone")){
                                JSONArray phoneArray = errors.getJSONArray("phone");
                                for (int i = 0; i<phoneArray.length(); i++){
                                    if (phoneArray.getString(i)!=null){
                                        userPhoneTil.setError(phoneArray.getString(i));
                                    }
                                }
                            }

                            if (errors.has("name")){
                                JSONArray nameArray = errors.getJSONArray("name");
                                for (int i = 0; i<nameArray.length(); i++){
                                    if (nameArray.getString(i)!=null){
                                        userNameTil.setError(nameArray.getString(i));
                                    }
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs whether the parsing succeeded, threw, or was skipped, so the user can
                    // correct the form and save again.
                    saveBtn.setEnabled(true);
                    spinKitProgressBar.setVisibility(View.GONE);

                }
            });
        }catch (JSONException e){
            // A failure while building the body is only logged, and no request is sent.
            e.printStackTrace();
        }

    }

    /**
     * Fetches the address list once and passes its address entries to UserViewModel.insertAddress.
     */
    private void getUserAddresses() {
        observeOnce(addAddressViewModel.getUserAddresses(), (response) -> {
            viewModel.insertAddress(response.getAddress());
        });
    }

    /**
     * Registers an observer that is not tied to any lifecycle, so it still fires after this
     * activity finishes. It removes itself before forwarding the first value it receives, so the
     * wrapped observer runs once even if that call causes another emission.
     */
    private static <T> void observeOnce(final LiveData<T> liveData, final Observer<T> observer) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T t) {
                liveData.removeObserver(this);
                observer.onChanged(t);
            }
        });
    }




}
