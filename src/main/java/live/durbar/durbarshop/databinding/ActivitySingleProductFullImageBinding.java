/*
 * Binds the full-image layout, a FrameLayout root with a back ImageView and a TouchImageView. bind
 * checks both by ID and throws a NullPointerException naming the first one absent.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;

import live.durbar.durbarshop.R;

public final class ActivitySingleProductFullImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TouchImageView imageView;

  /**
   * Private; bind calls it only after both views are found.
   */
  private ActivitySingleProductFullImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImageView, @NonNull TouchImageView imageView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleProductFullImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleProductFullImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the FrameLayout itself is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_single_product_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleProductFullImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // backImageView is searched first, so if both views are missing the message names
    // back_image_view and image_view is never looked up.
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.image_view;
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast to FrameLayout is unchecked and throws ClassCastException for any other root
      // type.
      return new ActivitySingleProductFullImageBinding((FrameLayout) rootView, backImageView,
          imageView);
    }
    // Reached only after a break; converts the int ID to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
