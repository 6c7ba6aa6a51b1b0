/*
 * View binding for activity_mobile_number_register: inflate builds the layout and passes its root
 * to bind, which looks up the text field, its TextInputLayout, the next button and the back image
 * by id. The main container is not looked up but taken as the root itself, so the root must be a
 * ConstraintLayout. Any missing child ends in a NullPointerException that names its resource.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import live.durbar.durbarshop.R;

/**
 * Holds the views of R.layout.activity_mobile_number_register. activityMobileNumberRegisterMainContainer
 * is the root ConstraintLayout itself.
 */
public final class ActivityMobileNumberRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText activityMobileNumberRegisterEt;

  @NonNull
  public final ConstraintLayout activityMobileNumberRegisterMainContainer;

  @NonNull
  public final Button activityMobileNumberRegisterNextButton;

  @NonNull
  public final TextInputLayout activityMobileNumberRegisterTil;

  @NonNull
  public final ImageView imgBack;

  private ActivityMobileNumberRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText activityMobileNumberRegisterEt,
      @NonNull ConstraintLayout activityMobileNumberRegisterMainContainer,
      @NonNull Button activityMobileNumberRegisterNextButton,
      @NonNull TextInputLayout activityMobileNumberRegisterTil, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.activityMobileNumberRegisterEt = activityMobileNumberRegisterEt;
    this.activityMobileNumberRegisterMainContainer = activityMobileNumberRegisterMainContainer;
    this.activityMobileNumberRegisterNextButton = activityMobileNumberRegisterNextButton;
    this.activityMobileNumberRegisterTil = activityMobileNumberRegisterTil;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileNumberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileNumberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the binding rooted at the inflated view; a null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_mobile_number_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileNumberRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, each leaving its resource in id before the null check, so the break
    // below reports the first child that is absent.
    missingId: {
      id = R.id.activity_mobile_number_register_et;
      TextInputEditText activityMobileNumberRegisterEt = ViewBindings.findChildViewById(rootView, id);
      if (activityMobileNumberRegisterEt == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in non-null, but the cast throws
      // ClassCastException if the layout's root is another type.
      ConstraintLayout activityMobileNumberRegisterMainContainer = (ConstraintLayout) rootView;

      id = R.id.activity_mobile_number_register_next_button;
      Button activityMobileNumberRegisterNextButton = ViewBindings.findChildViewById(rootView, id);
      if (activityMobileNumberRegisterNextButton == null) {
        break missingId;
      }

      id = R.id.activity_mobile_number_register_til;
      TextInputLayout activityMobileNumberRegisterTil = ViewBindings.findChildViewById(rootView, id);
      if (activityMobileNumberRegisterTil == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // rootView and activityMobileNumberRegisterMainContainer are the same object, cast twice;
      // getRoot and the public field both return it.
      return new ActivityMobileNumberRegisterBinding((ConstraintLayout) rootView,
          activityMobileNumberRegisterEt, activityMobileNumberRegisterMainContainer,
          activityMobileNumberRegisterNextButton, activityMobileNumberRegisterTil, imgBack);
    }
    // Reached only through a break, where id holds the missing child's resource, e.g.
    // live.durbar.durbarshop:id/img_back when the back image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
