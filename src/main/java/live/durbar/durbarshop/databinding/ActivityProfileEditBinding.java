/*
 * Binds the activity_profile_edit layout, whose root is a LinearLayout, to fifteen typed, non-null
 * child views. These include separate fields for each text input container and its edit text, for
 * name, date of birth, email and phone. They also include an update button with a SpinKitView
 * beside it, three avatar-related images, a back image and a ConstraintLayout. inflate builds the
 * tree and passes its root to bind, and bind can also be used on a tree inflated elsewhere. bind
 * looks up all fifteen ids in field order and constructs the object only after every one is found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityProfileEditAvatarChangeIv;

  @NonNull
  public final ImageView activityProfileEditBackIv;

  /**
   * Each form field appears twice: as the TextInputEditText holding the typed value and as the
   * TextInputLayout around it. Both are looked up by their own ids, so neither can be reached
   * through the other from this class.
   */
  @NonNull
  public final TextInputEditText activityProfileEditDateOfBirthEt;

  @NonNull
  public final TextInputLayout activityProfileEditDateOfBirthTil;

  @NonNull
  public final TextInputEditText activityProfileEditNameEt;

  @NonNull
  public final TextInputLayout activityProfileEditNameTil;

  /**
   * The update button and the SpinKitView that follows it are independent fields; bind only
   * requires that both exist.
   */
  @NonNull
  public final Button activityProfileEditUpdateBtn;

  @NonNull
  public final SpinKitView activityProfileEditUpdateBtnSkv;

  /**
   * Two avatar views are bound: a plain ImageView with this id and a RoundedImageView below it,
   * each with its own id.
   */
  @NonNull
  public final ImageView activityProfileEditUserAvatarAnimIv;

  @NonNull
  public final RoundedImageView activityProfileEditUserAvatarIv;

  @NonNull
  public final TextInputEditText activityProfileEditUserEmailEt;

  @NonNull
  public final TextInputLayout activityProfileEditUserEmailTil;

  @NonNull
  public final TextInputEditText activityProfileEditUserPhoneEt;

  @NonNull
  public final TextInputLayout activityProfileEditUserPhoneTil;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  /**
   * Fifteen parameters are stored in the order bind passes them. Several share a type: four
   * TextInputEditText, four TextInputLayout and four ImageView-compatible views, counting the
   * RoundedImageView. Reordering them here without matching bind would still compile but would
   * wire fields to the wrong views.
   */
  private ActivityProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityProfileEditAvatarChangeIv,
      @NonNull ImageView activityProfileEditBackIv,
      @NonNull TextInputEditText activityProfileEditDateOfBirthEt,
      @NonNull TextInputLayout activityProfileEditDateOfBirthTil,
      @NonNull TextInputEditText activityProfileEditNameEt,
      @NonNull TextInputLayout activityProfileEditNameTil,
      @NonNull Button activityProfileEditUpdateBtn,
      @NonNull SpinKitView activityProfileEditUpdateBtnSkv,
      @NonNull ImageView activityProfileEditUserAvatarAnimIv,
      @NonNull RoundedImageView activityProfileEditUserAvatarIv,
      @NonNull TextInputEditText activityProfileEditUserEmailEt,
      @NonNull TextInputLayout activityProfileEditUserEmailTil,
      @NonNull TextInputEditText activityProfileEditUserPhoneEt,
      @NonNull TextInputLayout activityProfileEditUserPhoneTil,
      @NonNull ConstraintLayout constraintLayout25) {
    // Plain stores with no null checks; bind has already rejected any missing view before calling
    // this constructor.
    this.rootView = rootView;
    this.activityProfileEditAvatarChangeIv = activityProfileEditAvatarChangeIv;
    this.activityProfileEditBackIv = activityProfileEditBackIv;
    this.activityProfileEditDateOfBirthEt = activityProfileEditDateOfBirthEt;
    this.activityProfileEditDateOfBirthTil = activityProfileEditDateOfBirthTil;
    this.activityProfileEditNameEt = activityProfileEditNameEt;
    this.activityProfileEditNameTil = activityProfileEditNameTil;
    this.activityProfileEditUpdateBtn = activityProfileEditUpdateBtn;
    this.activityProfileEditUpdateBtnSkv = activityProfileEditUpdateBtnSkv;
    this.activityProfileEditUserAvatarAnimIv = activityProfileEditUserAvatarAnimIv;
    this.activityProfileEditUserAvatarIv = activityProfileEditUserAvatarIv;
    this.activityProfileEditUserEmailEt = activityProfileEditUserEmailEt;
    this.activityProfileEditUserEmailTil = activityProfileEditUserEmailTil;
    this.activityProfileEditUserPhoneEt = activityProfileEditUserPhoneEt;
    this.activityProfileEditUserPhoneTil = activityProfileEditUserPhoneTil;
    this.constraintLayout25 = constraintLayout25;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the LinearLayout itself, which bind needs for
    // its cast. When attachToParent is true, addView adds root to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block is left by break at the first null lookup, with id still set to that
    // lookup's id. Lookups run in field order, so earlier views are always reported before later
    // ones.
    missingId: {
      // First of fifteen lookups; when the tree lacks this image, no other id is searched for, and
      // this one is reported.
      id = R.id.activity_profile_edit_avatar_change_iv;
      ImageView activityProfileEditAvatarChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditAvatarChangeIv == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_back_iv;
      ImageView activityProfileEditBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditBackIv == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_date_of_birth_et;
      TextInputEditText activityProfileEditDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_date_of_birth_til;
      TextInputLayout activityProfileEditDateOfBirthTil = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditDateOfBirthTil == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_name_et;
      TextInputEditText activityProfileEditNameEt = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditNameEt == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_name_til;
      TextInputLayout activityProfileEditNameTil = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditNameTil == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_update_btn;
      Button activityProfileEditUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditUpdateBtn == null) {
        break missingId;
      }

      // The SpinKitView is required just like the plain widgets; a layout without it fails here
      // with its id reported.
      id = R.id.activity_profile_edit_update_btn_skv;
      SpinKitView activityProfileEditUpdateBtnSkv = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditUpdateBtnSkv == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_user_avatar_anim_iv;
      ImageView activityProfileEditUserAvatarAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditUserAvatarAnimIv == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_user_avatar_iv;
      RoundedImageView activityProfileEditUserAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditUserAvatarIv == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_user_email_et;
      TextInputEditText activityProfileEditUserEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditUserEmailEt == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_user_email_til;
      TextInputLayout activityProfileEditUserEmailTil = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditUserEmailTil == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_user_phone_et;
      TextInputEditText activityProfileEditUserPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditUserPhoneEt == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_user_phone_til;
      TextInputLayout activityProfileEditUserPhoneTil = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileEditUserPhoneTil == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all fifteen locals are non-null, so the constructor
      // call below receives no nulls.
      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a tree with any other root type throws a
      // ClassCastException here, even when all fifteen children are present.
      return new ActivityProfileEditBinding((LinearLayout) rootView,
          activityProfileEditAvatarChangeIv, activityProfileEditBackIv,
          activityProfileEditDateOfBirthEt, activityProfileEditDateOfBirthTil,
          activityProfileEditNameEt, activityProfileEditNameTil, activityProfileEditUpdateBtn,
          activityProfileEditUpdateBtnSkv, activityProfileEditUserAvatarAnimIv,
          activityProfileEditUserAvatarIv, activityProfileEditUserEmailEt,
          activityProfileEditUserEmailTil, activityProfileEditUserPhoneEt,
          activityProfileEditUserPhoneTil, constraintLayout25);
    }
    // Reached only by break, so id is the first missing view among the fifteen; getResourceName
    // converts it to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
