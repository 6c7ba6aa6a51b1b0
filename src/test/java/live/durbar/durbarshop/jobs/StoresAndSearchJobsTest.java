/*
 * Drives the store tab, a store's page and the search screen through Robolectric, starting from
 * the activity that Browse.home() returns and asserting on what the RecyclerViews show. Each step
 * that waits on loaded data goes through AppHost.pump with a condition and a 10-second limit, and
 * assertTrue fails the test when the limit passes first. Browse.next picks up the activity a click
 * launches, and Browse.started picks up the intent it starts. setUp calls AppHost.startHost before
 * each test, and tearDown calls AppHost.resetSdkSingletons after it.
 */
package live.durbar.durbarshop.jobs;

import static live.durbar.durbarshop.jobs.Browse.count;
import static live.durbar.durbarshop.jobs.Browse.names;
import static live.durbar.durbarshop.jobs.Browse.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.search.SearchActivity;
import live.durbar.durbarshop.view.activity.store.StoreWiseProductActivity;

/** Jobs on the store tab, a store's page and search, against the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class StoresAndSearchJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startHost();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.resetSdkSingletons();
    }

    /** The store tab shows the first page of stores and the next page on a drag to the end. */
    @Test
    public void storeListPages() throws Exception {
        Activity dash = Browse.home();
        dash.findViewById(R.id.bottom_bar_menu_store).performClick();
        // The first page must hold two stores. pump returns false if that count is not reached
        // within 10 000 ms.
        assertTrue(AppHost.pump(() -> count(dash, R.id.fr_all_stores_rv) == 2, 10000));
        assertTrue(texts(dash, R.id.fr_all_stores_rv).containsAll(Arrays.asList("Dhaka Gadget House", "Banani Fashion")));
        // Dragging the list to its end must load the next page, which brings the total to three
        // stores.
        Browse.drag(dash.findViewById(R.id.fr_all_stores_rv));
        assertTrue(AppHost.pump(() -> count(dash, R.id.fr_all_stores_rv) == 3, 10000));
    }

    /** "visit store" opens the store's page with its name and products. */
    @Test
    public void storePageShowsItsProducts() throws Exception {
        Activity dash = Browse.home();
        dash.findViewById(R.id.bottom_bar_menu_store).performClick();
        assertTrue(AppHost.pump(() -> count(dash, R.id.fr_all_stores_rv) == 2, 10000));
        ((RecyclerView) dash.findViewById(R.id.fr_all_stores_rv)).getChildAt(1).findViewById(R.id.fr_all_stores_visit_store_btn).performClick();
        // Child 1 is the second visible row, the store named Banani Fashion. The new activity is
        // accepted only once its product list has rows, so the checks below see loaded data.
        Activity store = Browse.next(dash, a -> count(a, R.id.activity_store_details_product_rv) > 0);
        assertTrue(store instanceof StoreWiseProductActivity);
        assertEquals("Banani Fashion", texts(store, R.id.activity_store_details_name_tv).get(0));
        // The store's page must list five products, with Nakshi Cotton Shirt first.
        assertEquals(5, count(store, R.id.activity_store_details_product_rv));
        assertEquals("Nakshi Cotton Shirt", names(store, R.id.activity_store_details_product_rv).get(0));
    }

    /** Typing in the search box shows the matching products; a result opens its product page. */
    @Test
    public void searchWhileTyping() throws Exception {
        Activity search = openSearch();
        ((SearchView) search.findViewById(R.id.activity_search_sv)).setQuery("phone", false);
        // setQuery with submit set to false only changes the text. The results must therefore come
        // from the search-as-you-type path, not from a submit.
        assertTrue(AppHost.pump(() -> count(search, R.id.activity_search_result_rv) > 0, 10000));
        // The list must hold exactly these four names, in this order.
        assertEquals(Arrays.asList("Acme Phone X", "Acme Phone Lite", "Sonali Feature Phone", "Acme Wireless Headphones"), names(search, R.id.activity_search_result_rv));
        ((RecyclerView) search.findViewById(R.id.activity_search_result_rv)).getChildAt(1).performClick();
        // Child 1 is Acme Phone Lite, so the started intent must name the product page and carry
        // the slug acme-phone-lite.
        Intent opened = Browse.started();
        assertEquals(SingleProductDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("acme-phone-lite", opened.getStringExtra(Constants.PRODUCT_SLUG_KEY));
    }

    /** Empty search: a query nothing matches shows no product; clearing the box hides the results. */
    @Test
    public void emptySearch() throws Exception {
        Activity search = openSearch();
        SearchView box = search.findViewById(R.id.activity_search_sv);
        box.setQuery("acme", false);
        // Seven products must match acme.
        assertTrue(AppHost.pump(() -> count(search, R.id.activity_search_result_rv) == 7, 10000));
        box.setQuery("durian", false);
        // A query that matches nothing must empty the list rather than keep the previous seven
        // results.
        assertTrue(AppHost.pump(() -> count(search, R.id.activity_search_result_rv) == 0, 10000));
        box.setQuery("", false);
        // There is no pump here: the list must already be GONE when setQuery returns with empty
        // text.
        assertEquals(View.GONE, search.findViewById(R.id.activity_search_result_rv).getVisibility());
    }

    /**
     * Opens the search screen from the home page's search bar. The a -> true condition accepts
     * whichever activity is started next.
     */
    private static Activity openSearch() throws Exception {
        Activity home = Browse.home();
        home.findViewById(R.id.fr_home_search_bar_container).performClick();
        Activity search = Browse.next(home, a -> true);
        assertTrue(search instanceof SearchActivity);
        return search;
    }
}
