/*
 * Binds the search screen layout to typed fields. These cover a SearchView with its card and
 * container, a results RecyclerView with its container, the activitySearchResultProgressBar
 * ImageView, a product-not-found container and a CoordinatorLayout for snack bars. Callers obtain
 * an instance through either inflate overload or directly through bind on an existing view, and
 * every path runs the same eight ID lookups. A missing view stops binding with a
 * NullPointerException naming its ID.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Distinct from the three ConstraintLayout fields below: it is the view passed to bind, not one
   * found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView activitySearchHeaderSvContainerCv;

  @NonNull
  public final ConstraintLayout activitySearchProductNotFoundContainer;

  @NonNull
  public final ImageView activitySearchResultProgressBar;

  @NonNull
  public final RecyclerView activitySearchResultRv;

  @NonNull
  public final ConstraintLayout activitySearchResultRvContainer;

  @NonNull
  public final CoordinatorLayout activitySearchResultSnackBarContainer;

  @NonNull
  public final SearchView activitySearchSv;

  @NonNull
  public final ConstraintLayout activitySearchSvContainer;

  /**
   * Private; reachable only from bind once all eight views are non-null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView activitySearchHeaderSvContainerCv,
      @NonNull ConstraintLayout activitySearchProductNotFoundContainer,
      @NonNull ImageView activitySearchResultProgressBar,
      @NonNull RecyclerView activitySearchResultRv,
      @NonNull ConstraintLayout activitySearchResultRvContainer,
      @NonNull CoordinatorLayout activitySearchResultSnackBarContainer,
      @NonNull SearchView activitySearchSv, @NonNull ConstraintLayout activitySearchSvContainer) {
    this.rootView = rootView;
    this.activitySearchHeaderSvContainerCv = activitySearchHeaderSvContainerCv;
    this.activitySearchProductNotFoundContainer = activitySearchProductNotFoundContainer;
    this.activitySearchResultProgressBar = activitySearchResultProgressBar;
    this.activitySearchResultRv = activitySearchResultRv;
    this.activitySearchResultRvContainer = activitySearchResultRvContainer;
    this.activitySearchResultSnackBarContainer = activitySearchResultSnackBarContainer;
    this.activitySearchSv = activitySearchSv;
    this.activitySearchSvContainer = activitySearchSvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout's own root as the return value. Attaching, when asked,
    // is done by the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Setting id before each search lets the code after the block report the exact view that was
    // absent. The order here decides which ID is named when more than one is missing. For example,
    // with both the card and the SearchView gone, only activity_search_header_sv_container_cv is
    // reported.
    missingId: {
      id = R.id.activity_search_header_sv_container_cv;
      CardView activitySearchHeaderSvContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchHeaderSvContainerCv == null) {
        break missingId;
      }

      id = R.id.activity_search_product_not_found_container;
      ConstraintLayout activitySearchProductNotFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchProductNotFoundContainer == null) {
        break missingId;
      }

      id = R.id.activity_search_result_progress_bar;
      ImageView activitySearchResultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_search_result_rv;
      RecyclerView activitySearchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultRv == null) {
        break missingId;
      }

      id = R.id.activity_search_result_rv_container;
      ConstraintLayout activitySearchResultRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultRvContainer == null) {
        break missingId;
      }

      id = R.id.activity_search_result_snack_bar_container;
      CoordinatorLayout activitySearchResultSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultSnackBarContainer == null) {
        break missingId;
      }

      id = R.id.activity_search_sv;
      SearchView activitySearchSv = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchSv == null) {
        break missingId;
      }

      id = R.id.activity_search_sv_container;
      ConstraintLayout activitySearchSvContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchSvContainer == null) {
        break missingId;
      }

      // Only reached when no break ran. The ConstraintLayout cast on the root is unchecked and
      // throws ClassCastException for another root type.
      return new ActivitySearchBinding((ConstraintLayout) rootView,
          activitySearchHeaderSvContainerCv, activitySearchProductNotFoundContainer,
          activitySearchResultProgressBar, activitySearchResultRv, activitySearchResultRvContainer,
          activitySearchResultSnackBarContainer, activitySearchSv, activitySearchSvContainer);
    }
    // getResourceName maps the failing int ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
