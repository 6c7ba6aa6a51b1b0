/*
 * Binds the product-detail slider item layout, whose LinearLayout root contains one ImageView. The
 * inflate overloads inflate R.layout.single_product_slider_item and pass the root to bind. bind
 * looks up only the image view by ID, reuses the root as the container field and throws a
 * NullPointerException naming the ID if the image is missing.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class SingleProductSliderItemBinding implements ViewBinding {
  /**
   * Always the same LinearLayout object as itemHomeSliderContainer, since bind passes the root
   * view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activitySingleProductDetailsSliderIv;

  @NonNull
  public final LinearLayout itemHomeSliderContainer;

  private SingleProductSliderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activitySingleProductDetailsSliderIv,
      @NonNull LinearLayout itemHomeSliderContainer) {
    this.rootView = rootView;
    this.activitySingleProductDetailsSliderIv = activitySingleProductDetailsSliderIv;
    this.itemHomeSliderContainer = itemHomeSliderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleProductSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleProductSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view only when asked; passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.single_product_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleProductSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the image lookup can break out of this block, so on the error path id always equals
    // R.id.activity_single_product_details_slider_iv.
    missingId: {
      id = R.id.activity_single_product_details_slider_iv;
      ImageView activitySingleProductDetailsSliderIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySingleProductDetailsSliderIv == null) {
        break missingId;
      }

      // The root view itself serves as the slider container.
      LinearLayout itemHomeSliderContainer = (LinearLayout) rootView;

      // The root and the container arguments are the same view. A root that is not a LinearLayout
      // has already failed with ClassCastException at the cast above.
      return new SingleProductSliderItemBinding((LinearLayout) rootView,
          activitySingleProductDetailsSliderIv, itemHomeSliderContainer);
    }
    // Converts the failed numeric ID to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
