/*
 * Tests the home page under Robolectric: every section against the catalogue, where promotions
 * lead, what top categories and featured brands open, and how its lists page. Screens are reached
 * with Browse.home(), taps go through views or Browse.click, started screens are read as intents
 * or followed with Browse.next, and asynchronous loads are awaited with AppHost.pump. The paging
 * test reads the HomeViewModel the home fragment holds, to tell when a page past the last came
 * back empty. Each test starts a fresh host and resets SDK singletons afterwards.
 */
package live.durbar.durbarshop.jobs;

import static live.durbar.durbarshop.jobs.Browse.count;
import static live.durbar.durbarshop.jobs.Browse.names;
import static live.durbar.durbarshop.jobs.Browse.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.brand.BrandWiseProductActivity;
import live.durbar.durbarshop.view.activity.category_wise_product.CategoryWiseProductActivity;
import live.durbar.durbarshop.view.fragment.home.HomeFragment;
import live.durbar.durbarshop.viewmodel.HomeViewModel;

/** Jobs on the home page, and its paging rule, against the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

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

    /** Every section shows the catalogue; featured and trending last to first, only featured brands. */
    @Test
    public void homePageShowsEverySection() throws Exception {
        Activity home = Browse.home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.fr_home_slider_iv).getVisibility());
        assertEquals(Arrays.asList("Electronics", "Fashion", "Groceries", "Phones"), texts(home, R.id.fr_home_top_categories_rv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fr_home_second_offer_banner_iv).getVisibility());
        String sales = String.join("|", texts(home, R.id.fr_home_all_flash_sale_rv));
        // The joined texts must read: sale name, a product, its price "৳2,499", a countdown such
        // as "2d 05h 13m 09s", then the next sale's name; the countdown keeps changing, so only
        // its shape is matched.
        assertTrue(sales, sales.matches("Weekend Flash Sale\\|.*Acme Wireless Headphones\\|৳2,499\\|.*\\|\\d+d \\d\\dh \\d\\dm \\d\\ds\\|Gadget Hour\\|.*"));
        // Featured products show last to first, so the first shown is the catalogue's last
        // featured product.
        assertEquals("Acme Smart Watch", texts(home, R.id.fr_home_featured_product_rv).get(0));
        assertEquals("Sonali Mustard Oil 1L", texts(home, R.id.fr_home_trending_product_rv).get(5));
        assertEquals(3, count(home, R.id.fr_home_middle_ad_banner_rv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fr_home_second_middle_big_banner_iv).getVisibility());
        assertEquals(4, count(home, R.id.fr_home_exclusive_products_rv));
        assertEquals(Arrays.asList("Acme", "Nakshi", "Sonali"), texts(home, R.id.fr_home_featured_brands_list_rv));
        assertEquals(8, count(home, R.id.fr_home_all_products_list_rv));
    }

    /** Each slider page, banner and middle banner opens what its end point names. */
    @Test
    public void promotionsOpenWhatTheyPointTo() throws Exception {
        Activity home = Browse.home();
        Set<String> opened = new HashSet<>();
        // The slider has four pages; idling 4 seconds after each tap moves it to the next page,
        // and the set ignores which page came first.
        for (int page = 0; page < 4; page++) {
            home.findViewById(R.id.item_home_slider_container).performClick();
            opened.add(target(Browse.started()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
        assertEquals(new HashSet<>(Arrays.asList("SingleProductDetailsActivity acme-phone-x", "BrandWiseProductActivity acme",
                "StoreWiseProductActivity banani-fashion", "CategoryWiseProductActivity groceries")), opened);
        home.findViewById(R.id.fr_home_first_offer_banner_iv).performClick();
        assertEquals("CategoryWiseProductActivity sarees", target(Browse.started()));
        home.findViewById(R.id.fr_home_second_offer_banner_iv).performClick();
        assertEquals("SingleProductDetailsActivity acme-smart-tv-43", target(Browse.started()));
        ((RecyclerView) home.findViewById(R.id.fr_home_middle_ad_banner_rv)).getChildAt(1).performClick();
        assertEquals("StoreWiseProductActivity dhaka-gadget-house", target(Browse.started()));
        home.findViewById(R.id.fr_home_second_middle_big_banner_iv).performClick();
        assertEquals("BrandWiseProductActivity sonali", target(Browse.started()));
    }

    /** A top category opens its products, a featured brand its page. */
    @Test
    public void topCategoryAndFeaturedBrandOpenTheirProducts() throws Exception {
        Activity home = Browse.home();
        Browse.click(home, R.id.item_top_categories_container, "Phones");
        Activity phones = Browse.next(home, a -> count(a, R.id.activity_category_wise_product_rv) > 0);
        assertTrue(phones instanceof CategoryWiseProductActivity);
        assertEquals("Phones", texts(phones, R.id.activity_category_wise_product_header_tv).get(0));
        assertEquals(3, count(phones, R.id.activity_category_wise_product_rv));
        assertEquals(Arrays.asList("Acme Phone X", "Acme Phone Lite"), names(phones, R.id.activity_category_wise_product_rv).subList(0, 2));

        Browse.click(home, R.id.item_brand_and_shop_container_layout, "Nakshi");
        Activity nakshi = Browse.next(home, a -> count(a, R.id.activity_brand_wise_product_rv) > 0);
        assertTrue(nakshi instanceof BrandWiseProductActivity);
        assertEquals("Nakshi", texts(nakshi, R.id.activity_brand_wise_product_name_tv).get(0));
        assertEquals(4, count(nakshi, R.id.activity_brand_wise_product_rv));
    }

    /** Paging: the all-products grid loads the next page at the bottom, the exclusive row on a drag to its end; an empty page past the last keeps both. */
    @Test
    public void listsLoadTheNextPage() throws Exception {
        Activity home = Browse.home();
        // Passing the fragment as the owner returns the same HomeViewModel instance the fragment
        // uses, so its page results can be read here.
        HomeViewModel pages = new ViewModelProvider(Browse.fragment(home, HomeFragment.class)).get(HomeViewModel.class);
        NestedScrollView scroll = home.findViewById(R.id.fr_home_nested_scroll_view);
        // Scrolling to the bottom of the content asks for the next all-products page: 8 rows
        // become 16.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue(AppHost.pump(() -> count(home, R.id.fr_home_all_products_list_rv) == 16, 10000));
        // Scrolling repeats on every poll until the view model reports an empty page, the sign
        // that the last page was passed.
        assertTrue(AppHost.pump(() -> {
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            return pages.getAllProducts().getValue().isEmpty();
        }, 10000));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fr_home_all_products_container).getVisibility());
        // 20 rows remain after the empty page: the pages already shown are kept and the section
        // stays visible.
        assertEquals(20, count(home, R.id.fr_home_all_products_list_rv));
        Browse.drag(home.findViewById(R.id.fr_home_exclusive_products_rv));
        // A drag to the end of the exclusive row adds its second page: 4 becomes 7.
        assertTrue(AppHost.pump(() -> count(home, R.id.fr_home_exclusive_products_rv) == 7, 10000));
        assertTrue(AppHost.pump(() -> {
            Browse.drag(home.findViewById(R.id.fr_home_exclusive_products_rv));
            return pages.getExclusiveProduct().getValue().isEmpty();
        }, 10000));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fr_home_exclusive_products_container).getVisibility());
        // The empty page leaves the 7 exclusive products in place.
        assertEquals(7, count(home, R.id.fr_home_exclusive_products_rv));
        assertTrue(texts(home, R.id.fr_home_all_products_list_rv).contains("Sundarbans Honey 500g"));
    }

    private static String target(Intent intent) {
        // The first of these extras the intent carries decides the result, e.g. a brand slug gives
        // "BrandWiseProductActivity acme".
        String[] keys = {Constants.PRODUCT_SLUG_KEY, Constants.BRAND_SLUG_KEY, Constants.STORE_LIST_SLUG_KEY, Constants.CATEGORIES_SLUG_KEY};
        for (String key : keys) {
            if (intent.hasExtra(key)) {
                // The regex strips the package from the class name, keeping only the part after
                // the last dot.
                return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra(key);
            }
        }
        // An intent with none of these extras is returned as its toString, so the mismatch shows
        // in the failed assertion.
        return intent.toString();
    }
}
