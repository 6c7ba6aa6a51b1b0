/*
 * Shows one order's details, fetched by the order id in the launching intent, and lets the user
 * cancel a pending order or save the invoice as a PDF. onCreate binds the views, asks
 * OrderDetailsViewModel for the order, and configureOrderInfo fills the screen whenever the
 * LiveData emits a non-null value. Cancelling goes through a view model callback. Downloading
 * first checks storage permissions, then hides the action buttons, draws the scroll view's content
 * into a bitmap, writes a temporary image and a one-page PDF, and deletes the image. A successful
 * cancel or download relaunches the activity with the same intent to reload it, and user events
 * are logged through Constants.insertActivityDataToLocal.
 */
package live.durbar.durbarshop.view.activity.profile.order;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.adapter.profile.general_order.OrderDetailsRvAdapter;
import live.durbar.durbarshop.service.model.profile.orders.order_details.general_order.OrderDetails;
import live.durbar.durbarshop.service.model.profile.orders.order_details.general_order.OrderedProduct;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.OrderDetailsViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends AppCompatActivity {
    /**
     * Passed as the screen name with every activity log entry written by this class.
     */
    public static String TAG = "OrderDetailsActivity";

    //  views
    private ImageView loadingIv;
    private TextView orderNumberTv;
    private TextView orderTimeTv;
    private TextView orderStatusTv;
    private TextView paymentMethodTv;
    private TextView paymentStatusTv;
    private TextView userFullNameTv;
    private TextView userPhoneTv;
    private TextView userAddressTv;
    private TextView totalAmountTv;
    private TextView taxTv;
    private TextView shippingFeeTv;
    private TextView discount_tv;
    private TextView grandTotalTv;
    private RecyclerView orderProductRv;
    /**
     * Rows that configureOrderInfo hides when their value is missing; nothing in this class makes
     * them visible again.
     */
    private ConstraintLayout orderStatusContainer, paymentMethodContainer,
            paymentStatusContainer,invoiceContainerLayout;

    //field
    private String orderId;
    private OrderDetailsViewModel orderDetailsViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    private OrderDetailsRvAdapter invoiceProductRvAdapter;
    private Button downloadButton,orderCancelButton;
    private ProgressBar cancelSpinKitProgressBar;
    /**
     * Request code sent with the permission request and matched in onRequestPermissionsResult so
     * other requests' results are ignored.
     */
    private int STORAGE_PERMISSION_CODE = 1;

    //  Invoice Download
    private Bitmap bitmap;
    private File myPath;
    private String imagesUri;
    private String path;
    private int totalHeight;
    private int totalWidth;

    private Display mDisplay;

    /**
     * Prefix for both the PDF name, which gets a timestamp appended, and the temporary image name,
     * which does not.
     */
    private String file_name = "INVOICE_";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Views must be bound before Glide, the listeners and the LiveData observer touch them.
        bindViews();
        Glide.with(this)
                .load(R.drawable.anim_durbar_loading)
                .into(loadingIv);

        // The same intent is reused by refreshPage, so a relaunch reloads the same order.
        orderId = getIntent().getStringExtra(Constants.ORDER_ID_KEY);

        orderDetailsViewModel = new ViewModelProvider(this).get(OrderDetailsViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);
        // Both view models have to exist first, because the observer callback and the cancel and
        // download logging use them.
        getOrderDetails(orderId);

        mDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both read and write storage permissions must already be granted; if either is
                // missing, a request is made instead and the download resumes from
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(OrderDetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(OrderDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
                    downLoadAsPDF();
                }else {
                    requestStoragePermission();
                }
            }
        });



        orderCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelThisOrder(orderId);
            }
        });



    }

    private void bindViews(){
        orderNumberTv = findViewById(R.id.activity_order_invoice_order_number_tv);
        orderTimeTv = findViewById(R.id.activity_order_invoice_order_time_tv);
        invoiceContainerLayout = findViewById(R.id.activity_order_invoice_container_layout);
        loadingIv = findViewById(R.id.activity_order_invoice_loading_iv);
        orderStatusTv = findViewById(R.id.activity_order_invoice_order_status_tv);
        paymentMethodTv = findViewById(R.id.activity_order_invoice_payment_method_tv);
        paymentStatusTv = findViewById(R.id.activity_order_invoice_payment_status_tv);
        userFullNameTv = findViewById(R.id.activity_order_invoice_full_name_tv);
        userPhoneTv = findViewById(R.id.activity_order_invoice_phone_number_tv);
        userAddressTv = findViewById(R.id.activity_order_invoice_address_tv);
        totalAmountTv= findViewById(R.id.activity_order_invoice_amount_tv);
        taxTv = findViewById(R.id.activity_order_invoice_tax_tv);
        shippingFeeTv = findViewById(R.id.activity_order_invoice_shipping_fee_tv);
        discount_tv = findViewById(R.id.activity_order_invoice_discount_tv);
        grandTotalTv = findViewById(R.id.activity_order_invoice_grand_total_amount_tv);
        orderProductRv = findViewById(R.id.activity_order_invoice_product_rv);
        orderStatusContainer = findViewById(R.id.activity_order_invoice_order_status_container);
        paymentMethodContainer = findViewById(R.id.activity_order_invoice_payment_method_container);
        paymentStatusContainer = findViewById(R.id.activity_order_invoice_payment_status_container);
        downloadButton = findViewById(R.id.activity_order_invoice_download_btn);
        orderCancelButton = findViewById(R.id.activity_order_invoice_cancel_order_btn);
        cancelSpinKitProgressBar = findViewById(R.id.activity_order_invoice_cancel_order_skv);
    }

    //  download invoice as pdf
    private void downLoadAsPDF() {
        downloadButton.setVisibility(View.GONE);
        orderCancelButton.setVisibility(View.GONE);
        takeScreenShot();
    }

    // Ask user to allow Storage Permission
    private void requestStoragePermission() {
        // The rationale dialog appears only when the system says the read permission was denied
        // before. Confirming it issues the same two-permission request as the else branch, and
        // cancelling just closes the dialog without downloading.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {

            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.permission_needed))
                    .setMessage(getResources().getString(R.string.permission_request_explanation))
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(OrderDetailsActivity.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();

        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE
            );
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // Only the first result, which belongs to the read permission, decides whether the
            // download starts; an empty result array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getResources().getString(R.string.permission_granted), Toast.LENGTH_SHORT).show();
                downLoadAsPDF();
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getOrderDetails(String orderId) {
        // The observer is tied to this activity's lifecycle and may fire more than once; null
        // emissions are skipped, so the screen keeps whatever it showed before.
        orderDetailsViewModel.getOrderDetails(orderId).observe(this, orderDetails -> {
            if (orderDetails != null){
                configureOrderInfo(orderDetails);
            }
        });
    }

    private void cancelThisOrder(String orderId) {

        // The spinner is shown and the button disabled until one of the callbacks runs, so the
        // cancel request cannot be sent twice at once.
        cancelSpinKitProgressBar.setVisibility(View.VISIBLE);
        orderCancelButton.setEnabled(false);

        orderDetailsViewModel.cancelOrder(orderId, new CallBack.OrderDetailsCancelOrderCallBack() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = null;
                try {
                    // The response must be JSON with a "message" field. If parsing fails, the
                    // toast, the log entry and the refresh are skipped, but the spinner and button
                    // are still reset below.
                    jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    Toast.makeText(getApplicationContext(),message,Toast.LENGTH_LONG).show();
                    Constants.insertActivityDataToLocal(getApplicationContext(),Constants.ACTIVITY_HEADER+"Order Canceled",TAG,Constants.EVENT_HEADER+"Cancel Order Button Click",userActivityTrackViewModel);
                    // Relaunching reloads the order, so the new status and the cancel button's
                    // enabled state come from the server.
                    refreshPage();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cancelSpinKitProgressBar.setVisibility(View.GONE);
                orderCancelButton.setEnabled(true);
            }

            @Override
            public void onError(VolleyError error) {
                Constants.insertActivityDataToLocal(getApplicationContext(),Constants.ACTIVITY_HEADER+"Order Not Canceled",TAG,Constants.EVENT_HEADER+"Cancel Order Button Click",userActivityTrackViewModel);
                cancelSpinKitProgressBar.setVisibility(View.GONE);
                orderCancelButton.setEnabled(true);
            }
        });
    }

    //  Configure user information
    private void configureOrderInfo(OrderDetails orderDetails) {

        // Cancel is disabled by default and enabled only when the status exactly equals
        // Constants.PENDING. A missing status or any other value, such as a shipped order, leaves
        // it disabled.
        orderCancelButton.setEnabled(false);

        if (orderDetails.getOrderStatus() != null && orderDetails.getOrderStatus().getStatus() != null && orderDetails.getOrderStatus().getStatus().equals(Constants.PENDING)){
            orderCancelButton.setEnabled(true);
        }

        if (orderDetails.getOrderInfo().getOrderId() != null){
            orderNumberTv.setText(String.valueOf(orderDetails.getOrderInfo().getOrderId()));
        }
        if (orderDetails.getOrderInfo().getPlacedOn() != null){
            orderTimeTv.setText(String.valueOf(orderDetails.getOrderInfo().getPlacedOn()));
        }
        if (orderDetails.getOrderStatus() != null && orderDetails.getOrderStatus().getStatus() != null){
            orderStatusTv.setText(String.valueOf(orderDetails.getOrderStatus().getStatus()));
        }else {
            orderStatusContainer.setVisibility(View.GONE);
        }
        if (orderDetails.getOrderStatus() != null && orderDetails.getOrderStatus().getPaymentMethod() != null){
            paymentMethodTv.setText(String.valueOf(orderDetails.getOrderStatus().getPaymentMethod()));
        }else {
            paymentMethodContainer.setVisibility(View.GONE);
        }
        if (orderDetails.getOrderStatus() != null && orderDetails.getOrderStatus().getPaymentStatus() != null){
            paymentStatusTv.setText(String.valueOf(orderDetails.getOrderStatus().getPaymentStatus()));
        }else {
            paymentStatusContainer.setVisibility(View.GONE);
        }
        if (orderDetails.getOrderInfo().getCusName() != null){
            userFullNameTv.setText(String.valueOf(orderDetails.getOrderInfo().getCusName()));
        }
        if (orderDetails.getOrderInfo().getCusPhone() != null){
            userPhoneTv.setText(String.valueOf(orderDetails.getOrderInfo().getCusPhone()));
        }
        if (orderDetails.getOrderInfo().getCusAddress() != null){
            userAddressTv.setText(String.valueOf(orderDetails.getOrderInfo().getCusAddress()));
        }
        // Products are loaded before the totals; a new adapter and layout manager are set on each
        // emission, replacing the previous list.
        configureOrderedProductDetails(orderDetails);
        if (orderDetails.getTotalSummary().getSubTotal() != null ){
            totalAmountTv.setText(String.valueOf(orderDetails.getTotalSummary().getSubTotal()));
        }
        if (orderDetails.getTotalSummary().getTax() != null){
            taxTv.setText(String.valueOf(orderDetails.getTotalSummary().getTax()));
        }
        if (orderDetails.getTotalSummary().getShippingFee() != null){
            shippingFeeTv.setText(String.valueOf(orderDetails.getTotalSummary().getShippingFee()));
        }
        if (orderDetails.getTotalSummary().getDiscount() != null){
            // The discount is shown as a deduction: a value of 50 shows "- 50".
            discount_tv.setText("- "+orderDetails.getTotalSummary().getDiscount());
        }
        if (orderDetails.getTotalSummary().getGrandTotal() != null){
            grandTotalTv.setText(String.valueOf(orderDetails.getTotalSummary().getGrandTotal()));
        }

    }

    //  show ordered products list as adapter data
    private void configureOrderedProductDetails(OrderDetails orderDetails) {
        // The list goes to the adapter as it is; this method does nothing for an empty or null
        // product list.
        List<OrderedProduct> orderedProducts = orderDetails.getOrderInfo().getProducts();

        orderProductRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        invoiceProductRvAdapter = new OrderDetailsRvAdapter(this, orderedProducts);
        orderProductRv.setAdapter(invoiceProductRvAdapter);
    }


    //  invoice View To Bitmap
    public Bitmap getBitmapFromView(View view, int totalHeight, int totalWidth) {
    Bitmap returnedBitmap = Bitmap.createBitmap(totalWidth,totalHeight,
            Bitmap.Config.ARGB_8888);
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


    //  Screenshot invoice view
    private void takeScreenShot() {
        // mkdir creates only the last folder level, and its result is not checked; if it fails,
        // the PDF write in createPdf throws and is reported there.
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Documents/");
        if (!folder.exists()) {
            folder.mkdir();
        }
        path = folder.getAbsolutePath();

        // The pattern gives day, month, year, 12-hour hour, minutes and an AM/PM marker, joined by
        // underscores and led by a space. Because it stops at minutes, two downloads in the same
        // minute share a path, and the second overwrites the first.
        SimpleDateFormat spf = new SimpleDateFormat(" dd_MM_yyyy'_'h_mma");
        Date date = Calendar.getInstance().getTime();
        String dateTime = spf.format(date);
        path = path + "/" + file_name + dateTime + ".pdf";

        View invoiceView = findViewById(R.id.activity_order_invoice_download_view);
        final NestedScrollView scrollView = findViewById(R.id.activity_order_invoice_download_view);
        // The first child of the scroll view holds all of its content, so its size covers the
        // invoice even where it is scrolled off screen.
        totalHeight = scrollView.getChildAt(0).getHeight();
        totalWidth = scrollView.getChildAt(0).getWidth();

        String extr = Environment.getExternalStorageDirectory() + "/Durbar_Order_Invoice/";
        File file1 = new File(extr);
        if (!file1.exists()) {
            file1.mkdir();
        }
        // The image name has no timestamp, so each capture reuses one temporary file, which
        // createPdf deletes after building the PDF.
        String fileName = file_name + ".jpg";
        myPath = new File(extr, fileName);
        imagesUri = myPath.getPath();
        bitmap = getBitmapFromView(invoiceView, totalHeight, totalWidth);

        // An image write failure is only logged; the PDF is still built from the in-memory bitmap.
        try {
            FileOutputStream fos = new FileOutputStream(myPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        }  catch (Exception e) {
            e.printStackTrace();
        }
        createPdf();
    }

    // Invoice screenshot to create a pdf
    private void createPdf() {
        PdfDocument document = new PdfDocument();
        // The page is exactly the bitmap's size, so the whole invoice fits on page 1 at one-to-one
        // scale with no margins.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        // The page is filled with a solid color before the bitmap is drawn at the top-left corner.
        canvas.drawPaint(paint);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(scaledBitmap, 0, 0, null);
        document.finishPage(page);
        File filePath = new File(path);
        // Try-with-resources closes the stream even when writeTo throws.
        try (FileOutputStream pdfOut = new FileOutputStream(filePath)) {
            document.writeTo(pdfOut);
            Toast.makeText(this, getResources().getString(R.string.pdf_downloaded), Toast.LENGTH_SHORT).show();
            Constants.insertActivityDataToLocal(getApplicationContext(),Constants.ACTIVITY_HEADER+"Invoice Downloaded",TAG,Constants.EVENT_HEADER+"Invoice Download Button Click",userActivityTrackViewModel);
            // On success the relaunch brings the hidden buttons back.
            refreshPage();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something Wrong: " + e.toString(), Toast.LENGTH_SHORT).show();
            // On failure the activity stays open, so the buttons hidden by downLoadAsPDF must be
            // restored here.
            downloadButton.setVisibility(View.VISIBLE);
            orderCancelButton.setVisibility(View.VISIBLE);
            Constants.insertActivityDataToLocal(getApplicationContext(),Constants.ACTIVITY_HEADER+"Invoice Cannot Download",TAG,Constants.EVENT_HEADER+"Invoice Download Button Click",userActivityTrackViewModel);
        }

// close the document
        document.close();
        if (myPath.exists()) {
            myPath.delete();
        }
    }

    //  refresh activity
    private void refreshPage(){
        // finish then startActivity with the original intent replaces this instance with a fresh
        // one. The zero transitions around each call remove the close and open animations so the
        // reload looks in place.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // The log entry is written before the activity finishes so the event is recorded as the
        // screen is left.
        Constants.insertActivityDataToLocal(getApplicationContext(),Constants.ACTIVITY_HEADER+"Back Pressed",TAG,Constants.EVENT_HEADER+"Back Pressed By User",userActivityTrackViewModel);
        finish();
        super.onBackPressed();
    }
}
