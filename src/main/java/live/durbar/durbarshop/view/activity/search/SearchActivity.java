/*
 * Search screen where each non-empty query, typed or submitted, logs a Facebook "searched" event
 * and asks SearchActivityViewModel for matching hits, shown in a wrapping flexbox grid. Tapping a
 * hit opens its details screen. Add-to-cart builds a CartModelDb row from the hit and hands it to
 * the view model together with a partial-payment flag kept current by observing the cart.
 * searchedProductsLiveData holds only the latest request, and dx/dy hold the last scroll step;
 * both are shared between the query listener, the list setup and the click handlers. Submits,
 * clicks, add-to-cart and back presses are also recorded in the local activity log.
 */
package live.durbar.durbarshop.view.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.adapter.search.search_result.SearchResultRvAdapter;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.search.Hit;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.SearchActivityViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class SearchActivity extends AppCompatActivity implements SearchResultRvAdapter.OnSearchedProductClickListener {

    //global variable
    public static String TAG = "SearchActivity";
    //View
    private SearchView searchView;
    private RecyclerView searchResultRv;
    private ConstraintLayout productNotFoundContainer;
    private ConstraintLayout searchResultRvContainer;
    private SearchResultRvAdapter searchResultRvAdapter;
    private ImageView loadingIv;
    private CoordinatorLayout snackBarContainer;
    //Others
    private AppEventsLogger logger; //For Facebook Events
    private SearchActivityViewModel searchActivityViewModel; //For Searched Products
    private UserActivityTrackViewModel userActivityTrackViewModel; //For Saving UserActivity To Local DB
    private CartViewModel cartViewModel; //For Adding Product To Cart
    /**
     * Kept so the previous request's observers can be removed before a new request replaces it.
     */
    private LiveData<? extends List<Hit>> searchedProductsLiveData; //Latest Search Request
    //For Scroll Position of RV
    private int dx = 0;
    private int dy = 0;
    /**
     * Starts at Java's default 0 until the cart observer first fires, then becomes -1 for an empty
     * or null cart or the first cart item's flag.
     */
    private int isPartial;


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        logger = AppEventsLogger.newLogger(this);
        bindViews();
        // Glide plays the animated loading drawable in the loading view.
        Glide.with(this)
                .load(ContextCompat.getDrawable(this, R.drawable.anim_durbar_loading))
                .into(loadingIv);

        cartViewModel = new ViewModelProvider(SearchActivity.this).get(CartViewModel.class);
        searchActivityViewModel = new ViewModelProvider(SearchActivity.this).get(SearchActivityViewModel.class);
        //Getting Cart Data To Find IsPartial
        cartViewModel.getData().observe(this, cartData -> {
            if (cartData != null) {
                if (cartData.size() > 0) {
                    // Only the first cart item's flag is considered.
                    isPartial = cartData.get(0).getIsPartialEnabled();
                } else {
                    isPartial = -1;
                }
            } else {
                isPartial = -1;
            }
        });

        userActivityTrackViewModel = new ViewModelProvider(this)
                .get(UserActivityTrackViewModel.class);


        searchView.requestFocus();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // The submit is logged before the emptiness check, so empty submits are tracked too;
            // returning false leaves SearchView's default handling in place.
            @Override
            public boolean onQueryTextSubmit(String s) {

                //---- Saving User Activity On Local DB ----//
                Constants.insertActivityDataToLocal(
                        getApplicationContext(),
                        Constants.ACTIVITY_HEADER + "Searched Query : " + s,
                        TAG,
                        Constants.EVENT_HEADER + "Searched For Products",
                        userActivityTrackViewModel);
                //----- End User Activity Tracking ----//

                String user_query = s;
                // An empty query hides the results without issuing a request.
                if (user_query.length() == 0) {
                    searchResultRv.setVisibility(View.GONE);
                } else {
                    //Tracking Event
                    {
                        Bundle params = new Bundle();
                        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "SearchQuery");
                        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, user_query);
                        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
                    }
                    getSearchedDataOnQueryTextSubmit(user_query);
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                String user_query = s;
                if (user_query.length() == 0) {
                    searchResultRv.setVisibility(View.GONE);
                } else {
                    //Tracking Event
                    {
                        Bundle params = new Bundle();
                        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "SearchQuery");
                        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, user_query);
                        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
                    }
                    getSearchedDataOnQueryTextSubmit(user_query);
                }
                return false;
            }
        });

    }

    private void bindViews() {
        loadingIv = findViewById(R.id.activity_search_result_progress_bar);
        searchView = findViewById(R.id.activity_search_sv);
        productNotFoundContainer = findViewById(R.id.activity_search_product_not_found_container);
        searchResultRvContainer = findViewById(R.id.activity_search_result_rv_container);
        searchResultRv = findViewById(R.id.activity_search_result_rv);
        snackBarContainer = findViewById(R.id.activity_search_result_snack_bar_container);
    }

    /**
     * Observers are removed from the older LiveData before the new one is assigned, so a late
     * response for "sh" cannot overwrite results already shown for "shoe".
     */
    private void getSearchedDataOnQueryTextSubmit(String user_query) {
        searchResultRv.setVisibility(View.VISIBLE);
        if (searchedProductsLiveData != null) {
            searchedProductsLiveData.removeObservers(this);
        }
        searchedProductsLiveData = searchActivityViewModel.getAllSearchedProductsFromServer(user_query);
        searchedProductsLiveData.observe(this, this::configureSearchedDataRv);
    }

    /**
     * Called on each emission with a fresh layout manager and adapter: items run in rows, wrap to
     * a new line when a row is full, are spaced evenly and centred across each row.
     */
    private void configureSearchedDataRv(List<Hit> searchItemList) {
        //using flex box layout manager.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setFlexWrap(FlexWrap.WRAP);

        searchResultRv.setLayoutManager(layoutManager);
        searchResultRvAdapter = new SearchResultRvAdapter(this, searchItemList, this);
        searchResultRv.setAdapter(searchResultRvAdapter);

        //Scroll Listener
        searchResultRv.clearOnScrollListeners();
        searchResultRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                SearchActivity.this.dx = dx;
                SearchActivity.this.dy = dy;
            }
        });


    }

    /**
     * The hit's id is sent as the product slug for the details screen.
     */
    @Override
    public void onSearchedProductClick(Hit searchedItemData) {
        //---- Saving User Activity On Local DB ----//
        Constants.insertActivityDataToLocal(
                getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Id : " + searchedItemData.getId(),
                TAG,
                Constants.EVENT_HEADER + "Searched Product Clicked, Scroll Position - DX : " + dx + ",DY : " + dy,
                userActivityTrackViewModel);
        //----- End User Activity Tracking ----//

        startActivity(new Intent(SearchActivity.this, SingleProductDetailsActivity.class)
                .putExtra(Constants.PRODUCT_SLUG_KEY, searchedItemData.getId()));
    }

    /**
     * newPrice comes from the adapter and is stored next to the rounded source price rather than
     * replacing it.
     */
    @Override
    public void onSearchedProductAddToCartClick(Hit SearchedData,
                                                Integer newPrice) {
        Log.v("SearchCart", String.valueOf(newPrice));
        //---- Saving User Activity On Local DB ----//
        Constants.insertActivityDataToLocal(
                getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Id - " + SearchedData.getId(),
                TAG,
                Constants.EVENT_HEADER + "Searched Product Added To Cart, Scroll Position - DX : " + dx + ",DY : " + dy,
                userActivityTrackViewModel);
        //----- End User Activity Tracking ----//


        int isPartialPaymentEnabled = SearchedData.getSource().getIsPartialPaymentEnable() == null
                ? 0 :
                SearchedData.getSource().getIsPartialPaymentEnable();

        //setting price
        String storeId = SearchedData.getSource().getStoreId() != null ?
                SearchedData.getSource().getStoreId().toString() : "no shop";
        // Math.round returns a long that is cast to int, e.g. 249.5 becomes 250.
        int productPrice = (int) Math.round(SearchedData.getSource().getPrice());
        // Without an initial partial amount, 10% of the rounded price is used, e.g. 250 gives 25
        // and 255 gives 25.5, rounded to 26.
        int initPartialAmount = (int) Math.round(SearchedData.getSource().getInitialPartialAmount() ==
                null ? ((double) productPrice) * 0.1 : SearchedData.getSource().getInitialPartialAmount());

        // The hit's first image is used for the cart row.
        CartModelDb CartModelDb = new CartModelDb(
                SearchedData.getSource().getId(),
                SearchedData.getSource().getImages().get(0),
                SearchedData.getSource().getName(),
                storeId,
                productPrice,
                newPrice,
                1,
                0,
                0,
                isPartialPaymentEnabled,
                initPartialAmount,
                SearchedData.getSource().getStoreId(),
                SearchedData.getSource().getWeight().floatValue(),
                "storeName", //TODO store name
                "storeImage" //TODO store image
        );

        Log.v("SearchCart", CartModelDb.toString());

        // The cart flag passed is the last value seen by the cart observer; success shows the
        // snackbar with a shortcut to the cart, failure a plain message.
        searchActivityViewModel.addToCart(isPartial,
                CartModelDb, SearchActivity.this, new CallBack.AddToCartCallBack() {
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
     * The action opens the dashboard with SHOW_CART_FRAGMENT as both extra key and value.
     */
    private void showSnackBar() {
        Snackbar snackbar = Snackbar.make(snackBarContainer,
                getResources().getString(R.string.added_to_cart_successfully), Snackbar.LENGTH_SHORT);
        snackbar.setAction(getResources().getString(R.string.go_to_cart), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DashBoardActivity.class)
                        .putExtra(Constants.SHOW_CART_FRAGMENT, Constants.SHOW_CART_FRAGMENT));
            }
        }).setActionTextColor(getResources().getColor(R.color.pink));

        snackbar.show();
    }

    /**
     * Hides the soft keyboard when a touch up or move lands outside the focused EditText; web
     * views are skipped.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        View view = getCurrentFocus();
        if (view != null
                && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText
                && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrCoords[] = new int[2];
            view.getLocationOnScreen(scrCoords);
            // Converts the screen touch point into the parent's coordinates that getLeft/getRight
            // use; with the field at screen x 100 and left 20, a touch at raw x 50 gives 50 + 20 -
            // 100 = -30, which is left of 20, so the keyboard hides.
            float x = ev.getRawX() + view.getLeft() - scrCoords[0];
            float y = ev.getRawY() + view.getTop() - scrCoords[1];
            // Hide the keyboard when the touch lands outside the focused field
            if (x < view.getLeft() || x > view.getRight()
                    || y < view.getTop() || y > view.getBottom())
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                (this.getWindow().getDecorView().getApplicationWindowToken()), 0);
        }
        // The event is always passed on, so the touch still reaches the views underneath.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The back press is logged after super.onBackPressed, which by default finishes this
        // activity.
        super.onBackPressed();

        //---- Saving User Activity On Local DB ----//
        Constants.insertActivityDataToLocal(
                getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                TAG,
                Constants.EVENT_HEADER + "Back Pressed By User",
                userActivityTrackViewModel);
        //----- End User Activity Tracking ----//

    }
}
