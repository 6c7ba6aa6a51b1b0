/*
 * Binds the activity_product_list layout to six required child views: a back image, a header text,
 * a not-found image, a list, a CoordinatorLayout container and a card. Creation always ends in
 * bind, either directly or after inflate builds the tree. bind resolves each id in turn and builds
 * the instance only when all six are present. If one is missing, it throws a NullPointerException
 * that names the first missing id.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityProductListBackIv;

  @NonNull
  public final TextView activityProductListHeaderTv;

  @NonNull
  public final ImageView activityProductListProductNotFoundIv;

  @NonNull
  public final RecyclerView activityProductListRv;

  @NonNull
  public final CoordinatorLayout activityProductListSnackBarContainer;

  @NonNull
  public final CardView cardView;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ActivityProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityProductListBackIv,
      @NonNull TextView activityProductListHeaderTv,
      @NonNull ImageView activityProductListProductNotFoundIv,
      @NonNull RecyclerView activityProductListRv,
      @NonNull CoordinatorLayout activityProductListSnackBarContainer,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.activityProductListBackIv = activityProductListBackIv;
    this.activityProductListHeaderTv = activityProductListHeaderTv;
    this.activityProductListProductNotFoundIv = activityProductListProductNotFoundIv;
    this.activityProductListRv = activityProductListRv;
    this.activityProductListSnackBarContainer = activityProductListSnackBarContainer;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own root view, and bind can
    // cast it. Attaching, when requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each lookup assigns id before searching, so a break leaves the searched id behind. For
    // example, if the back image and header are found but the RecyclerView is missing, id ends as
    // R.id.activity_product_list_rv, and the container and card lookups are skipped.
    missingId: {
      id = R.id.activity_product_list_back_iv;
      ImageView activityProductListBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityProductListBackIv == null) {
        break missingId;
      }

      id = R.id.activity_product_list_header_tv;
      TextView activityProductListHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityProductListHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_product_list_product_not_found_iv;
      ImageView activityProductListProductNotFoundIv = ViewBindings.findChildViewById(rootView, id);
      if (activityProductListProductNotFoundIv == null) {
        break missingId;
      }

      id = R.id.activity_product_list_rv;
      RecyclerView activityProductListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityProductListRv == null) {
        break missingId;
      }

      id = R.id.activity_product_list_snack_bar_container;
      CoordinatorLayout activityProductListSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityProductListSnackBarContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; bind on a view of any other root type ends in a
      // ClassCastException, not a missing-view error.
      return new ActivityProductListBinding((ConstraintLayout) rootView,
          activityProductListBackIv, activityProductListHeaderTv,
          activityProductListProductNotFoundIv, activityProductListRv,
          activityProductListSnackBarContainer, cardView);
    }
    // Only a break reaches this line, so id is the first missing view; its resource name, in
    // package:type/entry form, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
