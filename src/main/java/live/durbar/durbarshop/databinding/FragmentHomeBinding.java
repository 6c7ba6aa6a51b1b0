/*
 * Binds the views of the home screen layout to typed final fields, so callers reach each view
 * without doing their own id lookups. Either inflate overload inflates R.layout.fragment_home,
 * attaches it to a parent if asked, and passes the new root to bind. bind looks up every required
 * child by id in a fixed order. Only when all of them are found does it call the private
 * constructor, which stores them. If a child is missing, bind throws a NullPointerException that
 * names the resource, and no instance is built. The root is cast to ConstraintLayout and is
 * exposed both through getRoot and as frHomeParentLayout.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.smarteist.autoimageslider.SliderView;

import live.durbar.durbarshop.R;

/**
 * Implements ViewBinding so that getRoot hands back the inflated top view. Every field is final
 * and is set once by the constructor, so an instance keeps pointing at the same view tree for its
 * whole life.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind passes the same object as
   * frHomeParentLayout, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds the view that bind found under the matching R.id entry.
   * bind refuses to build an instance while any of them is absent, so none of these fields is ever
   * null.
   */
  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final LinearLayout frHomeAllFlashSaleContainer;

  @NonNull
  public final RecyclerView frHomeAllFlashSaleRv;

  @NonNull
  public final LinearLayout frHomeAllProductsContainer;

  @NonNull
  public final RecyclerView frHomeAllProductsListRv;

  @NonNull
  public final LinearLayout frHomeExclusiveProductsContainer;

  @NonNull
  public final RecyclerView frHomeExclusiveProductsRv;

  @NonNull
  public final LinearLayout frHomeFeaturedBrandsContainer;

  @NonNull
  public final RecyclerView frHomeFeaturedBrandsListRv;

  @NonNull
  public final LinearLayout frHomeFeaturedProductContainer;

  @NonNull
  public final RecyclerView frHomeFeaturedProductRv;

  @NonNull
  public final TextView frHomeFeaturedProductTitleTv;

  @NonNull
  public final RoundedImageView frHomeFirstMiddleBigBannerIv;

  @NonNull
  public final RoundedImageView frHomeFirstOfferBannerIv;

  /**
   * Looked up like the other children. Its static type CardView must match the view declared under
   * fr_home_header_container_cv, or the lookup's implicit cast fails.
   */
  @NonNull
  public final CardView frHomeHeaderContainerCv;

  @NonNull
  public final ConstraintLayout frHomeHomeLayout;

  @NonNull
  public final ImageView frHomeLoadingIv;

  @NonNull
  public final RecyclerView frHomeMiddleAdBannerRv;

  @NonNull
  public final LinearLayout frHomeMiddleBigBannerContainer;

  @NonNull
  public final NestedScrollView frHomeNestedScrollView;

  @NonNull
  public final LinearLayout frHomeOfferBannerContainer;

  /**
   * This field is not found by id. It is the root view itself, cast in bind, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frHomeParentLayout;

  @NonNull
  public final ConstraintLayout frHomeSearchBarContainer;

  @NonNull
  public final RoundedImageView frHomeSecondMiddleBigBannerIv;

  @NonNull
  public final RoundedImageView frHomeSecondOfferBannerIv;

  @NonNull
  public final TextView frHomeSeeAllBrandsTv;

  @NonNull
  public final TextView frHomeSeeAllExclusiveProductsTv;

  /**
   * The SliderView type comes from the autoimageslider library. A view with this id that is not a
   * SliderView fails with ClassCastException during bind, not through the missing-view path.
   */
  @NonNull
  public final SliderView frHomeSlider;

  /**
   * Held as a CoordinatorLayout. It has to be a descendant of the root, because bind only searches
   * below the root view.
   */
  @NonNull
  public final CoordinatorLayout frHomeSnackBarContainer;

  @NonNull
  public final LinearLayout frHomeTopCategoriesContainer;

  @NonNull
  public final RecyclerView frHomeTopCategoriesRv;

  @NonNull
  public final LinearLayout frHomeTrendingProductContainer;

  @NonNull
  public final RecyclerView frHomeTrendingProductRv;

  @NonNull
  public final TextView frHomeTrendingProductTitleTv;

  @NonNull
  public final ImageView frHomeWishListIv;

  @NonNull
  public final TextView itemHomeSeeAllCategoriesTv;

  @NonNull
  public final TextView itemHomeSeeAllFeaturedProductsTv;

  @NonNull
  public final TextView itemHomeSeeAllTrendingProductTv;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument. Several parameters in a row share a type, such as the LinearLayout and RecyclerView
   * pairs. Swapping two of them in the call inside bind would still compile but would store the
   * wrong view in a field, so the argument order there must follow this list exactly.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout16,
      @NonNull LinearLayout frHomeAllFlashSaleContainer,
      @NonNull RecyclerView frHomeAllFlashSaleRv,
      @NonNull LinearLayout frHomeAllProductsContainer,
      @NonNull RecyclerView frHomeAllProductsListRv,
      @NonNull LinearLayout frHomeExclusiveProductsContainer,
      @NonNull RecyclerView frHomeExclusiveProductsRv,
      @NonNull LinearLayout frHomeFeaturedBrandsContainer,
      @NonNull RecyclerView frHomeFeaturedBrandsListRv,
      @NonNull LinearLayout frHomeFeaturedProductContainer,
      @NonNull RecyclerView frHomeFeaturedProductRv,
      @NonNull TextView frHomeFeaturedProductTitleTv,
      @NonNull RoundedImageView frHomeFirstMiddleBigBannerIv,
      @NonNull RoundedImageView frHomeFirstOfferBannerIv,
      @NonNull CardView frHomeHeaderContainerCv, @NonNull ConstraintLayout frHomeHomeLayout,
      @NonNull ImageView frHomeLoadingIv, @NonNull RecyclerView frHomeMiddleAdBannerRv,
      @NonNull LinearLayout frHomeMiddleBigBannerContainer,
      @NonNull NestedScrollView frHomeNestedScrollView,
      @NonNull LinearLayout frHomeOfferBannerContainer,
      @NonNull ConstraintLayout frHomeParentLayout,
      @NonNull ConstraintLayout frHomeSearchBarContainer,
      @NonNull RoundedImageView frHomeSecondMiddleBigBannerIv,
      @NonNull RoundedImageView frHomeSecondOfferBannerIv, @NonNull TextView frHomeSeeAllBrandsTv,
      @NonNull TextView frHomeSeeAllExclusiveProductsTv, @NonNull SliderView frHomeSlider,
      @NonNull CoordinatorLayout frHomeSnackBarContainer,
      @NonNull LinearLayout frHomeTopCategoriesContainer,
      @NonNull RecyclerView frHomeTopCategoriesRv,
      @NonNull LinearLayout frHomeTrendingProductContainer,
      @NonNull RecyclerView frHomeTrendingProductRv,
      @NonNull TextView frHomeTrendingProductTitleTv, @NonNull ImageView frHomeWishListIv,
      @NonNull TextView itemHomeSeeAllCategoriesTv,
      @NonNull TextView itemHomeSeeAllFeaturedProductsTv,
      @NonNull TextView itemHomeSeeAllTrendingProductTv) {
    // These are plain stores with no checks. The order of the assignments does not matter, but
    // each one must pair a field with the parameter of the same name.
    this.rootView = rootView;
    this.constraintLayout16 = constraintLayout16;
    this.frHomeAllFlashSaleContainer = frHomeAllFlashSaleContainer;
    this.frHomeAllFlashSaleRv = frHomeAllFlashSaleRv;
    this.frHomeAllProductsContainer = frHomeAllProductsContainer;
    this.frHomeAllProductsListRv = frHomeAllProductsListRv;
    this.frHomeExclusiveProductsContainer = frHomeExclusiveProductsContainer;
    this.frHomeExclusiveProductsRv = frHomeExclusiveProductsRv;
    this.frHomeFeaturedBrandsContainer = frHomeFeaturedBrandsContainer;
    this.frHomeFeaturedBrandsListRv = frHomeFeaturedBrandsListRv;
    this.frHomeFeaturedProductContainer = frHomeFeaturedProductContainer;
    this.frHomeFeaturedProductRv = frHomeFeaturedProductRv;
    this.frHomeFeaturedProductTitleTv = frHomeFeaturedProductTitleTv;
    this.frHomeFirstMiddleBigBannerIv = frHomeFirstMiddleBigBannerIv;
    this.frHomeFirstOfferBannerIv = frHomeFirstOfferBannerIv;
    this.frHomeHeaderContainerCv = frHomeHeaderContainerCv;
    this.frHomeHomeLayout = frHomeHomeLayout;
    this.frHomeLoadingIv = frHomeLoadingIv;
    this.frHomeMiddleAdBannerRv = frHomeMiddleAdBannerRv;
    this.frHomeMiddleBigBannerContainer = frHomeMiddleBigBannerContainer;
    this.frHomeNestedScrollView = frHomeNestedScrollView;
    this.frHomeOfferBannerContainer = frHomeOfferBannerContainer;
    this.frHomeParentLayout = frHomeParentLayout;
    this.frHomeSearchBarContainer = frHomeSearchBarContainer;
    this.frHomeSecondMiddleBigBannerIv = frHomeSecondMiddleBigBannerIv;
    this.frHomeSecondOfferBannerIv = frHomeSecondOfferBannerIv;
    this.frHomeSeeAllBrandsTv = frHomeSeeAllBrandsTv;
    this.frHomeSeeAllExclusiveProductsTv = frHomeSeeAllExclusiveProductsTv;
    this.frHomeSlider = frHomeSlider;
    this.frHomeSnackBarContainer = frHomeSnackBarContainer;
    this.frHomeTopCategoriesContainer = frHomeTopCategoriesContainer;
    this.frHomeTopCategoriesRv = frHomeTopCategoriesRv;
    this.frHomeTrendingProductContainer = frHomeTrendingProductContainer;
    this.frHomeTrendingProductRv = frHomeTrendingProductRv;
    this.frHomeTrendingProductTitleTv = frHomeTrendingProductTitleTv;
    this.frHomeWishListIv = frHomeWishListIv;
    this.itemHomeSeeAllCategoriesTv = itemHomeSeeAllCategoriesTv;
    this.itemHomeSeeAllFeaturedProductsTv = itemHomeSeeAllFeaturedProductsTv;
    this.itemHomeSeeAllTrendingProductTv = itemHomeSeeAllTrendingProductTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then be
    // searching the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching needs a non-null parent. If parent is null here, addView throws
    // NullPointerException and bind never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, which is the layout's own top view whether or not it was
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    // Lookups run in declaration order, and the first missing one ends the block, so later ids are
    // never checked. For example, if both fr_home_loading_iv and fr_home_slider are absent, the
    // break happens at the loading image, id still holds R.id.fr_home_loading_iv, and only that
    // name reaches the exception.
    missingId: {
      id = R.id.constraintLayout16;
      // ViewBindings.findChildViewById searches the children of rootView at any depth but never
      // matches rootView itself. The result is implicitly cast to the declared type, so a view
      // with this id but a different class throws ClassCastException instead of breaking out.
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.fr_home_all_flash_sale_container;
      LinearLayout frHomeAllFlashSaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeAllFlashSaleContainer == null) {
        break missingId;
      }

      id = R.id.fr_home_all_flash_sale_rv;
      RecyclerView frHomeAllFlashSaleRv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeAllFlashSaleRv == null) {
        break missingId;
      }

      id = R.id.fr_home_all_products_container;
      LinearLayout frHomeAllProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeAllProductsContainer == null) {
        break missingId;
      }

      id = R.id.fr_home_all_products_list_rv;
      RecyclerView frHomeAllProductsListRv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeAllProductsListRv == null) {
        break missingId;
      }

      id = R.id.fr_home_exclusive_products_container;
      LinearLayout frHomeExclusiveProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeExclusiveProductsContainer == null) {
        break missingId;
      }

      id = R.id.fr_home_exclusive_products_rv;
      RecyclerView frHomeExclusiveProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeExclusiveProductsRv == null) {
        break missingId;
      }

      id = R.id.fr_home_featured_brands_container;
      LinearLayout frHomeFeaturedBrandsContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeFeaturedBrandsContainer == null) {
        break missingId;
      }

      id = R.id.fr_home_featured_brands_list_rv;
      RecyclerView frHomeFeaturedBrandsListRv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeFeaturedBrandsListRv == null) {
        break missingId;
      }

      id = R.id.fr_home_featured_product_container;
      LinearLayout frHomeFeaturedProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeFeaturedProductContainer == null) {
        break missingId;
      }

      id = R.id.fr_home_featured_product_rv;
      RecyclerView frHomeFeaturedProductRv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeFeaturedProductRv == null) {
        break missingId;
      }

      id = R.id.fr_home_featured_product_title_tv;
      TextView frHomeFeaturedProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeFeaturedProductTitleTv == null) {
        break missingId;
      }

      id = R.id.fr_home_first_middle_big_banner_iv;
      RoundedImageView frHomeFirstMiddleBigBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeFirstMiddleBigBannerIv == null) {
        break missingId;
      }

      id = R.id.fr_home_first_offer_banner_iv;
      RoundedImageView frHomeFirstOfferBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeFirstOfferBannerIv == null) {
        break missingId;
      }

      id = R.id.fr_home_header_container_cv;
      CardView frHomeHeaderContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeHeaderContainerCv == null) {
        break missingId;
      }

      id = R.id.fr_home_home_layout;
      ConstraintLayout frHomeHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (frHomeHomeLayout == null) {
        break missingId;
      }

      // As with every lookup here, id is assigned before the search. That keeps id pointing at the
      // view being looked for at the moment of any break, and it is what makes the message after
      // the block accurate.
      id = R.id.fr_home_loading_iv;
      ImageView frHomeLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeLoadingIv == null) {
        break missingId;
      }

      id = R.id.fr_home_middle_ad_banner_rv;
      RecyclerView frHomeMiddleAdBannerRv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeMiddleAdBannerRv == null) {
        break missingId;
      }

      id = R.id.fr_home_middle_big_banner_container;
      LinearLayout frHomeMiddleBigBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeMiddleBigBannerContainer == null) {
        break missingId;
      }

      id = R.id.fr_home_nested_scroll_view;
      NestedScrollView frHomeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (frHomeNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fr_home_offer_banner_container;
      LinearLayout frHomeOfferBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeOfferBannerContainer == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which only searches below it, so it is
      // cast directly. If the root is not a ConstraintLayout, ClassCastException is thrown here,
      // after the first twenty lookups have already succeeded.
      ConstraintLayout frHomeParentLayout = (ConstraintLayout) rootView;

      id = R.id.fr_home_search_bar_container;
      ConstraintLayout frHomeSearchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeSearchBarContainer == null) {
        break missingId;
      }

      id = R.id.fr_home_second_middle_big_banner_iv;
      RoundedImageView frHomeSecondMiddleBigBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeSecondMiddleBigBannerIv == null) {
        break missingId;
      }

      id = R.id.fr_home_second_offer_banner_iv;
      RoundedImageView frHomeSecondOfferBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeSecondOfferBannerIv == null) {
        break missingId;
      }

      id = R.id.fr_home_see_all_brands_tv;
      TextView frHomeSeeAllBrandsTv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeSeeAllBrandsTv == null) {
        break missingId;
      }

      id = R.id.fr_home_see_all_exclusive_products_tv;
      TextView frHomeSeeAllExclusiveProductsTv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeSeeAllExclusiveProductsTv == null) {
        break missingId;
      }

      // The slider is looked up by id like the plain views. Its library type only matters for the
      // implicit cast.
      id = R.id.fr_home_slider;
      SliderView frHomeSlider = ViewBindings.findChildViewById(rootView, id);
      if (frHomeSlider == null) {
        break missingId;
      }

      id = R.id.fr_home_snack_bar_container;
      CoordinatorLayout frHomeSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeSnackBarContainer == null) {
        break missingId;
      }

      id = R.id.fr_home_top_categories_container;
      LinearLayout frHomeTopCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeTopCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.fr_home_top_categories_rv;
      RecyclerView frHomeTopCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeTopCategoriesRv == null) {
        break missingId;
      }

      id = R.id.fr_home_trending_product_container;
      LinearLayout frHomeTrendingProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (frHomeTrendingProductContainer == null) {
        break missingId;
      }

      id = R.id.fr_home_trending_product_rv;
      RecyclerView frHomeTrendingProductRv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeTrendingProductRv == null) {
        break missingId;
      }

      id = R.id.fr_home_trending_product_title_tv;
      TextView frHomeTrendingProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeTrendingProductTitleTv == null) {
        break missingId;
      }

      // The wish-list image is one of several ImageView lookups. A view declared under this id as
      // a subclass of ImageView would still pass the cast.
      id = R.id.fr_home_wish_list_iv;
      ImageView frHomeWishListIv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeWishListIv == null) {
        break missingId;
      }

      id = R.id.item_home_see_all_categories_tv;
      TextView itemHomeSeeAllCategoriesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSeeAllCategoriesTv == null) {
        break missingId;
      }

      id = R.id.item_home_see_all_featured_products_tv;
      TextView itemHomeSeeAllFeaturedProductsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSeeAllFeaturedProductsTv == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means every view has been found, so
      // control can only reach the constructor call below with all arguments non-null.
      id = R.id.item_home_see_all_trending_product_tv;
      TextView itemHomeSeeAllTrendingProductTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSeeAllTrendingProductTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again for the root field. Because frHomeParentLayout
      // came from the same cast, getRoot and frHomeParentLayout return the same view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, constraintLayout16,
          frHomeAllFlashSaleContainer, frHomeAllFlashSaleRv, frHomeAllProductsContainer,
          frHomeAllProductsListRv, frHomeExclusiveProductsContainer, frHomeExclusiveProductsRv,
          frHomeFeaturedBrandsContainer, frHomeFeaturedBrandsListRv, frHomeFeaturedProductContainer,
          frHomeFeaturedProductRv, frHomeFeaturedProductTitleTv, frHomeFirstMiddleBigBannerIv,
          frHomeFirstOfferBannerIv, frHomeHeaderContainerCv, frHomeHomeLayout, frHomeLoadingIv,
          frHomeMiddleAdBannerRv, frHomeMiddleBigBannerContainer, frHomeNestedScrollView,
          frHomeOfferBannerContainer, frHomeParentLayout, frHomeSearchBarContainer,
          frHomeSecondMiddleBigBannerIv, frHomeSecondOfferBannerIv, frHomeSeeAllBrandsTv,
          frHomeSeeAllExclusiveProductsTv, frHomeSlider, frHomeSnackBarContainer,
          frHomeTopCategoriesContainer, frHomeTopCategoriesRv, frHomeTrendingProductContainer,
          frHomeTrendingProductRv, frHomeTrendingProductTitleTv, frHomeWishListIv,
          itemHomeSeeAllCategoriesTv, itemHomeSeeAllFeaturedProductsTv,
          itemHomeSeeAllTrendingProductTv);
    }
    // Reached only through a break, so id is always the first view that was missing.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/fr_home_slider when the slider is absent. An id without a resource name would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message holds the full resource name. bind has no
    // other failure signal for a missing view, and no partly filled binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
