/*
 * Three view models feed this screen. CartViewModel keeps isPartial current,
 * BrandWiseProductViewModel delivers the brand by slug and takes add-to-cart requests, and
 * UserActivityTrackViewModel receives a tracking event for each click and for back. The brand
 * observer fills the header and builds the product grid, whose scroll listener keeps the latest dx
 * and dy that every event appends. An add-to-cart builds a CartModelDb row and hands it with
 * isPartial to the view model, whose callback shows a snackbar. The grid's scroll state goes into
 * the saved bundle and back into the layout manager on resume.
 */
package live.durbar.durbarshop.view.activity.brand;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.adapter.brand.BrandWiseProductRvAdapter;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.databinding.ActivityBrandWiseProductBinding;
import live.durbar.durbarshop.service.model.brand.BrandWiseProduct;
import live.durbar.durbarshop.service.model.home.Product;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.viewmodel.BrandWiseProductViewModel;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

/**
 * Shows one brand's name, picture, rating and products, loaded by the slug in the BRAND_SLUG_KEY
 * extra. It also handles product clicks and add-to-cart.
 */
public class BrandWiseProductActivity extends AppCompatActivity implements BrandWiseProductRvAdapter.OnBrandProductClickListener {
    /**
     * TAG is sent as the screen name in every tracking event from this screen.
     */
    public static String TAG = "BrandWiseProductActivity";
    private ActivityBrandWiseProductBinding binding;
    private BrandWiseProductViewModel brandWiseProductViewModel;
    private CartViewModel cartViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    private BrandWiseProductRvAdapter brandWiseProductRvAdapter;
    /**
     * Null until the first non-empty product list arrives; the save and resume code checks for
     * that.
     */
    private FlexboxLayoutManager layoutManager;
    private String brandSlug;
    /**
     * -1 when the cart is null or empty, otherwise the first cart item's partial flag. It is
     * passed to addToCart.
     */
    private int isPartial;
    /**
     * Layout-manager snapshot shared by onSaveInstanceState, onRestoreInstanceState and onResume,
     * stored in the bundle under RECYCLERVIEW_LIST_STATE_KEY.
     */
    private Parcelable mListState;
    /**
     * The most recent scroll delta, for activity tracking.
     */
    private int dx = 0, dy = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrandWiseProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Glide.with(this)
                .load(R.drawable.anim_durbar_loading)
                .into(binding.activityBrandWiseProductLoadingIv);

        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);
        brandWiseProductViewModel = new ViewModelProvider(this).get(BrandWiseProductViewModel.class);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);

        // Only index 0 is read, so one row's flag stands for the whole cart: a cart whose first
        // row has flag 1 and second row flag 0 gives 1. The value is refreshed on every cart
        // change and read by the next add-to-cart.
        cartViewModel.getData().observe(this, cartModelDbs -> {
            if (cartModelDbs != null) {
                if (cartModelDbs.size() > 0) {
                    isPartial = cartModelDbs.get(0).getIsPartialEnabled();
                } else {
                    isPartial = -1;
                }
            } else {
                isPartial = -1;
            }
        });

        // Without a slug no brand request is made.
        brandSlug = getIntent().getStringExtra(Constants.BRAND_SLUG_KEY);
        if (brandSlug != null) {
            // Each emission redraws the header. A null brand shows the no-product text without
            // touching the header. An empty product list shows the same text and leaves any grid
            // already built in place.
            brandWiseProductViewModel.getBrandWiseProductsFromServer(brandSlug)
                    .observe(this, brandWiseProduct -> {
                        if (brandWiseProduct != null) {
                            configureBrandInfo(brandWiseProduct);

                            List<Product> productList = brandWiseProduct.getProducts();
                            if (productList != null && !productList.isEmpty()) {
                                binding.activityBrandWiseProductNoProductFoundTv.setVisibility(View.GONE);
                                configureBrandWiseProducts(productList);
                            } else {
                                binding.activityBrandWiseProductNoProductFoundTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.activityBrandWiseProductNoProductFoundTv.setVisibility(View.VISIBLE);
                        }
                    });
        }

        // The back arrow goes through onBackPressed, so it is logged like the system back key.
        binding.activityBrandWiseProductBackIv.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Each part is set only from a non-null value. A null name leaves the text view as laid out,
     * and a null image path loads the placeholder. Other image paths pass through
     * Constants.getImageURL before Picasso loads them.
     */
    private void configureBrandInfo(BrandWiseProduct brand) {
        if (brand.getName() != null) {
            binding.activityBrandWiseProductNameTv.setText(brand.getName());
        }
        if (brand.getImgUrl() != null) {
            Picasso.get()
                    .load(Constants.getImageURL(brand.getImgUrl()))
                    .into(binding.activityBrandWiseProductProfilePictureIv);
        } else {
            Picasso.get()
                    .load(R.drawable.no_image_placeholder)
                    .into(binding.activityBrandWiseProductProfilePictureIv);
        }
        // A brand without a rating shows 0.0, as a product without reviews does.
        if (brand.getRating() != null) {
            // A rating of 4.5 shows as the text 4.5 and as 4.5 on the rating bar.
            binding.activityBrandDetailsRatingTv.setText(String.valueOf(brand.getRating()));
            binding.activityBrandWiseProductRatingbar.setRating(brand.getRating());
        } else {
            binding.activityBrandDetailsRatingTv.setText("0.0");
            binding.activityBrandWiseProductRatingbar.setRating(0.0f);
        }
    }

    /**
     * A flexbox row that wraps, with items spread evenly and aligned to the top of each line.
     */
    private void configureBrandWiseProducts(List<Product> productList) {
        // The field is replaced on each call, so a later save snapshots the grid built last.
        layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.activityBrandWiseProductRv.setLayoutManager(layoutManager);

        // Through this, the adapter reports product taps to onBrandProductClick and add-to-cart
        // taps to onBrandProductAddToCartClick.
        brandWiseProductRvAdapter = new BrandWiseProductRvAdapter(this, productList, this);
        binding.activityBrandWiseProductRv.setAdapter(brandWiseProductRvAdapter);

        binding.activityBrandWiseProductRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The parameters dx and dy shadow the activity's fields, hence the qualified
            // assignments. They hold only the last step, not a total offset, so a fling that ends
            // with a 3 px step logs DY : 3.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // remember the last scroll delta for activity tracking
                BrandWiseProductActivity.this.dx = dx;
                BrandWiseProductActivity.this.dy = dy;
            }
        });
    }

    @Override
    public void onBrandProductClick(String slug) {
        // The event names the product slug and the last scroll step; the slug then goes to
        // SingleProductDetailsActivity under PRODUCT_SLUG_KEY.
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug - " + slug,
                TAG,
                Constants.EVENT_HEADER + "Brand Product Clicked, Scroll Position - DX : " + dx + ",DY : " + dy,
                userActivityTrackViewModel);

        startActivity(new Intent(this, SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, slug));
    }

    @Override
    public void onBrandProductAddToCartClick(Product brandWiseProduct) {
        // The event is recorded before the cart row is built, so it is logged even if the add
        // later fails.
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug - " + brandWiseProduct.getSlug(),
                TAG,
                Constants.EVENT_HEADER + "Brand Product Added To Cart, Scroll Position - DX : " + dx + ",DY : " + dy,
                userActivityTrackViewModel);

        // Non-discounted products store 0. A discounted price is truncated to an int.
        int discount = 0;
        // For example, a discounted price of 149.99 is stored as 149.
        if (brandWiseProduct.getDiscounted()) {
            discount = brandWiseProduct.getDiscountedPrice().intValue();
        }

        // Products without a shop get "no shop" as the shop id.
        String shopId = "no shop";
        if (brandWiseProduct.getShop() != null) {
            shopId = brandWiseProduct.getShop();
        }

        // A null partial-payment flag counts as 0.
        int isPartialEnable = 0;
        if (brandWiseProduct.getIsPartialPaymentEnable() != null) {
            isPartialEnable = brandWiseProduct.getIsPartialPaymentEnable().intValue();
        }

        // Each add puts in a quantity of 1.
        CartModelDb cartModelDb = new CartModelDb(
                brandWiseProduct.getId(),
                brandWiseProduct.getImgUrl(),
                brandWiseProduct.getTitle(),
                shopId,
                brandWiseProduct.getPrice(),
                discount,
                1,
                0,
                0,
                isPartialEnable,
                brandWiseProduct.getInitialPartialAmount(),
                brandWiseProduct.getStoreId(),
                brandWiseProduct.getWeight(),
                "storeName",
                "storeImage"
        );

        // The view model asks before emptying the cart when partial and full payment products
        // would mix (R.string.partial_add_to_cart_dialog_message).
        brandWiseProductViewModel.addToCart(isPartial, cartModelDb, this, new CallBack.AddToCartCallBack() {
            // Success offers a go-to-cart action through showSnackBar; failure shows a plain
            // message in the same container.
            @Override
            public void onSuccess() {
                showSnackBar();
            }

            @Override
            public void onFailed() {
                Constants.showSnackBar(binding.activityBrandWiseProductSnackBarContainer, "Add to cart failed!");
            }
        });
    }

    /**
     * The long snackbar's action opens DashBoardActivity with the SHOW_CART_FRAGMENT extra, whose
     * key and value are the same constant.
     */
    private void showSnackBar() {
        Snackbar snackbar = Snackbar
                .make(binding.activityBrandWiseProductSnackBarContainer, getResources().getString(R.string.added_to_cart_successfully), Snackbar.LENGTH_LONG)
                .setAction(getResources().getString(R.string.go_to_cart), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(BrandWiseProductActivity.this, DashBoardActivity.class).putExtra(Constants.SHOW_CART_FRAGMENT, Constants.SHOW_CART_FRAGMENT));
                    }
                })
                .setActionTextColor(getResources().getColor(R.color.pink));
        snackbar.show();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // super is called first, so the view hierarchy's own state is saved before the list
        // snapshot is added.
        super.onSaveInstanceState(outState);
        // The snapshot is taken only if the list was configured.
        if (layoutManager != null) {
            mListState = layoutManager.onSaveInstanceState();
        }
        // When the grid was never built, whatever mListState already held is written again, so a
        // snapshot restored earlier survives a second recreation; null is written if there was
        // none.
        outState.putParcelable(Constants.RECYCLERVIEW_LIST_STATE_KEY, mListState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null)
            mListState = savedInstanceState.getParcelable(Constants.RECYCLERVIEW_LIST_STATE_KEY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A snapshot is applied only if the grid already exists at resume; otherwise it waits in
        // mListState for a later resume or save.
        if (mListState != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(mListState);
        }
    }

    /**
     * The back event also records the last scroll step.
     */
    @Override
    public void onBackPressed() {
        // Logs the back event before the screen closes.
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                TAG,
                Constants.EVENT_HEADER + "Back Pressed By User, Scroll Position - DX : " + dx + ",DY : " + dy,
                userActivityTrackViewModel);

        finish();
        super.onBackPressed();
    }
}
