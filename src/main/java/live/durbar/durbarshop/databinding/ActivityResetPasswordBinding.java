/*
 * Binds the reset-password screen layout, whose root is a ConstraintLayout, to typed fields. These
 * cover new and confirm password inputs with their layouts, a submit button, a SpinKitView, a back
 * ImageView and two text views. The short inflate overload delegates to the long one, which
 * inflates without attaching, optionally adds the root to parent, and hands it to bind. bind finds
 * the nine views by ID in a fixed order and throws a NullPointerException naming the first one
 * absent, so a returned binding always has every field set.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import live.durbar.durbarshop.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText activityResetPasswordConfirmPasswordEt;

  @NonNull
  public final TextInputLayout activityResetPasswordConfirmPasswordTil;

  @NonNull
  public final TextInputEditText activityResetPasswordNewPasswordEt;

  @NonNull
  public final TextInputLayout activityResetPasswordNewPasswordTil;

  @NonNull
  public final SpinKitView activityResetPasswordSkv;

  @NonNull
  public final Button activityResetPasswordSubmitBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, after all nine views are found; it just stores them.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText activityResetPasswordConfirmPasswordEt,
      @NonNull TextInputLayout activityResetPasswordConfirmPasswordTil,
      @NonNull TextInputEditText activityResetPasswordNewPasswordEt,
      @NonNull TextInputLayout activityResetPasswordNewPasswordTil,
      @NonNull SpinKitView activityResetPasswordSkv, @NonNull Button activityResetPasswordSubmitBtn,
      @NonNull ImageView imgBack, @NonNull TextView textView17, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.activityResetPasswordConfirmPasswordEt = activityResetPasswordConfirmPasswordEt;
    this.activityResetPasswordConfirmPasswordTil = activityResetPasswordConfirmPasswordTil;
    this.activityResetPasswordNewPasswordEt = activityResetPasswordNewPasswordEt;
    this.activityResetPasswordNewPasswordTil = activityResetPasswordNewPasswordTil;
    this.activityResetPasswordSkv = activityResetPasswordSkv;
    this.activityResetPasswordSubmitBtn = activityResetPasswordSubmitBtn;
    this.imgBack = imgBack;
    this.textView17 = textView17;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns this layout's root, not parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // parent is dereferenced without a check, so a caller asking to attach must pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each lookup first writes its ID into id; on a null result the break leaves id naming that
    // view. For example, if the four password views and the SpinKitView are found but the submit
    // button is not, binding stops at activity_reset_password_submit_btn. In that case imgBack,
    // textView17 and textView4 are never searched.
    missingId: {
      id = R.id.activity_reset_password_confirm_password_et;
      TextInputEditText activityResetPasswordConfirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (activityResetPasswordConfirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.activity_reset_password_confirm_password_til;
      TextInputLayout activityResetPasswordConfirmPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (activityResetPasswordConfirmPasswordTil == null) {
        break missingId;
      }

      id = R.id.activity_reset_password_new_password_et;
      TextInputEditText activityResetPasswordNewPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (activityResetPasswordNewPasswordEt == null) {
        break missingId;
      }

      id = R.id.activity_reset_password_new_password_til;
      TextInputLayout activityResetPasswordNewPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (activityResetPasswordNewPasswordTil == null) {
        break missingId;
      }

      id = R.id.activity_reset_password_skv;
      SpinKitView activityResetPasswordSkv = ViewBindings.findChildViewById(rootView, id);
      if (activityResetPasswordSkv == null) {
        break missingId;
      }

      id = R.id.activity_reset_password_submit_btn;
      Button activityResetPasswordSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityResetPasswordSubmitBtn == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked, so a layout with a different root type fails
      // here with ClassCastException even after every lookup succeeded.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView,
          activityResetPasswordConfirmPasswordEt, activityResetPasswordConfirmPasswordTil,
          activityResetPasswordNewPasswordEt, activityResetPasswordNewPasswordTil,
          activityResetPasswordSkv, activityResetPasswordSubmitBtn, imgBack, textView17, textView4);
    }
    // Reached only through a break; turns the numeric id into its resource name, such as
    // package:id/textView4, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
