/*
 * Binds the address-list layout. inflate builds R.layout.activity_address_list and passes its root
 * to bind, which finds the add and back icons, the no-data container, the list, the header text
 * and the card by id. All six must exist; otherwise the first missing one is named in a
 * NullPointerException and no binding is returned. The root itself must be a ConstraintLayout, and
 * getRoot returns it.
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

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityAddressListAddIv;

  @NonNull
  public final ImageView activityAddressListBackIv;

  /**
   * Bound alongside the list. Nothing in this class switches visibility between the two.
   */
  @NonNull
  public final ConstraintLayout activityAddressListNoDataContainer;

  @NonNull
  public final RecyclerView activityAddressListRv;

  @NonNull
  public final TextView activityCategoryWiseProductHeaderTv;

  @NonNull
  public final CardView cardView;

  private ActivityAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityAddressListAddIv, @NonNull ImageView activityAddressListBackIv,
      @NonNull ConstraintLayout activityAddressListNoDataContainer,
      @NonNull RecyclerView activityAddressListRv,
      @NonNull TextView activityCategoryWiseProductHeaderTv, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.activityAddressListAddIv = activityAddressListAddIv;
    this.activityAddressListBackIv = activityAddressListBackIv;
    this.activityAddressListNoDataContainer = activityAddressListNoDataContainer;
    this.activityAddressListRv = activityAddressListRv;
    this.activityCategoryWiseProductHeaderTv = activityCategoryWiseProductHeaderTv;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent.
    // When attaching is requested, the view is added manually afterwards.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the error message: if several ids are missing, the first in this
      // sequence is reported.
      id = R.id.activity_address_list_add_iv;
      ImageView activityAddressListAddIv = ViewBindings.findChildViewById(rootView, id);
      if (activityAddressListAddIv == null) {
        break missingId;
      }

      id = R.id.activity_address_list_back_iv;
      ImageView activityAddressListBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityAddressListBackIv == null) {
        break missingId;
      }

      id = R.id.activity_address_list_no_data_container;
      ConstraintLayout activityAddressListNoDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityAddressListNoDataContainer == null) {
        break missingId;
      }

      id = R.id.activity_address_list_rv;
      RecyclerView activityAddressListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityAddressListRv == null) {
        break missingId;
      }

      id = R.id.activity_category_wise_product_header_tv;
      TextView activityCategoryWiseProductHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryWiseProductHeaderTv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ActivityAddressListBinding((ConstraintLayout) rootView, activityAddressListAddIv,
          activityAddressListBackIv, activityAddressListNoDataContainer, activityAddressListRv,
          activityCategoryWiseProductHeaderTv, cardView);
    }
    // id is the one whose lookup just returned null. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
