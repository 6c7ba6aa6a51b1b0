/*
 * Shows a wrapping grid of one kind of product, chosen by an intent extra: flash-sale items for
 * one sale group from the splash view model, exclusive products fetched from the server page by
 * page, or featured products. Each kind sets its own flexbox layout manager and adapter on the
 * same RecyclerView, and its scroll listener copies the latest scroll deltas into shared fields.
 * The three adapters call back here on item and add-to-cart taps. Each tap logs an activity event
 * that includes those deltas, then either opens the details screen by slug or builds a CartModelDb
 * and hands it to the product list view model with the cart's current partial-payment flag. A
 * successful add shows a snackbar that leads to the dashboard's cart.
 */
package live.durbar.durbarshop.view.activity.product_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonParser;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.adapter.home.ExclusiveRvAdapter;
import live.durbar.durbarshop.adapter.home.FeaturedProductsRvAdapter;
import live.durbar.durbarshop.adapter.home.FlashSaleChildRvAdapter;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.home.FeaturedProduct;
import live.durbar.durbarshop.service.model.home.exclusive_product.ExclusiveProduct;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSaleProduct;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.ProductListViewModel;
import live.durbar.durbarshop.viewmodel.SplashViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class ProductListActivity extends AppCompatActivity implements FlashSaleChildRvAdapter.OnFlashSaleChildItemClickListener, ExclusiveRvAdapter.OnExclusiveItemClickListener, FeaturedProductsRvAdapter.OnFeaturedProductClickListener {

    /**
     * Passed as the source name in every activity-tracking record written by this screen.
     */
    private static String TAG = "ProductListActivity";

    private ImageView backIv;

    private RecyclerView productListRv;
    private ImageView productNotFoundIv;
    private CoordinatorLayout snackBarContainer;
    private TextView productCategoryName;

    private FlashSaleChildRvAdapter flashSaleChildRvAdapter;
    private ExclusiveRvAdapter exclusiveRvAdapter;
    private FeaturedProductsRvAdapter featuredProductsRvAdapter;
    private ProductListViewModel productListViewModel;
    private CartViewModel cartViewModel;
    private SplashViewModel splashViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;

    /**
     * Read once in onCreate and compared with three constants; a value matching none of them
     * leaves the list unconfigured.
     */
    private String productType;
    /**
     * Index of the chosen sale group in the splash view model's flash-sale list; it defaults to 0
     * when the extra is absent.
     */
    private int listPosition;
    /**
     * Starts at 1. Page 1 makes configureExclusiveProducts create the adapter, and any later page
     * makes it feed the existing adapter. The scroll listener increments it before each next-page
     * request.
     */
    private int exclusiveProductsPageNumber = 1;
    /**
     * Partial-payment flag of the first cart row, or -1 when the cart list is null or empty; it is
     * passed unchanged to every addToCart call.
     */
    private int isPartial;
    /**
     * Set only when a touch drag starts and cleared when a page is requested, so scroll callbacks
     * caused by layout alone cannot trigger a request, and each drag requests at most one page.
     */
    private boolean isExclusiveItemScrolling = false;
    /**
     * Snapshot of the layout manager's counts, refreshed on every scroll for the end-of-list test.
     */
    private int currentExclusiveItems, totalExclusiveItems, scrolledOutExclusiveItems;
    /**
     * Last per-event scroll deltas from whichever listener is attached, not a cumulative offset;
     * the click handlers log these fields rather than their own dx and dy parameters.
     */
    private int dx = 0, dy = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        bindViews();

        // ViewModelProvider(this) scopes each view model to this activity, so they survive
        // configuration changes such as rotation.
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);
        productListViewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        productType = getIntent().getStringExtra(Constants.PRODUCT_TYPE);
        if (productType.equals(Constants.FLASH_SALE_PRODUCTS)) {
            listPosition = getIntent().getIntExtra(Constants.FLASH_SALE_POSITION, 0);
            configureAllFlashSale(listPosition);
        }

        if (productType.equals(Constants.EXCLUSIVE_PRODUCTS)) {
            // Requests page 1 before observing. Every later page arrives through this same
            // observer, which runs configureExclusiveProducts once for each list the view model
            // posts.
            productListViewModel.getExclusiveProductsFromServer(exclusiveProductsPageNumber);
            productListViewModel.getExclusiveProductListLiveData().observe(this, this::configureExclusiveProducts);
        }

        if (productType.equals(Constants.FEATURED_PRODUCTS)) {
            configureFeaturedProducts();
        }

        // Keeps isPartial in step with the stored cart: if the first row has flag 1, isPartial
        // becomes 1, and an empty or null list gives -1.
        cartViewModel.getData().observe(this, cartList -> {
            if (cartList != null) {
                if (cartList.size() > 0) {
                    isPartial = cartList.get(0).getIsPartialEnabled();
                } else {
                    isPartial = -1;
                }
            } else {
                isPartial = -1;
            }
        });

        // The arrow goes through onBackPressed so that the back event is logged the same way as
        // the system back.
        backIv.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Must run after setContentView, because findViewById looks up views in the layout inflated
     * there.
     */
    private void bindViews() {
        productCategoryName = findViewById(R.id.activity_product_list_header_tv);
        productListRv = findViewById(R.id.activity_product_list_rv);
        productNotFoundIv = findViewById(R.id.activity_product_list_product_not_found_iv);
        snackBarContainer = findViewById(R.id.activity_product_list_snack_bar_container);
        backIv = findViewById(R.id.activity_product_list_back_iv);
    }

    private void configureAllFlashSale(int position) {
        // Each emission of the flash-sale list rebuilds the layout manager and adapter from the
        // group at the given position.
        splashViewModel.getFlashSaleList().observe(this, flashSalesList -> {
            if (flashSalesList != null && !flashSalesList.isEmpty()) {
                productNotFoundIv.setVisibility(View.GONE);
                // The position must be a valid index into the emitted list; position 2, for
                // example, needs at least three sale groups.
                List<FlashSaleProduct> list = flashSalesList.get(position).getFlashSaleProducts();
                // The header keeps its layout text when the group has no name.
                if (flashSalesList.get(position).getName() != null)
                    productCategoryName.setText(flashSalesList.get(position).getName());
                // A group with a null or empty product list leaves the RecyclerView untouched, and
                // the not-found image stays hidden because the group list itself was non-empty.
                if (list != null && !list.isEmpty()) {
                    // Wrapping rows with space spread evenly and items aligned to the top of each
                    // line produce a grid whose column count follows item width.
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(ProductListActivity.this);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
                    layoutManager.setAlignItems(AlignItems.FLEX_START);
                    layoutManager.setFlexWrap(FlexWrap.WRAP);

                    productListRv.setLayoutManager(layoutManager);
                    flashSaleChildRvAdapter = new FlashSaleChildRvAdapter(ProductListActivity.this, list, this);
                    productListRv.setAdapter(flashSaleChildRvAdapter);


                    // Used only to record scroll deltas for the click logs.
                    productListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            ProductListActivity.this.dx = dx;
                            ProductListActivity.this.dy = dy;

                        }
                    });
                }
            } else {
                // A null or empty group list shows the not-found image and leaves the header text
                // unchanged.
                productNotFoundIv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Runs once for each page the view model posts. A non-empty page 1 attaches a new layout
     * manager and adapter. A non-empty later page is given to the existing adapter through
     * setData, followed by a full refresh.
     */
    private void configureExclusiveProducts(List<ExclusiveProduct> exclusiveProductList) {

        if (exclusiveProductList != null && !exclusiveProductList.isEmpty()) {
            // A fresh layout manager is built on every call, but only page 1 attaches it to the
            // RecyclerView; the listener added below reads its counts from this instance.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ProductListActivity.this);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
            flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

            if (exclusiveProductsPageNumber == 1) {
                productListRv.setLayoutManager(flexboxLayoutManager);
                exclusiveRvAdapter = new ExclusiveRvAdapter(this, exclusiveProductList, this);
                productListRv.setAdapter(exclusiveRvAdapter);
            } else {
                exclusiveRvAdapter.setData(exclusiveProductList);
                exclusiveRvAdapter.notifyDataSetChanged();
            }

            productListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // AbsListView's SCROLL_STATE_TOUCH_SCROLL and RecyclerView's dragging state
                    // are both 1, so this fires when the user starts dragging the list.
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                        isExclusiveItemScrolling = true;
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    ProductListActivity.this.dx = dx;
                    ProductListActivity.this.dy = dy;


                    // The end test adds visible children to the first visible index: with 6 items
                    // visible starting at index 14 of 20, 6 + 14 = 20 equals the total, so the
                    // next page is requested.
                    currentExclusiveItems = flexboxLayoutManager.getChildCount();
                    totalExclusiveItems = flexboxLayoutManager.getItemCount();
                    scrolledOutExclusiveItems = flexboxLayoutManager.findFirstVisibleItemPosition();

                    // Load the next page once the user has scrolled to the end of the list
                    if (isExclusiveItemScrolling && (currentExclusiveItems + scrolledOutExclusiveItems == totalExclusiveItems)) {
                        isExclusiveItemScrolling = false;
                        // The pre-increment stores the new page number before the request, so when
                        // the reply reaches the observer, the page is above 1 and the existing
                        // adapter is reused instead of replaced.
                        int nextPage = ++exclusiveProductsPageNumber;
                        productListViewModel.getExclusiveProductsFromServer(nextPage);
                    }
                }
            });
        } else {
            // An empty or null first page shows the not-found image. A later empty page keeps it
            // hidden, so the list already shown stays in place.
            productNotFoundIv.setVisibility(exclusiveProductsPageNumber == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unlike the flash-sale path, the header comes from a string resource, and the whole featured
     * list from the splash view model is shown.
     */
    private void configureFeaturedProducts() {
        splashViewModel.getFeaturedProductList().observe(this, featuredProductList -> {
            if (featuredProductList != null && !featuredProductList.isEmpty()) {
                // The header is set only when featured products exist; an empty or null list
                // leaves it and shows the not-found image instead.
                productCategoryName.setText(getResources().getString(R.string.featured_products));
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(ProductListActivity.this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
                layoutManager.setAlignItems(AlignItems.FLEX_START);
                layoutManager.setFlexWrap(FlexWrap.WRAP);

                productListRv.setLayoutManager(layoutManager);
                featuredProductsRvAdapter = new FeaturedProductsRvAdapter(this, featuredProductList, this);
                productListRv.setAdapter(featuredProductsRvAdapter);

                // Records scroll deltas for the click logs and does nothing else.
                productListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        ProductListActivity.this.dx = dx;
                        ProductListActivity.this.dy = dy;
                    }
                });
            } else {
                productNotFoundIv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onFlashSaleChildItemClick(int position, String slug, String title, int dx, int dy) {

        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug - " + slug, TAG,
                Constants.EVENT_HEADER + "Flash Sale Product Clicked, Scroll Position - DX : " + this.dx + "," + "DY : " + this.dy, userActivityTrackViewModel);

        startActivity(new Intent(ProductListActivity.this, SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, slug));
    }

    @Override
    public void onFlashSaleAddToCartClick(FlashSaleProduct flashSaleChild, String shop, int dx, int dy) {

        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug - " + flashSaleChild.getFlashSaleSlugable().getKey(), TAG,
                Constants.EVENT_HEADER + "Flash Sale Product Added To Cart, Scroll Position - DX : " + this.dx + "," + "DY : " + this.dy, userActivityTrackViewModel);

        // imgUrl holds a JSON array string, and its first element is joined to the base URL after
        // a slash: ["a.jpg","b.jpg"] gives BASE_IMAGE_URL + "/a.jpg". The array must have at least
        // one element.
        String url = Constants.BASE_IMAGE_URL + "/" + JsonParser.parseString(flashSaleChild.getImgUrl()).getAsJsonArray().get(0).getAsString();
        // A missing partial-payment flag counts as 0.
        int partial = flashSaleChild.getIsPartialPaymentEnable() != null ? flashSaleChild.getIsPartialPaymentEnable() : 0;
        CartModelDb cartModelDb = new CartModelDb(flashSaleChild.getId(), url, flashSaleChild.getTitle(), flashSaleChild.getTitle(), flashSaleChild.getOldPrice(), flashSaleChild.getFrontSalePrice(), 1, 0, 0, partial, flashSaleChild.getInitialPartialAmount(), flashSaleChild.getStoreId(), flashSaleChild.getWeight(), "storeName", "storeImage");
        // The cart's current flag goes in with the new row, and the result comes back through the
        // callback: success shows the go-to-cart snackbar, failure a plain message in the same
        // container.
        productListViewModel.addToCart(this.isPartial, cartModelDb, this, new CallBack.AddToCartCallBack() {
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

    @Override
    public void onExclusiveProductItemClick(int position, String slug, int dx, int dy) {

        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug - " + slug, TAG,
                Constants.EVENT_HEADER + "Exclusive Product Clicked, Scroll Position - DX : " + this.dx + "," + "DY : " + this.dy, userActivityTrackViewModel);

        startActivity(new Intent(ProductListActivity.this, SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, slug));
    }

    @Override
    public void onExclusiveProductAddToCartClick(ExclusiveProduct product, int dx, int dy) {

        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug - " + product.getSlug(), TAG,
                Constants.EVENT_HEADER + "Exclusive Product Added To Cart, Scroll Position - DX : " + this.dx + "," + "DY : " + this.dy, userActivityTrackViewModel);

        // The discounted price is stored only when the product is flagged as discounted; otherwise
        // 0 goes in that slot.
        int discountPrice = product.getDiscounted() ? product.getDiscountedPrice() : 0;
        int partial = product.getIsPartialPaymentEnable() != null ? product.getIsPartialPaymentEnable() : 0;
        // Products without a shop value are stored with the literal "no shop".
        String shop = product.getShop() != null ? product.getShop() : "no shop";
        CartModelDb cartModelDb = new CartModelDb(product.getId(), product.getImgUrl(), product.getTitle(), shop, product.getPrice(),
                discountPrice, 1, 0, 0, partial, product.getInitialPartialAmount(), product.getStoreId(), product.getWeight(), "storeName", "storeImage");
        // Passes isPartial as the cart observer last set it; before that observer first fires, the
        // field still holds its default of 0.
        productListViewModel.addToCart(this.isPartial, cartModelDb, this, new CallBack.AddToCartCallBack() {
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

    @Override
    public void onFeaturedProductItemClick(int position, String slug, int dx, int dy) {

        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug - " + slug, TAG,
                Constants.EVENT_HEADER + "Feature Product Clicked, Scroll Position - DX : " + this.dx + "," + "DY : " + this.dy, userActivityTrackViewModel);

        startActivity(new Intent(ProductListActivity.this, SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, slug));
    }

    @Override
    public void onFeaturedProductAddToCartClick(FeaturedProduct featuredProduct, int dx, int dy) {

        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug - " + featuredProduct.getSlug(), TAG,
                Constants.EVENT_HEADER + "Feature Product Added To Cart, Scroll Position - DX : " + this.dx + "," + "DY : " + this.dy, userActivityTrackViewModel);

        // For example, a discounted product with a discounted price of 450 stores 450, and a
        // non-discounted one stores 0 whatever its discounted price field holds.
        int discountPrice = featuredProduct.getDiscounted() ? featuredProduct.getDiscountedPrice() : 0;
        int partial = featuredProduct.getIsPartialPaymentEnable() != null ? featuredProduct.getIsPartialPaymentEnable() : 0;
        String shop = featuredProduct.getShop() != null ? featuredProduct.getShop() : "no shop";
        CartModelDb cartModelDb = new CartModelDb(featuredProduct.getId(), featuredProduct.getImgUrl(), featuredProduct.getTitle(), shop, featuredProduct.getPrice(),
                discountPrice, 1, 0, 0, partial, featuredProduct.getInitialPartialAmount(), featuredProduct.getStoreId(), featuredProduct.getWeight(), "storeName", "storeImage");
        productListViewModel.addToCart(this.isPartial, cartModelDb, this, new CallBack.AddToCartCallBack() {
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
     * The long snackbar is attached to the coordinator container. Its action opens
     * DashBoardActivity with SHOW_CART_FRAGMENT as both the extra key and its value.
     */
    private void showSnackBar() {
        Snackbar snackbar = Snackbar.make(snackBarContainer, getResources().getString(R.string.added_to_cart_successfully), BaseTransientBottomBar.LENGTH_LONG);
        snackbar.setAction(getResources().getString(R.string.go_to_cart), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ProductListActivity.this, DashBoardActivity.class).putExtra(Constants.SHOW_CART_FRAGMENT, Constants.SHOW_CART_FRAGMENT));
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.pink));
        snackbar.show();
    }

    @Override
    public void onBackPressed() {

        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed", TAG,
                Constants.EVENT_HEADER + "Back Pressed By User", userActivityTrackViewModel);

        // finish runs before the superclass handler, so the activity is marked to close even if
        // the superclass back handling does something else.
        finish();
        super.onBackPressed();
    }
}
