/*
 * Shows the products of one category, named by a slug from the launching Intent, as a wrapping
 * flexbox grid that loads more pages as the user scrolls. onCreate asks
 * CategoryWiseProductViewModel for page 1 and observes its LiveData. Each emission either builds
 * the adapter on page 1 or hands the new list to the existing adapter. The scroll listener raises
 * pageNumber and requests the next page once the last item is on screen. A second observer keeps
 * isPartial in step with the cart, and that value goes with every add-to-cart request; clicks,
 * add-to-cart taps and back presses are logged with the last scroll deltas.
 */
package live.durbar.durbarshop.view.activity.category_wise_product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;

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

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.adapter.categories.CategoryWiseProductRvAdapter;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.databinding.ActivityCategoryWiseProductBinding;
import live.durbar.durbarshop.service.model.home.Product;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.CategoryWiseProductViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

/**
 * Registers itself as the adapter's click listener, so product taps and add-to-cart taps come back
 * to the two overrides below.
 */
public class CategoryWiseProductActivity extends AppCompatActivity implements CategoryWiseProductRvAdapter.OnCategoryProductClickListener {
    private ActivityCategoryWiseProductBinding binding;
    private CategoryWiseProductViewModel categoryWiseProductViewModel;
    private String categorySlug;
    /**
     * One-based index of the page last requested. It also picks between building the adapter (page
     * 1) and handing data to it (later pages), and it only grows, in the scroll listener.
     */
    private int pageNumber = 1;
    /**
     * Refreshed from the layout manager on every scroll event and used only for the end-of-list
     * test.
     */
    private int currentItems;
    private int totalItems;
    private int scrolledOutItems;
    private FlexboxLayoutManager layoutManager;

    private CategoryWiseProductRvAdapter categoryWiseProductRvAdapter;
    private CartViewModel cartViewModel;
    /**
     * Partial-payment flag of the first cart row, or -1 when the cart LiveData holds null or an
     * empty list; it stays 0 until that observer first fires.
     */
    private int isPartial;

    /**
     * Set only when a touch drag starts and cleared as soon as a page is requested, so layout
     * passes that call onScrolled do not load pages and one drag asks for at most one page.
     */
    private boolean isItemScrolling = false;

    /**
     * Layout position saved in onSaveInstanceState or read back in onRestoreInstanceState, then
     * applied in onResume.
     */
    private Parcelable mListState;
    public static String TAG = "CategoryWiseProductActivity";
    private UserActivityTrackViewModel userActivityTrackViewModel;

    /**
     * Deltas of the latest onScrolled event, not an absolute position; they are only written into
     * the activity log entries.
     */
    private int dx = 0, dy = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryWiseProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // One instance is kept for the whole screen, so later pages and the saved list state all
        // act on the same layout manager.
        layoutManager = new FlexboxLayoutManager(this);

        Glide.with(this)
                .load(R.drawable.anim_durbar_loading)
                .into(binding.activityCategoryWiseProductLoadingIv);

        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);

        categoryWiseProductViewModel = new ViewModelProvider(this).get(CategoryWiseProductViewModel.class);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);

        // When the extra is missing no request is made, and the grid stays empty unless the
        // LiveData already holds data.
        categorySlug = getIntent().getStringExtra(Constants.CATEGORIES_SLUG_KEY);

        if (categorySlug != null) {
            categoryWiseProductViewModel.updateCategoryWiseProduct(categorySlug, pageNumber);
        }

        // A null result shows the not-found image. An empty product list shows it only on page 1,
        // so an empty later page just marks the end of the category and leaves the grid as it is.
        categoryWiseProductViewModel.getCategoryWiseProduct().observe(this, categoryWiseProduct -> {
            if (categoryWiseProduct != null) {
                // The title is set before the emptiness check, so a category without products
                // still shows its header.
                binding.activityCategoryWiseProductHeaderTv.setText(categoryWiseProduct.getCategory().getTitle());

                if (!categoryWiseProduct.getProducts().isEmpty()) {
                    binding.activityCategoryWiseProductHeaderTv.setText(categoryWiseProduct.getCategory().getTitle());
                    binding.activityCategoryWiseProductNotFoundIv.setVisibility(View.GONE);
                    configureCategoryWiseProducts(categoryWiseProduct.getProducts());
                } else {
                    if (pageNumber == 1) {
                        binding.activityCategoryWiseProductNotFoundIv.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                binding.activityCategoryWiseProductNotFoundIv.setVisibility(View.VISIBLE);
            }
        });

        // Only the first cart row is read, so its partial-payment flag stands for the whole cart.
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

        binding.activityCategoryWiseProductBackIv.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Runs for each non-empty page. Page 1 attaches the layout manager and a new adapter; later
     * pages pass the list to setData and redraw everything with notifyDataSetChanged. Either way a
     * scroll listener is then attached to drive the next request.
     */
    private void configureCategoryWiseProducts(List<Product> categoryWiseProductList) {
        // Items flow in rows that wrap, with free space spread evenly and each item centred across
        // its row, which gives a grid whose column count follows item width.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setFlexWrap(FlexWrap.WRAP);

        // This test works because the scroll listener raises pageNumber before requesting a page,
        // so any later emission arrives with pageNumber above 1.
        if (pageNumber == 1) {
            binding.activityCategoryWiseProductRv.setLayoutManager(layoutManager);

            categoryWiseProductRvAdapter = new CategoryWiseProductRvAdapter(this, categoryWiseProductList, this);
            binding.activityCategoryWiseProductRv.setAdapter(categoryWiseProductRvAdapter);
        } else {
            categoryWiseProductRvAdapter.setData(categoryWiseProductList);
            categoryWiseProductRvAdapter.notifyDataSetChanged();
        }

        binding.activityCategoryWiseProductRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Compared against AbsListView's touch-scroll constant, whose value 1 equals
                // RecyclerView's dragging state, so this fires when a user drag begins.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isItemScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter receives the same per-event deltas that are kept here for logging.
                categoryWiseProductRvAdapter.setCategoryWiseProductScrollPositions(dx, dy);
                CategoryWiseProductActivity.this.dx = dx;
                CategoryWiseProductActivity.this.dy = dy;

                currentItems = layoutManager.getChildCount();
                totalItems = layoutManager.getItemCount();
                scrolledOutItems = layoutManager.findFirstVisibleItemPosition();

                // Load the next page once the user has scrolled to the end of the list
                if (isItemScrolling && ((currentItems + scrolledOutItems) == totalItems)) {
                    isItemScrolling = false;
                    // Pre-increment, so the page requested and the pageNumber the observer sees
                    // are the same number.
                    categoryWiseProductViewModel.updateCategoryWiseProduct(categorySlug, ++pageNumber);
                }
            }
        });
    }


    @Override
    public void onCategoryProductClick(String slug) {
        // Logs the slug and last scroll deltas before opening the details screen with that slug.
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug - "+ slug,
                 TAG,
                Constants.EVENT_HEADER + "Category Product Clicked, Scroll Position - DX : "+dx+",DY : "+dy,
                userActivityTrackViewModel);

        startActivity(new Intent(this, SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, slug));
    }

    @Override
    public void onCategoryProductAddToCartClick(Product categoryWiseProduct) {
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug - "+categoryWiseProduct.getSlug(),
                 TAG,
                Constants.EVENT_HEADER + "Category Product Added To Cart, Scroll Position - DX : "+dx+",DY : "+dy,
                userActivityTrackViewModel);

        // Stays 0 for products that are not discounted; otherwise the discounted price is
        // converted with intValue().
        int discount = 0;
        if (categoryWiseProduct.getDiscounted()) {
            discount = categoryWiseProduct.getDiscountedPrice().intValue();
        }

        // Products without a shop get the literal "no shop" as their shop id.
        String shopId = "no shop";
        if(categoryWiseProduct.getShop() != null) {
            shopId = categoryWiseProduct.getShop();
        }

        // A null partial-payment flag on the product is stored as 0.
        int isPartialEnable = 0;

        if (categoryWiseProduct.getIsPartialPaymentEnable() != null) {
            isPartialEnable = categoryWiseProduct.getIsPartialPaymentEnable().intValue();
        }

        // Arguments are positional and must follow CartModelDb's constructor order; the literal
        // values are passed as they stand.
        CartModelDb cartModelDb = new CartModelDb(
                categoryWiseProduct.getId(),
                categoryWiseProduct.getImgUrl(),
                categoryWiseProduct.getTitle(),
                shopId,
                categoryWiseProduct.getPrice(),
                discount,
                1,
                0,
                0,
                isPartialEnable,
                categoryWiseProduct.getInitialPartialAmount(),
                categoryWiseProduct.getStoreId(),
                categoryWiseProduct.getWeight(),
                "storeName",
                "storeImage"
        );

        // Passes the cart-wide isPartial, possibly -1 for an empty cart, so the view model can
        // weigh it against this product's row.
        categoryWiseProductViewModel.addToCart(isPartial, cartModelDb, this, new CallBack.AddToCartCallBack() {
            @Override
            public void onSuccess() {
                showSnackBar();
            }

            @Override
            public void onFailed() {
                Constants.showSnackBar(binding.activityCategoryWiseProductSnackBarContainer, "Add to cart failed!");
            }
        });
    }

    /**
     * The action opens DashBoardActivity with the SHOW_CART_FRAGMENT extra, whose value is that
     * same key.
     */
    private void showSnackBar() {
        Snackbar snackbar = Snackbar
                .make(binding.activityCategoryWiseProductSnackBarContainer, getResources().getString(R.string.added_to_cart_successfully), Snackbar.LENGTH_LONG)
                .setAction(getResources().getString(R.string.go_to_cart), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(CategoryWiseProductActivity.this, DashBoardActivity.class).putExtra(Constants.SHOW_CART_FRAGMENT, Constants.SHOW_CART_FRAGMENT));
                    }
                })
                .setActionTextColor(getResources().getColor(R.color.pink));
        snackbar.show();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The layout manager's state is saved, not the adapter's data, so only the scroll position
        // is carried over.
        mListState = layoutManager.onSaveInstanceState();
        outState.putParcelable(Constants.RECYCLERVIEW_LIST_STATE_KEY, mListState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs after onStart and before onResume, so the state read here is
        // ready when onResume applies it.
        if (savedInstanceState != null)
            mListState = savedInstanceState.getParcelable(Constants.RECYCLERVIEW_LIST_STATE_KEY);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onSaveInstanceState also fills mListState when the activity only stops, so coming back
        // from another screen reapplies that position as well.
        if (mListState != null) {
            layoutManager.onRestoreInstanceState(mListState);
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is logged before the activity finishes.
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                 TAG,
                Constants.EVENT_HEADER + "Back Pressed By User, Scroll Position - DX : "+dx+",DY : "+dy,
                userActivityTrackViewModel);

        finish();
        super.onBackPressed();
    }
}
