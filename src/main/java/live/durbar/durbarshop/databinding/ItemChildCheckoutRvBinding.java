/*
 * Gives typed access to every child view of one checkout product row: image, title, price and
 * quantity texts, the counter text, the two count-changing layouts, the shop name area and several
 * unnamed layouts and texts. Callers either inflate through the static methods, which create the
 * tree and delegate to bind, or call bind on a root they already have. bind searches for all
 * fourteen IDs in a fixed sequence under the root. Only when every one is found does it build the
 * instance, so each public field is non-null for the life of the binding. The root must be a
 * ConstraintLayout. A missing child ends in a NullPointerException that names the first absent ID,
 * with no partially filled binding left behind.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class ItemChildCheckoutRvBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. It is the view to hand to a container or list
   * holder, while the fields below are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout itemChildCheckoutDecreaseItemNumberLayout;

  @NonNull
  public final LinearLayout itemChildCheckoutIncreaseItemNumberLayout;

  @NonNull
  public final TextView itemChildCheckoutItemNumberCounterTv;

  /**
   * Typed as the roundedimageview library's class, so the view under this ID must be that class or
   * a subclass, or bind fails at the assignment.
   */
  @NonNull
  public final RoundedImageView itemChildCheckoutProductImageIv;

  @NonNull
  public final TextView itemChildCheckoutProductPriceTv;

  @NonNull
  public final TextView itemChildCheckoutProductQuantityTv;

  @NonNull
  public final TextView itemChildCheckoutProductTitleTv;

  @NonNull
  public final ConstraintLayout itemChildCheckoutShopNameContainer;

  @NonNull
  public final TextView itemChildCheckoutShopNameTv;

  @NonNull
  public final LinearLayout liCart;

  /**
   * textView and textView18 are bound by their layout IDs alone, so what they show is decided by
   * the layout and the callers, not here.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView18;

  private ItemChildCheckoutRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout itemChildCheckoutDecreaseItemNumberLayout,
      @NonNull LinearLayout itemChildCheckoutIncreaseItemNumberLayout,
      @NonNull TextView itemChildCheckoutItemNumberCounterTv,
      @NonNull RoundedImageView itemChildCheckoutProductImageIv,
      @NonNull TextView itemChildCheckoutProductPriceTv,
      @NonNull TextView itemChildCheckoutProductQuantityTv,
      @NonNull TextView itemChildCheckoutProductTitleTv,
      @NonNull ConstraintLayout itemChildCheckoutShopNameContainer,
      @NonNull TextView itemChildCheckoutShopNameTv, @NonNull LinearLayout liCart,
      @NonNull TextView textView, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.itemChildCheckoutDecreaseItemNumberLayout = itemChildCheckoutDecreaseItemNumberLayout;
    this.itemChildCheckoutIncreaseItemNumberLayout = itemChildCheckoutIncreaseItemNumberLayout;
    this.itemChildCheckoutItemNumberCounterTv = itemChildCheckoutItemNumberCounterTv;
    this.itemChildCheckoutProductImageIv = itemChildCheckoutProductImageIv;
    this.itemChildCheckoutProductPriceTv = itemChildCheckoutProductPriceTv;
    this.itemChildCheckoutProductQuantityTv = itemChildCheckoutProductQuantityTv;
    this.itemChildCheckoutProductTitleTv = itemChildCheckoutProductTitleTv;
    this.itemChildCheckoutShopNameContainer = itemChildCheckoutShopNameContainer;
    this.itemChildCheckoutShopNameTv = itemChildCheckoutShopNameTv;
    this.liCart = liCart;
    this.textView = textView;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCheckoutRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout parameters. Prefer
    // the three-argument form when the row goes into a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCheckoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, which makes this call return the new view itself. A
    // non-null parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.item_child_checkout_rv, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the new root. Passing true with a null parent
      // throws here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCheckoutRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // The order below sets which ID an error reports. With constraintLayout and textView18 both
    // absent, constraintLayout is named, because the search stops at the first miss.
    missingId: {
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

      id = R.id.item_child_checkout_decrease_item_number_layout;
      LinearLayout itemChildCheckoutDecreaseItemNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCheckoutDecreaseItemNumberLayout == null) {
        break missingId;
      }

      id = R.id.item_child_checkout_increase_item_number_layout;
      LinearLayout itemChildCheckoutIncreaseItemNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCheckoutIncreaseItemNumberLayout == null) {
        break missingId;
      }

      id = R.id.item_child_checkout_item_number_counter_tv;
      TextView itemChildCheckoutItemNumberCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCheckoutItemNumberCounterTv == null) {
        break missingId;
      }

      id = R.id.item_child_checkout_product_image_iv;
      // The generic lookup casts at this assignment. A plain ImageView under this ID throws
      // ClassCastException rather than reaching the missing-view message.
      RoundedImageView itemChildCheckoutProductImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCheckoutProductImageIv == null) {
        break missingId;
      }

      id = R.id.item_child_checkout_product_price_tv;
      TextView itemChildCheckoutProductPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCheckoutProductPriceTv == null) {
        break missingId;
      }

      id = R.id.item_child_checkout_product_quantity_tv;
      TextView itemChildCheckoutProductQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCheckoutProductQuantityTv == null) {
        break missingId;
      }

      id = R.id.item_child_checkout_product_title_tv;
      TextView itemChildCheckoutProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCheckoutProductTitleTv == null) {
        break missingId;
      }

      id = R.id.item_child_checkout_shop_name_container;
      ConstraintLayout itemChildCheckoutShopNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCheckoutShopNameContainer == null) {
        break missingId;
      }

      id = R.id.item_child_checkout_shop_name_tv;
      TextView itemChildCheckoutShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCheckoutShopNameTv == null) {
        break missingId;
      }

      id = R.id.li_cart;
      LinearLayout liCart = ViewBindings.findChildViewById(rootView, id);
      if (liCart == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Price, quantity and title are all
      // TextViews, so swapping two of them still compiles but fills the wrong fields.
      return new ItemChildCheckoutRvBinding((ConstraintLayout) rootView, constraintLayout,
          frameLayout, itemChildCheckoutDecreaseItemNumberLayout,
          itemChildCheckoutIncreaseItemNumberLayout, itemChildCheckoutItemNumberCounterTv,
          itemChildCheckoutProductImageIv, itemChildCheckoutProductPriceTv,
          itemChildCheckoutProductQuantityTv, itemChildCheckoutProductTitleTv,
          itemChildCheckoutShopNameContainer, itemChildCheckoutShopNameTv, liCart, textView,
          textView18);
    }
    // id is left at the failed lookup. getResourceName gives the full name of the form
    // package:id/entry, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
