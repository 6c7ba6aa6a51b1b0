/*
 * Shows one product, fetched by the slug in the launching intent, and lets the user pick variants,
 * add to cart or buy, toggle the wishlist and read or post reviews. onCreate binds views, sends
 * the wishlist and product requests on the shared Volley queue and wires the click handlers. The
 * product response fills the page, builds the colour list and up to two variation dropdowns, then
 * starts the reviews request. productId, price and discountPrice start from the product, and each
 * colour or dropdown pick overwrites them, so later cart, wishlist and review requests use the
 * last variant picked.
 */
package live.durbar.durbarshop.activities.single_product_details;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.smarteist.autoimageslider.SliderView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.adapter.reviews.ReviewImagesForUploadRvAdapter;
import live.durbar.durbarshop.adapter.reviews.ReviewRvAdapter;
import live.durbar.durbarshop.adapter.single_product_details.SingleProductColorAdapter;
import live.durbar.durbarshop.adapter.single_product_details.SingleProductDetailsSliderAdapter;
import live.durbar.durbarshop.database.AddToCartHelper;
import live.durbar.durbarshop.service.model.reviews.AllReviews;
import live.durbar.durbarshop.service.model.reviews.Review;
import live.durbar.durbarshop.service.model.reviews.response.ReviewResponse;
import live.durbar.durbarshop.service.model.single_product_details.ProductOfSingleProductDetails;
import live.durbar.durbarshop.service.model.single_product_details.SingleProductDetails;
import live.durbar.durbarshop.service.model.single_product_details.VariationAttribute;
import live.durbar.durbarshop.service.model.wishlist.UserWishlist;
import live.durbar.durbarshop.service.model.wishlist.WishListResponse;
import live.durbar.durbarshop.service.network.api.DataPart;
import live.durbar.durbarshop.service.network.api.VolleyMultipartRequest;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.brand.BrandWiseProductActivity;
import live.durbar.durbarshop.view.activity.checkout.CheckoutActivity;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.view.activity.login.LoginActivity;
import live.durbar.durbarshop.view.activity.review.AllReviewsActivity;
import live.durbar.durbarshop.view.activity.store.StoreWiseProductActivity;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.UserViewModel;
import live.durbar.durbarshop.viewmodel.WishListViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The activity is the callback target for four adapters: slider image taps, colour chip taps,
 * review image taps and the list of images queued for upload. Each adapter is built with this
 * activity as its listener.
 */
public class SingleProductDetailsActivity extends AppCompatActivity
        implements
        SingleProductDetailsSliderAdapter.SingleProductDetailsSliderAdapterClickListener,
        SingleProductColorAdapter.OnSingleProductColorAdapterClickListener,
        ReviewRvAdapter.OnImageClickListener,
        ReviewImagesForUploadRvAdapter.GetListForUpload {

    /**
     * Used as the log tag and as the screen name passed to each
     * Constants.insertActivityDataToLocal tracking call.
     */
    public static String TAG = SingleProductDetailsActivity.class.getSimpleName();

    /**
     * Receives the local activity-tracking records written through
     * Constants.insertActivityDataToLocal on clicks, back presses and wishlist changes.
     */
    private UserActivityTrackViewModel userActivityTrackViewModel;
    /**
     * App-events logger created in onCreate; add-to-cart and add-to-wishlist events are logged
     * through it with the product's base price as the value.
     */
    AppEventsLogger logger;

    private View reviewSubmitContainerShadow;
    private TextView reviewAndRatingsViewAllTv, reviewHeaderTv, loginStatusTv, productOriginalPriceTv, reviewCountTv, timerTv, variationQuantity;
    private NestedScrollView scrollContainer;
    private LinearLayout colorContainer, bottomBar, soldByContainer, brandContainer;
    private SliderView sliderView;

    private CoordinatorLayout snackBarContainer;
    private ConstraintLayout uploadImageContainer, allReviewContainer, imgBackContainer;
    private RatingBar ratingBar;
    private ImageView img_back;
    private TextInputLayout userReviewInputTil, dropdownTilOne, dropdownTilTwo;
    private TextInputEditText userReviewInputEt;
    private AutoCompleteTextView dropdownAtvOne, dropdownAtvTwo;
    private AppCompatButton reviewSubmitBtn, addToCartBtn, buyNowBtn;
    private RecyclerView allReviewsRv, colorRv, reviewImagesForUploadRv;
    private ReviewImagesForUploadRvAdapter reviewImagesRvAdapter;
    private SpinKitView submitBtnSkv;
    /**
     * Parallel lists filled by configureDropdownDataOne and configureDropdownDataTwo. The entry at
     * position i in each list belongs to the item at position i of the matching dropdown, so a
     * click position indexes all of them directly.
     */
    private List<String> dropDownOnePrice, dropDownTwoPrice, dropdownDataListOneProductId, dropdownDataListTwoProductId;
    /**
     * Quantities as strings, in the same order as the dropdown items. They are passed to
     * setVariationQty when an item is picked.
     */
    private List<String> dropDownOneQuantity, dropDownTwoQuantity;
    private ConstraintLayout reviewSubmitBtnContainer, reviewSubmitMainContainer;
    private CartViewModel cartViewModel;
    private WishListViewModel wishListViewModel;
    private UserViewModel userViewModel;
    ConstraintLayout li_heart;
    ImageView img_heart;

    private RequestQueue requestQueue;
    private SingleProductDetailsSliderAdapter sliderAdapter;
    private SingleProductDetails singleProductDetails;
    /**
     * Stays null until getProductDetails parses a response with a product. The cart,
     * wishlist-event and variation-price code dereferences it, so those paths expect a loaded
     * product.
     */
    private ProductOfSingleProductDetails productOfSingleProductDetailsIntro;
    private TextView productNameTv, productDescriptionTv, productDiscountedPriceTv, productBrandTv, productSoldByTv, productDetailsTitleTv, productDetailsTv;
    private WebView contentWebView, descriptionWebView;
    private ImageView reviewLockIv, productNotFoundIv, progressBar;
    private LinearProgressIndicator progressIndicator;
    private MaterialRatingBar reviewRatingBar;
    private FrameLayout goToCartContainer;
    private TextView cartBadgeTv;

    /**
     * slug comes from the intent and builds the product URL and the tracking labels. brandSlug and
     * storeSlug are set only when the product has a brand or seller; otherwise they stay null and
     * their containers are hidden.
     */
    private String selectedColorTitle, slug, brandSlug, storeSlug;
    String[] sizes = {"M", "L", "XL", "XXL"};
    Integer[] img_Notification = {
            R.drawable.rectangle_gray_box_home, R.drawable.rectangle_gray_box_home, R.drawable.rectangle_gray_box_home,
            R.drawable.rectangle_gray_box_home, R.drawable.rectangle_gray_box_home,
    };
    String txt_Title[] = {"Coriander Product \ntitle will be here", "Corn Product \ntitle will be here", "Coriander Product \ntitle will be here", "Corn Product \ntitle will be here", "Coriander Product \ntitle will be here"};
    String txt_price[] = {"$12", "$10", "$12", "$10", "$12"};
    /**
     * productId is sent with the cart, wishlist and review requests. It starts as the product's
     * own id and is replaced by the id of any colour or dropdown item picked. isPartial mirrors
     * the first cart item's partial-payment flag, or -1 when the cart is empty or null.
     */
    private int productId, isPartial;
    /**
     * price is the amount shown struck through and discountPrice is the amount charged. Both are
     * passed to the cart helper, and both are recomputed on each variant pick.
     */
    private int price, discountPrice;
    /**
     * The dropdown flags turn true on the first pick and are never reset, so buyNow validation
     * passes once an item has been chosen. isUserLoggedIn follows the profile observer.
     */
    private boolean isDropdownOneSelected = false, isDropdownTwoSelected = false, isCartEmpty, isUserLoggedIn;

    /**
     * Runs after onCreate on first launch as well, so both calls happen twice then.
     * progressCounter only sets a fixed value, so the repeat has no extra effect.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startTimer();
        progressCounter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_product_details_details);
        // ViewModelProvider keyed to this activity returns the same instance across configuration
        // changes for the life of this screen.
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);
        logger = AppEventsLogger.newLogger(this);
        // The slug is the only input the screen needs; the product URL, the tracking labels and
        // the wishlist id lookups all depend on it.
        slug  = getIntent().getStringExtra(Constants.PRODUCT_SLUG_KEY);
        Log.v("searchid",slug);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        wishListViewModel = new ViewModelProvider(this).get(WishListViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        // isUserLoggedIn is true whenever the profile LiveData holds a non-null value. It is read
        // later by the heart click, buyNow and getAllReviews, so those see whatever the observer
        // last delivered.
        userViewModel.getProfileDetails().observe(this, userDataResponse -> {
            isUserLoggedIn = userDataResponse != null;
        });
        // Every view field is assigned here, so this has to run before the listeners below and
        // before any network callback touches a view.
        bindViews();
        // Fetches the server wishlist into WishListViewModel. The observer registered in
        // getProductDetails then decides whether the heart is filled.
        getWishList();

        // progressBar is an ImageView, and Glide plays the loading drawable in it until a product,
        // a not-found result or an error hides it.
        Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.anim_durbar_loading)).into(progressBar);

        // The content and the bottom bar stay hidden until the product response arrives;
        // getProductDetails shows them only when a product was parsed.
        scrollContainer.setVisibility(View.GONE);

        bottomBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        productNotFoundIv.setVisibility(View.GONE);

        getProductDetails();
        startTimer();
        progressCounter();


        // Keeps the cart badge and the partial-payment state in step with the stored cart. For
        // example, three items whose first has flag 1 give isCartEmpty false, isPartial 1 and a
        // badge of "3". A null or empty list gives isPartial -1, which addToCartProduct treats as
        // an empty cart.
        cartViewModel.getData().observe(this, productList -> {
            if (productList != null) {
                if (productList.size() > 0) {
                    isCartEmpty = false;
                    isPartial = productList.get(0).getIsPartialEnabled();
                    cartBadgeTv.setText(String.valueOf(productList.size()));
                    cartBadgeTv.setVisibility(View.VISIBLE);
                } else {
                    isCartEmpty = true;
                    isPartial = -1;
                    cartBadgeTv.setVisibility(View.GONE);
                }
            } else {
                isCartEmpty = true;
                isPartial = -1;
                cartBadgeTv.setVisibility(View.GONE);
            }
        });
        // A logged-in user toggles the wishlist; anyone else is sent to LoginActivity and the
        // heart is left unchanged.
        img_heart.setOnClickListener( view -> {
            if (isUserLoggedIn) {

                showWishlistProduct();
            } else {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            }
        } );

        //back button
        imgBackContainer.setOnClickListener(view -> onBackPressed());

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for setStatusBarColor to take effect,
        // and translucency is cleared so the white colour is drawn instead of a translucent
        // overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // Unlike Buy Now, this adds straight away without checking the dropdowns. The cart entry
        // uses whatever productId and prices are current, which may be the base product's.
        addToCartBtn.setOnClickListener(v -> addToCartProduct(false));
        // With items in the cart, the dashboard opens with the cart fragment flag and this screen
        // finishes. An empty cart only shows a toast.
        goToCartContainer.setOnClickListener(v -> {
            Constants.insertActivityDataToLocal(getApplicationContext(),
                    Constants.ACTIVITY_HEADER + "Product Slug : " + slug,
                    TAG,
                    Constants.EVENT_HEADER + "Go To Cart Button Clicked",
                    userActivityTrackViewModel);
            if (isCartEmpty) {
                Toast.makeText(getApplicationContext(), "Cart is empty!", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(getApplicationContext(), DashBoardActivity.class).putExtra(Constants.SHOW_CART_FRAGMENT, Constants.SHOW_CART_FRAGMENT));
                finish();
            }
        });

        // Brand and seller taps pass their slugs to the listing screens. The slugs are set in
        // getProductDetails only when the brand or seller is present; otherwise their containers
        // are hidden.
        productBrandTv.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), BrandWiseProductActivity.class).putExtra(Constants.BRAND_SLUG_KEY, brandSlug)));
        productSoldByTv.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), StoreWiseProductActivity.class).putExtra(Constants.STORE_LIST_SLUG_KEY, storeSlug)));

        // Errors are cleared first, then at most one is set: dropdown one is checked before
        // dropdown two. Hidden dropdowns are skipped, so a product without variations goes
        // straight to addToCartProduct(true).
        buyNowBtn.setOnClickListener(v -> {
            dropdownTilOne.setError(null);
            dropdownTilTwo.setError(null);
            if (dropdownTilOne.getVisibility() == View.VISIBLE && !isDropdownOneSelected) {
                dropdownTilOne.setError("Please select a variation.");
            } else if (dropdownTilTwo.getVisibility() == View.VISIBLE && !isDropdownTwoSelected) {
                dropdownTilTwo.setError("Please select a variation.");
            } else {
                addToCartProduct(true);
            }
        });

        // Dropdown two stays disabled until an item in dropdown one is picked; the listener below
        // enables it.
        dropdownAtvTwo.setEnabled(false);
        dropdownTilTwo.setEnabled(false);

        // Picking from dropdown one sets productId, price and quantity from the same position in
        // its parallel lists. For example, position 2 reads dropdownDataListOneProductId.get(2),
        // dropDownOnePrice.get(2) and dropDownOneQuantity.get(2).
        dropdownAtvOne.setOnItemClickListener((parent, view, position, id) -> {
            dropdownTilOne.setError(null);
            isDropdownOneSelected = true;
            dropdownAtvTwo.setEnabled(true);
            dropdownTilTwo.setEnabled(true);
            productId = Integer.parseInt(dropdownDataListOneProductId.get(position));
            setVariationPrice(dropDownOnePrice.get(position));
            setVariationQty(dropDownOneQuantity.get(position));
            Log.v("Single", dropDownOnePrice.get(position) + "position: " + position);
        });

        // A later pick here overrides the productId and price set by dropdown one, so the cart
        // gets the second dropdown's variant when both are used.
        dropdownAtvTwo.setOnItemClickListener((parent, v, position, id) -> {
            dropdownTilTwo.setError(null);
            isDropdownTwoSelected = true;
            productId = Integer.parseInt(dropdownDataListTwoProductId.get(position));
            setVariationPrice(dropDownTwoPrice.get(position));
            setVariationQty(dropDownTwoQuantity.get(position));
        });

        // Keeps the review rating at 1 or above. A drag to 0.5 or 0 is snapped back to 1 before
        // anything reads it.
        reviewRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating <= 1) {
                ratingBar.setRating(1);
            }
        });

        // Logged with the same avatar label used as both activity and event text, then the storage
        // permission is requested before the picker opens.
        uploadImageContainer.setOnClickListener(v -> {
            Constants.insertActivityDataToLocal(getApplicationContext(),
                    Constants.ACTIVITY_HEADER + "Avatar Change Button Clicked",
                    TAG,
                    Constants.EVENT_HEADER + "Avatar Change Button Clicked",
                    userActivityTrackViewModel);
            // Dexter checks or requests READ_EXTERNAL_STORAGE. The picker opens only from
            // onPermissionGranted; a denial does nothing.
            Dexter.withContext(getApplicationContext())
                    .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            // The picker builds an intent with a compression limit of 256, and the
                            // intent is launched through mLauncher so the result comes back to its
                            // callback. The Kotlin lambda must return Unit.INSTANCE.
                            ImagePicker.with(SingleProductDetailsActivity.this)
                                    .compress(256)
                                    .createIntent(intent -> {
                                        mLauncher.launch(intent);
                                        return Unit.INSTANCE;
                                    });
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            // Continuing the token lets the system permission dialog show instead
                            // of stopping at the rationale step.
                            permissionToken.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                        }
                    }).check();
        });

        // Sets up the upload grid and its adapter before any picked image can arrive, because the
        // mLauncher callback passes images straight to reviewImagesRvAdapter.
        configureUserReviewImagesForUpload();

        // The review text is trimmed, so whitespace alone counts as empty and only sets the error.
        // Otherwise the error is cleared and the current image list is posted with the text.
        reviewSubmitBtnContainer.setOnClickListener(v -> {
            String userReview = userReviewInputEt.getText().toString().trim();
            Constants.textInputLayoutErrorNull(userReviewInputTil, userReviewInputEt);
            if (TextUtils.isEmpty(userReview)) {
                userReviewInputTil.setError("Please, enter a review");
            } else {
                Constants.textInputLayoutErrorNull(userReviewInputTil, userReviewInputEt);
                uploadReview(imagesListForUpload, userReview);
            }
        });

        //view all review page
        reviewAndRatingsViewAllTv.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), AllReviewsActivity.class).putExtra(Constants.REVIEW_AVERAGE_RATING_KEY, String.valueOf(averageRating)).putExtra(Constants.REVIEW_PRODUCT_ID_KEY, String.valueOf(productId))));
    } // oncreate end


    /**
     * Tracks the tap, logs an add-to-cart event, then chooses among three paths by the cart's
     * partial-payment state. A non-empty cart whose flag clashes with this product first needs the
     * user's consent to empty the cart. Each path calls AddToCartHelper with the current
     * productId, price and discountPrice and the first image, so the product needs at least one
     * image.
     */
    private void addToCartProduct(boolean buyNow) {
        Constants.insertActivityDataToLocal(
                getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug : " + slug,
                TAG,
                Constants.EVENT_HEADER + "Added To Cart Click",
                userActivityTrackViewModel);

        // The event carries the current productId, but its value is the base product price, not a
        // picked variant's price.
        Bundle params2 = new Bundle();
        params2.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(productId));
        params2.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "addedToCart");
        params2.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "BDT");
        logger.logEvent("fb_mobile_add_to_cart", productOfSingleProductDetailsIntro.getPrice(), params2);

        // A missing partial-payment flag counts as 0, so the comparison with isPartial below
        // always sees an int.
        int isPartialPaymentEnable = productOfSingleProductDetailsIntro.getIsPartialPaymentEnable() == null ? 0 : productOfSingleProductDetailsIntro.getIsPartialPaymentEnable();
        // A missing seller is stored in the cart as "no brand".
        String sold_by = productOfSingleProductDetailsIntro.getSold_by() != null ? productOfSingleProductDetailsIntro.getSold_by() : "no brand";
        // isPartial is -1 only for an empty cart, and that case skips the dialog entirely.
        if (isPartial >= 0) {
            // The dialog shows when the flags differ or the cart is partial. For example, cart 0
            // and product 0 adds directly; cart 0 and product 1 asks; cart 1 and product 1 also
            // asks, so a partial cart holds one addition at a time.
            if ((isPartialPaymentEnable != isPartial) || isPartial == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.partial_add_to_cart_dialog_message))
                        .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {
                            // The cart is emptied before the add, so the new item ends up alone.
                            // Cancel leaves the cart as it was and adds nothing.
                            cartViewModel.deleteAllProductFromCart();
                            AddToCartHelper.addToCart(this, cartViewModel, productId, Constants.getImageURL(productOfSingleProductDetailsIntro.getImages().get(0)),
                                    productOfSingleProductDetailsIntro.getName(), sold_by,
                                    price, discountPrice, 1, 0, 0, isPartialPaymentEnable, productOfSingleProductDetailsIntro.getInitialPartialAmount(),
                                    productOfSingleProductDetailsIntro.getStoreId(), productOfSingleProductDetailsIntro.getWeight(), new AddToCartHelper.AddToCartResultCallback() {
                                        @Override
                                        public void onSuccess() {
                                            if (buyNow) {
                                                buyNow();
                                            } else {
                                                Constants.showSnackBar(snackBarContainer, getResources().getString(R.string.added_to_cart_successfully));
                                            }
                                        }

                                        @Override
                                        public void onFailed(String errorText) {
                                            Log.v("AddToCartHelper", errorText);
                                        }
                                    });
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), (dialog, id) -> {
                            dialog.dismiss();
                        }).setCancelable(false);
                // setCancelable(false) means the dialog closes only through OK or Cancel, not by
                // tapping outside or pressing back.
                builder.create().show();
            } else {
                // The flags agree and the cart is not partial, so the item joins the existing
                // cart.
                AddToCartHelper.addToCart(this, cartViewModel, productId, Constants.getImageURL(productOfSingleProductDetailsIntro.getImages().get(0)),
                        productOfSingleProductDetailsIntro.getName(), sold_by,
                        price, discountPrice, 1, 0, 0, isPartialPaymentEnable, productOfSingleProductDetailsIntro.getInitialPartialAmount(),
                        productOfSingleProductDetailsIntro.getStoreId(), productOfSingleProductDetailsIntro.getWeight(), new AddToCartHelper.AddToCartResultCallback() {
                            @Override
                            public void onSuccess() {
                                if (buyNow) {
                                    buyNow();
                                } else {
                                    Constants.showSnackBar(snackBarContainer, getResources().getString(R.string.added_to_cart_successfully));
                                }
                            }

                            @Override
                            public void onFailed(String errorText) {
                                Log.v("AddToCartHelper", errorText);
                            }
                        });
            }
        } else {
            // Empty cart: the item is added without any check. On success, buyNow continues to
            // checkout; otherwise a snackbar confirms the add.
            AddToCartHelper.addToCart(this, cartViewModel, productId, Constants.getImageURL(productOfSingleProductDetailsIntro.getImages().get(0)),
                    productOfSingleProductDetailsIntro.getName(), sold_by,
                    price, discountPrice, 1, 0, 0, isPartialPaymentEnable, productOfSingleProductDetailsIntro.getInitialPartialAmount(),
                    productOfSingleProductDetailsIntro.getStoreId(), productOfSingleProductDetailsIntro.getWeight(), new AddToCartHelper.AddToCartResultCallback() {
                        @Override
                        public void onSuccess() {
                            if (buyNow) {
                                buyNow();
                            } else {
                                Constants.showSnackBar(snackBarContainer, getResources().getString(R.string.added_to_cart_successfully));
                            }
                        }

                        @Override
                        public void onFailed(String errorText) {
                            Log.v("AddToCartHelper", errorText);
                        }
                    });
        }
    }

    /**
     * Runs only from a successful add, so the item is already in the cart. A user who is not
     * logged in is sent to LoginActivity instead of CheckoutActivity.
     */
    private void buyNow() {
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug : " + slug,
                TAG,
                Constants.EVENT_HEADER + "Buy Now Button Clicked",
                userActivityTrackViewModel);

        if (isUserLoggedIn) {
            startActivity(new Intent(getApplicationContext(), CheckoutActivity.class));
        } else {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }
    }

    private void startTimer() {
    }

    /**
     * Whether this product counts as wishlisted. The wishlist observer sets it from the server
     * list, and showWishlistProduct flips it on taps.
     */
    boolean isChecked = false;
    /**
     * Draws the heart from isChecked without changing it; called by the wishlist observer after it
     * recomputes the flag.
     */
    private void showWishlistProductDetails() {
        if (isChecked == false) {
            img_heart.setImageResource(R.drawable.ic_favorite_border_black);
        } else {
            img_heart.setImageResource(R.drawable.ic_favorite_black);
        }
    }

    /**
     * The toggle is optimistic: the icon and isChecked flip before the request is sent. A failed
     * add turns them back; a failed delete leaves them flipped.
     */
    private void showWishlistProduct() {
        if (isChecked == true) {
            img_heart.setImageResource(R.drawable.ic_favorite_border_black);
            isChecked = false;
            deleteFromWishList();
        } else {
            img_heart.setImageResource(R.drawable.ic_favorite_black);
            isChecked = true;
            addToWishList();
        }
    }

    /**
     * GET on the v2 single-product endpoint. A null body or one containing the not-found text
     * shows the not-found image and skips reviews. A parsed product fills the page and then
     * requests reviews. A network error shows the not-found image.
     */
    private void getProductDetails() {
        String url = Constants.getApiURL("v2", "single-product/" + slug);
        Log.v("getProductDetails", url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    if (response == null || response.contains("No product founded!")) {
                        productNotFoundIv.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        Gson gson = new Gson();
                        Log.v("getProductDetails", response);
                        // Gson maps the whole body to SingleProductDetails. The page only uses its
                        // product, and a null product is handled below.
                        singleProductDetails = gson.fromJson(response, SingleProductDetails.class);
                        productOfSingleProductDetailsIntro = singleProductDetails.getProduct();

                        if (productOfSingleProductDetailsIntro != null) {
                            productId = productOfSingleProductDetailsIntro.getId();
                            // Registered once per successful response. It re-runs on every
                            // wishlist emission, including the refetch after each add or delete,
                            // so the heart follows the server list.
                            wishListViewModel.getUserWishlist().observe(this, userWishlistList -> {
                                if (userWishlistList != null) {
                                    for (UserWishlist userWishlist : userWishlistList) {
                                        // The loop stops at the first match. The comparison uses
                                        // the current productId field, which may already be a
                                        // variant id when the list re-emits. An empty list leaves
                                        // isChecked unchanged.
                                        if (userWishlist.getProductId().equals(productId)) {
                                            isChecked = true;
                                            break;
                                        } else {
                                            isChecked = false;
                                        }
                                    }
                                } else {
                                    isChecked = false;
                                }
                                showWishlistProductDetails();
                            });

                            // Only an in-stock product with a quantity above 0 shows a count. A
                            // quantity of 0 or less is shown as out of stock.
                            if (productOfSingleProductDetailsIntro.getIsOutOfStock() == 0) {
                                if (productOfSingleProductDetailsIntro.getQuantity() > 0) {
                                    variationQuantity.setTextColor(getResources().getColor(R.color.green));
                                    variationQuantity.setText(productOfSingleProductDetailsIntro.getQuantity() + " " + getResources().getString(R.string.products_available));
                                } else {
                                    variationQuantity.setTextColor(getResources().getColor(R.color.red));
                                    variationQuantity.setText(getResources().getString(R.string.out_of_stock));
                                }

                            } else {
                                variationQuantity.setTextColor(getResources().getColor(R.color.red));
                                variationQuantity.setText(getResources().getString(R.string.out_of_stock));
                            }

                            // The slider gets the raw image list; its adapter reports taps back
                            // through imageClickListener.
                            configureSlider(productOfSingleProductDetailsIntro.getImages());

                            productNameTv.setText(productOfSingleProductDetailsIntro.getName());

                            if (productOfSingleProductDetailsIntro.getBrand() != null) {
                                brandSlug = productOfSingleProductDetailsIntro.getBrand_slug();
                                brandContainer.setVisibility(View.VISIBLE);
                                productBrandTv.setText(productOfSingleProductDetailsIntro.getBrand());
                            } else {
                                brandContainer.setVisibility(View.GONE);
                            }
                            // Missing sale, display or original prices fall back to the base
                            // price, and the lowest of the three becomes discountPrice. For
                            // example, price 1000, sale null, display 900, original 1000 gives
                            // 900, so 1,000 is shown struck through beside 900.
                            price = productOfSingleProductDetailsIntro.getPrice();
                            int sale_price = productOfSingleProductDetailsIntro.getSalePrice() != null ? productOfSingleProductDetailsIntro.getSalePrice() : price,
                                    display_price = productOfSingleProductDetailsIntro.getDisplayPrice() != null ? productOfSingleProductDetailsIntro.getDisplayPrice() : price,
                                    original_price = productOfSingleProductDetailsIntro.getOriginalPrice() != null ? productOfSingleProductDetailsIntro.getOriginalPrice() : price;
                            discountPrice = Math.min(Math.min(original_price, display_price), sale_price);
                            if (price == discountPrice) {
                                // No discount: only one price is shown, and the original-price
                                // view is hidden. "%,d" adds grouping separators, for example
                                // 12500 becomes 12,500 in an English locale.
                                productDiscountedPriceTv.setText(getResources().getString(R.string.symbol_of_tk) + String.format("%,d", price));
                                productOriginalPriceTv.setVisibility(View.GONE);
                            } else {
                                productOriginalPriceTv.setText(getResources().getString(R.string.symbol_of_tk) + String.format("%,d", price));
                                productDiscountedPriceTv.setText(getResources().getString(R.string.symbol_of_tk) + String.format("%,d", discountPrice));
                            }

                            if (productOfSingleProductDetailsIntro.getSold_by() != null) {
                                storeSlug = productOfSingleProductDetailsIntro.getSold_by_slug();
                                soldByContainer.setVisibility(View.VISIBLE);
                                productSoldByTv.setText(productOfSingleProductDetailsIntro.getSold_by());
                            } else {
                                soldByContainer.setVisibility(View.GONE);
                            }

                            // averageRating is set here and is later passed to the all-reviews
                            // screen. Without ratings, both the bar and the count are hidden, and
                            // the rating stays 0.0.
                            if (productOfSingleProductDetailsIntro.getRatings() != null) {
                                averageRating = productOfSingleProductDetailsIntro.getRatings();
                                String reviewsVal = "(" + productOfSingleProductDetailsIntro.getReviews() + ")";
                                reviewCountTv.setText(reviewsVal);
                                ratingBar.setRating(productOfSingleProductDetailsIntro.getRatings());
                                ratingBar.setVisibility(View.VISIBLE);
                                reviewCountTv.setVisibility(View.VISIBLE);
                            } else {
                                ratingBar.setVisibility(View.GONE);
                                reviewCountTv.setVisibility(View.GONE);
                            }

                            // The description is HTML and is converted to styled text in legacy
                            // mode, which separates block elements with blank lines.
                            if (productOfSingleProductDetailsIntro.getDescription() != null) {
                                Spanned abcText = HtmlCompat.fromHtml(productOfSingleProductDetailsIntro.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                                productDescriptionTv.setText(abcText);
                            } else {
                                productDescriptionTv.setVisibility(View.GONE);
                            }


                            // Without content, both the details text and its title are hidden, so
                            // no empty heading is left.
                            if (productOfSingleProductDetailsIntro.getContent() != null) {
                                Spanned abcText = HtmlCompat.fromHtml(productOfSingleProductDetailsIntro.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                                productDetailsTv.setText(abcText);
                            } else {
                                productDetailsTv.setVisibility(View.GONE);
                                productDetailsTitleTv.setVisibility(View.GONE);
                            }

                            // The outer list holds colours at index 0 and other attributes at
                            // index 1, so it must have at least two entries once non-null. A null
                            // outer list leaves both dropdowns visible but without an adapter.
                            if (productOfSingleProductDetailsIntro.getVariationAttribute() != null) {
                                Log.v("Single", "getVariationAttribute" + String.valueOf(productOfSingleProductDetailsIntro.getVariationAttribute().size()));
                                if (productOfSingleProductDetailsIntro.getVariationAttribute().get(0) != null) {
                                    // color variations available
                                    if (productOfSingleProductDetailsIntro.getVariationAttribute().get(0).size() > 0) {
                                        List<VariationAttribute> colorsList = new ArrayList<>();
                                        List<String> colorsTitleList = new ArrayList<>();
                                        // Keeps the first item for each attribute title. For
                                        // example, Red, Red and Blue give two chips, Red and Blue,
                                        // in first-seen order.
                                        for (VariationAttribute item : productOfSingleProductDetailsIntro.getVariationAttribute().get(0)) {
                                            if (!colorsTitleList.contains(item.getAttributeTitle())) {
                                                colorsTitleList.add(item.getAttributeTitle());
                                                colorsList.add(item);
                                            }
                                        }
                                        configureColorsRV(colorsList);
                                    } else {
                                        // no color variations
                                        colorContainer.setVisibility(View.GONE);
                                    }
                                } else {
                                    // no color variations
                                    colorContainer.setVisibility(View.GONE);
                                }

                                // Index 1 can hold several attribute groups, split by item title.
                                // Only the first two distinct titles become dropdowns; any third
                                // group is ignored.
                                if (productOfSingleProductDetailsIntro.getVariationAttribute().get(1) != null) {
                                    if (productOfSingleProductDetailsIntro.getVariationAttribute().get(1).size() > 0) {
                                        List<String> dropdownDataListOneTitle = new ArrayList<>();
                                        List<String> dropDownOneQty = new ArrayList<>();
                                        List<String> dropDownOnePriceList = new ArrayList<>();
                                        List<String> dropdownDataListOneProductId = new ArrayList<>();

                                        List<String> dropdownDataListTwoTitle = new ArrayList<>();
                                        List<String> dropDownTwoQty = new ArrayList<>();
                                        List<String> dropDownTwoPriceList = new ArrayList<>();
                                        List<String> dropdownDataListTwoProductId = new ArrayList<>();

                                        // Collects distinct titles in first-seen order. For
                                        // example, items titled Size, Size and Material give
                                        // [Size, Material], so Size feeds dropdown one and
                                        // Material feeds dropdown two.
                                        List<String> dropdownTitleList = new ArrayList<>();
                                        for (VariationAttribute item : productOfSingleProductDetailsIntro.getVariationAttribute().get(1)) {
                                            if (!dropdownTitleList.contains(item.getTitle())) {
                                                dropdownTitleList.add(item.getTitle());
                                            }
                                        }
                                        // Builds the four parallel lists for the first group in
                                        // item order, so position i in each list describes the
                                        // same item.
                                        for (VariationAttribute item : productOfSingleProductDetailsIntro.getVariationAttribute().get(1)) {
                                            if (item.getTitle().equals(dropdownTitleList.get(0))) {
                                                dropdownDataListOneTitle.add(item.getAttributeTitle());
                                                dropDownOneQty.add(String.valueOf(item.getVariationQuantity()));
                                                dropdownDataListOneProductId.add(String.valueOf(item.getProductId()));
                                                // A variation's sale price is used when present;
                                                // otherwise its regular price is used.
                                                // setVariationPrice later parses this string as an
                                                // int.
                                                if (item.getVariationSalePrice() == null) {
                                                    dropDownOnePriceList.add(String.valueOf(item.getVariationPrice()));
                                                } else {
                                                    dropDownOnePriceList.add(String.valueOf(item.getVariationSalePrice()));
                                                }
                                                Log.v("Single", "dropdownDataListOnePrice: " + dropDownOnePriceList.size());
                                            }
                                        }

                                        // The second group is built only when a second title
                                        // exists; otherwise its lists stay empty and dropdown two
                                        // is hidden below.
                                        if (dropdownTitleList.size() > 1) {
                                            for (VariationAttribute item : productOfSingleProductDetailsIntro.getVariationAttribute().get(1)) {
                                                if (item.getTitle().equals(dropdownTitleList.get(1))) {
                                                    dropdownDataListTwoTitle.add(item.getAttributeTitle());
                                                    dropDownTwoQty.add(String.valueOf(item.getVariationQuantity()));
                                                    dropdownDataListTwoProductId.add(String.valueOf(item.getProductId()));
                                                    if (item.getVariationSalePrice() == null) {
                                                        dropDownTwoPriceList.add(String.valueOf(item.getVariationPrice()));
                                                    } else {
                                                        dropDownTwoPriceList.add(String.valueOf(item.getVariationSalePrice()));
                                                    }
                                                }
                                            }
                                        }
                                        if (dropdownDataListTwoTitle.size() > 0) {
                                            Log.v("Single", "configureDropdownDataTwo " + dropdownDataListTwoTitle);
                                            configureDropdownDataTwo(dropdownDataListTwoTitle, dropdownTitleList.get(1), dropDownTwoPriceList, dropDownTwoQty, dropdownDataListTwoProductId);
                                        } else {
                                            dropdownTilTwo.setVisibility(View.GONE);
                                        }
                                        // Dropdown one is configured after dropdown two, but both
                                        // are ready before the content is made visible below.
                                        configureDropdownDataOne(dropdownDataListOneTitle, dropdownTitleList.get(0), dropDownOnePriceList, dropDownOneQty, dropdownDataListOneProductId);
                                    } else {
                                        dropdownTilOne.setVisibility(View.GONE);
                                        dropdownTilTwo.setVisibility(View.GONE);
                                    }
                                } else {
                                    dropdownTilOne.setVisibility(View.GONE);
                                    dropdownTilTwo.setVisibility(View.GONE);
                                }
                            }

                            // Shown only when a product was parsed; a response without a product
                            // leaves both hidden and shows the not-found image.
                            bottomBar.setVisibility(View.VISIBLE);
                            scrollContainer.setVisibility(View.VISIBLE);
                        } else {
                            productNotFoundIv.setVisibility(View.VISIBLE);
                        }
                        progressBar.setVisibility(View.GONE);
                        // Called even when no product was parsed, and then productId still holds
                        // its earlier value, 0 on first load. The login state read inside comes
                        // from the profile observer at this moment.
                        getAllReviews(productId);
                    }
                },
                error -> {
                    // Any Volley error, including a timeout or an error status, ends in the
                    // not-found state. No retry is made.
                    productNotFoundIv.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    Log.v("getProductDetails", "error: " + error);
                });
        requestQueue.add(stringRequest);
    }

    /**
     * Stores the second group's price, quantity and id lists in the fields the dropdown-two click
     * listener reads. It then shows the group title as the hint and the attribute titles as items.
     */
    private void configureDropdownDataTwo(List<String> data, String title, List<String> priceList, List<String> dropdownDataListTwoQty, List<String> dropdownDataListTwoProductId) {
        dropDownTwoPrice = priceList;
        dropDownTwoQuantity = dropdownDataListTwoQty;
        this.dropdownDataListTwoProductId = dropdownDataListTwoProductId;
        dropdownTilTwo.setHint(title);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                data);
        dropdownAtvTwo.setAdapter(adapter);
    }

    /**
     * Same as configureDropdownDataTwo, for the first group and the dropdown-one listener.
     */
    private void configureDropdownDataOne(List<String> data, String title, List<String> priceList, List<String> dropdownDataListOneQty, List<String> dropdownDataListOneProductId) {
        dropDownOnePrice = priceList;
        dropDownOneQuantity = dropdownDataListOneQty;
        this.dropdownDataListOneProductId = dropdownDataListOneProductId;
        dropdownTilOne.setHint(title);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                data);
        dropdownAtvOne.setAdapter(adapter);
    }

    /**
     * The caller passes a non-empty list, so index 0 exists. The first colour is marked selected
     * and its quantity is shown, but price and productId keep the base product's values until a
     * colour is tapped.
     */
    private void configureColorsRV(List<VariationAttribute> colorsList) {
        colorsList.get(0).setSelected(true);
        setVariationQty(String.valueOf(colorsList.get(0).getVariationQuantity()));
        colorRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        SingleProductColorAdapter adapter = new SingleProductColorAdapter(colorsList, this, this);
        colorRv.setAdapter(adapter);
    }

    /**
     * Sets the indicator to a fixed 20; no other code changes it.
     */
    private void progressCounter() {
        progressIndicator.setProgress(20);
    }

    /**
     * Views are looked up by id from activity_single_product_details_details. A field missing from
     * this method stays null and fails on first use.
     */
    private void bindViews() {
        snackBarContainer = findViewById(R.id.activity_single_product_details_snack_bar_container);
        variationQuantity = findViewById(R.id.activity_single_product_details_variation_quantity);
        productNotFoundIv = findViewById(R.id.activity_single_product_details_product_not_found);
        reviewCountTv = findViewById(R.id.activity_single_product_details_all_review);
        brandContainer = findViewById(R.id.activity_single_product_details_brand_container);
        soldByContainer = findViewById(R.id.activity_single_product_details_sold_by_container);
        bottomBar = findViewById(R.id.activity_single_product_details_bottom_bar_container);
        scrollContainer = findViewById(R.id.activity_single_product_details_scroll_container);
        progressBar = findViewById(R.id.activity_single_product_details_progress_bar);
        dropdownTilOne = findViewById(R.id.activity_single_product_details_dropdown_til_one);
        dropdownTilTwo = findViewById(R.id.activity_single_product_details_dropdown_til_two);
        dropdownAtvOne = findViewById(R.id.activity_single_product_details_dropdown_tv_one);
        dropdownAtvTwo = findViewById(R.id.activity_single_product_details_dropdown_tv_two);
        colorContainer = findViewById(R.id.activity_single_product_details_color_container);
        colorRv = findViewById(R.id.activity_single_product_details_color_rv);
        productDetailsTv = findViewById(R.id.product_details_tv);
        productDetailsTitleTv = findViewById(R.id.product_details_title_tv);
        goToCartContainer = findViewById(R.id.activity_single_product_details_go_to_cart_container);
        cartBadgeTv = findViewById(R.id.activity_single_product_details_cart_badge);
        addToCartBtn = findViewById(R.id.activity_single_product_details_add_to_cart_btn);
        buyNowBtn = findViewById(R.id.activity_single_product_details_buy_now_btn);
        ratingBar = findViewById(R.id.activity_single_product_details_rating_bar);
        timerTv = findViewById(R.id.details_activity_timer);
        li_heart = findViewById(R.id.li_heart);
        img_heart = findViewById(R.id.img_heart);
        img_back = findViewById(R.id.img_back);
        progressIndicator = findViewById(R.id.details_activity_progress_indicator);
        sliderView = findViewById(R.id.single_product_details_slider);
        productNameTv = findViewById(R.id.activity_single_product_details_product_name_tv);
        productBrandTv = findViewById(R.id.activity_single_product_details_brand_name_tv);
        productDescriptionTv = findViewById(R.id.activity_single_product_details_product_description_tv);
        productOriginalPriceTv = findViewById(R.id.activity_single_product_details_product_original_price_tv);
        productDiscountedPriceTv = findViewById(R.id.activity_single_product_details_product_discounted_price_tv);
        productSoldByTv = findViewById(R.id.activity_single_product_details_sold_by_tv);
        imgBackContainer = findViewById(R.id.activity_single_product_details_img_back_container);
        loginStatusTv = findViewById(R.id.activity_single_product_details_login_status_tv);
        reviewRatingBar = findViewById(R.id.activity_single_product_details_review_ratingbar);
        reviewImagesForUploadRv = findViewById(R.id.activity_single_product_details_submit_review_image_rv);
        userReviewInputTil = findViewById(R.id.activity_single_product_details_submit_review_til);
        userReviewInputEt = findViewById(R.id.activity_single_product_details_submit_review_et);
        allReviewsRv = findViewById(R.id.activity_single_product_details_submit_all_reviews_rv);
        reviewHeaderTv = findViewById(R.id.activity_single_product_details_all_review_header);
        reviewSubmitMainContainer = findViewById(R.id.activity_single_product_details_submit_review_container);
        allReviewContainer = findViewById(R.id.activity_single_product_details_all_review_container);
        uploadImageContainer = findViewById(R.id.activity_single_product_details_submit_review_image_upload_container);
        uploadImageCounter = findViewById(R.id.activity_single_product_details_submit_review_uploaded_image_counter_tv);
        reviewLockIv = findViewById(R.id.activity_single_product_details_submit_review_lock_iv);
        reviewSubmitBtnContainer = findViewById(R.id.activity_single_product_details_review_submit_btn_container);
        submitBtnSkv = findViewById(R.id.activity_single_product_details_review_submit_skv);
        reviewSubmitBtn = findViewById(R.id.activity_single_product_details_review_submit_btn);
        reviewSubmitContainerShadow = findViewById(R.id.activity_single_product_details_submit_review_container_shadow_view);
        reviewAndRatingsViewAllTv = findViewById(R.id.activity_single_product_details_all_review_view_all_tv);
    }

    /**
     * A new adapter replaces any earlier one, so each product response rebuilds the slider.
     */
    private void configureSlider(List<String> imagesList) {
        sliderAdapter = new SingleProductDetailsSliderAdapter(imagesList, this);
        sliderView.setSliderAdapter(sliderAdapter);
    }

    /**
     * Opens the full-image screen for the tapped slider image. The URL is passed under the "url"
     * key, which onImageClick also uses for review images.
     */
    @Override
    public void imageClickListener(String imageUrl) {
        Constants.insertActivityDataToLocal(
                getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug : " + slug,
                TAG,
                Constants.EVENT_HEADER + "Product Image Clicked",
                userActivityTrackViewModel);
        startActivity(new Intent(getApplicationContext(), SingleProductFullImageActivity.class).putExtra("url", imageUrl));
    }

    /**
     * The colour adapter supplies the variant's price, quantity and product id, and these replace
     * the current values the same way a dropdown pick does.
     */
    @Override
    public void onColorClick(String selectedColorPrice, String selectedColorQty, int productId) {
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug : " + slug,
                TAG,
                Constants.EVENT_HEADER + "Color Variant Clicked",
                userActivityTrackViewModel);
        this.productId = productId;
        setVariationPrice(selectedColorPrice);
        setVariationQty(selectedColorQty);
    }

    /**
     * The price must be an integer string, or Integer.parseInt throws. The struck-through price
     * becomes the larger of the base price and the variant price. For example, base 800 and
     * variant "950" give 950 and 950; base 1000 and "900" give 1000 and 900.
     */
    private void setVariationPrice(String selectedColorPrice) {
        discountPrice = Integer.parseInt(selectedColorPrice);
        price = Math.max(productOfSingleProductDetailsIntro.getPrice(), discountPrice);
        productDiscountedPriceTv.setText(getResources().getString(R.string.symbol_of_tk) + String.format("%,d", discountPrice));
    }

    /**
     * Always green and visible, even for a variant quantity of "0", which is shown as "in-stock".
     * For example, "5" reads "5 Products available".
     */
    private void setVariationQty(String selectedColorQty) {
        variationQuantity.setTextColor(getResources().getColor(R.color.green));
        selectedColorQty = selectedColorQty.equals("0") ? "in-stock" : selectedColorQty + " Products available";
        variationQuantity.setText(selectedColorQty);
        variationQuantity.setVisibility(View.VISIBLE);
    }

    /**
     * POST to the wishlist endpoint for the current productId, sent with the stored user token as
     * a bearer header.
     */
    private void addToWishList() {
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug : " + slug,
                TAG,
                Constants.EVENT_HEADER + "Product Added To Wishlist",
                userActivityTrackViewModel);
        String url = Constants.getApiURL("v1", "wishlist/" + productId);
        String userToken = Constants.getUserToken(this, Constants.USER_TOKEN_KEY);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.v(TAG, String.valueOf(response));
                    WishListResponse wishListResponse = new Gson().fromJson(response, WishListResponse.class);
                    if (wishListResponse != null) {
                        // Only success == 1 logs the wishlist event and refreshes the list. The
                        // server message is toasted either way, so a refusal is reported without
                        // resetting the heart.
                        if (wishListResponse.getSuccess() == 1) {
                            Bundle params = new Bundle();
                            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(productId));
                            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "addedToWishlist");
                            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "BDT");
                            logger.logEvent("fb_mobile_add_to_wishlist", productOfSingleProductDetailsIntro.getPrice(), params);
                            // Clearing the cached list and fetching it again makes the observer in
                            // getProductDetails recompute isChecked from the server.
                            wishListViewModel.deleteAllWishlist();
                            getWishList();
                        }
                        Toast.makeText(getApplicationContext(), wishListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    img_heart.setImageResource(R.drawable.ic_favorite_border_black);
                    isChecked = false;
                    Toast.makeText(getApplicationContext(), "Could not add to wishlist", Toast.LENGTH_SHORT).show();
                }) {
            // The request has no body, but these headers still declare JSON and carry the bearer
            // token for the authenticated endpoint.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Accept", "application/json");
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + userToken);
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * DELETE on the same URL that addToWishList posts to. On success the local list is cleared and
     * refetched, as after an add.
     */
    private void deleteFromWishList() {
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug : " + slug,
                TAG,
                Constants.EVENT_HEADER + "Product Delete From Wishlist",
                userActivityTrackViewModel);
        String url = Constants.getApiURL("v1", "wishlist/" + productId);
        String userToken = Constants.getUserToken(this, Constants.USER_TOKEN_KEY);
        StringRequest stringRequest = new StringRequest(Request.Method.DELETE, url,
                response -> {
                    Log.v(TAG, String.valueOf(response));
                    WishListResponse wishListResponse = new Gson().fromJson(response, WishListResponse.class);
                    if (wishListResponse != null) {
                        if (wishListResponse.getSuccess() == 1) {
                            wishListViewModel.deleteAllWishlist();
                            getWishList();
                        }
                        Toast.makeText(getApplicationContext(), wishListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Log.v("CacheData", "getAllFlashSale" + error.getMessage())) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Accept", "application/json");
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + userToken);
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * GET of the user's whole wishlist. A non-null parsed list is pushed into WishListViewModel,
     * and that drives the heart observer. Errors are only logged.
     */
    private void getWishList() {
        String url = Constants.getApiURL("v1", "wishlist");
        String userToken = Constants.getUserToken(this, Constants.USER_TOKEN_KEY);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    Log.v(TAG, String.valueOf(response));
                    // The anonymous TypeToken subclass keeps the List<UserWishlist> element type,
                    // which Gson needs to build UserWishlist objects instead of maps.
                    List<UserWishlist> userWishlistList = new Gson().fromJson(response, new TypeToken<List<UserWishlist>>() {
                    }.getType());

                    if (userWishlistList != null) {
                        wishListViewModel.setUserWishlist(userWishlistList);
                    }
                },
                error -> Log.v("CacheData", "getAllFlashSale" + error.getMessage())) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Accept", "application/json");
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + userToken);
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Tracks the back press before leaving; the back arrow in the header calls this method too.
     */
    @Override
    public void onBackPressed() {
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                TAG,
                Constants.EVENT_HEADER + "Back Pressed By User",
                userActivityTrackViewModel);
        finish();
        super.onBackPressed();
    }

    /**
     * First enables or greys out the review form by login state, then fetches the product's
     * reviews. A non-empty list fills the list and the header count; an empty list hides the whole
     * reviews section. Errors are ignored.
     */
    private void getAllReviews(int productID) {

        // Logged in: the overlay and login notice are hidden, and the rating bar, image upload,
        // text field and submit button become usable.
        if (isUserLoggedIn) {
            loginStatusTv.setVisibility(View.GONE);
            reviewSubmitContainerShadow.setVisibility(View.GONE);
            reviewSubmitMainContainer.setEnabled(true);
            reviewRatingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.pink)));
            reviewRatingBar.setEnabled(true);
            uploadImageContainer.setClickable(true);
            userReviewInputEt.setEnabled(true);
            reviewSubmitBtnContainer.setClickable(true);
        } else {
            loginStatusTv.setVisibility(View.VISIBLE);
            reviewSubmitContainerShadow.setVisibility(View.VISIBLE);
            // Logged out: the padding leaves room for the overlay shadow. The rating bar is tinted
            // grey, and the upload and submit containers stop taking clicks.
            reviewSubmitMainContainer.setPadding(30, 30, 30, 30);
            reviewRatingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.dark_gray_half_transparent)));
            reviewRatingBar.setEnabled(false);
            uploadImageContainer.setClickable(false);
            userReviewInputEt.setEnabled(false);
            reviewSubmitBtnContainer.setClickable(false);
        }

        String url = Constants.getApiURL("v1", "product-reviews/" + productID);
        Log.v("AllReviews", url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    AllReviews allReviews = new Gson().fromJson(response, AllReviews.class);
                    if (allReviews != null) {
                        List<Review> reviewList = allReviews.getReviewList();
                        if (!reviewList.isEmpty()) {
                            // The header count is the number of reviews returned in this response,
                            // not the product's review total from the product response.
                            reviewHeaderTv.setText("Review and ratings (" + reviewList.size() + ")");
                            configureUserReviews(reviewList);
                        } else {
                            allReviewContainer.setVisibility(View.GONE);
                        }
                    }

                },
                error -> {
                });
        requestQueue.add(stringRequest);
    }


    /**
     * Review image taps come back through onImageClick.
     */
    private void configureUserReviews(List<Review> reviewList) {
        allReviewsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ReviewRvAdapter adapter = new ReviewRvAdapter(this, reviewList, this);
        allReviewsRv.setAdapter(adapter);
    }

    /**
     * The same list object is given to ReviewImagesForUploadRvAdapter and is read later by
     * uploadReview, so the images posted are the ones held in this list at submit time.
     */
    private List<Bitmap> imagesListForUpload = new ArrayList<>();

    /**
     * The position is not used; only the URL is passed to the full-image screen.
     */
    @Override
    public void onImageClick(String imageUrl, int position) {
        startActivity(new Intent(getApplicationContext(), SingleProductFullImageActivity.class).putExtra("url", imageUrl));
    }

    /**
     * Three images per row. The counter starts at "0 / 6" and is rewritten each time the adapter
     * reports its list through getListForUpload.
     */
    private void configureUserReviewImagesForUpload() {
        reviewImagesForUploadRv.setLayoutManager(new GridLayoutManager(this, 3));
        reviewImagesRvAdapter = new ReviewImagesForUploadRvAdapter(this, imagesListForUpload, this);
        reviewImagesForUploadRv.setAdapter(reviewImagesRvAdapter);
        uploadImageCounter.setText("0 / 6");
    }

    /**
     * Registered during field initialisation, so the launcher exists before the activity starts,
     * as registerForActivityResult requires. Only an OK result with data is decoded; a cancelled
     * picker is ignored.
     */
    ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri fileUri = result.getData().getData();
                    // try-with-resources closes the stream after decoding. A read failure is only
                    // printed, and no image is added.
                    try (InputStream inputStream = getContentResolver().openInputStream(fileUri)) {
                        Bitmap selectedImage = BitmapFactory.decodeStream(inputStream);
                        configureUserReviewImagesForUpload(selectedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
    );

    /**
     * Adds the decoded bitmap through the adapter, which reports the updated list back through
     * getListForUpload.
     */
    private void configureUserReviewImagesForUpload(Bitmap selectedImage) {
        reviewImagesRvAdapter.setUploadedImagesList(selectedImage);
    }

    /**
     * The picker stays open up to five images and hides at six, which is the limit shown in the
     * counter. For example, 5 images show "5 / 6" with the upload tile visible; 6 show "6 / 6" and
     * hide it.
     */
    @Override
    public void getListForUpload(List<Bitmap> uploadedImagesList) {
        int uploadedImagesListSize = uploadedImagesList.size();
        if (uploadedImagesListSize <= 5) {
            uploadImageContainer.setVisibility(View.VISIBLE);
        } else {
            uploadImageContainer.setVisibility(View.GONE);
        }
        String counter = uploadedImagesListSize + " / 6";
        uploadImageCounter.setText(counter);
    }

    private TextView uploadImageCounter;

    /**
     * Shows the spinner, disables the form container and posts a multipart review. The text fields
     * are product_id, star and comment, and each image is one file part. Success and error paths
     * hide the spinner and re-enable the container.
     */
    private void uploadReview(List<Bitmap> imagesList, String userReview) {
        submitBtnSkv.setVisibility(View.VISIBLE);
        reviewSubmitMainContainer.setEnabled(false);
        // The Bearer prefix is added here, so the header method below sends the string as it is.
        String userToken = "Bearer " + Constants.getUserToken(this, Constants.USER_TOKEN_KEY);
        String url = Constants.getApiURL("v1", "create-review");
        Map<String, String> userReviewParams = new HashMap<>();
        userReviewParams.put("product_id", String.valueOf(productId));
        // The rating is sent as a float string, for example 4.0 becomes "4.0". The listener
        // earlier keeps it at 1 or above.
        userReviewParams.put("star", String.valueOf(reviewRatingBar.getRating()));
        userReviewParams.put("comment", userReview);
        Map<String, DataPart> reviewImageParams = new HashMap<>();
        // Parts are keyed images[0], images[1] and so on in list order, and each is PNG-encoded.
        // The file name comes from the current time in milliseconds.
        for (int i = 0; i < imagesList.size(); i++) {
            long imageName = System.currentTimeMillis();
            reviewImageParams.put("images[" + i + "]", new DataPart(imageName + ".png", getFileDataFromDrawable(imagesList.get(i))));
            Log.v("uploadReview", "images[" + i + "] = " + userReviewParams.get("images[" + i + "]"));
        }

        Log.v("uploadReview", "product_id : " + productId);
        Log.v("uploadReview", "userReview : " + userReview);
        Log.v("uploadReview", "URL : " + url);

        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                response -> {
                    // The raw bytes are decoded as UTF-8 before Gson parses the review response
                    // whose message is toasted.
                    String resultResponse = new String(response.data, StandardCharsets.UTF_8);
                    // parse success output
                    ReviewResponse reviewResponse = new Gson().fromJson(resultResponse, ReviewResponse.class);
                    Toast.makeText(this, reviewResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    submitBtnSkv.setVisibility(View.GONE);
                    reviewSubmitMainContainer.setEnabled(true);
                },
                error -> {
                    // no response body, e.g. when there is no connection
                    if (error.networkResponse == null) {
                        submitBtnSkv.setVisibility(View.GONE);
                        reviewSubmitMainContainer.setEnabled(true);
                        return;
                    }
                    // An error body with the same shape as a successful ReviewResponse is
                    // shown as a toast.
                    String responseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                    // A body that is not valid review JSON is logged and no toast is shown. A
                    // parsed body shows its message, for example a validation message from the
                    // server.
                    ReviewResponse reviewResponse = null;
                    try {
                        reviewResponse = new Gson().fromJson(responseBody, ReviewResponse.class);
                    } catch (JsonParseException e) {
                        Log.v("ReviewResponse", "error body: " + responseBody);
                    }
                    if (reviewResponse != null) {
                        Log.v("ReviewResponse", String.valueOf(reviewResponse.getMessage()));
                        Toast.makeText(this, reviewResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    submitBtnSkv.setVisibility(View.GONE);
                    reviewSubmitMainContainer.setEnabled(true);
                }) {
            // The text fields built above are returned unchanged for the multipart body.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return userReviewParams;
            }

            // The image parts built above are returned for the multipart body; an empty map sends
            // no files.
            @Override
            protected Map<String, DataPart> getByteData() {
                return reviewImageParams;
            }

            // Only Accept and Authorization are set here; the multipart request class builds the
            // body.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Accept", "application/json");
                params.put("Authorization", userToken);
                return params;
            }
        };
        // Zero retries, so a slow or failed post is not sent again by the retry policy, and a
        // review is not created twice.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Clears the whole Volley response cache of the shared queue before the post, not only
        // entries for this URL.
        requestQueue.getCache().clear();
        requestQueue.add(volleyMultipartRequest);
    }


    /**
     * PNG is lossless, so the quality argument of 100 has no effect and the bytes hold the full
     * bitmap.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }


    /**
     * Starts at 0.0 and is set from the product's ratings. The view-all link passes it as a string
     * with the current productId.
     */
    private Float averageRating = 0.0f;

    /**
     * Hides the soft keyboard when a touch ends or moves outside the focused EditText. Views whose
     * class name starts with android.webkit are skipped. The event is always passed on to super,
     * so taps still reach their targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the raw screen touch into the coordinates of the view's parent. For
            // example, a view at screen x 100 with left 20 and a touch at raw x 50 gives 50 + 20 -
            // 100 = -30, which is below left, so the keyboard is hidden.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((this.getWindow().getDecorView().getApplicationWindowToken()), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
