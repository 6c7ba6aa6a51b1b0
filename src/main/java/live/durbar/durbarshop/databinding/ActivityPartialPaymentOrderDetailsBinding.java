/*
 * Binds the partial-payment order-details layout to typed view references. inflate builds the view
 * tree from R.layout.activity_partial_payment_order_details, optionally adds it to a parent, and
 * hands the root to bind. bind looks up each required child by resource id in a fixed sequence. It
 * then either passes every found view to the private constructor, or stops at the first absent one
 * and throws a NullPointerException naming that id. The resulting object holds final, non-null
 * references into one view tree, and getRoot returns the top-level NestedScrollView that a screen
 * installs as its content; no static state exists, so each inflate call yields a fresh tree and a
 * fresh binding.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import live.durbar.durbarshop.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete type. The class is final and its only constructor is private, so instances come solely
 * from bind, either directly or through inflate.
 */
public final class ActivityPartialPaymentOrderDetailsBinding implements ViewBinding {
  /**
   * Refers to the same object as activityPartialPaymentOrderDetailsDownloadView, because bind
   * passes the cast root for both. It is private because callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Its id begins with activity_checkout_ rather than the activity_partial_payment_order_ prefix
   * used by the other payment radio buttons, so a search for that prefix will not find it. It is
   * the first lookup in bind, so when it is absent the error names it even if later views are
   * absent too.
   */
  @NonNull
  public final RadioButton activityCheckoutPaymentMethodUpayRb;

  /**
   * Like the other RadioButton fields, this is a plain reference. The binding attaches no
   * listeners and sets no checked state, so any selection logic lives with the caller.
   */
  @NonNull
  public final RadioButton activityPartialPaymentOrderCustomPaymentTordatraRb;

  @NonNull
  public final RadioButton activityPartialPaymentOrderCustomPaymentBkashRb;

  /**
   * This container is required even though the binding only holds it. bind throws if the layout no
   * longer has a view with this id, whether or not any caller uses the field.
   */
  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderCustomPaymentContainer;

  /**
   * Typed text is read from this TextInputEditText. In the Material library, hint and error
   * display are set on a TextInputLayout such as activityPartialPaymentOrderCustomPaymentTil, so
   * callers deal with both references.
   */
  @NonNull
  public final TextInputEditText activityPartialPaymentOrderCustomPaymentEt;

  @NonNull
  public final TextView activityPartialPaymentOrderCustomPaymentHeaderTv;

  @NonNull
  public final RadioButton activityPartialPaymentOrderCustomPaymentNagadRb;

  @NonNull
  public final Button activityPartialPaymentOrderCustomPaymentPayNowButton;

  /**
   * This SpinKit loading indicator is bound separately from the pay-now button. The binding sets
   * no visibility, so showing the spinner and hiding the button, or the reverse, is left to the
   * caller.
   */
  @NonNull
  public final SpinKitView activityPartialPaymentOrderCustomPaymentPayNowButtonSkv;

  /**
   * It is held apart from the RadioButton fields, and nothing here ties them together. Whether a
   * given button sits inside this group depends on the layout, not on the binding.
   */
  @NonNull
  public final RadioGroup activityPartialPaymentOrderCustomPaymentRadioGroup;

  @NonNull
  public final TextInputLayout activityPartialPaymentOrderCustomPaymentTil;

  /**
   * The address, name, phone and customer-info TextViews are bare references, and the binding sets
   * no text. Each shows whatever the layout gives it until a caller fills it.
   */
  @NonNull
  public final TextView activityPartialPaymentOrderDetailsAddressTv;

  @NonNull
  public final Button activityPartialPaymentOrderDetailsCancelOrderBtn;

  /**
   * The cancel button, this layout and the cancel spinner are three independent required views.
   * Which of them is visible at a time is decided entirely outside the binding.
   */
  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsCancelOrderLayout;

  @NonNull
  public final SpinKitView activityPartialPaymentOrderDetailsCancelOrderSkv;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsContainerLayout;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsCustomerInfoTv;

  @NonNull
  public final Button activityPartialPaymentOrderDetailsDownloadBtn;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsDownloadLayout;

  /**
   * This is the only LinearLayout field. The view at this id must be a LinearLayout or a subclass,
   * because a view of another type, such as a ConstraintLayout, makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout activityPartialPaymentOrderDetailsDownloadLayoutContainer;

  @NonNull
  public final SpinKitView activityPartialPaymentOrderDetailsDownloadSkv;

  /**
   * It is not looked up by id. bind fills it by casting the root itself, so it is always the same
   * NestedScrollView that getRoot returns.
   */
  @NonNull
  public final NestedScrollView activityPartialPaymentOrderDetailsDownloadView;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsFullNameTv;

  @NonNull
  public final ImageView activityPartialPaymentOrderDetailsLoadingIv;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsOrderDetailTv;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsOrderNumberTv;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsOrderStatusContainer;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsOrderStatusTv;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsOrderTimeTv;

  /**
   * Each amount row (paid, remaining, shipping fee, tax, total) binds a ConstraintLayout, a header
   * TextView and a value TextView. All three are required, so dropping any one of them from the
   * layout makes bind throw even if the screen never touches it.
   */
  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsPaidAmountContainer;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsPaidAmountHeaderTv;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsPaidAmountTv;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsPaymentMethodContainer;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsPaymentMethodTv;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsPaymentStatusContainer;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsPaymentStatusTv;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsPhoneNumberTv;

  /**
   * Only the RecyclerView reference is held here. No adapter is set by the binding, so the product
   * list stays empty until the caller attaches one.
   */
  @NonNull
  public final RecyclerView activityPartialPaymentOrderDetailsProductRv;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsRemainingAmountContainer;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsRemainingAmountHeaderTv;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsRemainingAmountTv;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsShippingFeeContainer;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsShippingFeeHeaderTv;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsShippingFeeTv;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsTaxContainer;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsTaxHeaderTv;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsTaxTv;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderDetailsTotalAmountContainer;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsTotalAmountHeaderTv;

  @NonNull
  public final TextView activityPartialPaymentOrderDetailsTotalAmountTv;

  @NonNull
  public final ConstraintLayout activityPartialPaymentOrderPaymentDetailsContainer;

  /**
   * This is a second RecyclerView, separate from the product list. It needs its own adapter, since
   * setAdapter on a RecyclerView replaces whatever adapter it held.
   */
  @NonNull
  public final RecyclerView activityPartialPaymentOrderPaymentDetailsRv;

  /**
   * The fields from constraintLayout12 through textView8 have ids without the screen prefix. bind
   * requires each of them exactly like the prefixed views, so removing any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * This constructor is private and is called only from bind, which supplies the arguments in
   * exactly this order. Many parameters share a type (TextView, ConstraintLayout), so swapping two
   * arguments would still compile but would wire each field to the other's view. Any reordering
   * here must be mirrored in bind's call.
   */
  private ActivityPartialPaymentOrderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton activityCheckoutPaymentMethodUpayRb,
      @NonNull RadioButton activityPartialPaymentOrderCustomPaymentTordatraRb,
      @NonNull RadioButton activityPartialPaymentOrderCustomPaymentBkashRb,
      @NonNull ConstraintLayout activityPartialPaymentOrderCustomPaymentContainer,
      @NonNull TextInputEditText activityPartialPaymentOrderCustomPaymentEt,
      @NonNull TextView activityPartialPaymentOrderCustomPaymentHeaderTv,
      @NonNull RadioButton activityPartialPaymentOrderCustomPaymentNagadRb,
      @NonNull Button activityPartialPaymentOrderCustomPaymentPayNowButton,
      @NonNull SpinKitView activityPartialPaymentOrderCustomPaymentPayNowButtonSkv,
      @NonNull RadioGroup activityPartialPaymentOrderCustomPaymentRadioGroup,
      @NonNull TextInputLayout activityPartialPaymentOrderCustomPaymentTil,
      @NonNull TextView activityPartialPaymentOrderDetailsAddressTv,
      @NonNull Button activityPartialPaymentOrderDetailsCancelOrderBtn,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsCancelOrderLayout,
      @NonNull SpinKitView activityPartialPaymentOrderDetailsCancelOrderSkv,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsContainerLayout,
      @NonNull TextView activityPartialPaymentOrderDetailsCustomerInfoTv,
      @NonNull Button activityPartialPaymentOrderDetailsDownloadBtn,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsDownloadLayout,
      @NonNull LinearLayout activityPartialPaymentOrderDetailsDownloadLayoutContainer,
      @NonNull SpinKitView activityPartialPaymentOrderDetailsDownloadSkv,
      @NonNull NestedScrollView activityPartialPaymentOrderDetailsDownloadView,
      @NonNull TextView activityPartialPaymentOrderDetailsFullNameTv,
      @NonNull ImageView activityPartialPaymentOrderDetailsLoadingIv,
      @NonNull TextView activityPartialPaymentOrderDetailsOrderDetailTv,
      @NonNull TextView activityPartialPaymentOrderDetailsOrderNumberTv,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsOrderStatusContainer,
      @NonNull TextView activityPartialPaymentOrderDetailsOrderStatusTv,
      @NonNull TextView activityPartialPaymentOrderDetailsOrderTimeTv,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsPaidAmountContainer,
      @NonNull TextView activityPartialPaymentOrderDetailsPaidAmountHeaderTv,
      @NonNull TextView activityPartialPaymentOrderDetailsPaidAmountTv,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsPaymentMethodContainer,
      @NonNull TextView activityPartialPaymentOrderDetailsPaymentMethodTv,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsPaymentStatusContainer,
      @NonNull TextView activityPartialPaymentOrderDetailsPaymentStatusTv,
      @NonNull TextView activityPartialPaymentOrderDetailsPhoneNumberTv,
      @NonNull RecyclerView activityPartialPaymentOrderDetailsProductRv,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsRemainingAmountContainer,
      @NonNull TextView activityPartialPaymentOrderDetailsRemainingAmountHeaderTv,
      @NonNull TextView activityPartialPaymentOrderDetailsRemainingAmountTv,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsShippingFeeContainer,
      @NonNull TextView activityPartialPaymentOrderDetailsShippingFeeHeaderTv,
      @NonNull TextView activityPartialPaymentOrderDetailsShippingFeeTv,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsTaxContainer,
      @NonNull TextView activityPartialPaymentOrderDetailsTaxHeaderTv,
      @NonNull TextView activityPartialPaymentOrderDetailsTaxTv,
      @NonNull ConstraintLayout activityPartialPaymentOrderDetailsTotalAmountContainer,
      @NonNull TextView activityPartialPaymentOrderDetailsTotalAmountHeaderTv,
      @NonNull TextView activityPartialPaymentOrderDetailsTotalAmountTv,
      @NonNull ConstraintLayout activityPartialPaymentOrderPaymentDetailsContainer,
      @NonNull RecyclerView activityPartialPaymentOrderPaymentDetailsRv,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView imageView3, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView25, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    // Each parameter is stored unchanged in the field of the same name. No view is copied or
    // altered, so the fields point at views owned by the tree under rootView.
    this.activityCheckoutPaymentMethodUpayRb = activityCheckoutPaymentMethodUpayRb;
    this.activityPartialPaymentOrderCustomPaymentTordatraRb = activityPartialPaymentOrderCustomPaymentTordatraRb;
    this.activityPartialPaymentOrderCustomPaymentBkashRb = activityPartialPaymentOrderCustomPaymentBkashRb;
    this.activityPartialPaymentOrderCustomPaymentContainer = activityPartialPaymentOrderCustomPaymentContainer;
    this.activityPartialPaymentOrderCustomPaymentEt = activityPartialPaymentOrderCustomPaymentEt;
    this.activityPartialPaymentOrderCustomPaymentHeaderTv = activityPartialPaymentOrderCustomPaymentHeaderTv;
    this.activityPartialPaymentOrderCustomPaymentNagadRb = activityPartialPaymentOrderCustomPaymentNagadRb;
    this.activityPartialPaymentOrderCustomPaymentPayNowButton = activityPartialPaymentOrderCustomPaymentPayNowButton;
    this.activityPartialPaymentOrderCustomPaymentPayNowButtonSkv = activityPartialPaymentOrderCustomPaymentPayNowButtonSkv;
    this.activityPartialPaymentOrderCustomPaymentRadioGroup = activityPartialPaymentOrderCustomPaymentRadioGroup;
    this.activityPartialPaymentOrderCustomPaymentTil = activityPartialPaymentOrderCustomPaymentTil;
    this.activityPartialPaymentOrderDetailsAddressTv = activityPartialPaymentOrderDetailsAddressTv;
    this.activityPartialPaymentOrderDetailsCancelOrderBtn = activityPartialPaymentOrderDetailsCancelOrderBtn;
    this.activityPartialPaymentOrderDetailsCancelOrderLayout = activityPartialPaymentOrderDetailsCancelOrderLayout;
    this.activityPartialPaymentOrderDetailsCancelOrderSkv = activityPartialPaymentOrderDetailsCancelOrderSkv;
    this.activityPartialPaymentOrderDetailsContainerLayout = activityPartialPaymentOrderDetailsContainerLayout;
    this.activityPartialPaymentOrderDetailsCustomerInfoTv = activityPartialPaymentOrderDetailsCustomerInfoTv;
    this.activityPartialPaymentOrderDetailsDownloadBtn = activityPartialPaymentOrderDetailsDownloadBtn;
    this.activityPartialPaymentOrderDetailsDownloadLayout = activityPartialPaymentOrderDetailsDownloadLayout;
    this.activityPartialPaymentOrderDetailsDownloadLayoutContainer = activityPartialPaymentOrderDetailsDownloadLayoutContainer;
    this.activityPartialPaymentOrderDetailsDownloadSkv = activityPartialPaymentOrderDetailsDownloadSkv;
    this.activityPartialPaymentOrderDetailsDownloadView = activityPartialPaymentOrderDetailsDownloadView;
    this.activityPartialPaymentOrderDetailsFullNameTv = activityPartialPaymentOrderDetailsFullNameTv;
    this.activityPartialPaymentOrderDetailsLoadingIv = activityPartialPaymentOrderDetailsLoadingIv;
    this.activityPartialPaymentOrderDetailsOrderDetailTv = activityPartialPaymentOrderDetailsOrderDetailTv;
    this.activityPartialPaymentOrderDetailsOrderNumberTv = activityPartialPaymentOrderDetailsOrderNumberTv;
    this.activityPartialPaymentOrderDetailsOrderStatusContainer = activityPartialPaymentOrderDetailsOrderStatusContainer;
    this.activityPartialPaymentOrderDetailsOrderStatusTv = activityPartialPaymentOrderDetailsOrderStatusTv;
    this.activityPartialPaymentOrderDetailsOrderTimeTv = activityPartialPaymentOrderDetailsOrderTimeTv;
    this.activityPartialPaymentOrderDetailsPaidAmountContainer = activityPartialPaymentOrderDetailsPaidAmountContainer;
    this.activityPartialPaymentOrderDetailsPaidAmountHeaderTv = activityPartialPaymentOrderDetailsPaidAmountHeaderTv;
    this.activityPartialPaymentOrderDetailsPaidAmountTv = activityPartialPaymentOrderDetailsPaidAmountTv;
    this.activityPartialPaymentOrderDetailsPaymentMethodContainer = activityPartialPaymentOrderDetailsPaymentMethodContainer;
    this.activityPartialPaymentOrderDetailsPaymentMethodTv = activityPartialPaymentOrderDetailsPaymentMethodTv;
    this.activityPartialPaymentOrderDetailsPaymentStatusContainer = activityPartialPaymentOrderDetailsPaymentStatusContainer;
    this.activityPartialPaymentOrderDetailsPaymentStatusTv = activityPartialPaymentOrderDetailsPaymentStatusTv;
    this.activityPartialPaymentOrderDetailsPhoneNumberTv = activityPartialPaymentOrderDetailsPhoneNumberTv;
    this.activityPartialPaymentOrderDetailsProductRv = activityPartialPaymentOrderDetailsProductRv;
    this.activityPartialPaymentOrderDetailsRemainingAmountContainer = activityPartialPaymentOrderDetailsRemainingAmountContainer;
    this.activityPartialPaymentOrderDetailsRemainingAmountHeaderTv = activityPartialPaymentOrderDetailsRemainingAmountHeaderTv;
    this.activityPartialPaymentOrderDetailsRemainingAmountTv = activityPartialPaymentOrderDetailsRemainingAmountTv;
    this.activityPartialPaymentOrderDetailsShippingFeeContainer = activityPartialPaymentOrderDetailsShippingFeeContainer;
    this.activityPartialPaymentOrderDetailsShippingFeeHeaderTv = activityPartialPaymentOrderDetailsShippingFeeHeaderTv;
    this.activityPartialPaymentOrderDetailsShippingFeeTv = activityPartialPaymentOrderDetailsShippingFeeTv;
    this.activityPartialPaymentOrderDetailsTaxContainer = activityPartialPaymentOrderDetailsTaxContainer;
    this.activityPartialPaymentOrderDetailsTaxHeaderTv = activityPartialPaymentOrderDetailsTaxHeaderTv;
    this.activityPartialPaymentOrderDetailsTaxTv = activityPartialPaymentOrderDetailsTaxTv;
    this.activityPartialPaymentOrderDetailsTotalAmountContainer = activityPartialPaymentOrderDetailsTotalAmountContainer;
    this.activityPartialPaymentOrderDetailsTotalAmountHeaderTv = activityPartialPaymentOrderDetailsTotalAmountHeaderTv;
    this.activityPartialPaymentOrderDetailsTotalAmountTv = activityPartialPaymentOrderDetailsTotalAmountTv;
    this.activityPartialPaymentOrderPaymentDetailsContainer = activityPartialPaymentOrderPaymentDetailsContainer;
    this.activityPartialPaymentOrderPaymentDetailsRv = activityPartialPaymentOrderPaymentDetailsRv;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.imageView3 = imageView3;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView25 = textView25;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Returns the top-level view of the bound tree, which a screen passes to setContentView or a
   * parent adds. Narrowing the return type from ViewBinding's View to NestedScrollView is a legal
   * covariant override.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This form suits screens that install the root themselves: it inflates with no parent and does
   * not attach. With no parent, LayoutInflater builds no LayoutParams from the root element's
   * layout_ attributes, so whatever container later receives the root supplies them.
   */
  @NonNull
  public static ActivityPartialPaymentOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegating keeps both inflate forms on one path through bind and its failure handling.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityPartialPaymentOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With false, LayoutInflater
    // returns the inflated root rather than the parent, and bind needs the root. A non-null parent
    // still lets the inflater build LayoutParams of the parent's type from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_partial_payment_order_details, parent, false);
    if (attachToParent) {
      // Adding the root after inflation keeps the LayoutParams built above. The result matches
      // inflating with attachToRoot true, except that the root view, not the parent, is in hand.
      parent.addView(root);
    }
    // A NullPointerException or ClassCastException from bind propagates unchanged. When
    // attachToParent was true, the root has already been added to parent by the time bind fails.
    return bind(root);
  }

  /**
   * Also usable on a tree that already exists, for example a root inflated elsewhere from the same
   * layout. Every required id must be found below rootView, each found view must match its
   * declared type, and rootView must be a NestedScrollView. An absent id ends in
   * NullPointerException; a wrong view type or root type ends in ClassCastException.
   */
  @NonNull
  public static ActivityPartialPaymentOrderDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed. The code after the block turns that id into a name.
    int id;
    // The block is left only by its final return or by break missingId, so the statements after it
    // run only when a lookup came back null. The label and the String variable declared after the
    // block share a name without conflict, because Java keeps labels in a separate namespace.
    missingId: {
      // Each lookup assigns id before searching, and that order is what lets id name the failed
      // view after a break. Lookups stop at the first null, so if several views are absent only
      // the earliest in this sequence is reported.
      id = R.id.activity_checkout_payment_method_upay_rb;
      // findChildViewById loops over rootView's direct children and calls findViewById on each. It
      // finds views at any depth below the root but never the root itself, and if rootView is not
      // a ViewGroup it returns null, so bind fails on this first id. The result is cast to the
      // declared type at assignment, so a view of another type throws ClassCastException.
      RadioButton activityCheckoutPaymentMethodUpayRb = ViewBindings.findChildViewById(rootView, id);
      if (activityCheckoutPaymentMethodUpayRb == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_custom_payment_tordatra_rb;
      // If an id occurs more than once in the tree, the first match is bound. Children are tried
      // in order, and each child's subtree is searched depth-first, so later duplicates are never
      // reached.
      RadioButton activityPartialPaymentOrderCustomPaymentTordatraRb = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderCustomPaymentTordatraRb == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_custom_payment_bkash_rb;
      RadioButton activityPartialPaymentOrderCustomPaymentBkashRb = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderCustomPaymentBkashRb == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_custom_payment_container;
      ConstraintLayout activityPartialPaymentOrderCustomPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderCustomPaymentContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_custom_payment_et;
      TextInputEditText activityPartialPaymentOrderCustomPaymentEt = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderCustomPaymentEt == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_custom_payment_header_tv;
      TextView activityPartialPaymentOrderCustomPaymentHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderCustomPaymentHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_custom_payment_nagad_rb;
      RadioButton activityPartialPaymentOrderCustomPaymentNagadRb = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderCustomPaymentNagadRb == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_custom_payment_pay_now_button;
      Button activityPartialPaymentOrderCustomPaymentPayNowButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderCustomPaymentPayNowButton == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_custom_payment_pay_now_button_skv;
      SpinKitView activityPartialPaymentOrderCustomPaymentPayNowButtonSkv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderCustomPaymentPayNowButtonSkv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_custom_payment_radio_group;
      RadioGroup activityPartialPaymentOrderCustomPaymentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderCustomPaymentRadioGroup == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_custom_payment_til;
      TextInputLayout activityPartialPaymentOrderCustomPaymentTil = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderCustomPaymentTil == null) {
        break missingId;
      }

      // The order-details lookups start here. Their place in this sequence, not their position on
      // screen, decides which absent id is reported when more than one is missing.
      id = R.id.activity_partial_payment_order_details_address_tv;
      TextView activityPartialPaymentOrderDetailsAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsAddressTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_cancel_order_btn;
      Button activityPartialPaymentOrderDetailsCancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsCancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_cancel_order_layout;
      ConstraintLayout activityPartialPaymentOrderDetailsCancelOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsCancelOrderLayout == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_cancel_order_skv;
      SpinKitView activityPartialPaymentOrderDetailsCancelOrderSkv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsCancelOrderSkv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_container_layout;
      ConstraintLayout activityPartialPaymentOrderDetailsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsContainerLayout == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_customer_info_tv;
      TextView activityPartialPaymentOrderDetailsCustomerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsCustomerInfoTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_download_btn;
      Button activityPartialPaymentOrderDetailsDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsDownloadBtn == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_download_layout;
      ConstraintLayout activityPartialPaymentOrderDetailsDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsDownloadLayout == null) {
        break missingId;
      }

      // The LinearLayout type is enforced here. A view of another type at this id throws
      // ClassCastException at this assignment instead of taking the break path.
      id = R.id.activity_partial_payment_order_details_download_layout_container;
      LinearLayout activityPartialPaymentOrderDetailsDownloadLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsDownloadLayoutContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_download_skv;
      SpinKitView activityPartialPaymentOrderDetailsDownloadSkv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsDownloadSkv == null) {
        break missingId;
      }

      // The root is not searched for by id, since findChildViewById never returns the root; it is
      // cast directly instead. The cast throws ClassCastException if rootView is not a
      // NestedScrollView. Because the cast comes after the download spinner lookup, an absent view
      // earlier in the sequence is reported as a NullPointerException before the root's type is
      // ever checked.
      NestedScrollView activityPartialPaymentOrderDetailsDownloadView = (NestedScrollView) rootView;

      id = R.id.activity_partial_payment_order_details_full_name_tv;
      TextView activityPartialPaymentOrderDetailsFullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsFullNameTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_loading_iv;
      ImageView activityPartialPaymentOrderDetailsLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsLoadingIv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_order_detail_tv;
      TextView activityPartialPaymentOrderDetailsOrderDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsOrderDetailTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_order_number_tv;
      TextView activityPartialPaymentOrderDetailsOrderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsOrderNumberTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_order_status_container;
      ConstraintLayout activityPartialPaymentOrderDetailsOrderStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsOrderStatusContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_order_status_tv;
      TextView activityPartialPaymentOrderDetailsOrderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsOrderStatusTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_order_time_tv;
      TextView activityPartialPaymentOrderDetailsOrderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_paid_amount_container;
      ConstraintLayout activityPartialPaymentOrderDetailsPaidAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsPaidAmountContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_paid_amount_header_tv;
      TextView activityPartialPaymentOrderDetailsPaidAmountHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsPaidAmountHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_paid_amount_tv;
      TextView activityPartialPaymentOrderDetailsPaidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsPaidAmountTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_payment_method_container;
      ConstraintLayout activityPartialPaymentOrderDetailsPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_payment_method_tv;
      TextView activityPartialPaymentOrderDetailsPaymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsPaymentMethodTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_payment_status_container;
      ConstraintLayout activityPartialPaymentOrderDetailsPaymentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsPaymentStatusContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_payment_status_tv;
      TextView activityPartialPaymentOrderDetailsPaymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsPaymentStatusTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_phone_number_tv;
      TextView activityPartialPaymentOrderDetailsPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsPhoneNumberTv == null) {
        break missingId;
      }

      // Only assignability is checked, so a RecyclerView subclass at this id is accepted as well.
      id = R.id.activity_partial_payment_order_details_product_rv;
      RecyclerView activityPartialPaymentOrderDetailsProductRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsProductRv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_remaining_amount_container;
      ConstraintLayout activityPartialPaymentOrderDetailsRemainingAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsRemainingAmountContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_remaining_amount_header_tv;
      TextView activityPartialPaymentOrderDetailsRemainingAmountHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsRemainingAmountHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_remaining_amount_tv;
      TextView activityPartialPaymentOrderDetailsRemainingAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsRemainingAmountTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_shipping_fee_container;
      ConstraintLayout activityPartialPaymentOrderDetailsShippingFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsShippingFeeContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_shipping_fee_header_tv;
      TextView activityPartialPaymentOrderDetailsShippingFeeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsShippingFeeHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_shipping_fee_tv;
      TextView activityPartialPaymentOrderDetailsShippingFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsShippingFeeTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_tax_container;
      ConstraintLayout activityPartialPaymentOrderDetailsTaxContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsTaxContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_tax_header_tv;
      TextView activityPartialPaymentOrderDetailsTaxHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsTaxHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_tax_tv;
      TextView activityPartialPaymentOrderDetailsTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsTaxTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_total_amount_container;
      ConstraintLayout activityPartialPaymentOrderDetailsTotalAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsTotalAmountContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_total_amount_header_tv;
      TextView activityPartialPaymentOrderDetailsTotalAmountHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsTotalAmountHeaderTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_details_total_amount_tv;
      TextView activityPartialPaymentOrderDetailsTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderDetailsTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_payment_details_container;
      ConstraintLayout activityPartialPaymentOrderPaymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderPaymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.activity_partial_payment_order_payment_details_rv;
      RecyclerView activityPartialPaymentOrderPaymentDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPartialPaymentOrderPaymentDetailsRv == null) {
        break missingId;
      }

      // From here on the unprefixed ids are looked up the same way, and each is equally required.
      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // This is the last lookup. A root lacking only this view still runs every lookup above
      // before failing on this one.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root is cast again for the
      // rootView parameter; it is the same object already passed as the download view, so both
      // fields end up sharing it.
      return new ActivityPartialPaymentOrderDetailsBinding((NestedScrollView) rootView,
          activityCheckoutPaymentMethodUpayRb, activityPartialPaymentOrderCustomPaymentTordatraRb,
          activityPartialPaymentOrderCustomPaymentBkashRb,
          activityPartialPaymentOrderCustomPaymentContainer,
          activityPartialPaymentOrderCustomPaymentEt,
          activityPartialPaymentOrderCustomPaymentHeaderTv,
          activityPartialPaymentOrderCustomPaymentNagadRb,
          activityPartialPaymentOrderCustomPaymentPayNowButton,
          activityPartialPaymentOrderCustomPaymentPayNowButtonSkv,
          activityPartialPaymentOrderCustomPaymentRadioGroup,
          activityPartialPaymentOrderCustomPaymentTil, activityPartialPaymentOrderDetailsAddressTv,
          activityPartialPaymentOrderDetailsCancelOrderBtn,
          activityPartialPaymentOrderDetailsCancelOrderLayout,
          activityPartialPaymentOrderDetailsCancelOrderSkv,
          activityPartialPaymentOrderDetailsContainerLayout,
          activityPartialPaymentOrderDetailsCustomerInfoTv,
          activityPartialPaymentOrderDetailsDownloadBtn,
          activityPartialPaymentOrderDetailsDownloadLayout,
          activityPartialPaymentOrderDetailsDownloadLayoutContainer,
          activityPartialPaymentOrderDetailsDownloadSkv, activityPartialPaymentOrderDetailsDownloadView,
          activityPartialPaymentOrderDetailsFullNameTv, activityPartialPaymentOrderDetailsLoadingIv,
          activityPartialPaymentOrderDetailsOrderDetailTv,
          activityPartialPaymentOrderDetailsOrderNumberTv,
          activityPartialPaymentOrderDetailsOrderStatusContainer,
          activityPartialPaymentOrderDetailsOrderStatusTv,
          activityPartialPaymentOrderDetailsOrderTimeTv,
          activityPartialPaymentOrderDetailsPaidAmountContainer,
          activityPartialPaymentOrderDetailsPaidAmountHeaderTv,
          activityPartialPaymentOrderDetailsPaidAmountTv,
          activityPartialPaymentOrderDetailsPaymentMethodContainer,
          activityPartialPaymentOrderDetailsPaymentMethodTv,
          activityPartialPaymentOrderDetailsPaymentStatusContainer,
          activityPartialPaymentOrderDetailsPaymentStatusTv,
          activityPartialPaymentOrderDetailsPhoneNumberTv,
          activityPartialPaymentOrderDetailsProductRv,
          activityPartialPaymentOrderDetailsRemainingAmountContainer,
          activityPartialPaymentOrderDetailsRemainingAmountHeaderTv,
          activityPartialPaymentOrderDetailsRemainingAmountTv,
          activityPartialPaymentOrderDetailsShippingFeeContainer,
          activityPartialPaymentOrderDetailsShippingFeeHeaderTv,
          activityPartialPaymentOrderDetailsShippingFeeTv,
          activityPartialPaymentOrderDetailsTaxContainer,
          activityPartialPaymentOrderDetailsTaxHeaderTv, activityPartialPaymentOrderDetailsTaxTv,
          activityPartialPaymentOrderDetailsTotalAmountContainer,
          activityPartialPaymentOrderDetailsTotalAmountHeaderTv,
          activityPartialPaymentOrderDetailsTotalAmountTv,
          activityPartialPaymentOrderPaymentDetailsContainer,
          activityPartialPaymentOrderPaymentDetailsRv, constraintLayout12, constraintLayout4,
          constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, imageView3,
          textView13, textView14, textView15, textView25, textView5, textView6, textView7,
          textView8);
    }
    // Turns the failed id into its resource name, in the form package:type/entry. For example, if
    // textView8 was the first lookup to fail, the name ends in id/textView8, so the message
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned, even partly built. Callers of inflate and bind receive an unchecked
    // NullPointerException whose message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
