/*
 * Holds ready references to the views of a product card layout, item_home_product_rv: a
 * ConstraintLayout root, five text views, a RoundedImageView and two LinearLayouts. The two
 * inflate overloads create the tree and pass it to bind, the only place the private constructor is
 * called. bind checks each required child in a set order and throws with the name of the first
 * missing id, so a binding it returns never holds a null view.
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

/**
 * All fields are final and assigned once, so the binding always points at the tree it was bound
 * to.
 */
public final class ItemHomeProductRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHomeProductAddItemTv;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout itemHomeProductContainer;

  @NonNull
  public final TextView itemHomeProductDiscountPriceTv;

  @NonNull
  public final TextView itemHomeProductDiscountTv;

  @NonNull
  public final RoundedImageView itemHomeProductImageIv;

  @NonNull
  public final TextView itemHomeProductNameTv;

  @NonNull
  public final TextView itemHomeProductOriginalPriceTv;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  private ItemHomeProductRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHomeProductAddItemTv,
      @NonNull ConstraintLayout itemHomeProductContainer,
      @NonNull TextView itemHomeProductDiscountPriceTv,
      @NonNull TextView itemHomeProductDiscountTv,
      @NonNull RoundedImageView itemHomeProductImageIv, @NonNull TextView itemHomeProductNameTv,
      @NonNull TextView itemHomeProductOriginalPriceTv, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout9) {
    this.rootView = rootView;
    this.itemHomeProductAddItemTv = itemHomeProductAddItemTv;
    this.itemHomeProductContainer = itemHomeProductContainer;
    this.itemHomeProductDiscountPriceTv = itemHomeProductDiscountPriceTv;
    this.itemHomeProductDiscountTv = itemHomeProductDiscountTv;
    this.itemHomeProductImageIv = itemHomeProductImageIv;
    this.itemHomeProductNameTv = itemHomeProductNameTv;
    this.itemHomeProductOriginalPriceTv = itemHomeProductOriginalPriceTv;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductRvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-based layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // ConstraintLayout; returning the parent instead would break that cast.
    View root = inflater.inflate(R.layout.item_home_product_rv, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductRvBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each break jumps past the return to the error path, and each one comes right after id is
    // assigned, so id names the failed lookup.
    missingId: {
      id = R.id.item_home_product_add_item_tv;
      // Searches the descendants of rootView only; a null result means no descendant carries this
      // id.
      TextView itemHomeProductAddItemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeProductAddItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-id error, if the layout root is some other view
      // type.
      ConstraintLayout itemHomeProductContainer = (ConstraintLayout) rootView;

      id = R.id.item_home_product_discount_price_tv;
      TextView itemHomeProductDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeProductDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.item_home_product_discount_tv;
      TextView itemHomeProductDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeProductDiscountTv == null) {
        break missingId;
      }

      id = R.id.item_home_product_image_iv;
      RoundedImageView itemHomeProductImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeProductImageIv == null) {
        break missingId;
      }

      id = R.id.item_home_product_name_tv;
      TextView itemHomeProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeProductNameTv == null) {
        break missingId;
      }

      // With several ids absent, only the first in this order is reported; for example, missing
      // original price and linearLayout9 yields the original price id.
      id = R.id.item_home_product_original_price_tv;
      TextView itemHomeProductOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeProductOriginalPriceTv == null) {
        break missingId;
      }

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

      // Runs only once all eight lookups have found their views.
      return new ItemHomeProductRvBinding((ConstraintLayout) rootView, itemHomeProductAddItemTv,
          itemHomeProductContainer, itemHomeProductDiscountPriceTv, itemHomeProductDiscountTv,
          itemHomeProductImageIv, itemHomeProductNameTv, itemHomeProductOriginalPriceTv,
          linearLayout10, linearLayout9);
    }
    // getResourceName expands the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
