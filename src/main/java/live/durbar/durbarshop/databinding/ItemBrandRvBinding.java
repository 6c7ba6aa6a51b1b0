/*
 * Binds the brand list item layout: a ConstraintLayout root holding a RoundedImageView and a
 * TextView. bind requires both children by id and reuses the root as itemHomeProductContainer; the
 * inflate overloads only create the view before calling bind.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class ItemBrandRvBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same instance in itemHomeProductContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemBrandImageIv;

  @NonNull
  public final TextView itemBrandNameTv;

  @NonNull
  public final ConstraintLayout itemHomeProductContainer;

  private ItemBrandRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemBrandImageIv, @NonNull TextView itemBrandNameTv,
      @NonNull ConstraintLayout itemHomeProductContainer) {
    this.rootView = rootView;
    this.itemBrandImageIv = itemBrandImageIv;
    this.itemBrandNameTv = itemBrandNameTv;
    this.itemHomeProductContainer = itemHomeProductContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. A parent
    // given with false still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_brand_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.item_brand_image_iv;
      RoundedImageView itemBrandImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandImageIv == null) {
        break missingId;
      }

      id = R.id.item_brand_name_tv;
      TextView itemBrandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandNameTv == null) {
        break missingId;
      }

      // The cast comes only after both lookups pass, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      ConstraintLayout itemHomeProductContainer = (ConstraintLayout) rootView;

      return new ItemBrandRvBinding((ConstraintLayout) rootView, itemBrandImageIv, itemBrandNameTv,
          itemHomeProductContainer);
    }
    // For example, if item_brand_name_tv is absent, id still holds its value from the second
    // lookup, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
