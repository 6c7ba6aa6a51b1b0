/*
 * Binds the item_address_list layout, whose root is a LinearLayout, to six children looked up by
 * id: four TextViews and two ImageViews. bind searches for them in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all six are present does it
 * build the binding. The root is stored twice, as rootView and as liAddressList, and both refer to
 * the same object, so code using either one sees the same view.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddressListAddressTv;

  @NonNull
  public final TextView itemAddressListDefaultAddressTv;

  /**
   * Declared as ImageView, so any ImageView subclass under this id binds, while another view type
   * causes a ClassCastException in bind.
   */
  @NonNull
  public final ImageView itemAddressListDeleteAddressIv;

  @NonNull
  public final ImageView itemAddressListEditAddressIv;

  @NonNull
  public final TextView itemAddressListMobileTv;

  @NonNull
  public final TextView itemAddressListNameTv;

  /**
   * bind does not search for this view by id; it takes it from the root by cast, so unlike the
   * other public fields it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout liAddressList;

  private ItemAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddressListAddressTv,
      @NonNull TextView itemAddressListDefaultAddressTv,
      @NonNull ImageView itemAddressListDeleteAddressIv,
      @NonNull ImageView itemAddressListEditAddressIv, @NonNull TextView itemAddressListMobileTv,
      @NonNull TextView itemAddressListNameTv, @NonNull LinearLayout liAddressList) {
    this.rootView = rootView;
    this.itemAddressListAddressTv = itemAddressListAddressTv;
    this.itemAddressListDefaultAddressTv = itemAddressListDefaultAddressTv;
    this.itemAddressListDeleteAddressIv = itemAddressListDeleteAddressIv;
    this.itemAddressListEditAddressIv = itemAddressListEditAddressIv;
    this.itemAddressListMobileTv = itemAddressListMobileTv;
    this.itemAddressListNameTv = itemAddressListNameTv;
    this.liAddressList = liAddressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the item root itself, which bind
    // needs. When attaching is requested, the root is added by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that lookup fails.
    int id;
    missingId: {
      id = R.id.item_address_list_address_tv;
      TextView itemAddressListAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListAddressTv == null) {
        break missingId;
      }

      id = R.id.item_address_list_default_address_tv;
      TextView itemAddressListDefaultAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListDefaultAddressTv == null) {
        break missingId;
      }

      id = R.id.item_address_list_delete_address_iv;
      ImageView itemAddressListDeleteAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListDeleteAddressIv == null) {
        break missingId;
      }

      id = R.id.item_address_list_edit_address_iv;
      ImageView itemAddressListEditAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListEditAddressIv == null) {
        break missingId;
      }

      id = R.id.item_address_list_mobile_tv;
      TextView itemAddressListMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListMobileTv == null) {
        break missingId;
      }

      id = R.id.item_address_list_name_tv;
      TextView itemAddressListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListNameTv == null) {
        break missingId;
      }

      // This is the root passed in, and the same cast is repeated for the constructor's first
      // argument, so both fields hold one LinearLayout.
      LinearLayout liAddressList = (LinearLayout) rootView;

      return new ItemAddressListBinding((LinearLayout) rootView, itemAddressListAddressTv,
          itemAddressListDefaultAddressTv, itemAddressListDeleteAddressIv,
          itemAddressListEditAddressIv, itemAddressListMobileTv, itemAddressListNameTv,
          liAddressList);
    }
    // Reachable only after a break, with id naming the failed lookup; for example, it is
    // item_address_list_mobile_tv if that view is absent from the item layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
