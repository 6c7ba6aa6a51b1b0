/*
 * Binds the activity_payment_method layout, giving typed access to its loading image and its
 * WebView. inflate builds the tree and forwards its root to bind, which finds both views before
 * constructing the object. If either view is absent, bind throws a NullPointerException that names
 * the missing view's resource.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

public final class ActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityPaymentMethodLoadingIv;

  @NonNull
  public final WebView activityPaymentMethodWebView;

  /**
   * Reached only from bind after both lookups succeed, so the two public fields are never null.
   */
  private ActivityPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityPaymentMethodLoadingIv,
      @NonNull WebView activityPaymentMethodWebView) {
    this.rootView = rootView;
    this.activityPaymentMethodLoadingIv = activityPaymentMethodLoadingIv;
    this.activityPaymentMethodWebView = activityPaymentMethodWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root view carries no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and the view is attached separately afterwards.
    // Passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The loading image is checked first. If both views are absent, the message names
    // activity_payment_method_loading_iv, because the break happens before the WebView lookup
    // runs.
    missingId: {
      id = R.id.activity_payment_method_loading_iv;
      ImageView activityPaymentMethodLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodLoadingIv == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_web_view;
      WebView activityPaymentMethodWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodWebView == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; another root type throws a ClassCastException
      // here.
      return new ActivityPaymentMethodBinding((ConstraintLayout) rootView,
          activityPaymentMethodLoadingIv, activityPaymentMethodWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
