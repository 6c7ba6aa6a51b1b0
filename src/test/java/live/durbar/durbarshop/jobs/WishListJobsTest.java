/*
 * Walks the wishlist screen for a logged-in customer. One product is first saved on the backend by
 * a direct POST; the screen must then list it, add it to the cart, open its product page and
 * remove it. Waits go through AppHost.pump with 5-second limits. Screens.shown returns views by
 * id, and Screens.rows reads the local database.
 */
package live.durbar.durbarshop.jobs;

import static live.durbar.durbarshop.jobs.Screens.rows;
import static live.durbar.durbarshop.jobs.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.FacebookSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.wish_list.WishListActivity;

/** The jobs of the wishlist screen (WishListActivity). */
@RunWith(RobolectricTestRunner.class)
public class WishListJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startHost();
        // SplashActivity does this first at every start of the app; this test opens the wishlist directly
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        AppHost.resetSdkSingletons();
    }

    @Test
    public void theWishlistListsRemovesAddsToCartAndOpensProducts() throws Exception {
        // Logging in first provides the token that the POST below sends as a Bearer header.
        AppHost.logIn();
        // the customer saved the shirt earlier (the product page's heart does this POST)
        HttpURLConnection save = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + "/api/v1/wishlist/8").openConnection();
        save.setRequestMethod("POST");
        save.setRequestProperty("Authorization", "Bearer " + Constants.getUserToken(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN_KEY));
        // A 200 response confirms product 8 is on the wishlist before the screen loads it.
        assertEquals(200, save.getResponseCode());

        // the home page's heart opens this screen for a logged-in customer
        Activity wishlist = Robolectric.buildActivity(WishListActivity.class).setup().get();
        // The list must settle at exactly one entry, the shirt saved above.
        assertTrue(AppHost.pump(() -> shown(wishlist, R.id.item_wish_list_product_title_tv).size() == 1, 5000));
        assertEquals("Nakshi Cotton Shirt", ((TextView) shown(wishlist, R.id.item_wish_list_product_title_tv).get(0)).getText().toString());

        shown(wishlist, R.id.item_wish_list_product_add_to_cart_tv).get(0).performClick();
        // The cart row must hold product 8, the id saved above, with the store Banani Fashion.
        assertTrue(AppHost.pump(() -> "8 Banani Fashion".equals(rows("SELECT productId, storeName FROM cart_info")), 5000));

        shown(wishlist, R.id.item_wish_list_product_main_container).get(0).performClick();
        // getNextStartedActivity takes the intent the row click started. The product page must
        // receive the shirt's slug.
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("nakshi-cotton-shirt", product.getStringExtra(Constants.PRODUCT_SLUG_KEY));

        // Removal comes last because the earlier steps need the row. Afterwards the empty-list
        // image must show and no user_wishlist row may remain.
        shown(wishlist, R.id.item_wish_list_product_remove_item_iv).get(0).performClick();
        assertTrue(AppHost.pump(() -> wishlist.findViewById(R.id.activity_wish_list_no_product_found_iv).isShown(), 5000));
        assertEquals(0, AppHost.count("user_wishlist"));
    }
}
