/*
 * onCreate observes HomeViewModel's brand list and rebuilds the grid for each non-null list it
 * delivers. The adapter calls back into onBrandClick, which records a tracking event through
 * Constants.insertActivityDataToLocal and then opens the brand's products by slug. onBackPressed
 * records its own event before closing. Every event carries TAG as its screen name and goes
 * through the one UserActivityTrackViewModel.
 */
package live.durbar.durbarshop.view.activity.brand;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

import live.durbar.durbarshop.adapter.brand.AllBrandsRvAdapter;
import live.durbar.durbarshop.databinding.ActivityAllBrandsBinding;
import live.durbar.durbarshop.service.model.brand.Brand;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.HomeViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

/**
 * Lists every brand cached in the local database (the same list the home page's featured brands
 * come from). A brand opens its products in BrandWiseProductActivity.
 */
public class AllBrandsActivity extends AppCompatActivity implements AllBrandsRvAdapter.OnBrandClickListener {
    public static String TAG = "AllBrandsActivity";
    private ActivityAllBrandsBinding binding;
    private HomeViewModel homeViewModel;
    private AllBrandsRvAdapter allBrandsRvAdapter;
    private UserActivityTrackViewModel userActivityTrackViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllBrandsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both view models are scoped to this activity through ViewModelProvider(this), so a
        // rotation gets the same instances back.
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // The observer is tied to this activity's lifecycle; a null list is skipped and leaves the
        // grid as it was.
        homeViewModel.getBrandList().observe(this, brandList -> {
            if (brandList != null) {
                configureAllBrands(brandList);
            }
        });
    }

    /**
     * Each call builds a new layout manager and adapter, so a new list from the view model redraws
     * the grid from the top. The grid is a wrapping row with items spread evenly and aligned to
     * the top of each line.
     */
    private void configureAllBrands(List<Brand> brandList) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.activityAllBrandsRv.setLayoutManager(layoutManager);

        // Passing this as the listener routes brand taps to onBrandClick.
        allBrandsRvAdapter = new AllBrandsRvAdapter(this, brandList, this);
        binding.activityAllBrandsRv.setAdapter(allBrandsRvAdapter);
    }

    @Override
    public void onBrandClick(Brand brand) {
        // A null brand is ignored, as on the home page.
        if (brand != null) {
            Constants.insertActivityDataToLocal(getApplicationContext(),
                    Constants.ACTIVITY_HEADER + "Brand Slug - " + brand.getSlug(),
                    TAG,
                    Constants.EVENT_HEADER + "Brand Clicked",
                    userActivityTrackViewModel);

            // BrandWiseProductActivity reads the slug from BRAND_SLUG_KEY and makes no brand
            // request when it is missing.
            startActivity(new Intent(this, BrandWiseProductActivity.class).putExtra(Constants.BRAND_SLUG_KEY, brand.getSlug()));
        }
    }

    @Override
    public void onBackPressed() {
        // Logs the back event before the screen closes.
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                TAG,
                Constants.EVENT_HEADER + "Back Pressed By User",
                userActivityTrackViewModel);

        finish();
        super.onBackPressed();
    }
}
