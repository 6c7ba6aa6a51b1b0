/*
 * Binds the category-wise product list item: a ConstraintLayout root, reused as
 * itemCategoryWiseProductContainer, plus eight descendants (five TextViews, a RoundedImageView and
 * two LinearLayouts). inflate creates the view from the layout and hands it to bind. bind checks
 * each descendant by id in a fixed order and builds the holder through the private constructor, or
 * throws a NullPointerException naming the first absent id.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class ItemCategoryWiseProductRvBinding implements ViewBinding {
  /**
   * Same instance as itemCategoryWiseProductContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCategoryWiseProductAddItemTv;

  /**
   * Not looked up by id: bind assigns the root view itself.
   */
  @NonNull
  public final ConstraintLayout itemCategoryWiseProductContainer;

  @NonNull
  public final TextView itemCategoryWiseProductDiscountPriceTv;

  @NonNull
  public final TextView itemCategoryWiseProductDiscountTv;

  @NonNull
  public final RoundedImageView itemCategoryWiseProductImageIv;

  @NonNull
  public final TextView itemCategoryWiseProductNameTv;

  @NonNull
  public final TextView itemCategoryWiseProductOriginalPriceTv;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Private. bind is the only caller and passes rootView twice, once as the root and once as the
   * container.
   */
  private ItemCategoryWiseProductRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCategoryWiseProductAddItemTv,
      @NonNull ConstraintLayout itemCategoryWiseProductContainer,
      @NonNull TextView itemCategoryWiseProductDiscountPriceTv,
      @NonNull TextView itemCategoryWiseProductDiscountTv,
      @NonNull RoundedImageView itemCategoryWiseProductImageIv,
      @NonNull TextView itemCategoryWiseProductNameTv,
      @NonNull TextView itemCategoryWiseProductOriginalPriceTv,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout9) {
    this.rootView = rootView;
    this.itemCategoryWiseProductAddItemTv = itemCategoryWiseProductAddItemTv;
    this.itemCategoryWiseProductContainer = itemCategoryWiseProductContainer;
    this.itemCategoryWiseProductDiscountPriceTv = itemCategoryWiseProductDiscountPriceTv;
    this.itemCategoryWiseProductDiscountTv = itemCategoryWiseProductDiscountTv;
    this.itemCategoryWiseProductImageIv = itemCategoryWiseProductImageIv;
    this.itemCategoryWiseProductNameTv = itemCategoryWiseProductNameTv;
    this.itemCategoryWiseProductOriginalPriceTv = itemCategoryWiseProductOriginalPriceTv;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryWiseProductRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryWiseProductRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params for
    // that parent while still returning the root itself.
    View root = inflater.inflate(R.layout.item_category_wise_product_rv, parent, false);
    // Requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryWiseProductRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // A failure here jumps past the rest of the block with id set to this resource.
      id = R.id.item_category_wise_product_add_item_tv;
      TextView itemCategoryWiseProductAddItemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryWiseProductAddItemTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the add-item text view has been found.
      ConstraintLayout itemCategoryWiseProductContainer = (ConstraintLayout) rootView;

      // If this lookup and all later ones fail, only this id is reported, since the break skips
      // everything after it.
      id = R.id.item_category_wise_product_discount_price_tv;
      TextView itemCategoryWiseProductDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryWiseProductDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.item_category_wise_product_discount_tv;
      TextView itemCategoryWiseProductDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryWiseProductDiscountTv == null) {
        break missingId;
      }

      id = R.id.item_category_wise_product_image_iv;
      RoundedImageView itemCategoryWiseProductImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryWiseProductImageIv == null) {
        break missingId;
      }

      id = R.id.item_category_wise_product_name_tv;
      TextView itemCategoryWiseProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryWiseProductNameTv == null) {
        break missingId;
      }

      id = R.id.item_category_wise_product_original_price_tv;
      TextView itemCategoryWiseProductOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryWiseProductOriginalPriceTv == null) {
        break missingId;
      }

      // The two LinearLayouts are checked last, so they are reported only when every earlier
      // lookup has succeeded.
      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The same cast to ConstraintLayout is repeated for the root argument; both references point
      // at one object.
      return new ItemCategoryWiseProductRvBinding((ConstraintLayout) rootView,
          itemCategoryWiseProductAddItemTv, itemCategoryWiseProductContainer,
          itemCategoryWiseProductDiscountPriceTv, itemCategoryWiseProductDiscountTv,
          itemCategoryWiseProductImageIv, itemCategoryWiseProductNameTv,
          itemCategoryWiseProductOriginalPriceTv, linearLayout10, linearLayout9);
    }
    // Reached only by break, never by falling through, because the block above ends with a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
