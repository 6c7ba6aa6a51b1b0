/*
 * Exposes the children of the item_partial_order_payment_details_rv layout as typed, non-null
 * fields. The two inflate overloads create the layout and route the root into bind, which can also
 * take a root the caller inflated elsewhere. bind searches for seventeen required children in
 * declaration order and stops at the first one that is not found, reporting its resource name in a
 * NullPointerException. Callers then read or update the views through the public final fields.
 * getRoot gives back the row's root for adapters or parents that need the whole item.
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

import live.durbar.durbarshop.R;

/**
 * Holds eighteen view references: the root plus seventeen children. All of them are fixed at
 * construction, so one instance belongs to exactly one inflated item and cannot be re-pointed at
 * another.
 */
public final class ItemPartialOrderPaymentDetailsRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields here come in container and text pairs, such as the charge-ID, order-date,
   * paid-amount and payment-channel entries. The container and its text view are looked up
   * separately, so both must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout itemPartialPaymentDetailsChargeIdContainer;

  @NonNull
  public final TextView itemPartialPaymentDetailsChargeIdTv;

  @NonNull
  public final TextView itemPartialPaymentDetailsCountTv;

  @NonNull
  public final ConstraintLayout itemPartialPaymentOrderDetailsOrderDateContainer;

  @NonNull
  public final TextView itemPartialPaymentOrderDetailsOrderDateTv;

  @NonNull
  public final ConstraintLayout itemPartialPaymentOrderDetailsPaidAmountContainer;

  @NonNull
  public final TextView itemPartialPaymentOrderDetailsPaidAmountTv;

  @NonNull
  public final ConstraintLayout itemPartialPaymentOrderDetailsPaymentChannelContainer;

  @NonNull
  public final TextView itemPartialPaymentOrderDetailsPaymentChannelTv;

  @NonNull
  public final TextView itemPartialPaymentOrdersDetailsPaymentStatusTv;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this private constructor, and only once every child has been found. Its
   * argument order must match the order of the call at the end of bind, because most parameters
   * share a type and a swap would still compile.
   */
  private ItemPartialOrderPaymentDetailsRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout19,
      @NonNull ConstraintLayout itemPartialPaymentDetailsChargeIdContainer,
      @NonNull TextView itemPartialPaymentDetailsChargeIdTv,
      @NonNull TextView itemPartialPaymentDetailsCountTv,
      @NonNull ConstraintLayout itemPartialPaymentOrderDetailsOrderDateContainer,
      @NonNull TextView itemPartialPaymentOrderDetailsOrderDateTv,
      @NonNull ConstraintLayout itemPartialPaymentOrderDetailsPaidAmountContainer,
      @NonNull TextView itemPartialPaymentOrderDetailsPaidAmountTv,
      @NonNull ConstraintLayout itemPartialPaymentOrderDetailsPaymentChannelContainer,
      @NonNull TextView itemPartialPaymentOrderDetailsPaymentChannelTv,
      @NonNull TextView itemPartialPaymentOrdersDetailsPaymentStatusTv,
      @NonNull TextView textView22, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull View view5) {
    this.rootView = rootView;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout19 = constraintLayout19;
    this.itemPartialPaymentDetailsChargeIdContainer = itemPartialPaymentDetailsChargeIdContainer;
    this.itemPartialPaymentDetailsChargeIdTv = itemPartialPaymentDetailsChargeIdTv;
    this.itemPartialPaymentDetailsCountTv = itemPartialPaymentDetailsCountTv;
    this.itemPartialPaymentOrderDetailsOrderDateContainer = itemPartialPaymentOrderDetailsOrderDateContainer;
    this.itemPartialPaymentOrderDetailsOrderDateTv = itemPartialPaymentOrderDetailsOrderDateTv;
    this.itemPartialPaymentOrderDetailsPaidAmountContainer = itemPartialPaymentOrderDetailsPaidAmountContainer;
    this.itemPartialPaymentOrderDetailsPaidAmountTv = itemPartialPaymentOrderDetailsPaidAmountTv;
    this.itemPartialPaymentOrderDetailsPaymentChannelContainer = itemPartialPaymentOrderDetailsPaymentChannelContainer;
    this.itemPartialPaymentOrderDetailsPaymentChannelTv = itemPartialPaymentOrderDetailsPaymentChannelTv;
    this.itemPartialPaymentOrdersDetailsPaymentStatusTv = itemPartialPaymentOrdersDetailsPaymentStatusTv;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout because bind casts it before
    // construction.
    return rootView;
  }

  @NonNull
  public static ItemPartialOrderPaymentDetailsRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root's layout params are then not built for any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartialOrderPaymentDetailsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. Attaching is handled separately below, so bind always
    // receives the inflated item root itself.
    View root = inflater.inflate(R.layout.item_partial_order_payment_details_rv, parent, false);
    // With attachToParent true, a null parent leads to a NullPointerException from addView.
    // Callers that attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after the optional attach, but they search only under root, so attaching
    // does not change what bind finds.
    return bind(root);
  }

  @NonNull
  public static ItemPartialOrderPaymentDetailsRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All seventeen null checks break out of this block to the shared error path. Only a run with
    // no break reaches the return inside it.
    missingId: {
      // Each step first stores the ID it is about to search for. After any break, id therefore
      // identifies exactly the lookup that returned null.
      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      // Containers are checked before their inner text views. If both the charge-ID container and
      // its text view were missing, the error would name the container.
      id = R.id.item_partial_payment_details_charge_id_container;
      ConstraintLayout itemPartialPaymentDetailsChargeIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentDetailsChargeIdContainer == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_details_charge_id_tv;
      TextView itemPartialPaymentDetailsChargeIdTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentDetailsChargeIdTv == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_details_count_tv;
      TextView itemPartialPaymentDetailsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentDetailsCountTv == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_order_details_order_date_container;
      ConstraintLayout itemPartialPaymentOrderDetailsOrderDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrderDetailsOrderDateContainer == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_order_details_order_date_tv;
      TextView itemPartialPaymentOrderDetailsOrderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrderDetailsOrderDateTv == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_order_details_paid_amount_container;
      ConstraintLayout itemPartialPaymentOrderDetailsPaidAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrderDetailsPaidAmountContainer == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_order_details_paid_amount_tv;
      TextView itemPartialPaymentOrderDetailsPaidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrderDetailsPaidAmountTv == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_order_details_payment_channel_container;
      ConstraintLayout itemPartialPaymentOrderDetailsPaymentChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrderDetailsPaymentChannelContainer == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_order_details_payment_channel_tv;
      TextView itemPartialPaymentOrderDetailsPaymentChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrderDetailsPaymentChannelTv == null) {
        break missingId;
      }

      id = R.id.item_partial_payment_orders_details_payment_status_tv;
      TextView itemPartialPaymentOrdersDetailsPaymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartialPaymentOrdersDetailsPaymentStatusTv == null) {
        break missingId;
      }

      // The remaining lookups past the named views keep the same rule: all are required, and a
      // layout edit that drops any of them makes bind throw at run time rather than fail at build
      // time.
      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast is unchecked. If the layout's root were changed to something other than a
      // ConstraintLayout, this line would throw ClassCastException even though every child was
      // found.
      return new ItemPartialOrderPaymentDetailsRvBinding((ConstraintLayout) rootView,
          constraintLayout17, constraintLayout19, itemPartialPaymentDetailsChargeIdContainer,
          itemPartialPaymentDetailsChargeIdTv, itemPartialPaymentDetailsCountTv,
          itemPartialPaymentOrderDetailsOrderDateContainer, itemPartialPaymentOrderDetailsOrderDateTv,
          itemPartialPaymentOrderDetailsPaidAmountContainer,
          itemPartialPaymentOrderDetailsPaidAmountTv,
          itemPartialPaymentOrderDetailsPaymentChannelContainer,
          itemPartialPaymentOrderDetailsPaymentChannelTv,
          itemPartialPaymentOrdersDetailsPaymentStatusTv, textView22, textView26, textView27,
          textView28, view5);
    }
    // getResourceName expands the stored integer ID into its package:type/entry form, so the
    // message carries the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name. For example, a missing paid-amount text
    // view yields a name ending in id/item_partial_payment_order_details_paid_amount_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
