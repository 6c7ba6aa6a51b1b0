/*
 * Lists the products behind a slider route, page by page, in a wrapping grid, and lets the user
 * open a product or add it to the cart. onCreate reads the title and route from the intent and
 * fetches page 1; each response goes to configureProducts, which builds the adapter on page 1 and
 * hands later pages to it, while a scroll listener requests the next page once the end of the list
 * is visible. Cart contents observed through CartViewModel set isPartial, which decides whether an
 * add-to-cart goes straight through or first asks to clear the cart. Every click is logged through
 * UserActivityTrackViewModel before it acts.
 */
package live.durbar.durbarshop.activities.slider_details_multiple_product;

import static live.durbar.durbarshop.service.utils.Constants.ACTIVITY_HEADER;
import static live.durbar.durbarshop.service.utils.Constants.EVENT_HEADER;
import static live.durbar.durbarshop.service.utils.Constants.insertActivityDataToLocal;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.adapter.slider_details_multiple_product.SliderMultipleProductRvAdapter;
import live.durbar.durbarshop.database.AddToCartHelper;
import live.durbar.durbarshop.databinding.ActivitySliderProductListBinding;
import live.durbar.durbarshop.service.model.all_product.AllProduct;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class SliderMultipleProductActivity extends AppCompatActivity implements SliderMultipleProductRvAdapter.OnSliderMultipleProductClickListener{
    public static String TAG = "SliderMultipleProductActivity";
    private ActivitySliderProductListBinding binding;
    private RequestQueue requestQueue;
    /**
     * route is the API path of the slider's product list; getSliderProducts sends nothing while it
     * is null.
     */
    private String title, route;
    /**
     * Page to request; raised by one on each scroll-triggered load and lowered by one when a load
     * of a later page fails.
     */
    private int pageNumber = 1;
    /**
     * Set when the user starts a touch drag and cleared when a load is triggered, so each further
     * page needs a new drag.
     */
    private boolean isProductItemScrolling;
    /**
     * True from queuing a request until its response or error arrives, which keeps page loads from
     * overlapping.
     */
    private boolean isLoadingProducts;
    private int currentProductItems, totalProductItems, scrolledOutProductItems;
    private SliderMultipleProductRvAdapter sliderMultipleProductRvAdapter;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    private CartViewModel cartViewModel;
    /**
     * -1 for an empty or null cart, otherwise the partial-payment flag of the first cart entry,
     * which stands for the whole cart.
     */
    private int isPartial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySliderProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userActivityTrackViewModel = new ViewModelProvider(SliderMultipleProductActivity.this).get(UserActivityTrackViewModel.class);
        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();

        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        // Until the observer first delivers, isPartial keeps the int default 0, so an early
        // add-to-cart is treated as a cart with flag 0.
        cartViewModel.getData().observe(this, cartEntries -> {
            if(cartEntries != null){
                if(cartEntries.size()>=1){
                    isPartial = cartEntries.get(0).getIsPartialEnabled();
                }else {
                    isPartial = -1;
                }
            }else {
                isPartial = -1;
            }
        });

        //GETTING INTENT DATA
        title = getIntent().getStringExtra(Constants.SLIDER_TITLE_KEY);
        route = getIntent().getStringExtra(Constants.SLIDER_LIST_OF_PRODUCTS_KEY);

        // Without a route no request is made and the list stays empty.
        if(route != null){
            getSliderProducts(pageNumber);
        }

        if(title != null){
            binding.activitySliderMultipleProductListHeaderTv.setText(title);
        }
    }

    private void getSliderProducts(int pageNumber) {
        if(route != null){
            // The page goes in as a query parameter, e.g. route "x" and page 2 give "x?page=2",
            // which Constants.getApiURL builds into a v1 URL.
            String url = Constants.getApiURL("v1",route+"?page="+pageNumber);

            final StringRequest request = new StringRequest(Request.Method.GET, url,
                    result -> {
                        isLoadingProducts = false;
                        Gson gson = new Gson();
                        // Gson reads the body as a JSON array of products; an empty body yields
                        // null, which skips configureProducts.
                        List<AllProduct> allProducts = gson.fromJson(result,
                                new TypeToken<Collection<AllProduct>>() {}.getType());

                        if(allProducts != null){
                            configureProducts(allProducts);
                        }
                    }, error -> {
                        isLoadingProducts = false;
                        // pageNumber here is the parameter and this.pageNumber the field; after a
                        // failed page 3 the field becomes 2, so the next scroll-triggered load
                        // asks for page 3 again, while page 1 is never lowered.
                        if(pageNumber > 1){
                            this.pageNumber = pageNumber - 1;
                        }
                        Constants.showSnackBar(binding.activitySliderMultipleProductListSnackBarContainer, "Failed to load products!");
            });
            // The flag is set before queuing so no scroll during the request can start a second
            // one.
            isLoadingProducts = true;
            requestQueue.add(request);
        }
    }

    private void configureProducts(List<AllProduct> allProducts) {
        // A new flex layout manager is made on each call: items flow in rows that wrap, spaced
        // evenly and aligned to the top of each row.
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(this);
        linearLayoutManager.setFlexDirection(FlexDirection.ROW);
        linearLayoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
        linearLayoutManager.setAlignItems(AlignItems.FLEX_START);
        linearLayoutManager.setFlexWrap(FlexWrap.WRAP);

        // Page 1 attaches the layout manager and a new adapter; later pages pass their products to
        // the existing adapter through setData and refresh it.
        if(pageNumber == 1){
            binding.activitySliderMultipleProductListRv.setLayoutManager(linearLayoutManager);
            sliderMultipleProductRvAdapter = new SliderMultipleProductRvAdapter(this, allProducts, SliderMultipleProductActivity.this);
            binding.activitySliderMultipleProductListRv.setAdapter(sliderMultipleProductRvAdapter);
        }else {
            sliderMultipleProductRvAdapter.setData(allProducts);
            sliderMultipleProductRvAdapter.notifyDataSetChanged();
        }

        binding.activitySliderMultipleProductListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This AbsListView constant has value 1, the same as RecyclerView's dragging
                // state, so only a finger drag arms the next load.
                if(newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                    isProductItemScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentProductItems = linearLayoutManager.getChildCount();
                totalProductItems = linearLayoutManager.getItemCount();
                scrolledOutProductItems = linearLayoutManager.findFirstVisibleItemPosition();

                // Loads when the visible count plus the first visible position reaches the item
                // count, e.g. 6 visible items starting at position 14 of 20 give 20, so the next
                // page is fetched.
                if(isProductItemScrolling && !isLoadingProducts && (currentProductItems + scrolledOutProductItems == totalProductItems)){
                    isProductItemScrolling = false;
                    pageNumber++;
                    getSliderProducts(pageNumber);
                }
            }
        });
    }

    /**
     * Logs the click with the product slug, then opens the details screen keyed by that slug.
     */
    @Override
    public void onSliderMultipleProductClick(int position, AllProduct allProduct) {
        //VISITOR ACTIVITY TRACK
        insertActivityDataToLocal(getApplicationContext(), ACTIVITY_HEADER + "Product Slug : " + allProduct.getSlug(), TAG,
                EVENT_HEADER + "Product Clicked", userActivityTrackViewModel);
        //VISITOR ACTIVITY TRACK

        startActivity(new Intent(getApplicationContext(), SingleProductDetailsActivity.class)
                .putExtra(Constants.PRODUCT_SLUG_KEY, allProduct.getSlug()));
    }

    @Override
    public void onAllSliderMultipleProductAddToCartClick(AllProduct allProduct) {

        //VISITOR ACTIVITY TRACK
        insertActivityDataToLocal(getApplicationContext(), ACTIVITY_HEADER + "Product Slug : " + allProduct.getSlug(), TAG,
                EVENT_HEADER + "Product Added To Cart Clicked",userActivityTrackViewModel);
        //VISITOR ACTIVITY TRACK


        int productDiscountPrice = 0;
        // A null partial-payment flag on the product counts as 0.
        int productIsPartial = 0;

        // The discount price stays 0 unless the product is marked discounted.
        if (allProduct.getDiscounted()){
            productDiscountPrice = allProduct.getDiscountedPrice();
        }
        if (allProduct.getIsPartialPaymentEnable() == null){
            productIsPartial = 0;
        }else {
            productIsPartial = allProduct.getIsPartialPaymentEnable();
        }
        /*Adding to cart*/
        if(isPartial >= 0) {
            // Adds directly only when the product's flag equals the cart's and the cart's flag is
            // not 1; e.g. cart 0 with product 0 adds, while cart 1 with product 1 or cart 0 with
            // product 1 shows the dialog.
            if(productIsPartial == isPartial && isPartial!=1){
                AddToCartHelper.addToCart(this, cartViewModel, allProduct.getId(), allProduct.getImgUrl(), allProduct.getTitle(),
                        allProduct.getShop(), allProduct.getPrice(), productDiscountPrice, 1, 0, 0, productIsPartial, allProduct.getInitialPartialAmount(),
                        allProduct.getStoreId(), allProduct.getWeight(), new AddToCartHelper.AddToCartResultCallback() {
                            @Override
                            public void onSuccess() {
                                showSnackBar();
                            }

                            @Override
                            public void onFailed(String error) {
                                // A failure logs the error text and tells the user with a snackbar
                                // instead of the success message.
                                Log.v("AddToCartHelper", error);
                                Constants.showSnackBar(binding.activitySliderMultipleProductListSnackBarContainer, "Add to cart failed!");
                            }
                        });
            }else {
                // OK empties the cart and then adds this product alone; Cancel leaves the cart as
                // it was; setCancelable(false) means back or an outside touch cannot close it.
                AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
                // An effectively final copy lets the OK lambda use the flag.
                int finalProductIsPartial = productIsPartial;
                a_builder.setMessage(getResources().getString(R.string.partial_add_to_cart_dialog_message))
                        .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                            cartViewModel.deleteAllProductFromCart();
                            int discountPriceFinal = 0;
                            if(allProduct.getDiscounted()){
                                discountPriceFinal = allProduct.getDiscountedPrice();
                            }
                            AddToCartHelper.addToCart(this, cartViewModel, allProduct.getId(), allProduct.getImgUrl(), allProduct.getTitle(),
                                    allProduct.getShop(), allProduct.getPrice(), discountPriceFinal, 1, 0, 0, finalProductIsPartial, allProduct.getInitialPartialAmount(),
                                    allProduct.getStoreId(), allProduct.getWeight(), new AddToCartHelper.AddToCartResultCallback() {
                                        @Override
                                        public void onSuccess() {
                                            showSnackBar();
                                        }

                                        @Override
                                        public void onFailed(String error) {
                                            Log.v("AddToCartHelper", error);
                                            Constants.showSnackBar(binding.activitySliderMultipleProductListSnackBarContainer, "Add to cart failed!");
                                        }
                                    });
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }).setCancelable(false);
                AlertDialog dialog = a_builder.create();
                dialog.show();
            }
        }else {
            // With an empty or null cart (isPartial -1) the product is added without any
            // partial-payment check.
            AddToCartHelper.addToCart(this, cartViewModel, allProduct.getId(), allProduct.getImgUrl(), allProduct.getTitle(),
                    allProduct.getShop(), allProduct.getPrice(), productDiscountPrice, 1, 0, 0, productIsPartial, allProduct.getInitialPartialAmount(),
                    allProduct.getStoreId(), allProduct.getWeight(), new AddToCartHelper.AddToCartResultCallback() {
                        @Override
                        public void onSuccess() {
                            showSnackBar();
                        }

                        @Override
                        public void onFailed(String error) {
                            Log.v("AddToCartHelper", error);
                            Constants.showSnackBar(binding.activitySliderMultipleProductListSnackBarContainer, "Add to cart failed!");
                        }
                    });
        }

    }
    /**
     * Confirms the addition with a long snackbar whose action opens the dashboard with the extra
     * that asks it to show the cart fragment.
     */
    private void showSnackBar(){
        Snackbar.make(binding.activitySliderMultipleProductListSnackBarContainer,
                        getResources().getString(R.string.added_to_cart_successfully),
                        Snackbar.LENGTH_LONG)
                .setAction(getResources().getString(R.string.go_to_cart), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getApplicationContext(), DashBoardActivity.class).putExtra(Constants.SHOW_CART_FRAGMENT, Constants.SHOW_CART_FRAGMENT));
                    }
                })
                .setActionTextColor(getResources().getColor(R.color.pink))
                .show();
    }
}
