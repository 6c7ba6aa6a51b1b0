/*
 * Binds the registration screen layout to typed, non-null fields: a ScrollView root holding name,
 * mobile number and password input fields with their layouts, a signup button with a SpinKitView,
 * and several text and image views. Both inflate overloads end in bind, which looks up each
 * required view by ID in a fixed order and passes them all to the private constructor. If any
 * lookup fails, bind throws a NullPointerException naming the missing ID, so no partly filled
 * object is ever returned.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import live.durbar.durbarshop.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind; this is what getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView activityRegisterHeaderTv;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot() are
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView activityRegisterMainContainer;

  @NonNull
  public final Button activityRegisterSignupBtn;

  @NonNull
  public final SpinKitView activityRegisterSignupBtnSkv;

  @NonNull
  public final TextInputEditText activityRegisterUserMobileNumberEt;

  @NonNull
  public final TextInputLayout activityRegisterUserMobileNumberTil;

  @NonNull
  public final TextInputEditText activityRegisterUserNameEt;

  @NonNull
  public final TextInputLayout activityRegisterUserNameTil;

  @NonNull
  public final TextInputEditText activityRegisterUserPassEt;

  @NonNull
  public final TextInputLayout activityRegisterUserPassTil;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView registerActivityAlreadyHaveAccTv;

  @NonNull
  public final TextView registerActivityTermsAndConditionTv;

  /**
   * Private, so instances come only from bind after every view has been found; it only stores the
   * arguments and checks nothing.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull TextView activityRegisterHeaderTv, @NonNull ScrollView activityRegisterMainContainer,
      @NonNull Button activityRegisterSignupBtn, @NonNull SpinKitView activityRegisterSignupBtnSkv,
      @NonNull TextInputEditText activityRegisterUserMobileNumberEt,
      @NonNull TextInputLayout activityRegisterUserMobileNumberTil,
      @NonNull TextInputEditText activityRegisterUserNameEt,
      @NonNull TextInputLayout activityRegisterUserNameTil,
      @NonNull TextInputEditText activityRegisterUserPassEt,
      @NonNull TextInputLayout activityRegisterUserPassTil, @NonNull ImageView imgBack,
      @NonNull TextView registerActivityAlreadyHaveAccTv,
      @NonNull TextView registerActivityTermsAndConditionTv) {
    this.rootView = rootView;
    this.activityRegisterHeaderTv = activityRegisterHeaderTv;
    this.activityRegisterMainContainer = activityRegisterMainContainer;
    this.activityRegisterSignupBtn = activityRegisterSignupBtn;
    this.activityRegisterSignupBtnSkv = activityRegisterSignupBtnSkv;
    this.activityRegisterUserMobileNumberEt = activityRegisterUserMobileNumberEt;
    this.activityRegisterUserMobileNumberTil = activityRegisterUserMobileNumberTil;
    this.activityRegisterUserNameEt = activityRegisterUserNameEt;
    this.activityRegisterUserNameTil = activityRegisterUserNameTil;
    this.activityRegisterUserPassEt = activityRegisterUserPassEt;
    this.activityRegisterUserPassTil = activityRegisterUserPassTil;
    this.imgBack = imgBack;
    this.registerActivityAlreadyHaveAccTv = registerActivityAlreadyHaveAccTv;
    this.registerActivityTermsAndConditionTv = registerActivityTermsAndConditionTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. Here parent only supplies layout params, and attaching
    // by hand below keeps the inflated root as the return value, since inflating with attach set
    // to true would return parent instead. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the ID that failed.
    // The lookups run in the order below, so when several views are missing only the first in this
    // order is named.
    missingId: {
      id = R.id.activity_register_header_tv;
      TextView activityRegisterHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterHeaderTv == null) {
        break missingId;
      }

      // Taken from the root rather than searched for. The cast throws ClassCastException, before
      // any later lookup, if the layout root is not a ScrollView.
      ScrollView activityRegisterMainContainer = (ScrollView) rootView;

      id = R.id.activity_register_signup_btn;
      Button activityRegisterSignupBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterSignupBtn == null) {
        break missingId;
      }

      id = R.id.activity_register_signup_btn_skv;
      SpinKitView activityRegisterSignupBtnSkv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterSignupBtnSkv == null) {
        break missingId;
      }

      id = R.id.activity_register_user_mobile_number_et;
      TextInputEditText activityRegisterUserMobileNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterUserMobileNumberEt == null) {
        break missingId;
      }

      id = R.id.activity_register_user_mobile_number_til;
      TextInputLayout activityRegisterUserMobileNumberTil = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterUserMobileNumberTil == null) {
        break missingId;
      }

      id = R.id.activity_register_user_name_et;
      TextInputEditText activityRegisterUserNameEt = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterUserNameEt == null) {
        break missingId;
      }

      id = R.id.activity_register_user_name_til;
      TextInputLayout activityRegisterUserNameTil = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterUserNameTil == null) {
        break missingId;
      }

      id = R.id.activity_register_user_pass_et;
      TextInputEditText activityRegisterUserPassEt = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterUserPassEt == null) {
        break missingId;
      }

      id = R.id.activity_register_user_pass_til;
      TextInputLayout activityRegisterUserPassTil = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterUserPassTil == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.register_activity_already_have_acc_tv;
      TextView registerActivityAlreadyHaveAccTv = ViewBindings.findChildViewById(rootView, id);
      if (registerActivityAlreadyHaveAccTv == null) {
        break missingId;
      }

      id = R.id.register_activity_terms_and_condition_tv;
      TextView registerActivityTermsAndConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (registerActivityTermsAndConditionTv == null) {
        break missingId;
      }

      // Reached only when all twelve ID lookups returned a view.
      return new ActivityRegisterBinding((ScrollView) rootView, activityRegisterHeaderTv,
          activityRegisterMainContainer, activityRegisterSignupBtn, activityRegisterSignupBtnSkv,
          activityRegisterUserMobileNumberEt, activityRegisterUserMobileNumberTil,
          activityRegisterUserNameEt, activityRegisterUserNameTil, activityRegisterUserPassEt,
          activityRegisterUserPassTil, imgBack, registerActivityAlreadyHaveAccTv,
          registerActivityTermsAndConditionTv);
    }
    // Runs only after a break. getResourceName gives the full name in the form package:id/entry.
    // For example, if the header is found but the signup button is not, id is
    // R.id.activity_register_signup_btn and the message ends in id/activity_register_signup_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind and of every public field instead of
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
