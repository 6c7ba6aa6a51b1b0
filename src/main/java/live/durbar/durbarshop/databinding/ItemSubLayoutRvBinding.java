/*
 * Binds the item_sub_layout_rv layout, a ConstraintLayout root holding one TextView. inflate
 * creates the tree, bind finds the text view by id and the private constructor stores it next to
 * the root returned by getRoot.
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

import live.durbar.durbarshop.R;

public final class ItemSubLayoutRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSubLayoutTv;

  private ItemSubLayoutRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSubLayoutTv) {
    this.rootView = rootView;
    this.itemSubLayoutTv = itemSubLayoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubLayoutRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubLayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind; attaching to the parent,
    // when requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_layout_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubLayoutRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is looked up, so a failure always reports item_sub_layout_tv; a root that is
    // not a ConstraintLayout fails instead at the cast with ClassCastException.
    missingId: {
      id = R.id.item_sub_layout_tv;
      TextView itemSubLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubLayoutTv == null) {
        break missingId;
      }

      return new ItemSubLayoutRvBinding((ConstraintLayout) rootView, itemSubLayoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
