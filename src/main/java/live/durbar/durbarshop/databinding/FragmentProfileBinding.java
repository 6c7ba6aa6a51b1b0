/*
 * Holds typed references to the views of the fragment_profile layout, whose root is a ScrollView.
 * Either inflate overload inflates that layout and hands the root to bind. bind looks up twenty
 * views by id under that root and only then calls the private constructor, so a binding exists
 * only when every view was found. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a layout change that drops or renames an id fails
 * as soon as bind runs, not later at a field access.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The inflated layout root itself; it is private and exposed only through getRoot with its
   * ScrollView type, which bind obtains by casting the view it is given.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Callers read the public view fields directly; each is non-null because bind builds the object
   * only after every lookup has succeeded.
   */
  @NonNull
  public final RoundedImageView activityProfileLogoutIv;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout frProfileChangePasswordContainer;

  @NonNull
  public final RoundedImageView frProfileChangePasswordIv;

  @NonNull
  public final ConstraintLayout frProfileMainContainer;

  @NonNull
  public final ConstraintLayout frProfileManageAddressContainer;

  @NonNull
  public final RoundedImageView frProfileManageAddressIv;

  @NonNull
  public final ConstraintLayout frProfileMyOrdersContainer;

  @NonNull
  public final RoundedImageView frProfileMyOrdersIv;

  @NonNull
  public final ConstraintLayout frProfilePartialAboutContainer;

  @NonNull
  public final RoundedImageView frProfilePartialAboutIv;

  @NonNull
  public final ConstraintLayout frProfilePartialOrdersContainer;

  @NonNull
  public final RoundedImageView frProfilePartialOrdersIv;

  @NonNull
  public final ConstraintLayout frProfileProfileEditContainer;

  @NonNull
  public final RoundedImageView frProfileProfileEditIv;

  @NonNull
  public final TextView frProfileUserEmailTv;

  @NonNull
  public final RoundedImageView frProfileUserImageIv;

  @NonNull
  public final TextView frProfileUserMobileTv;

  @NonNull
  public final TextView frProfileUsernameTv;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers must cast if
   * they need a subtype.
   */
  @NonNull
  public final View view6;

  /**
   * Only bind calls this constructor, after all twenty lookups have succeeded; it stores each
   * reference unchanged.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull RoundedImageView activityProfileLogoutIv,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout frProfileChangePasswordContainer,
      @NonNull RoundedImageView frProfileChangePasswordIv,
      @NonNull ConstraintLayout frProfileMainContainer,
      @NonNull ConstraintLayout frProfileManageAddressContainer,
      @NonNull RoundedImageView frProfileManageAddressIv,
      @NonNull ConstraintLayout frProfileMyOrdersContainer,
      @NonNull RoundedImageView frProfileMyOrdersIv,
      @NonNull ConstraintLayout frProfilePartialAboutContainer,
      @NonNull RoundedImageView frProfilePartialAboutIv,
      @NonNull ConstraintLayout frProfilePartialOrdersContainer,
      @NonNull RoundedImageView frProfilePartialOrdersIv,
      @NonNull ConstraintLayout frProfileProfileEditContainer,
      @NonNull RoundedImageView frProfileProfileEditIv, @NonNull TextView frProfileUserEmailTv,
      @NonNull RoundedImageView frProfileUserImageIv, @NonNull TextView frProfileUserMobileTv,
      @NonNull TextView frProfileUsernameTv, @NonNull View view6) {
    this.rootView = rootView;
    this.activityProfileLogoutIv = activityProfileLogoutIv;
    this.constraintLayout2 = constraintLayout2;
    this.frProfileChangePasswordContainer = frProfileChangePasswordContainer;
    this.frProfileChangePasswordIv = frProfileChangePasswordIv;
    this.frProfileMainContainer = frProfileMainContainer;
    this.frProfileManageAddressContainer = frProfileManageAddressContainer;
    this.frProfileManageAddressIv = frProfileManageAddressIv;
    this.frProfileMyOrdersContainer = frProfileMyOrdersContainer;
    this.frProfileMyOrdersIv = frProfileMyOrdersIv;
    this.frProfilePartialAboutContainer = frProfilePartialAboutContainer;
    this.frProfilePartialAboutIv = frProfilePartialAboutIv;
    this.frProfilePartialOrdersContainer = frProfilePartialOrdersContainer;
    this.frProfilePartialOrdersIv = frProfilePartialOrdersIv;
    this.frProfileProfileEditContainer = frProfileProfileEditContainer;
    this.frProfileProfileEditIv = frProfileProfileEditIv;
    this.frProfileUserEmailTv = frProfileUserEmailTv;
    this.frProfileUserImageIv = frProfileUserImageIv;
    this.frProfileUserMobileTv = frProfileUserMobileTv;
    this.frProfileUsernameTv = frProfileUsernameTv;
    this.view6 = view6;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use ScrollView methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params can be built from it,
   * and attaching is done separately. When attachToParent is true, parent must be non-null, or
   * addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true, inflate would return
    // the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been added, so a missing id throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout and never inflates anything itself.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that lookup fails.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return so control
    // reaches the throw below; the only normal exit is the return at the block's end.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if several ids are missing
      // only the earliest one is reported; if both view6 and constraintLayout2 were absent, the
      // message would name constraintLayout2.
      id = R.id.activity_profile_logout_iv;
      // The result type is inferred from the local variable, so a view with this id but a
      // different class fails with a ClassCastException here rather than with the missing-id
      // error.
      RoundedImageView activityProfileLogoutIv = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLogoutIv == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fr_profile_change_password_container;
      ConstraintLayout frProfileChangePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (frProfileChangePasswordContainer == null) {
        break missingId;
      }

      id = R.id.fr_profile_change_password_iv;
      RoundedImageView frProfileChangePasswordIv = ViewBindings.findChildViewById(rootView, id);
      if (frProfileChangePasswordIv == null) {
        break missingId;
      }

      id = R.id.fr_profile_main_container;
      ConstraintLayout frProfileMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (frProfileMainContainer == null) {
        break missingId;
      }

      id = R.id.fr_profile_manage_address_container;
      ConstraintLayout frProfileManageAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (frProfileManageAddressContainer == null) {
        break missingId;
      }

      id = R.id.fr_profile_manage_address_iv;
      RoundedImageView frProfileManageAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (frProfileManageAddressIv == null) {
        break missingId;
      }

      id = R.id.fr_profile_my_orders_container;
      ConstraintLayout frProfileMyOrdersContainer = ViewBindings.findChildViewById(rootView, id);
      if (frProfileMyOrdersContainer == null) {
        break missingId;
      }

      id = R.id.fr_profile_my_orders_iv;
      RoundedImageView frProfileMyOrdersIv = ViewBindings.findChildViewById(rootView, id);
      if (frProfileMyOrdersIv == null) {
        break missingId;
      }

      id = R.id.fr_profile_partial_about_container;
      ConstraintLayout frProfilePartialAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frProfilePartialAboutContainer == null) {
        break missingId;
      }

      id = R.id.fr_profile_partial_about_iv;
      RoundedImageView frProfilePartialAboutIv = ViewBindings.findChildViewById(rootView, id);
      if (frProfilePartialAboutIv == null) {
        break missingId;
      }

      id = R.id.fr_profile_partial_orders_container;
      ConstraintLayout frProfilePartialOrdersContainer = ViewBindings.findChildViewById(rootView, id);
      if (frProfilePartialOrdersContainer == null) {
        break missingId;
      }

      id = R.id.fr_profile_partial_orders_iv;
      RoundedImageView frProfilePartialOrdersIv = ViewBindings.findChildViewById(rootView, id);
      if (frProfilePartialOrdersIv == null) {
        break missingId;
      }

      id = R.id.fr_profile_profile_edit_container;
      ConstraintLayout frProfileProfileEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (frProfileProfileEditContainer == null) {
        break missingId;
      }

      id = R.id.fr_profile_profile_edit_iv;
      RoundedImageView frProfileProfileEditIv = ViewBindings.findChildViewById(rootView, id);
      if (frProfileProfileEditIv == null) {
        break missingId;
      }

      id = R.id.fr_profile_user_email_tv;
      TextView frProfileUserEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (frProfileUserEmailTv == null) {
        break missingId;
      }

      id = R.id.fr_profile_user_image_iv;
      RoundedImageView frProfileUserImageIv = ViewBindings.findChildViewById(rootView, id);
      if (frProfileUserImageIv == null) {
        break missingId;
      }

      id = R.id.fr_profile_user_mobile_tv;
      TextView frProfileUserMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (frProfileUserMobileTv == null) {
        break missingId;
      }

      id = R.id.fr_profile_username_tv;
      TextView frProfileUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (frProfileUsernameTv == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires the given view to be a ScrollView; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentProfileBinding((ScrollView) rootView, activityProfileLogoutIv,
          constraintLayout2, frProfileChangePasswordContainer, frProfileChangePasswordIv,
          frProfileMainContainer, frProfileManageAddressContainer, frProfileManageAddressIv,
          frProfileMyOrdersContainer, frProfileMyOrdersIv, frProfilePartialAboutContainer,
          frProfilePartialAboutIv, frProfilePartialOrdersContainer, frProfilePartialOrdersIv,
          frProfileProfileEditContainer, frProfileProfileEditIv, frProfileUserEmailTv,
          frProfileUserImageIv, frProfileUserMobileTv, frProfileUsernameTv, view6);
    }
    // Reached only through a break; getResourceName turns the failed id into its qualified name,
    // of the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
