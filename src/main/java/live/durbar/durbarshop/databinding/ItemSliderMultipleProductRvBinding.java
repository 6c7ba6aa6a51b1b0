/*
 * Binds the item_slider_multiple_product_rv layout: an add-item text, product image, name,
 * original price, discount and discount price texts, and two LinearLayouts. inflate builds the
 * tree and bind resolves the children by id in a fixed order before the private constructor stores
 * them. The container field is the root view itself, cast rather than looked up, so
 * itemSliderMultipleProductContainer and getRoot return the same object and a change to one is a
 * change to the other.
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

public final class ItemSliderMultipleProductRvBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object as itemSliderMultipleProductContainer, since bind passes the
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSliderMultipleProductAddItemTv;

  @NonNull
  public final ConstraintLayout itemSliderMultipleProductContainer;

  @NonNull
  public final TextView itemSliderMultipleProductDiscountPriceTv;

  @NonNull
  public final TextView itemSliderMultipleProductDiscountTv;

  @NonNull
  public final RoundedImageView itemSliderMultipleProductImageIv;

  @NonNull
  public final TextView itemSliderMultipleProductNameTv;

  @NonNull
  public final TextView itemSliderMultipleProductOriginalPriceTv;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Only bind calls this, with every view already checked non-null.
   */
  private ItemSliderMultipleProductRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSliderMultipleProductAddItemTv,
      @NonNull ConstraintLayout itemSliderMultipleProductContainer,
      @NonNull TextView itemSliderMultipleProductDiscountPriceTv,
      @NonNull TextView itemSliderMultipleProductDiscountTv,
      @NonNull RoundedImageView itemSliderMultipleProductImageIv,
      @NonNull TextView itemSliderMultipleProductNameTv,
      @NonNull TextView itemSliderMultipleProductOriginalPriceTv,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout9) {
    this.rootView = rootView;
    this.itemSliderMultipleProductAddItemTv = itemSliderMultipleProductAddItemTv;
    this.itemSliderMultipleProductContainer = itemSliderMultipleProductContainer;
    this.itemSliderMultipleProductDiscountPriceTv = itemSliderMultipleProductDiscountPriceTv;
    this.itemSliderMultipleProductDiscountTv = itemSliderMultipleProductDiscountTv;
    this.itemSliderMultipleProductImageIv = itemSliderMultipleProductImageIv;
    this.itemSliderMultipleProductNameTv = itemSliderMultipleProductNameTv;
    this.itemSliderMultipleProductOriginalPriceTv = itemSliderMultipleProductOriginalPriceTv;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root then gets no layout params from a parent until it is
   * added somewhere.
   */
  @NonNull
  public static ItemSliderMultipleProductRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderMultipleProductRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind needs,
    // while the parent still provides layout params.
    View root = inflater.inflate(R.layout.item_slider_multiple_product_rv, parent, false);
    // A true flag needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderMultipleProductRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so on a null result the break leaves it naming
    // the missing view, and the exception after the block reports it.
    missingId: {
      id = R.id.item_slider_multiple_product_add_item_tv;
      TextView itemSliderMultipleProductAddItemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderMultipleProductAddItemTv == null) {
        break missingId;
      }

      // No lookup happens for the container: the root is cast directly, so this step cannot fail
      // with a missing id but throws ClassCastException if the root is not a ConstraintLayout,
      // before any later view is checked.
      ConstraintLayout itemSliderMultipleProductContainer = (ConstraintLayout) rootView;

      id = R.id.item_slider_multiple_product_discount_price_tv;
      TextView itemSliderMultipleProductDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderMultipleProductDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.item_slider_multiple_product_discount_tv;
      TextView itemSliderMultipleProductDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderMultipleProductDiscountTv == null) {
        break missingId;
      }

      id = R.id.item_slider_multiple_product_image_iv;
      RoundedImageView itemSliderMultipleProductImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderMultipleProductImageIv == null) {
        break missingId;
      }

      id = R.id.item_slider_multiple_product_name_tv;
      TextView itemSliderMultipleProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderMultipleProductNameTv == null) {
        break missingId;
      }

      id = R.id.item_slider_multiple_product_original_price_tv;
      TextView itemSliderMultipleProductOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderMultipleProductOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // Example: if only linearLayout9 is absent, every earlier lookup succeeds and the error
      // names linearLayout9, the last id assigned.
      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      return new ItemSliderMultipleProductRvBinding((ConstraintLayout) rootView,
          itemSliderMultipleProductAddItemTv, itemSliderMultipleProductContainer,
          itemSliderMultipleProductDiscountPriceTv, itemSliderMultipleProductDiscountTv,
          itemSliderMultipleProductImageIv, itemSliderMultipleProductNameTv,
          itemSliderMultipleProductOriginalPriceTv, linearLayout10, linearLayout9);
    }
    // getResourceName converts the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
