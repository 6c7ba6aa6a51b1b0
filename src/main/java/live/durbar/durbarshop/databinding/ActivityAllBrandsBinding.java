/*
 * Binds the all-brands layout to three views: a header text, the brands list and a card. inflate
 * builds R.layout.activity_all_brands and delegates to bind. bind finds each view by id in that
 * order and returns a binding only when all three exist, otherwise throwing a NullPointerException
 * that names the first missing id.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

/**
 * Created only through inflate or bind, since the constructor is private. Its fields are final.
 */
public final class ActivityAllBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAllBrandsProductHeaderTv;

  @NonNull
  public final RecyclerView activityAllBrandsRv;

  @NonNull
  public final CardView cardView;

  private ActivityAllBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAllBrandsProductHeaderTv,
      @NonNull RecyclerView activityAllBrandsRv, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.activityAllBrandsProductHeaderTv = activityAllBrandsProductHeaderTv;
    this.activityAllBrandsRv = activityAllBrandsRv;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. If attachToParent is true,
    // parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.activity_all_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBrandsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // If both the header and the list are missing, the header's id is the one reported.
      id = R.id.activity_all_brands_product_header_tv;
      TextView activityAllBrandsProductHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllBrandsProductHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_all_brands_rv;
      RecyclerView activityAllBrandsRv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllBrandsRv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups succeed. Any other root type
      // throws ClassCastException.
      return new ActivityAllBrandsBinding((ConstraintLayout) rootView,
          activityAllBrandsProductHeaderTv, activityAllBrandsRv, cardView);
    }
    // Resolves the id of the failed lookup to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
