/*
 * Holds typed references to the views of the item_product_review_rv layout: a user image,
 * username, time, rating bar, description, a nested RecyclerView of images and view7. The inflate
 * methods build the layout and pass its root to bind, which looks up each required child by id and
 * only then calls the private constructor, so an instance exists only when every child was found.
 * getRoot hands the root ConstraintLayout to whoever places it on screen.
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

public final class ItemProductReviewRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemProductReviewDescription;

  @NonNull
  public final RecyclerView itemProductReviewImagesRv;

  @NonNull
  public final RatingBar itemProductReviewRatingbar;

  @NonNull
  public final TextView itemProductReviewTime;

  @NonNull
  public final RoundedImageView itemProductReviewUserIv;

  @NonNull
  public final TextView itemProductReviewUsernameTv;

  @NonNull
  public final View view7;

  private ItemProductReviewRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemProductReviewDescription,
      @NonNull RecyclerView itemProductReviewImagesRv, @NonNull RatingBar itemProductReviewRatingbar,
      @NonNull TextView itemProductReviewTime, @NonNull RoundedImageView itemProductReviewUserIv,
      @NonNull TextView itemProductReviewUsernameTv, @NonNull View view7) {
    this.rootView = rootView;
    this.itemProductReviewDescription = itemProductReviewDescription;
    this.itemProductReviewImagesRv = itemProductReviewImagesRv;
    this.itemProductReviewRatingbar = itemProductReviewRatingbar;
    this.itemProductReviewTime = itemProductReviewTime;
    this.itemProductReviewUserIv = itemProductReviewUserIv;
    this.itemProductReviewUsernameTv = itemProductReviewUsernameTv;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent still
    // supplies layout params while the inflater returns the layout's own root rather than the
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.item_product_review_rv, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when one returns null and the code breaks out, id still
    // names the failed view; for example, if the description exists but
    // item_product_review_images_rv does not, the error reports the images id. Lookups run in this
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.item_product_review_description;
      TextView itemProductReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemProductReviewDescription == null) {
        break missingId;
      }

      id = R.id.item_product_review_images_rv;
      RecyclerView itemProductReviewImagesRv = ViewBindings.findChildViewById(rootView, id);
      if (itemProductReviewImagesRv == null) {
        break missingId;
      }

      id = R.id.item_product_review_ratingbar;
      RatingBar itemProductReviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (itemProductReviewRatingbar == null) {
        break missingId;
      }

      id = R.id.item_product_review_time;
      TextView itemProductReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (itemProductReviewTime == null) {
        break missingId;
      }

      id = R.id.item_product_review_user_iv;
      RoundedImageView itemProductReviewUserIv = ViewBindings.findChildViewById(rootView, id);
      if (itemProductReviewUserIv == null) {
        break missingId;
      }

      id = R.id.item_product_review_username_tv;
      TextView itemProductReviewUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProductReviewUsernameTv == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemProductReviewRvBinding((ConstraintLayout) rootView,
          itemProductReviewDescription, itemProductReviewImagesRv, itemProductReviewRatingbar,
          itemProductReviewTime, itemProductReviewUserIv, itemProductReviewUsernameTv, view7);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
