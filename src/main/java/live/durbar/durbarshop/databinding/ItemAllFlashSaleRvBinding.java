/*
 * Binds the item_all_flash_sale_rv layout, rooted at a ConstraintLayout, to seven views found
 * under that root: two nested ConstraintLayouts, a RecyclerView and four TextViews. inflate
 * creates the layout and delegates to bind. bind checks each id in turn and breaks to a
 * NullPointerException on the first one it cannot find. It constructs the binding only after all
 * seven are present, so every public field of an instance refers to a real view.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class ItemAllFlashSaleRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Typed as RecyclerView, so the view under this id must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView itemAllFlashSaleRv;

  @NonNull
  public final TextView itemAllFlashSaleRvEndIn;

  @NonNull
  public final TextView itemAllFlashSaleRvItemTitle;

  @NonNull
  public final TextView itemAllFlashSaleRvRemainingTime;

  /**
   * A nested ConstraintLayout distinct from the root; it and constraintLayout3 are looked up by
   * id, while the root comes from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout itemAllFlashSaleRvRemainingTimeContainer;

  @NonNull
  public final TextView itemAllFlashSaleSeeAllProductTv;

  private ItemAllFlashSaleRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RecyclerView itemAllFlashSaleRv,
      @NonNull TextView itemAllFlashSaleRvEndIn, @NonNull TextView itemAllFlashSaleRvItemTitle,
      @NonNull TextView itemAllFlashSaleRvRemainingTime,
      @NonNull ConstraintLayout itemAllFlashSaleRvRemainingTimeContainer,
      @NonNull TextView itemAllFlashSaleSeeAllProductTv) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.itemAllFlashSaleRv = itemAllFlashSaleRv;
    this.itemAllFlashSaleRvEndIn = itemAllFlashSaleRvEndIn;
    this.itemAllFlashSaleRvItemTitle = itemAllFlashSaleRvItemTitle;
    this.itemAllFlashSaleRvRemainingTime = itemAllFlashSaleRvRemainingTime;
    this.itemAllFlashSaleRvRemainingTimeContainer = itemAllFlashSaleRvRemainingTimeContainer;
    this.itemAllFlashSaleSeeAllProductTv = itemAllFlashSaleSeeAllProductTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFlashSaleRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the root into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFlashSaleRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is this item's root, not the parent; the parent
    // argument still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.item_all_flash_sale_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFlashSaleRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that lookup fails.
    int id;
    missingId: {
      // First in the lookup order, so this is the id reported when several views are missing at
      // once.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.item_all_flash_sale_rv;
      RecyclerView itemAllFlashSaleRv = ViewBindings.findChildViewById(rootView, id);
      if (itemAllFlashSaleRv == null) {
        break missingId;
      }

      id = R.id.item_all_flash_sale_rv_end_in;
      TextView itemAllFlashSaleRvEndIn = ViewBindings.findChildViewById(rootView, id);
      if (itemAllFlashSaleRvEndIn == null) {
        break missingId;
      }

      id = R.id.item_all_flash_sale_rv_item_title;
      TextView itemAllFlashSaleRvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAllFlashSaleRvItemTitle == null) {
        break missingId;
      }

      id = R.id.item_all_flash_sale_rv_remaining_time;
      TextView itemAllFlashSaleRvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAllFlashSaleRvRemainingTime == null) {
        break missingId;
      }

      id = R.id.item_all_flash_sale_rv_remaining_time_container;
      ConstraintLayout itemAllFlashSaleRvRemainingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemAllFlashSaleRvRemainingTimeContainer == null) {
        break missingId;
      }

      id = R.id.item_all_flash_sale_see_all_product_tv;
      TextView itemAllFlashSaleSeeAllProductTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAllFlashSaleSeeAllProductTv == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here
      // even though all seven children were found.
      return new ItemAllFlashSaleRvBinding((ConstraintLayout) rootView, constraintLayout3,
          itemAllFlashSaleRv, itemAllFlashSaleRvEndIn, itemAllFlashSaleRvItemTitle,
          itemAllFlashSaleRvRemainingTime, itemAllFlashSaleRvRemainingTimeContainer,
          itemAllFlashSaleSeeAllProductTv);
    }
    // Builds the message from the resource name rather than the raw integer, so the error
    // identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
