/*
 * Holds typed references to the views of the all-reviews screen layout, so callers can use them
 * without looking each one up again. A caller either lets inflate build the tree from
 * R.layout.activity_all_reviews or passes an already inflated tree to bind. Both paths end in
 * bind, which finds fourteen views by ID and throws a NullPointerException naming the first one
 * that is absent. When all are found, bind hands them to the private constructor. The object only
 * stores these references, and getRoot returns the top ConstraintLayout to use as the content
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityAllReviewsBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot. bind fills it by casting the view it was
   * given, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityAllReviewsBackIv;

  @NonNull
  public final ConstraintLayout activityAllReviewsBackIvContainer;

  @NonNull
  public final CardView activityAllReviewsHeaderContainerCv;

  @NonNull
  public final ConstraintLayout activityAllReviewsHeaderContainerLayout;

  @NonNull
  public final ImageView activityAllReviewsLoadingIv;

  @NonNull
  public final TextView activityAllReviewsRatingDividerTv;

  @NonNull
  public final TextView activityAllReviewsRatingTotalRatingCounterTv;

  @NonNull
  public final TextView activityAllReviewsRatingTotalRatingTv;

  @NonNull
  public final MaterialRatingBar activityAllReviewsRatingbar;

  @NonNull
  public final RecyclerView activityAllReviewsRv;

  @NonNull
  public final TextView activityAllReviewsUserRatingTv;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no public field is ever null.
   */
  private ActivityAllReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityAllReviewsBackIv,
      @NonNull ConstraintLayout activityAllReviewsBackIvContainer,
      @NonNull CardView activityAllReviewsHeaderContainerCv,
      @NonNull ConstraintLayout activityAllReviewsHeaderContainerLayout,
      @NonNull ImageView activityAllReviewsLoadingIv,
      @NonNull TextView activityAllReviewsRatingDividerTv,
      @NonNull TextView activityAllReviewsRatingTotalRatingCounterTv,
      @NonNull TextView activityAllReviewsRatingTotalRatingTv,
      @NonNull MaterialRatingBar activityAllReviewsRatingbar, @NonNull RecyclerView activityAllReviewsRv,
      @NonNull TextView activityAllReviewsUserRatingTv,
      @NonNull ConstraintLayout constraintLayout26, @NonNull ConstraintLayout constraintLayout28,
      @NonNull ConstraintLayout constraintLayout29) {
    this.rootView = rootView;
    this.activityAllReviewsBackIv = activityAllReviewsBackIv;
    this.activityAllReviewsBackIvContainer = activityAllReviewsBackIvContainer;
    this.activityAllReviewsHeaderContainerCv = activityAllReviewsHeaderContainerCv;
    this.activityAllReviewsHeaderContainerLayout = activityAllReviewsHeaderContainerLayout;
    this.activityAllReviewsLoadingIv = activityAllReviewsLoadingIv;
    this.activityAllReviewsRatingDividerTv = activityAllReviewsRatingDividerTv;
    this.activityAllReviewsRatingTotalRatingCounterTv = activityAllReviewsRatingTotalRatingCounterTv;
    this.activityAllReviewsRatingTotalRatingTv = activityAllReviewsRatingTotalRatingTv;
    this.activityAllReviewsRatingbar = activityAllReviewsRatingbar;
    this.activityAllReviewsRv = activityAllReviewsRv;
    this.activityAllReviewsUserRatingTv = activityAllReviewsUserRatingTv;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout28 = constraintLayout28;
    this.constraintLayout29 = constraintLayout29;
  }

  /**
   * Returns the same view that bind received, typed as the layout's top ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated tree gets no layout parameters from a container and is attached
   * nowhere, so the caller must set it as content or add it to a container itself.
   */
  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters that suit that parent. The false flag
   * stops the inflater from attaching the view, so the view it returns is the layout's own root
   * and not the parent; attaching is done below with addView instead.
   */
  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_reviews, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a layout that lacks one of the views is still added to
    // parent before bind throws.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is this layout, for example one the system inflated for the
   * activity.
   */
  @NonNull
  public static ActivityAllReviewsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    // The lookups run in a fixed order and id is overwritten before each one, so after a break it
    // holds the ID that failed. If two views are missing, only the earlier one in this order is
    // reported.
    missingId: {
      id = R.id.activity_all_reviews_back_iv;
      // findChildViewById searches the descendants of rootView, so a view may sit at any depth
      // below the root. The result is cast to the declared type, so a view with this ID but
      // another class raises a ClassCastException here.
      ImageView activityAllReviewsBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsBackIv == null) {
        break missingId;
      }

      id = R.id.activity_all_reviews_back_iv_container;
      ConstraintLayout activityAllReviewsBackIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsBackIvContainer == null) {
        break missingId;
      }

      id = R.id.activity_all_reviews_header_container_cv;
      CardView activityAllReviewsHeaderContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsHeaderContainerCv == null) {
        break missingId;
      }

      id = R.id.activity_all_reviews_header_container_layout;
      ConstraintLayout activityAllReviewsHeaderContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsHeaderContainerLayout == null) {
        break missingId;
      }

      id = R.id.activity_all_reviews_loading_iv;
      ImageView activityAllReviewsLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsLoadingIv == null) {
        break missingId;
      }

      id = R.id.activity_all_reviews_rating_divider_tv;
      TextView activityAllReviewsRatingDividerTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsRatingDividerTv == null) {
        break missingId;
      }

      id = R.id.activity_all_reviews_rating_total_rating_counter_tv;
      TextView activityAllReviewsRatingTotalRatingCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsRatingTotalRatingCounterTv == null) {
        break missingId;
      }

      id = R.id.activity_all_reviews_rating_total_rating_tv;
      TextView activityAllReviewsRatingTotalRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsRatingTotalRatingTv == null) {
        break missingId;
      }

      id = R.id.activity_all_reviews_ratingbar;
      MaterialRatingBar activityAllReviewsRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsRatingbar == null) {
        break missingId;
      }

      id = R.id.activity_all_reviews_rv;
      RecyclerView activityAllReviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsRv == null) {
        break missingId;
      }

      id = R.id.activity_all_reviews_user_rating_tv;
      TextView activityAllReviewsUserRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllReviewsUserRatingTv == null) {
        break missingId;
      }

      id = R.id.constraintLayout26;
      ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout26 == null) {
        break missingId;
      }

      id = R.id.constraintLayout28;
      ConstraintLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout28 == null) {
        break missingId;
      }

      id = R.id.constraintLayout29;
      ConstraintLayout constraintLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout29 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast still throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAllReviewsBinding((ConstraintLayout) rootView, activityAllReviewsBackIv,
          activityAllReviewsBackIvContainer, activityAllReviewsHeaderContainerCv,
          activityAllReviewsHeaderContainerLayout, activityAllReviewsLoadingIv,
          activityAllReviewsRatingDividerTv, activityAllReviewsRatingTotalRatingCounterTv,
          activityAllReviewsRatingTotalRatingTv, activityAllReviewsRatingbar, activityAllReviewsRv,
          activityAllReviewsUserRatingTv, constraintLayout26, constraintLayout28, constraintLayout29);
    }
    // Turns the numeric ID into its resource name, of the form
    // <package>:id/activity_all_reviews_rv, so the message names the absent view. For an ID
    // unknown to these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
