/*
 * Lists the shop's root categories in a vertical list and shows one of two things beside it for
 * the selected root: its subcategories in a child fragment, or a wrapping grid of its products.
 * The categories LiveData drives the first display, because each emission rebuilds the list
 * adapter and shows the first root. Clicks from the list adapter come back through
 * onCategoryClick, which either shows subcategories or starts a product fetch. The fetch callback
 * checks rootCategorySlug, the slug last requested, and drops replies that arrive after the user
 * has moved on. Category and product clicks log an activity record with the latest scroll steps,
 * and product or see-all clicks start other activities.
 */
package live.durbar.durbarshop.view.fragment.categories;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.adapter.categories.RootCategoriesRvAdapter;
import live.durbar.durbarshop.adapter.categories.RootCategoryProductsRvAdapter;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.RootCategories;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.SubOfRootCategory;
import live.durbar.durbarshop.service.model.categories.category_wise_product.CategoryWiseProduct;
import live.durbar.durbarshop.service.model.home.Product;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.category_wise_product.CategoryWiseProductActivity;
import live.durbar.durbarshop.viewmodel.CategoryViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class AllCategoriesFragment extends Fragment implements
        RootCategoriesRvAdapter.OnProductCategoryClickListener,
        RootCategoryProductsRvAdapter.OnRootCategoryProductClickListener {
    public static String TAG = AllCategoriesFragment.class.getSimpleName();
    private RecyclerView categoriesRv, rootCategoriesProductsRv;
    private FrameLayout childCategoriesContainer;
    private ImageView loadingIv, noProductFoundIv;
    private RootCategoriesRvAdapter rootCategoriesRvAdapter;
    private RootCategoryProductsRvAdapter rootCategoryProductsRvAdapter;

    private CategoryViewModel categoryViewModel;

    /**
     * Slug key of the root whose products were last requested. It is set by getRooCategoryProducts
     * and onCategoryClick, and isStaleResponse reads it to tell current replies from old ones.
     */
    private String rootCategorySlug;

    private UserActivityTrackViewModel userActivityTrackViewModel;
    /**
     * Each pair holds the dx and dy of the latest onScrolled call on its list, so it records the
     * last scroll step rather than a running offset. Both stay 0 until that list scrolls, and they
     * are only read into the activity log text.
     */
    private int categoryDx = 0, categoryDy = 0, categoryProductDx = 0, categoryProductDy = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_categories, container, false);
        // ViewModelProvider(this) scopes the view model to this fragment.
        // SubCategoryContainerFragment does the same with itself as owner, so it gets a separate
        // CategoryViewModel instance.
        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        bindViews(view);
        // Plays the animated loading drawable in loadingIv. The fetch callbacks hide it once a
        // reply is handled, and checkSubCategories hides it when the first root has subcategories.
        Glide.with(requireActivity())
                .load(ContextCompat.getDrawable(requireActivity(), R.drawable.anim_durbar_loading))
                .into(loadingIv);

        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);

        // Bound to the view lifecycle, so emissions stop after onDestroyView. Each emission builds
        // a new layout manager, adapter and scroll listener on the same RecyclerView.
        categoryViewModel.getCategoriesList().observe(getViewLifecycleOwner(), categoriesList -> {
            categoriesRv.setLayoutManager(new LinearLayoutManager(requireActivity(),
                    RecyclerView.VERTICAL, false));
            rootCategoriesRvAdapter = new RootCategoriesRvAdapter(requireActivity(),
                    categoriesList, this);
            categoriesRv.setAdapter(rootCategoriesRvAdapter);
            categoriesRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    categoryDx = dx;
                    categoryDy = dy;
                }
            });
            // Runs on every emission, so a new list puts the right pane back on the first root
            // even if another root was picked before.
            checkSubCategories(categoriesList);
        });
        return view;
    }


    private void bindViews(View view) {
        categoriesRv = view.findViewById(R.id.fr_all_categories_rv);
        childCategoriesContainer = view.findViewById(R.id.fr_all_categories_child_categories_container);
        rootCategoriesProductsRv = view.findViewById(R.id.fr_all_categories_root_categories_product_rv);
        loadingIv = view.findViewById(R.id.fr_all_categories_loading_iv);
        noProductFoundIv = view.findViewById(R.id.fr_all_categories_no_product_found_iv);
    }

    /**
     * Expects a non-empty list, because get(0) on an empty one throws. Shows for the first root
     * what a click on it shows: its subcategory fragment, or a fetch of its products.
     */
    private void checkSubCategories(List<RootCategories> rootCategories) {
        List<SubOfRootCategory> subOfRootCategories = rootCategories.get(0).getSubOfRootCategories();
        // The slug object's key string is what the product request and the stale check compare.
        String firstCategorySlug = rootCategories.get(0).getSlug().getKey();
        if (subOfRootCategories != null &&
                !subOfRootCategories.isEmpty()) {
            rootCategoriesProductsRv.setVisibility(View.GONE);
            childCategoriesContainer.setVisibility(View.VISIBLE);
            showSubCategories(0);
            loadingIv.setVisibility(View.GONE);
        } else {
            // On this path getRooCategoryProducts records the slug, and its callback later hides
            // loadingIv.
            getRooCategoryProducts(firstCategorySlug);
        }
    }


    private void getRooCategoryProducts(String rootCategorySlug) {
        // Set before the request starts, so a reply for any earlier slug fails the isStaleResponse
        // check.
        this.rootCategorySlug = rootCategorySlug;
        categoryViewModel.getRootCategoryProducts(rootCategorySlug, new CallBack.RooCategoryCallBack() {
            @Override
            public void onSuccess(String jsonResponse) {
                // Inside the callback, rootCategorySlug is the parameter captured at request time,
                // not the field. For example, if A is requested and then B, A's reply compares A
                // with the field's B and is dropped.
                if (isStaleResponse(rootCategorySlug)) return;
                // Parses the whole body as CategoryWiseProduct and keeps only its products list.
                List<Product> rootCategoryProductList = new Gson()
                        .fromJson(jsonResponse, CategoryWiseProduct.class)
                        .getProducts();
                // A null or empty list shows noProductFoundIv and leaves the grid's visibility as
                // it was. For clicked roots, onCategoryClick has already hidden the grid.
                if (rootCategoryProductList != null &&
                        !rootCategoryProductList.isEmpty()) {
                    configureRootCategoriesProducts(rootCategoryProductList, rootCategorySlug);
                    rootCategoriesProductsRv.setVisibility(View.VISIBLE);
                    noProductFoundIv.setVisibility(View.GONE);
                } else
                    noProductFoundIv.setVisibility(View.VISIBLE);
                // Runs in both branches, so the spinner goes away once any current reply is
                // handled.
                loadingIv.setVisibility(View.GONE);
            }

            @Override
            public void onError(VolleyError volleyError) {
                // Same stale check as onSuccess, so a failed old request cannot hide the spinner
                // or show the empty image for the current root.
                if (isStaleResponse(rootCategorySlug)) return;
                loadingIv.setVisibility(View.GONE);
                noProductFoundIv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * True when the view is gone after onDestroyView, or when slug is not the latest requested
     * one. Objects.equals also counts two null slugs as equal.
     */
    private boolean isStaleResponse(String slug) {
        return getView() == null || !Objects.equals(slug, rootCategorySlug);
    }

    private void configureRootCategoriesProducts(List<Product> productList,
                                                 String rootCategorySlug) {
        // A new layout is built on each successful fetch. Items flow in rows, wrap to new lines,
        // spread with even spacing and are centred across each line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        rootCategoriesProductsRv.setLayoutManager(layoutManager);
        // The adapter also gets the slug, so its see-all click returns the slug of the root it
        // shows rather than the field, which may have moved on.
        rootCategoryProductsRvAdapter = new RootCategoryProductsRvAdapter(requireActivity(),
                rootCategorySlug,
                productList,
                this);
        rootCategoriesProductsRv.setAdapter(rootCategoryProductsRvAdapter);

        // Each call adds one more listener to the same RecyclerView, and every one writes the same
        // two fields.
        rootCategoriesProductsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                categoryProductDx = dx;
                categoryProductDy = dy;
            }
        });
    }

    // Click for selecting product categories
    @Override
    public void onCategoryClick(RootCategories rootCategories, int clickedPosition) {
        // Logs the clicked root's name and the last scroll steps of both lists before the display
        // changes.
        Constants.insertActivityDataToLocal(requireActivity(),
                Constants.ACTIVITY_HEADER
                        + "Selected Root(Main) Category Name : "
                        + rootCategories.getName(), TAG,
                Constants.EVENT_HEADER
                        + "Category Clicked, Category Scroll Position - Category_DX : "
                        + categoryDx + ", Category_DY : " + categoryDy
                        + ", Category Product(if any) Scroll Position - Category_Products_DX : "
                        + categoryProductDx + ", Category_Products_DY : " + categoryProductDy,
                userActivityTrackViewModel);


        // Clears the empty-result image left over from a previous root.
        noProductFoundIv.setVisibility(View.GONE);
        // Updated before the branch, so a product fetch still pending for the previous root
        // becomes stale even when this root shows subcategories. Its reply is then dropped instead
        // of making the grid visible again over the subcategory pane.
        rootCategorySlug = rootCategories.getSlug().getKey();
        List<SubOfRootCategory> subOfRootCategories = rootCategories.getSubOfRootCategories();
        if (subOfRootCategories != null &&
                !subOfRootCategories.isEmpty()) {
            childCategoriesContainer.setVisibility(View.VISIBLE);
            rootCategoriesProductsRv.setVisibility(View.GONE);
            // Passes the adapter position, which SubCategoryContainerFragment uses as an index
            // into its own categories list. Both lists must therefore share the same order.
            showSubCategories(clickedPosition);
        } else {
            // Shows the spinner and hides both panes until the fetch callback chooses between the
            // grid and noProductFoundIv.
            loadingIv.setVisibility(View.VISIBLE);
            rootCategoriesProductsRv.setVisibility(View.GONE);
            childCategoriesContainer.setVisibility(View.GONE);
            getRooCategoryProducts(rootCategories.getSlug().getKey());
        }
    }

    private void showSubCategories(int clickedPosition) {
        // Send clicked category current position to the new fragment
        SubCategoryContainerFragment categoryContainerFragment = new SubCategoryContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.CATEGORIES_LIST_CLICKED_POSITION_KEY, clickedPosition);
        categoryContainerFragment.setArguments(bundle);

        // replace rather than add keeps a single subcategory fragment in the container. commit
        // schedules the transaction instead of running it at once.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fr_all_categories_child_categories_container,
                        categoryContainerFragment)
                .commit();
    }

    @Override
    public void onRootCategoryProductClick(int position, Product product) {
        // Logs the product slug and the scroll steps before opening the product's details page.
        Constants.insertActivityDataToLocal(requireActivity(),
                Constants.ACTIVITY_HEADER
                        + "Selected Root(main) Category's Clicked Product Slug : "
                        + product.getSlug(), TAG,
                Constants.EVENT_HEADER
                        + "Root(main) Category's Product Clicked, "
                        + "Category Scroll Position - Category_DX : "
                        + categoryDx + ", Category_DY : " + categoryDy
                        + ", Category Product(if any) Scroll Position - Category_Products_DX : "
                        + categoryProductDx + ", Category_Products_DY : " + categoryProductDy,
                userActivityTrackViewModel);

        // The product slug is the only data passed to SingleProductDetailsActivity.
        startActivity(new Intent(requireActivity(), SingleProductDetailsActivity.class)
                .putExtra(Constants.PRODUCT_SLUG_KEY, product.getSlug()));
    }

    @Override
    public void onRootCategoryProductSeeAllClick(int position, Product product, String rootCategorySlug) {
        // Here rootCategorySlug is the adapter's argument, which shadows the field.
        Constants.insertActivityDataToLocal(requireActivity(),
                Constants.ACTIVITY_HEADER
                        + "Selected Root(main) Category's Product See All Button Clicked, "
                        + "Selected Root(main) Category's Slug : " + rootCategorySlug,
                TAG,
                Constants.EVENT_HEADER
                        + "Selected Root(main) Category's Product See All Button Clicked, "
                        + "Category_DX : " + categoryDx + ", Category_DY : " + categoryDy
                        + ", Category Product(if any) Scroll Position - Category_Products_DX : "
                        + categoryProductDx + ", Category_Products_DY : " + categoryProductDy,
                userActivityTrackViewModel
        );

        // Uses the same extra key that SubCategoryContainerFragment uses for its subcategory
        // clicks.
        startActivity(new Intent(requireActivity(), CategoryWiseProductActivity.class)
                .putExtra(Constants.CATEGORIES_SLUG_KEY, rootCategorySlug));
    }
}
