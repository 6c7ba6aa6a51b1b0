/*
 * Inflates the checkout row layout for one group of items and collects its child views into final
 * fields. These include separator views, an image view, several text views and a nested
 * RecyclerView. Both inflate overloads end in bind, which finds each child and passes the results
 * to the private constructor. bind can also wrap a view that was inflated elsewhere. A missing
 * child stops construction with an exception that names the missing id.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import live.durbar.durbarshop.R;

/**
 * Created only through bind, so each field is non-null and fixed for the life of the binding.
 */
public final class ItemParentCheckoutRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  /**
   * The three separators are declared as plain View. Any widget class under these ids satisfies
   * the lookup, and bind only checks that a view exists.
   */
  @NonNull
  public final View itemParentCheckoutItemsSecondSeparator;

  @NonNull
  public final View itemParentCheckoutItemsSeparator;

  @NonNull
  public final View itemParentCheckoutItemsThirdSeparator;

  @NonNull
  public final TextView itemParentCheckoutPackageCounterTv;

  /**
   * CircleImageView comes from a library, so the layout must use that class, or a subclass, under
   * this id. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView itemParentCheckoutStoreIv;

  @NonNull
  public final TextView itemParentCheckoutStoreNameTv;

  /**
   * A RecyclerView nested inside this row shows no items until the caller gives it a layout
   * manager and an adapter. This binding sets neither.
   */
  @NonNull
  public final RecyclerView itemParentCheckoutStoreProductRv;

  @NonNull
  public final TextView itemParentCheckoutStoreProductsShippingFeeTv;

  @NonNull
  public final TextView itemParentCheckoutStoreProductsSubtotalTv;

  @NonNull
  public final TextView itemParentCheckoutStoreProductsTotalTv;

  /**
   * Argument order matches bind's lookups and its final constructor call, so a new view must be
   * added in all three places.
   */
  private ItemParentCheckoutRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout22,
      @NonNull ConstraintLayout constraintLayout23, @NonNull ConstraintLayout constraintLayout24,
      @NonNull View itemParentCheckoutItemsSecondSeparator,
      @NonNull View itemParentCheckoutItemsSeparator,
      @NonNull View itemParentCheckoutItemsThirdSeparator,
      @NonNull TextView itemParentCheckoutPackageCounterTv,
      @NonNull CircleImageView itemParentCheckoutStoreIv,
      @NonNull TextView itemParentCheckoutStoreNameTv,
      @NonNull RecyclerView itemParentCheckoutStoreProductRv,
      @NonNull TextView itemParentCheckoutStoreProductsShippingFeeTv,
      @NonNull TextView itemParentCheckoutStoreProductsSubtotalTv,
      @NonNull TextView itemParentCheckoutStoreProductsTotalTv) {
    this.rootView = rootView;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout22 = constraintLayout22;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout24 = constraintLayout24;
    this.itemParentCheckoutItemsSecondSeparator = itemParentCheckoutItemsSecondSeparator;
    this.itemParentCheckoutItemsSeparator = itemParentCheckoutItemsSeparator;
    this.itemParentCheckoutItemsThirdSeparator = itemParentCheckoutItemsThirdSeparator;
    this.itemParentCheckoutPackageCounterTv = itemParentCheckoutPackageCounterTv;
    this.itemParentCheckoutStoreIv = itemParentCheckoutStoreIv;
    this.itemParentCheckoutStoreNameTv = itemParentCheckoutStoreNameTv;
    this.itemParentCheckoutStoreProductRv = itemParentCheckoutStoreProductRv;
    this.itemParentCheckoutStoreProductsShippingFeeTv = itemParentCheckoutStoreProductsShippingFeeTv;
    this.itemParentCheckoutStoreProductsSubtotalTv = itemParentCheckoutStoreProductsSubtotalTv;
    this.itemParentCheckoutStoreProductsTotalTv = itemParentCheckoutStoreProductsTotalTv;
  }

  /**
   * Exposes the ConstraintLayout that bind cast its argument to. The other fields are children
   * found under this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes have nothing to build params from until
   * the view is attached.
   */
  @NonNull
  public static ItemParentCheckoutRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; this method does so itself with addView, so the result always
   * wraps the layout root. When attachToParent is true, parent must not be null, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ItemParentCheckoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent_checkout_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each expected child, in field order, and fails on the first one absent.
   */
  @NonNull
  public static ItemParentCheckoutRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here with id left at the id that failed, which the exception
    // below reports.
    missingId: {
      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.constraintLayout22;
      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = R.id.constraintLayout23;
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.item_parent_checkout_items_second_separator;
      View itemParentCheckoutItemsSecondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemParentCheckoutItemsSecondSeparator == null) {
        break missingId;
      }

      id = R.id.item_parent_checkout_items_separator;
      View itemParentCheckoutItemsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemParentCheckoutItemsSeparator == null) {
        break missingId;
      }

      id = R.id.item_parent_checkout_items_third_separator;
      View itemParentCheckoutItemsThirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemParentCheckoutItemsThirdSeparator == null) {
        break missingId;
      }

      id = R.id.item_parent_checkout_package_counter_tv;
      TextView itemParentCheckoutPackageCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (itemParentCheckoutPackageCounterTv == null) {
        break missingId;
      }

      id = R.id.item_parent_checkout_store_iv;
      CircleImageView itemParentCheckoutStoreIv = ViewBindings.findChildViewById(rootView, id);
      if (itemParentCheckoutStoreIv == null) {
        break missingId;
      }

      id = R.id.item_parent_checkout_store_name_tv;
      TextView itemParentCheckoutStoreNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemParentCheckoutStoreNameTv == null) {
        break missingId;
      }

      id = R.id.item_parent_checkout_store_product_rv;
      // The nested RecyclerView is found like any other child, so rows inside it are not part of
      // this search.
      RecyclerView itemParentCheckoutStoreProductRv = ViewBindings.findChildViewById(rootView, id);
      if (itemParentCheckoutStoreProductRv == null) {
        break missingId;
      }

      id = R.id.item_parent_checkout_store_products_shipping_fee_tv;
      TextView itemParentCheckoutStoreProductsShippingFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemParentCheckoutStoreProductsShippingFeeTv == null) {
        break missingId;
      }

      id = R.id.item_parent_checkout_store_products_subtotal_tv;
      TextView itemParentCheckoutStoreProductsSubtotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemParentCheckoutStoreProductsSubtotalTv == null) {
        break missingId;
      }

      id = R.id.item_parent_checkout_store_products_total_tv;
      TextView itemParentCheckoutStoreProductsTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemParentCheckoutStoreProductsTotalTv == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. Casting rootView throws if the given view is not a
      // ConstraintLayout.
      return new ItemParentCheckoutRvBinding((ConstraintLayout) rootView, constraintLayout21,
          constraintLayout22, constraintLayout23, constraintLayout24,
          itemParentCheckoutItemsSecondSeparator, itemParentCheckoutItemsSeparator,
          itemParentCheckoutItemsThirdSeparator, itemParentCheckoutPackageCounterTv,
          itemParentCheckoutStoreIv, itemParentCheckoutStoreNameTv, itemParentCheckoutStoreProductRv,
          itemParentCheckoutStoreProductsShippingFeeTv,
          itemParentCheckoutStoreProductsSubtotalTv,
          itemParentCheckoutStoreProductsTotalTv);
    }
    // Example: if item_parent_checkout_store_iv is missing, the earlier checks pass and id holds
    // that id. The message then names it in package:id/item_parent_checkout_store_iv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
