/*
 * Binds the activity_wish_list layout's views to typed fields. inflate builds the tree from
 * R.layout.activity_wish_list, optionally adds it to a parent, and passes the root to bind. bind
 * finds seven required child views by ID in a fixed order and then passes them, with the root, to
 * the private constructor. Once built, a binding's references cannot change, and the static
 * methods keep no state between calls.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

/**
 * Every instance comes from bind through the private constructor, so all seven public fields are
 * non-null.
 */
public final class ActivityWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is an ImageButton, so the view with its ID must be an ImageButton or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton activityWishListBackImageButton;

  @NonNull
  public final TextView activityWishListHeaderTv;

  @NonNull
  public final ImageView activityWishListNoProductFoundIv;

  @NonNull
  public final ConstraintLayout activityWishListProductContainer;

  @NonNull
  public final RecyclerView activityWishListProductRv;

  @NonNull
  public final CoordinatorLayout activityWishListProductSnackBarContainer;

  @NonNull
  public final CardView cardView;

  private ActivityWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton activityWishListBackImageButton,
      @NonNull TextView activityWishListHeaderTv,
      @NonNull ImageView activityWishListNoProductFoundIv,
      @NonNull ConstraintLayout activityWishListProductContainer,
      @NonNull RecyclerView activityWishListProductRv,
      @NonNull CoordinatorLayout activityWishListProductSnackBarContainer,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.activityWishListBackImageButton = activityWishListBackImageButton;
    this.activityWishListHeaderTv = activityWishListHeaderTv;
    this.activityWishListNoProductFoundIv = activityWishListNoProductFoundIv;
    this.activityWishListProductContainer = activityWishListProductContainer;
    this.activityWishListProductRv = activityWishListProductRv;
    this.activityWishListProductSnackBarContainer = activityWishListProductSnackBarContainer;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout instead of View.
    return rootView;
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_wish_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup, the break skips the return at the end of this block, leaving id holding
    // the missing view's ID for the throw below.
    missingId: {
      // For example, if both this view and cardView are missing, only
      // activity_wish_list_back_image_button is reported, because the block stops at the first
      // lookup.
      id = R.id.activity_wish_list_back_image_button;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no view has the ID.
      ImageButton activityWishListBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (activityWishListBackImageButton == null) {
        break missingId;
      }

      id = R.id.activity_wish_list_header_tv;
      TextView activityWishListHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityWishListHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_wish_list_no_product_found_iv;
      ImageView activityWishListNoProductFoundIv = ViewBindings.findChildViewById(rootView, id);
      if (activityWishListNoProductFoundIv == null) {
        break missingId;
      }

      id = R.id.activity_wish_list_product_container;
      ConstraintLayout activityWishListProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityWishListProductContainer == null) {
        break missingId;
      }

      id = R.id.activity_wish_list_product_rv;
      RecyclerView activityWishListProductRv = ViewBindings.findChildViewById(rootView, id);
      if (activityWishListProductRv == null) {
        break missingId;
      }

      id = R.id.activity_wish_list_product_snack_bar_container;
      CoordinatorLayout activityWishListProductSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityWishListProductSnackBarContainer == null) {
        break missingId;
      }

      // Checked last, cardView is named in the exception only after the six earlier views have all
      // been found.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException.
      return new ActivityWishListBinding((ConstraintLayout) rootView,
          activityWishListBackImageButton, activityWishListHeaderTv,
          activityWishListNoProductFoundIv, activityWishListProductContainer,
          activityWishListProductRv, activityWishListProductSnackBarContainer, cardView);
    }
    // getResourceName gives a package:type/entry name, so the message names the ID from the layout
    // file rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
