/*
 * Checks the logged-in customer's order and partial-payment screens: paging of the order list,
 * order details and totals, canceling, the PDF invoice, and paying part of a partial order. setUp
 * starts AppHost and logs in, so every HTTP call and screen below carries that customer's token.
 * elevenOrdersListed posts eight more cash-on-delivery orders over HTTP so the list needs a second
 * page, and drag and backAndDrag send real touch events so the list's own scroll handling asks for
 * that page. order and partialOrder open a details screen and wait until its order number shows.
 * text and next read views and consume started intents.
 */
package live.durbar.durbarshop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import host.ShadowPdfDocument;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.profile.orders.order_list.general_order.OrderList;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.checkout.PaymentMethodActivity;
import live.durbar.durbarshop.view.activity.profile.order.OrderDetailsActivity;
import live.durbar.durbarshop.view.activity.profile.order.OrdersListActivity;
import live.durbar.durbarshop.view.activity.profile.partial_order.PartialPaymentOrderDetailsActivity;
import live.durbar.durbarshop.view.activity.profile.partial_order.PartialPaymentOrderListActivity;
import live.durbar.durbarshop.viewmodel.OrdersListViewModel;

/** Orders and partial-payment orders of the seed customer: orders 1001 pending, 1002 completed, 1003 canceled, partial 2001 pending. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startHost();
        // logIn comes after startHost, so the token it stores is in place before any test or
        // helper reads it.
        AppHost.logIn();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.resetSdkSingletons();
    }

    @Test
    public void orderListPagesOnADragAndOpensAnOrder() throws Exception {
        // The loading view must already be hidden once the first page is on screen.
        Activity a = elevenOrdersListed();
        RecyclerView rv = a.findViewById(R.id.activity_orders_rv);
        assertEquals(View.GONE, a.findViewById(R.id.activity_order_list_loading_iv).getVisibility());
        // Drags at most 20 times, stopping as soon as the count leaves 10, and gives each drag up
        // to 300 ms to bring page 2.
        for (int i = 0; i < 20 && rv.getAdapter().getItemCount() == 10; i++) {
            drag(rv);
            AppHost.pump(() -> rv.getAdapter().getItemCount() > 10, 300);
        }
        // Exactly 11 means page 2 (one order) was appended once and not twice.
        assertEquals(11, rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        // The never-true condition only gives the list up to 100 ms to lay out its rows after the
        // jump to the top.
        AppHost.pump(() -> false, 100);
        View newest = rv.getChildAt(0);
        assertEquals("pending", text(newest, R.id.item_partial_payment_orders_order_status_tv));
        newest.findViewById(R.id.item_partial_payment_orders_show_details_tv).performClick();
        Intent details = next();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent must carry the same id that the clicked row displays.
        assertEquals(text(newest, R.id.item_partial_payment_orders_order_id_tv), details.getStringExtra(Constants.ORDER_ID_KEY));
    }

    @Test
    public void orderListAsksForOnePageAtATimeAndNoneAfterAnEmptyPage() throws Exception {
        // Jumping to row 9 puts the list near its end before the drags.
        OrdersListActivity a = elevenOrdersListed(); // page 2 holds one order, page 3 none
        RecyclerView rv = a.findViewById(R.id.activity_orders_rv);
        rv.scrollToPosition(9);
        AppHost.pump(() -> false, 100);
        List<OrderList> pages = new ArrayList<>();
        // observeForever delivers the value already held on registration, so page 1 is counted
        // here without a new request.
        new ViewModelProvider(a).get(OrdersListViewModel.class).getAllOrdersLiveData().observeForever(pages::add);
        backAndDrag(rv);
        // A second drag while page 2 is still loading must not start another request, or the count
        // would exceed 11 or pages would exceed 3.
        backAndDrag(rv); // again before page 2 has come
        assertTrue(AppHost.pump(() -> rv.getAdapter().getItemCount() == 11, 10000));
        AppHost.pump(() -> false, 500);
        backAndDrag(rv); // page 3, empty
        AppHost.pump(() -> false, 500);
        backAndDrag(rv);
        AppHost.pump(() -> false, 500);
        // Worked count: page 1 on registration, page 2 with one order, page 3 empty; the drag
        // after the empty page must add nothing.
        assertEquals(3, pages.size()); // pages 1 (already there), 2 and 3
    }

    @Test
    public void orderDetailsShowProductsStatusesAndTotals() throws Exception {
        Activity d = order("1002");
        assertEquals("completed", text(d, R.id.activity_order_invoice_order_status_tv));
        assertEquals("bkash", text(d, R.id.activity_order_invoice_payment_method_tv));
        assertEquals("paid", text(d, R.id.activity_order_invoice_payment_status_tv));
        // Two product rows; the amount is 1200 + 3 x 220 = 1860, and adding the 60 shipping fee
        // gives the 1920 grand total.
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.activity_order_invoice_product_rv)).getAdapter().getItemCount());
        assertEquals("1860", text(d, R.id.activity_order_invoice_amount_tv)); // 1200 + 3 x 220
        assertEquals("60", text(d, R.id.activity_order_invoice_shipping_fee_tv));
        assertEquals("1920", text(d, R.id.activity_order_invoice_grand_total_amount_tv));
    }

    @Test
    public void onlyAPendingOrderCanBeCanceled() throws Exception {
        // Completed order 1002 shows a disabled cancel button; only pending 1001 allows it.
        assertFalse(order("1002").findViewById(R.id.activity_order_invoice_cancel_order_btn).isEnabled());
        Activity d = order("1001");
        View cancel = d.findViewById(R.id.activity_order_invoice_cancel_order_btn);
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        assertTrue(AppHost.pump(() -> "Order canceled successfully.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        // Checks the screen that AppHost.follow returns for the details screen, waiting until it
        // shows the new status and a disabled button.
        Activity again = AppHost.follow(d);
        assertTrue(AppHost.pump(() -> text(again, R.id.activity_order_invoice_order_status_tv).equals("canceled"), 10000));
        assertFalse(again.findViewById(R.id.activity_order_invoice_cancel_order_btn).isEnabled());
    }

    /**
     * ShadowPdfDocument replaces the platform PDF class for this test only, so the download click
     * can write a file.
     */
    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void invoiceIsSavedAsAPdf() throws Exception {
        // Both storage permissions are granted up front so the download does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity d = order("1001");
        d.findViewById(R.id.activity_order_invoice_download_btn).performClick();
        // Matches only files named with the "INVOICE_ " prefix and a .pdf ending in the Documents
        // folder; exactly one must exist and be non-empty.
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "Documents")
                .listFiles((dir, name) -> name.startsWith("INVOICE_ ") && name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].length() > 0);
        // The download must not leave a JPEG in the other folder.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Durbar_Order_Invoice/INVOICE_.jpg").exists());
    }

    @Test
    public void partialOrderListShowsTheRemainingAmount() throws Exception {
        Activity a = Robolectric.buildActivity(PartialPaymentOrderListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.activity_partial_payment_order_list_rv);
        // Waits for the adapter, one item and one laid-out child, since getChildAt(0) is null
        // until the row is bound.
        assertTrue(AppHost.pump(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1, 10000));
        assertEquals("2001", text(rv.getChildAt(0), R.id.item_partial_payment_orders_order_id_tv));
        assertEquals("7560.0", text(rv.getChildAt(0), R.id.item_partial_payment_orders_remaining_amount_tv));
        assertEquals(View.GONE, a.findViewById(R.id.activity_partial_payment_order_list_loading_iv).getVisibility());
    }

    @Test
    public void partialOrderDetailsShowPaymentHistoryPaidAndRemaining() throws Exception {
        Activity d = partialOrder();
        RecyclerView history = d.findViewById(R.id.activity_partial_payment_order_payment_details_rv);
        assertEquals(1, history.getAdapter().getItemCount());
        // Adapter counts come before layout, so the child rows are awaited separately before they
        // are read.
        AppHost.pump(() -> history.getChildCount() == 1, 2000);
        assertEquals("TRX2001A", text(history.getChildAt(0), R.id.item_partial_payment_details_charge_id_tv));
        RecyclerView products = d.findViewById(R.id.activity_partial_payment_order_details_product_rv);
        AppHost.pump(() -> products.getChildCount() == 1, 2000);
        assertEquals("Nakshi Jamdani Saree", text(products.getChildAt(0), R.id.item_invoice_product_title_tv));
        assertEquals("nagad", text(d, R.id.activity_partial_payment_order_details_payment_method_tv));
        // Paid and remaining amounts carry the currency sign here, while the list row shows the
        // bare remaining amount.
        assertEquals("৳3000.0", text(d, R.id.activity_partial_payment_order_details_paid_amount_tv));
        assertEquals("৳7560.0", text(d, R.id.activity_partial_payment_order_details_remaining_amount_tv));
        assertEquals(Constants.PENDING, text(d, R.id.activity_partial_payment_order_details_payment_status_tv));
    }

    @Test
    public void payingPartOfTheRestOpensThePaymentPage() throws Exception {
        Activity d = partialOrder();
        // The custom amount field opens filled with the whole remaining amount before 1000
        // replaces it.
        assertEquals("7560.0", text(d, R.id.activity_partial_payment_order_custom_payment_et));
        ((EditText) d.findViewById(R.id.activity_partial_payment_order_custom_payment_et)).setText("1000");
        d.findViewById(R.id.activity_partial_payment_order_custom_payment_nagad_rb).performClick();
        d.findViewById(R.id.activity_partial_payment_order_custom_payment_pay_now_button).performClick();
        // A one-element array lets the lambda store the intent, since a lambda may only use
        // effectively final locals.
        Intent[] pay = new Intent[1];
        assertTrue(AppHost.pump(() -> (pay[0] = next()) != null, 10000));
        assertEquals(PaymentMethodActivity.class.getName(), pay[0].getComponent().getClassName());
        // The payment URL is the gateway base plus /payment/ and the partial order's id, and the
        // partial flag extra must be true.
        assertEquals(AppHost.backend().gatewayUrl() + "/payment/2001", pay[0].getStringExtra(Constants.CHECKOUT_RESPONSE_URL));
        assertTrue(pay[0].getBooleanExtra(Constants.PARTIAL_ORDER_KEY, false));
        // The form the app posted to partial-payment must carry the typed amount and the chosen
        // method, not the remaining total.
        Map<String, String> form = AppHost.backend().lastForm("partial-payment");
        assertEquals("1000", form.get("order_payable_amount"));
        assertEquals("nagad", form.get("payment_method"));
    }

    @Test
    public void aPendingPartialOrderCanBeCanceled() throws Exception {
        Activity d = partialOrder();
        d.findViewById(R.id.activity_partial_payment_order_details_cancel_order_btn).performClick();
        assertTrue(AppHost.pump(() -> "Order canceled successfully.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        Activity again = AppHost.follow(d);
        assertTrue(AppHost.pump(() -> text(again, R.id.activity_partial_payment_order_details_order_status_tv).equals("canceled"), 10000));
        // After canceling, the part-payment section is hidden along with the status change.
        assertEquals(View.GONE, again.findViewById(R.id.activity_partial_payment_order_custom_payment_container).getVisibility());
    }

    /** OrderDetailsActivity as the order list opens it, once the order is shown. */
    private static Activity order(String id) throws Exception {
        Activity d = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra(Constants.ORDER_ID_KEY, id)).setup().get();
        // Waits until the order number view shows the requested id, which only happens once the
        // details have loaded.
        assertTrue(AppHost.pump(() -> text(d, R.id.activity_order_invoice_order_number_tv).equals(id), 10000));
        return d;
    }

    /** PartialPaymentOrderDetailsActivity as the partial order list opens it for 2001, once it is shown. */
    private static Activity partialOrder() throws Exception {
        Activity d = Robolectric.buildActivity(PartialPaymentOrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PartialPaymentOrderDetailsActivity.class).putExtra(Constants.ORDER_ID_KEY, "2001")).setup().get();
        // Same wait as order(), fixed to partial order 2001.
        assertTrue(AppHost.pump(() -> text(d, R.id.activity_partial_payment_order_details_order_number_tv).equals("2001"), 10000));
        return d;
    }

    /** A cash-on-delivery order of one product, posted to the backend stand-in with the logged-in customer's token. */
    private static void placeOrderOnTheBackend() throws Exception {
        // Uses the app's own API URL builder, so the request goes where the app itself sends.
        // getResponseCode sends the body and waits for the answer, which must be 200.
        HttpURLConnection c = (HttpURLConnection) new URL(Constants.getApiURL("v1", "place-order")).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + Constants.getUserToken(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN_KEY));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Form-encoded fields: payment method, product id and quantity.
        c.getOutputStream().write("payment_method=cod&id=3&qty=1".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    /** The order list of 11 orders (a first page of 10 and one more), its first page shown. */
    private static OrdersListActivity elevenOrdersListed() throws Exception {
        // Eight new orders plus the customer's three existing ones make 11: a first page of 10 and
        // one left over.
        for (int i = 0; i < 8; i++) {
            placeOrderOnTheBackend();
        }
        OrdersListActivity a = Robolectric.buildActivity(OrdersListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.activity_orders_rv);
        // The first page must be fully loaded (10 items) and at least one row laid out before any
        // drag.
        assertTrue(AppHost.pump(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0, 10000));
        return a;
    }

    /** A short scroll back, then a finger drag up across the list to its end. */
    private static void backAndDrag(RecyclerView rv) {
        // Scrolls 50 px back toward the start so the list is not already at rest at its end when
        // the drag begins.
        rv.scrollBy(0, -50);
        drag(rv);
    }

    /** A finger drag up across the list. */
    private static void drag(RecyclerView rv) {
        // Worked case for a list 1000 px high: the finger goes down at y=900, moves 80 px up ten
        // times, and lifts at y=100, 220 ms after the down event.
        float x = rv.getWidth() / 2f, y = rv.getHeight() * 0.9f, dy = -rv.getHeight() * 0.8f;
        // Event times start from uptimeMillis so the list sees them as current and the moves 20 ms
        // apart.
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * Consumes the next started intent, or returns null if none was started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Both overloads require the id to name a TextView; this one searches a screen, the other a
     * row view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
