/*
 * Shows the user's saved addresses as rows with name, address, phone and a default badge, and lets
 * each row be edited or deleted on the server. Editing opens a dialog filled from the row's
 * Address. The dialog checks its inputs in a fixed order and posts JSON to the update endpoint,
 * and server field errors are copied back onto the inputs. Deleting asks for confirmation and then
 * sends a DELETE. Both requests carry a bearer token and the address id. The adapter never changes
 * addressList or notifies itself, so the list on screen changes only when the caller reloads it
 * after the OnAddressClickListener callbacks. Fields such as isDefault, the user* strings and
 * isKeyBoardVisible are adapter-wide state written by whichever edit dialog is open.
 */
package live.durbar.durbarshop.adapter.address;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.user_address_update.UserAddressUpdateResponse;
import live.durbar.durbarshop.service.model.user_addresses.Address;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    public static String TAG = "AddressListAdapter";

    private Context context;
    private LayoutInflater layoutInflater;
    private List<Address> addressList;
    private RequestQueue requestQueue;
    private AddressListAdapter.OnAddressClickListener onAddressClickListener;
    /**
     * Set by the edit dialog's global layout listener and read when the phone field gains focus,
     * so the keyboard is only requested when it is not already showing.
     */
    private boolean isKeyBoardVisible = false;

    /**
     * Filled from the trimmed dialog inputs on each save tap, before validation, and then passed
     * on to updateAddress.
     */
    private String userName;
    private String userPhone;
    private String userEmail;
    private String userAddress;

    /**
     * No input writes these three. Every update request sends country "BD" and "N/A" for state,
     * and updateAddress sends this userCity through its parameter.
     */
    private String country = "BD";
    private String userState = "N/A";
    private String userCity = "N/A";
    /**
     * Holds 1 or 0 and is sent as the string "1" or "0" in is_default. Each edit dialog starts it
     * from the address, and the checkbox changes it.
     */
    private int isDefault = 0;

    public AddressListAdapter(
            Context context,
            List<Address> addressList,
            AddressListAdapter.OnAddressClickListener onAddressClickListener
    ) {
        this.context = context;
        this.addressList = addressList;
        this.onAddressClickListener = onAddressClickListener;
        this.layoutInflater = LayoutInflater.from(context);
        // All requests from this adapter go to the shared queue from VolleySingleton, so they run
        // on that queue's dispatch threads and their callbacks arrive on the main thread.
        this.requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    @Override
    public AddressListAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        View view = layoutInflater.inflate(R.layout.item_address_list, parent, false);
        return new AddressListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddressListAdapter.ViewHolder holder, final int position) {
        // The getters are called with isEmpty, so the name, address and phone of each Address must
        // be non-null or binding throws a NullPointerException.
        Address address = addressList.get(position);

        if (!address.getName().isEmpty()) {
            holder.nameTv.setText(address.getName());
        } else {
            holder.nameTv.setText("");
        }

        if (!address.getAddress().isEmpty()) {
            holder.addressTv.setText(address.getAddress());
        } else {
            holder.addressTv.setText("");
        }

        if (!address.getPhone().isEmpty()) {
            holder.mobileTv.setText(address.getPhone());
        } else {
            holder.mobileTv.setText("");
        }

        // The badge appears only when is_default is exactly 1. Any other value hides it and
        // removes its space.
        if (address.is_default == 1) {
            holder.defaultAddressTv.setVisibility(View.VISIBLE);
        } else {
            holder.defaultAddressTv.setVisibility(View.GONE);
        }

        // The click handlers capture the position given at bind time, and the dialog and delete
        // look up addressList at that index when tapped.
        holder.editAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built and shown first, and then the listener is told that an
                // update was started.
                showEditAddressDialog(context, position);
                onAddressClickListener.onAddressUpdateClick();
            }
        });

        holder.deleteAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation cannot be dismissed by back or outside taps. Yes enqueues the
                // delete and notifies the listener at once, before the server answers. No only
                // closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder
                        .setMessage("Do you really want to delete this address?")
                        .setPositiveButton(context.getString(R.string.yes), (dialog1, which) -> {
                            deleteAddress(position);
                            onAddressClickListener.onAddressDeleteClick(address);
                        })
                        .setNegativeButton(context.getString(R.string.no), (dialog1, which) -> {

                        })
                        .setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Sends DELETE to the delete-address URL with "/" and the row's id appended, for example
     * ".../delete-address/42". On success the body is parsed as UserAddressUpdateResponse and its
     * message is shown in a toast.
     */
    private void deleteAddress(int position){
        String urls = Constants.getApiURL("v1", "delete-address") + "/" + addressList.get(position).getId();
        // The token is read once when the request is built and is captured by getHeaders below.
        String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);
        StringRequest stringRequest = new StringRequest(
                Request.Method.DELETE,
                urls,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String jsonObject) {
                        Gson gson = new Gson();
                        UserAddressUpdateResponse user = gson.fromJson(jsonObject, UserAddressUpdateResponse.class);
                        Toast.makeText(context, user.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            if (error != null) {
                                byte[] errorResponse = error.networkResponse.data;
                                Gson gson = new Gson();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
        ) {

            // Volley calls getHeaders when it sends the request, so every call returns the same
            // JSON Accept and Content-Type headers and the bearer token.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + access_token);
                return headers;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Builds a fresh edit dialog for the address at position. The close icon and a successful save
     * are the only ways it is dismissed, because it is made non-cancelable at the end.
     */
    private void showEditAddressDialog(Context context, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_address, null, false);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // The window background is made transparent, so only the inflated layout's own drawing is
        // visible around the form.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ConstraintLayout mainContainer = view.findViewById(R.id.dialog_edit_address_main_container);

        TextInputLayout userNameTil = view.findViewById(R.id.dialog_edit_address_user_name_til);
        TextInputLayout userPhoneTil = view.findViewById(R.id.dialog_edit_address_user_phone_til);
        TextInputLayout userEmailTil = view.findViewById(R.id.dialog_edit_address_user_email_til);
        TextInputLayout userAddressTil = view.findViewById(R.id.dialog_edit_address_user_address_til);

        CheckBox isDefaultCb = view.findViewById(R.id.dialog_edit_address_is_default_cb);

        ProgressBar spinKitProgressBar = view.findViewById(R.id.dialog_edit_address_save_btn_skv);
        TextInputEditText userNameEt = view.findViewById(R.id.dialog_edit_address_user_name_et);
        TextInputEditText userPhoneEt = view.findViewById(R.id.dialog_edit_address_user_phone_et);
        TextInputEditText userEmailEt = view.findViewById(R.id.dialog_edit_address_user_email_et);
        TextInputEditText userAddressEt = view.findViewById(R.id.dialog_edit_address_user_address_et);

        // Inputs are filled from the stored address. isDefault is reset from it here, so a
        // checkbox change made in an earlier dialog does not carry over.
        userNameEt.setText(addressList.get(position).getName());
        userPhoneEt.setText(addressList.get(position).getPhone());
        userEmailEt.setText(addressList.get(position).getEmail());
        userAddressEt.setText(addressList.get(position).address);
        isDefault = addressList.get(position).is_default;
        isDefaultCb.setChecked(isDefault == 1);

        ImageView closeIv = view.findViewById(R.id.dialog_edit_address_close_iv);
        Button saveButton = view.findViewById(R.id.dialog_edit_address_save_btn);

        // Treat the keyboard as shown when it hides more than a quarter of the root view
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The visible frame excludes the area the keyboard covers, so root height minus
                // frame height gives the keyboard's height.
                Rect r = new Rect();
                mainContainer.getWindowVisibleDisplayFrame(r);
                int screenHeight = mainContainer.getRootView().getHeight();
                int keypadHeight = screenHeight - r.height();

                // Example: a root of 2000 px and a visible frame of 1400 px give 600 px, which is
                // more than 500 px, so the keyboard counts as visible. A 150 px gap, such as
                // system bars, stays under the threshold.
                if (keypadHeight > screenHeight * 0.25) {
                    isKeyBoardVisible = true;
                } else {
                    isKeyBoardVisible = false;
                }
            }
        };

        mainContainer.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // Keeps the adapter-wide isDefault in step with the checkbox, storing 1 when it is checked
        // and 0 otherwise. The save tap sends this value.
        isDefaultCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDefaultCb.isChecked()){
                    isDefault = 1;
                } else{
                    isDefault = 0;
                }
            }
        });

        userPhoneTil.setHint(context.getResources().getString(R.string.phone_number));
        // On focus the error is cleared, a sample number hint replaces the label, and an
        // 11-character counter appears. The keyboard is requested only if the layout listener has
        // not already seen it open. On blur the label hint comes back and the counter is hidden.
        userPhoneEt.setOnFocusChangeListener((view12, b) -> {

            if (b) {
                userPhoneTil.setError(null);
                userPhoneEt.setHint(context.getResources().getString(R.string.phone_number_demo));
                userPhoneTil.setCounterEnabled(true);
                userPhoneTil.setCounterMaxLength(11);

                if (!isKeyBoardVisible) {
                    Constants.showKeyboard(context, userPhoneEt);
                }
            } else {
                userPhoneEt.setHint(null);
                userPhoneTil.setHint(context.getResources().getString(R.string.phone_number));
                userPhoneTil.setCounterEnabled(false);
            }
        });

        // Any edit to the phone text clears its error, so a server or validation message
        // disappears as soon as the user starts correcting it.
        userPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                userPhoneTil.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        Constants.textInputLayoutErrorNull(userNameTil, userNameEt);
        Constants.textInputLayoutErrorNull(userEmailTil, userEmailEt);
        Constants.textInputLayoutErrorNull(userAddressTil, userAddressEt);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.textInputLayoutErrorNull(userNameTil, userNameEt);
                Constants.textInputLayoutErrorNull(userEmailTil, userEmailEt);
                Constants.textInputLayoutErrorNull(userAddressTil, userAddressEt);

                // Values are trimmed before the checks, so input made only of spaces counts as
                // empty.
                userName = userNameEt.getText().toString().trim();
                userEmail = userEmailEt.getText().toString().trim();
                userPhone = userPhoneEt.getText().toString().trim();
                userAddress = userAddressEt.getText().toString().trim();

                // Checks run in this order and stop at the first failure, so only one field shows
                // an error per tap. For example, an empty name together with a bad email marks
                // only the name.
                if (userName.isEmpty()) {
                    userNameTil.setError(context.getResources().getString(R.string.error_massage_enter_name_is_empty));
                } else if (userEmail.isEmpty()) {
                    userEmailTil.setError(context.getResources().getString(R.string.error_massage_email_is_empty));
                } else if (!Constants.isValidEmail(userEmail)) {
                    userEmailTil.setError(context.getResources().getString(R.string.error_massage_email_is_valid));
                } else if (userPhone.isEmpty()) {
                    userPhoneTil.setError(context.getResources().getString(R.string.error_massage_phone_number_is_empty));
                } else if (!Constants.isValidMobile(userPhone)) {
                    userPhoneTil.setError(context.getResources().getString(R.string.error_massage_phone_number_is_valid));
                } else if (userAddress.isEmpty()) {
                    userAddressTil.setError(context.getResources().getString(R.string.error_massage_enter_address_is_empty));
                }
                else {
                    // The id comes from the list at the bound position, and updateAddress appends
                    // it to the update URL.
                    int addressId = addressList.get(position).getId();
                    updateAddress(userName,
                            userEmail,
                            userAddress,
                            userCity,
                            userPhone,
                            String.valueOf(isDefault),
                            position,
                            addressId,
                            spinKitProgressBar,
                            saveButton,
                            alertDialog,
                            userNameTil,
                            userEmailTil,
                            userPhoneTil,
                            userAddressTil);
                }
            }
        });

        // Back presses and outside taps are ignored, which leaves the close icon or a successful
        // save as the only exits.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Disables save and shows progress, then POSTs JSON to the update-address URL plus "/" plus
     * addressId. On success it shows the message, calls onDialogClose and dismisses the dialog. On
     * any error it re-enables save, and with a response body it copies the server's field errors
     * to the matching inputs.
     */
    private void updateAddress(
            String userName,
            String userEmail,
            String userAddress,
            String userCity,
            String userPhone,
            String isDefault,
            int position,
            int addressId,
            ProgressBar spinKitProgressBar,
            Button saveButton,
            AlertDialog alertDialog,
            TextInputLayout userNameTil,
            TextInputLayout userEmailTil,
            TextInputLayout userPhoneTil,
            TextInputLayout userAddressTil
    ) {
        // Save is disabled and progress is shown before the request is built, so more taps cannot
        // queue a duplicate update while one is pending.
        saveButton.setEnabled(false);
        spinKitProgressBar.setVisibility(View.VISIBLE);
        try {
            String updateUrl = Constants.getApiURL("v1", "update-address") + "/" + addressId;

            JSONObject postData = new JSONObject();
            postData.put("name", userName);
            postData.put("email", userEmail);
            postData.put("phone", userPhone);
            postData.put("state", userState);
            postData.put("country", country);
            postData.put("city", userCity);
            postData.put("address", userAddress);
            // isDefault is already a String here, so String.valueOf returns it unchanged, for
            // example "1" or "0".
            postData.put("is_default", String.valueOf(isDefault));
            String mRequestBody = postData.toString();

            String access_token = Constants.getUserToken(context, Constants.USER_TOKEN_KEY);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    updateUrl,
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {
                            // On success the body is parsed as UserAddressUpdateResponse, its
                            // message is toasted, the listener is told, and the dialog is
                            // dismissed. Save stays disabled because the dialog is gone.
                            UserAddressUpdateResponse user = new Gson()
                                    .fromJson(response, UserAddressUpdateResponse.class);
                            Toast.makeText(context, user.getMessage(), Toast.LENGTH_SHORT).show();
                            onAddressClickListener.onDialogClose();
                            alertDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Re-enabled on every error. On success the dialog is dismissed
                            // instead.
                            saveButton.setEnabled(true);
                            spinKitProgressBar.setVisibility(View.GONE);
                            try {
                                JSONObject jsonObject;
                                JSONArray jsonArray;
                                String responseBody;
                                // Field errors are read only when there is a response body. The
                                // body must be a JSON object with an "errors" object. If it is
                                // not, JSONException is thrown and caught below, so nothing is
                                // shown beyond the re-enabled button.
                                if (error != null && error.networkResponse != null) {
                                    responseBody = new String(error.networkResponse.data);
                                    jsonObject = new JSONObject(responseBody).getJSONObject("errors");
                                    if (jsonObject.has("address")) {
                                        jsonArray = jsonObject.getJSONArray("address");
                                        // Each message replaces the previous one on the same
                                        // input, so the last non-null entry is shown. For example,
                                        // ["too short", "required"] leaves "required". Only the
                                        // address, phone and name keys are mapped.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            if (jsonArray.getString(i) != null) {
                                                userAddressTil.setError(jsonArray.getString(i));
                                            }
                                        }
                                    }
                                    if (jsonObject.has("phone")) {
                                        jsonArray = jsonObject.getJSONArray("phone");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            if (jsonArray.getString(i) != null) {
                                                userPhoneTil.setError(jsonArray.getString(i));
                                            }
                                        }
                                    }
                                    if (jsonObject.has("name")) {
                                        jsonArray = jsonObject.getJSONArray("name");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            if (jsonArray.getString(i) != null) {
                                                userNameTil.setError(jsonArray.getString(i));
                                            }
                                        }
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
            ) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Accept", "application/json");
                    headers.put("Content-Type", "application/json");
                    headers.put("Authorization", "Bearer " + access_token);
                    return headers;
                }

                // The body is the JSON built above, encoded as UTF-8 bytes, to match the charset
                // declared in getBodyContentType.
                @Override
                public byte[] getBody() throws AuthFailureError {
                    return mRequestBody == null ? null : mRequestBody.getBytes(StandardCharsets.UTF_8);
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            requestQueue.add(stringRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound.
        return (addressList != null) ? addressList.size() : 0;
    }

    /**
     * Holds the row's views, looked up once per inflated row, so binding only sets text,
     * visibility and click handlers.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        TextView addressTv;
        TextView mobileTv;
        LinearLayout li_addressList;
        TextView defaultAddressTv;
        ImageView editAddressTv;
        ImageView deleteAddressTv;

        public ViewHolder(View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.item_address_list_name_tv);
            addressTv = itemView.findViewById(R.id.item_address_list_address_tv);
            mobileTv = itemView.findViewById(R.id.item_address_list_mobile_tv);
            li_addressList = itemView.findViewById(R.id.li_addressList);
            defaultAddressTv = itemView.findViewById(R.id.item_address_list_default_address_tv);
            editAddressTv = itemView.findViewById(R.id.item_address_list_edit_address_iv);
            deleteAddressTv = itemView.findViewById(R.id.item_address_list_delete_address_iv);
        }
    }

    /**
     * onAddressUpdateClick fires right after the edit dialog opens. onAddressDeleteClick fires
     * when Yes is tapped, before the server answers. onDialogClose fires only after a successful
     * update response.
     */
    public interface OnAddressClickListener {
        void onDialogClose();

        void onAddressUpdateClick();

        void onAddressDeleteClick(Address model);
    }
}
