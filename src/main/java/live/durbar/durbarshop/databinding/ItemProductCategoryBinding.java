/*
 * Binds the item_product_category layout, whose root ConstraintLayout doubles as the container
 * field, to typed references for a text view and an icon ImageView. inflate creates the layout and
 * passes its root to bind. bind finds the two children by ID and reuses the root for the
 * container, so only two lookups can fail. A missing child causes a NullPointerException naming
 * its ID.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class ItemProductCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemProductCategoryBaseCategoryTv;

  /**
   * Refers to the same object as the root returned by getRoot, since bind assigns the root here
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout itemProductCategoryContainerLayout;

  @NonNull
  public final ImageView itemProductCategoryIconIv;

  private ItemProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemProductCategoryBaseCategoryTv,
      @NonNull ConstraintLayout itemProductCategoryContainerLayout,
      @NonNull ImageView itemProductCategoryIconIv) {
    this.rootView = rootView;
    this.itemProductCategoryBaseCategoryTv = itemProductCategoryBaseCategoryTv;
    this.itemProductCategoryContainerLayout = itemProductCategoryContainerLayout;
    this.itemProductCategoryIconIv = itemProductCategoryIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if requested, happens explicitly so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.item_product_category, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_product_category_base_category_tv;
      TextView itemProductCategoryBaseCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProductCategoryBaseCategoryTv == null) {
        break missingId;
      }

      // The container is the root view itself, so no lookup or null check is needed. This cast
      // runs before the icon lookup, so a non-ConstraintLayout root fails with ClassCastException
      // even when the icon is missing.
      ConstraintLayout itemProductCategoryContainerLayout = (ConstraintLayout) rootView;

      id = R.id.item_product_category_icon_iv;
      ImageView itemProductCategoryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemProductCategoryIconIv == null) {
        break missingId;
      }

      return new ItemProductCategoryBinding((ConstraintLayout) rootView,
          itemProductCategoryBaseCategoryTv, itemProductCategoryContainerLayout,
          itemProductCategoryIconIv);
    }
    // id still holds the last attempted lookup, so the message names either the base-category text
    // view or the icon view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
