/*
 * Holds references to fourteen descendant views of the cart row layout: six TextViews, three
 * LinearLayouts, two ConstraintLayouts, a FrameLayout, an ImageView and a RoundedImageView. None
 * of the fields reuses the root; every one is found by id beneath the ConstraintLayout root, so
 * getRoot is the only way to reach the root. Both inflate overloads end in bind, which either
 * returns a holder with all fields set or throws for the first id not found.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class ItemCartRvBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found by the id constraintLayout, not the root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout itemCartDecreaseItemNumberLayout;

  @NonNull
  public final LinearLayout itemCartIncreaseItemNumberLayout;

  @NonNull
  public final TextView itemCartItemNumberCounterTv;

  @NonNull
  public final TextView itemCartProductDiscountedPriceTv;

  @NonNull
  public final RoundedImageView itemCartProductImageIv;

  @NonNull
  public final TextView itemCartProductOriginalPriceTv;

  @NonNull
  public final ImageView itemCartProductRemoveItemIv;

  @NonNull
  public final TextView itemCartProductTitleTv;

  @NonNull
  public final ConstraintLayout itemCartShopNameContainer;

  @NonNull
  public final TextView itemCartShopNameTv;

  @NonNull
  public final LinearLayout liCart;

  @NonNull
  public final TextView textView18;

  private ItemCartRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout itemCartDecreaseItemNumberLayout,
      @NonNull LinearLayout itemCartIncreaseItemNumberLayout,
      @NonNull TextView itemCartItemNumberCounterTv,
      @NonNull TextView itemCartProductDiscountedPriceTv,
      @NonNull RoundedImageView itemCartProductImageIv,
      @NonNull TextView itemCartProductOriginalPriceTv,
      @NonNull ImageView itemCartProductRemoveItemIv,
      @NonNull TextView itemCartProductTitleTv,
      @NonNull ConstraintLayout itemCartShopNameContainer,
      @NonNull TextView itemCartShopNameTv, @NonNull LinearLayout liCart,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.itemCartDecreaseItemNumberLayout = itemCartDecreaseItemNumberLayout;
    this.itemCartIncreaseItemNumberLayout = itemCartIncreaseItemNumberLayout;
    this.itemCartItemNumberCounterTv = itemCartItemNumberCounterTv;
    this.itemCartProductDiscountedPriceTv = itemCartProductDiscountedPriceTv;
    this.itemCartProductImageIv = itemCartProductImageIv;
    this.itemCartProductOriginalPriceTv = itemCartProductOriginalPriceTv;
    this.itemCartProductRemoveItemIv = itemCartProductRemoveItemIv;
    this.itemCartProductTitleTv = itemCartProductTitleTv;
    this.itemCartShopNameContainer = itemCartShopNameContainer;
    this.itemCartShopNameTv = itemCartShopNameTv;
    this.liCart = liCart;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row. Because there is no parent to build them for, the root's layout
    // params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so this call returns the inflated row, not the parent. Any
    // requested attachment is done by addView below.
    View root = inflater.inflate(R.layout.item_cart_rv, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // Lookups run in field order. The first null stops the rest, so later views are never
      // searched.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.item_cart_decrease_item_number_layout;
      LinearLayout itemCartDecreaseItemNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCartDecreaseItemNumberLayout == null) {
        break missingId;
      }

      id = R.id.item_cart_increase_item_number_layout;
      LinearLayout itemCartIncreaseItemNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCartIncreaseItemNumberLayout == null) {
        break missingId;
      }

      // Declared as TextView, so a view of an unrelated class under this id raises
      // ClassCastException at this assignment, not the missing-view error.
      id = R.id.item_cart_item_number_counter_tv;
      TextView itemCartItemNumberCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCartItemNumberCounterTv == null) {
        break missingId;
      }

      id = R.id.item_cart_product_discounted_price_tv;
      TextView itemCartProductDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCartProductDiscountedPriceTv == null) {
        break missingId;
      }

      // The declared type is RoundedImageView, so a plain ImageView under this id fails the
      // implicit cast.
      id = R.id.item_cart_product_image_iv;
      RoundedImageView itemCartProductImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCartProductImageIv == null) {
        break missingId;
      }

      id = R.id.item_cart_product_original_price_tv;
      TextView itemCartProductOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCartProductOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.item_cart_product_remove_item_iv;
      ImageView itemCartProductRemoveItemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCartProductRemoveItemIv == null) {
        break missingId;
      }

      id = R.id.item_cart_product_title_tv;
      TextView itemCartProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCartProductTitleTv == null) {
        break missingId;
      }

      id = R.id.item_cart_shop_name_container;
      ConstraintLayout itemCartShopNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCartShopNameContainer == null) {
        break missingId;
      }

      id = R.id.item_cart_shop_name_tv;
      TextView itemCartShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCartShopNameTv == null) {
        break missingId;
      }

      // Like the other lookups, this finds the view anywhere beneath the root, not only among its
      // direct children.
      id = R.id.li_cart;
      LinearLayout liCart = ViewBindings.findChildViewById(rootView, id);
      if (liCart == null) {
        break missingId;
      }

      // With fourteen checks, only the first missing id is named. If li_cart and textView18 are
      // both missing, only li_cart appears, because the break at its check skips this one.
      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Only a pass with no break reaches here. rootView is cast to ConstraintLayout at this
      // point, so a root of another type fails with ClassCastException after every lookup has
      // succeeded.
      return new ItemCartRvBinding((ConstraintLayout) rootView, constraintLayout, frameLayout,
          itemCartDecreaseItemNumberLayout, itemCartIncreaseItemNumberLayout,
          itemCartItemNumberCounterTv, itemCartProductDiscountedPriceTv, itemCartProductImageIv,
          itemCartProductOriginalPriceTv, itemCartProductRemoveItemIv, itemCartProductTitleTv,
          itemCartShopNameContainer, itemCartShopNameTv, liCart, textView18);
    }
    // id holds the failing id, and getResourceName expands it to package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
