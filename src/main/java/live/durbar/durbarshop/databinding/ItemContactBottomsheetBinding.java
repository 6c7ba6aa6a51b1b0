/*
 * Gives typed access to the fifteen child views of a contact bottom sheet layout: seven rounded
 * icons, two LinearLayout containers, two ConstraintLayouts and three TextViews. The inflate
 * overloads produce the view tree and route its root through bind. bind finds each child by ID in
 * a set order and then calls the private constructor, which just stores the references. It also
 * accepts a root inflated elsewhere, as long as that root is a ConstraintLayout and every one of
 * the fifteen IDs resolves beneath it. Otherwise it throws instead of returning a binding. Every
 * public field is final and set once, so the references stay tied to the tree passed to bind.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class ItemContactBottomsheetBinding implements ViewBinding {
  /**
   * Not public. getRoot hands it out typed as ConstraintLayout, for adding to a container or
   * setting as a sheet's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final LinearLayout itemContactBottomSheetCallContainer;

  /**
   * The seven RoundedImageView fields come from the roundedimageview library. Whatever each icon
   * shows or does when tapped is set by the layout and the callers, not by this binding.
   */
  @NonNull
  public final RoundedImageView itemContactBottomSheetCallIv;

  @NonNull
  public final RoundedImageView itemContactBottomSheetEmailIv;

  @NonNull
  public final RoundedImageView itemContactBottomSheetFacebookIv;

  @NonNull
  public final RoundedImageView itemContactBottomSheetInstagramIv;

  @NonNull
  public final RoundedImageView itemContactBottomSheetLinkedInIv;

  @NonNull
  public final LinearLayout itemContactBottomSheetLocationContainer;

  @NonNull
  public final RoundedImageView itemContactBottomSheetLocationIv;

  @NonNull
  public final ConstraintLayout itemContactBottomSheetSocialContainer;

  @NonNull
  public final RoundedImageView itemContactBottomSheetTwitterIv;

  @NonNull
  public final RoundedImageView itemContactBottomSheetYoutubeIv;

  /**
   * The three numbered text fields are bound only by their layout IDs. Nothing in this class says
   * what each one displays.
   */
  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  private ItemContactBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout20,
      @NonNull LinearLayout itemContactBottomSheetCallContainer,
      @NonNull RoundedImageView itemContactBottomSheetCallIv,
      @NonNull RoundedImageView itemContactBottomSheetEmailIv,
      @NonNull RoundedImageView itemContactBottomSheetFacebookIv,
      @NonNull RoundedImageView itemContactBottomSheetInstagramIv,
      @NonNull RoundedImageView itemContactBottomSheetLinkedInIv,
      @NonNull LinearLayout itemContactBottomSheetLocationContainer,
      @NonNull RoundedImageView itemContactBottomSheetLocationIv,
      @NonNull ConstraintLayout itemContactBottomSheetSocialContainer,
      @NonNull RoundedImageView itemContactBottomSheetTwitterIv,
      @NonNull RoundedImageView itemContactBottomSheetYoutubeIv, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.constraintLayout20 = constraintLayout20;
    this.itemContactBottomSheetCallContainer = itemContactBottomSheetCallContainer;
    this.itemContactBottomSheetCallIv = itemContactBottomSheetCallIv;
    this.itemContactBottomSheetEmailIv = itemContactBottomSheetEmailIv;
    this.itemContactBottomSheetFacebookIv = itemContactBottomSheetFacebookIv;
    this.itemContactBottomSheetInstagramIv = itemContactBottomSheetInstagramIv;
    this.itemContactBottomSheetLinkedInIv = itemContactBottomSheetLinkedInIv;
    this.itemContactBottomSheetLocationContainer = itemContactBottomSheetLocationContainer;
    this.itemContactBottomSheetLocationIv = itemContactBottomSheetLocationIv;
    this.itemContactBottomSheetSocialContainer = itemContactBottomSheetSocialContainer;
    this.itemContactBottomSheetTwitterIv = itemContactBottomSheetTwitterIv;
    this.itemContactBottomSheetYoutubeIv = itemContactBottomSheetYoutubeIv;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root then has no container to resolve its XML
    // layout parameters against, which matters if it is later added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so this call returns the new root rather than parent. When parent
    // is non-null it only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_contact_bottomsheet, parent, false);
    if (attachToParent) {
      // The caller attaches the root here when asked, after inflating. A null parent combined with
      // true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // Each lookup must succeed before the next runs. If several icons are missing, only the first
    // in this order, for example the call icon before the email icon, appears in the error.
    missingId: {
      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_call_container;
      LinearLayout itemContactBottomSheetCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetCallContainer == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_call_iv;
      // findChildViewById is generic, so its result is cast to RoundedImageView at this
      // assignment. A view of another type under the ID throws ClassCastException here rather than
      // breaking out.
      RoundedImageView itemContactBottomSheetCallIv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetCallIv == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_email_iv;
      RoundedImageView itemContactBottomSheetEmailIv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetEmailIv == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_facebook_iv;
      RoundedImageView itemContactBottomSheetFacebookIv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetFacebookIv == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_instagram_iv;
      RoundedImageView itemContactBottomSheetInstagramIv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetInstagramIv == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_linked_in_iv;
      RoundedImageView itemContactBottomSheetLinkedInIv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetLinkedInIv == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_location_container;
      LinearLayout itemContactBottomSheetLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetLocationContainer == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_location_iv;
      RoundedImageView itemContactBottomSheetLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetLocationIv == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_social_container;
      ConstraintLayout itemContactBottomSheetSocialContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetSocialContainer == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_twitter_iv;
      RoundedImageView itemContactBottomSheetTwitterIv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetTwitterIv == null) {
        break missingId;
      }

      id = R.id.item_contact_bottom_sheet_youtube_iv;
      RoundedImageView itemContactBottomSheetYoutubeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBottomSheetYoutubeIv == null) {
        break missingId;
      }

      // The last three lookups differ only in ID. Keep each ID paired with its own variable, since
      // all are TextViews and a mix-up compiles without complaint.
      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // The seven RoundedImageView arguments sit among same-typed neighbours, so their order must
      // exactly match the constructor's parameters. The root cast fails with ClassCastException
      // when the tree's top view is not a ConstraintLayout.
      return new ItemContactBottomsheetBinding((ConstraintLayout) rootView, constraintLayout20,
          itemContactBottomSheetCallContainer, itemContactBottomSheetCallIv,
          itemContactBottomSheetEmailIv, itemContactBottomSheetFacebookIv,
          itemContactBottomSheetInstagramIv, itemContactBottomSheetLinkedInIv,
          itemContactBottomSheetLocationContainer, itemContactBottomSheetLocationIv,
          itemContactBottomSheetSocialContainer, itemContactBottomSheetTwitterIv,
          itemContactBottomSheetYoutubeIv, textView33, textView34, textView35);
    }
    // id holds the ID that was not found. getResourceName can itself throw a not-found exception
    // if the ID does not belong to these resources, in which case the message below is never
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
