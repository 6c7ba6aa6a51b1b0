/*
 * Holds typed references to the views of the wish-list row layout so callers can reach them
 * without their own ID lookups. Both inflate overloads inflate R.layout.item_wish_list_rv and then
 * hand the root to bind. bind looks up every required child by ID and builds an instance only when
 * all of them are found. If any is absent it throws a NullPointerException naming that ID instead,
 * so a finished binding never has null fields. getRoot returns the top ConstraintLayout.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemWishListRvBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast there to ConstraintLayout, so a layout whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemWishListProductAddToCartTv;

  @NonNull
  public final TextView itemWishListProductDiscountedPriceTv;

  @NonNull
  public final RoundedImageView itemWishListProductImageIv;

  @NonNull
  public final ConstraintLayout itemWishListProductMainContainer;

  @NonNull
  public final TextView itemWishListProductOriginalPriceTv;

  @NonNull
  public final ImageView itemWishListProductRemoveItemIv;

  @NonNull
  public final TextView itemWishListProductTitleTv;

  @NonNull
  public final ConstraintLayout itemWishListShopNameContainer;

  @NonNull
  public final TextView itemWishListShopNameTv;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView textView18;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ItemWishListRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemWishListProductAddToCartTv,
      @NonNull TextView itemWishListProductDiscountedPriceTv,
      @NonNull RoundedImageView itemWishListProductImageIv,
      @NonNull ConstraintLayout itemWishListProductMainContainer,
      @NonNull TextView itemWishListProductOriginalPriceTv,
      @NonNull ImageView itemWishListProductRemoveItemIv,
      @NonNull TextView itemWishListProductTitleTv,
      @NonNull ConstraintLayout itemWishListShopNameContainer,
      @NonNull TextView itemWishListShopNameTv, @NonNull LinearLayout linearLayout10,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.itemWishListProductAddToCartTv = itemWishListProductAddToCartTv;
    this.itemWishListProductDiscountedPriceTv = itemWishListProductDiscountedPriceTv;
    this.itemWishListProductImageIv = itemWishListProductImageIv;
    this.itemWishListProductMainContainer = itemWishListProductMainContainer;
    this.itemWishListProductOriginalPriceTv = itemWishListProductOriginalPriceTv;
    this.itemWishListProductRemoveItemIv = itemWishListProductRemoveItemIv;
    this.itemWishListProductTitleTv = itemWishListProductTitleTv;
    this.itemWishListShopNameContainer = itemWishListShopNameContainer;
    this.itemWishListShopNameTv = itemWishListShopNameTv;
    this.linearLayout10 = linearLayout10;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishListRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root element that need a parent's
    // LayoutParams are not applied to the inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can generate LayoutParams for the root, but attachment is always
    // false here; adding the view is done separately below.
    View root = inflater.inflate(R.layout.item_wish_list_rv, parent, false);
    // The parent is nullable in the signature, but passing true with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishListRvBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skipping the return, and reaches the error path with id still
    // holding the ID that failed. For example, if the discounted-price view is missing, id is
    // R.id.item_wish_list_product_discounted_price_tv and the message names that entry.
    missingId: {
      id = R.id.item_wish_list_product_add_to_cart_tv;
      // findChildViewById searches the children of rootView for the ID and returns null when
      // nothing matches, which triggers the break.
      TextView itemWishListProductAddToCartTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWishListProductAddToCartTv == null) {
        break missingId;
      }

      id = R.id.item_wish_list_product_discounted_price_tv;
      TextView itemWishListProductDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWishListProductDiscountedPriceTv == null) {
        break missingId;
      }

      id = R.id.item_wish_list_product_image_iv;
      RoundedImageView itemWishListProductImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWishListProductImageIv == null) {
        break missingId;
      }

      id = R.id.item_wish_list_product_main_container;
      ConstraintLayout itemWishListProductMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemWishListProductMainContainer == null) {
        break missingId;
      }

      id = R.id.item_wish_list_product_original_price_tv;
      TextView itemWishListProductOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWishListProductOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.item_wish_list_product_remove_item_iv;
      ImageView itemWishListProductRemoveItemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWishListProductRemoveItemIv == null) {
        break missingId;
      }

      id = R.id.item_wish_list_product_title_tv;
      TextView itemWishListProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWishListProductTitleTv == null) {
        break missingId;
      }

      id = R.id.item_wish_list_shop_name_container;
      ConstraintLayout itemWishListShopNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemWishListShopNameContainer == null) {
        break missingId;
      }

      id = R.id.item_wish_list_shop_name_tv;
      TextView itemWishListShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWishListShopNameTv == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null. The root cast throws ClassCastException
      // if bind was given a view that is not a ConstraintLayout.
      return new ItemWishListRvBinding((ConstraintLayout) rootView, itemWishListProductAddToCartTv,
          itemWishListProductDiscountedPriceTv, itemWishListProductImageIv,
          itemWishListProductMainContainer, itemWishListProductOriginalPriceTv,
          itemWishListProductRemoveItemIv, itemWishListProductTitleTv, itemWishListShopNameContainer,
          itemWishListShopNameTv, linearLayout10, textView18);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with only some views
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
