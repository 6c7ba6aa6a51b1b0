/*
 * Holds typed references to the seven views of the category-wise product screen layout: back
 * image, header text, loading and not-found images, the product RecyclerView, a CoordinatorLayout
 * and a CardView. inflate builds the layout and defers to bind, which resolves the views by ID in
 * a fixed order. bind throws a NullPointerException naming the first missing ID, and otherwise
 * stores the views with the root ConstraintLayout returned by getRoot.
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

public final class ActivityCategoryWiseProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityCategoryWiseProductBackIv;

  @NonNull
  public final TextView activityCategoryWiseProductHeaderTv;

  @NonNull
  public final ImageView activityCategoryWiseProductLoadingIv;

  @NonNull
  public final ImageView activityCategoryWiseProductNotFoundIv;

  @NonNull
  public final RecyclerView activityCategoryWiseProductRv;

  @NonNull
  public final CoordinatorLayout activityCategoryWiseProductSnackBarContainer;

  @NonNull
  public final CardView cardView;

  /**
   * Private and called only by bind once every view is found, so each public field is non-null.
   */
  private ActivityCategoryWiseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityCategoryWiseProductBackIv,
      @NonNull TextView activityCategoryWiseProductHeaderTv,
      @NonNull ImageView activityCategoryWiseProductLoadingIv,
      @NonNull ImageView activityCategoryWiseProductNotFoundIv,
      @NonNull RecyclerView activityCategoryWiseProductRv,
      @NonNull CoordinatorLayout activityCategoryWiseProductSnackBarContainer,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.activityCategoryWiseProductBackIv = activityCategoryWiseProductBackIv;
    this.activityCategoryWiseProductHeaderTv = activityCategoryWiseProductHeaderTv;
    this.activityCategoryWiseProductLoadingIv = activityCategoryWiseProductLoadingIv;
    this.activityCategoryWiseProductNotFoundIv = activityCategoryWiseProductNotFoundIv;
    this.activityCategoryWiseProductRv = activityCategoryWiseProductRv;
    this.activityCategoryWiseProductSnackBarContainer = activityCategoryWiseProductSnackBarContainer;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryWiseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only uses parent for layout parameters. The view is added to parent afterwards,
   * and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityCategoryWiseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_wise_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryWiseProductBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    // After a break, id holds the last ID tried, which is the one that failed. Views are checked
    // from the back image to the CardView, so the earliest missing one in that order is named.
    missingId: {
      id = R.id.activity_category_wise_product_back_iv;
      ImageView activityCategoryWiseProductBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryWiseProductBackIv == null) {
        break missingId;
      }

      id = R.id.activity_category_wise_product_header_tv;
      TextView activityCategoryWiseProductHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryWiseProductHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_category_wise_product_loading_iv;
      ImageView activityCategoryWiseProductLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryWiseProductLoadingIv == null) {
        break missingId;
      }

      // Each found view is cast to its declared type, so a view with this ID that is not an
      // ImageView raises a ClassCastException instead of the missing-view error.
      id = R.id.activity_category_wise_product_not_found_iv;
      ImageView activityCategoryWiseProductNotFoundIv = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryWiseProductNotFoundIv == null) {
        break missingId;
      }

      id = R.id.activity_category_wise_product_rv;
      RecyclerView activityCategoryWiseProductRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryWiseProductRv == null) {
        break missingId;
      }

      id = R.id.activity_category_wise_product_snack_bar_container;
      CoordinatorLayout activityCategoryWiseProductSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryWiseProductSnackBarContainer == null) {
        break missingId;
      }

      // The search is limited to the descendants of rootView, so the same ID used in other layouts
      // does not interfere.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast throws a ClassCastException when the root is not a ConstraintLayout, even though
      // every child was found.
      return new ActivityCategoryWiseProductBinding((ConstraintLayout) rootView,
          activityCategoryWiseProductBackIv, activityCategoryWiseProductHeaderTv,
          activityCategoryWiseProductLoadingIv, activityCategoryWiseProductNotFoundIv,
          activityCategoryWiseProductRv, activityCategoryWiseProductSnackBarContainer, cardView);
    }
    // Resolves the failing ID to a name such as <package>:id/activity_category_wise_product_rv for
    // the message. An ID unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
