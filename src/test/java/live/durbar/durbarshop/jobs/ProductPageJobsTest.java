/*
 * Exercises the product page: what it shows, the price rule, variations, the full-screen image and
 * all-ratings screens, posting a rating with a comment and photo, the cart, the partial-payment
 * cart rule, buy-now and the wishlist heart. Screens.productPage opens the page for a product
 * slug. Screens.rows and AppHost.count read the local Room tables the page writes, and get reads
 * the server's copy with the stored token. setUp starts AppHost and initializes FacebookSdk; some
 * tests call AppHost.logIn for the signed-in paths.
 */
package live.durbar.durbarshop.jobs;

import static live.durbar.durbarshop.jobs.Screens.rows;
import static live.durbar.durbarshop.jobs.Screens.shown;
import static live.durbar.durbarshop.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductFullImageActivity;
import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.checkout.CheckoutActivity;
import live.durbar.durbarshop.view.activity.login.LoginActivity;
import live.durbar.durbarshop.view.activity.review.AllReviewsActivity;
import live.durbar.durbarshop.viewmodel.CartViewModel;

/** Jobs on the product page (SingleProductDetailsActivity), against the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class ProductPageJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startHost();
        // SplashActivity does this first at every start of the app; these tests open the product page directly
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, whichever screens it opened.
        AppHost.resetSdkSingletons();
    }

    @Test
    public void productPageShowsTheProduct() throws Exception {
        Activity page = Screens.productPage("acme-phone-x");
        RecyclerView reviews = page.findViewById(R.id.activity_single_product_details_submit_all_reviews_rv);
        // The ratings list fills later than the page itself, so the adapter is awaited before the
        // checks read it.
        AppHost.pump(() -> reviews.getAdapter() != null, 5000);

        assertEquals("Acme Phone X", text(page, R.id.activity_single_product_details_product_name_tv));
        assertEquals("Acme", text(page, R.id.activity_single_product_details_brand_name_tv));
        assertEquals("Dhaka Gadget House", text(page, R.id.activity_single_product_details_sold_by_tv));
        // Prices are shown with the taka sign and a thousands separator.
        assertEquals("৳22,000", text(page, R.id.activity_single_product_details_product_discounted_price_tv));
        assertEquals("৳25,000", text(page, R.id.activity_single_product_details_product_original_price_tv));
        assertEquals("5 Products available", text(page, R.id.activity_single_product_details_variation_quantity));
        assertTrue(text(page, R.id.activity_single_product_details_product_description_tv).startsWith("A 6.5 inch phone"));
        assertEquals(4.0f, ((RatingBar) page.findViewById(R.id.activity_single_product_details_rating_bar)).getRating(), 0.01);
        assertEquals("Review and ratings (4)", text(page, R.id.activity_single_product_details_all_review_header));
        assertEquals(3, reviews.getAdapter().getItemCount());
        // the empty cart hides the count once Room has answered
        CartViewModel cart = new ViewModelProvider((ViewModelStoreOwner) page).get(CartViewModel.class);
        assertTrue(AppHost.pump(() -> cart.getData().getValue() != null, 5000));
        assertEquals(View.GONE, page.findViewById(R.id.activity_single_product_details_cart_badge).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.activity_single_product_details_variation_quantity).getVisibility());

        // An out-of-stock product keeps the quantity line visible and shows the out_of_stock
        // string in it.
        Activity outOfStock = Screens.productPage("sonali-earbuds");
        assertEquals(View.VISIBLE, outOfStock.findViewById(R.id.activity_single_product_details_variation_quantity).getVisibility());
        assertEquals(outOfStock.getString(R.string.out_of_stock), text(outOfStock, R.id.activity_single_product_details_variation_quantity));
    }

    @Test
    public void priceRule_theLowestOfTheProductsPricesIsShown() throws Exception {
        // price 2200, sale price 1900, display price 1850
        Activity page = Screens.productPage("acme-power-bank");
        // Worked case: of 2200, 1900 and 1850, the lowest (1850) is the shown price and 2200 stays
        // as the original price.
        assertEquals("৳1,850", text(page, R.id.activity_single_product_details_product_discounted_price_tv));
        assertEquals("৳2,200", text(page, R.id.activity_single_product_details_product_original_price_tv));
    }

    @Test
    public void variationsChangeProductIdPriceAndStock() throws Exception {
        Activity page = Screens.productPage("acme-phone-x");
        shown(page, R.id.color_card_color).get(1).performClick(); // Blue: 22,500, 4 in stock
        assertEquals("৳22,500", text(page, R.id.activity_single_product_details_product_discounted_price_tv));
        assertEquals("4 Products available", text(page, R.id.activity_single_product_details_variation_quantity));

        AutoCompleteTextView storage = page.findViewById(R.id.activity_single_product_details_dropdown_tv_one);
        // The dropdown's listener is called directly with position and id 1, without opening its
        // popup.
        storage.getOnItemClickListener().onItemClick(null, null, 1, 1); // 128 GB: 26,000, 3 in stock
        assertEquals("৳26,000", text(page, R.id.activity_single_product_details_product_discounted_price_tv));
        assertEquals("3 Products available", text(page, R.id.activity_single_product_details_variation_quantity));

        page.findViewById(R.id.activity_single_product_details_add_to_cart_btn).performClick();
        AppHost.pump(() -> AppHost.count("cart_info") > 0, 5000);
        // The cart row takes the id of the chosen variation, not of the base product.
        assertEquals("104", rows("SELECT productId FROM cart_info"));
        // the row keeps the chosen variation's price, not the product's 22,000
        assertEquals("26000", rows("SELECT productDiscountedPrice FROM cart_info"));
    }

    @Test
    public void anImageOpensFullScreen() throws Exception {
        Activity page = Screens.productPage("acme-phone-x");
        page.findViewById(R.id.activity_single_product_details_slider_iv).performClick();
        Activity full = AppHost.follow(page);
        assertEquals(SingleProductFullImageActivity.class, full.getClass());
        // The full-screen activity gets the image's URL as its url extra and must load it into its
        // ImageView.
        assertTrue(full.getIntent().getStringExtra("url").endsWith("/storage/products/acme-phone-x-1.png"));
        ImageView image = full.findViewById(R.id.image_view);
        assertTrue(AppHost.pump(() -> image.getDrawable() != null, 5000));
    }

    @Test
    public void allReviewsListsEveryReviewWithTheAverage() throws Exception {
        Activity page = Screens.productPage("acme-phone-x");
        page.findViewById(R.id.activity_single_product_details_all_review_view_all_tv).performClick();
        Activity all = AppHost.follow(page);
        assertEquals(AllReviewsActivity.class, all.getClass());
        RecyclerView reviews = all.findViewById(R.id.activity_all_reviews_rv);
        // The all-ratings screen lists all four entries, while the product page showed three.
        assertTrue(AppHost.pump(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() == 4, 5000));
        assertEquals("4.0", text(all, R.id.activity_all_reviews_user_rating_tv));
        assertEquals("4 Ratings", text(all, R.id.activity_all_reviews_rating_total_rating_counter_tv));
    }

    @Test
    public void aLoggedInCustomerWritesAReviewWithStarsCommentAndPhoto() throws Exception {
        AppHost.logIn();
        Activity page = Screens.productPage("acme-phone-lite", true);
        assertEquals(View.GONE, page.findViewById(R.id.activity_single_product_details_login_status_tv).getVisibility());
        RatingBar stars = page.findViewById(R.id.activity_single_product_details_review_ratingbar);
        stars.setRating(2);
        stars.setRating(0); // dragged back to no star: at least one stays
        // Setting zero after two leaves one star, so the minimum is one.
        assertEquals(1f, stars.getRating(), 0.01);
        ((TextView) page.findViewById(R.id.activity_single_product_details_submit_review_et)).setText("Good value.");

        // With read permission granted, the upload area starts the image picker for a result
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        page.findViewById(R.id.activity_single_product_details_submit_review_image_upload_container).performClick();
        AppHost.pump(() -> shadowOf(page).peekNextStartedActivityForResult() != null, 5000);
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        // An 8 x 8 PNG in the cache folder serves as the chosen picture; receiveResult hands its
        // file URI back to the page.
        File png = new File(page.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The counter shows one picture attached out of six allowed.
        assertTrue(AppHost.pump(() -> "1 / 6".equals(text(page, R.id.activity_single_product_details_submit_review_uploaded_image_counter_tv)), 3000));

        page.findViewById(R.id.activity_single_product_details_review_submit_btn_container).performClick();
        assertTrue(AppHost.pump(() -> "Thank you for your review!".equals(ShadowToast.getTextOfLatestToast()), 10000));
        String reviews = get("/api/v1/product-reviews/2");
        // Reads the server's ratings for product 2 and requires the one-star rating, the comment
        // and an uploaded image path; the body goes into the failure message.
        assertTrue(reviews, reviews.contains("\"rating\":1.0") && reviews.contains("Good value.") && reviews.contains("/storage/reviews/upload-"));
    }

    @Test
    public void addToCartStoresTheRowWithTheStoreAndReAddingResetsTheQuantity() throws Exception {
        Activity page = Screens.productPage("acme-phone-lite");
        View addToCart = page.findViewById(R.id.activity_single_product_details_add_to_cart_btn);
        addToCart.performClick();
        // The row is saved with product id 2, quantity 1 and the store's name and image URL,
        // joined by spaces.
        assertTrue(AppHost.pump(() -> AppHost.count("cart_info") == 1, 5000));
        assertEquals("2 1 Dhaka Gadget House " + AppHost.backend().baseUrl() + "/storage/stores/dhaka-gadget-house.png",
                rows("SELECT productId, productQuantity, storeName, storeImage FROM cart_info"));
        assertEquals("1", text(page, R.id.activity_single_product_details_cart_badge));

        // Changes the stored quantity on Room's write executor; get() blocks until the write has
        // finished, so the next click sees it.
        RoomDb.databaseWriteExecutor.submit(() -> RoomDb.getINSTANCE(page).cartDao().updateProductQuantity(3, 2)).get();
        addToCart.performClick();
        // Adding the same product again sets the quantity back to 1 instead of adding to it.
        assertTrue(AppHost.pump(() -> "1".equals(rows("SELECT productQuantity FROM cart_info")), 5000));
    }

    @Test
    public void partialPaymentRule_aPartialProductAsksToEmptyTheCartFirst() throws Exception {
        // An ordinary product goes into the cart first, so the partial-payment product meets a
        // non-empty cart.
        Screens.productPage("acme-phone-lite").findViewById(R.id.activity_single_product_details_add_to_cart_btn).performClick();
        assertTrue(AppHost.pump(() -> AppHost.count("cart_info") == 1, 5000));

        Activity tv = Screens.productPage("acme-smart-tv-43");
        tv.findViewById(R.id.activity_single_product_details_add_to_cart_btn).performClick();
        // The add-to-cart click opens the confirmation dialog; its message must be the
        // partial_add_to_cart_dialog_message string.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(tv.getString(R.string.partial_add_to_cart_dialog_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting leaves a single row: product 4 with its partial flag set to 1, which shows the
        // earlier item was removed.
        assertTrue(AppHost.pump(() -> "4 1".equals(rows("SELECT productId, isPartialEnabled FROM cart_info")), 5000));
    }

    @Test
    public void buyNowChecksTheVariationAddsToCartAndOpensCheckout() throws Exception {
        // without variations there is nothing to pick: a guest is sent to log in
        Screens.productPage("acme-phone-lite").findViewById(R.id.activity_single_product_details_buy_now_btn).performClick();
        // A guest pressing buy-now on a product without variations is sent to the login screen.
        assertTrue(AppHost.pump(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Empties the cart, so the count check later starts from zero.
        RoomDb.databaseWriteExecutor.submit(() -> RoomDb.getINSTANCE(RuntimeEnvironment.getApplication()).cartDao().deleteAllProductFromCart()).get();

        AppHost.logIn();
        Activity page = Screens.productPage("acme-phone-x");
        View buyNow = page.findViewById(R.id.activity_single_product_details_buy_now_btn);
        buyNow.performClick();
        // With variations and none chosen, buy-now puts an error on the dropdown and adds nothing
        // to the cart.
        assertEquals("Please select a variation.", ((TextInputLayout) page.findViewById(R.id.activity_single_product_details_dropdown_til_one)).getError());
        assertEquals(0, AppHost.count("cart_info"));

        ((AutoCompleteTextView) page.findViewById(R.id.activity_single_product_details_dropdown_tv_one)).getOnItemClickListener().onItemClick(null, null, 0, 0);
        // After the first option is chosen, buy-now adds that variation and opens checkout.
        buyNow.performClick();
        assertTrue(AppHost.pump(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        assertEquals(CheckoutActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("103", rows("SELECT productId FROM cart_info"));
    }

    @Test
    public void theHeartAddsToAndRemovesFromTheWishlist() throws Exception {
        AppHost.logIn();
        Activity page = Screens.productPage("acme-phone-x");
        ImageView heart = page.findViewById(R.id.img_heart);
        // The first tap adds the product to the wishlist, shows a toast and swaps in the
        // filled-heart drawable.
        heart.performClick();
        assertTrue(AppHost.pump(() -> "1".equals(rows("SELECT productId FROM user_wishlist")), 5000));
        assertEquals("Added to your wishlist.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_black, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // The second tap removes the product both locally and on the server, whose wishlist must
        // come back as an empty JSON array.
        heart.performClick();
        assertTrue(AppHost.pump(() -> AppHost.count("user_wishlist") == 0, 5000));
        assertEquals("Removed from your wishlist.", ShadowToast.getTextOfLatestToast());
        assertTrue(get("/api/v1/wishlist").equals("[]"));
    }

    /** A GET on the backend stand-in with the logged-in customer's token. */
    private static String get(String path) throws Exception {
        // Builds the URL from the backend's base URL and sends the stored token. getInputStream
        // throws an IOException on an error status, which fails the calling test.
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + path).openConnection();
        http.setRequestProperty("Authorization", "Bearer " + Constants.getUserToken(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN_KEY));
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
