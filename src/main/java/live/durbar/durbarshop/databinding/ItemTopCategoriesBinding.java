/*
 * Binds the item_top_categories layout, whose root ConstraintLayout doubles as the container and
 * holds a circular image and a title text. inflate creates the tree and bind checks both children
 * by id before the private constructor stores them with the root.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import live.durbar.durbarshop.R;

public final class ItemTopCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the private root, because bind assigns the cast root to it
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout itemTopCategoriesContainer;

  @NonNull
  public final CircleImageView itemTopCategoriesImageIv;

  @NonNull
  public final TextView itemTopCategoriesTitleTv;

  private ItemTopCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemTopCategoriesContainer,
      @NonNull CircleImageView itemTopCategoriesImageIv,
      @NonNull TextView itemTopCategoriesTitleTv) {
    this.rootView = rootView;
    this.itemTopCategoriesContainer = itemTopCategoriesContainer;
    this.itemTopCategoriesImageIv = itemTopCategoriesImageIv;
    this.itemTopCategoriesTitleTv = itemTopCategoriesTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach stays false so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.item_top_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // either child is checked; no id is set for this step.
      ConstraintLayout itemTopCategoriesContainer = (ConstraintLayout) rootView;

      id = R.id.item_top_categories_image_iv;
      CircleImageView itemTopCategoriesImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTopCategoriesImageIv == null) {
        break missingId;
      }

      // If the image is present but the title is not, the error names
      // item_top_categories_title_tv.
      id = R.id.item_top_categories_title_tv;
      TextView itemTopCategoriesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTopCategoriesTitleTv == null) {
        break missingId;
      }

      return new ItemTopCategoriesBinding((ConstraintLayout) rootView, itemTopCategoriesContainer,
          itemTopCategoriesImageIv, itemTopCategoriesTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
