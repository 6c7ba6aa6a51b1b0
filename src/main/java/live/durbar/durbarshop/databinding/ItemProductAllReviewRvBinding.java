/*
 * Connects the item_product_all_review_rv layout to typed fields for its description, image list,
 * rating bar, time, user image and username views, plus two plain views. inflate creates the
 * layout and hands its root to bind, which checks for eight required children in order. If all are
 * present, bind wraps them with the root; otherwise it throws a NullPointerException naming the
 * first missing one. The image list is a nested RecyclerView and the user image is a
 * RoundedImageView from the makeramen library, so callers get those exact types without casting.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

/**
 * Instances are immutable holders of references found under one review item root.
 */
public final class ItemProductAllReviewRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemProductAllReviewDescription;

  /**
   * Typed as RecyclerView, so the caller configures its own adapter and layout manager on this
   * nested list for each bound row.
   */
  @NonNull
  public final RecyclerView itemProductAllReviewImagesRv;

  @NonNull
  public final RatingBar itemProductAllReviewRatingbar;

  @NonNull
  public final TextView itemProductAllReviewTime;

  @NonNull
  public final RoundedImageView itemProductAllReviewUserIv;

  @NonNull
  public final TextView itemProductAllReviewUsernameTv;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  /**
   * Reachable only through bind, after all eight lookups have produced non-null views.
   */
  private ItemProductAllReviewRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemProductAllReviewDescription,
      @NonNull RecyclerView itemProductAllReviewImagesRv,
      @NonNull RatingBar itemProductAllReviewRatingbar,
      @NonNull TextView itemProductAllReviewTime,
      @NonNull RoundedImageView itemProductAllReviewUserIv,
      @NonNull TextView itemProductAllReviewUsernameTv, @NonNull View view7, @NonNull View view9) {
    this.rootView = rootView;
    this.itemProductAllReviewDescription = itemProductAllReviewDescription;
    this.itemProductAllReviewImagesRv = itemProductAllReviewImagesRv;
    this.itemProductAllReviewRatingbar = itemProductAllReviewRatingbar;
    this.itemProductAllReviewTime = itemProductAllReviewTime;
    this.itemProductAllReviewUserIv = itemProductAllReviewUserIv;
    this.itemProductAllReviewUsernameTv = itemProductAllReviewUsernameTv;
    this.view7 = view7;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAllReviewRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAllReviewRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets this layout's own root. Passing parent still
    // lets the root's layout params match the container.
    View root = inflater.inflate(R.layout.item_product_all_review_rv, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAllReviewRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here, skipping the constructor, and the ID still stored in id is
    // reported below.
    missingId: {
      id = R.id.item_product_all_review_description;
      TextView itemProductAllReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemProductAllReviewDescription == null) {
        break missingId;
      }

      id = R.id.item_product_all_review_images_rv;
      RecyclerView itemProductAllReviewImagesRv = ViewBindings.findChildViewById(rootView, id);
      if (itemProductAllReviewImagesRv == null) {
        break missingId;
      }

      id = R.id.item_product_all_review_ratingbar;
      RatingBar itemProductAllReviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (itemProductAllReviewRatingbar == null) {
        break missingId;
      }

      id = R.id.item_product_all_review_time;
      TextView itemProductAllReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (itemProductAllReviewTime == null) {
        break missingId;
      }

      // The declared type must agree with the layout element; findChildViewById returns a generic
      // type, so a mismatch would surface as a ClassCastException at this assignment rather than
      // as a missing-view error.
      id = R.id.item_product_all_review_user_iv;
      RoundedImageView itemProductAllReviewUserIv = ViewBindings.findChildViewById(rootView, id);
      if (itemProductAllReviewUserIv == null) {
        break missingId;
      }

      id = R.id.item_product_all_review_username_tv;
      TextView itemProductAllReviewUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProductAllReviewUsernameTv == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ItemProductAllReviewRvBinding((ConstraintLayout) rootView,
          itemProductAllReviewDescription, itemProductAllReviewImagesRv,
          itemProductAllReviewRatingbar, itemProductAllReviewTime, itemProductAllReviewUserIv,
          itemProductAllReviewUsernameTv, view7, view9);
    }
    // Converts the failing ID into its resource name, for example one ending in
    // id/item_product_all_review_ratingbar if the rating bar were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
