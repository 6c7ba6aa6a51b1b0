/*
 * Binds the payment method screen's two views, a loading image and a WebView, to typed fields.
 * inflate builds the layout and passes it to bind, which looks up both views and throws a
 * NullPointerException naming the first one missing. Otherwise bind wraps them together with the
 * root ConstraintLayout, which getRoot returns.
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

public final class ActivityBkashPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityBkashPaymentMethodLoadingIv;

  @NonNull
  public final WebView activityBkashPaymentMethodWebView;

  /**
   * Called only from bind after both lookups succeed, so neither field is null.
   */
  private ActivityBkashPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityBkashPaymentMethodLoadingIv,
      @NonNull WebView activityBkashPaymentMethodWebView) {
    this.rootView = rootView;
    this.activityBkashPaymentMethodLoadingIv = activityBkashPaymentMethodLoadingIv;
    this.activityBkashPaymentMethodWebView = activityBkashPaymentMethodWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBkashPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. It is added to parent only when attachToParent is
   * true, and in that case parent must not be null.
   */
  @NonNull
  public static ActivityBkashPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bkash_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBkashPaymentMethodBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    // The loading image is checked before the WebView, so if both are absent the message names the
    // loading image's ID.
    missingId: {
      id = R.id.activity_bkash_payment_method_loading_iv;
      ImageView activityBkashPaymentMethodLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (activityBkashPaymentMethodLoadingIv == null) {
        break missingId;
      }

      id = R.id.activity_bkash_payment_method_web_view;
      WebView activityBkashPaymentMethodWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityBkashPaymentMethodWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown even though both children were found.
      return new ActivityBkashPaymentMethodBinding((ConstraintLayout) rootView,
          activityBkashPaymentMethodLoadingIv, activityBkashPaymentMethodWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
