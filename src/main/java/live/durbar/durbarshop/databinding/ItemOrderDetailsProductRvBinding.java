/*
 * Inflates the order-details product row layout, finds its child views, and holds each one in a
 * final field so callers can reach it without repeated lookups. Control runs from either inflate
 * overload into bind, and bind passes the found views to the private constructor. A caller that
 * already has an inflated view can call bind directly. Every field is set once in the constructor
 * and never changes. If any expected child is absent, no binding is produced and bind throws
 * instead.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

/**
 * Instances come only from bind, which checks each view for null before calling the constructor,
 * so each public field can be used without a null check for as long as the binding lives.
 */
public final class ItemOrderDetailsProductRvBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it was given to that class. It is kept
   * private and exposed through getRoot, so callers add or return that view rather than reading
   * the field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final ConstraintLayout itemInvoicePaymentMethodContainer;

  @NonNull
  public final TextView itemInvoicePaymentMethodTv;

  @NonNull
  public final TextView itemInvoiceProductCountTv;

  @NonNull
  public final ConstraintLayout itemInvoiceProductDiscountedPriceContainer;

  @NonNull
  public final TextView itemInvoiceProductDiscountedPriceTv;

  /**
   * RoundedImageView is a library class, not a platform widget. Because bind assigns the lookup
   * result to this type, the layout must hold a RoundedImageView, or a subclass of it, under this
   * id, or a ClassCastException is thrown.
   */
  @NonNull
  public final RoundedImageView itemInvoiceProductImageIv;

  @NonNull
  public final TextView itemInvoiceProductOrderStatus;

  @NonNull
  public final ConstraintLayout itemInvoiceProductQuantityContainer;

  @NonNull
  public final TextView itemInvoiceProductQuantityTv;

  @NonNull
  public final ConstraintLayout itemInvoiceProductStoreContainer;

  @NonNull
  public final TextView itemInvoiceProductStoreTv;

  @NonNull
  public final TextView itemInvoiceProductTitleTv;

  @NonNull
  public final ConstraintLayout itemInvoiceProductTotalPriceContainer;

  @NonNull
  public final TextView itemInvoiceProductTotalPriceTv;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView totalPriceTitleTv;

  /**
   * Parameters come in the same order as bind's lookups and its constructor call. Adding a view
   * means changing the field, this list and that call together.
   */
  private ItemOrderDetailsProductRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout30,
      @NonNull ConstraintLayout itemInvoicePaymentMethodContainer,
      @NonNull TextView itemInvoicePaymentMethodTv, @NonNull TextView itemInvoiceProductCountTv,
      @NonNull ConstraintLayout itemInvoiceProductDiscountedPriceContainer,
      @NonNull TextView itemInvoiceProductDiscountedPriceTv,
      @NonNull RoundedImageView itemInvoiceProductImageIv,
      @NonNull TextView itemInvoiceProductOrderStatus,
      @NonNull ConstraintLayout itemInvoiceProductQuantityContainer,
      @NonNull TextView itemInvoiceProductQuantityTv,
      @NonNull ConstraintLayout itemInvoiceProductStoreContainer,
      @NonNull TextView itemInvoiceProductStoreTv, @NonNull TextView itemInvoiceProductTitleTv,
      @NonNull ConstraintLayout itemInvoiceProductTotalPriceContainer,
      @NonNull TextView itemInvoiceProductTotalPriceTv, @NonNull TextView textView18,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView totalPriceTitleTv) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout30 = constraintLayout30;
    this.itemInvoicePaymentMethodContainer = itemInvoicePaymentMethodContainer;
    this.itemInvoicePaymentMethodTv = itemInvoicePaymentMethodTv;
    this.itemInvoiceProductCountTv = itemInvoiceProductCountTv;
    this.itemInvoiceProductDiscountedPriceContainer = itemInvoiceProductDiscountedPriceContainer;
    this.itemInvoiceProductDiscountedPriceTv = itemInvoiceProductDiscountedPriceTv;
    this.itemInvoiceProductImageIv = itemInvoiceProductImageIv;
    this.itemInvoiceProductOrderStatus = itemInvoiceProductOrderStatus;
    this.itemInvoiceProductQuantityContainer = itemInvoiceProductQuantityContainer;
    this.itemInvoiceProductQuantityTv = itemInvoiceProductQuantityTv;
    this.itemInvoiceProductStoreContainer = itemInvoiceProductStoreContainer;
    this.itemInvoiceProductStoreTv = itemInvoiceProductStoreTv;
    this.itemInvoiceProductTitleTv = itemInvoiceProductTitleTv;
    this.itemInvoiceProductTotalPriceContainer = itemInvoiceProductTotalPriceContainer;
    this.itemInvoiceProductTotalPriceTv = itemInvoiceProductTotalPriceTv;
    this.textView18 = textView18;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.totalPriceTitleTv = totalPriceTitleTv;
  }

  /**
   * Returns the root view the other fields were found under. This is the view to add to a parent
   * or hand to a list's view holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build layout params. The root's
   * layout_ attributes are therefore not applied until the view is added to a parent that sets
   * them.
   */
  @NonNull
  public static ItemOrderDetailsProductRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching layout params; attaching is
   * always false there. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemOrderDetailsProductRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_product_rv, parent, false);
    // Attaching by hand after inflating means the returned binding always wraps the layout's own
    // root. Letting the inflater attach would make it return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not fail on missing ids; a layout that lacks a child only fails here,
    // when bind throws.
    return bind(root);
  }

  /**
   * Looks up each child id in turn and builds the binding only when all of them are found. The
   * first missing id ends the search and is reported by name.
   */
  @NonNull
  public static ItemOrderDetailsProductRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block while id still holds the id just tried. That id
    // is how the code after the block knows which view was missing.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches the children of rootView, not rootView itself. A view of the
      // wrong class under this id fails at this assignment with a ClassCastException, not at the
      // null check.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      id = R.id.item_invoice_payment_method_container;
      ConstraintLayout itemInvoicePaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoicePaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.item_invoice_payment_method_tv;
      TextView itemInvoicePaymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoicePaymentMethodTv == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_count_tv;
      TextView itemInvoiceProductCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductCountTv == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_discounted_price_container;
      ConstraintLayout itemInvoiceProductDiscountedPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductDiscountedPriceContainer == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_discounted_price_tv;
      TextView itemInvoiceProductDiscountedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductDiscountedPriceTv == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_image_iv;
      RoundedImageView itemInvoiceProductImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductImageIv == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_order_status;
      TextView itemInvoiceProductOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductOrderStatus == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_quantity_container;
      ConstraintLayout itemInvoiceProductQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductQuantityContainer == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_quantity_tv;
      TextView itemInvoiceProductQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductQuantityTv == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_store_container;
      ConstraintLayout itemInvoiceProductStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductStoreContainer == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_store_tv;
      TextView itemInvoiceProductStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductStoreTv == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_title_tv;
      TextView itemInvoiceProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductTitleTv == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_total_price_container;
      ConstraintLayout itemInvoiceProductTotalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductTotalPriceContainer == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_total_price_tv;
      TextView itemInvoiceProductTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.total_price_title_tv;
      TextView totalPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws a ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new ItemOrderDetailsProductRvBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout30, itemInvoicePaymentMethodContainer, itemInvoicePaymentMethodTv,
          itemInvoiceProductCountTv, itemInvoiceProductDiscountedPriceContainer,
          itemInvoiceProductDiscountedPriceTv, itemInvoiceProductImageIv,
          itemInvoiceProductOrderStatus, itemInvoiceProductQuantityContainer,
          itemInvoiceProductQuantityTv, itemInvoiceProductStoreContainer, itemInvoiceProductStoreTv,
          itemInvoiceProductTitleTv, itemInvoiceProductTotalPriceContainer,
          itemInvoiceProductTotalPriceTv, textView18, textView22, textView23, textView24,
          totalPriceTitleTv);
    }
    // Example: if item_invoice_product_store_tv is absent, all earlier checks pass and id holds
    // that id. The message then ends in the package name, a colon, and
    // id/item_invoice_product_store_tv. getResourceName itself throws if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller either gets a complete binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
