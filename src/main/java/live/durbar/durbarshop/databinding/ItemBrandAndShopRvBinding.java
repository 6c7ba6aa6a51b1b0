/*
 * Binds the brand-and-shop list item layout, whose root ConstraintLayout doubles as the container
 * field. Either inflate overload creates the view and delegates to bind. bind checks three
 * required descendants by id, then either returns a holder with all four references or throws
 * naming the first missing id.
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

public final class ItemBrandAndShopRvBinding implements ViewBinding {
  /**
   * Same instance as itemBrandAndShopContainerLayout, because bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBrandAndShopContainerLayout;

  @NonNull
  public final ConstraintLayout itemBrandAndShopPictureContainer;

  @NonNull
  public final ImageView itemBrandAndShopPictureIv;

  @NonNull
  public final TextView itemBrandAndShopTitleTv;

  private ItemBrandAndShopRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBrandAndShopContainerLayout,
      @NonNull ConstraintLayout itemBrandAndShopPictureContainer,
      @NonNull ImageView itemBrandAndShopPictureIv, @NonNull TextView itemBrandAndShopTitleTv) {
    this.rootView = rootView;
    this.itemBrandAndShopContainerLayout = itemBrandAndShopContainerLayout;
    this.itemBrandAndShopPictureContainer = itemBrandAndShopPictureContainer;
    this.itemBrandAndShopPictureIv = itemBrandAndShopPictureIv;
    this.itemBrandAndShopTitleTv = itemBrandAndShopTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandAndShopRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandAndShopRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view the inflated
    // layout itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_brand_and_shop_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandAndShopRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // Taken from the root by cast, so no id is recorded for it. A root that is not a
      // ConstraintLayout fails with ClassCastException before any lookup runs.
      ConstraintLayout itemBrandAndShopContainerLayout = (ConstraintLayout) rootView;

      // If this lookup fails, the message names item_brand_and_shop_picture_container even when
      // the other two views are also absent.
      id = R.id.item_brand_and_shop_picture_container;
      ConstraintLayout itemBrandAndShopPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandAndShopPictureContainer == null) {
        break missingId;
      }

      id = R.id.item_brand_and_shop_picture_iv;
      ImageView itemBrandAndShopPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandAndShopPictureIv == null) {
        break missingId;
      }

      id = R.id.item_brand_and_shop_title_tv;
      TextView itemBrandAndShopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandAndShopTitleTv == null) {
        break missingId;
      }

      return new ItemBrandAndShopRvBinding((ConstraintLayout) rootView,
          itemBrandAndShopContainerLayout, itemBrandAndShopPictureContainer,
          itemBrandAndShopPictureIv, itemBrandAndShopTitleTv);
    }
    // Reached only through break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
