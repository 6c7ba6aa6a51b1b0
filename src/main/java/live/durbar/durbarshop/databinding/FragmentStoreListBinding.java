/*
 * Wraps the fragment_store_list layout, rooted at a ConstraintLayout, with direct references to
 * its card view, its loading image and its RecyclerView. inflate feeds the new root to bind. bind
 * finds the three views by id in that order and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class FragmentStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView frAllStoresLoadingIv;

  @NonNull
  public final RecyclerView frAllStoresRv;

  private FragmentStoreListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView frAllStoresLoadingIv, @NonNull RecyclerView frAllStoresRv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frAllStoresLoadingIv = frAllStoresLoadingIv;
    this.frAllStoresRv = frAllStoresRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing true would make inflate return the
    // parent, so attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that lookup fails.
    int id;
    missingId: {
      // If cardView is missing, the other two ids are never looked up and the error names this
      // one.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fr_all_stores_loading_iv;
      ImageView frAllStoresLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresLoadingIv == null) {
        break missingId;
      }

      id = R.id.fr_all_stores_rv;
      RecyclerView frAllStoresRv = ViewBindings.findChildViewById(rootView, id);
      if (frAllStoresRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentStoreListBinding((ConstraintLayout) rootView, cardView,
          frAllStoresLoadingIv, frAllStoresRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
