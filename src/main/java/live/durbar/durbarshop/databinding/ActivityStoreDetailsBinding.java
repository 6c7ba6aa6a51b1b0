/*
 * Binds the activity_store_details layout's views to typed fields. inflate builds the tree from
 * R.layout.activity_store_details, optionally adds it to a parent, and passes the root to bind.
 * bind looks up thirteen child views by ID in a fixed order, stops at the first one it cannot
 * find, and otherwise hands them all, with the root, to the private constructor. The static
 * factories keep no state, and each binding's fields are final, so a binding always reflects the
 * tree it was built from.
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

/**
 * Only bind calls the private constructor, so every instance has passed all thirteen lookups and
 * has non-null fields.
 */
public final class ActivityStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityStoreDetailsLoadingIv;

  @NonNull
  public final ConstraintLayout activityStoreDetailsNameAndRatingContainerLayout;

  @NonNull
  public final TextView activityStoreDetailsNameTv;

  @NonNull
  public final TextView activityStoreDetailsNoProductFoundTv;

  @NonNull
  public final RecyclerView activityStoreDetailsProductRv;

  @NonNull
  public final TextView activityStoreDetailsRatingTv;

  @NonNull
  public final RatingBar activityStoreDetailsRatingbar;

  @NonNull
  public final CoordinatorLayout activityStoreDetailsSnackBarContainer;

  @NonNull
  public final ImageView activityStoreDetailsStoreBackIv;

  @NonNull
  public final ConstraintLayout activityStoreDetailsStoreBackIvContainer;

  /**
   * CircleImageView comes from the de.hdodenhof library; the view with this ID must be that class
   * or a subclass, or the generic lookup in bind fails with a ClassCastException when its result
   * is assigned.
   */
  @NonNull
  public final CircleImageView activityStoreDetailsStoreProfilePictureIv;

  @NonNull
  public final ConstraintLayout activityStoreDetailsStoreProfilePictureIvContainer;

  @NonNull
  public final CardView cardView2;

  private ActivityStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityStoreDetailsLoadingIv,
      @NonNull ConstraintLayout activityStoreDetailsNameAndRatingContainerLayout,
      @NonNull TextView activityStoreDetailsNameTv,
      @NonNull TextView activityStoreDetailsNoProductFoundTv,
      @NonNull RecyclerView activityStoreDetailsProductRv,
      @NonNull TextView activityStoreDetailsRatingTv,
      @NonNull RatingBar activityStoreDetailsRatingbar,
      @NonNull CoordinatorLayout activityStoreDetailsSnackBarContainer,
      @NonNull ImageView activityStoreDetailsStoreBackIv,
      @NonNull ConstraintLayout activityStoreDetailsStoreBackIvContainer,
      @NonNull CircleImageView activityStoreDetailsStoreProfilePictureIv,
      @NonNull ConstraintLayout activityStoreDetailsStoreProfilePictureIvContainer,
      @NonNull CardView cardView2) {
    this.rootView = rootView;
    this.activityStoreDetailsLoadingIv = activityStoreDetailsLoadingIv;
    this.activityStoreDetailsNameAndRatingContainerLayout = activityStoreDetailsNameAndRatingContainerLayout;
    this.activityStoreDetailsNameTv = activityStoreDetailsNameTv;
    this.activityStoreDetailsNoProductFoundTv = activityStoreDetailsNoProductFoundTv;
    this.activityStoreDetailsProductRv = activityStoreDetailsProductRv;
    this.activityStoreDetailsRatingTv = activityStoreDetailsRatingTv;
    this.activityStoreDetailsRatingbar = activityStoreDetailsRatingbar;
    this.activityStoreDetailsSnackBarContainer = activityStoreDetailsSnackBarContainer;
    this.activityStoreDetailsStoreBackIv = activityStoreDetailsStoreBackIv;
    this.activityStoreDetailsStoreBackIvContainer = activityStoreDetailsStoreBackIvContainer;
    this.activityStoreDetailsStoreProfilePictureIv = activityStoreDetailsStoreProfilePictureIv;
    this.activityStoreDetailsStoreProfilePictureIvContainer = activityStoreDetailsStoreProfilePictureIvContainer;
    this.cardView2 = cardView2;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same root that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into layout
    // parameters until something adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater returns the layout's own root rather than the parent; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_store_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return below, so control
    // reaches the throw with id still holding the ID that was just tried.
    missingId: {
      // The order of these lookups decides which ID is reported. For example, if both this view
      // and cardView2 are missing, only activity_store_details_loading_iv appears in the message
      // and cardView2 is never looked up.
      id = R.id.activity_store_details_loading_iv;
      // ViewBindings.findChildViewById searches below rootView and does not match rootView itself;
      // it returns null when nothing carries the ID.
      ImageView activityStoreDetailsLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsLoadingIv == null) {
        break missingId;
      }

      id = R.id.activity_store_details_name_and_rating_container_layout;
      ConstraintLayout activityStoreDetailsNameAndRatingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsNameAndRatingContainerLayout == null) {
        break missingId;
      }

      id = R.id.activity_store_details_name_tv;
      TextView activityStoreDetailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsNameTv == null) {
        break missingId;
      }

      id = R.id.activity_store_details_no_product_found_tv;
      TextView activityStoreDetailsNoProductFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsNoProductFoundTv == null) {
        break missingId;
      }

      id = R.id.activity_store_details_product_rv;
      RecyclerView activityStoreDetailsProductRv = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsProductRv == null) {
        break missingId;
      }

      id = R.id.activity_store_details_rating_tv;
      TextView activityStoreDetailsRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsRatingTv == null) {
        break missingId;
      }

      id = R.id.activity_store_details_ratingbar;
      RatingBar activityStoreDetailsRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsRatingbar == null) {
        break missingId;
      }

      id = R.id.activity_store_details_snack_bar_container;
      CoordinatorLayout activityStoreDetailsSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsSnackBarContainer == null) {
        break missingId;
      }

      id = R.id.activity_store_details_store_back_iv;
      ImageView activityStoreDetailsStoreBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsStoreBackIv == null) {
        break missingId;
      }

      id = R.id.activity_store_details_store_back_iv_container;
      ConstraintLayout activityStoreDetailsStoreBackIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsStoreBackIvContainer == null) {
        break missingId;
      }

      id = R.id.activity_store_details_store_profile_picture_iv;
      CircleImageView activityStoreDetailsStoreProfilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsStoreProfilePictureIv == null) {
        break missingId;
      }

      id = R.id.activity_store_details_store_profile_picture_iv_container;
      ConstraintLayout activityStoreDetailsStoreProfilePictureIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityStoreDetailsStoreProfilePictureIvContainer == null) {
        break missingId;
      }

      // This check comes last, so the exception names cardView2 only when all twelve earlier
      // lookups have succeeded.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after every lookup has passed.
      return new ActivityStoreDetailsBinding((ConstraintLayout) rootView,
          activityStoreDetailsLoadingIv, activityStoreDetailsNameAndRatingContainerLayout,
          activityStoreDetailsNameTv, activityStoreDetailsNoProductFoundTv,
          activityStoreDetailsProductRv, activityStoreDetailsRatingTv, activityStoreDetailsRatingbar,
          activityStoreDetailsSnackBarContainer, activityStoreDetailsStoreBackIv,
          activityStoreDetailsStoreBackIvContainer, activityStoreDetailsStoreProfilePictureIv,
          activityStoreDetailsStoreProfilePictureIvContainer, cardView2);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry, so the message
    // shows the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so neither inflate nor bind
    // declares a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
