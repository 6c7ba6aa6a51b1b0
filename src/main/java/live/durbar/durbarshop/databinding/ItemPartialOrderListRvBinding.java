/*
 * Binds the views of the item_partial_order_list_rv layout to typed fields so callers can reach
 * each child without calling findViewById themselves. Either inflate overload creates the layout
 * and passes the new root to bind, or a caller hands an already-inflated root straight to bind.
 * bind looks up ten required children in a fixed order and builds the binding only if every one
 * exists. Otherwise it throws a NullPointerException that names the first missing ID. Once built,
 * the binding only holds final references and keeps no other state.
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

import live.durbar.durbarshop.R;

/**
 * Each instance pairs one inflated row root with the children found under it. Fields are assigned
 * once in the constructor and never changed, so a binding stays tied to the views it was built
 * from.
 */
public final class ItemPartialOrderListRvBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root can only come from the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final TextView itemPartialPaymentOrdersOrderDate;

  @NonNull
  public final TextView itemPartialPaymentOrdersOrderIdTv;

  @NonNull
  public final TextView itemPartialPaymentOrdersOrderStatusTv;

  @NonNull
  public final TextView itemPartialPaymentOrdersPayableTotalTv;

  @NonNull
  public final LinearLayout itemPartialPaymentOrdersRemainingAmountContainer;

  @NonNull
  public final TextView itemPartialPaymentOrdersRemainingAmountTv;

  @NonNull
  public final TextView itemPartialPaymentOrdersShowDetailsTv;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final View view5;

  private ItemPartialOrderListRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout17,
      @NonNull TextView itemPartialPaymentOrdersOrderDate,
      @NonNull TextView itemPartialPaymentOrdersOrderIdTv,
      @NonNull TextView itemPartialPaymentOrdersOrderStatusTv,
      @NonNull TextView itemPartialPaymentOrdersPayableTotalTv,
      @NonNull LinearLayout itemPartialPaymentOrdersRemainingAmountContainer,
      @NonNull TextView itemPartialPaymentOrdersRemainingAmountTv,
      @NonNull TextView itemPartialPaymentOrdersShowDetailsTv, @NonNull TextView textView22,
      @NonNull View view5) {
    this.rootView = rootView;
    this.constraintLayout17 = constraintLayout17;
    this.itemPartialPaymentOrdersOrderDate = itemPartialPaymentOrdersOrderDate;
    this.itemPartialPaymentOrdersOrderIdTv = itemPartialPaymentOrdersOrderIdTv;
    this.itemPartialPaymentOrdersOrderStatusTv = itemPartialPaymentOrdersOrderStatusTv;
    this.itemPartialPaymentOrdersPayableTotalTv = itemPartialPaymentOrdersPayableTotalTv;
    this.itemPartialPaymentOrdersRemainingAmountContainer = itemPartialPaymentOrdersRemainingAmountContainer;
    this.itemPartialPaymentOrdersRemainingAmountTv = itemPartialPaymentOrdersRemainingAmountTv;
    this.itemPartialPaymentOrdersShowDetailsTv = itemPartialPaymentOrdersShowDetailsTv;
    this.textView22 = textView22;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartialOrderListRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root layout params are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartialOrderListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. The parent is
    // still passed so the root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.item_partial_order_list_rv, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so the lookups behave the same
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ItemPartialOrderListRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared failure exit. A break skips the constructor
    // call and falls through to the throw below, with id still holding the ID that failed.
    missingId: {
      // id is overwritten before each lookup, so it always names the most recent search. Only the
      // first missing view in this order is reported.
      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_orders_order_date;
      TextView itemPartialPaymentOrdersOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrdersOrderDate == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_orders_order_id_tv;
      TextView itemPartialPaymentOrdersOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrdersOrderIdTv == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_orders_order_status_tv;
      TextView itemPartialPaymentOrdersOrderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrdersOrderStatusTv == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_orders_payable_total_tv;
      TextView itemPartialPaymentOrdersPayableTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrdersPayableTotalTv == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_orders_remaining_amount_container;
      LinearLayout itemPartialPaymentOrdersRemainingAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrdersRemainingAmountContainer == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_orders_remaining_amount_tv;
      TextView itemPartialPaymentOrdersRemainingAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrdersRemainingAmountTv == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_orders_show_details_tv;
      TextView itemPartialPaymentOrdersShowDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrdersShowDetailsTv == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemPartialOrderListRvBinding((ConstraintLayout) rootView, constraintLayout17,
          itemPartialPaymentOrdersOrderDate, itemPartialPaymentOrdersOrderIdTv,
          itemPartialPaymentOrdersOrderStatusTv, itemPartialPaymentOrdersPayableTotalTv,
          itemPartialPaymentOrdersRemainingAmountContainer,
          itemPartialPaymentOrdersRemainingAmountTv, itemPartialPaymentOrdersShowDetailsTv,
          textView22, view5);
    }
    // Turns the numeric ID left by the failed lookup into its readable package:type/entry name.
    // For example, if only the remaining-amount text view were absent, the name would end in
    // id/item_partial_payment_orders_remaining_amount_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means some required child was absent, so the layout file and this binding
    // no longer match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
