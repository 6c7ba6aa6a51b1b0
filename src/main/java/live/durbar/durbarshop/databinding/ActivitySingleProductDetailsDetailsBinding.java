/*
 * Binds the product-details screen layout to typed, final view fields, so callers reach its
 * widgets through one object instead of repeated findViewById calls. Control runs one way: either
 * inflate overload inflates R.layout.activity_single_product_details_details, may attach the
 * result to a parent, and passes the layout root to bind. bind resolves every required id in a
 * fixed order and only then calls the private constructor, which stores the references. After
 * construction the object never changes, and getRoot returns the same view that bind received. If
 * any id is absent, no instance is built and a NullPointerException naming that id's resource is
 * thrown instead.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.smarteist.autoimageslider.SliderView;

import live.durbar.durbarshop.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * An instance can only exist once every lookup in bind has succeeded, so each public field is
 * non-null from the moment the object is visible to callers. No partly found layout can be
 * represented. Each field keeps its view reachable for as long as the binding itself is
 * referenced.
 */
public final class ActivitySingleProductDetailsDetailsBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is typed ConstraintLayout because bind casts its argument to
   * that type, so only a view tree whose root is a ConstraintLayout can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from id activity_single_product_details_add_to_cart_btn as an AppCompatButton, so
   * Button text and click APIs apply directly without a further cast.
   */
  @NonNull
  public final AppCompatButton activitySingleProductDetailsAddToCartBtn;

  /**
   * A plain TextView from id activity_single_product_details_all_review. It is distinct from the
   * header and view-all TextViews that follow, each of which has its own id.
   */
  @NonNull
  public final TextView activitySingleProductDetailsAllReview;

  /**
   * A ConstraintLayout from id activity_single_product_details_all_review_container, typed as a
   * layout so its children can be shown or hidden as a group through this one reference.
   */
  @NonNull
  public final ConstraintLayout activitySingleProductDetailsAllReviewContainer;

  @NonNull
  public final TextView activitySingleProductDetailsAllReviewHeader;

  /**
   * A TextView from id activity_single_product_details_all_review_view_all_tv. Any click handling
   * must be attached by callers, because this object sets no listeners.
   */
  @NonNull
  public final TextView activitySingleProductDetailsAllReviewViewAllTv;

  /**
   * A LinearLayout from id activity_single_product_details_bottom_bar_container. The two
   * AppCompatButton fields are looked up separately by their own ids, not reached through this
   * container.
   */
  @NonNull
  public final LinearLayout activitySingleProductDetailsBottomBarContainer;

  @NonNull
  public final LinearLayout activitySingleProductDetailsBrandContainer;

  @NonNull
  public final TextView activitySingleProductDetailsBrandNameTv;

  /**
   * A second AppCompatButton, from id activity_single_product_details_buy_now_btn. It has the same
   * type as the add-to-cart field, so the two must not be swapped where the constructor is called.
   */
  @NonNull
  public final AppCompatButton activitySingleProductDetailsBuyNowBtn;

  /**
   * A TextView from id activity_single_product_details_cart_badge. Its text is whatever callers
   * set; this class writes no content into any view.
   */
  @NonNull
  public final TextView activitySingleProductDetailsCartBadge;

  @NonNull
  public final LinearLayout activitySingleProductDetailsColorContainer;

  /**
   * A RecyclerView from id activity_single_product_details_color_rv. Callers must set an adapter
   * and layout manager before it shows rows, because this object configures neither.
   */
  @NonNull
  public final RecyclerView activitySingleProductDetailsColorRv;

  /**
   * A TextInputLayout from id activity_single_product_details_dropdown_til_one. The
   * AutoCompleteTextView with the matching "one" suffix is a separate field found by its own id,
   * so callers can use it directly.
   */
  @NonNull
  public final TextInputLayout activitySingleProductDetailsDropdownTilOne;

  /**
   * A TextInputLayout from id activity_single_product_details_dropdown_til_two. It mirrors the
   * "one" pair and is likewise independent of its AutoCompleteTextView field as far as this class
   * is concerned.
   */
  @NonNull
  public final TextInputLayout activitySingleProductDetailsDropdownTilTwo;

  /**
   * An AutoCompleteTextView from id activity_single_product_details_dropdown_tv_one. Suggestions
   * come from whatever adapter a caller sets; none is set here.
   */
  @NonNull
  public final AutoCompleteTextView activitySingleProductDetailsDropdownTvOne;

  @NonNull
  public final AutoCompleteTextView activitySingleProductDetailsDropdownTvTwo;

  /**
   * A FrameLayout from id activity_single_product_details_go_to_cart_container. It is the only
   * FrameLayout among the fields.
   */
  @NonNull
  public final FrameLayout activitySingleProductDetailsGoToCartContainer;

  @NonNull
  public final ConstraintLayout activitySingleProductDetailsImgBackContainer;

  @NonNull
  public final TextView activitySingleProductDetailsLoginStatusTv;

  @NonNull
  public final TextView activitySingleProductDetailsProductDescriptionTv;

  @NonNull
  public final TextView activitySingleProductDetailsProductDiscountedPriceTv;

  @NonNull
  public final TextView activitySingleProductDetailsProductNameTv;

  /**
   * Looked up as an ImageView from id activity_single_product_details_product_not_found. Only the
   * ImageView API is available through this field.
   */
  @NonNull
  public final ImageView activitySingleProductDetailsProductNotFound;

  @NonNull
  public final TextView activitySingleProductDetailsProductOriginalPriceTv;

  /**
   * Despite its name, this field is declared and looked up as an ImageView. ProgressBar methods
   * such as setProgress are therefore not reachable through it without a cast that would fail at
   * run time.
   */
  @NonNull
  public final ImageView activitySingleProductDetailsProgressBar;

  /**
   * A framework RatingBar from id activity_single_product_details_rating_bar. It differs in class
   * from the MaterialRatingBar field below, so the two expose different APIs.
   */
  @NonNull
  public final RatingBar activitySingleProductDetailsRatingBar;

  /**
   * A MaterialRatingBar from id activity_single_product_details_review_ratingbar, kept apart from
   * the framework RatingBar above. Code that handles both bars must use each one's own class.
   */
  @NonNull
  public final MaterialRatingBar activitySingleProductDetailsReviewRatingbar;

  @NonNull
  public final AppCompatButton activitySingleProductDetailsReviewSubmitBtn;

  @NonNull
  public final ConstraintLayout activitySingleProductDetailsReviewSubmitBtnContainer;

  /**
   * A SpinKitView, a third-party loading animation view, from id
   * activity_single_product_details_review_submit_skv. It is unrelated in type to the submit
   * button in the same container.
   */
  @NonNull
  public final SpinKitView activitySingleProductDetailsReviewSubmitSkv;

  /**
   * A NestedScrollView from id activity_single_product_details_scroll_container. Scrolling it, for
   * example with smoothScrollTo, goes through this reference.
   */
  @NonNull
  public final NestedScrollView activitySingleProductDetailsScrollContainer;

  /**
   * Typed CoordinatorLayout, a parent class that Material Snackbar.make accepts directly. It is
   * found from id activity_single_product_details_snack_bar_container.
   */
  @NonNull
  public final CoordinatorLayout activitySingleProductDetailsSnackBarContainer;

  @NonNull
  public final LinearLayout activitySingleProductDetailsSoldByContainer;

  @NonNull
  public final TextView activitySingleProductDetailsSoldByTv;

  /**
   * A RecyclerView from id activity_single_product_details_submit_all_reviews_rv. It is separate
   * from the image RecyclerView for review uploads and the color RecyclerView, and each needs its
   * own adapter.
   */
  @NonNull
  public final RecyclerView activitySingleProductDetailsSubmitAllReviewsRv;

  @NonNull
  public final ConstraintLayout activitySingleProductDetailsSubmitReviewContainer;

  /**
   * Declared as a plain View, so any view class under id
   * activity_single_product_details_submit_review_container_shadow_view satisfies bind.
   */
  @NonNull
  public final View activitySingleProductDetailsSubmitReviewContainerShadowView;

  /**
   * A TextInputEditText from id activity_single_product_details_submit_review_et, found
   * independently of the TextInputLayout field from id
   * activity_single_product_details_submit_review_til.
   */
  @NonNull
  public final TextInputEditText activitySingleProductDetailsSubmitReviewEt;

  @NonNull
  public final RecyclerView activitySingleProductDetailsSubmitReviewImageRv;

  @NonNull
  public final ConstraintLayout activitySingleProductDetailsSubmitReviewImageUploadContainer;

  /**
   * An ImageView from id activity_single_product_details_submit_review_lock_iv. Visibility and
   * image changes are left to callers.
   */
  @NonNull
  public final ImageView activitySingleProductDetailsSubmitReviewLockIv;

  @NonNull
  public final TextInputLayout activitySingleProductDetailsSubmitReviewTil;

  /**
   * A TextView from id activity_single_product_details_submit_review_uploaded_image_counter_tv.
   * Callers decide the counter text; no count is kept here.
   */
  @NonNull
  public final TextView activitySingleProductDetailsSubmitReviewUploadedImageCounterTv;

  @NonNull
  public final TextView activitySingleProductDetailsVariationQuantity;

  /**
   * A ConstraintLayout from id constraintLayout10. Like every field, it is required by bind, so
   * removing this id from the layout makes binding throw even if no caller reads the field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * A Material LinearProgressIndicator from id details_activity_progress_indicator, the only field
   * with a progress API. The ImageView field named as a progress bar does not have one.
   */
  @NonNull
  public final LinearProgressIndicator detailsActivityProgressIndicator;

  /**
   * A TextView from id details_activity_timer. Any countdown or clock logic belongs to callers;
   * this object only holds the reference.
   */
  @NonNull
  public final TextView detailsActivityTimer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHeart;

  /**
   * A ConstraintLayout from id li_heart. It is a separate lookup from the ImageView from id
   * img_heart, so both ids must exist.
   */
  @NonNull
  public final ConstraintLayout liHeart;

  /**
   * Declared as a plain View although its id is linearLayout. Any view class satisfies the lookup,
   * and LinearLayout methods need an explicit cast.
   */
  @NonNull
  public final View linearLayout;

  @NonNull
  public final TextView productDetailsTitleTv;

  @NonNull
  public final TextView productDetailsTv;

  /**
   * A SliderView from id single_product_details_slider, a third-party image slider. Its adapter
   * and timing are configured by callers.
   */
  @NonNull
  public final SliderView singleProductDetailsSlider;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView36;

  /**
   * A plain View from id view2; as with view8, any view class passes the lookup.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view8;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that every
   * argument was found. The constructor itself performs no checks and stores each reference
   * exactly as given.
   */
  private ActivitySingleProductDetailsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activitySingleProductDetailsAddToCartBtn,
      @NonNull TextView activitySingleProductDetailsAllReview,
      @NonNull ConstraintLayout activitySingleProductDetailsAllReviewContainer,
      @NonNull TextView activitySingleProductDetailsAllReviewHeader,
      @NonNull TextView activitySingleProductDetailsAllReviewViewAllTv,
      @NonNull LinearLayout activitySingleProductDetailsBottomBarContainer,
      @NonNull LinearLayout activitySingleProductDetailsBrandContainer,
      @NonNull TextView activitySingleProductDetailsBrandNameTv,
      @NonNull AppCompatButton activitySingleProductDetailsBuyNowBtn,
      @NonNull TextView activitySingleProductDetailsCartBadge,
      @NonNull LinearLayout activitySingleProductDetailsColorContainer,
      @NonNull RecyclerView activitySingleProductDetailsColorRv,
      @NonNull TextInputLayout activitySingleProductDetailsDropdownTilOne,
      @NonNull TextInputLayout activitySingleProductDetailsDropdownTilTwo,
      @NonNull AutoCompleteTextView activitySingleProductDetailsDropdownTvOne,
      @NonNull AutoCompleteTextView activitySingleProductDetailsDropdownTvTwo,
      @NonNull FrameLayout activitySingleProductDetailsGoToCartContainer,
      @NonNull ConstraintLayout activitySingleProductDetailsImgBackContainer,
      @NonNull TextView activitySingleProductDetailsLoginStatusTv,
      @NonNull TextView activitySingleProductDetailsProductDescriptionTv,
      @NonNull TextView activitySingleProductDetailsProductDiscountedPriceTv,
      @NonNull TextView activitySingleProductDetailsProductNameTv,
      @NonNull ImageView activitySingleProductDetailsProductNotFound,
      @NonNull TextView activitySingleProductDetailsProductOriginalPriceTv,
      @NonNull ImageView activitySingleProductDetailsProgressBar,
      @NonNull RatingBar activitySingleProductDetailsRatingBar,
      @NonNull MaterialRatingBar activitySingleProductDetailsReviewRatingbar,
      @NonNull AppCompatButton activitySingleProductDetailsReviewSubmitBtn,
      @NonNull ConstraintLayout activitySingleProductDetailsReviewSubmitBtnContainer,
      @NonNull SpinKitView activitySingleProductDetailsReviewSubmitSkv,
      @NonNull NestedScrollView activitySingleProductDetailsScrollContainer,
      @NonNull CoordinatorLayout activitySingleProductDetailsSnackBarContainer,
      @NonNull LinearLayout activitySingleProductDetailsSoldByContainer,
      @NonNull TextView activitySingleProductDetailsSoldByTv,
      @NonNull RecyclerView activitySingleProductDetailsSubmitAllReviewsRv,
      @NonNull ConstraintLayout activitySingleProductDetailsSubmitReviewContainer,
      @NonNull View activitySingleProductDetailsSubmitReviewContainerShadowView,
      @NonNull TextInputEditText activitySingleProductDetailsSubmitReviewEt,
      @NonNull RecyclerView activitySingleProductDetailsSubmitReviewImageRv,
      @NonNull ConstraintLayout activitySingleProductDetailsSubmitReviewImageUploadContainer,
      @NonNull ImageView activitySingleProductDetailsSubmitReviewLockIv,
      @NonNull TextInputLayout activitySingleProductDetailsSubmitReviewTil,
      @NonNull TextView activitySingleProductDetailsSubmitReviewUploadedImageCounterTv,
      @NonNull TextView activitySingleProductDetailsVariationQuantity,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout27,
      @NonNull ConstraintLayout constraintLayout9,
      @NonNull LinearProgressIndicator detailsActivityProgressIndicator,
      @NonNull TextView detailsActivityTimer, @NonNull ImageView imageView2,
      @NonNull ImageView imgBack, @NonNull ImageView imgHeart, @NonNull ConstraintLayout liHeart,
      @NonNull View linearLayout, @NonNull TextView productDetailsTitleTv,
      @NonNull TextView productDetailsTv, @NonNull SliderView singleProductDetailsSlider,
      @NonNull TextView textView2, @NonNull TextView textView36, @NonNull View view2,
      @NonNull View view8) {
    // Assignments follow the parameter order, and that order matches the argument list at the
    // construction call in bind. Adding a view therefore means extending the field list, this
    // parameter list and that call in step.
    this.rootView = rootView;
    this.activitySingleProductDetailsAddToCartBtn = activitySingleProductDetailsAddToCartBtn;
    this.activitySingleProductDetailsAllReview = activitySingleProductDetailsAllReview;
    this.activitySingleProductDetailsAllReviewContainer = activitySingleProductDetailsAllReviewContainer;
    this.activitySingleProductDetailsAllReviewHeader = activitySingleProductDetailsAllReviewHeader;
    this.activitySingleProductDetailsAllReviewViewAllTv = activitySingleProductDetailsAllReviewViewAllTv;
    this.activitySingleProductDetailsBottomBarContainer = activitySingleProductDetailsBottomBarContainer;
    this.activitySingleProductDetailsBrandContainer = activitySingleProductDetailsBrandContainer;
    this.activitySingleProductDetailsBrandNameTv = activitySingleProductDetailsBrandNameTv;
    this.activitySingleProductDetailsBuyNowBtn = activitySingleProductDetailsBuyNowBtn;
    this.activitySingleProductDetailsCartBadge = activitySingleProductDetailsCartBadge;
    this.activitySingleProductDetailsColorContainer = activitySingleProductDetailsColorContainer;
    this.activitySingleProductDetailsColorRv = activitySingleProductDetailsColorRv;
    this.activitySingleProductDetailsDropdownTilOne = activitySingleProductDetailsDropdownTilOne;
    this.activitySingleProductDetailsDropdownTilTwo = activitySingleProductDetailsDropdownTilTwo;
    this.activitySingleProductDetailsDropdownTvOne = activitySingleProductDetailsDropdownTvOne;
    this.activitySingleProductDetailsDropdownTvTwo = activitySingleProductDetailsDropdownTvTwo;
    this.activitySingleProductDetailsGoToCartContainer = activitySingleProductDetailsGoToCartContainer;
    this.activitySingleProductDetailsImgBackContainer = activitySingleProductDetailsImgBackContainer;
    this.activitySingleProductDetailsLoginStatusTv = activitySingleProductDetailsLoginStatusTv;
    this.activitySingleProductDetailsProductDescriptionTv = activitySingleProductDetailsProductDescriptionTv;
    this.activitySingleProductDetailsProductDiscountedPriceTv = activitySingleProductDetailsProductDiscountedPriceTv;
    this.activitySingleProductDetailsProductNameTv = activitySingleProductDetailsProductNameTv;
    this.activitySingleProductDetailsProductNotFound = activitySingleProductDetailsProductNotFound;
    this.activitySingleProductDetailsProductOriginalPriceTv = activitySingleProductDetailsProductOriginalPriceTv;
    this.activitySingleProductDetailsProgressBar = activitySingleProductDetailsProgressBar;
    this.activitySingleProductDetailsRatingBar = activitySingleProductDetailsRatingBar;
    this.activitySingleProductDetailsReviewRatingbar = activitySingleProductDetailsReviewRatingbar;
    this.activitySingleProductDetailsReviewSubmitBtn = activitySingleProductDetailsReviewSubmitBtn;
    this.activitySingleProductDetailsReviewSubmitBtnContainer = activitySingleProductDetailsReviewSubmitBtnContainer;
    this.activitySingleProductDetailsReviewSubmitSkv = activitySingleProductDetailsReviewSubmitSkv;
    this.activitySingleProductDetailsScrollContainer = activitySingleProductDetailsScrollContainer;
    this.activitySingleProductDetailsSnackBarContainer = activitySingleProductDetailsSnackBarContainer;
    this.activitySingleProductDetailsSoldByContainer = activitySingleProductDetailsSoldByContainer;
    this.activitySingleProductDetailsSoldByTv = activitySingleProductDetailsSoldByTv;
    this.activitySingleProductDetailsSubmitAllReviewsRv = activitySingleProductDetailsSubmitAllReviewsRv;
    this.activitySingleProductDetailsSubmitReviewContainer = activitySingleProductDetailsSubmitReviewContainer;
    this.activitySingleProductDetailsSubmitReviewContainerShadowView = activitySingleProductDetailsSubmitReviewContainerShadowView;
    this.activitySingleProductDetailsSubmitReviewEt = activitySingleProductDetailsSubmitReviewEt;
    this.activitySingleProductDetailsSubmitReviewImageRv = activitySingleProductDetailsSubmitReviewImageRv;
    this.activitySingleProductDetailsSubmitReviewImageUploadContainer = activitySingleProductDetailsSubmitReviewImageUploadContainer;
    this.activitySingleProductDetailsSubmitReviewLockIv = activitySingleProductDetailsSubmitReviewLockIv;
    this.activitySingleProductDetailsSubmitReviewTil = activitySingleProductDetailsSubmitReviewTil;
    this.activitySingleProductDetailsSubmitReviewUploadedImageCounterTv = activitySingleProductDetailsSubmitReviewUploadedImageCounterTv;
    this.activitySingleProductDetailsVariationQuantity = activitySingleProductDetailsVariationQuantity;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout27 = constraintLayout27;
    this.constraintLayout9 = constraintLayout9;
    this.detailsActivityProgressIndicator = detailsActivityProgressIndicator;
    this.detailsActivityTimer = detailsActivityTimer;
    this.imageView2 = imageView2;
    this.imgBack = imgBack;
    this.imgHeart = imgHeart;
    this.liHeart = liHeart;
    this.linearLayout = linearLayout;
    this.productDetailsTitleTv = productDetailsTitleTv;
    this.productDetailsTv = productDetailsTv;
    this.singleProductDetailsSlider = singleProductDetailsSlider;
    this.textView2 = textView2;
    this.textView36 = textView36;
    this.view2 = view2;
    this.view8 = view8;
  }

  /**
   * Returns the exact view that bind received, narrowed to ConstraintLayout. It is the object to
   * hand to setContentView or add to another parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating without a parent. With a null parent, LayoutInflater ignores the root
   * element's layout_ attributes, so the root gets default layout params when it is later added to
   * a container.
   */
  @NonNull
  public static ActivitySingleProductDetailsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivitySingleProductDetailsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With attachToRoot true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root. Passing parent still lets the inflater build layout params from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_single_product_details_details, parent, false);
    // Attachment happens here, before bind. If bind then throws for a missing id, the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the layout root whether or not it was attached, so the same lookups apply to
    // both paths.
    return bind(root);
  }

  /**
   * Works on any view tree that already contains these ids, not only trees made by inflate.
   * Lookups run in field order, and the first null ends the block. A view that exists under an id
   * but has a different class causes a ClassCastException at its assignment, not the missing-view
   * message.
   */
  @NonNull
  public static ActivitySingleProductDetailsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is a jump target. break missingId skips the remaining lookups and the
    // constructor call, and control continues at the error path after the block. Because id is
    // assigned before each lookup, it still holds the failing id when control leaves.
    missingId: {
      // The first lookup. If this button is missing, id keeps
      // activity_single_product_details_add_to_cart_btn and no other id is checked.
      id = R.id.activity_single_product_details_add_to_cart_btn;
      // findChildViewById has a generic return type inferred from this declaration, so Java
      // inserts the cast to AppCompatButton here. A view of an unrelated class under this id
      // throws ClassCastException instead of reaching the error path.
      AppCompatButton activitySingleProductDetailsAddToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsAddToCartBtn == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_all_review;
      TextView activitySingleProductDetailsAllReview = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsAllReview == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_all_review_container;
      ConstraintLayout activitySingleProductDetailsAllReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsAllReviewContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_all_review_header;
      TextView activitySingleProductDetailsAllReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsAllReviewHeader == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_all_review_view_all_tv;
      TextView activitySingleProductDetailsAllReviewViewAllTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsAllReviewViewAllTv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_bottom_bar_container;
      LinearLayout activitySingleProductDetailsBottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsBottomBarContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_brand_container;
      LinearLayout activitySingleProductDetailsBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsBrandContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_brand_name_tv;
      TextView activitySingleProductDetailsBrandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsBrandNameTv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_buy_now_btn;
      AppCompatButton activitySingleProductDetailsBuyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsBuyNowBtn == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_cart_badge;
      TextView activitySingleProductDetailsCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsCartBadge == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_color_container;
      LinearLayout activitySingleProductDetailsColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsColorContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_color_rv;
      RecyclerView activitySingleProductDetailsColorRv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsColorRv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_dropdown_til_one;
      TextInputLayout activitySingleProductDetailsDropdownTilOne = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsDropdownTilOne == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_dropdown_til_two;
      TextInputLayout activitySingleProductDetailsDropdownTilTwo = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsDropdownTilTwo == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_dropdown_tv_one;
      AutoCompleteTextView activitySingleProductDetailsDropdownTvOne = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsDropdownTvOne == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_dropdown_tv_two;
      AutoCompleteTextView activitySingleProductDetailsDropdownTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsDropdownTvTwo == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_go_to_cart_container;
      FrameLayout activitySingleProductDetailsGoToCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsGoToCartContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_img_back_container;
      ConstraintLayout activitySingleProductDetailsImgBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsImgBackContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_login_status_tv;
      TextView activitySingleProductDetailsLoginStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsLoginStatusTv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_product_description_tv;
      TextView activitySingleProductDetailsProductDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsProductDescriptionTv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_product_discounted_price_tv;
      TextView activitySingleProductDetailsProductDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsProductDiscountedPriceTv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_product_name_tv;
      TextView activitySingleProductDetailsProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsProductNameTv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_product_not_found;
      ImageView activitySingleProductDetailsProductNotFound = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsProductNotFound == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_product_original_price_tv;
      TextView activitySingleProductDetailsProductOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsProductOriginalPriceTv == null) {
        break missingId;
      }

      // Looked up as an ImageView, matching the field's declared type. A ProgressBar under this id
      // would fail the implicit cast with ClassCastException.
      id = R.id.activity_single_product_details_progress_bar;
      ImageView activitySingleProductDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsProgressBar == null) {
        break missingId;
      }

      // Declared as the framework RatingBar. Because MaterialRatingBar is a separate class looked
      // up under its own id, each bar must be of the class its variable names.
      id = R.id.activity_single_product_details_rating_bar;
      RatingBar activitySingleProductDetailsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsRatingBar == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_review_ratingbar;
      MaterialRatingBar activitySingleProductDetailsReviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsReviewRatingbar == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_review_submit_btn;
      AppCompatButton activitySingleProductDetailsReviewSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsReviewSubmitBtn == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_review_submit_btn_container;
      ConstraintLayout activitySingleProductDetailsReviewSubmitBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsReviewSubmitBtnContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_review_submit_skv;
      SpinKitView activitySingleProductDetailsReviewSubmitSkv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsReviewSubmitSkv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_scroll_container;
      NestedScrollView activitySingleProductDetailsScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsScrollContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_snack_bar_container;
      CoordinatorLayout activitySingleProductDetailsSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSnackBarContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_sold_by_container;
      LinearLayout activitySingleProductDetailsSoldByContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSoldByContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_sold_by_tv;
      TextView activitySingleProductDetailsSoldByTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSoldByTv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_submit_all_reviews_rv;
      RecyclerView activitySingleProductDetailsSubmitAllReviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSubmitAllReviewsRv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_submit_review_container;
      ConstraintLayout activitySingleProductDetailsSubmitReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSubmitReviewContainer == null) {
        break missingId;
      }

      // Declared as View, so the implicit cast cannot fail. Only a missing id can stop binding at
      // this step.
      id = R.id.activity_single_product_details_submit_review_container_shadow_view;
      View activitySingleProductDetailsSubmitReviewContainerShadowView = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSubmitReviewContainerShadowView == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_submit_review_et;
      TextInputEditText activitySingleProductDetailsSubmitReviewEt = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSubmitReviewEt == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_submit_review_image_rv;
      RecyclerView activitySingleProductDetailsSubmitReviewImageRv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSubmitReviewImageRv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_submit_review_image_upload_container;
      ConstraintLayout activitySingleProductDetailsSubmitReviewImageUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSubmitReviewImageUploadContainer == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_submit_review_lock_iv;
      ImageView activitySingleProductDetailsSubmitReviewLockIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSubmitReviewLockIv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_submit_review_til;
      TextInputLayout activitySingleProductDetailsSubmitReviewTil = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSubmitReviewTil == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_submit_review_uploaded_image_counter_tv;
      TextView activitySingleProductDetailsSubmitReviewUploadedImageCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSubmitReviewUploadedImageCounterTv == null) {
        break missingId;
      }

      id = R.id.activity_single_product_details_variation_quantity;
      TextView activitySingleProductDetailsVariationQuantity = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsVariationQuantity == null) {
        break missingId;
      }

      // From here the ids switch to camelCase names such as constraintLayout10. This ordering
      // follows the field list, so a missing camelCase id is reported only when every snake_case
      // id before it was found.
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.details_activity_progress_indicator;
      LinearProgressIndicator detailsActivityProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detailsActivityProgressIndicator == null) {
        break missingId;
      }

      id = R.id.details_activity_timer;
      TextView detailsActivityTimer = ViewBindings.findChildViewById(rootView, id);
      if (detailsActivityTimer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.li_heart;
      ConstraintLayout liHeart = ViewBindings.findChildViewById(rootView, id);
      if (liHeart == null) {
        break missingId;
      }

      // Declared as View, like view2 and view8, so any class under id linearLayout passes and only
      // its absence aborts binding.
      id = R.id.linearLayout;
      View linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.product_details_title_tv;
      TextView productDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.product_details_tv;
      TextView productDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTv == null) {
        break missingId;
      }

      id = R.id.single_product_details_slider;
      SliderView singleProductDetailsSlider = ViewBindings.findChildViewById(rootView, id);
      if (singleProductDetailsSlider == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all required ids were resolved under
      // rootView.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup. A tree that contains
      // all the ids but has a different root class fails with ClassCastException, not the
      // missing-view message. Argument order must match the constructor exactly: many neighbouring
      // arguments share a type, so a swap between two TextViews would still type-check.
      return new ActivitySingleProductDetailsDetailsBinding((ConstraintLayout) rootView,
          activitySingleProductDetailsAddToCartBtn, activitySingleProductDetailsAllReview,
          activitySingleProductDetailsAllReviewContainer,
          activitySingleProductDetailsAllReviewHeader,
          activitySingleProductDetailsAllReviewViewAllTv,
          activitySingleProductDetailsBottomBarContainer, activitySingleProductDetailsBrandContainer,
          activitySingleProductDetailsBrandNameTv, activitySingleProductDetailsBuyNowBtn,
          activitySingleProductDetailsCartBadge, activitySingleProductDetailsColorContainer,
          activitySingleProductDetailsColorRv, activitySingleProductDetailsDropdownTilOne,
          activitySingleProductDetailsDropdownTilTwo, activitySingleProductDetailsDropdownTvOne,
          activitySingleProductDetailsDropdownTvTwo, activitySingleProductDetailsGoToCartContainer,
          activitySingleProductDetailsImgBackContainer, activitySingleProductDetailsLoginStatusTv,
          activitySingleProductDetailsProductDescriptionTv,
          activitySingleProductDetailsProductDiscountedPriceTv,
          activitySingleProductDetailsProductNameTv, activitySingleProductDetailsProductNotFound,
          activitySingleProductDetailsProductOriginalPriceTv,
          activitySingleProductDetailsProgressBar, activitySingleProductDetailsRatingBar,
          activitySingleProductDetailsReviewRatingbar, activitySingleProductDetailsReviewSubmitBtn,
          activitySingleProductDetailsReviewSubmitBtnContainer,
          activitySingleProductDetailsReviewSubmitSkv, activitySingleProductDetailsScrollContainer,
          activitySingleProductDetailsSnackBarContainer, activitySingleProductDetailsSoldByContainer,
          activitySingleProductDetailsSoldByTv, activitySingleProductDetailsSubmitAllReviewsRv,
          activitySingleProductDetailsSubmitReviewContainer,
          activitySingleProductDetailsSubmitReviewContainerShadowView,
          activitySingleProductDetailsSubmitReviewEt,
          activitySingleProductDetailsSubmitReviewImageRv,
          activitySingleProductDetailsSubmitReviewImageUploadContainer,
          activitySingleProductDetailsSubmitReviewLockIv,
          activitySingleProductDetailsSubmitReviewTil,
          activitySingleProductDetailsSubmitReviewUploadedImageCounterTv,
          activitySingleProductDetailsVariationQuantity, constraintLayout10, constraintLayout27,
          constraintLayout9, detailsActivityProgressIndicator, detailsActivityTimer, imageView2,
          imgBack, imgHeart, liHeart, linearLayout, productDetailsTitleTv, productDetailsTv,
          singleProductDetailsSlider, textView2, textView36, view2, view8);
    }
    // Reached only through a break. getResourceName turns the int id back into its full name in
    // package:type/entry form; for example, a missing img_heart gives a name ending in
    // :id/img_heart, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first gap, only one missing id is reported per call even when
    // several are absent. The message reads "Missing required view with ID: " followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
