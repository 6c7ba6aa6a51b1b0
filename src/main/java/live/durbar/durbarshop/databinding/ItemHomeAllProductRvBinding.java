/*
 * Holds ready references to the views of one product card layout, item_home_all_product_rv: its
 * ConstraintLayout root, five text views, a RoundedImageView and two LinearLayouts. Both inflate
 * overloads build the view tree and pass it to bind. bind is the only caller of the private
 * constructor. bind looks up each required child in a fixed order and throws with the resource
 * name of the first one it cannot find, so every field of a returned binding refers to a real
 * view.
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
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ItemHomeAllProductRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHomeAllProductAddItemTv;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout itemHomeAllProductContainer;

  @NonNull
  public final TextView itemHomeAllProductDiscountPriceTv;

  @NonNull
  public final TextView itemHomeAllProductDiscountTv;

  @NonNull
  public final RoundedImageView itemHomeAllProductImageIv;

  @NonNull
  public final TextView itemHomeAllProductNameTv;

  @NonNull
  public final TextView itemHomeAllProductOriginalPriceTv;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  private ItemHomeAllProductRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHomeAllProductAddItemTv,
      @NonNull ConstraintLayout itemHomeAllProductContainer,
      @NonNull TextView itemHomeAllProductDiscountPriceTv,
      @NonNull TextView itemHomeAllProductDiscountTv,
      @NonNull RoundedImageView itemHomeAllProductImageIv,
      @NonNull TextView itemHomeAllProductNameTv,
      @NonNull TextView itemHomeAllProductOriginalPriceTv, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout9) {
    this.rootView = rootView;
    this.itemHomeAllProductAddItemTv = itemHomeAllProductAddItemTv;
    this.itemHomeAllProductContainer = itemHomeAllProductContainer;
    this.itemHomeAllProductDiscountPriceTv = itemHomeAllProductDiscountPriceTv;
    this.itemHomeAllProductDiscountTv = itemHomeAllProductDiscountTv;
    this.itemHomeAllProductImageIv = itemHomeAllProductImageIv;
    this.itemHomeAllProductNameTv = itemHomeAllProductNameTv;
    this.itemHomeAllProductOriginalPriceTv = itemHomeAllProductOriginalPriceTv;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAllProductRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAllProductRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, not the parent, which
    // bind needs for its ConstraintLayout cast; the parent, when given, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.item_home_all_product_rv, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAllProductRvBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A break leaves this labeled block before the return and falls through to the error path;
    // every break follows an assignment to id, which is also why Java accepts id as assigned
    // below.
    missingId: {
      id = R.id.item_home_all_product_add_item_tv;
      // findChildViewById searches the views under rootView, not rootView itself; null means none
      // of them has this id.
      TextView itemHomeAllProductAddItemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAllProductAddItemTv == null) {
        break missingId;
      }

      // The root doubles as the container; if the layout root is not a ConstraintLayout this cast
      // throws ClassCastException instead of reaching the error path.
      ConstraintLayout itemHomeAllProductContainer = (ConstraintLayout) rootView;

      // Lookups run in source order, so if both the discount price and the name views are absent,
      // only the discount price id is reported.
      id = R.id.item_home_all_product_discount_price_tv;
      TextView itemHomeAllProductDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAllProductDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.item_home_all_product_discount_tv;
      TextView itemHomeAllProductDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAllProductDiscountTv == null) {
        break missingId;
      }

      id = R.id.item_home_all_product_image_iv;
      RoundedImageView itemHomeAllProductImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAllProductImageIv == null) {
        break missingId;
      }

      id = R.id.item_home_all_product_name_tv;
      TextView itemHomeAllProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAllProductNameTv == null) {
        break missingId;
      }

      id = R.id.item_home_all_product_original_price_tv;
      TextView itemHomeAllProductOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAllProductOriginalPriceTv == null) {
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

      // Reached only after all eight lookups succeed.
      return new ItemHomeAllProductRvBinding((ConstraintLayout) rootView,
          itemHomeAllProductAddItemTv, itemHomeAllProductContainer,
          itemHomeAllProductDiscountPriceTv, itemHomeAllProductDiscountTv,
          itemHomeAllProductImageIv, itemHomeAllProductNameTv, itemHomeAllProductOriginalPriceTv,
          linearLayout10, linearLayout9);
    }
    // getResourceName gives the full package:type/entry name, so the message shows exactly which
    // id in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout whose ids no longer match these lookups fails here at bind time rather than later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
