/*
 * Drives the cart tab of DashBoardActivity. Rows are stored in the cart_info table before the
 * dashboard is built, the bottom bar then selects the cart, and the tests click the quantity,
 * remove and coupon controls. Each check reads the total shown on screen and the table through
 * AppHost. Each test builds its own dashboard; setUp calls AppHost.startHost before it, and
 * tearDown calls AppHost.resetSdkSingletons after it.
 */
package live.durbar.durbarshop.jobs;

import static live.durbar.durbarshop.jobs.Screens.rows;
import static live.durbar.durbarshop.jobs.Screens.shown;
import static live.durbar.durbarshop.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;

/** Jobs on the cart tab (CartFragment in DashBoardActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: both cart rows in view
public class CartJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startHost();
        // SplashActivity does this first at every start of the app; these tests open the dashboard directly
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        AppHost.resetSdkSingletons();
    }

    /** A row as the product pages and lists store it. */
    private static void inCart(int productId, int originalPrice, int discountedPrice, int quantity) throws Exception {
        CartModelDb row = new CartModelDb(productId, "products/p" + productId + ".png", "Product " + productId, "Dhaka Gadget House",
                originalPrice, discountedPrice, quantity, 0, 0, 0, null, 1, 0.5f, "Dhaka Gadget House", "stores/dhaka-gadget-house.png");
        // get() waits for the insert, so the row is in the table before the dashboard reads the
        // cart.
        RoomDb.databaseWriteExecutor.submit(() -> RoomDb.getINSTANCE(RuntimeEnvironment.getApplication()).cartDao().addToCart(row)).get();
    }

    /** The cart tab, tapped in the bottom bar, once it shows the cart's total. */
    private static Activity cartTab() throws InterruptedException {
        // setup() takes the activity through create, start and resume so its views and bottom bar
        // exist; the pump then waits up to 5 seconds for the total to be shown.
        Activity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.activity_dashboard_bottom_navigation_view)).setSelectedItemId(R.id.bottom_bar_menu_cart);
        AppHost.pump(() -> dashboard.findViewById(R.id.fr_cart_total_price_tv) != null
                && dashboard.findViewById(R.id.fr_cart_total_price_tv).isShown(), 5000);
        return dashboard;
    }

    private static String total(Activity dashboard) {
        return text(dashboard, R.id.fr_cart_total_price_tv);
    }

    @Test
    public void quantitiesRemoveTotalAndTheEmptyCart() throws Exception {
        inCart(2, 15000, 0, 1);
        inCart(13, 950, 890, 2);
        Activity cart = cartTab();
        // Product 2 has discounted price 0 and counts at its 15000, and product 13 counts at its
        // 890: 15000 + 2 × 890 = 16780; the 50 delivery fee is not in this total.
        assertEquals("৳16780", total(cart));
        assertEquals("৳50.0", text(cart, R.id.fr_cart_delivery_fee_tv));

        // One more of product 2 adds 15000 (31780), and one fewer of product 13 takes off 890
        // (30890).
        shown(cart, R.id.item_cart_increase_item_number_layout).get(0).performClick();
        assertTrue(AppHost.pump(() -> "৳31780".equals(total(cart)), 5000));
        shown(cart, R.id.item_cart_decrease_item_number_layout).get(1).performClick();
        assertTrue(AppHost.pump(() -> "৳30890".equals(total(cart)), 5000));
        shown(cart, R.id.item_cart_decrease_item_number_layout).get(1).performClick(); // from one: removed
        // Only product 2, with quantity 2, is left in the table.
        assertTrue(AppHost.pump(() -> "2 2".equals(rows("SELECT productId, productQuantity FROM cart_info")), 5000));

        // Removing the last row shows the empty-cart message and hides both the checkout button
        // and the list.
        shown(cart, R.id.item_cart_product_remove_item_iv).get(0).performClick();
        assertTrue(AppHost.pump(() -> cart.findViewById(R.id.fr_cart_empty_list_message_container).isShown(), 5000));
        assertEquals(0, AppHost.count("cart_info"));
        assertFalse(cart.findViewById(R.id.fr_cart_checkoutButton).isShown());
        assertFalse(cart.findViewById(R.id.fr_cart_cart_item_rv).isShown());
        assertTrue(Browse.texts(cart.findViewById(R.id.fr_cart_nothing_found_here_container)).contains("Continue shopping"));
        // Continue shopping selects the bottom_bar_menu_dumb item.
        cart.findViewById(R.id.fr_cart_nothing_found_here_container).performClick();
        assertEquals(R.id.bottom_bar_menu_dumb,
                ((BottomNavigationView) cart.findViewById(R.id.activity_dashboard_bottom_navigation_view)).getSelectedItemId());
    }

    @Test
    public void onlyTheCouponTheCodeNamesGivesItsDiscount() throws Exception {
        inCart(2, 15000, 0, 1);
        Activity cart = cartTab();
        EditText coupon = cart.findViewById(R.id.fr_cart_coupon_et);
        View apply = cart.findViewById(R.id.fr_cart_coupon_verification_send_iv);

        // SAVE50 is refused with a toast and leaves the total at 15000; BIJOY71 is accepted and
        // takes 10 off, shown as 14990 and stored as couponDiscount 10.
        coupon.setText("SAVE50");
        apply.performClick();
        assertEquals("Please, enter a valid coupon!", ShadowToast.getTextOfLatestToast());
        assertEquals("৳15000", total(cart));

        coupon.setText("BIJOY71");
        apply.performClick();
        assertEquals("Coupon accepted!", ShadowToast.getTextOfLatestToast());
        // The accepted discount reaches the total only later, so the test pumps for it; the row
        // check then reads the stored discount.
        assertTrue(AppHost.pump(() -> "৳14990".equals(total(cart)), 5000));
        assertEquals("10", rows("SELECT couponDiscount FROM cart_info"));
    }
}
