/*
 * Gives typed access to the eight child views of a category row, including a nested RecyclerView,
 * and the row's ConstraintLayout root. The two inflate overloads create the tree and feed its root
 * to bind. bind resolves each child ID in a fixed order and builds the instance through the
 * private constructor, which only stores references. If any child is absent, no binding is
 * returned and a NullPointerException naming the first missing ID is thrown. Callers that inflate
 * the layout themselves can call bind directly with that root.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class ItemChildCategoriesRvBinding implements ViewBinding {
  /**
   * Only exposed through getRoot. The public fields below are the children found inside it, not
   * the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemChildCategoriesArrowIv;

  @NonNull
  public final View itemChildCategoriesBottomView;

  @NonNull
  public final ConstraintLayout itemChildCategoriesContainer;

  @NonNull
  public final ConstraintLayout itemChildCategoriesExpandIconContainer;

  @NonNull
  public final ConstraintLayout itemChildCategoriesIndicatorContainer;

  /**
   * Only the RecyclerView view is stored here. Its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView itemChildCategoriesRv;

  @NonNull
  public final View itemChildCategoriesSeparatorView;

  @NonNull
  public final TextView itemChildCategoriesTv;

  private ItemChildCategoriesRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemChildCategoriesArrowIv, @NonNull View itemChildCategoriesBottomView,
      @NonNull ConstraintLayout itemChildCategoriesContainer,
      @NonNull ConstraintLayout itemChildCategoriesExpandIconContainer,
      @NonNull ConstraintLayout itemChildCategoriesIndicatorContainer,
      @NonNull RecyclerView itemChildCategoriesRv,
      @NonNull View itemChildCategoriesSeparatorView, @NonNull TextView itemChildCategoriesTv) {
    this.rootView = rootView;
    this.itemChildCategoriesArrowIv = itemChildCategoriesArrowIv;
    this.itemChildCategoriesBottomView = itemChildCategoriesBottomView;
    this.itemChildCategoriesContainer = itemChildCategoriesContainer;
    this.itemChildCategoriesExpandIconContainer = itemChildCategoriesExpandIconContainer;
    this.itemChildCategoriesIndicatorContainer = itemChildCategoriesIndicatorContainer;
    this.itemChildCategoriesRv = itemChildCategoriesRv;
    this.itemChildCategoriesSeparatorView = itemChildCategoriesSeparatorView;
    this.itemChildCategoriesTv = itemChildCategoriesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCategoriesRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root's XML
    // layout parameters have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCategoriesRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, whatever the caller asked for. Attaching afterwards by hand lets
    // the method pass the inflated view itself, not the parent, on to bind.
    View root = inflater.inflate(R.layout.item_child_categories_rv, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCategoriesRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // Lookups run top to bottom and stop at the first miss. If both the arrow image and the label
    // are absent, the message names the arrow image, and the label is never searched for.
    missingId: {
      id = R.id.item_child_categories_arrow_iv;
      ImageView itemChildCategoriesArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCategoriesArrowIv == null) {
        break missingId;
      }

      id = R.id.item_child_categories_bottom_view;
      View itemChildCategoriesBottomView = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCategoriesBottomView == null) {
        break missingId;
      }

      id = R.id.item_child_categories_container;
      ConstraintLayout itemChildCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.item_child_categories_expand_icon_container;
      ConstraintLayout itemChildCategoriesExpandIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCategoriesExpandIconContainer == null) {
        break missingId;
      }

      id = R.id.item_child_categories_indicator_container;
      ConstraintLayout itemChildCategoriesIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCategoriesIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.item_child_categories_rv;
      // findChildViewById is generic, so the cast to RecyclerView happens at this assignment. A
      // view with this ID but another type raises ClassCastException instead of taking the
      // missing-view path.
      RecyclerView itemChildCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCategoriesRv == null) {
        break missingId;
      }

      id = R.id.item_child_categories_separator_view;
      View itemChildCategoriesSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCategoriesSeparatorView == null) {
        break missingId;
      }

      id = R.id.item_child_categories_tv;
      TextView itemChildCategoriesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildCategoriesTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a tree whose top view is not
      // a ConstraintLayout.
      return new ItemChildCategoriesRvBinding((ConstraintLayout) rootView, itemChildCategoriesArrowIv,
          itemChildCategoriesBottomView, itemChildCategoriesContainer,
          itemChildCategoriesExpandIconContainer, itemChildCategoriesIndicatorContainer,
          itemChildCategoriesRv, itemChildCategoriesSeparatorView, itemChildCategoriesTv);
    }
    // getResourceName throws its own not-found exception if id is unknown to these resources,
    // rather than producing the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
