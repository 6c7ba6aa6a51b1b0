/*
 * Connects the add-address layout to typed view references. inflate builds
 * R.layout.activity_add_address and hands its root to bind. bind looks up each required child by
 * id in a fixed order and, only when every lookup succeeds, passes them all to the private
 * constructor. The first missing view ends the search with a NullPointerException naming that id,
 * so a binding is either complete or not created at all. The main container is not looked up: it
 * is the root view itself, so it and getRoot return the same object.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import live.durbar.durbarshop.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every field is
 * final and set once.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Same object as activityAddAddressMainContainer, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityAddAddressBackIv;

  @NonNull
  public final CheckBox activityAddAddressIsDefaultCb;

  @NonNull
  public final LinearLayout activityAddAddressMainContainer;

  @NonNull
  public final Button activityAddAddressSaveBtn;

  @NonNull
  public final SpinKitView activityAddAddressSaveBtnSkv;

  /**
   * Each of the address, email, name and phone inputs is bound twice: the TextInputEditText holds
   * the typed text, and its wrapping TextInputLayout is where Material shows hints and errors.
   */
  @NonNull
  public final TextInputEditText activityAddAddressUserAddressEt;

  @NonNull
  public final TextInputLayout activityAddAddressUserAddressTil;

  @NonNull
  public final TextInputEditText activityAddAddressUserEmailEt;

  @NonNull
  public final TextInputLayout activityAddAddressUserEmailTil;

  @NonNull
  public final TextInputEditText activityAddAddressUserNameEt;

  @NonNull
  public final TextInputLayout activityAddAddressUserNameTil;

  @NonNull
  public final TextInputEditText activityAddAddressUserPhoneEt;

  @NonNull
  public final TextInputLayout activityAddAddressUserPhoneTil;

  @NonNull
  public final CardView cardView;

  /**
   * Only stores the references. Their presence and types are checked beforehand by bind.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityAddAddressBackIv, @NonNull CheckBox activityAddAddressIsDefaultCb,
      @NonNull LinearLayout activityAddAddressMainContainer, @NonNull Button activityAddAddressSaveBtn,
      @NonNull SpinKitView activityAddAddressSaveBtnSkv,
      @NonNull TextInputEditText activityAddAddressUserAddressEt,
      @NonNull TextInputLayout activityAddAddressUserAddressTil,
      @NonNull TextInputEditText activityAddAddressUserEmailEt,
      @NonNull TextInputLayout activityAddAddressUserEmailTil,
      @NonNull TextInputEditText activityAddAddressUserNameEt,
      @NonNull TextInputLayout activityAddAddressUserNameTil,
      @NonNull TextInputEditText activityAddAddressUserPhoneEt,
      @NonNull TextInputLayout activityAddAddressUserPhoneTil, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.activityAddAddressBackIv = activityAddAddressBackIv;
    this.activityAddAddressIsDefaultCb = activityAddAddressIsDefaultCb;
    this.activityAddAddressMainContainer = activityAddAddressMainContainer;
    this.activityAddAddressSaveBtn = activityAddAddressSaveBtn;
    this.activityAddAddressSaveBtnSkv = activityAddAddressSaveBtnSkv;
    this.activityAddAddressUserAddressEt = activityAddAddressUserAddressEt;
    this.activityAddAddressUserAddressTil = activityAddAddressUserAddressTil;
    this.activityAddAddressUserEmailEt = activityAddAddressUserEmailEt;
    this.activityAddAddressUserEmailTil = activityAddAddressUserEmailTil;
    this.activityAddAddressUserNameEt = activityAddAddressUserNameEt;
    this.activityAddAddressUserNameTil = activityAddAddressUserNameTil;
    this.activityAddAddressUserPhoneEt = activityAddAddressUserPhoneEt;
    this.activityAddAddressUserPhoneTil = activityAddAddressUserPhoneTil;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflater ignores the layout params declared on the
    // XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards. With attach
    // true, the inflater would return the parent instead of the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. If bind later throws, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the exception names the
      // first one. For example, if both the back icon and the save button are absent, the back
      // icon's id is reported.
      id = R.id.activity_add_address_back_iv;
      ImageView activityAddAddressBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressBackIv == null) {
        break missingId;
      }

      id = R.id.activity_add_address_is_default_cb;
      CheckBox activityAddAddressIsDefaultCb = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressIsDefaultCb == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the previous value. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout activityAddAddressMainContainer = (LinearLayout) rootView;

      id = R.id.activity_add_address_save_btn;
      Button activityAddAddressSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressSaveBtn == null) {
        break missingId;
      }

      id = R.id.activity_add_address_save_btn_skv;
      SpinKitView activityAddAddressSaveBtnSkv = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressSaveBtnSkv == null) {
        break missingId;
      }

      id = R.id.activity_add_address_user_address_et;
      TextInputEditText activityAddAddressUserAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressUserAddressEt == null) {
        break missingId;
      }

      id = R.id.activity_add_address_user_address_til;
      TextInputLayout activityAddAddressUserAddressTil = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressUserAddressTil == null) {
        break missingId;
      }

      id = R.id.activity_add_address_user_email_et;
      TextInputEditText activityAddAddressUserEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressUserEmailEt == null) {
        break missingId;
      }

      id = R.id.activity_add_address_user_email_til;
      TextInputLayout activityAddAddressUserEmailTil = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressUserEmailTil == null) {
        break missingId;
      }

      id = R.id.activity_add_address_user_name_et;
      TextInputEditText activityAddAddressUserNameEt = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressUserNameEt == null) {
        break missingId;
      }

      id = R.id.activity_add_address_user_name_til;
      TextInputLayout activityAddAddressUserNameTil = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressUserNameTil == null) {
        break missingId;
      }

      id = R.id.activity_add_address_user_phone_et;
      TextInputEditText activityAddAddressUserPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressUserPhoneEt == null) {
        break missingId;
      }

      id = R.id.activity_add_address_user_phone_til;
      TextInputLayout activityAddAddressUserPhoneTil = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddressUserPhoneTil == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityAddAddressBinding((LinearLayout) rootView, activityAddAddressBackIv,
          activityAddAddressIsDefaultCb, activityAddAddressMainContainer, activityAddAddressSaveBtn,
          activityAddAddressSaveBtnSkv, activityAddAddressUserAddressEt,
          activityAddAddressUserAddressTil, activityAddAddressUserEmailEt,
          activityAddAddressUserEmailTil, activityAddAddressUserNameEt, activityAddAddressUserNameTil,
          activityAddAddressUserPhoneEt, activityAddAddressUserPhoneTil, cardView);
    }
    // id holds the last id tried, which is the one whose lookup returned null. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
