/*
 * Binds the views of the cart screen layout to typed, final fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated view to bind directly. bind looks up every
 * required child by its resource id. Only when all of them are found does it call the private
 * constructor, which stores each reference once. The object holds no other state, and getRoot
 * returns the same root view that was passed to bind.
 */
package live.durbar.durbarshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.durbar.durbarshop.R;

/**
 * Instances come only from bind, so every public field holds a view found in the layout and none
 * is left null.
 */
public final class FragmentCartBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
     * layout with any other root type fails with a ClassCastException before any field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final ConstraintLayout constraintLayout15;

    /**
     * List that shows the cart items; this class only exposes it and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView frCartCartItemRv;

    @NonNull
    public final AppCompatButton frCartCheckoutButton;

    @NonNull
    public final TextView frCartCouponAmountTv;

    @NonNull
    public final TextView frCartCouponCodeTv;

    @NonNull
    public final ConstraintLayout frCartCouponDetailsContainer;

    /**
     * Coupon input field; nothing here reads, checks or stores its text.
     */
    @NonNull
    public final EditText frCartCouponEt;

    @NonNull
    public final TextView frCartCouponRemoveTv;

    @NonNull
    public final TextView frCartCouponTextTv;

    @NonNull
    public final ConstraintLayout frCartCouponVerificationIconContainerLayout;

    @NonNull
    public final ImageView frCartCouponVerificationIv;

    @NonNull
    public final ImageView frCartCouponVerificationSendIv;

    @NonNull
    public final ConstraintLayout frCartCouponVerifiedContainer;

    @NonNull
    public final TextView frCartDeliveryFeeTv;

    @NonNull
    public final LinearLayout frCartEmptyListMessageContainer;

    @NonNull
    public final LinearLayout frCartNothingFoundHereContainer;

    @NonNull
    public final LinearLayout frCartParentContainer;

    @NonNull
    public final TextView frCartTotalPriceTv;

    @NonNull
    public final LinearLayout frCartWithItemLi;

    @NonNull
    public final CardView frHomeHeaderContainerCv;

    @NonNull
    public final LinearLayout linearLayout12;

    /**
     * Declared as ConstraintLayout, the same type bind looks it up as, so code using it must treat
     * it as that type whatever its name suggests.
     */
    @NonNull
    public final ConstraintLayout linearLayout13;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final ConstraintLayout nestedScrollView;

    /**
     * View whose resource name is simply view; only its base View type is relied on.
     */
    @NonNull
    public final View view;

    /**
     * Receives every reference already checked by bind and copies it into its field. It does no
     * lookup and no null check itself, which is why only bind may call it.
     */
    private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView3,
            @NonNull ConstraintLayout constraintLayout15, @NonNull RecyclerView frCartCartItemRv,
            @NonNull AppCompatButton frCartCheckoutButton, @NonNull TextView frCartCouponAmountTv,
            @NonNull TextView frCartCouponCodeTv, @NonNull ConstraintLayout frCartCouponDetailsContainer,
            @NonNull EditText frCartCouponEt, @NonNull TextView frCartCouponRemoveTv,
            @NonNull TextView frCartCouponTextTv,
            @NonNull ConstraintLayout frCartCouponVerificationIconContainerLayout,
            @NonNull ImageView frCartCouponVerificationIv, @NonNull ImageView frCartCouponVerificationSendIv,
            @NonNull ConstraintLayout frCartCouponVerifiedContainer, @NonNull TextView frCartDeliveryFeeTv,
            @NonNull LinearLayout frCartEmptyListMessageContainer,
            @NonNull LinearLayout frCartNothingFoundHereContainer, @NonNull LinearLayout frCartParentContainer,
            @NonNull TextView frCartTotalPriceTv, @NonNull LinearLayout frCartWithItemLi,
            @NonNull CardView frHomeHeaderContainerCv, @NonNull LinearLayout linearLayout12,
            @NonNull ConstraintLayout linearLayout13, @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout6, @NonNull ConstraintLayout nestedScrollView, @NonNull View view) {
        this.rootView = rootView;
        this.cardView3 = cardView3;
        this.constraintLayout15 = constraintLayout15;
        this.frCartCartItemRv = frCartCartItemRv;
        this.frCartCheckoutButton = frCartCheckoutButton;
        this.frCartCouponAmountTv = frCartCouponAmountTv;
        this.frCartCouponCodeTv = frCartCouponCodeTv;
        this.frCartCouponDetailsContainer = frCartCouponDetailsContainer;
        this.frCartCouponEt = frCartCouponEt;
        this.frCartCouponRemoveTv = frCartCouponRemoveTv;
        this.frCartCouponTextTv = frCartCouponTextTv;
        this.frCartCouponVerificationIconContainerLayout = frCartCouponVerificationIconContainerLayout;
        this.frCartCouponVerificationIv = frCartCouponVerificationIv;
        this.frCartCouponVerificationSendIv = frCartCouponVerificationSendIv;
        this.frCartCouponVerifiedContainer = frCartCouponVerifiedContainer;
        this.frCartDeliveryFeeTv = frCartDeliveryFeeTv;
        this.frCartEmptyListMessageContainer = frCartEmptyListMessageContainer;
        this.frCartNothingFoundHereContainer = frCartNothingFoundHereContainer;
        this.frCartParentContainer = frCartParentContainer;
        this.frCartTotalPriceTv = frCartTotalPriceTv;
        this.frCartWithItemLi = frCartWithItemLi;
        this.frHomeHeaderContainerCv = frHomeHeaderContainerCv;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout4 = linearLayout4;
        this.linearLayout6 = linearLayout6;
        this.nestedScrollView = nestedScrollView;
        this.view = view;
    }

    /**
     * Returns the root passed to bind, already typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent, so the root gets no layout parameters from a
     * container and is attached nowhere.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the cart layout and binds it. parent, when given, supplies layout parameters for
     * the root, and it must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attaching so that the root itself comes back rather
        // than the parent; attaching is done by hand just below when asked for.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * Checks the given view tree for all twenty-seven required children, then builds the binding;
     * it throws instead of returning when any one is absent.
     */
    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error code below, while id keeps the value of the lookup that failed.
        missingId: {
            // id is assigned before each lookup so that, on a break, it names exactly the view
            // that was not found.
            id = R.id.cardView3;
            // findChildViewById searches below rootView and returns null when nothing matches. Its
            // result goes into the declared type unchecked, so a view of another class under this
            // id fails with a ClassCastException rather than the missing-view error.
            CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout15;
            ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout15 == null) {
                break missingId;
            }

            id = R.id.fr_cart_cart_item_rv;
            RecyclerView frCartCartItemRv = ViewBindings.findChildViewById(rootView, id);
            if (frCartCartItemRv == null) {
                break missingId;
            }

            id = R.id.fr_cart_checkoutButton;
            AppCompatButton frCartCheckoutButton = ViewBindings.findChildViewById(rootView, id);
            if (frCartCheckoutButton == null) {
                break missingId;
            }

            id = R.id.fr_cart_coupon_amount_tv;
            TextView frCartCouponAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (frCartCouponAmountTv == null) {
                break missingId;
            }

            id = R.id.fr_cart_coupon_code_tv;
            TextView frCartCouponCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (frCartCouponCodeTv == null) {
                break missingId;
            }

            id = R.id.fr_cart_coupon_details_container;
            ConstraintLayout frCartCouponDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (frCartCouponDetailsContainer == null) {
                break missingId;
            }

            id = R.id.fr_cart_coupon_et;
            EditText frCartCouponEt = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacks fr_cart_coupon_et, the lookup above returns null and
            // the break leaves id equal to R.id.fr_cart_coupon_et. The message thrown below then
            // ends with live.durbar.durbarshop:id/fr_cart_coupon_et.
            if (frCartCouponEt == null) {
                break missingId;
            }

            id = R.id.fr_cart_coupon_remove_tv;
            TextView frCartCouponRemoveTv = ViewBindings.findChildViewById(rootView, id);
            if (frCartCouponRemoveTv == null) {
                break missingId;
            }

            id = R.id.fr_cart_coupon_text_tv;
            TextView frCartCouponTextTv = ViewBindings.findChildViewById(rootView, id);
            if (frCartCouponTextTv == null) {
                break missingId;
            }

            id = R.id.fr_cart_coupon_verification_icon_container_layout;
            ConstraintLayout frCartCouponVerificationIconContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (frCartCouponVerificationIconContainerLayout == null) {
                break missingId;
            }

            id = R.id.fr_cart_coupon_verification_iv;
            ImageView frCartCouponVerificationIv = ViewBindings.findChildViewById(rootView, id);
            if (frCartCouponVerificationIv == null) {
                break missingId;
            }

            id = R.id.fr_cart_coupon_verification_send_iv;
            ImageView frCartCouponVerificationSendIv = ViewBindings.findChildViewById(rootView, id);
            if (frCartCouponVerificationSendIv == null) {
                break missingId;
            }

            id = R.id.fr_cart_coupon_verified_container;
            ConstraintLayout frCartCouponVerifiedContainer = ViewBindings.findChildViewById(rootView, id);
            if (frCartCouponVerifiedContainer == null) {
                break missingId;
            }

            id = R.id.fr_cart_delivery_fee_tv;
            TextView frCartDeliveryFeeTv = ViewBindings.findChildViewById(rootView, id);
            if (frCartDeliveryFeeTv == null) {
                break missingId;
            }

            id = R.id.fr_cart_empty_list_message_container;
            LinearLayout frCartEmptyListMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (frCartEmptyListMessageContainer == null) {
                break missingId;
            }

            id = R.id.fr_cart_nothing_found_here_container;
            LinearLayout frCartNothingFoundHereContainer = ViewBindings.findChildViewById(rootView, id);
            if (frCartNothingFoundHereContainer == null) {
                break missingId;
            }

            id = R.id.fr_cart_parent_container;
            LinearLayout frCartParentContainer = ViewBindings.findChildViewById(rootView, id);
            if (frCartParentContainer == null) {
                break missingId;
            }

            id = R.id.fr_cart_total_price_tv;
            TextView frCartTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (frCartTotalPriceTv == null) {
                break missingId;
            }

            id = R.id.fr_cart_with_item_li;
            LinearLayout frCartWithItemLi = ViewBindings.findChildViewById(rootView, id);
            if (frCartWithItemLi == null) {
                break missingId;
            }

            // The id starts with fr_home, yet it is required in this layout like the rest;
            // removing it from the layout makes bind throw.
            id = R.id.fr_home_header_container_cv;
            CardView frHomeHeaderContainerCv = ViewBindings.findChildViewById(rootView, id);
            if (frHomeHeaderContainerCv == null) {
                break missingId;
            }

            id = R.id.linearLayout12;
            LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout12 == null) {
                break missingId;
            }

            id = R.id.linearLayout13;
            ConstraintLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout13 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            ConstraintLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means all twenty-seven checks
            // passed.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping two of the same type,
            // such as two TextViews, would still compile but bind the wrong views to those fields.
            return new FragmentCartBinding((ConstraintLayout) rootView, cardView3, constraintLayout15, frCartCartItemRv,
                    frCartCheckoutButton, frCartCouponAmountTv, frCartCouponCodeTv, frCartCouponDetailsContainer,
                    frCartCouponEt, frCartCouponRemoveTv, frCartCouponTextTv,
                    frCartCouponVerificationIconContainerLayout, frCartCouponVerificationIv,
                    frCartCouponVerificationSendIv, frCartCouponVerifiedContainer, frCartDeliveryFeeTv,
                    frCartEmptyListMessageContainer, frCartNothingFoundHereContainer, frCartParentContainer,
                    frCartTotalPriceTv, frCartWithItemLi, frHomeHeaderContainerCv, linearLayout12, linearLayout13,
                    linearLayout4, linearLayout6, nestedScrollView, view);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // package:id/entry form, so the message stays readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, so only a caller catching
        // that type, or a supertype of it, will see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
