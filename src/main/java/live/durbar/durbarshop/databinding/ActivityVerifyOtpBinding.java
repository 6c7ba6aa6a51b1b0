/*
 * Binds the activity_verify_otp layout's views to typed fields, including the project's
 * PinEntryEditText and a SpinKitView. inflate builds the tree from R.layout.activity_verify_otp,
 * optionally adds it to a parent, and passes the root to bind. bind looks up ten child views by ID
 * in order and either builds a binding holding all of them, or throws naming the first ID it could
 * not find. Instances hold only final references and share no state.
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

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.utils.custom_edittext.PinEntryEditText;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityVerifyOtpBackIv;

  @NonNull
  public final ConstraintLayout activityVerifyOtpBtnContainer;

  /**
   * The view with ID activity_verify_otp_Et must be a PinEntryEditText or a subclass; otherwise
   * the assignment of the generic lookup result in bind throws a ClassCastException.
   */
  @NonNull
  public final PinEntryEditText activityVerifyOtpEt;

  @NonNull
  public final TextView activityVerifyOtpInTv;

  @NonNull
  public final TextView activityVerifyOtpRemainingTimeTv;

  @NonNull
  public final TextView activityVerifyOtpResendCodeTv;

  @NonNull
  public final TextView activityVerifyOtpSubHeaderTv;

  @NonNull
  public final Button activityVerifyOtpVerifyBtn;

  /**
   * SpinKitView comes from the com.github.ybq spinkit library, and its lookup carries the same
   * class requirement as the other fields.
   */
  @NonNull
  public final SpinKitView activityVerifyOtpVerifyBtnSkv;

  @NonNull
  public final TextView textView21;

  private ActivityVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityVerifyOtpBackIv,
      @NonNull ConstraintLayout activityVerifyOtpBtnContainer,
      @NonNull PinEntryEditText activityVerifyOtpEt, @NonNull TextView activityVerifyOtpInTv,
      @NonNull TextView activityVerifyOtpRemainingTimeTv,
      @NonNull TextView activityVerifyOtpResendCodeTv,
      @NonNull TextView activityVerifyOtpSubHeaderTv, @NonNull Button activityVerifyOtpVerifyBtn,
      @NonNull SpinKitView activityVerifyOtpVerifyBtnSkv, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.activityVerifyOtpBackIv = activityVerifyOtpBackIv;
    this.activityVerifyOtpBtnContainer = activityVerifyOtpBtnContainer;
    this.activityVerifyOtpEt = activityVerifyOtpEt;
    this.activityVerifyOtpInTv = activityVerifyOtpInTv;
    this.activityVerifyOtpRemainingTimeTv = activityVerifyOtpRemainingTimeTv;
    this.activityVerifyOtpResendCodeTv = activityVerifyOtpResendCodeTv;
    this.activityVerifyOtpSubHeaderTv = activityVerifyOtpSubHeaderTv;
    this.activityVerifyOtpVerifyBtn = activityVerifyOtpVerifyBtn;
    this.activityVerifyOtpVerifyBtnSkv = activityVerifyOtpVerifyBtnSkv;
    this.textView21 = textView21;
  }

  /**
   * Returns the ConstraintLayout root that bind was given, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes get no parent to
    // build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root; attaching is done separately below so
    // that bind never gets the parent instead.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return, so the throw below runs with id set to
    // the lookup that just failed.
    missingId: {
      id = R.id.activity_verify_otp_back_iv;
      ImageView activityVerifyOtpBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityVerifyOtpBackIv == null) {
        break missingId;
      }

      id = R.id.activity_verify_otp_btn_container;
      ConstraintLayout activityVerifyOtpBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityVerifyOtpBtnContainer == null) {
        break missingId;
      }

      // This ID keeps a capital E, so a rename in the layout must be matched exactly here.
      id = R.id.activity_verify_otp_Et;
      PinEntryEditText activityVerifyOtpEt = ViewBindings.findChildViewById(rootView, id);
      if (activityVerifyOtpEt == null) {
        break missingId;
      }

      id = R.id.activity_verify_otp_in_tv;
      TextView activityVerifyOtpInTv = ViewBindings.findChildViewById(rootView, id);
      if (activityVerifyOtpInTv == null) {
        break missingId;
      }

      id = R.id.activity_verify_otp_remaining_time_tv;
      TextView activityVerifyOtpRemainingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityVerifyOtpRemainingTimeTv == null) {
        break missingId;
      }

      id = R.id.activity_verify_otp_resend_code_tv;
      TextView activityVerifyOtpResendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityVerifyOtpResendCodeTv == null) {
        break missingId;
      }

      id = R.id.activity_verify_otp_sub_header_tv;
      TextView activityVerifyOtpSubHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityVerifyOtpSubHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_verify_otp_verify_btn;
      Button activityVerifyOtpVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityVerifyOtpVerifyBtn == null) {
        break missingId;
      }

      id = R.id.activity_verify_otp_verify_btn_skv;
      SpinKitView activityVerifyOtpVerifyBtnSkv = ViewBindings.findChildViewById(rootView, id);
      if (activityVerifyOtpVerifyBtnSkv == null) {
        break missingId;
      }

      // textView21 is checked last; it is reported only when the nine earlier views were all
      // found.
      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws a ClassCastException
      // here.
      return new ActivityVerifyOtpBinding((ConstraintLayout) rootView, activityVerifyOtpBackIv,
          activityVerifyOtpBtnContainer, activityVerifyOtpEt, activityVerifyOtpInTv,
          activityVerifyOtpRemainingTimeTv, activityVerifyOtpResendCodeTv,
          activityVerifyOtpSubHeaderTv, activityVerifyOtpVerifyBtn, activityVerifyOtpVerifyBtnSkv,
          textView21);
    }
    // The resource name makes the message readable, for example ending in
    // id/activity_verify_otp_back_iv when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, not a null return, so callers get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
