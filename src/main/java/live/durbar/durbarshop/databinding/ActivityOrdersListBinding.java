/*
 * Wraps the activity_orders_list layout so callers reach its seven required child views through
 * typed final fields instead of repeated lookups. The inflate overloads build the view tree and
 * pass its root to bind, and bind can also be called on a tree the caller already holds. bind
 * resolves every id before it runs the private constructor, so an instance exists only when all
 * seven views were found. The first view it cannot find becomes a NullPointerException that names
 * that view's resource.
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

public final class ActivityOrdersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton activityOrderListBackImageButton;

  @NonNull
  public final ImageView activityOrderListLoadingIv;

  @NonNull
  public final TextView activityOrdersListNoOrderTv;

  @NonNull
  public final ConstraintLayout activityOrdersListRvContainerLayout;

  @NonNull
  public final RecyclerView activityOrdersRv;

  @NonNull
  public final TextView activityWishListHeaderTv;

  @NonNull
  public final CardView cardView;

  /**
   * Private so that bind, which checks every view for null first, is the only way to build an
   * instance; the constructor itself stores the references without any checks.
   */
  private ActivityOrdersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton activityOrderListBackImageButton,
      @NonNull ImageView activityOrderListLoadingIv, @NonNull TextView activityOrdersListNoOrderTv,
      @NonNull ConstraintLayout activityOrdersListRvContainerLayout,
      @NonNull RecyclerView activityOrdersRv, @NonNull TextView activityWishListHeaderTv,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.activityOrderListBackImageButton = activityOrderListBackImageButton;
    this.activityOrderListLoadingIv = activityOrderListLoadingIv;
    this.activityOrdersListNoOrderTv = activityOrdersListNoOrderTv;
    this.activityOrdersListRvContainerLayout = activityOrdersListRvContainerLayout;
    this.activityOrdersRv = activityOrdersRv;
    this.activityWishListHeaderTv = activityWishListHeaderTv;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: nothing is attached, and the layout root gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // always happens in the next step, so root stays the inflated layout root instead of becoming
    // the parent. When attachToParent is true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.activity_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the id
    // just searched for. For example, if the back button and loading image are found but
    // activity_orders_list_no_order_tv is absent, the block exits with id set to that third id,
    // and the later lookups never run.
    missingId: {
      id = R.id.activity_order_list_back_image_button;
      ImageButton activityOrderListBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderListBackImageButton == null) {
        break missingId;
      }

      id = R.id.activity_order_list_loading_iv;
      ImageView activityOrderListLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderListLoadingIv == null) {
        break missingId;
      }

      id = R.id.activity_orders_list_no_order_tv;
      TextView activityOrdersListNoOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityOrdersListNoOrderTv == null) {
        break missingId;
      }

      id = R.id.activity_orders_list_rv_container_layout;
      ConstraintLayout activityOrdersListRvContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOrdersListRvContainerLayout == null) {
        break missingId;
      }

      id = R.id.activity_orders_rv;
      RecyclerView activityOrdersRv = ViewBindings.findChildViewById(rootView, id);
      if (activityOrdersRv == null) {
        break missingId;
      }

      id = R.id.activity_wish_list_header_tv;
      TextView activityWishListHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityWishListHeaderTv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type passed to
      // bind fails here with a ClassCastException, even when all seven children exist.
      return new ActivityOrdersListBinding((ConstraintLayout) rootView,
          activityOrderListBackImageButton, activityOrderListLoadingIv, activityOrdersListNoOrderTv,
          activityOrdersListRvContainerLayout, activityOrdersRv, activityWishListHeaderTv, cardView);
    }
    // Reached only through a break, so id is always the first missing view; getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
