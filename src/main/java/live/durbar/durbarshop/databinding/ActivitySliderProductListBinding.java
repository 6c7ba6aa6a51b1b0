/*
 * Binds the slider product list layout to typed non-null fields: a ConstraintLayout root holding a
 * header TextView, a RecyclerView, a CoordinatorLayout for snack bars and a CardView. inflate
 * always ends in bind, which finds the four views by ID in a fixed order. bind either builds the
 * binding or throws a NullPointerException naming the first missing ID.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySliderProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitySliderMultipleProductListHeaderTv;

  @NonNull
  public final RecyclerView activitySliderMultipleProductListRv;

  @NonNull
  public final CoordinatorLayout activitySliderMultipleProductListSnackBarContainer;

  @NonNull
  public final CardView cardView;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private ActivitySliderProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitySliderMultipleProductListHeaderTv,
      @NonNull RecyclerView activitySliderMultipleProductListRv,
      @NonNull CoordinatorLayout activitySliderMultipleProductListSnackBarContainer,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.activitySliderMultipleProductListHeaderTv = activitySliderMultipleProductListHeaderTv;
    this.activitySliderMultipleProductListRv = activitySliderMultipleProductListRv;
    this.activitySliderMultipleProductListSnackBarContainer = activitySliderMultipleProductListSnackBarContainer;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root to add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns this layout's root. parent only contributes
    // layout params and is added to by hand only when attachToParent is true, which then requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.activity_slider_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderProductListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the failed
    // view. With the header present and the RecyclerView missing, id ends as
    // R.id.activity_slider_multiple_product_list_rv and cardView is never searched.
    missingId: {
      id = R.id.activity_slider_multiple_product_list_header_tv;
      TextView activitySliderMultipleProductListHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySliderMultipleProductListHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_slider_multiple_product_list_rv;
      RecyclerView activitySliderMultipleProductListRv = ViewBindings.findChildViewById(rootView, id);
      if (activitySliderMultipleProductListRv == null) {
        break missingId;
      }

      id = R.id.activity_slider_multiple_product_list_snack_bar_container;
      CoordinatorLayout activitySliderMultipleProductListSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySliderMultipleProductListSnackBarContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Only reached when no break ran. The cast assumes the layout root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ActivitySliderProductListBinding((ConstraintLayout) rootView,
          activitySliderMultipleProductListHeaderTv, activitySliderMultipleProductListRv,
          activitySliderMultipleProductListSnackBarContainer, cardView);
    }
    // Turns the failing ID into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
