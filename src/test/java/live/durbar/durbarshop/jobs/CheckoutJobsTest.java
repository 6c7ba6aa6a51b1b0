/*
 * Tests checkout and payment under Robolectric. Each test fills the Room cart with fixed rows,
 * opens CheckoutActivity the way the cart does, and reads the address, totals and shipping fees
 * from the screen or the form that place-order sent, via AppHost.backend().lastForm. The order in
 * checkout() matters: start the app, wait until shipping rules are cached, log in, insert the rows
 * and wait until they are stored, then open the screen and wait for the totals. Online payments go
 * on by building the started payment screen and firing its WebView client's onPageFinished, first
 * for the gateway URL and then for the link read from the gateway's page. Started intents are
 * taken from the application's queue with next().
 */
package live.durbar.durbarshop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.checkout.BkashPaymentMethodActivity;
import live.durbar.durbarshop.view.activity.checkout.CheckoutActivity;
import live.durbar.durbarshop.view.activity.checkout.PaymentMethodActivity;
import live.durbar.durbarshop.view.activity.profile.address.AddAddressActivity;
import live.durbar.durbarshop.view.activity.profile.order.OrderDetailsActivity;
import live.durbar.durbarshop.view.activity.profile.partial_order.PartialPaymentOrderDetailsActivity;

/** Checkout and payment, against the backend stand-in's catalogue and seed customer. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    // catalogue rows as add-to-cart stores them: id, price, sale price, qty, partial, advance, store, weight
    private static final CartModelDb PHONE = row(1, 25000, 22000, 1, 0, 0, 1, 0.5f);
    /**
     * Quantity 2 at sale price 1200 makes this row 2400 in the totals; store 2 makes it a package
     * of its own.
     */
    private static final CartModelDb SHIRTS = row(8, 1500, 1200, 2, 0, 0, 2, 0.3f);
    private static final CartModelDb RICE = row(13, 950, 890, 1, 0, 0, 3, 5f);
    /**
     * partial = 1 with an advance of 5000 marks this the one row that puts the cart into partial
     * payment.
     */
    private static final CartModelDb TV = row(4, 42000, 39000, 1, 1, 5000, 1, 12f);

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from a freshly started host.
        AppHost.startHost();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test as the pair of setUp, so each test begins from the same reset
        // state.
        AppHost.resetSdkSingletons();
    }

    @Test
    public void checkoutShowsAddressPackagesTotalsAndOnlyAvailableMethods() throws Exception {
        Activity a = checkout(PHONE, SHIRTS);
        assertEquals("Rahim Uddin", text(a, R.id.activity_checkout_user_name_tv));
        assertEquals("House 12, Road 5, Dhanmondi, Dhaka", text(a, R.id.activity_checkout_user_address_tv));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.activity_checkout_cart_item_rv)).getAdapter().getItemCount());
        // Sale prices are summed, not list prices: 22000 + 2 × 1200 = 24400.
        assertEquals("৳24400", text(a, R.id.activity_checkout_total_price_tv));
        assertEquals("৳120", text(a, R.id.activity_checkout_delivery_fee_tv));
        assertEquals("৳0", text(a, R.id.activity_checkout_discount_tv));
        // Grand total = 24400 + 120 delivery − 0 discount = 24520.
        assertEquals("৳24520", text(a, R.id.activity_checkout_grand_total_price_tv));
        // The method buttons follow what is available: upay is hidden while nagad shows.
        assertEquals(View.GONE, a.findViewById(R.id.activity_checkout_payment_method_upay_rb).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.activity_checkout_payment_method_nagad_rb).getVisibility());
        a.findViewById(R.id.activity_checkout_add_address_iv).performClick();
        // next() reads the intent the tap started without building AddAddressActivity.
        assertEquals(AddAddressActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void shippingRuleFollowsTheChosenMethodAndEachPackagesWeight() throws Exception {
        Activity a = checkout(PHONE, RICE);
        // PHONE and RICE come from different stores, so each package is charged by its own weight:
        // 60 + 250 = 310.
        assertEquals("৳310", text(a, R.id.activity_checkout_delivery_fee_tv)); // 0.5 kg inside 60, 5 kg 250
        View outside = a.findViewById(R.id.activity_checkout_shipping_method_outside_dhaka_rb);
        assertTrue(outside.isShown());
        outside.performClick();
        // Choosing outside Dhaka changes only the light package's fee: 120 + 250 = 370.
        assertEquals("৳370", text(a, R.id.activity_checkout_delivery_fee_tv)); // outside 120; 5-100 kg by weight only
    }

    @Test
    public void placeOrderSendsEachPackagesRuleAndTheTotals() throws Exception {
        Activity a = checkout(PHONE, RICE);
        // The shipping method is picked before the coupon, so the coupon applies to totals that
        // already include the 370 fee.
        a.findViewById(R.id.activity_checkout_shipping_method_outside_dhaka_rb).performClick();
        ((EditText) a.findViewById(R.id.activity_checkout_coupon_et)).setText("BIJOY71");
        a.findViewById(R.id.activity_checkout_coupon_verification_send_iv).performClick();
        placeOrder(a);
        Map<String, String> form = AppHost.backend().lastForm("place-order");
        // shipping_option is keyed by store id: store 1 gets rule 3 and store 3 gets rule 4 for
        // the chosen method.
        assertEquals("3", form.get("shipping_option[1]"));
        assertEquals("4", form.get("shipping_option[3]"));
        assertEquals("370", form.get("shipping_amount"));
        // amount = 22000 + 890 sale prices + 370 shipping − 10 off from the BIJOY71 coupon =
        // 23250.
        assertEquals(String.valueOf(22000 + 890 + 370 - 10), form.get("amount"));
        // Ids and quantities are comma-joined in the same order, so the nth id pairs with the nth
        // qty.
        assertEquals("1,13", form.get("id"));
        assertEquals("1,1", form.get("qty"));
        // No method button was tapped, so the order goes out as cash on delivery.
        assertEquals("cod", form.get("payment_method"));
        // A cart without partial rows leaves is_partial_payment out of the form rather than
        // sending 0.
        assertNull(form.get("is_partial_payment"));
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderEmptiesTheCartAndOpensIt() throws Exception {
        Intent details = placeOrder(checkout(SHIRTS));
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Placing the order empties the cart; the write is asynchronous, hence the wait.
        assertTrue(AppHost.pump(() -> AppHost.count("cart_info") == 0, 5000));
        Activity d = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        // 2460 = 2 × 1200 for the shirts + 60 delivery inside Dhaka, as loaded back from the
        // placed order.
        assertTrue(AppHost.pump(() -> text(d, R.id.activity_order_invoice_grand_total_amount_tv).equals("2460"), 10000));
        assertEquals(details.getStringExtra(Constants.ORDER_ID_KEY), text(d, R.id.activity_order_invoice_order_number_tv));
        assertEquals("cod", text(d, R.id.activity_order_invoice_payment_method_tv));
    }

    @Test
    public void onlinePaymentOpensThePaymentPageAndItsEndOpensTheUnpaidOrder() throws Exception {
        Activity a = checkout(SHIRTS);
        a.findViewById(R.id.activity_checkout_payment_method_nagad_rb).performClick();
        Intent pay = placeOrder(a);
        assertEquals(PaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(AppHost.pump(() -> AppHost.count("cart_info") == 0, 5000));
        Intent details = endPayment(pay, PaymentMethodActivity.class, R.id.activity_payment_method_web_view);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        assertTrue(AppHost.pump(() -> text(d, R.id.activity_order_invoice_payment_method_tv).equals("nagad"), 10000));
        // The order stays unpaid because the gateway's page answers unpaid.
        assertEquals("unpaid", text(d, R.id.activity_order_invoice_payment_status_tv));
    }

    @Test
    public void bkashOpensItsPaymentPageWhichEndsOnlyOnTheShopsResultPage() throws Exception {
        Activity a = checkout(SHIRTS);
        a.findViewById(R.id.activity_checkout_payment_method_bkash_rb).performClick();
        Intent pay = placeOrder(a);
        assertEquals(BkashPaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(BkashPaymentMethodActivity.class, pay).setup().get();
        WebView web = p.findViewById(R.id.activity_bkash_payment_method_web_view);
        String url = pay.getStringExtra(Constants.CHECKOUT_RESPONSE_URL);
        // Finishing the payment URL itself must start nothing; only the page the gateway links to
        // ends the payment.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertNull(next());
        shadowOf(web).getWebViewClient().onPageFinished(web, endOf(url));
        Intent details = next();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(pay.getStringExtra(Constants.ORDER_ID_KEY), details.getStringExtra(Constants.ORDER_ID_KEY));
        // Ending the payment finishes the bKash screen so it is not left under the order details.
        assertTrue(p.isFinishing());
    }

    @Test
    public void aCustomPriceTypedBeforeTheCartLoadsIsZeroPercentOfTheTotal() throws Exception {
        // Only create() runs, so the cart is never loaded and the total stays zero while the field
        // is typed into.
        Activity a = Robolectric.buildActivity(CheckoutActivity.class).create().get();
        ((EditText) a.findViewById(R.id.activity_checkout_custom_price_et)).setText("500");
        // With a zero total, 500 typed in reads as 0% rather than a computed share.
        assertEquals("0%", text(a, R.id.activity_checkout_custom_price_percent_of_total_price));
    }

    @Test
    public void partialCartSendsTheAdvanceAndOpensThePartialOrderAfterPayment() throws Exception {
        Activity a = checkout(TV);
        // linearLayout14 is the section that appears only for a cart with partial rows.
        assertEquals(View.VISIBLE, a.findViewById(R.id.linearLayout14).getVisibility());
        // The custom price starts as the TV's advance of 5000.
        assertEquals("5000", text(a, R.id.activity_checkout_custom_price_et));
        a.findViewById(R.id.activity_checkout_payment_method_tordatra_rb).performClick();
        Intent pay = placeOrder(a);
        Map<String, String> form = AppHost.backend().lastForm("place-order");
        // The advance, not the full 39000 sale price, is sent as the payable amount.
        assertEquals("5000", form.get("order_payable_amount"));
        assertEquals("1", form.get("is_partial_payment"));
        // The payment intent carries the partial flag so the end of payment opens the partial
        // order screen below.
        assertTrue(pay.getBooleanExtra(Constants.PARTIAL_ORDER_KEY, false));
        Intent details = endPayment(pay, PaymentMethodActivity.class, R.id.activity_payment_method_web_view);
        assertEquals(PartialPaymentOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(pay.getStringExtra(Constants.ORDER_ID_KEY), details.getStringExtra(Constants.ORDER_ID_KEY));
    }

    private static CartModelDb row(int id, int price, int salePrice, int qty, int partial, int advance, int store, float weight) {
        // Names, images and store fields are built from the id and store number, so every row
        // differs and its store can be told apart.
        return new CartModelDb(id, "products/" + id + ".png", "Product " + id, "Store " + store, price, salePrice, qty,
                0, 0, partial, advance, store, weight, "Store " + store, "stores/" + store + ".png");
    }

    /** The app started (home tables cached), the seed customer logged in, these rows in the cart, then checkout as the cart opens it. */
    private static Activity checkout(CartModelDb... rows) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppHost.startApp();
        // Shipping fees come from the cached rules, so checkout must not open before the app has
        // stored them.
        assertTrue(AppHost.pump(() -> AppHost.count("shipping_rules") > 0, 20000));
        AppHost.logIn();
        RoomDb db = RoomDb.getINSTANCE(app);
        // Room writes go through its executor, off the main thread; the pump below waits until
        // every row is stored.
        RoomDb.databaseWriteExecutor.execute(() -> {
            for (CartModelDb row : rows) {
                db.cartDao().addToCart(row);
            }
        });
        assertTrue(AppHost.pump(() -> AppHost.count("cart_info") == rows.length, 5000));
        Activity a = Robolectric.buildActivity(CheckoutActivity.class, new Intent(app, CheckoutActivity.class)
                .putExtra(Constants.IS_COUPON_IS_ADDED_FROM_CART_KEY, false)).setup().get();
        // The grand total gets its "৳" sign and upay gets hidden only after loading finishes, so
        // both must hold before any test reads the screen.
        assertTrue(AppHost.pump(() -> text(a, R.id.activity_checkout_grand_total_price_tv).startsWith("৳")
                && a.findViewById(R.id.activity_checkout_payment_method_upay_rb).getVisibility() == View.GONE, 10000));
        return a;
    }

    /** Taps "checkout" and returns the screen the answer opens. */
    private static Intent placeOrder(Activity checkout) throws Exception {
        checkout.findViewById(R.id.activity_checkout_tv).performClick();
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        assertTrue(AppHost.pump(() -> (next[0] = next()) != null, 10000));
        return next[0];
    }

    /** The payment screen loads the gateway page, which stays; the WebView (which loads nothing here) then finishes the page that page ends on. */
    private static Intent endPayment(Intent pay, Class<? extends Activity> screen, int webViewId) throws Exception {
        Activity p = Robolectric.buildActivity(screen, pay).setup().get();
        WebView web = p.findViewById(webViewId);
        String url = pay.getStringExtra(Constants.CHECKOUT_RESPONSE_URL);
        // The payment URL must point at the gateway's /payment/ path before the page is driven.
        assertTrue(url.startsWith(AppHost.backend().gatewayUrl() + "/payment/"));
        // The screen must have asked the WebView to load exactly that URL.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Landing on the gateway page itself leaves the screen open.
        assertFalse(p.isFinishing());
        shadowOf(web).getWebViewClient().onPageFinished(web, endOf(url));
        // The page the gateway links to closes the screen and starts the order screen read below.
        assertTrue(p.isFinishing());
        Intent details = next();
        assertEquals(pay.getStringExtra(Constants.ORDER_ID_KEY), details.getStringExtra(Constants.ORDER_ID_KEY));
        return details;
    }

    /** The link at the end of the gateway stand-in's page (it answers unpaid). */
    private static String endOf(String paymentUrl) throws Exception {
        // The page is fetched over a real connection to the gateway, so the link is whatever it
        // serves.
        try (InputStream in = new URL(paymentUrl).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page.contains("unpaid"));
            // The first href in the page is taken as the link that ends the payment; a page
            // without one fails the assertion.
            Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
            assertTrue(m.find());
            return m.group(1);
        }
    }

    private static Intent next() {
        // getNextStartedActivity removes the intent from the queue and returns null when none is
        // waiting, so each start can be read once only.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
