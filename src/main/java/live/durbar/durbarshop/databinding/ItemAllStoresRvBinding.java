/*
 * Holds direct references to the views of the all-stores list item layout, whose root is a
 * CardView. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated view to bind. Both paths end in bind, which looks up ten descendants by id,
 * checks that each is present, and builds the immutable holder through the private constructor. A
 * missing view aborts with a NullPointerException naming its resource.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import live.durbar.durbarshop.R;

public final class ItemAllStoresRvBinding implements ViewBinding {
  /**
   * The CardView the layout was inflated into. bind also stores this same object in
   * frAllStoresMainContainer, so getRoot and that field always return one instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout frAllStoresCoverContainerLayout;

  @NonNull
  public final ImageView frAllStoresCoverPictureIv;

  @NonNull
  public final CardView frAllStoresMainContainer;

  @NonNull
  public final ConstraintLayout frAllStoresNameAndRatingContainerLayout;

  @NonNull
  public final TextView frAllStoresNameTv;

  @NonNull
  public final ConstraintLayout frAllStoresProfilePictureContainerLayout;

  @NonNull
  public final RoundedImageView frAllStoresProfilePictureIv;

  @NonNull
  public final TextView frAllStoresRatingTv;

  @NonNull
  public final RatingBar frAllStoresRatingbar;

  @NonNull
  public final AppCompatButton frAllStoresVisitStoreBtn;

  /**
   * Only its presence under the root is checked. It is kept as a plain View, so callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View view4;

  /**
   * Private so that every instance comes from bind, which has already confirmed that no argument
   * is null.
   */
  private ItemAllStoresRvBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout frAllStoresCoverContainerLayout,
      @NonNull ImageView frAllStoresCoverPictureIv, @NonNull CardView frAllStoresMainContainer,
      @NonNull ConstraintLayout frAllStoresNameAndRatingContainerLayout,
      @NonNull TextView frAllStoresNameTv,
      @NonNull ConstraintLayout frAllStoresProfilePictureContainerLayout,
      @NonNull RoundedImageView frAllStoresProfilePictureIv,
      @NonNull TextView frAllStoresRatingTv, @NonNull RatingBar frAllStoresRatingbar,
      @NonNull AppCompatButton frAllStoresVisitStoreBtn, @NonNull View view4) {
    this.rootView = rootView;
    this.frAllStoresCoverContainerLayout = frAllStoresCoverContainerLayout;
    this.frAllStoresCoverPictureIv = frAllStoresCoverPictureIv;
    this.frAllStoresMainContainer = frAllStoresMainContainer;
    this.frAllStoresNameAndRatingContainerLayout = frAllStoresNameAndRatingContainerLayout;
    this.frAllStoresNameTv = frAllStoresNameTv;
    this.frAllStoresProfilePictureContainerLayout = frAllStoresProfilePictureContainerLayout;
    this.frAllStoresProfilePictureIv = frAllStoresProfilePictureIv;
    this.frAllStoresRatingTv = frAllStoresRatingTv;
    this.frAllStoresRatingbar = frAllStoresRatingbar;
    this.frAllStoresVisitStoreBtn = frAllStoresVisitStoreBtn;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllStoresRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllStoresRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it. The inflater
    // never attaches here; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_all_stores_rv, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllStoresRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource id. Only a full pass reaches the return inside.
    missingId: {
      id = R.id.fr_all_stores_cover_container_layout;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type. A view of another class under this id therefore fails with ClassCastException, not
      // with the missing-view error.
      ConstraintLayout frAllStoresCoverContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresCoverContainerLayout == null) {
        break missingId;
      }

      id = R.id.fr_all_stores_cover_picture_iv;
      ImageView frAllStoresCoverPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresCoverPictureIv == null) {
        break missingId;
      }

      // The root itself is this field, so it is cast instead of looked up. A root that is not a
      // CardView throws ClassCastException here, after the first two lookups have succeeded.
      CardView frAllStoresMainContainer = (CardView) rootView;

      id = R.id.fr_all_stores_name_and_rating_container_layout;
      ConstraintLayout frAllStoresNameAndRatingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresNameAndRatingContainerLayout == null) {
        break missingId;
      }

      id = R.id.fr_all_stores_name_tv;
      TextView frAllStoresNameTv = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresNameTv == null) {
        break missingId;
      }

      id = R.id.fr_all_stores_profile_picture_container_layout;
      ConstraintLayout frAllStoresProfilePictureContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresProfilePictureContainerLayout == null) {
        break missingId;
      }

      id = R.id.fr_all_stores_profile_picture_iv;
      RoundedImageView frAllStoresProfilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresProfilePictureIv == null) {
        break missingId;
      }

      id = R.id.fr_all_stores_rating_tv;
      TextView frAllStoresRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresRatingTv == null) {
        break missingId;
      }

      id = R.id.fr_all_stores_ratingbar;
      RatingBar frAllStoresRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresRatingbar == null) {
        break missingId;
      }

      id = R.id.fr_all_stores_visit_store_btn;
      AppCompatButton frAllStoresVisitStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresVisitStoreBtn == null) {
        break missingId;
      }

      // This is the last check. The error names whichever id fails first in this order: if both
      // the rating bar and view4 are absent, only the rating bar's id is reported.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemAllStoresRvBinding((CardView) rootView, frAllStoresCoverContainerLayout,
          frAllStoresCoverPictureIv, frAllStoresMainContainer,
          frAllStoresNameAndRatingContainerLayout, frAllStoresNameTv,
          frAllStoresProfilePictureContainerLayout, frAllStoresProfilePictureIv,
          frAllStoresRatingTv, frAllStoresRatingbar, frAllStoresVisitStoreBtn, view4);
    }
    // getResourceName expands the saved id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
