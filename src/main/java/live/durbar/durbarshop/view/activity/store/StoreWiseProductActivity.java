/*
 * Shows one store's header and its products. The store is chosen by a slug passed in the intent,
 * for example by the splash deep-link routing. onCreate sets up two observers. The cart observer
 * keeps isPartial in step with the first cart item's partial-payment flag. The store-details
 * observer fills the header and builds the flexbox product grid. Clicking a product opens its
 * details, and add-to-cart builds a CartModelDb and passes it, together with isPartial, to the
 * view model. The scroll listener refreshes the dx and dy fields, which are embedded in every
 * activity-log entry. mListState carries the list position across recreation through the save,
 * restore and resume callbacks.
 */
package live.durbar.durbarshop.view.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.adapter.store.StoreProductsRvAdapter;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.store.single_store_details.StoreProduct;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.StoreWiseProductViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class StoreWiseProductActivity extends AppCompatActivity implements StoreProductsRvAdapter.OnStoreProductClickListener {
    public static String TAG = StoreWiseProductActivity.class.getSimpleName();
    private ImageView backIv, loadingIv;
    private TextView storeNameTv, shopRatingBarTv, noProductTv;
    private CircleImageView storeImage;
    private RecyclerView storeProductsRv;
    private RatingBar shopRatingBar;
    private CoordinatorLayout snackBarContainer;
    private StoreProductsRvAdapter storeProductsRvAdapter;
    private FlexboxLayoutManager layoutManager;
    private String storeSlug;
    /**
     * Holds -1 when the cart is null or empty, the first cart item's flag when it has items, and 0
     * until the cart LiveData first emits.
     */
    private int isPartial;
    /**
     * List scroll state saved in onSaveInstanceState and read back in onRestoreInstanceState;
     * onResume applies it.
     */
    private Parcelable mListState;
    private StoreWiseProductViewModel storeWiseProductViewModel;
    private CartViewModel cartViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    /**
     * These hold only the most recent per-frame scroll delta in pixels (for example dy = 12 during
     * a slow fling), not the total scroll offset.
     */
    private int dx = 0, dy = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // restore RecyclerView state
        if (mListState != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(mListState);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        bindViews();
        // The animated loading image stays visible until the first store-details emission hides
        // it.
        Glide.with(this).load(R.drawable.anim_durbar_loading).into(loadingIv);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        storeWiseProductViewModel = new ViewModelProvider(this).get(StoreWiseProductViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);

        cartViewModel.getData().observe(this, cartModelDbs -> {
            if (cartModelDbs != null) {
                // Only the first cart item is consulted, so a cart of three items takes its flag
                // from index 0.
                if (cartModelDbs.size() >= 1) {
                    isPartial = cartModelDbs.get(0).getIsPartialEnabled();
                } else {
                    isPartial = -1;
                }
            } else {
                isPartial = -1;
            }
        });


        // With no slug nothing is requested, so the loader keeps spinning and the list stays
        // empty.
        storeSlug = getIntent().getStringExtra(Constants.STORE_LIST_SLUG_KEY);
        if (storeSlug != null) {
            storeWiseProductViewModel.getShopDetailsByShopId(storeSlug)
                    .observe(this, storeDetails -> {
                        loadingIv.setVisibility(View.GONE);
                        List<StoreProduct> storeProductList = storeDetails.getStoreProductList();
                        // Without store info the "no product" message is shown even if a product
                        // list was returned.
                        if (storeDetails.getStoreInfo() != null) {
                            if (storeDetails.getStoreInfo().getName() != null) {
                                storeNameTv.setText(storeDetails.getStoreInfo().getName());
                            }
                            if (storeDetails.getStoreInfo().getImgUrl() != null) {
                                Picasso.get()
                                        .load(Constants.getImageURL(storeDetails.getStoreInfo().getImgUrl()))
                                        .into(storeImage);
                            } else {
                                Picasso.get()
                                        .load(R.drawable.no_image_placeholder)
                                        .into(storeImage);
                            }

                            // configure rv adapter
                            if (storeProductList != null) {
                                if (!storeProductList.isEmpty()) {
                                    // Each emission that has products builds a new layout manager
                                    // and a new adapter from that list.
                                    configureStoreProductsRvAdapter(storeProductList);
                                } else {
                                    noProductTv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                noProductTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noProductTv.setVisibility(View.VISIBLE);
                        }
                    });
        }

        backIv.setOnClickListener(v -> onBackPressed());
    }

    private void bindViews() {
        loadingIv = findViewById(R.id.activity_store_details_loading_iv);
        backIv = findViewById(R.id.activity_store_details_store_back_iv);
        storeProductsRv = findViewById(R.id.activity_store_details_product_rv);
        storeImage = findViewById(R.id.activity_store_details_store_profile_picture_iv);
        storeNameTv = findViewById(R.id.activity_store_details_name_tv);
        shopRatingBar = findViewById(R.id.activity_store_details_ratingbar);
        shopRatingBarTv = findViewById(R.id.activity_store_details_rating_tv);
        snackBarContainer = findViewById(R.id.activity_store_details_snack_bar_container);
        noProductTv = findViewById(R.id.activity_store_details_no_product_found_tv);
    }

    private void configureStoreProductsRvAdapter(List<StoreProduct> storeProductList) {
        // A row direction with wrapping makes cards flow left to right and start a new line when
        // full, forming a grid. SPACE_EVENLY spreads the spare width equally around the cards.
        layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        storeProductsRv.setLayoutManager(layoutManager);
        // The activity itself is the click listener, so product and add-to-cart taps arrive at the
        // two methods below.
        storeProductsRvAdapter = new StoreProductsRvAdapter(this, storeProductList, this);
        storeProductsRv.setAdapter(storeProductsRvAdapter);

        storeProductsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // remember the last scroll delta for activity tracking
                StoreWiseProductActivity.this.dx = dx;
                StoreWiseProductActivity.this.dy = dy;

            }
        });
    }

    @Override
    public void onStoreProductCLick(StoreProduct storeProduct) {
        /*Log user activity*/
        Constants.insertActivityDataToLocal(
                getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug : " + storeProduct.getSlug(),
                TAG,
                Constants.EVENT_HEADER + "Store Product Clicked, Scroll Position - DX : " + dx + ",DY : " + dy,
                userActivityTrackViewModel);
        // The details screen is opened on top of this one without finishing it, so Back returns to
        // the store.
        startActivity(new Intent(getApplicationContext(), SingleProductDetailsActivity.class)
                .putExtra(Constants.PRODUCT_SLUG_KEY, storeProduct.getSlug()));
    }

    @Override
    public void onStoreProductAddToCartClick(StoreProduct storeProduct) {
        /*Log user activity*/
        Constants.insertActivityDataToLocal(
                getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug : " + storeProduct.getSlug(),
                TAG,
                Constants.EVENT_HEADER + "Store Product Added To Cart, Scroll Position - DX : " + dx + ",DY : " + dy,
                userActivityTrackViewModel);
        // These defaults are used when a field is absent. A product that is not discounted stores
        // 0 as its discount, a null partial-payment flag becomes 0, and a missing shop becomes "no
        // shop".
        int discountAmount = 0;
        int isPartialEnable = 0;
        String shopName = "no shop";

        if (storeProduct.getDiscounted()) {
            discountAmount = storeProduct.getDiscountPrice();
        }
        if (storeProduct.getIsPartialPaymentEnable() != null) {
            isPartialEnable = storeProduct.getIsPartialPaymentEnable();
        }
        if (storeProduct.getShop() != null) {
            shopName = storeProduct.getShop();
        }
        // The arguments are positional and include literal numbers and the strings "storeName" and
        // "storeImage" as they stand. Check CartModelDb's constructor order before changing any of
        // them.
        CartModelDb cartModelDb = new CartModelDb(storeProduct.getId(),
                storeProduct.getImgUrl(),
                storeProduct.getTitle(), shopName,
                storeProduct.getPrice(), discountAmount,
                1, 0,
                0, isPartialEnable,
                storeProduct.getInitialPartialAmount(),
                storeProduct.getStoreId(),
                storeProduct.getWeight(), "storeName", "storeImage");
        // Passes the current isPartial: -1 for an empty cart, or 0 if the cart LiveData has not
        // emitted yet.
        storeWiseProductViewModel.addToCart(isPartial, cartModelDb, this, new CallBack.AddToCartCallBack() {
            @Override
            public void onSuccess() {
                showSnackBar();
            }

            @Override
            public void onFailed() {
                Constants.showSnackBar(snackBarContainer, "Add to cart failed!");
            }
        });
    }

    /**
     * The snackbar's action opens the dashboard with SHOW_CART_FRAGMENT as both the extra key and
     * its value.
     */
    private void showSnackBar() {
        Snackbar snackbar = Snackbar.make(snackBarContainer,
                getResources().getString(R.string.added_to_cart_successfully),
                Snackbar.LENGTH_LONG);

        snackbar.setAction(getResources().getString(R.string.go_to_cart), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StoreWiseProductActivity.this, DashBoardActivity.class)
                        .putExtra(Constants.SHOW_CART_FRAGMENT, Constants.SHOW_CART_FRAGMENT));
            }
        });
        // below line is to set the action text color.
        snackbar.setActionTextColor(getResources().getColor(R.color.pink));

        // at last we are simply displaying our snack bar.
        snackbar.show();
    }

    /**
     * Captures the layout state only when the list has been configured; otherwise the previously
     * held mListState, possibly null, is saved again.
     */
    protected void onSaveInstanceState(Bundle state) {

        super.onSaveInstanceState(state);

        // save RecyclerView state
        if (layoutManager != null) {
            mListState = layoutManager.onSaveInstanceState();
        }
        state.putParcelable(Constants.RECYCLERVIEW_LIST_STATE_KEY, mListState);
    }

    /**
     * Reads back the saved list state into mListState, and onResume then applies it to the list.
     */
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);

        if (state != null)
            mListState = state.getParcelable(Constants.RECYCLERVIEW_LIST_STATE_KEY);

    }

    /**
     * The back press is logged before finishing, so the log entry is written even though the
     * activity is closing.
     */
    @Override
    public void onBackPressed() {
        /*Log user activity*/
        Constants.insertActivityDataToLocal(
                getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                TAG,
                Constants.EVENT_HEADER + "Back Pressed By User",
                userActivityTrackViewModel);
        finish();
        super.onBackPressed();
    }
}
