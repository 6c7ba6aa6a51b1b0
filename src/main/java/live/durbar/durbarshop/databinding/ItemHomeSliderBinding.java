/*
 * Wraps the slider item layout item_home_slider: a LinearLayout root, which is also exposed as the
 * container field, and one ImageView. inflate creates the tree and calls bind, which looks up the
 * image and either builds the binding or throws with the missing id's resource name.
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

public final class ItemHomeSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frHomeSliderIv;

  @NonNull
  public final LinearLayout itemHomeSliderContainer;

  private ItemHomeSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView frHomeSliderIv,
      @NonNull LinearLayout itemHomeSliderContainer) {
    this.rootView = rootView;
    this.frHomeSliderIv = frHomeSliderIv;
    // Refers to the same LinearLayout as rootView.
    this.itemHomeSliderContainer = itemHomeSliderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for bind; addView then attaches it only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // Checked before the root cast, so a missing image is reported even if the root type is also
      // wrong.
      id = R.id.fr_home_slider_iv;
      ImageView frHomeSliderIv = ViewBindings.findChildViewById(rootView, id);
      if (frHomeSliderIv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemHomeSliderContainer = (LinearLayout) rootView;

      return new ItemHomeSliderBinding((LinearLayout) rootView, frHomeSliderIv,
          itemHomeSliderContainer);
    }
    // Only the image lookup can break out, so this message always names the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
