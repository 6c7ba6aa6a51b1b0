/*
 * Binds the activity_splash layout's views to typed fields. inflate builds the view tree from
 * R.layout.activity_splash, optionally adds it to a parent, and passes the root to bind. bind
 * finds the two required child views by ID and hands them, with the root, to the private
 * constructor. A binding holds only final references, so it cannot change once built, and no state
 * is shared between instances.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activitySplashAnimIv;

  @NonNull
  public final CoordinatorLayout activitySplashSnakbarContainer;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activitySplashAnimIv,
      @NonNull CoordinatorLayout activitySplashSnakbarContainer) {
    this.rootView = rootView;
    this.activitySplashAnimIv = activitySplashAnimIv;
    this.activitySplashSnakbarContainer = activitySplashSnakbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, so bind gets the layout's
    // own root rather than the parent. A non-null parent is still used to build the root's layout
    // parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activity_splash_anim_iv;
      ImageView activitySplashAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashAnimIv == null) {
        break missingId;
      }

      id = R.id.activity_splash_snakbar_container;
      CoordinatorLayout activitySplashSnakbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashSnakbarContainer == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even though both lookups succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, activitySplashAnimIv,
          activitySplashSnakbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
