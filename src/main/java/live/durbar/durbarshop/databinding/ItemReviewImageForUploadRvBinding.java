/*
 * Binds the item_review_image_for_upload_rv layout, whose root ConstraintLayout holds a rounded
 * image and a second ImageView named as a remove control. inflate creates the layout and bind
 * resolves both children by id before the private constructor stores them, so callers get either
 * both references or an exception naming the first missing one.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class ItemReviewImageForUploadRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemReviewImageForUploadImageIv;

  @NonNull
  public final ImageView itemReviewImageForUploadImageRemoveIv;

  /**
   * Only bind calls this, after checking both views, so neither field is ever null.
   */
  private ItemReviewImageForUploadRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemReviewImageForUploadImageIv,
      @NonNull ImageView itemReviewImageForUploadImageRemoveIv) {
    this.rootView = rootView;
    this.itemReviewImageForUploadImageIv = itemReviewImageForUploadImageIv;
    this.itemReviewImageForUploadImageRemoveIv = itemReviewImageForUploadImageRemoveIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewImageForUploadRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewImageForUploadRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params but returns
    // the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.item_review_image_for_upload_rv, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewImageForUploadRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is looked up first, so if both views are missing the message names
    // item_review_image_for_upload_image_iv, the id left in id at the break.
    missingId: {
      id = R.id.item_review_image_for_upload_image_iv;
      RoundedImageView itemReviewImageForUploadImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewImageForUploadImageIv == null) {
        break missingId;
      }

      id = R.id.item_review_image_for_upload_image_remove_iv;
      ImageView itemReviewImageForUploadImageRemoveIv = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewImageForUploadImageRemoveIv == null) {
        break missingId;
      }

      return new ItemReviewImageForUploadRvBinding((ConstraintLayout) rootView,
          itemReviewImageForUploadImageIv, itemReviewImageForUploadImageRemoveIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
