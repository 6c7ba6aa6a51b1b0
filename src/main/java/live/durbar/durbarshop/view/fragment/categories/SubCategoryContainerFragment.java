/*
 * Shows the subcategories of one root category as a vertical list, picking the root by the
 * position that AllCategoriesFragment puts in the arguments. The position is read from the
 * arguments before the categories LiveData is observed. Each emission then takes that root's
 * subcategories and builds the adapter and a scroll listener. Clicks on a subcategory or a nested
 * one log an activity record and open CategoryWiseProductActivity with the clicked slug.
 */
package live.durbar.durbarshop.view.fragment.categories;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.adapter.categories.SubCategoriesRvAdapter;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.SubOfRootCategory;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.category_wise_product.CategoryWiseProductActivity;
import live.durbar.durbarshop.viewmodel.CategoryViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class SubCategoryContainerFragment extends Fragment implements
        SubCategoriesRvAdapter.OnSubCategoryClickListener {
    public static String TAG = SubCategoryContainerFragment.class.getSimpleName();
    private RecyclerView childCategoryRv;
    private SubCategoriesRvAdapter subCategoriesRvAdapter;

    /**
     * Index into the categories list. Bundle.getInt returns 0 when the key is absent, so arguments
     * without the key select the first root.
     */
    private int clickedRootCategoryPosition;

    private UserActivityTrackViewModel userActivityTrackViewModel;
    /**
     * Hold the dx and dy of the latest onScrolled call only, not a running offset, and are read
     * only into the log text of onSubCategoryClick.
     */
    private int subCategoryDx = 0, subCategoryDy = 0;

    private CategoryViewModel categoryViewModel;

    @Override
    public void onResume() {
        super.onResume();
        // Reads the same argument again, and the value is the same one onCreateView already
        // stored.
        if (getArguments() != null) {
            clickedRootCategoryPosition = getArguments().getInt(Constants.CATEGORIES_LIST_CLICKED_POSITION_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_category_container, container, false);
        bindViews(view);
        // The observer may deliver the list right away, before onResume runs
        if (getArguments() != null) {
            clickedRootCategoryPosition = getArguments().getInt(Constants.CATEGORIES_LIST_CLICKED_POSITION_KEY);
        }
        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);
        categoryViewModel.getCategoriesList().observe(getViewLifecycleOwner(), categoriesList -> {
            // Skips null or empty lists and emissions while detached, because requireActivity
            // below throws without an activity.
            if (getActivity() != null && isAdded() && categoriesList != null && !categoriesList.isEmpty()) {
                // Assumes the position is below the list size. A list shorter than the one
                // AllCategoriesFragment indexed makes get throw IndexOutOfBoundsException.
                List<SubOfRootCategory> subOfRootCategories = categoriesList.get(clickedRootCategoryPosition).getSubOfRootCategories();
                // A root with no subcategories leaves the RecyclerView without an adapter, so it
                // shows nothing.
                if (subOfRootCategories != null && !subOfRootCategories.isEmpty()) {
                    childCategoryRv.setLayoutManager(new LinearLayoutManager(requireActivity(),
                            RecyclerView.VERTICAL, false));
                    subCategoriesRvAdapter = new SubCategoriesRvAdapter(requireActivity(),
                            subOfRootCategories, this);
                    childCategoryRv.setAdapter(subCategoriesRvAdapter);
                    // Each emission adds another listener, and every one writes the same two
                    // fields.
                    childCategoryRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            subCategoryDx = dx;
                            subCategoryDy = dy;
                        }
                    });
                }
            }
        });
        return view;
    }

    private void bindViews(View view) {
        childCategoryRv = view.findViewById(R.id.fr_child_categories_container_rv);
    }

    @Override
    public void onSubCategoryClick(int subCategoryId, String subCategorySlug) {
        // Logs the subcategory slug with the latest scroll step, then opens the product list for
        // that slug.
        Constants.insertActivityDataToLocal(requireActivity(),
                Constants.ACTIVITY_HEADER
                        + "Sub Category Clicked,"
                        + " Sub Category Slug : " + subCategorySlug,
                TAG,
                Constants.EVENT_HEADER
                        + "Sub Category Clicked, Scroll Position - Sub_Category_DX : "
                        + subCategoryDx + ", Sub_Category_DY : " + subCategoryDy,
                userActivityTrackViewModel);
        startActivity(new Intent(requireActivity(),
                CategoryWiseProductActivity.class)
                .putExtra(Constants.CATEGORIES_SLUG_KEY, subCategorySlug));
    }

    @Override
    public void onSubOfSubCategoryClick(int subCategoryId, String subCategorySlug) {
        // Logs without scroll values, unlike onSubCategoryClick. The nested slug goes under the
        // same extra key, so both levels start CategoryWiseProductActivity the same way.
        Constants.insertActivityDataToLocal(requireActivity(),
                Constants.ACTIVITY_HEADER
                        + "Sub Of Sub Category Clicked,"
                        + " Sub Of Sub Category Slug : " + subCategorySlug,
                TAG,
                Constants.EVENT_HEADER
                        + "Sub Of Sub Category Clicked",
                userActivityTrackViewModel);
        startActivity(new Intent(requireActivity(),
                CategoryWiseProductActivity.class)
                .putExtra(Constants.CATEGORIES_SLUG_KEY, subCategorySlug));
    }

}
