/*
 * View binding for activity_dashboard: inflate builds the view tree and hands its root to bind,
 * which finds each required child by id and wraps them with the root CoordinatorLayout. A child
 * that cannot be found stops construction with a NullPointerException naming its resource, so the
 * fields are never null once an instance exists.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import live.durbar.durbarshop.R;

/**
 * Holds the views of R.layout.activity_dashboard: the fragment container, the bottom bar with its
 * home FAB, and the no-internet banner.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton activityDashboardBottomHomeFab;

  @NonNull
  public final BottomNavigationView activityDashboardBottomNavigationView;

  @NonNull
  public final TextView activityDashboardNoInternetTv;

  @NonNull
  public final FrameLayout mainFrame;

  private ActivityDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton activityDashboardBottomHomeFab,
      @NonNull BottomNavigationView activityDashboardBottomNavigationView,
      @NonNull TextView activityDashboardNoInternetTv, @NonNull FrameLayout mainFrame) {
    this.rootView = rootView;
    this.activityDashboardBottomHomeFab = activityDashboardBottomHomeFab;
    this.activityDashboardBottomNavigationView = activityDashboardBottomNavigationView;
    this.activityDashboardNoInternetTv = activityDashboardNoInternetTv;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no ViewGroup to turn them into
    // LayoutParams, so they are dropped; callers that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the returned binding wraps the
    // inflated root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource, so the error names the first missing view in this order.
    missingId: {
      id = R.id.activity_dashboard_bottom_home_fab;
      FloatingActionButton activityDashboardBottomHomeFab = ViewBindings.findChildViewById(rootView, id);
      if (activityDashboardBottomHomeFab == null) {
        break missingId;
      }

      id = R.id.activity_dashboard_bottom_navigation_view;
      BottomNavigationView activityDashboardBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (activityDashboardBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.activity_dashboard_no_internet_tv;
      TextView activityDashboardNoInternetTv = ViewBindings.findChildViewById(rootView, id);
      if (activityDashboardNoInternetTv == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout; any other root fails here with
      // ClassCastException even if all four children exist.
      return new ActivityDashboardBinding((CoordinatorLayout) rootView,
          activityDashboardBottomHomeFab, activityDashboardBottomNavigationView,
          activityDashboardNoInternetTv, mainFrame);
    }
    // getResourceName gives the package:type/entry form, e.g. live.durbar.durbarshop:id/main_frame
    // when the frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
