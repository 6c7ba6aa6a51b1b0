/*
 * Binds the item_review_image_rv layout, a ConstraintLayout root with one rounded image. inflate
 * creates the view tree and bind finds the image by id, returning a binding that holds it or
 * throwing when the image is absent.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class ItemReviewImageRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemReviewImageIv;

  private ItemReviewImageRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemReviewImageIv) {
    this.rootView = rootView;
    this.itemReviewImageIv = itemReviewImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewImageRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewImageRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added afterwards, so
    // bind still receives the layout root.
    View root = inflater.inflate(R.layout.item_review_image_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewImageRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a failure can only report item_review_image_iv; getResourceName turns
    // that id into its resource name for the message.
    missingId: {
      id = R.id.item_review_image_iv;
      RoundedImageView itemReviewImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewImageIv == null) {
        break missingId;
      }

      return new ItemReviewImageRvBinding((ConstraintLayout) rootView, itemReviewImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
