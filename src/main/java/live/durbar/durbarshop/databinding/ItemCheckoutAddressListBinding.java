/*
 * Gives typed access to the two child views of one checkout address list row. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up a divider view and a TextView by ID
 * and hands them, with the root, to the private constructor. bind can also be called alone on a
 * tree inflated elsewhere, but it only succeeds when the root is a ConstraintLayout that holds
 * both children.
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

public final class ItemCheckoutAddressListBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which narrows the return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View checkoutAddressSpinnerListItemDividerView;

  @NonNull
  public final TextView checkoutAddressSpinnerListItemTv;

  private ItemCheckoutAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkoutAddressSpinnerListItemDividerView,
      @NonNull TextView checkoutAddressSpinnerListItemTv) {
    this.rootView = rootView;
    this.checkoutAddressSpinnerListItemDividerView = checkoutAddressSpinnerListItemDividerView;
    this.checkoutAddressSpinnerListItemTv = checkoutAddressSpinnerListItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container; use the
    // three-argument form when it will be added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the inflated view rather than parent, so bind
    // searches the right tree. parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.item_checkout_address_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.checkout_address_spinner_list_item_divider_view;
      View checkoutAddressSpinnerListItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressSpinnerListItemDividerView == null) {
        break missingId;
      }

      id = R.id.checkout_address_spinner_list_item_tv;
      TextView checkoutAddressSpinnerListItemTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressSpinnerListItemTv == null) {
        break missingId;
      }

      return new ItemCheckoutAddressListBinding((ConstraintLayout) rootView,
          checkoutAddressSpinnerListItemDividerView, checkoutAddressSpinnerListItemTv);
    }
    // id still holds the last ID tried, which is the one not found, so the message names it, for
    // example "<package>:id/checkout_address_spinner_list_item_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
