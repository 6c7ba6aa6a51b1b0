/*
 * Shows one partial-payment order, chosen by the order id in the launching intent, and lets the
 * user cancel it, save it as a PDF or pay part of what remains. onCreate binds the views and
 * creates the view models. It then observes the order details; each delivery is stored in
 * partialOrderDetails and rendered by configurePartialOrderInfo, and checkoutPayment later reads
 * the remaining amount from that stored copy. A download runs in this order: permission check,
 * downLoadAsPDF, takeScreenShot, createPdf. takeScreenShot leaves path, bitmap and myPath in
 * fields for createPdf to read. A successful cancel or PDF write calls refreshPage, which restarts
 * the activity so the details are fetched again.
 */
package live.durbar.durbarshop.view.activity.profile.partial_order;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.adapter.profile.partial_adapter.PartialOrderDetailsRvAdapter;
import live.durbar.durbarshop.adapter.profile.partial_adapter.PartialOrderPaymentDetailsRvAdapter;
import live.durbar.durbarshop.service.model.checkout.CheckOutErrorResponse;
import live.durbar.durbarshop.service.model.checkout.CheckOutResponse;
import live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order.PartialOrderDetails;
import live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order.PartialOrderProduct;
import live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order.PartialPaymentInfo;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.checkout.BkashPaymentMethodActivity;
import live.durbar.durbarshop.view.activity.checkout.PaymentMethodActivity;
import live.durbar.durbarshop.viewmodel.PartialPaymentOrderDetailsViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.UserViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because this extends AppCompatActivity, ViewModelProvider(this) scopes all three view models to
 * this activity, and they are rebuilt when refreshPage starts a new instance.
 */
public class PartialPaymentOrderDetailsActivity extends AppCompatActivity {

    /**
     * Used as the log tag and also passed as the screen name with every activity-tracking event
     * recorded here.
     */
    public static String TAG = PartialPaymentOrderDetailsActivity.class.getSimpleName();

    private TextView orderNumberTv, orderTimeTv, userFullNameTv, userPhoneTv, userAddressTv, orderStatusTv, paymentMethodTv,
            paymentStatusTv, totalAmountTv, taxTv, shippingFeeTv, paidAmountTv, remainingAmountTv;
    private RecyclerView orderProductRv, paymentDetailsRv;
    private PartialOrderDetailsRvAdapter partialOrderDetailsRvAdapter;
    private PartialOrderPaymentDetailsRvAdapter partialOrderPaymentDetailsRvAdapter;
    private ConstraintLayout orderStatusContainer, paymentMethodContainer, paymentStatusContainer, customPaymentContainer, invoiceContainerLayout, paidAmountContainer, partialProductDetailsContainer, partialPaymentDetailsContainer;
    private RadioGroup customPaymentRadioGroup;
    private ProgressBar cancelPartialOrderSpinKitProgressBar, customPaymentPartialOrderSpinKitProgressBar;
    private Button downloadPartialOrderButton, cancelPartialOrderButton, customPaymentButton;
    private ImageView loadingIv;
    private TextInputLayout customPaymentTil;
    private TextInputEditText customPaymentEt;
    private TextView noteTv;
    /**
     * Set from the summary on each details delivery; comparing it with zero decides both the shown
     * payment status and whether the custom payment panel appears.
     */
    private Double remainingAmount;
    /**
     * Raw text of the amount field, captured on the pay click and sent unparsed as
     * order_payable_amount.
     */
    String payableAmount;

    /**
     * Latest observed details; checkoutPayment reads the remaining amount from here, so a payment
     * can only be built after the first delivery has arrived.
     */
    private PartialOrderDetails partialOrderDetails;

    /**
     * path is the PDF target built in takeScreenShot and read by createPdf; imagesUri receives the
     * temporary image path.
     */
    private String path, imagesUri, orderId;
    /**
     * Render of the whole scroll content made by takeScreenShot; createPdf uses its size as the
     * page size and draws it as the page content.
     */
    private Bitmap bitmap;
    /**
     * Temporary image file written by takeScreenShot and deleted at the end of createPdf.
     */
    private File myPath;

    /**
     * Prefix for both the timestamped PDF name and the untimestamped temporary image name.
     */
    private String file_name = "INVOICE_";

    private PartialPaymentOrderDetailsViewModel partialPaymentOrderDetailsViewModel;
    private UserViewModel userViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    /**
     * Holds the id of the first address once a non-empty list is observed; it stays 0 until then.
     */
    private int userAddressId;
    private Display mDisplay;
    /**
     * The measured size of the scroll view's single child, not of the viewport, so the capture
     * covers content scrolled off screen.
     */
    private int totalHeight;
    private int totalWidth;

    /**
     * Request code sent with the storage permission request; onRequestPermissionsResult acts only
     * on results that carry it.
     */
    private int STORAGE_PERMISSION_CODE = 1;
    /**
     * Comma-joined ids and quantities built by configureOrderedProductDetails. For example, ids 5
     * and 9 with quantities 2 and 1 give "5,9" and "2,1".
     */
    private String productId = "", productQty = "";

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * setContentView must come before bindViews because findViewById needs the inflated layout.
     * The view models are created before the observers and listeners that use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partial_payment_order_details);
        bindViews();
        partialPaymentOrderDetailsViewModel = new ViewModelProvider(this).get(PartialPaymentOrderDetailsViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);
        // The list may arrive null or empty, so the first entry is read only when at least one
        // address exists.
        userViewModel.getAddressList().observe(this, addressList -> {
            if (addressList != null && addressList.size() > 0) {
                userAddressId = addressList.get(0).getId();
            }
        });

        WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
        // Get Order Intent
        orderId = getIntent().getStringExtra(Constants.ORDER_ID_KEY);

        //Order details live data
        partialPaymentOrderDetailsViewModel.getPartialOrderDetails(orderId).observe(this, partialOrderDetails -> {
            // Stored before rendering so a later pay click reads the same data that is on screen;
            // this observer runs again for each new value and re-renders every field.
            this.partialOrderDetails = partialOrderDetails;
            configurePartialOrderInfo(partialOrderDetails);
        });

        // Both read and write storage must already be granted to start at once; otherwise a
        // request is made, and a grant resumes the download in onRequestPermissionsResult.
        downloadPartialOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(PartialPaymentOrderDetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(PartialPaymentOrderDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    downLoadAsPDF();
                } else {
                    requestStoragePermission();
                }
            }
        });

        // Cancels the order named by the id taken from the launching intent, not by an id from the
        // loaded details.
        cancelPartialOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelThisPartialOrder(orderId);
            }
        });

        // The error is cleared on click, on focus and on every text change, so the empty-amount
        // warning disappears as soon as the user interacts with the field.
        customPaymentTil.setOnClickListener(view -> {
            customPaymentTil.setError(null);
        });

        customPaymentEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
                customPaymentTil.setError(null);
        });

        customPaymentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                customPaymentTil.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Logs the click and then reads the checked radio button's label. It maps the label to a
        // payment method by comparing it with three display strings; for example, the label
        // R.string.online_payment_via_nagad sends the text of R.string.nagad. An empty amount
        // shows a warning and no request is made, and a label matching none of the three does
        // nothing.
        customPaymentButton.setOnClickListener(view -> {
            Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Custom payment button click",
                    TAG,Constants.EVENT_HEADER + "Custom payment button click", userActivityTrackViewModel);
            customPaymentTil.setError(null);
            int selectedId = customPaymentRadioGroup.getCheckedRadioButtonId();
            final RadioButton radioButton = findViewById(selectedId);
            payableAmount = customPaymentEt.getText().toString();
            if (!payableAmount.isEmpty()) {
                if (radioButton.getText().toString().equals(getResources().getString(R.string.online_payment_via_tordatra))) {
                    checkoutPayment(getResources().getString(R.string.tordatra));
                } else if (radioButton.getText().toString().equals(getResources().getString(R.string.online_payment_via_nagad))) {
                    checkoutPayment(getResources().getString(R.string.nagad));
                } else if (radioButton.getText().toString().equals(getResources().getString(R.string.online_payment_via_bkash))) {
                    checkoutPayment(getResources().getString(R.string.bkash));
                }
            } else {
                customPaymentTil.setError(getResources().getString(R.string.partial_payment_custom_payment_warning));

            }
        });
    }

    /**
     * Records the back event before finishing; super.onBackPressed then runs on an activity that
     * is already finishing.
     */
    @Override
    public void onBackPressed() {
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Back Pressed",
                TAG,Constants.EVENT_HEADER + "Back Pressed By User", userActivityTrackViewModel);
        finish();
        super.onBackPressed();
    }

    /**
     * Must run after setContentView. Each id is resolved against the
     * activity_partial_payment_order_details layout, and an id missing from it leaves its field
     * null.
     */
    private void bindViews() {
        orderNumberTv = findViewById(R.id.activity_partial_payment_order_details_order_number_tv);
        orderTimeTv = findViewById(R.id.activity_partial_payment_order_details_order_time_tv);
        invoiceContainerLayout = findViewById(R.id.activity_partial_payment_order_details_container_layout);
        loadingIv = findViewById(R.id.activity_partial_payment_order_details_loading_iv);
        orderStatusTv = findViewById(R.id.activity_partial_payment_order_details_order_status_tv);
        paymentMethodTv = findViewById(R.id.activity_partial_payment_order_details_payment_method_tv);
        paymentStatusTv = findViewById(R.id.activity_partial_payment_order_details_payment_status_tv);
        userFullNameTv = findViewById(R.id.activity_partial_payment_order_details_full_name_tv);
        userPhoneTv = findViewById(R.id.activity_partial_payment_order_details_phone_number_tv);
        userAddressTv = findViewById(R.id.activity_partial_payment_order_details_address_tv);
        totalAmountTv = findViewById(R.id.activity_partial_payment_order_details_total_amount_tv);
        taxTv = findViewById(R.id.activity_partial_payment_order_details_tax_tv);
        shippingFeeTv = findViewById(R.id.activity_partial_payment_order_details_shipping_fee_tv);
        paidAmountTv = findViewById(R.id.activity_partial_payment_order_details_paid_amount_tv);
        remainingAmountTv = findViewById(R.id.activity_partial_payment_order_details_remaining_amount_tv);
        orderProductRv = findViewById(R.id.activity_partial_payment_order_details_product_rv);
        paymentDetailsRv = findViewById(R.id.activity_partial_payment_order_payment_details_rv);
        customPaymentRadioGroup = findViewById(R.id.activity_partial_payment_order_custom_payment_radio_group);
        customPaymentTil = findViewById(R.id.activity_partial_payment_order_custom_payment_til);
        customPaymentEt = findViewById(R.id.activity_partial_payment_order_custom_payment_et);
        customPaymentButton = findViewById(R.id.activity_partial_payment_order_custom_payment_pay_now_button);
        orderStatusContainer = findViewById(R.id.activity_partial_payment_order_details_order_status_container);
        paymentMethodContainer = findViewById(R.id.activity_partial_payment_order_details_payment_method_container);
        paymentStatusContainer = findViewById(R.id.activity_partial_payment_order_details_payment_status_container);
        customPaymentContainer = findViewById(R.id.activity_partial_payment_order_custom_payment_container);
        paidAmountContainer = findViewById(R.id.activity_partial_payment_order_details_remaining_amount_container);
        partialPaymentDetailsContainer = findViewById(R.id.activity_partial_payment_order_payment_details_container);
        downloadPartialOrderButton = findViewById(R.id.activity_partial_payment_order_details_download_btn);
        cancelPartialOrderButton = findViewById(R.id.activity_partial_payment_order_details_cancel_order_btn);
        cancelPartialOrderSpinKitProgressBar = findViewById(R.id.activity_partial_payment_order_details_cancel_order_skv);
        customPaymentPartialOrderSpinKitProgressBar = findViewById(R.id.activity_partial_payment_order_custom_payment_pay_now_button_skv);
    }

    /**
     * The download and cancel buttons are hidden so they are not drawn into the capture. They are
     * shown again only when the PDF write fails; after a success, refreshPage restarts the screen
     * with them visible.
     */
    private void downLoadAsPDF() {
        downloadPartialOrderButton.setVisibility(View.GONE);
        cancelPartialOrderButton.setVisibility(View.GONE);

        takeScreenShot();

    }

    /**
     * When the system says a rationale is due for read storage, a dialog comes first: OK requests
     * both permissions and Cancel only dismisses. Otherwise both are requested directly. The
     * answers arrive in onRequestPermissionsResult under STORAGE_PERMISSION_CODE.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously your code will come to this block
            //Explain here why you need this permission
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.permission_needed))
                    .setMessage(getResources().getString(R.string.permission_request_explanation))
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //And finally ask for the permission
                            ActivityCompat.requestPermissions(PartialPaymentOrderDetailsActivity.this, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            //And finally ask for the permission
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, STORAGE_PERMISSION_CODE);
        }
    }

    /**
     * Only grantResults[0] is checked. Because both requests list READ first and WRITE second,
     * that entry is the read permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                //Displaying a toast
                Toast.makeText(this, getResources().getString(R.string.permission_granted), Toast.LENGTH_SHORT).show();
                // Resumes the download whose click led to the permission request.
                downLoadAsPDF();
            } else {
                //Displaying another toast if permission is not granted
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the spinner and disables the button before the request so repeated taps cannot send
     * duplicate cancels while the callback is pending.
     */
    private void cancelThisPartialOrder(String orderId) {
        cancelPartialOrderSpinKitProgressBar.setVisibility(View.VISIBLE);
        cancelPartialOrderButton.setEnabled(false);
        partialPaymentOrderDetailsViewModel.cancelThisPartialOrder(orderId, new CallBack.PartialOrderDetailsCancelOrderCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.v("cancelThisPartialOrder", "RESPONSE : " + response);
                try {
                    // The success body must be JSON with a "message" string, and that message is
                    // shown to the user as-is.
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Partial Order Canceled",
                            TAG,Constants.EVENT_HEADER + "Cancel Order(Partial) Button Click", userActivityTrackViewModel);
                    // Restarts the screen so the reloaded details show the order's new status and
                    // the cancel button's new state.
                    refreshPage();
                    cancelPartialOrderSpinKitProgressBar.setVisibility(View.GONE);
                    cancelPartialOrderButton.setEnabled(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                // A VolleyError can carry no message, so an empty string is logged instead of
                // null.
                Log.v(TAG, error.getMessage() == null ? "" : error.getMessage());
                cancelPartialOrderSpinKitProgressBar.setVisibility(View.GONE);
                cancelPartialOrderButton.setEnabled(true);
                Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Partial Order Not Canceled",
                        TAG,Constants.EVENT_HEADER + "Cancel Order(Partial) Button Click", userActivityTrackViewModel);
            }
        });
    }

    /**
     * Fills every view from one details object. The amount field is prefilled with the remaining
     * amount via String.valueOf, so 1500.0 appears as "1500.0". Optional text fields that are null
     * keep the layout's default text instead of being hidden.
     */
    private void configurePartialOrderInfo(PartialOrderDetails partialOrderDetails) {
        remainingAmount = partialOrderDetails.getPartialTotalSummary().getRemainingAmount();

        customPaymentEt.setText(String.valueOf(remainingAmount));

        // Disabled first so that a re-render for an order that is no longer pending leaves the
        // button off; it is enabled only when the status equals Constants.PENDING.
        cancelPartialOrderButton.setEnabled(false);
        if (partialOrderDetails.getPartialOrderStatus().getStatus() != null) {
            if (partialOrderDetails.getPartialOrderStatus().getStatus().equals(Constants.PENDING)) {
                cancelPartialOrderButton.setEnabled(true);
            }
        }

        if (partialOrderDetails.getPartialOrderInfo().getOrderId() != null) {
            orderNumberTv.setText(String.valueOf(partialOrderDetails.getPartialOrderInfo().getOrderId()));
        }

        if (partialOrderDetails.getPartialOrderInfo().getPlacedOn() != null) {
            orderTimeTv.setText(String.valueOf(partialOrderDetails.getPartialOrderInfo().getPlacedOn()));
        }

        if (partialOrderDetails.getPartialOrderStatus().getStatus() != null) {
            orderStatusTv.setText(String.valueOf(partialOrderDetails.getPartialOrderStatus().getStatus()));
        } else {
            // A null status hides the whole status row rather than showing an empty label.
            orderStatusContainer.setVisibility(View.GONE);
        }

        if (partialOrderDetails.getPartialOrderStatus().getPaymentInfoList() != null
                && !partialOrderDetails.getPartialOrderStatus().getPaymentInfoList().isEmpty()) {
            // The last entry of the payment list is taken as the current method; a list of three
            // entries reads index 2.
            int index = partialOrderDetails.getPartialOrderStatus().getPaymentInfoList().size() - 1;
            paymentMethodTv.setText(String.valueOf(partialOrderDetails.getPartialOrderStatus().getPaymentInfoList().get(index).getPaymentChannel()));
        } else {
            paymentMethodContainer.setVisibility(View.GONE);
        }
        // The status comes from the remaining amount, not from a server field: 0.0 or a negative
        // value shows COMPLETED, and 250.5 shows PENDING.
        if (remainingAmount <= 0) {
            paymentStatusTv.setText(Constants.COMPLETED);
        } else {
            paymentStatusTv.setText(Constants.PENDING);
        }

        if (partialOrderDetails.getPartialOrderInfo().getCusName() != null) {
            userFullNameTv.setText(String.valueOf(partialOrderDetails.getPartialOrderInfo().getCusName()));
        }

        if (partialOrderDetails.getPartialOrderInfo().getCusPhone() != null) {
            userPhoneTv.setText(String.valueOf(partialOrderDetails.getPartialOrderInfo().getCusPhone()));
        }

        if (partialOrderDetails.getPartialOrderInfo().getCusAddress() != null) {
            userAddressTv.setText(String.valueOf(partialOrderDetails.getPartialOrderInfo().getCusAddress()));
        }

        // Builds the product list and the payment history list before the totals are filled in.
        configureOrderedProductDetails(partialOrderDetails);

        configureOrderedPaymentDetails(partialOrderDetails);

        if (partialOrderDetails.getPartialTotalSummary().getGrandTotal() != null) {
            // Each total is shown as the currency symbol resource followed by the value's text
            // form and is skipped when null.
            totalAmountTv.setText(getResources().getString(R.string.symbol_of_tk) + partialOrderDetails.getPartialTotalSummary().getGrandTotal());
        }

        if (partialOrderDetails.getPartialTotalSummary().getTax() != null) {
            taxTv.setText(getResources().getString(R.string.symbol_of_tk) + partialOrderDetails.getPartialTotalSummary().getTax());
        }

        if (partialOrderDetails.getPartialTotalSummary().getShippingFee() != null) {
            shippingFeeTv.setText(getResources().getString(R.string.symbol_of_tk) + partialOrderDetails.getPartialTotalSummary().getShippingFee());
        }

        if (partialOrderDetails.getPartialTotalSummary().getPaidAmount() != null) {
            paidAmountTv.setText(getResources().getString(R.string.symbol_of_tk) + partialOrderDetails.getPartialTotalSummary().getPaidAmount());
        }

        remainingAmountTv.setText(getResources().getString(R.string.symbol_of_tk) + remainingAmount);
        // Hides payment entry when nothing remains or the order is canceled. Calling equals on the
        // constant tolerates a null status without throwing.
        if (remainingAmount <= 0 || Constants.CANCELED.equals(partialOrderDetails.getPartialOrderStatus().getStatus())) {
            customPaymentContainer.setVisibility(View.GONE);
        } else {
            customPaymentContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the payment history list with a vertical layout when entries exist and hides its
     * container when the list is null or empty. A fresh adapter is created on each render.
     */
    private void configureOrderedPaymentDetails(PartialOrderDetails partialOrderDetails) {
        List<PartialPaymentInfo> partialPaymentInfos = partialOrderDetails.getPartialOrderStatus().getPaymentInfoList();
        if (partialPaymentInfos != null && !partialPaymentInfos.isEmpty()) {
            partialPaymentDetailsContainer.setVisibility(View.VISIBLE);
            paymentDetailsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            partialOrderPaymentDetailsRvAdapter = new PartialOrderPaymentDetailsRvAdapter(this, partialPaymentInfos);
            paymentDetailsRv.setAdapter(partialOrderPaymentDetailsRvAdapter);
        } else {
            partialPaymentDetailsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the product count, 0 for a null list. It then joins the ids and quantities into the
     * comma strings and attaches a vertical list adapter; nothing is attached when the list is
     * null or empty.
     */
    private void configureOrderedProductDetails(PartialOrderDetails partialOrderDetails) {
        List<PartialOrderProduct> productList = partialOrderDetails.getPartialOrderInfo().getProducts();
        Log.v(TAG, "ProductList : " + (productList == null ? 0 : productList.size()));
        if (productList != null && !productList.isEmpty()) {
            for (int i = 0; i < productList.size(); i++) {
                // Only the last element is appended without a trailing comma, so three products
                // give "a,b,c" and a single product gives just its id.
                if (i == productList.size() - 1) {
                    productId = productId + productList.get(i).getId();
                    productQty = productQty + productList.get(i).getQty();
                } else {
                    productId = productId + productList.get(i).getId() + ",";
                    productQty = productQty + productList.get(i).getQty() + ",";
                }
            }
            orderProductRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            partialOrderDetailsRvAdapter = new PartialOrderDetailsRvAdapter(this, productList);
            orderProductRv.setAdapter(partialOrderDetailsRvAdapter);
        }
    }


    /**
     * Note that the parameters are ordered height then width, while createBitmap takes width
     * first. The view is drawn over its background drawable, or over white when it has none, so
     * transparent areas come out white. An ARGB_8888 bitmap uses 4 bytes per pixel, so 1080 by
     * 5000 needs about 21.6 MB.
     */
    public Bitmap getBitmapFromView(View view, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Builds the PDF path under external storage's Documents folder, captures the full scroll
     * content into the bitmap field, writes a temporary image copy and then hands off to
     * createPdf.
     */
    private void takeScreenShot() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Documents/");
        if (!file.exists())
            file.mkdir();
        path = file.getAbsolutePath();
        // The pattern begins with a space, quotes an underscore as a literal, and uses a 12-hour
        // hour plus an AM/PM marker. Names therefore have minute resolution, and two downloads in
        // the same minute target the same PDF path.
        SimpleDateFormat sdf = new SimpleDateFormat(" dd_MM_yyyy'_'h_mma");
        String strDate = sdf.format(Calendar.getInstance().getTime());

        path = path + "/" + file_name + strDate + ".pdf";
        // The same view is looked up twice: once as a plain View to draw it and once as a
        // NestedScrollView to read its child's full content size.
        View scrollView = findViewById(
                R.id.activity_partial_payment_order_details_download_view);
        NestedScrollView v = findViewById(R.id.activity_partial_payment_order_details_download_view);
        totalHeight = v.getChildAt(0).getHeight();
        totalWidth = v.getChildAt(0).getWidth();
        // mkdir creates only the last folder in the path, and its result is not checked before the
        // write below.
        String imagePath = Environment.getExternalStorageDirectory() + "/Durbar_Order_Invoice/";
        File fileImage = new File(imagePath);
        if (!fileImage.exists()) {
            fileImage.mkdir();
        }
        // With no timestamp, every download writes to the same temporary image file.
        String imageName = file_name + ".jpg";
        myPath = new File(imagePath, imageName);
        imagesUri = myPath.getPath();
        bitmap = getBitmapFromView(scrollView, totalHeight, totalWidth);
        try {
            FileOutputStream outputStream = new FileOutputStream(myPath);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // createPdf draws from the in-memory bitmap and writes to path, both set above; the image
        // file written here is not read back.
        createPdf();


    }

    /**
     * Makes a single page, numbered 1, sized to the bitmap's pixel dimensions. PdfDocument
     * measures pages in points of 1/72 inch, so a 1080-pixel-wide capture gives a page 15 inches
     * wide. The page is filled white before the bitmap is drawn at the origin.
     */
    private void createPdf() {
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo
                .Builder(bitmap.getWidth(), bitmap.getHeight(), 1)
                .create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPaint(paint);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(scaledBitmap, 0, 0, null);
        document.finishPage(page);
        File file = new File(path);
        // try-with-resources closes the stream whether or not the write succeeds. On success the
        // user sees a toast, an event is logged and the screen restarts. On failure the hidden
        // buttons are restored so the user can try again.
        try (FileOutputStream pdfOutputStream = new FileOutputStream(file)) {
            document.writeTo(pdfOutputStream);
            Toast.makeText(this, getResources().getString(R.string.pdf_downloaded), Toast.LENGTH_SHORT).show();
            Constants.insertActivityDataToLocal(getApplicationContext(),Constants.ACTIVITY_HEADER + "Partial Order Invoice Downloaded",
                    TAG,Constants.EVENT_HEADER + "Partial Order Invoice Download Button Click", userActivityTrackViewModel);
            refreshPage();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something Wrong: " + e.toString(), Toast.LENGTH_SHORT).show();
            downloadPartialOrderButton.setVisibility(View.VISIBLE);
            cancelPartialOrderButton.setVisibility(View.VISIBLE);
            Constants.insertActivityDataToLocal(getApplicationContext(),Constants.ACTIVITY_HEADER + "Partial Order Invoice Cannot Download",
                    TAG,Constants.EVENT_HEADER + "Partial Order Invoice Download Button Click", userActivityTrackViewModel);
            Log.v(TAG, "Something Wrong: " + e.toString());
        }

        // Closed after either branch so the page resources are released. The temporary image is
        // then removed whatever the outcome.
        document.close();

        if (myPath.exists()) {
            myPath.delete();
        }
    }

    /**
     * Finishes and relaunches with the same intent, which still carries ORDER_ID_KEY, so the new
     * instance fetches the order again.
     */
    private void refreshPage() {
        finish();
        startActivity(getIntent());
    }

    /**
     * Builds the form fields for a partial payment: the method identifier, the remaining amount
     * from the last observed details, the typed amount unchanged, the order id, is_partial_payment
     * "1" and currency "BDT". For example, a remaining amount of 1500.0 with "500" typed sends
     * "1500.0" and "500". The spinner is shown and the button disabled until a callback arrives.
     */
    private void checkoutPayment(String payment_method) {
        customPaymentPartialOrderSpinKitProgressBar.setVisibility(View.VISIBLE);
        customPaymentButton.setEnabled(false);
        Log.v("TAGGG", "CheckoutPayment Called!");
        Log.v("TAGGG", "RemainingAmount : PayableAmount >>------->" + partialOrderDetails.getPartialTotalSummary().getRemainingAmount() + " : " + payableAmount);
        Map<String, String> checkoutData = new HashMap<>();
        checkoutData.put("payment_method", payment_method);
        checkoutData.put("remaining_amount", String.valueOf(partialOrderDetails.getPartialTotalSummary().getRemainingAmount()));
        checkoutData.put("order_payable_amount", String.valueOf(payableAmount));
        checkoutData.put("order_id", orderId);
        checkoutData.put("is_partial_payment", "1");
        checkoutData.put("currency", "BDT");

        // The body is first read as a CheckOutResponse. If it has a URL, a payment screen opens;
        // if not, the same body is parsed as a CheckOutErrorResponse and its message is shown.
        partialPaymentOrderDetailsViewModel.checkoutPayment(checkoutData, new CallBack.PartialOrderDetailsCheckoutPaymentCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                CheckOutResponse checkOutResponse = gson.fromJson(response, CheckOutResponse.class);
                String checkoutUrl = checkOutResponse.getUrl();
                // This local orderId shadows the field and carries the id returned by the server
                // into the payment screen.
                String orderId = checkOutResponse.getOrderId();
                if (checkoutUrl != null) {
                    // The R.string.tordatra and R.string.nagad methods share
                    // PaymentMethodActivity, while R.string.bkash opens
                    // BkashPaymentMethodActivity. Each receives the URL, the partial-order flag
                    // and the order id.
                    if (payment_method.equals(getResources().getString(R.string.tordatra))
                            || payment_method.equals(getResources().getString(R.string.nagad))) {
                        startActivity(new Intent(getApplicationContext(), PaymentMethodActivity.class)
                                .putExtra(Constants.CHECKOUT_RESPONSE_URL, checkoutUrl)
                                .putExtra(Constants.PARTIAL_ORDER_KEY, true)
                                .putExtra(Constants.ORDER_ID_KEY, orderId));
                    } else if (payment_method.equals(getResources().getString(R.string.bkash))) {
                        startActivity(new Intent(getApplicationContext(), BkashPaymentMethodActivity.class)
                                .putExtra(Constants.CHECKOUT_RESPONSE_URL, checkoutUrl)
                                .putExtra(Constants.PARTIAL_ORDER_KEY, true)
                                .putExtra(Constants.ORDER_ID_KEY, orderId));
                    }
                    // Finishing here means going back from the payment screen does not return to
                    // these stale details; the spinner and button resets that follow run on an
                    // activity that is already finishing.
                    finish();
                } else {
                    CheckOutErrorResponse checkOutErrorResponse = gson.fromJson(response, CheckOutErrorResponse.class);
                    Toast.makeText(getApplicationContext(), checkOutErrorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

                customPaymentPartialOrderSpinKitProgressBar.setVisibility(View.GONE);
                customPaymentButton.setEnabled(true);
            }

            @Override
            public void onError(VolleyError error) {
                // Any network error gets a fixed message, and the button is re-enabled so the user
                // can retry.
                Toast.makeText(getApplicationContext(), "Oops! Couldn't place payment.", Toast.LENGTH_SHORT).show();
                customPaymentPartialOrderSpinKitProgressBar.setVisibility(View.GONE);
                customPaymentButton.setEnabled(true);
            }
        });
    }
}
