/*
 * Drives the catalogue screens under Robolectric: product lists opened from home's "see all"
 * links, the brand list and brand pages, the category tab, and the category and slider product
 * lists. A test either starts from Browse.home() and follows the activity the tap starts with
 * Browse.next, or builds the screen directly from an intent that carries a slug or route extra.
 * Lists fill asynchronously, so each check first pumps through AppHost.pump until a RecyclerView
 * reaches a known count, and only then reads names or texts. Every test runs on a 411x891dp screen
 * unless it overrides the qualifier.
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

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.slider_details_multiple_product.SliderMultipleProductActivity;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.brand.AllBrandsActivity;
import live.durbar.durbarshop.view.activity.brand.BrandWiseProductActivity;
import live.durbar.durbarshop.view.activity.category_wise_product.CategoryWiseProductActivity;

/** Jobs on product lists, brands and categories, against the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CatalogueJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from a freshly started host instead of one
        // left by an earlier test.
        AppHost.startHost();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test as the pair of setUp, so each test begins from the same reset
        // state.
        AppHost.resetSdkSingletons();
    }

    /** "see all featured" lists the seven featured products. */
    @Test
    public void featuredProductsList() throws Exception {
        Activity home = Browse.home();
        home.findViewById(R.id.item_home_see_all_featured_products_tv).performClick();
        // The wait only asks for a non-empty list rather than exactly 7, so a wrong count fails on
        // the assertEquals below with the real number instead of timing out.
        Activity list = Browse.next(home, a -> count(a, R.id.activity_product_list_rv) > 0);
        assertEquals("Featured products", texts(list, R.id.activity_product_list_header_tv).get(0));
        assertEquals(7, count(list, R.id.activity_product_list_rv));
        // subList(0, 2) pins only the order of the first two products; the remaining five are
        // covered by the count alone.
        assertEquals(Arrays.asList("Acme Phone X", "Acme Phone Lite"), names(list, R.id.activity_product_list_rv).subList(0, 2));
    }

    /** "see all exclusive" shows the first page and adds the next on a drag to the end (of a small screen). */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void exclusiveProductsListPages() throws Exception {
        Activity home = Browse.home();
        home.findViewById(R.id.fr_home_see_all_exclusive_products_tv).performClick();
        // Waiting for exactly 4, the first page here, gives the drag a known starting point;
        // reaching 7 afterwards means the second page added 3 products.
        Activity list = Browse.next(home, a -> count(a, R.id.activity_product_list_rv) == 4);
        assertEquals("Acme Phone X", names(list, R.id.activity_product_list_rv).get(0));
        Browse.drag(list.findViewById(R.id.activity_product_list_rv));
        // pump returns whether the condition held within the 10000 limit, so a page that never
        // arrives fails here rather than hanging the test.
        assertTrue(AppHost.pump(() -> count(list, R.id.activity_product_list_rv) == 7, 10000));
    }

    /** A flash sale's "see all" lists that sale's products under its name. */
    @Test
    public void flashSaleProductsList() throws Exception {
        Activity home = Browse.home();
        RecyclerView sales = home.findViewById(R.id.fr_home_all_flash_sale_rv);
        // Child 1 is the second laid-out sale row, whose header below reads "Gadget Hour"; child 0
        // would open a different sale.
        sales.getChildAt(1).findViewById(R.id.item_all_flash_sale_see_all_product_tv).performClick();
        Activity list = Browse.next(home, a -> count(a, R.id.activity_product_list_rv) > 0);
        assertEquals("Gadget Hour", texts(list, R.id.activity_product_list_header_tv).get(0));
        // Comparing the whole list, not a prefix, also checks that this sale has exactly these two
        // products.
        assertEquals(Arrays.asList("Acme Power Bank 10000mAh", "Acme Smart Watch"), names(list, R.id.activity_product_list_rv));
    }

    /** "see all brands" lists every brand, a brand opens its page. */
    @Test
    public void allBrandsList() throws Exception {
        Activity home = Browse.home();
        home.findViewById(R.id.fr_home_see_all_brands_tv).performClick();
        Activity brands = Browse.next(home, a -> count(a, R.id.activity_all_brands_rv) > 0);
        assertTrue(brands instanceof AllBrandsActivity);
        assertEquals("All brands", texts(brands, R.id.activity_all_brands_product_header_tv).get(0));
        assertEquals(Arrays.asList("Acme", "Nakshi", "Sonali", "Padma Books"), names(brands, R.id.activity_all_brands_rv));
        // Browse.click taps the item whose text matches "Padma Books", so the result does not
        // depend on the brand's position in the list.
        Browse.click(brands, R.id.item_home_product_container, "Padma Books");
        // Only the started intent is read, without building the brand screen; the slug
        // "padma-books" comes from the tapped brand, not from its display name.
        Intent opened = Browse.started();
        assertEquals(BrandWiseProductActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("padma-books", opened.getStringExtra(Constants.BRAND_SLUG_KEY));
    }

    /** A brand's page shows its name, rating and products. */
    @Test
    public void brandPageShowsItsProducts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandWiseProductActivity.class).putExtra(Constants.BRAND_SLUG_KEY, "sonali");
        // setup() takes the activity through create, start and resume, which the screen needs
        // before it fetches the brand's data.
        Activity brand = Robolectric.buildActivity(BrandWiseProductActivity.class, intent).setup().get();
        assertTrue(AppHost.pump(() -> count(brand, R.id.activity_brand_wise_product_rv) > 0, 10000));
        assertEquals("Sonali", texts(brand, R.id.activity_brand_wise_product_name_tv).get(0));
        // The rating is compared as text, so both its value and its one-decimal formatting "3.9"
        // are checked.
        assertEquals("3.9", texts(brand, R.id.activity_brand_details_rating_tv).get(0));
        assertEquals(Arrays.asList("Sonali Feature Phone", "Sonali Earbuds", "Sonali Basmati Rice 5kg", "Sonali Mustard Oil 1L"),
                names(brand, R.id.activity_brand_wise_product_rv));
    }

    /** The category tab: a root with children shows its sub and sub-of-sub categories, one without up to four products and "see all". */
    @Test
    public void categoryTree() throws Exception {
        Activity dash = Browse.home();
        // The categories tab switches content inside the same activity, so the waits below poll
        // dash itself rather than calling Browse.next.
        dash.findViewById(R.id.bottom_bar_menu_categories).performClick();
        assertTrue(AppHost.pump(() -> count(dash, R.id.fr_all_categories_rv) > 0, 5000));
        assertEquals(Arrays.asList("Electronics", "Fashion", "Groceries", "Books"), names(dash, R.id.fr_all_categories_rv));
        // before any tap, the first root shows its sub-categories and the loading image has gone
        assertTrue(AppHost.pump(() -> count(dash, R.id.fr_child_categories_container_rv) > 0, 5000));
        // Each sub-category that has children is followed by an "Expand" label and then those
        // children: Phones with Smartphones and Feature Phones, Audio with Headphones.
        assertEquals(Arrays.asList("Phones", "Expand", "Smartphones", "Feature Phones", "Audio", "Expand", "Headphones"), texts(dash, R.id.fr_child_categories_container_rv));
        assertEquals(View.GONE, dash.findViewById(R.id.fr_all_categories_loading_iv).getVisibility());
        Browse.click(dash, R.id.item_product_category_container_layout, "Fashion");
        assertTrue(AppHost.pump(() -> count(dash, R.id.fr_child_categories_container_rv) > 0, 5000));
        assertEquals(Arrays.asList("Men", "Expand", "Shirts", "Women", "Expand", "Sarees"), texts(dash, R.id.fr_child_categories_container_rv));
        Browse.click(dash, R.id.item_product_category_container_layout, "Groceries");
        // Groceries has no sub-categories, so the tab shows its products instead: here three
        // products, followed by a "See all" entry in the same list.
        assertTrue(AppHost.pump(() -> count(dash, R.id.fr_all_categories_root_categories_product_rv) > 0, 10000));
        assertEquals(Arrays.asList("Sonali Basmati Rice 5kg", "Sonali Mustard Oil 1L", "Green Tea 100g", "See all"),
                names(dash, R.id.fr_all_categories_root_categories_product_rv));
        Browse.click(dash, R.id.item_root_category_product_see_all_tv, "See all");
        Intent opened = Browse.started();
        assertEquals(CategoryWiseProductActivity.class.getName(), opened.getComponent().getClassName());
        // "See all" passes the root's slug, "groceries", under the categories key.
        assertEquals("groceries", opened.getStringExtra(Constants.CATEGORIES_SLUG_KEY));
    }

    /** A category's products under its title, the next page on a drag to the end. */
    @Test
    public void categoryProductsPage() throws Exception {
        // The slug extra alone picks the category; the title shown below comes from the data
        // loaded for that slug.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryWiseProductActivity.class).putExtra(Constants.CATEGORIES_SLUG_KEY, "electronics");
        Activity category = Robolectric.buildActivity(CategoryWiseProductActivity.class, intent).setup().get();
        // A first page of 6 and 9 after one drag means the second page adds 3 products.
        assertTrue(AppHost.pump(() -> count(category, R.id.activity_category_wise_product_rv) == 6, 10000));
        assertEquals("Electronics", texts(category, R.id.activity_category_wise_product_header_tv).get(0));
        Browse.drag(category.findViewById(R.id.activity_category_wise_product_rv));
        assertTrue(AppHost.pump(() -> count(category, R.id.activity_category_wise_product_rv) == 9, 10000));
    }

    /** The slider product list shows its title and pages its route's products. */
    @Test
    public void sliderProductListPages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SliderMultipleProductActivity.class)
                .putExtra(Constants.SLIDER_TITLE_KEY, "Trending now").putExtra(Constants.SLIDER_LIST_OF_PRODUCTS_KEY, "trending-products");
        Activity slider = Robolectric.buildActivity(SliderMultipleProductActivity.class, intent).setup().get();
        // Four products on the first page, eight after a drag, so each page of this route holds 4.
        assertTrue(AppHost.pump(() -> count(slider, R.id.activity_slider_multiple_product_list_rv) == 4, 10000));
        assertEquals("Trending now", texts(slider, R.id.activity_slider_multiple_product_list_header_tv).get(0));
        Browse.drag(slider.findViewById(R.id.activity_slider_multiple_product_list_rv));
        assertTrue(AppHost.pump(() -> count(slider, R.id.activity_slider_multiple_product_list_rv) == 8, 10000));
    }
}
