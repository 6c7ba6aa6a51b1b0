/*
 * Holds typed references to the views of the checkout screen's layout, so calling code reaches
 * each view through a field instead of searching the tree by ID. Control runs one way: either
 * inflate overload turns R.layout.activity_checkout into a view tree and hands its root to bind.
 * bind looks up 74 child views by ID in a fixed order and passes them all to the private
 * constructor. The result is all-or-nothing: bind returns an instance only when every lookup finds
 * a view, and otherwise throws naming the first ID it could not find. Once built, the instance
 * stores only final references and exposes the outer ConstraintLayout through getRoot.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import live.durbar.durbarshop.R;

public final class ActivityCheckoutBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. bind casts the inflated root to ConstraintLayout
     * before storing it here, so a layout whose outermost element is of another class fails at
     * that cast with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field name is the camel-cased form of the layout ID that bind looks up for it; for
     * example, activity_brand_details_name_and_rating_container_layout becomes this name. The
     * declared type must match the class of that view in the layout or be a superclass of it,
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout activityBrandDetailsNameAndRatingContainerLayout;

    @NonNull
    public final ConstraintLayout activityBrandWiseProductBackIvContainer;

    @NonNull
    public final ConstraintLayout activityCheckoutAddAddressContainer;

    @NonNull
    public final ImageView activityCheckoutAddAddressIv;

    @NonNull
    public final ConstraintLayout activityCheckoutAddressArrowContainer;

    @NonNull
    public final ImageView activityCheckoutAddressArrowIv;

    @NonNull
    public final ConstraintLayout activityCheckoutAddressDetailsContainerLayout;

    @NonNull
    public final View activityCheckoutAddressSeparatorView;

    /**
     * The views are found here but not configured. A RecyclerView lays out nothing until caller
     * code gives it a LayoutManager and an adapter, so both RecyclerView fields arrive with no
     * items shown.
     */
    @NonNull
    public final RecyclerView activityCheckoutAddressesRv;

    @NonNull
    public final RecyclerView activityCheckoutCartItemRv;

    @NonNull
    public final TextView activityCheckoutCouponAmountTv;

    @NonNull
    public final TextView activityCheckoutCouponCodeTv;

    @NonNull
    public final ConstraintLayout activityCheckoutCouponDetailsContainer;

    /**
     * Unlike the TextInputEditText fields further down, this is declared as a plain EditText, so
     * only EditText methods are available on it without a cast, whatever subclass the layout
     * actually uses.
     */
    @NonNull
    public final EditText activityCheckoutCouponEt;

    @NonNull
    public final TextView activityCheckoutCouponRemoveTv;

    @NonNull
    public final TextView activityCheckoutCouponTextTv;

    @NonNull
    public final ConstraintLayout activityCheckoutCouponVerificationIconContainerLayout;

    @NonNull
    public final ImageView activityCheckoutCouponVerificationIv;

    @NonNull
    public final ImageView activityCheckoutCouponVerificationSendIv;

    /**
     * findViewById finds views regardless of visibility, so containers that start out invisible or
     * gone in the layout are still bound here and can be shown later with setVisibility.
     */
    @NonNull
    public final ConstraintLayout activityCheckoutCouponVerifiedContainer;

    @NonNull
    public final TextInputEditText activityCheckoutCustomPriceEt;

    @NonNull
    public final TextView activityCheckoutCustomPricePercentOfTotalPrice;

    @NonNull
    public final TextView activityCheckoutDeliveryFeeTv;

    @NonNull
    public final TextView activityCheckoutDiscountTv;

    @NonNull
    public final TextView activityCheckoutGrandTotalPriceTv;

    @NonNull
    public final TextView activityCheckoutIsDefaultTv;

    @NonNull
    public final TextInputEditText activityCheckoutNoteEt;

    @NonNull
    public final TextView activityCheckoutNoteHeaderTv;

    /**
     * Hint and error text for the note input belong to this TextInputLayout through setHint and
     * setError, while the typed note itself is read from activityCheckoutNoteEt.
     */
    @NonNull
    public final TextInputLayout activityCheckoutNoteTil;

    @NonNull
    public final LinearLayout activityCheckoutParentContainer;

    /**
     * Each RadioButton is bound separately from its RadioGroup. Code can therefore compare the
     * group's checked ID against a button's getId, or call setChecked on one button directly,
     * without searching the group.
     */
    @NonNull
    public final RadioButton activityCheckoutPaymentMethodTordatraRb;

    @NonNull
    public final RadioButton activityCheckoutPaymentMethodBkashRb;

    @NonNull
    public final RadioButton activityCheckoutPaymentMethodCodRb;

    @NonNull
    public final TextView activityCheckoutPaymentMethodHeaderTv;

    @NonNull
    public final RadioButton activityCheckoutPaymentMethodNagadRb;

    /**
     * getCheckedRadioButtonId on this group returns -1 while no button is checked, so callers
     * reading the chosen payment method must handle that value. The group keeps only one button
     * checked, and only among buttons that are its direct children.
     */
    @NonNull
    public final RadioGroup activityCheckoutPaymentMethodRadioGroup;

    @NonNull
    public final RadioButton activityCheckoutPaymentMethodUpayRb;

    @NonNull
    public final View activityCheckoutRvSeparatorView;

    @NonNull
    public final TextView activityCheckoutShippingInfoHeader;

    @NonNull
    public final TextView activityCheckoutShippingMethodHeaderTv;

    @NonNull
    public final RadioButton activityCheckoutShippingMethodInsideDhakaRb;

    @NonNull
    public final RadioButton activityCheckoutShippingMethodOutsideDhakaRb;

    /**
     * Works like the payment group: the two RadioButton fields above are bound individually, and
     * the selection is read from this group, which returns -1 when neither is checked.
     */
    @NonNull
    public final RadioGroup activityCheckoutShippingMethodRadioGroup;

    /**
     * Snackbar.make walks up from the view it is given and uses the first CoordinatorLayout it
     * meets as its parent, so passing this view shows a Snackbar inside this container.
     */
    @NonNull
    public final CoordinatorLayout activityCheckoutSnackBarContainer;

    @NonNull
    public final TextView activityCheckoutTaxTv;

    @NonNull
    public final TextView activityCheckoutTotalPriceTv;

    @NonNull
    public final TextView activityCheckoutTv;

    @NonNull
    public final ConstraintLayout activityCheckoutTvContainer;

    /**
     * SpinKitView is an animated progress indicator from the spinkit library. Nothing in this
     * class changes its visibility, so it shows whatever state the layout sets until caller code
     * changes it.
     */
    @NonNull
    public final SpinKitView activityCheckoutTvSkv;

    @NonNull
    public final TextView activityCheckoutUserAddressTv;

    @NonNull
    public final ConstraintLayout activityCheckoutUserEmailContainer;

    @NonNull
    public final TextView activityCheckoutUserEmailHeaderTv;

    @NonNull
    public final TextView activityCheckoutUserEmailTv;

    @NonNull
    public final TextView activityCheckoutUserNameTv;

    @NonNull
    public final ConstraintLayout activityCheckoutUserPhoneContainer;

    @NonNull
    public final TextView activityCheckoutUserPhoneHeaderTv;

    @NonNull
    public final TextView activityCheckoutUserPhoneTv;

    @NonNull
    public final LinearLayout activityCheckoutWithItemLi;

    /**
     * The layout ID here is cardView, in camel case unlike the underscore style of most IDs, and
     * the field name follows it unchanged.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final ConstraintLayout constraintLayout12;

    @NonNull
    public final ConstraintLayout constraintLayout13;

    @NonNull
    public final ConstraintLayout constraintLayout14;

    @NonNull
    public final ConstraintLayout itemChildCategoriesContainer;

    @NonNull
    public final ConstraintLayout itemChildCategoriesExpandIconContainer;

    @NonNull
    public final TextView itemChildCategoriesTv;

    @NonNull
    public final LinearLayout linearLayout12;

    /**
     * Declared as ConstraintLayout although its ID reads linearLayout13. The declared type, not
     * the ID text, decides which methods callers get, and the view in the layout must be a
     * ConstraintLayout or a subclass of it.
     */
    @NonNull
    public final ConstraintLayout linearLayout13;

    @NonNull
    public final LinearLayout linearLayout14;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout linearLayout8;

    /**
     * A plain View whose ID is view, so only View methods are reachable through this field without
     * a cast.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which checks that no argument is null. Arguments
     * are positional and many share a type. Swapping two ConstraintLayout or TextView arguments in
     * the call in bind would still compile but wire fields to the wrong views, so this parameter
     * order must mirror the argument order there exactly.
     */
    private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityBrandDetailsNameAndRatingContainerLayout,
            @NonNull ConstraintLayout activityBrandWiseProductBackIvContainer,
            @NonNull ConstraintLayout activityCheckoutAddAddressContainer,
            @NonNull ImageView activityCheckoutAddAddressIv,
            @NonNull ConstraintLayout activityCheckoutAddressArrowContainer,
            @NonNull ImageView activityCheckoutAddressArrowIv,
            @NonNull ConstraintLayout activityCheckoutAddressDetailsContainerLayout,
            @NonNull View activityCheckoutAddressSeparatorView,
            @NonNull RecyclerView activityCheckoutAddressesRv,
            @NonNull RecyclerView activityCheckoutCartItemRv,
            @NonNull TextView activityCheckoutCouponAmountTv,
            @NonNull TextView activityCheckoutCouponCodeTv,
            @NonNull ConstraintLayout activityCheckoutCouponDetailsContainer,
            @NonNull EditText activityCheckoutCouponEt,
            @NonNull TextView activityCheckoutCouponRemoveTv,
            @NonNull TextView activityCheckoutCouponTextTv,
            @NonNull ConstraintLayout activityCheckoutCouponVerificationIconContainerLayout,
            @NonNull ImageView activityCheckoutCouponVerificationIv,
            @NonNull ImageView activityCheckoutCouponVerificationSendIv,
            @NonNull ConstraintLayout activityCheckoutCouponVerifiedContainer,
            @NonNull TextInputEditText activityCheckoutCustomPriceEt,
            @NonNull TextView activityCheckoutCustomPricePercentOfTotalPrice,
            @NonNull TextView activityCheckoutDeliveryFeeTv,
            @NonNull TextView activityCheckoutDiscountTv,
            @NonNull TextView activityCheckoutGrandTotalPriceTv,
            @NonNull TextView activityCheckoutIsDefaultTv,
            @NonNull TextInputEditText activityCheckoutNoteEt,
            @NonNull TextView activityCheckoutNoteHeaderTv, @NonNull TextInputLayout activityCheckoutNoteTil,
            @NonNull LinearLayout activityCheckoutParentContainer,
            @NonNull RadioButton activityCheckoutPaymentMethodTordatraRb,
            @NonNull RadioButton activityCheckoutPaymentMethodBkashRb,
            @NonNull RadioButton activityCheckoutPaymentMethodCodRb,
            @NonNull TextView activityCheckoutPaymentMethodHeaderTv,
            @NonNull RadioButton activityCheckoutPaymentMethodNagadRb,
            @NonNull RadioGroup activityCheckoutPaymentMethodRadioGroup,
            @NonNull RadioButton activityCheckoutPaymentMethodUpayRb,
            @NonNull View activityCheckoutRvSeparatorView,
            @NonNull TextView activityCheckoutShippingInfoHeader,
            @NonNull TextView activityCheckoutShippingMethodHeaderTv,
            @NonNull RadioButton activityCheckoutShippingMethodInsideDhakaRb,
            @NonNull RadioButton activityCheckoutShippingMethodOutsideDhakaRb,
            @NonNull RadioGroup activityCheckoutShippingMethodRadioGroup,
            @NonNull CoordinatorLayout activityCheckoutSnackBarContainer,
            @NonNull TextView activityCheckoutTaxTv, @NonNull TextView activityCheckoutTotalPriceTv,
            @NonNull TextView activityCheckoutTv,
            @NonNull ConstraintLayout activityCheckoutTvContainer,
            @NonNull SpinKitView activityCheckoutTvSkv,
            @NonNull TextView activityCheckoutUserAddressTv,
            @NonNull ConstraintLayout activityCheckoutUserEmailContainer,
            @NonNull TextView activityCheckoutUserEmailHeaderTv,
            @NonNull TextView activityCheckoutUserEmailTv,
            @NonNull TextView activityCheckoutUserNameTv,
            @NonNull ConstraintLayout activityCheckoutUserPhoneContainer,
            @NonNull TextView activityCheckoutUserPhoneHeaderTv,
            @NonNull TextView activityCheckoutUserPhoneTv,
            @NonNull LinearLayout activityCheckoutWithItemLi, @NonNull CardView cardView,
            @NonNull ConstraintLayout constraintLayout11,
            @NonNull ConstraintLayout constraintLayout12,
            @NonNull ConstraintLayout constraintLayout13,
            @NonNull ConstraintLayout constraintLayout14,
            @NonNull ConstraintLayout itemChildCategoriesContainer,
            @NonNull ConstraintLayout itemChildCategoriesExpandIconContainer,
            @NonNull TextView itemChildCategoriesTv,
            @NonNull LinearLayout linearLayout12,
            @NonNull ConstraintLayout linearLayout13,
            @NonNull LinearLayout linearLayout14,
            @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout5,
            @NonNull LinearLayout linearLayout6,
            @NonNull LinearLayout linearLayout8, @NonNull View view) {
        // Assignments copy references only. The binding shares each view with the view tree rather
        // than owning it, so a view later removed from the tree stays reachable, and stays in
        // memory, for as long as this instance is referenced.
        this.rootView = rootView;
        this.activityBrandDetailsNameAndRatingContainerLayout = activityBrandDetailsNameAndRatingContainerLayout;
        this.activityBrandWiseProductBackIvContainer = activityBrandWiseProductBackIvContainer;
        this.activityCheckoutAddAddressContainer = activityCheckoutAddAddressContainer;
        this.activityCheckoutAddAddressIv = activityCheckoutAddAddressIv;
        this.activityCheckoutAddressArrowContainer = activityCheckoutAddressArrowContainer;
        this.activityCheckoutAddressArrowIv = activityCheckoutAddressArrowIv;
        this.activityCheckoutAddressDetailsContainerLayout = activityCheckoutAddressDetailsContainerLayout;
        this.activityCheckoutAddressSeparatorView = activityCheckoutAddressSeparatorView;
        this.activityCheckoutAddressesRv = activityCheckoutAddressesRv;
        this.activityCheckoutCartItemRv = activityCheckoutCartItemRv;
        this.activityCheckoutCouponAmountTv = activityCheckoutCouponAmountTv;
        this.activityCheckoutCouponCodeTv = activityCheckoutCouponCodeTv;
        this.activityCheckoutCouponDetailsContainer = activityCheckoutCouponDetailsContainer;
        this.activityCheckoutCouponEt = activityCheckoutCouponEt;
        this.activityCheckoutCouponRemoveTv = activityCheckoutCouponRemoveTv;
        this.activityCheckoutCouponTextTv = activityCheckoutCouponTextTv;
        this.activityCheckoutCouponVerificationIconContainerLayout = activityCheckoutCouponVerificationIconContainerLayout;
        this.activityCheckoutCouponVerificationIv = activityCheckoutCouponVerificationIv;
        this.activityCheckoutCouponVerificationSendIv = activityCheckoutCouponVerificationSendIv;
        this.activityCheckoutCouponVerifiedContainer = activityCheckoutCouponVerifiedContainer;
        this.activityCheckoutCustomPriceEt = activityCheckoutCustomPriceEt;
        this.activityCheckoutCustomPricePercentOfTotalPrice = activityCheckoutCustomPricePercentOfTotalPrice;
        this.activityCheckoutDeliveryFeeTv = activityCheckoutDeliveryFeeTv;
        this.activityCheckoutDiscountTv = activityCheckoutDiscountTv;
        this.activityCheckoutGrandTotalPriceTv = activityCheckoutGrandTotalPriceTv;
        this.activityCheckoutIsDefaultTv = activityCheckoutIsDefaultTv;
        this.activityCheckoutNoteEt = activityCheckoutNoteEt;
        this.activityCheckoutNoteHeaderTv = activityCheckoutNoteHeaderTv;
        this.activityCheckoutNoteTil = activityCheckoutNoteTil;
        this.activityCheckoutParentContainer = activityCheckoutParentContainer;
        this.activityCheckoutPaymentMethodTordatraRb = activityCheckoutPaymentMethodTordatraRb;
        this.activityCheckoutPaymentMethodBkashRb = activityCheckoutPaymentMethodBkashRb;
        this.activityCheckoutPaymentMethodCodRb = activityCheckoutPaymentMethodCodRb;
        this.activityCheckoutPaymentMethodHeaderTv = activityCheckoutPaymentMethodHeaderTv;
        this.activityCheckoutPaymentMethodNagadRb = activityCheckoutPaymentMethodNagadRb;
        this.activityCheckoutPaymentMethodRadioGroup = activityCheckoutPaymentMethodRadioGroup;
        this.activityCheckoutPaymentMethodUpayRb = activityCheckoutPaymentMethodUpayRb;
        this.activityCheckoutRvSeparatorView = activityCheckoutRvSeparatorView;
        this.activityCheckoutShippingInfoHeader = activityCheckoutShippingInfoHeader;
        this.activityCheckoutShippingMethodHeaderTv = activityCheckoutShippingMethodHeaderTv;
        this.activityCheckoutShippingMethodInsideDhakaRb = activityCheckoutShippingMethodInsideDhakaRb;
        this.activityCheckoutShippingMethodOutsideDhakaRb = activityCheckoutShippingMethodOutsideDhakaRb;
        this.activityCheckoutShippingMethodRadioGroup = activityCheckoutShippingMethodRadioGroup;
        this.activityCheckoutSnackBarContainer = activityCheckoutSnackBarContainer;
        this.activityCheckoutTaxTv = activityCheckoutTaxTv;
        this.activityCheckoutTotalPriceTv = activityCheckoutTotalPriceTv;
        this.activityCheckoutTv = activityCheckoutTv;
        this.activityCheckoutTvContainer = activityCheckoutTvContainer;
        this.activityCheckoutTvSkv = activityCheckoutTvSkv;
        this.activityCheckoutUserAddressTv = activityCheckoutUserAddressTv;
        this.activityCheckoutUserEmailContainer = activityCheckoutUserEmailContainer;
        this.activityCheckoutUserEmailHeaderTv = activityCheckoutUserEmailHeaderTv;
        this.activityCheckoutUserEmailTv = activityCheckoutUserEmailTv;
        this.activityCheckoutUserNameTv = activityCheckoutUserNameTv;
        this.activityCheckoutUserPhoneContainer = activityCheckoutUserPhoneContainer;
        this.activityCheckoutUserPhoneHeaderTv = activityCheckoutUserPhoneHeaderTv;
        this.activityCheckoutUserPhoneTv = activityCheckoutUserPhoneTv;
        this.activityCheckoutWithItemLi = activityCheckoutWithItemLi;
        this.cardView = cardView;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout14 = constraintLayout14;
        this.itemChildCategoriesContainer = itemChildCategoriesContainer;
        this.itemChildCategoriesExpandIconContainer = itemChildCategoriesExpandIconContainer;
        this.itemChildCategoriesTv = itemChildCategoriesTv;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout8 = linearLayout8;
        // After this line the instance never changes. Pointing at a different or re-inflated tree
        // requires a new call to inflate or bind.
        this.view = view;
    }

    /**
     * Returns the same ConstraintLayout object bind received, never a copy. The ConstraintLayout
     * return type narrows the interface's View type, so callers need no cast to use
     * ConstraintLayout methods on it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. With a null parent, LayoutInflater cannot
     * build layout params for the root, so the root's layout_width and layout_height attributes
     * take effect only once the view is added to a container that supplies params.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot forced to false and adds the root by hand, because LayoutInflater
     * returns the parent rather than the inflated view when it attaches, and bind needs the
     * inflated root. A non-null parent still lets the inflater derive the root's layout params
     * from it even though nothing is attached at that moment.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_checkout, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException at
        // addView. Parent may be null only when attachToParent is false.
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws for a missing ID, the parent
            // already contains the new view even though no binding is returned for it.
            parent.addView(root);
        }
        // Every lookup happens in bind. This overload contributes only the inflation, the optional
        // attachment and the choice of parent for layout params.
        return bind(root);
    }

    /**
     * Can be called on its own for a tree that was inflated elsewhere; it only looks views up and
     * never inflates. Each lookup goes through ViewBindings.findChildViewById, which searches the
     * descendants of rootView but not rootView itself. A root that is not a ViewGroup therefore
     * fails at the very first lookup and is reported as missing
     * activity_brand_details_name_and_rating_container_layout.
     */
    @NonNull
    public static ActivityCheckoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed, for the message built after the block.
        int id;
        // The labeled block gives every failure a single exit. Each null check breaks to the code
        // after the block, skipping the return, so one error path serves all 74 lookups instead of
        // one throw per lookup.
        missingId: {
            // Lookups run in the order of the fields, and the first missing one stops the rest. A
            // layout lacking several IDs reports only the earliest, so adding that one may reveal
            // the next on the following run.
            id = R.id.activity_brand_details_name_and_rating_container_layout;
            // The generic return type is inferred from the declared local type. If a view with
            // this ID exists but is of an unrelated class, the call throws ClassCastException
            // rather than returning null, so a wrong class is never reported as a missing ID.
            ConstraintLayout activityBrandDetailsNameAndRatingContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityBrandDetailsNameAndRatingContainerLayout == null) {
                break missingId;
            }

            // If the tree held two views with the same ID, the search returns the first match it
            // meets in child order. The earlier one would be bound, and the other would be
            // unreachable through this binding.
            id = R.id.activity_brand_wise_product_back_iv_container;
            ConstraintLayout activityBrandWiseProductBackIvContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityBrandWiseProductBackIvContainer == null) {
                break missingId;
            }

            id = R.id.activity_checkout_add_address_container;
            ConstraintLayout activityCheckoutAddAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutAddAddressContainer == null) {
                break missingId;
            }

            id = R.id.activity_checkout_add_address_iv;
            ImageView activityCheckoutAddAddressIv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutAddAddressIv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_address_arrow_container;
            ConstraintLayout activityCheckoutAddressArrowContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutAddressArrowContainer == null) {
                break missingId;
            }

            id = R.id.activity_checkout_address_arrow_iv;
            ImageView activityCheckoutAddressArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutAddressArrowIv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_address_details_container_layout;
            ConstraintLayout activityCheckoutAddressDetailsContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutAddressDetailsContainerLayout == null) {
                break missingId;
            }

            id = R.id.activity_checkout_address_separator_view;
            View activityCheckoutAddressSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutAddressSeparatorView == null) {
                break missingId;
            }

            id = R.id.activity_checkout_addresses_rv;
            RecyclerView activityCheckoutAddressesRv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutAddressesRv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_cart_item_rv;
            RecyclerView activityCheckoutCartItemRv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCartItemRv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_coupon_amount_tv;
            TextView activityCheckoutCouponAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCouponAmountTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_coupon_code_tv;
            TextView activityCheckoutCouponCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCouponCodeTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_coupon_details_container;
            ConstraintLayout activityCheckoutCouponDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCouponDetailsContainer == null) {
                break missingId;
            }

            // Worked example: if the layout lacked activity_checkout_coupon_et, the thirteen
            // lookups above succeed and this one returns null. id keeps
            // R.id.activity_checkout_coupon_et, control jumps past the return, and the message
            // ends with a name of the form package:id/activity_checkout_coupon_et.
            id = R.id.activity_checkout_coupon_et;
            EditText activityCheckoutCouponEt = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCouponEt == null) {
                break missingId;
            }

            id = R.id.activity_checkout_coupon_remove_tv;
            TextView activityCheckoutCouponRemoveTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCouponRemoveTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_coupon_text_tv;
            TextView activityCheckoutCouponTextTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCouponTextTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_coupon_verification_icon_container_layout;
            ConstraintLayout activityCheckoutCouponVerificationIconContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCouponVerificationIconContainerLayout == null) {
                break missingId;
            }

            id = R.id.activity_checkout_coupon_verification_iv;
            ImageView activityCheckoutCouponVerificationIv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCouponVerificationIv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_coupon_verification_send_iv;
            ImageView activityCheckoutCouponVerificationSendIv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCouponVerificationSendIv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_coupon_verified_container;
            ConstraintLayout activityCheckoutCouponVerifiedContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCouponVerifiedContainer == null) {
                break missingId;
            }

            // TextInputEditText extends EditText. A layout element of this class or a subclass
            // passes this lookup, while a plain EditText under this ID throws ClassCastException
            // at the assignment.
            id = R.id.activity_checkout_custom_price_et;
            TextInputEditText activityCheckoutCustomPriceEt = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCustomPriceEt == null) {
                break missingId;
            }

            id = R.id.activity_checkout_custom_price_percent_of_total_price;
            TextView activityCheckoutCustomPricePercentOfTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutCustomPricePercentOfTotalPrice == null) {
                break missingId;
            }

            id = R.id.activity_checkout_delivery_fee_tv;
            TextView activityCheckoutDeliveryFeeTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutDeliveryFeeTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_discount_tv;
            TextView activityCheckoutDiscountTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutDiscountTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_grand_total_price_tv;
            TextView activityCheckoutGrandTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutGrandTotalPriceTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_is_default_tv;
            TextView activityCheckoutIsDefaultTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutIsDefaultTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_note_et;
            TextInputEditText activityCheckoutNoteEt = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutNoteEt == null) {
                break missingId;
            }

            id = R.id.activity_checkout_note_header_tv;
            TextView activityCheckoutNoteHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutNoteHeaderTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_note_til;
            // The lookup matches the TextInputLayout by its own ID. Finding it says nothing about
            // whether activityCheckoutNoteEt sits inside it, since each view is searched from
            // rootView independently.
            TextInputLayout activityCheckoutNoteTil = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutNoteTil == null) {
                break missingId;
            }

            id = R.id.activity_checkout_parent_container;
            LinearLayout activityCheckoutParentContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutParentContainer == null) {
                break missingId;
            }

            id = R.id.activity_checkout_payment_method_tordatra_rb;
            RadioButton activityCheckoutPaymentMethodTordatraRb = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutPaymentMethodTordatraRb == null) {
                break missingId;
            }

            id = R.id.activity_checkout_payment_method_bkash_rb;
            RadioButton activityCheckoutPaymentMethodBkashRb = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutPaymentMethodBkashRb == null) {
                break missingId;
            }

            id = R.id.activity_checkout_payment_method_cod_rb;
            RadioButton activityCheckoutPaymentMethodCodRb = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutPaymentMethodCodRb == null) {
                break missingId;
            }

            id = R.id.activity_checkout_payment_method_header_tv;
            TextView activityCheckoutPaymentMethodHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutPaymentMethodHeaderTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_payment_method_nagad_rb;
            RadioButton activityCheckoutPaymentMethodNagadRb = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutPaymentMethodNagadRb == null) {
                break missingId;
            }

            // The group is looked up after some of its buttons and before another. This order
            // affects only which missing ID is reported first, not how the buttons and the group
            // are arranged in the tree.
            id = R.id.activity_checkout_payment_method_radio_group;
            RadioGroup activityCheckoutPaymentMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutPaymentMethodRadioGroup == null) {
                break missingId;
            }

            id = R.id.activity_checkout_payment_method_upay_rb;
            RadioButton activityCheckoutPaymentMethodUpayRb = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutPaymentMethodUpayRb == null) {
                break missingId;
            }

            id = R.id.activity_checkout_rv_separator_view;
            View activityCheckoutRvSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutRvSeparatorView == null) {
                break missingId;
            }

            id = R.id.activity_checkout_shipping_info_header;
            TextView activityCheckoutShippingInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutShippingInfoHeader == null) {
                break missingId;
            }

            id = R.id.activity_checkout_shipping_method_header_tv;
            TextView activityCheckoutShippingMethodHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutShippingMethodHeaderTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_shipping_method_inside_dhaka_rb;
            RadioButton activityCheckoutShippingMethodInsideDhakaRb = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutShippingMethodInsideDhakaRb == null) {
                break missingId;
            }

            id = R.id.activity_checkout_shipping_method_outside_dhaka_rb;
            RadioButton activityCheckoutShippingMethodOutsideDhakaRb = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutShippingMethodOutsideDhakaRb == null) {
                break missingId;
            }

            id = R.id.activity_checkout_shipping_method_radio_group;
            RadioGroup activityCheckoutShippingMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutShippingMethodRadioGroup == null) {
                break missingId;
            }

            id = R.id.activity_checkout_snack_bar_container;
            CoordinatorLayout activityCheckoutSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutSnackBarContainer == null) {
                break missingId;
            }

            id = R.id.activity_checkout_tax_tv;
            TextView activityCheckoutTaxTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutTaxTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_total_price_tv;
            TextView activityCheckoutTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutTotalPriceTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_tv;
            TextView activityCheckoutTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_tv_container;
            ConstraintLayout activityCheckoutTvContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutTvContainer == null) {
                break missingId;
            }

            // The declared type SpinKitView means the layout must use that class or a subclass
            // under this ID. A different progress view here would throw ClassCastException rather
            // than report a missing view.
            id = R.id.activity_checkout_tv_skv;
            SpinKitView activityCheckoutTvSkv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutTvSkv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_user_address_tv;
            TextView activityCheckoutUserAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutUserAddressTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_user_email_container;
            ConstraintLayout activityCheckoutUserEmailContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutUserEmailContainer == null) {
                break missingId;
            }

            id = R.id.activity_checkout_user_email_header_tv;
            TextView activityCheckoutUserEmailHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutUserEmailHeaderTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_user_email_tv;
            TextView activityCheckoutUserEmailTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutUserEmailTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_user_name_tv;
            TextView activityCheckoutUserNameTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutUserNameTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_user_phone_container;
            ConstraintLayout activityCheckoutUserPhoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutUserPhoneContainer == null) {
                break missingId;
            }

            id = R.id.activity_checkout_user_phone_header_tv;
            TextView activityCheckoutUserPhoneHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutUserPhoneHeaderTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_user_phone_tv;
            TextView activityCheckoutUserPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutUserPhoneTv == null) {
                break missingId;
            }

            id = R.id.activity_checkout_with_item_li;
            LinearLayout activityCheckoutWithItemLi = ViewBindings.findChildViewById(rootView, id);
            if (activityCheckoutWithItemLi == null) {
                break missingId;
            }

            id = R.id.cardView;
            // Any class extending androidx CardView, such as the Material library's
            // MaterialCardView, passes this assignment; a class outside that hierarchy does not.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.constraintLayout11;
            ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout11 == null) {
                break missingId;
            }

            id = R.id.constraintLayout12;
            ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.constraintLayout13;
            ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout13 == null) {
                break missingId;
            }

            id = R.id.constraintLayout14;
            ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout14 == null) {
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

            id = R.id.item_child_categories_tv;
            TextView itemChildCategoriesTv = ViewBindings.findChildViewById(rootView, id);
            if (itemChildCategoriesTv == null) {
                break missingId;
            }

            id = R.id.linearLayout12;
            LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout12 == null) {
                break missingId;
            }

            id = R.id.linearLayout13;
            // Typed ConstraintLayout to match the field, so the view with ID linearLayout13 must
            // be a ConstraintLayout or subclass; a LinearLayout under this ID would throw
            // ClassCastException here.
            ConstraintLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout13 == null) {
                break missingId;
            }

            id = R.id.linearLayout14;
            LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout14 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means all 74 lookups produced non-null
            // views of the declared types.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Builds the binding with arguments in the constructor's parameter order. The cast of
            // rootView happens only here, after every child was found, so a root of the wrong
            // class surfaces as ClassCastException rather than as a missing ID.
            return new ActivityCheckoutBinding((ConstraintLayout) rootView, activityBrandDetailsNameAndRatingContainerLayout, activityBrandWiseProductBackIvContainer, activityCheckoutAddAddressContainer, activityCheckoutAddAddressIv, activityCheckoutAddressArrowContainer, activityCheckoutAddressArrowIv, activityCheckoutAddressDetailsContainerLayout, activityCheckoutAddressSeparatorView, activityCheckoutAddressesRv, activityCheckoutCartItemRv, activityCheckoutCouponAmountTv, activityCheckoutCouponCodeTv, activityCheckoutCouponDetailsContainer, activityCheckoutCouponEt, activityCheckoutCouponRemoveTv, activityCheckoutCouponTextTv, activityCheckoutCouponVerificationIconContainerLayout, activityCheckoutCouponVerificationIv, activityCheckoutCouponVerificationSendIv, activityCheckoutCouponVerifiedContainer, activityCheckoutCustomPriceEt, activityCheckoutCustomPricePercentOfTotalPrice, activityCheckoutDeliveryFeeTv, activityCheckoutDiscountTv, activityCheckoutGrandTotalPriceTv, activityCheckoutIsDefaultTv, activityCheckoutNoteEt, activityCheckoutNoteHeaderTv, activityCheckoutNoteTil, activityCheckoutParentContainer, activityCheckoutPaymentMethodTordatraRb, activityCheckoutPaymentMethodBkashRb, activityCheckoutPaymentMethodCodRb, activityCheckoutPaymentMethodHeaderTv, activityCheckoutPaymentMethodNagadRb, activityCheckoutPaymentMethodRadioGroup, activityCheckoutPaymentMethodUpayRb, activityCheckoutRvSeparatorView, activityCheckoutShippingInfoHeader, activityCheckoutShippingMethodHeaderTv, activityCheckoutShippingMethodInsideDhakaRb, activityCheckoutShippingMethodOutsideDhakaRb, activityCheckoutShippingMethodRadioGroup, activityCheckoutSnackBarContainer, activityCheckoutTaxTv, activityCheckoutTotalPriceTv, activityCheckoutTv, activityCheckoutTvContainer, activityCheckoutTvSkv, activityCheckoutUserAddressTv, activityCheckoutUserEmailContainer, activityCheckoutUserEmailHeaderTv, activityCheckoutUserEmailTv, activityCheckoutUserNameTv, activityCheckoutUserPhoneContainer, activityCheckoutUserPhoneHeaderTv, activityCheckoutUserPhoneTv, activityCheckoutWithItemLi, cardView, constraintLayout11, constraintLayout12, constraintLayout13, constraintLayout14, itemChildCategoriesContainer, itemChildCategoriesExpandIconContainer, itemChildCategoriesTv, linearLayout12, linearLayout13, linearLayout14, linearLayout4, linearLayout5, linearLayout6, linearLayout8, view);
        }
        // Reached only through a break, since the block otherwise returns. getResourceName turns
        // the numeric ID into a name of the form package:type/entry, so the message names the
        // layout ID rather than an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException. Code catching narrower exception
        // types will not intercept it, and it propagates out of both inflate overloads unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
