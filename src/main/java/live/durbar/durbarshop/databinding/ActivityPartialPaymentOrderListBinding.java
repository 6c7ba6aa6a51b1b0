/*
 * Binds the activity_partial_payment_order_list layout to seven typed, non-null fields: a header,
 * a back button, a loading image, a no-order text, a list, the list's container and a card. The
 * inflate overloads build the view tree and pass its root to bind, and bind can also work on a
 * tree that was inflated elsewhere. bind looks the views up one by one and constructs the object
 * only after the last lookup succeeds. Any field read on an instance can therefore be used without
 * a null check.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class ActivityPartialPaymentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityPartialPaymentListHeaderTv;

  @NonNull
  public final ImageButton activityPartialPaymentOrderListBackImageButton;

  @NonNull
  public final ImageView activityPartialPaymentOrderListLoadingIv;

  @NonNull
  public final TextView activityPartialPaymentOrderListNoOrderTv;

  @NonNull
  public final RecyclerView activityPartialPaymentOrderListRv;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderListRvContainerLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Parameter order follows the field order, and bind passes its locals in that same order. Two
   * parameters share the TextView type, so swapping them would still compile but would wire the
   * header and the no-order text to the wrong fields.
   */
  private ActivityPartialPaymentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityPartialPaymentListHeaderTv,
      @NonNull ImageButton activityPartialPaymentOrderListBackImageButton,
      @NonNull ImageView activityPartialPaymentOrderListLoadingIv,
      @NonNull TextView activityPartialPaymentOrderListNoOrderTv,
      @NonNull RecyclerView activityPartialPaymentOrderListRv,
      @NonNull ConstraintLayout activityPartialPaymentOrderListRvContainerLayout,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.activityPartialPaymentListHeaderTv = activityPartialPaymentListHeaderTv;
    this.activityPartialPaymentOrderListBackImageButton = activityPartialPaymentOrderListBackImageButton;
    this.activityPartialPaymentOrderListLoadingIv = activityPartialPaymentOrderListLoadingIv;
    this.activityPartialPaymentOrderListNoOrderTv = activityPartialPaymentOrderListNoOrderTv;
    this.activityPartialPaymentOrderListRv = activityPartialPaymentOrderListRv;
    this.activityPartialPaymentOrderListRvContainerLayout = activityPartialPaymentOrderListRvContainerLayout;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartialPaymentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root view carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartialPaymentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the returned view is the layout root, which bind
    // expects. The parent, when given, only shapes the layout params. Attaching is then done by
    // hand with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_partial_payment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartialPaymentOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in a fixed order, starting with activity__partial_payment_list_header_tv. When
    // several views are missing, only the earliest in this order is reported. The others are never
    // searched for, because break leaves the block at once.
    missingId: {
      id = R.id.activity__partial_payment_list_header_tv;
      TextView activityPartialPaymentListHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentListHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_list_back_image_button;
      ImageButton activityPartialPaymentOrderListBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderListBackImageButton == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_list_loading_iv;
      ImageView activityPartialPaymentOrderListLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderListLoadingIv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_list_no_order_tv;
      TextView activityPartialPaymentOrderListNoOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderListNoOrderTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_list_rv;
      RecyclerView activityPartialPaymentOrderListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderListRv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_list_rv_container_layout;
      ConstraintLayout activityPartialPaymentOrderListRvContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderListRvContainerLayout == null) {
        break missingId;
      }

      // The last check; once cardView is found, every local is non-null, and the return below can
      // safely build the binding.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind accepts only trees whose root has that
      // type; anything else throws a ClassCastException instead of the missing-view error.
      return new ActivityPartialPaymentOrderListBinding((ConstraintLayout) rootView,
          activityPartialPaymentListHeaderTv, activityPartialPaymentOrderListBackImageButton,
          activityPartialPaymentOrderListLoadingIv, activityPartialPaymentOrderListNoOrderTv,
          activityPartialPaymentOrderListRv, activityPartialPaymentOrderListRvContainerLayout,
          cardView);
    }
    // Only a break gets here, so id names the first view that was not found; getResourceName
    // renders it as a package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
