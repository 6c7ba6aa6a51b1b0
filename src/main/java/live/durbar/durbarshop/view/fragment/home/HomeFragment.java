/*
 * Builds the shop's home screen from a fragment-scoped HomeViewModel. onCreateView binds the
 * views, registers one LiveData observer per section (slider, flash sale, offer banners,
 * categories, featured, trending, brands, middle banners, exclusive and all products, wishlist and
 * cart), then asks for page 1 of the two paged lists. Each observer shows or hides its section
 * container and builds an adapter that reports clicks back to this fragment. Scroll listeners
 * raise a page counter and request the next page, and the matching observer then feeds the
 * existing adapter instead of building a new one. Most click handlers first write an activity
 * record holding the current home scroll offsets, then start the matching activity or add a
 * CartModelDb row through the view model and show the outcome in a snackbar.
 */
package live.durbar.durbarshop.view.fragment.home;

import static live.durbar.durbarshop.service.utils.Constants.ACTIVITY_HEADER;
import static live.durbar.durbarshop.service.utils.Constants.BASE_IMAGE_URL;
import static live.durbar.durbarshop.service.utils.Constants.EVENT_HEADER;
import static live.durbar.durbarshop.service.utils.Constants.EXCLUSIVE_PRODUCTS;
import static live.durbar.durbarshop.service.utils.Constants.FEATURED_PRODUCTS;
import static live.durbar.durbarshop.service.utils.Constants.PRODUCT_SLUG_KEY;
import static live.durbar.durbarshop.service.utils.Constants.PRODUCT_TYPE;
import static live.durbar.durbarshop.service.utils.Constants.getSliderSlug;
import static live.durbar.durbarshop.service.utils.Constants.getSliderType;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.adapter.all_product.AllProductRvAdapter;
import live.durbar.durbarshop.adapter.brand.FeaturedBrandRVAdapter;
import live.durbar.durbarshop.adapter.categories.TopCategoriesRVAdapter;
import live.durbar.durbarshop.adapter.home.ExclusiveRvAdapter;
import live.durbar.durbarshop.adapter.home.FeaturedProductsRvAdapter;
import live.durbar.durbarshop.adapter.home.FlashSaleParentRvAdapter;
import live.durbar.durbarshop.adapter.home.HomeSliderRvAdapter;
import live.durbar.durbarshop.adapter.home.TrendingProductRvAdapter;
import live.durbar.durbarshop.adapter.home_middle_banner.HomeMiddleBannerRvAdapter;
import live.durbar.durbarshop.adapter.shop.FeaturedShopRVAdapter;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.all_product.AllProduct;
import live.durbar.durbarshop.service.model.brand.Brand;
import live.durbar.durbarshop.service.model.home.FeaturedProduct;
import live.durbar.durbarshop.service.model.home.HomeInfo;
import live.durbar.durbarshop.service.model.home.HomepageMiddleBanner;
import live.durbar.durbarshop.service.model.home.HomepageMiddleBigBanner;
import live.durbar.durbarshop.service.model.home.OfferBanner;
import live.durbar.durbarshop.service.model.home.Slider;
import live.durbar.durbarshop.service.model.home.TopCategory;
import live.durbar.durbarshop.service.model.home.exclusive_product.ExclusiveProduct;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSaleProduct;
import live.durbar.durbarshop.service.model.home.trending.TrendingProduct;
import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.utils.CallBack.AddToCartCallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.brand.AllBrandsActivity;
import live.durbar.durbarshop.view.activity.brand.BrandWiseProductActivity;
import live.durbar.durbarshop.view.activity.category_wise_product.CategoryWiseProductActivity;
import live.durbar.durbarshop.view.activity.login.LoginActivity;
import live.durbar.durbarshop.view.activity.product_list.ProductListActivity;
import live.durbar.durbarshop.view.activity.search.SearchActivity;
import live.durbar.durbarshop.view.activity.store.StoreWiseProductActivity;
import live.durbar.durbarshop.view.activity.wish_list.WishListActivity;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.HomeViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

/**
 * Serves as the click listener for ten adapter callback interfaces, so every adapter built here
 * receives HomeFragment.this. Product clicks open SingleProductDetailsActivity by slug, and
 * add-to-cart clicks build a CartModelDb and pass it to HomeViewModel.addToCart together with the
 * cached partial-payment flag.
 */
public class HomeFragment extends Fragment implements
        TopCategoriesRVAdapter.OnTopCategoryItemClickListener,
        HomeMiddleBannerRvAdapter.OnHomeMiddleBannerClickListener,
        ExclusiveRvAdapter.OnExclusiveItemClickListener,
        FlashSaleParentRvAdapter.OnFlashSaleItemClickListener,
        FeaturedProductsRvAdapter.OnFeaturedProductClickListener,
        FeaturedBrandRVAdapter.OnBrandClickListener,
        FeaturedShopRVAdapter.OnShopClickListener,
        AllProductRvAdapter.OnAllProductClickListener,
        HomeSliderRvAdapter.OnSliderClickListener,
        TrendingProductRvAdapter.OnTrendingProductClickListener
{
    /**
     * Passed as the source argument of every activity record written through
     * Constants.insertActivityDataToLocal in this class.
     */
    public static String TAG = "HomeFragment";
    private ImageView loadingIv;
    /**
     * Each list is bound once in bindViews. Its layout manager and adapter are set when the
     * matching observer first receives data, and most observers set them again on every later
     * emission.
     */
    private RecyclerView topCategoryRv,allFlashSaleRv, featuredProductsRv, trendingProductsRv, exclusiveProductsRv, allProductListRv, featuredBrandListRv, homeMiddleAdBannerRv;

    private SliderView sliderView;
    private HomeViewModel viewModel;
    /**
     * The two offer banner images and the two middle big banner images are filled by Picasso;
     * their click listeners index the lists offerBannerList and homepageMiddleBigBannerList by
     * position 0 or 1.
     */
    private RoundedImageView firstOfferBannerIv,secondOfferBannerIv, firstMiddleBigBannerIv, secondMiddleBigBannerIv;

    private TopCategoriesRVAdapter topCategoriesRVAdapter;
    private FlashSaleParentRvAdapter flashSaleParentRvAdapter;
    private FeaturedProductsRvAdapter featuredProductsRvAdapter;
    private HomeMiddleBannerRvAdapter homeMiddleBannerRvAdapter;
    private TrendingProductRvAdapter trendingProductRvAdapter;

    private ExclusiveRvAdapter exclusiveRvAdapter;
    private FeaturedBrandRVAdapter featuredBrandRVAdapter;
    private AllProductRvAdapter allProductRvAdapter;

    private NestedScrollView nestedScrollView;
    private LinearLayout topCategoriesContainer,allFlashSaleContainer, exclusiveProductsContainer, offerBannerContainer, allProductsContainer, featuredProductsContainer, trendingProductsContainer, featuredBrandsContainer, middleBigBannersContainer;
    private TextView seeAllCategoriesTv, seeAllFeaturedProductsTv, seeAllTrendingProductsTv, seeAllExclusiveProductsTv, seeAllBrandsTv;

    /**
     * Page counters for the two paged lists. Page 1 makes the configure method build a new
     * adapter, and any higher page hands the data to the existing one. Only the scroll listeners
     * increment them, and nothing in this class resets them.
     */
    private int exclusiveProductsPageNumber = 1;
    private int allProductsPageNumber = 1;
    /**
     * Becomes true when the user starts dragging the exclusive row and false again once a next
     * page is requested, so a single drag asks for at most one more page.
     */
    private boolean isExclusiveItemScrolling = false;

    private ConstraintLayout searchBarContainer;
    private CoordinatorLayout snackBarContainer;
    private CartViewModel cartViewModel;

    /**
     * Values read on each scroll of the exclusive row: how many item views are attached, how many
     * items the adapter holds, and the index of the first visible item. Their sum test decides
     * whether the end of the row is reached.
     */
    private int currentExclusiveItems, totalExclusiveItems, scrolledOutExclusiveItems;
    /**
     * May be null when the no-argument constructor is used; both places that call it check for
     * null first.
     */
    private OnHomeClickListener homeClickListener;

    private ImageView wishListIv;

    /**
     * Last scroll offsets of the nested scroll view. Only the listener installed in
     * configureAllProducts writes them, so they stay 0 in activity records until the first
     * all-products page arrives and the user scrolls.
     */
    private int homeDx = 0, homeDy = 0;
    private UserActivityTrackViewModel userActivityTrackViewModel;

    /**
     * Leaves homeClickListener null, which turns the "see all categories" link and the snackbar's
     * go-to-cart action into no-ops.
     */
    public HomeFragment() {
    }

    /**
     * The big banner list last shown on screen. The home info observer replaces it only with a
     * non-empty list, so the click listeners always index the data that the images display.
     */
    private List<HomepageMiddleBigBanner> homepageMiddleBigBannerList;

    /**
     * Stores the host callback used for the "see all categories" link and the snackbar's
     * go-to-cart action.
     */
    public HomeFragment(OnHomeClickListener homeClickListener) {
        this.homeClickListener = homeClickListener;
    }

    /**
     * Starts as an empty list in onCreateView and is replaced only by a non-empty emission from
     * the offer banner observer.
     */
    private List<OfferBanner> offerBannerList;
    /**
     * Partial-payment flag passed to every addToCart call. It holds 0 until the cart observer
     * first runs, then the first cart row's flag, or -1 when the cart is null or empty.
     */
    private int isPartial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates without attaching (false), because the fragment framework adds the returned
        // view to the container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Must run before anything below, since the observers and click listeners all use the view
        // fields it assigns.
        bindViews(view);

        // ViewModelProvider(this) scopes the three view models to this fragment, so they survive
        // configuration changes but are not shared with the host activity.
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);

        // Glide loads the animated loading drawable from resources into the loading image.
        Glide.with(requireActivity()).load(ContextCompat.getDrawable(requireActivity(), R.drawable.anim_durbar_loading)).into(loadingIv);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);

        // Starting both banner lists empty lets the click listeners' emptiness checks ignore taps
        // that come before any banner data arrives.
        offerBannerList = new ArrayList<>();
        homepageMiddleBigBannerList = new ArrayList<>();

        // Observed with the hosting activity as lifecycle owner. Only the first cart row sets the
        // flag. For example, a cart whose first row reports 1 gives isPartial 1, while an empty or
        // null cart gives -1.
        viewModel.getCartData().observe(requireActivity(), new Observer<List<CartModelDb>>() {
            @Override
            public void onChanged(List<CartModelDb> list) {
                if (list!= null){
                    if (list.size() >= 1){
                        isPartial = list.get(0).getIsPartialEnabled();
                    }else {
                        isPartial = -1;
                    }
                }else {
                    isPartial = -1;
                }
            }
        });

        // Each middle banner kind is configured only when its list is non-null and non-empty;
        // otherwise the views keep whatever state they had before.
        viewModel.getHomeInfoMutableLiveData().observe(requireActivity(), new Observer<HomeInfo>() {
            @Override
            public void onChanged(HomeInfo homeInfo) {
                if (homeInfo != null) {
                    List<HomepageMiddleBanner> homepageMiddleBannerList = homeInfo.getHomepageMiddleBanner();
                    List<HomepageMiddleBigBanner> homepageBigMiddleBannerList = homeInfo.getHomepageMiddleBigBanner();

                    if (homepageMiddleBannerList != null && !homepageMiddleBannerList.isEmpty()) {
                        configureHomeMiddleAdBanner(homepageMiddleBannerList);
                    }
                    if (homepageBigMiddleBannerList != null && !homepageBigMiddleBannerList.isEmpty()) {
                        // Stored on the fragment field, not only passed along, because the big
                        // banner click listeners read the field when a tap happens.
                        HomeFragment.this.homepageMiddleBigBannerList = homepageBigMiddleBannerList;
                        configureHomeMiddleBigBanner(homepageBigMiddleBannerList);
                    }
                }
            }
        });

        // A null list hides the slider. Any non-null list, including an empty one, shows it and
        // builds a new adapter with worm indicators, a simple transform and auto cycling on every
        // emission.
        viewModel.getSliderList().observe(requireActivity(), new Observer<List<Slider>>() {
            @Override
            public void onChanged(List<Slider> sliderList) {
                if (sliderList != null) {
                    sliderView.setVisibility(View.VISIBLE);
                    HomeSliderRvAdapter adapter = new HomeSliderRvAdapter(requireActivity(), sliderList, HomeFragment.this);
                    sliderView.setSliderAdapter(adapter);
                    sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                    sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                    sliderView.startAutoCycle();
                } else {
                    sliderView.setVisibility(View.GONE);
                }
            }
        });

        // Flash sales use a vertical parent list whose adapter receives the whole list of sales. A
        // null value hides the container, while an empty list still shows it.
        viewModel.getFlashSaleList().observe(requireActivity(), flashSaleInformationList -> {
            if (flashSaleInformationList != null){
                allFlashSaleContainer.setVisibility(View.VISIBLE);

                LinearLayoutManager parentLayoutManager
                        = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);

                allFlashSaleRv.setLayoutManager(parentLayoutManager);

                flashSaleParentRvAdapter = new FlashSaleParentRvAdapter(requireActivity(), flashSaleInformationList, HomeFragment.this);
                allFlashSaleRv.setAdapter(flashSaleParentRvAdapter);
            }else {
                allFlashSaleContainer.setVisibility(View.GONE);
            }
        });

        viewModel.getOfferBannerList().observe(requireActivity(), new Observer<List<OfferBanner>>() {
            @Override
            public void onChanged(List<OfferBanner> offerBanners) {
                // Only a non-empty list replaces the field and shows the container. Null or empty
                // hides the whole offer banner block.
                if (offerBanners != null && !offerBanners.isEmpty()){
                    offerBannerList = offerBanners;
                    offerBannerContainer.setVisibility(View.VISIBLE);
                    // A null URL on the first banner hides only that image; the container and the
                    // second image are handled on their own.
                    if (offerBannerList.get(0).getImgUrl() != null){
                        firstOfferBannerIv.setVisibility(View.VISIBLE);
                        Picasso.get().load(Constants.getImageURL(offerBannerList.get(0).getImgUrl())).placeholder(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.placeholder_loading_image_large))).into(firstOfferBannerIv);
                    }else {
                        firstOfferBannerIv.setVisibility(View.GONE);
                    }

                    // The size check keeps get(1) in range. With two banners whose second URL is
                    // null, the container and first image show and the second image is gone.
                    if (offerBannerList.size() > 1 && offerBannerList.get(1).getImgUrl() != null){
                        secondOfferBannerIv.setVisibility(View.VISIBLE);
                        Picasso.get().load(Constants.getImageURL(offerBannerList.get(1).getImgUrl())).placeholder(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.placeholder_loading_image_large))).into(secondOfferBannerIv);
                    }else {
                        secondOfferBannerIv.setVisibility(View.GONE);
                    }
                }else {
                    offerBannerContainer.setVisibility(View.GONE);
                }

            }
        });

        // Categories appear in a 4-column grid with the default item animator. Null hides the
        // section, while an empty list still shows the container.
        viewModel.getTopCategoryList().observe(requireActivity(), new Observer<List<TopCategory>>() {
            @Override
            public void onChanged(List<TopCategory> topCategoryList) {
                if (topCategoryList != null) {
                    topCategoriesContainer.setVisibility(View.VISIBLE);
                    topCategoryRv.setItemAnimator(new DefaultItemAnimator());
                    topCategoryRv.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
                    topCategoriesRVAdapter = new TopCategoriesRVAdapter(requireActivity(), topCategoryList, HomeFragment.this);
                    topCategoryRv.setAdapter(topCategoriesRVAdapter);
                } else {
                    topCategoriesContainer.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getFeaturedProductList().observe(requireActivity(), new Observer<List<FeaturedProduct>>() {
            @Override
            public void onChanged(List<FeaturedProduct> featuredProductList) {
                if (featuredProductList != null) {
                    // A copy of the list passed to onChanged is reversed before it reaches the
                    // adapter, so the section shows the items last to first.
                    featuredProductList = new ArrayList<>(featuredProductList);
                    Collections.reverse(featuredProductList);
                    featuredProductsContainer.setVisibility(View.VISIBLE);
                    // Horizontal row; a new layout manager and adapter are set on every emission.
                    featuredProductsRv.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    featuredProductsRvAdapter = new FeaturedProductsRvAdapter(requireActivity(), featuredProductList, HomeFragment.this);
                    // Turning off nested scrolling keeps this horizontal list from passing its
                    // scroll gestures to the outer NestedScrollView.
                    featuredProductsRv.setNestedScrollingEnabled(false);
                    featuredProductsRv.setAdapter(featuredProductsRvAdapter);

                    // Every scroll delta of the row is forwarded to the adapter through
                    // setFeaturedProductScrollPosition.
                    featuredProductsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            featuredProductsRvAdapter.setFeaturedProductScrollPosition(dx, dy);
                        }
                    });
                } else {
                    featuredProductsContainer.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getTrendingProductList().observe(requireActivity(), new Observer<List<TrendingProduct>>() {
            @Override
            public void onChanged(List<TrendingProduct> trendingProductList) {
                if (trendingProductList != null && !trendingProductList.isEmpty()) {
                    // Same reversal of a copy as the featured list. Unlike that section, an empty
                    // list hides this one.
                    trendingProductList = new ArrayList<>(trendingProductList);
                    Collections.reverse(trendingProductList);
                    trendingProductsContainer.setVisibility(View.VISIBLE);
                    trendingProductsRv.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    trendingProductRvAdapter = new TrendingProductRvAdapter(requireActivity(), trendingProductList, HomeFragment.this);
                    trendingProductsRv.setNestedScrollingEnabled(false);
                    trendingProductsRv.setAdapter(trendingProductRvAdapter);

                    trendingProductsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            trendingProductRvAdapter.setTrendingProductScrollPosition(dx, dy);
                        }
                    });
                } else {
                    trendingProductsContainer.setVisibility(View.GONE);
                }
            }
        });

        // The container is made visible before filtering and hidden again when no brand qualifies,
        // so it ends visible only when at least one featured brand exists.
        viewModel.getBrandList().observe(requireActivity(), new Observer<List<Brand>>() {
            @Override
            public void onChanged(List<Brand> brandList) {
                featuredBrandsContainer.setVisibility(View.VISIBLE);

                List<Brand> activeBrands = new ArrayList<>();

                for (Brand brand : brandList) {
                    // Only brands whose featured flag equals exactly 1 are kept. For example,
                    // three brands flagged 1, 0 and 1 give a 4-column grid of two brands.
                    if (brand.getIsFeatured() == 1) {
                        activeBrands.add(brand);
                    }
                }

                if (!activeBrands.isEmpty()) {
                    featuredBrandListRv.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
                    featuredBrandRVAdapter = new FeaturedBrandRVAdapter(requireActivity(), activeBrands, HomeFragment.this);
                    featuredBrandListRv.setAdapter(featuredBrandRVAdapter);
                } else {
                    featuredBrandsContainer.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getAllProducts().observe(requireActivity(), new Observer<List<AllProduct>>() {
            @Override
            public void onChanged(List<AllProduct> allProductList) {

                // Null or empty hides the whole section on page 1; a later empty page leaves the
                // items shown. Otherwise the list goes to configureAllProducts, which builds or
                // updates the grid depending on the page number.
                if (allProductList != null && !allProductList.isEmpty()) {
                    allProductsContainer.setVisibility(View.VISIBLE);
                    // Page 1 builds the grid, later pages reach the existing adapter, and the
                    // bottom-of-page listener is installed from there.
                    configureAllProducts(allProductList);
                } else if (allProductsPageNumber == 1) {
                    allProductsContainer.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getExclusiveProduct().observe(requireActivity(), new Observer<List<ExclusiveProduct>>() {
            @Override
            public void onChanged(List<ExclusiveProduct> exclusiveProductList) {
                // An empty or null first page hides the exclusive section; an empty later page
                // leaves the items shown.
                if (exclusiveProductList != null && !exclusiveProductList.isEmpty()) {
                    // configureExclusiveProducts also makes the container visible, so a non-empty
                    // later page shows the section again.
                    configureExclusiveProducts(exclusiveProductList);
                } else if (exclusiveProductsPageNumber == 1) {
                    exclusiveProductsContainer.setVisibility(View.GONE);
                }
            }
        });

        // Both paged lists start at page 1. Later pages are requested only by the scroll listeners
        // set up in configureAllProducts and configureExclusiveProducts.
        getAllProducts(allProductsPageNumber);
        getExclusiveProducts(exclusiveProductsPageNumber);

        // Delegates to the host, which decides how to show all categories; nothing happens without
        // a host listener.
        seeAllCategoriesTv.setOnClickListener(view1 -> {
            if (homeClickListener != null) homeClickListener.goToAllCategoriesClickListener();
        });

        seeAllBrandsTv.setOnClickListener(v -> startActivity(new Intent(requireActivity(), AllBrandsActivity.class)));

        // The featured and exclusive "see all" links open the same ProductListActivity and differ
        // only in the PRODUCT_TYPE extra.
        seeAllFeaturedProductsTv.setOnClickListener(view12 -> startActivity(new Intent(requireActivity(), ProductListActivity.class).putExtra(PRODUCT_TYPE, FEATURED_PRODUCTS)));

        seeAllExclusiveProductsTv.setOnClickListener(view1 -> startActivity(new Intent(requireActivity(), ProductListActivity.class).putExtra(PRODUCT_TYPE, EXCLUSIVE_PRODUCTS)));

        searchBarContainer.setOnClickListener(view13 -> startActivity(new Intent(requireActivity(), SearchActivity.class)));

        // Tapping the first image is ignored until a non-empty offer banner list has arrived;
        // index 0 then always exists.
        firstOfferBannerIv.setOnClickListener(v -> {
            if (offerBannerList != null && !offerBannerList.isEmpty()){
                onOfferBannerClick(offerBannerList, 0 );
            }
        });

        // Index 1 is reached only through a visible second image, and the offer observer shows
        // that image only when the list has at least two entries and the second URL is non-null.
        secondOfferBannerIv.setOnClickListener(v -> {
            if (offerBannerList != null && !offerBannerList.isEmpty()){
                onOfferBannerClick(offerBannerList, 1 );
            }
        });

        // Same guard for the big banners. The second image is visible only when
        // configureHomeMiddleBigBanner saw more than one entry, which keeps index 1 in range.
        firstMiddleBigBannerIv.setOnClickListener(v -> {
            if (homepageMiddleBigBannerList != null && !homepageMiddleBigBannerList.isEmpty()){
                onHomeMiddleBigBannerClick(homepageMiddleBigBannerList, 0);
            }
        });

        secondMiddleBigBannerIv.setOnClickListener(v -> {
            if (homepageMiddleBigBannerList != null && !homepageMiddleBigBannerList.isEmpty()){
                onHomeMiddleBigBannerClick(homepageMiddleBigBannerList, 1 );
            }
        });

        // Any non-empty wishlist switches the header icon to its active drawable, and null or
        // empty switches it back to the inactive one.
        viewModel.getUserWishlist().observe(requireActivity(), list -> {
            if (list != null && !list.isEmpty()){
                wishListIv.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_wishlist_active));
            }else {
                wishListIv.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_wishlist_inactive));
            }
        });

        // Each tap observes the profile with the view's lifecycle owner. A non-null profile opens
        // the wishlist, and null sends the user to login.
        wishListIv.setOnClickListener(v -> viewModel.getProfileDetails().observe(getViewLifecycleOwner(), new Observer<ProfileDetails>() {
            @Override
            public void onChanged(ProfileDetails profileDetails) {
                // The observer removes itself on its first delivery, so one tap causes one
                // navigation; without this, every later profile emission would start another
                // activity.
                viewModel.getProfileDetails().removeObserver(this);
                if (profileDetails != null){
                    startActivity(new Intent(requireActivity(), WishListActivity.class));
                }else {
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                }
            }
        }));

        return view;
    }

    /**
     * Assigns every view field from fragment_home by id. onCreateView calls it first, before any
     * field is used.
     */
    private void bindViews(View view) {
        loadingIv = view.findViewById(R.id.fr_home_loading_iv);
        sliderView = view.findViewById(R.id.fr_home_slider);
        topCategoryRv = view.findViewById(R.id.fr_home_top_categories_rv);
        firstOfferBannerIv = view.findViewById(R.id.fr_home_first_offer_banner_iv);
        secondOfferBannerIv = view.findViewById(R.id.fr_home_second_offer_banner_iv);
        allFlashSaleRv = view.findViewById(R.id.fr_home_all_flash_sale_rv);
        featuredProductsRv = view.findViewById(R.id.fr_home_featured_product_rv);
        trendingProductsRv = view.findViewById(R.id.fr_home_trending_product_rv);
        homeMiddleAdBannerRv = view.findViewById(R.id.fr_home_middle_ad_banner_rv);
        exclusiveProductsRv = view.findViewById(R.id.fr_home_exclusive_products_rv);
        featuredBrandListRv = view.findViewById(R.id.fr_home_featured_brands_list_rv);
        allProductListRv = view.findViewById(R.id.fr_home_all_products_list_rv);
        nestedScrollView = view.findViewById(R.id.fr_home_nested_scroll_view);
        firstMiddleBigBannerIv = view.findViewById(R.id.fr_home_first_middle_big_banner_iv);
        secondMiddleBigBannerIv = view.findViewById(R.id.fr_home_second_middle_big_banner_iv);
        seeAllCategoriesTv = view.findViewById(R.id.item_home_see_all_categories_tv);
        seeAllBrandsTv = view.findViewById(R.id.fr_home_see_all_brands_tv);
        seeAllFeaturedProductsTv = view.findViewById(R.id.item_home_see_all_featured_products_tv);
        seeAllTrendingProductsTv = view.findViewById(R.id.item_home_see_all_trending_product_tv);
        seeAllExclusiveProductsTv = view.findViewById(R.id.fr_home_see_all_exclusive_products_tv);
        wishListIv = view.findViewById(R.id.fr_home_wish_list_iv);
        searchBarContainer = view.findViewById(R.id.fr_home_search_bar_container);
        snackBarContainer = view.findViewById(R.id.fr_home_snack_bar_container);
        offerBannerContainer = view.findViewById(R.id.fr_home_offer_banner_container);
        featuredProductsContainer = view.findViewById(R.id.fr_home_featured_product_container);
        trendingProductsContainer = view.findViewById(R.id.fr_home_trending_product_container);
        featuredBrandsContainer = view.findViewById(R.id.fr_home_featured_brands_container);
        exclusiveProductsContainer = view.findViewById(R.id.fr_home_exclusive_products_container);
        allFlashSaleContainer = view.findViewById(R.id.fr_home_all_flash_sale_container);
        topCategoriesContainer = view.findViewById(R.id.fr_home_top_categories_container);
        middleBigBannersContainer = view.findViewById(R.id.fr_home_middle_big_banner_container);
        allProductsContainer = view.findViewById(R.id.fr_home_all_products_container);
    }


    /**
     * Thin wrapper; the result arrives later through the getExclusiveProduct LiveData observed in
     * onCreateView.
     */
    private void getExclusiveProducts(int pageNumber) {
        viewModel.getExclusiveProductFromServer(pageNumber);
    }

    /**
     * Thin wrapper; results arrive through the getAllProducts LiveData, and the observer there
     * tells page 1 from later pages using allProductsPageNumber.
     */
    private void getAllProducts(int pageNumber) {
        viewModel.getProductsFromServer(pageNumber);
    }

    /**
     * Shows the middle ad banners as a horizontal list with a new adapter on each call, so a new
     * emission replaces the previous banners.
     */
    private void configureHomeMiddleAdBanner(List<HomepageMiddleBanner> homeMiddleAdBannerList) {
        if (homeMiddleAdBannerList != null) {
            homeMiddleAdBannerRv.setVisibility(View.VISIBLE);
            homeMiddleAdBannerRv.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            homeMiddleBannerRvAdapter = new HomeMiddleBannerRvAdapter(requireActivity(), homeMiddleAdBannerList, HomeFragment.this);
            homeMiddleAdBannerRv.setAdapter(homeMiddleBannerRvAdapter);
        } else {
            homeMiddleAdBannerRv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the container for any non-null list and fills up to two images from the first two
     * entries. For example, a one-entry list shows the first image and hides the second.
     */
    private void configureHomeMiddleBigBanner(List<HomepageMiddleBigBanner> homepageMiddleBigBannerList) {
        if (homepageMiddleBigBannerList != null) {
            middleBigBannersContainer.setVisibility(View.VISIBLE);
            //first middle big banner
            if (homepageMiddleBigBannerList.size() > 0) {
                firstMiddleBigBannerIv.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(Constants.getImageURL(homepageMiddleBigBannerList.get(0).getImgUrl()))
                        .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.placeholder_loading_image_large)))
                        .into(firstMiddleBigBannerIv);
            } else {
                firstMiddleBigBannerIv.setVisibility(View.GONE);
            }

            // second middle big banner
            if (homepageMiddleBigBannerList.size() > 1) {
                secondMiddleBigBannerIv.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(Constants.getImageURL(homepageMiddleBigBannerList.get(1).getImgUrl()))
                        .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.placeholder_loading_image_large)))
                        .into(secondMiddleBigBannerIv);
            } else {
                secondMiddleBigBannerIv.setVisibility(View.GONE);
            }
        } else {
            middleBigBannersContainer.setVisibility(View.GONE);
        }
    }

    /**
     * On page 1 this builds a 2-column grid with a new adapter whose item ids are declared stable.
     * On later pages it passes the new items to the existing adapter through setData.
     */
    private void configureAllProducts(List<AllProduct> allProductList) {
        if (allProductsPageNumber == 1) {
            allProductListRv.setNestedScrollingEnabled(true);

            allProductListRv.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
            allProductRvAdapter = new AllProductRvAdapter(requireActivity(), allProductList, HomeFragment.this);
            allProductRvAdapter.setHasStableIds(true);

            allProductListRv.setAdapter(allProductRvAdapter);
        } else {
            // The adapter always exists here: the page number can only grow past 1 through the
            // scroll listener below, which is installed after page 1 has built the adapter.
            allProductRvAdapter.setData(allProductList);
        }

        // setOnScrollChangeListener replaces the previous listener, so calling this for every page
        // leaves exactly one listener. It records the offsets used in activity records and watches
        // for the bottom of the page.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            homeDx = scrollX;
            homeDy = scrollY;

            // The last child of the scroll view is its content; the null check skips the test
            // while there is no child.
            if ( view.getChildAt(view.getChildCount() - 1) != null) {
                // Bottom means the scroll offset has reached content height minus viewport height
                // while moving down. For example, content 5000 px and viewport 1200 px give a
                // threshold of 3800, so a scroll from 3790 to 3805 asks for the next page.
                if (scrollY >= (view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()) && scrollY > oldScrollY) {
                    // The counter is raised before the request so the observer sees the new page
                    // number and appends instead of rebuilding.
                    ++allProductsPageNumber;
                    getAllProducts(allProductsPageNumber);
                }
            }
        });
    }

    /**
     * Shows the exclusive section. On page 1 it attaches a horizontal layout manager and a new
     * adapter, and later pages update the existing adapter. It also adds a scroll listener that
     * requests the next page at the end of the row.
     */
    private void configureExclusiveProducts(List<ExclusiveProduct> exclusiveProductList) {
        exclusiveProductsContainer.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);

        if (exclusiveProductsPageNumber == 1) {
            exclusiveProductsRv.setLayoutManager(linearLayoutManager);
            exclusiveRvAdapter = new ExclusiveRvAdapter(requireActivity(), exclusiveProductList, HomeFragment.this);
            exclusiveProductsRv.setAdapter(exclusiveRvAdapter);
        } else {
            // setData replaces or extends the adapter's items, and notifyDataSetChanged then makes
            // the list rebind all visible rows.
            exclusiveRvAdapter.setData(exclusiveProductList);
            exclusiveRvAdapter.notifyDataSetChanged();

        }

        exclusiveProductsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SCROLL_STATE_TOUCH_SCROLL has the same value as RecyclerView's dragging state,
                // so the flag is set when the user starts dragging the row with a finger.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isExclusiveItemScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll deltas go to the adapter on every scroll, whether or not a page load
                // follows.
                exclusiveRvAdapter.setExclusiveProductScrollPositions(dx, dy);
                currentExclusiveItems = linearLayoutManager.getChildCount();
                totalExclusiveItems = linearLayoutManager.getItemCount();
                scrolledOutExclusiveItems = linearLayoutManager.findFirstVisibleItemPosition();

                // The end is reached when attached items plus the first visible index equal the
                // total. For example, with 10 items, first visible index 7 and 3 attached, 7 + 3 =
                // 10 requests the next page.
                if (isExclusiveItemScrolling && currentExclusiveItems + scrolledOutExclusiveItems == totalExclusiveItems) {
                    // Clearing the flag first means the next page is not asked for again during
                    // the same drag; a new drag must set it before another load.
                    isExclusiveItemScrolling = false;
                    ++exclusiveProductsPageNumber;
                    getExclusiveProducts(exclusiveProductsPageNumber);
                }
            }
        });
    }

    /**
     * Writes an activity record with the banner URL and the home scroll offsets, then routes by
     * the banner's endpoint. A single-product banner passes the endpoint unchanged as a product
     * slug. Otherwise the Constants helpers split it into a type and a slug, and only the types
     * "brands", "stores" and "product-categories" start an activity; any other type does nothing
     * after the record is written.
     */
    private void onOfferBannerClick(List<OfferBanner> offerBanners, int position) {

        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "Top Ad Banner, URL : " + offerBanners.get(position).getUrl(),
                TAG,
                EVENT_HEADER + "Top Ad Banner clicked, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy,
                userActivityTrackViewModel
        );

        if (offerBanners.get(position).getIsSingleProduct()) {
            startActivity(new Intent(requireActivity(), SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, offerBanners.get(position).getEndPoint()));
        } else {
            String type = getSliderType(offerBanners.get(position).getEndPoint());
            String slug = getSliderSlug(offerBanners.get(position).getEndPoint());
            switch (type) {
                case "brands":
                    // Verbose log of the brand slug; only this route in this method logs it.
                    Log.v("SLUG", "SLUG = " + slug);
                    startActivity(new Intent(requireActivity(), BrandWiseProductActivity.class).putExtra(Constants.BRAND_SLUG_KEY, slug));
                    break;
                case "stores":
                    startActivity(new Intent(requireActivity(), StoreWiseProductActivity.class).putExtra(Constants.STORE_LIST_SLUG_KEY, slug));
                    break;
                case "product-categories":
                    startActivity(new Intent(requireActivity(), CategoryWiseProductActivity.class).putExtra(Constants.CATEGORIES_SLUG_KEY, slug));
                    break;
            }
        }
    }

    /**
     * Same routing as the offer banner click, but the activity record holds the banner's endpoint,
     * not a URL. The position comes from the image listeners, which keep it within the list size.
     */
    private void onHomeMiddleBigBannerClick(List<HomepageMiddleBigBanner> homepageMiddleBigBannerList, int position) {
        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "Middle Ad Banner(Big), Slug : " + homepageMiddleBigBannerList.get(position).getEndPoint(),
                TAG,
                EVENT_HEADER + "Middle Ad Banner(Big) clicked, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy,
                userActivityTrackViewModel
        );

        if (homepageMiddleBigBannerList.get(position).getIsSingleProduct()) {
            startActivity(new Intent(requireActivity(), SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, homepageMiddleBigBannerList.get(position).getEndPoint()));
        } else {
            String type = getSliderType(homepageMiddleBigBannerList.get(position).getEndPoint());
            String slug = getSliderSlug(homepageMiddleBigBannerList.get(position).getEndPoint());
            switch (type) {
                case "brands":
                    startActivity(new Intent(requireActivity(), BrandWiseProductActivity.class).putExtra(Constants.BRAND_SLUG_KEY, slug));
                    break;
                case "stores":
                    startActivity(new Intent(requireActivity(), StoreWiseProductActivity.class).putExtra(Constants.STORE_LIST_SLUG_KEY, slug));
                    break;
                case "product-categories":
                    startActivity(new Intent(requireActivity(), CategoryWiseProductActivity.class).putExtra(Constants.CATEGORIES_SLUG_KEY, slug));
                    break;
            }
        }
    }

    /**
     * Called by the middle banner adapter with the tapped item. A single-product banner returns
     * early after opening the product page; otherwise the same three endpoint types are routed and
     * any other type opens nothing.
     */
    @Override
    public void onHomeMiddleBannerItemClick(HomepageMiddleBanner homepageMiddleBanner) {
        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "Middle Ad Banner, Slug : " + homepageMiddleBanner.getEndPoint(),
                TAG,
                EVENT_HEADER + "Middle Ad Banner Clicked, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy,
                userActivityTrackViewModel
        );

        if (homepageMiddleBanner.getIsSingleProduct()) {
            startActivity(new Intent(requireActivity(), SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, homepageMiddleBanner.getEndPoint()));
            return;
        }

        String type = getSliderType(homepageMiddleBanner.getEndPoint());
        String slug = getSliderSlug(homepageMiddleBanner.getEndPoint());

        switch (type) {
            case "brands":
                startActivity(new Intent(requireActivity(), BrandWiseProductActivity.class).putExtra(Constants.BRAND_SLUG_KEY, slug));
                break;

            case "stores":
                startActivity(new Intent(requireActivity(), StoreWiseProductActivity.class).putExtra(Constants.STORE_LIST_SLUG_KEY, slug));
                break;

            case "product-categories":
                startActivity(new Intent(requireActivity(), CategoryWiseProductActivity.class).putExtra(Constants.CATEGORIES_SLUG_KEY, slug));
                break;
        }
    }

    /**
     * Writes an activity record with the category slug and home offsets, then opens the category
     * page with that slug.
     */
    @Override
    public void onTopCategoryClick(TopCategory topCategory) {

        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "Top Category, Slug : " + topCategory.getSlug(),
                TAG,
                EVENT_HEADER + "Top Category Clicked, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy,
                userActivityTrackViewModel
        );
        startActivity(new Intent(requireActivity(), CategoryWiseProductActivity.class).putExtra(Constants.CATEGORIES_SLUG_KEY, topCategory.getSlug()));
    }

    /**
     * The activity record combines the home scroll offsets with the exclusive row offsets passed
     * in by the adapter. The position argument is not used.
     */
    @Override
    public void onExclusiveProductItemClick(int position, String slug, int exclusiveProductDx, int exclusiveProductDy) {

        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "Exclusive Product, Product Slug : " + slug,
                TAG,
                EVENT_HEADER + "Exclusive Product Clicked, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy +
                        ", Exclusive Product Scroll Position - EXCLUSIVE_DX : " + exclusiveProductDx + ", EXCLUSIVE_DY : " + exclusiveProductDy,
                userActivityTrackViewModel
        );
        startActivity(new Intent(requireActivity(), SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, slug));
    }

    /**
     * Same pattern for the featured row: a record with both sets of offsets, then the product page
     * for the slug.
     */
    @Override
    public void onFeaturedProductItemClick(int position, String slug, int featuredProductDx, int featuredProductDy) {
        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "Featured Product Slug : " + slug,
                TAG,
                EVENT_HEADER + "Featured Product Clicked, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy +
                        ", Featured Product Scroll Position - FEATURED_DX : " + featuredProductDx + ", FEATURED_DY : " + featuredProductDy,
                userActivityTrackViewModel
        );

        startActivity(new Intent(requireActivity(), SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, slug));
    }

    /**
     * Trending clicks write a record with the home offsets and the trending row offsets, then open
     * the product page for the slug.
     */
    @Override
    public void onTrendingProductItemClick(int position, String slug, int trendingProductDx, int trendingProductDy) {
        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "Trending Product Slug : " + slug,
                TAG,
                EVENT_HEADER + "Featured Product Clicked, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy +
                        ", Trending Product Scroll Position - TRENDING_DX : " + trendingProductDx + ", TRENDING_DY : " + trendingProductDy,
                userActivityTrackViewModel
        );

        startActivity(new Intent(requireActivity(), SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, slug));
    }

    /**
     * The flash sale title from the parent adapter goes into the activity record next to the
     * product slug.
     */
    @Override
    public void onFlashSaleItemClick(int position, String slug, String title, int flashSaleDx, int flashSaleDy) {

        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "Flash Sale Title : " + title + ", Flash Sale Product Slug : " + slug,
                TAG,
                EVENT_HEADER + "Flash Sale Product Click, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy +
                        ", Flash Sale Scroll Position - FLASH_SALE_DX : "+flashSaleDx + ", FLASH_SALE_DY : " + flashSaleDy,
                userActivityTrackViewModel
        );

        startActivity(new Intent(requireActivity(), SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, slug));
    }

    /**
     * All-product clicks write only the home offsets, since this grid scrolls with the page and
     * has no offsets of its own.
     */
    @Override
    public void onAllProductClick(int position, String productSlug) {
        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "All Products, Product Slug : " + productSlug,
                TAG,
                EVENT_HEADER + "All Products Clicked, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy,
                userActivityTrackViewModel
        );
        startActivity(new Intent(requireActivity(), SingleProductDetailsActivity.class).putExtra(Constants.PRODUCT_SLUG_KEY, productSlug));
    }

    /**
     * Writes an activity record, maps the product to a CartModelDb row and hands it to the view
     * model with the partial flag cached from the cart observer.
     */
    @Override
    public void onExclusiveProductAddToCartClick(ExclusiveProduct exclusiveProduct, int exclusiveProductDx, int exclusiveProductDy) {

        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER +"Exclusive Product, Product Slug : " + exclusiveProduct.getSlug(),
                TAG,
                EVENT_HEADER + "Exclusive Product Added To Cart, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy +
                        ", Exclusive Product Scroll Position - EXCLUSIVE_DX : " + exclusiveProductDx + ", EXCLUSIVE_DY : " + exclusiveProductDy,
                userActivityTrackViewModel
        );

        // The discounted price is used only when the discount flag is set. For example, a
        // discounted product with discounted price 450 stores 450, while a product that is not
        // discounted stores 0 in that slot.
        int isDiscount = exclusiveProduct.getDiscounted() ? exclusiveProduct.getDiscountedPrice() : 0;
        // A missing partial-payment flag is stored as 0, and a missing shop is stored as the
        // literal "no shop".
        int isPartialEnabled = exclusiveProduct.getIsPartialPaymentEnable() != null ? exclusiveProduct.getIsPartialPaymentEnable() : 0;
        String shop = exclusiveProduct.getShop() != null? exclusiveProduct.getShop() : "no shop";
        CartModelDb cartModelDb = new CartModelDb(exclusiveProduct.getId(), exclusiveProduct.getImgUrl(), exclusiveProduct.getTitle(),
                shop, exclusiveProduct.getPrice(), isDiscount, 1, 0, 0, isPartialEnabled, exclusiveProduct.getInitialPartialAmount(), exclusiveProduct.getStoreId(), exclusiveProduct.getWeight(), "storeName", "storeImage");

        // Success shows a snackbar with a go-to-cart action, and failure shows a fixed "Add to
        // cart failed!" message in the same coordinator layout.
        viewModel.addToCart(isPartial ,cartModelDb, requireActivity(), new AddToCartCallBack() {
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
     * Same mapping and callbacks as the exclusive add-to-cart handler, applied to a featured
     * product.
     */
    @Override
    public void onFeaturedProductAddToCartClick(FeaturedProduct featuredProduct, int featuredProductDx, int featuredProductDy) {
        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER +"Featured Product, Product Slug : " + featuredProduct.getSlug(),
                TAG,
                EVENT_HEADER + "Featured Product Added To Cart, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy +
                        ", Featured Product Scroll Position - FEATURED_DX : " + featuredProductDx + ", FEATURED_DY : " + featuredProductDy,
                userActivityTrackViewModel
        );

        int isDiscount = featuredProduct.getDiscounted() ? featuredProduct.getDiscountedPrice() : 0;
        int isPartialEnabled = featuredProduct.getIsPartialPaymentEnable() != null ? featuredProduct.getIsPartialPaymentEnable() : 0;
        String shop = featuredProduct.getShop() != null? featuredProduct.getShop() : "no shop";
        CartModelDb cartModelDb = new CartModelDb(featuredProduct.getId(), featuredProduct.getImgUrl(), featuredProduct.getTitle(),
                shop, featuredProduct.getPrice(), isDiscount, 1, 0, 0, isPartialEnabled, featuredProduct.getInitialPartialAmount(), featuredProduct.getStoreId(), featuredProduct.getWeight(), "storeName", "storeImage");

        viewModel.addToCart(isPartial, cartModelDb, requireActivity(), new AddToCartCallBack() {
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
     * Same mapping for trending products, whose discount flag is read through getIsDiscounted.
     */
    @Override
    public void onTrendingProductAddToCartClick(TrendingProduct trendingProduct, int trendingProductDx, int trendingProductDy) {
        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER +"Trending Product, Product Slug : " + trendingProduct.getSlug(),
                TAG,
                EVENT_HEADER + "Trending Product Added To Cart, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy +
                        ", Trending Product Scroll Position - TRENDING_DX : " + trendingProductDx + ", TRENDING_DY : " + trendingProductDy,
                userActivityTrackViewModel
        );

        int isDiscount = trendingProduct.getIsDiscounted() ? trendingProduct.getDiscountedPrice() : 0;
        int isPartialEnabled = trendingProduct.getIsPartialPaymentEnable() != null ? trendingProduct.getIsPartialPaymentEnable() : 0;
        String shop = trendingProduct.getShop() != null? trendingProduct.getShop() : "no shop";
        CartModelDb cartModelDb = new CartModelDb(trendingProduct.getId(), trendingProduct.getImgUrl(), trendingProduct.getTitle(),
                shop, trendingProduct.getPrice(), isDiscount, 1, 0, 0, isPartialEnabled, trendingProduct.getInitialPartialAmount(), trendingProduct.getStoreId(), trendingProduct.getWeight(), "storeName", "storeImage");

        viewModel.addToCart(isPartial, cartModelDb, requireActivity(), new AddToCartCallBack() {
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
     * Same mapping for the all-products grid; its activity record holds only the home scroll
     * offsets.
     */
    @Override
    public void onAllProductProductAddToCartClick(AllProduct allProduct) {

        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER +"All Products, Product Slug : " + allProduct.getSlug(),
                TAG,
                EVENT_HEADER + "All Products Added To Cart, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy,
                userActivityTrackViewModel
        );

        int isDiscount = allProduct.getDiscounted() ? allProduct.getDiscountedPrice(): 0;
        String shop = allProduct.getShop() != null? allProduct.getShop() : "no shop";
        int isPartialEnabled = allProduct.getIsPartialPaymentEnable() != null ? allProduct.getIsPartialPaymentEnable() : 0;

        CartModelDb cartModelDb = new CartModelDb(allProduct.getId(), allProduct.getImgUrl(), allProduct.getTitle(),
                shop, allProduct.getPrice(), isDiscount, 1, 0, 0, isPartialEnabled, allProduct.getInitialPartialAmount(), allProduct.getStoreId(), allProduct.getWeight(), "storeName", "storeImage");

        viewModel.addToCart(isPartial, cartModelDb, requireActivity(), new AddToCartCallBack() {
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
     * The activity record uses the key of the product's slugable object as the slug, together with
     * the flash sale heading.
     */
    @Override
    public void onFlashSaleAddToCartClick(FlashSaleProduct flashSaleProduct, String flashSaleHeadTitle, int flashSaleProductDx, int flashSaleProductDy) {
        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "Flash Sale Title : " + flashSaleHeadTitle + ", Flash Sale Product Slug : " + flashSaleProduct.getFlashSaleSlugable().getKey(),
                TAG,
                EVENT_HEADER + "Flash Added To Cart, Home Scroll Position - HOME_DX : " + homeDx + ", HOME_DY : " + homeDy +
                        ", Flash Sale Scroll Position - FLASH_SALE_DX : "+flashSaleProductDx + ", FLASH_SALE_DY : " + flashSaleProductDy,
                userActivityTrackViewModel
        );

        // The image field holds a JSON array of paths, and only the first one is used. For
        // example, the text ["a/b.jpg","c.jpg"] gives BASE_IMAGE_URL + "/a/b.jpg".
        JsonElement element = JsonParser.parseString(flashSaleProduct.getImgUrl());
        JsonArray images = element.getAsJsonArray();

        String imgUrl = BASE_IMAGE_URL + "/" + images.get(0).getAsString();
        int isPartialEnabled = flashSaleProduct.getIsPartialPaymentEnable() != null ? flashSaleProduct.getIsPartialPaymentEnable() : 0;

        // Unlike the other handlers, the title fills both the title and shop slots, and the old
        // price and front sale price fill the two price slots with no discount check.
        CartModelDb cartModelDb = new CartModelDb(flashSaleProduct.getId(), imgUrl, flashSaleProduct.getTitle(),
                flashSaleProduct.getTitle(), flashSaleProduct.getOldPrice(), flashSaleProduct.getFrontSalePrice(), 1, 0, 0, isPartialEnabled, flashSaleProduct.getInitialPartialAmount(), flashSaleProduct.getStoreId(), flashSaleProduct.getWeight(), "storeName", "storeImage");

        viewModel.addToCart(isPartial, cartModelDb, requireActivity(), new AddToCartCallBack() {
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
     * The action button is labelled go_to_cart and calls the host's goToCartClickListener when a
     * host listener is set.
     */
    private void showSnackBar() {
        Snackbar snackbar = Snackbar.make(
                snackBarContainer,
                getResources().getString(R.string.added_to_cart_successfully),
                Snackbar.LENGTH_SHORT
        );

        snackbar.setAction(getResources().getString(R.string.go_to_cart), view -> {
                    if (homeClickListener != null) homeClickListener.goToCartClickListener();
                })
                .setActionTextColor(getResources().getColor(R.color.pink));

        snackbar.show();
    }

    /**
     * Opens brand-wise products for a non-null brand; unlike the product and banner handlers, it
     * writes no activity record.
     */
    @Override
    public void onBrandClick(Brand brand) {
        if (brand != null) {
            startActivity(new Intent(requireActivity(), BrandWiseProductActivity.class).putExtra(Constants.BRAND_SLUG_KEY, brand.getSlug()));
        }
    }

    @Override
    public void onShopClick(int pos) {

    }

    /**
     * The record holds the slider endpoint. Routing matches the banners: a single-product slide
     * opens that product, and otherwise only the three known endpoint types start an activity.
     */
    @Override
    public void onSliderItemClick(int position, Slider sliderItem) {

        Constants.insertActivityDataToLocal(
                requireActivity(),
                ACTIVITY_HEADER + "Slider - " + sliderItem.getEndPoint(),
                TAG,
                EVENT_HEADER + "Slider Clicked, Home Scroll Position - HOME_DX : " + homeDx + ",HOME_DY : " + homeDy,
                userActivityTrackViewModel
        );

        if (sliderItem.getIsSingleProduct()) {
            startActivity(new Intent(requireActivity(), SingleProductDetailsActivity.class).putExtra(PRODUCT_SLUG_KEY, sliderItem.getEndPoint()));
        } else {
            String type = getSliderType(sliderItem.getEndPoint());
            String slug = getSliderSlug(sliderItem.getEndPoint());

            switch (type) {
                case "brands":
                    startActivity(new Intent(requireActivity(), BrandWiseProductActivity.class).putExtra(Constants.BRAND_SLUG_KEY, slug));
                    break;

                case "stores":
                    startActivity(new Intent(requireActivity(), StoreWiseProductActivity.class).putExtra(Constants.STORE_LIST_SLUG_KEY, slug));
                    break;

                case "product-categories":
                    startActivity(new Intent(requireActivity(), CategoryWiseProductActivity.class).putExtra(Constants.CATEGORIES_SLUG_KEY, slug));
                    break;
            }
        }
    }

    /**
     * Implemented by the host and supplied through the one-argument constructor; this class calls
     * goToAllCategoriesClickListener and goToCartClickListener.
     */
    public interface OnHomeClickListener {
        void goToAllCategoriesClickListener();

        void goToAllStoreClickListener();

        void goToCartClickListener();
    }

    /**
     * Smoothly scrolls the page back to the top. It needs the view to exist, because
     * nestedScrollView is assigned in bindViews during onCreateView.
     */
    public void scrollToTop() {
        nestedScrollView.smoothScrollTo(0, 0);
    }
}
