/*
 * Holds typed references to the views of the brand-wise product screen layout. These are a
 * name-and-rating area, the back button and its container, a loading image, a no-product text, a
 * circular profile picture, a RatingBar, the product RecyclerView, a CoordinatorLayout and a
 * CardView. Callers either inflate R.layout.activity_brand_wise_product through inflate or hand an
 * existing tree to bind. bind resolves all thirteen views in a fixed order, throws a
 * NullPointerException naming the first ID it cannot find, and otherwise builds the object around
 * the root ConstraintLayout returned by getRoot.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import live.durbar.durbarshop.R;

public final class ActivityBrandWiseProductBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot; bind assigns it by casting, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityBrandDetailsNameAndRatingContainerLayout;

  @NonNull
  public final TextView activityBrandDetailsRatingTv;

  @NonNull
  public final ImageView activityBrandWiseProductBackIv;

  @NonNull
  public final ConstraintLayout activityBrandWiseProductBackIvContainer;

  @NonNull
  public final ImageView activityBrandWiseProductLoadingIv;

  @NonNull
  public final TextView activityBrandWiseProductNameTv;

  @NonNull
  public final TextView activityBrandWiseProductNoProductFoundTv;

  @NonNull
  public final CircleImageView activityBrandWiseProductProfilePictureIv;

  @NonNull
  public final ConstraintLayout activityBrandWiseProductProfilePictureIvContainer;

  @NonNull
  public final RatingBar activityBrandWiseProductRatingbar;

  @NonNull
  public final RecyclerView activityBrandWiseProductRv;

  /**
   * A CoordinatorLayout found below the root; it is a separate view from rootView, not the root
   * itself.
   */
  @NonNull
  public final CoordinatorLayout activityBrandWiseProductSnackBarContainer;

  @NonNull
  public final CardView cardView;

  /**
   * Only bind reaches this constructor, after every lookup has succeeded, so every public field
   * holds a real view.
   */
  private ActivityBrandWiseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityBrandDetailsNameAndRatingContainerLayout,
      @NonNull TextView activityBrandDetailsRatingTv,
      @NonNull ImageView activityBrandWiseProductBackIv,
      @NonNull ConstraintLayout activityBrandWiseProductBackIvContainer,
      @NonNull ImageView activityBrandWiseProductLoadingIv,
      @NonNull TextView activityBrandWiseProductNameTv,
      @NonNull TextView activityBrandWiseProductNoProductFoundTv,
      @NonNull CircleImageView activityBrandWiseProductProfilePictureIv,
      @NonNull ConstraintLayout activityBrandWiseProductProfilePictureIvContainer,
      @NonNull RatingBar activityBrandWiseProductRatingbar,
      @NonNull RecyclerView activityBrandWiseProductRv,
      @NonNull CoordinatorLayout activityBrandWiseProductSnackBarContainer,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.activityBrandDetailsNameAndRatingContainerLayout = activityBrandDetailsNameAndRatingContainerLayout;
    this.activityBrandDetailsRatingTv = activityBrandDetailsRatingTv;
    this.activityBrandWiseProductBackIv = activityBrandWiseProductBackIv;
    this.activityBrandWiseProductBackIvContainer = activityBrandWiseProductBackIvContainer;
    this.activityBrandWiseProductLoadingIv = activityBrandWiseProductLoadingIv;
    this.activityBrandWiseProductNameTv = activityBrandWiseProductNameTv;
    this.activityBrandWiseProductNoProductFoundTv = activityBrandWiseProductNoProductFoundTv;
    this.activityBrandWiseProductProfilePictureIv = activityBrandWiseProductProfilePictureIv;
    this.activityBrandWiseProductProfilePictureIvContainer = activityBrandWiseProductProfilePictureIvContainer;
    this.activityBrandWiseProductRatingbar = activityBrandWiseProductRatingbar;
    this.activityBrandWiseProductRv = activityBrandWiseProductRv;
    this.activityBrandWiseProductSnackBarContainer = activityBrandWiseProductSnackBarContainer;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandWiseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag forced to false, then calls addView only when attachToParent is
   * true. This means parent must be non-null in that case, and a failing bind still leaves the
   * view attached.
   */
  @NonNull
  public static ActivityBrandWiseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_wise_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root, not the parent, because the inflater was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static ActivityBrandWiseProductBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    // id is reassigned before each lookup, so when a lookup breaks out it still holds the ID that
    // failed. If several views are absent, only the first in this order is reported.
    missingId: {
      // This ID uses a different prefix from the others, but every lookup searches the same
      // rootView, so the prefix has no effect on where the view is found.
      id = R.id.activity_brand_details_name_and_rating_container_layout;
      ConstraintLayout activityBrandDetailsNameAndRatingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandDetailsNameAndRatingContainerLayout == null) {
        break missingId;
      }

      id = R.id.activity_brand_details_rating_tv;
      TextView activityBrandDetailsRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandDetailsRatingTv == null) {
        break missingId;
      }

      id = R.id.activity_brand_wise_product_back_iv;
      ImageView activityBrandWiseProductBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandWiseProductBackIv == null) {
        break missingId;
      }

      id = R.id.activity_brand_wise_product_back_iv_container;
      ConstraintLayout activityBrandWiseProductBackIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandWiseProductBackIvContainer == null) {
        break missingId;
      }

      id = R.id.activity_brand_wise_product_loading_iv;
      ImageView activityBrandWiseProductLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandWiseProductLoadingIv == null) {
        break missingId;
      }

      id = R.id.activity_brand_wise_product_name_tv;
      TextView activityBrandWiseProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandWiseProductNameTv == null) {
        break missingId;
      }

      id = R.id.activity_brand_wise_product_no_product_found_tv;
      TextView activityBrandWiseProductNoProductFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandWiseProductNoProductFoundTv == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to CircleImageView here. A view with
      // this ID but of another class raises a ClassCastException rather than the missing-view
      // error.
      id = R.id.activity_brand_wise_product_profile_picture_iv;
      CircleImageView activityBrandWiseProductProfilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandWiseProductProfilePictureIv == null) {
        break missingId;
      }

      id = R.id.activity_brand_wise_product_profile_picture_iv_container;
      ConstraintLayout activityBrandWiseProductProfilePictureIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandWiseProductProfilePictureIvContainer == null) {
        break missingId;
      }

      // Declared as the platform RatingBar, so the view with this ID must be a RatingBar or a
      // subclass of it.
      id = R.id.activity_brand_wise_product_ratingbar;
      RatingBar activityBrandWiseProductRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandWiseProductRatingbar == null) {
        break missingId;
      }

      id = R.id.activity_brand_wise_product_rv;
      RecyclerView activityBrandWiseProductRv = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandWiseProductRv == null) {
        break missingId;
      }

      id = R.id.activity_brand_wise_product_snack_bar_container;
      CoordinatorLayout activityBrandWiseProductSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandWiseProductSnackBarContainer == null) {
        break missingId;
      }

      // The lookup searches only the descendants of rootView, so another layout's view that uses
      // the same ID cannot be picked up here.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The final cast throws a ClassCastException if the root is not a ConstraintLayout, even
      // after all thirteen children were found.
      return new ActivityBrandWiseProductBinding((ConstraintLayout) rootView,
          activityBrandDetailsNameAndRatingContainerLayout, activityBrandDetailsRatingTv,
          activityBrandWiseProductBackIv, activityBrandWiseProductBackIvContainer,
          activityBrandWiseProductLoadingIv, activityBrandWiseProductNameTv,
          activityBrandWiseProductNoProductFoundTv, activityBrandWiseProductProfilePictureIv,
          activityBrandWiseProductProfilePictureIvContainer, activityBrandWiseProductRatingbar,
          activityBrandWiseProductRv, activityBrandWiseProductSnackBarContainer, cardView);
    }
    // The resource name, for example <package>:id/cardView, replaces the bare number in the
    // message. getResourceName throws Resources.NotFoundException if the ID does not belong to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
