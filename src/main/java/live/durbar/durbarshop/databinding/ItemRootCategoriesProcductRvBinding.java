/*
 * Binds the item_root_categories_procduct_rv layout: a container ConstraintLayout, a rounded
 * product image, name, original price, discount and discount price texts, a see-all text, an upper
 * text and a LinearLayout. inflate creates the tree and passes its root to bind, which resolves
 * all nine children by id in a fixed order and only then builds the instance through the private
 * constructor. The container here is resolved by id lookup, whereas the slider item binding reuses
 * its root as the container.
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

public final class ItemRootCategoriesProcductRvBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; itemRootCategoryProductContainer is obtained separately,
   * by id lookup in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRootCategoryProductContainer;

  @NonNull
  public final TextView itemRootCategoryProductDiscountPriceTv;

  @NonNull
  public final TextView itemRootCategoryProductDiscountTv;

  @NonNull
  public final RoundedImageView itemRootCategoryProductImageIv;

  @NonNull
  public final TextView itemRootCategoryProductNameTv;

  @NonNull
  public final TextView itemRootCategoryProductOriginalPriceTv;

  @NonNull
  public final TextView itemRootCategoryProductSeeAllTv;

  @NonNull
  public final TextView itemRootCategoryProductUpperTv;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Called only from bind after all nine lookups succeeded, so every public field is non-null.
   */
  private ItemRootCategoriesProcductRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRootCategoryProductContainer,
      @NonNull TextView itemRootCategoryProductDiscountPriceTv,
      @NonNull TextView itemRootCategoryProductDiscountTv,
      @NonNull RoundedImageView itemRootCategoryProductImageIv,
      @NonNull TextView itemRootCategoryProductNameTv,
      @NonNull TextView itemRootCategoryProductOriginalPriceTv,
      @NonNull TextView itemRootCategoryProductSeeAllTv,
      @NonNull TextView itemRootCategoryProductUpperTv, @NonNull LinearLayout linearLayout9) {
    this.rootView = rootView;
    this.itemRootCategoryProductContainer = itemRootCategoryProductContainer;
    this.itemRootCategoryProductDiscountPriceTv = itemRootCategoryProductDiscountPriceTv;
    this.itemRootCategoryProductDiscountTv = itemRootCategoryProductDiscountTv;
    this.itemRootCategoryProductImageIv = itemRootCategoryProductImageIv;
    this.itemRootCategoryProductNameTv = itemRootCategoryProductNameTv;
    this.itemRootCategoryProductOriginalPriceTv = itemRootCategoryProductOriginalPriceTv;
    this.itemRootCategoryProductSeeAllTv = itemRootCategoryProductSeeAllTv;
    this.itemRootCategoryProductUpperTv = itemRootCategoryProductUpperTv;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller then adds getRoot to a container
   * itself.
   */
  @NonNull
  public static ItemRootCategoriesProcductRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootCategoriesProcductRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params with attach false; attaching, when asked,
    // happens on the next lines so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_root_categories_procduct_rv, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootCategoriesProcductRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so a null result breaks out with id naming
    // the missing view. Example: if the container, discount price and discount texts are found but
    // item_root_category_product_image_iv is not, control jumps past the return with id holding
    // that image id, and the message names it; views later in the order are not checked.
    missingId: {
      id = R.id.item_root_category_product_container;
      ConstraintLayout itemRootCategoryProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemRootCategoryProductContainer == null) {
        break missingId;
      }

      id = R.id.item_root_category_product_discount_price_tv;
      TextView itemRootCategoryProductDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRootCategoryProductDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.item_root_category_product_discount_tv;
      TextView itemRootCategoryProductDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRootCategoryProductDiscountTv == null) {
        break missingId;
      }

      id = R.id.item_root_category_product_image_iv;
      RoundedImageView itemRootCategoryProductImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRootCategoryProductImageIv == null) {
        break missingId;
      }

      id = R.id.item_root_category_product_name_tv;
      TextView itemRootCategoryProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRootCategoryProductNameTv == null) {
        break missingId;
      }

      id = R.id.item_root_category_product_original_price_tv;
      TextView itemRootCategoryProductOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRootCategoryProductOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.item_root_category_product_see_all_tv;
      TextView itemRootCategoryProductSeeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRootCategoryProductSeeAllTv == null) {
        break missingId;
      }

      id = R.id.item_root_category_product_upper_tv;
      TextView itemRootCategoryProductUpperTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRootCategoryProductUpperTv == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // Reached only when all nine are present; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemRootCategoriesProcductRvBinding((ConstraintLayout) rootView,
          itemRootCategoryProductContainer, itemRootCategoryProductDiscountPriceTv,
          itemRootCategoryProductDiscountTv, itemRootCategoryProductImageIv,
          itemRootCategoryProductNameTv, itemRootCategoryProductOriginalPriceTv,
          itemRootCategoryProductSeeAllTv, itemRootCategoryProductUpperTv, linearLayout9);
    }
    // The resource name replaces the bare integer id in the NullPointerException message so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
