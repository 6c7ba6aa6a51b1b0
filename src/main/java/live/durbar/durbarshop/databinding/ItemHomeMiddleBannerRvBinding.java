/*
 * Wraps the banner item layout item_home_middle_banner_rv: a LinearLayout root, which also serves
 * as the container field, and one RoundedImageView. inflate builds the view tree and hands it to
 * bind. bind checks for the image and either returns a binding or throws with the name of the
 * missing id.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class ItemHomeMiddleBannerRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHomeMiddleBannerContainer;

  @NonNull
  public final RoundedImageView itemHomeMiddleBannerIv;

  private ItemHomeMiddleBannerRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHomeMiddleBannerContainer,
      @NonNull RoundedImageView itemHomeMiddleBannerIv) {
    this.rootView = rootView;
    // Set to the same object as rootView, since bind passes the root for both.
    this.itemHomeMiddleBannerContainer = itemHomeMiddleBannerContainer;
    this.itemHomeMiddleBannerIv = itemHomeMiddleBannerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMiddleBannerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMiddleBannerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a given parent only shapes its layout
    // params before the optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_middle_banner_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMiddleBannerRvBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // The cast needs no id and comes first, so no break can happen before id is set; a root of
      // another type throws ClassCastException here.
      LinearLayout itemHomeMiddleBannerContainer = (LinearLayout) rootView;

      id = R.id.item_home_middle_banner_iv;
      RoundedImageView itemHomeMiddleBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMiddleBannerIv == null) {
        break missingId;
      }

      return new ItemHomeMiddleBannerRvBinding((LinearLayout) rootView,
          itemHomeMiddleBannerContainer, itemHomeMiddleBannerIv);
    }
    // Reached only when the image lookup returned null, so id is always the image id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
