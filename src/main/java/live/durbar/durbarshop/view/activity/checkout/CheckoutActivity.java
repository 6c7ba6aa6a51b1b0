/*
 * Runs the checkout screen: shipping rules load first, then the cart, whose items are grouped by
 * store so each store gets a shipping rule by its total weight, and a price summary is shown with
 * delivery fee and coupon discount. Cart reading starts only inside the shipping-rules observer,
 * because calculateShippingAmount reads element 0 of shippingRules. The address, coupon, payment
 * and shipping controls write shared fields (address, couponDiscount, selectedShippingMethod,
 * checkoutShippings, trxAmount), which calculateProductsPrice and checkoutProducts read. Checkout
 * sends everything through CheckoutViewModel.checkOut and then, by payment method, opens an order
 * or payment screen, clears the cart and finishes.
 */
package live.durbar.durbarshop.view.activity.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.adapter.address.CheckoutAddressRvAdapter;
import live.durbar.durbarshop.adapter.checkout.CheckoutParentItemRvAdapter;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.databinding.ActivityCheckoutBinding;
import live.durbar.durbarshop.service.model.checkout.AvailablePaymentMethods;
import live.durbar.durbarshop.service.model.checkout.CheckOutErrorResponse;
import live.durbar.durbarshop.service.model.checkout.CheckOutResponse;
import live.durbar.durbarshop.service.model.checkout.CheckOutResponseCOD;
import live.durbar.durbarshop.service.model.checkout.CheckoutProductInfo;
import live.durbar.durbarshop.service.model.shipping_method.CheckoutShipping;
import live.durbar.durbarshop.service.model.shipping_method.Rule;
import live.durbar.durbarshop.service.model.shipping_method.ShippingRules;
import live.durbar.durbarshop.service.model.user_addresses.Address;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.profile.address.AddAddressActivity;
import live.durbar.durbarshop.view.activity.profile.order.OrderDetailsActivity;
import live.durbar.durbarshop.viewmodel.CheckoutViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

/**
 * Implements both adapter listener interfaces, so taps on address rows and on cart quantity
 * buttons call back into this activity.
 */
public class CheckoutActivity extends AppCompatActivity
        implements CheckoutAddressRvAdapter.OnCheckoutAddressClickListener, CheckoutParentItemRvAdapter.OnCheckoutItemClickListener {
    /**
     * Used as the screen name in every activity-tracking record written through
     * Constants.insertActivityDataToLocal.
     */
    public static String TAG = CheckoutActivity.class.getSimpleName();
    private ActivityCheckoutBinding binding;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    private CheckoutViewModel viewModel;
    public List<CartModelDb> cartModelDbList;
    public CheckoutParentItemRvAdapter checkoutItemRvAdapter;
    /**
     * Compared exactly, case-sensitively, with the trimmed coupon text; a match applies a flat
     * discount of 10.
     */
    private final String mainCoupon = "BIJOY71";
    private String userInputCoupon;
    /**
     * Read from the launching intent; when true, onCreate applies the same flat discount without
     * the user typing a coupon.
     */
    private boolean isCouponAdded;
    /**
     * Flat amount subtracted from the grand total in calculateProductsPrice; 0 means no coupon is
     * applied.
     */
    private int couponDiscount = 0;
    private CheckoutAddressRvAdapter checkoutAddressRvAdapter;
    private String customerName, customerAddress, customerPhone, customerEmail;
    /**
     * The starting 50 is replaced by 0 at the top of calculateProductsPrice and then rebuilt as
     * the sum of per-store shipping charges, so after the first price calculation it is that sum,
     * and that is what checkOut receives.
     */
    private int deliveryFee = 50;
    /**
     * trxAmount holds the grand total as text, written by calculateProductsPrice and parsed with
     * Double.parseDouble when purchase events are logged; it stays null until the first price
     * calculation.
     */
    private String trxAmount, trxCurrency = "BDT";
    /**
     * Comma-joined lists built in getCartData in cart order; products 11 (quantity 2) and 15
     * (quantity 1) give "11,15" and "2,1".
     */
    private String product_id = "", product_qty = "";
    private String payment_method;
    /**
     * Only ever set to true, in getCartData, when any cart item has partial payment enabled; once
     * true it stays true for this activity and is sent with the order.
     */
    private boolean isPartial = false;

    /**
     * Selected delivery address; the checkout button shows a snackbar instead of ordering while
     * this is null.
     */
    private Address address;

    /**
     * Keeps the given list reference; calculateShippingAmount, calculateProductsPrice and the
     * quantity callbacks read it.
     */
    public void setCartModelDbList(List<CartModelDb> cartModelDbList) {
        this.cartModelDbList = cartModelDbList;
    }

    /**
     * Sum of the items' initial partial amounts, prefilled into the custom price field and
     * recorded when checkout is clicked.
     */
    private int totalInitialPartialAmount = 0;

    /**
     * Amount sent to checkOut as the payable figure, chosen in checkoutProducts from the custom
     * price field or the grand total label.
     */
    private int payableAmount = 0;

    /**
     * Created in onCreate and used only when a successful checkout response is handled.
     */
    AppEventsLogger logger;

    /**
     * Runs on each return to the screen, so an address added in AddAddressActivity is listed; the
     * observer then selects the first address in the list again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserAddresses();
    }

    /**
     * Store id of every cart item, repeats included, appended in getCartData.
     */
    private List<String> shipping_option = new ArrayList<>();
    /**
     * Filled from the view model; only the rules of the first element are ever read.
     */
    private List<ShippingRules> shippingRules = new ArrayList<>();
    /**
     * Distinct store ids in first-seen order; calculateShippingAmount looks up shipping once for
     * each entry.
     */
    private List<String> uniqueStore = new ArrayList<>();
    /**
     * One entry per matched store and rule, rebuilt by calculateShippingAmount; its charges are
     * summed into the delivery fee and the list is sent with the order.
     */
    private List<CheckoutShipping> checkoutShippings = new ArrayList<>();
    /**
     * Matched case-insensitively against rule names when a store's weight needs name matching; it
     * starts as the inside-Dhaka label so that matching works before any shipping button is
     * tapped.
     */
    private String selectedShippingMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created before the observers, because calculateShippingAmount clears this list and fills
        // it.
        productInfos = new ArrayList<>();
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);
        viewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        cartModelDbList = new ArrayList<>();

        selectedShippingMethod = getResources().getString(R.string.ship_inside_dhaka);

        // Cart loading starts only after rules arrive, so shippingRules is not empty when
        // calculateShippingAmount reads element 0; each non-null emission appends rules and starts
        // a further cart observation.
        viewModel.getShippingRulesList().observe(this, shippingRules -> {
            if (shippingRules != null) {
                this.shippingRules.addAll(shippingRules);
                getCartData();
            }
        });

        // For each method reported with status "0" whose name is contained in a button's label,
        // that button is hidden; if it was checked, the check moves along a fixed chain (each
        // online button to the next, the last online one to cash on delivery, cash on delivery
        // back to the first). Each entry takes only the first branch it matches.
        viewModel.getAvailablePaymentMethods(this).observe(this, availablePaymentMethods -> {
            if (availablePaymentMethods != null) {
                for (AvailablePaymentMethods apm:availablePaymentMethods) {
                    if (getResources().getString(R.string.online_payment_via_nagad).contains(apm.getName())
                            && apm.getStatus().equals("0")) {
                        binding.activityCheckoutPaymentMethodNagadRb.setVisibility(View.GONE);
                        if (binding.activityCheckoutPaymentMethodNagadRb.isChecked()) {
                            binding.activityCheckoutPaymentMethodBkashRb.setChecked(true);
                            binding.activityCheckoutPaymentMethodNagadRb.setChecked(false);
                        }
                    } else if (getResources().getString(R.string.online_payment_via_bkash).contains(apm.getName())
                            && apm.getStatus().equals("0")) {
                        binding.activityCheckoutPaymentMethodBkashRb.setVisibility(View.GONE);
                        if (binding.activityCheckoutPaymentMethodBkashRb.isChecked()) {
                            binding.activityCheckoutPaymentMethodUpayRb.setChecked(true);
                            binding.activityCheckoutPaymentMethodBkashRb.setChecked(false);
                        }
                    } else if (getResources().getString(R.string.online_payment_via_upay).contains(apm.getName())
                            && apm.getStatus().equals("0")) {
                        binding.activityCheckoutPaymentMethodUpayRb.setVisibility(View.GONE);
                        if (binding.activityCheckoutPaymentMethodUpayRb.isChecked()) {
                            binding.activityCheckoutPaymentMethodTordatraRb.setChecked(true);
                            binding.activityCheckoutPaymentMethodUpayRb.setChecked(false);
                        }
                    } else if (getResources().getString(R.string.online_payment_via_tordatra).contains(apm.getName())
                            && apm.getStatus().equals("0")) {
                        binding.activityCheckoutPaymentMethodTordatraRb.setVisibility(View.GONE);
                        if (binding.activityCheckoutPaymentMethodTordatraRb.isChecked()) {
                            binding.activityCheckoutPaymentMethodCodRb.setChecked(true);
                            binding.activityCheckoutPaymentMethodTordatraRb.setChecked(false);
                        }
                    } else if (getResources().getString(R.string.cash_on_delivery).contains(apm.getName())
                            && apm.getStatus().equals("0")) {
                        binding.activityCheckoutPaymentMethodCodRb.setVisibility(View.GONE);
                        if (binding.activityCheckoutPaymentMethodCodRb.isChecked()) {
                            binding.activityCheckoutPaymentMethodNagadRb.setChecked(true);
                            binding.activityCheckoutPaymentMethodCodRb.setChecked(false);
                        }
                    }
                }
            }
        });
        logger = AppEventsLogger.newLogger(this);
        // On API 21 and above the status bar is drawn by the app and coloured white.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }

        // A coupon already applied in the cart is carried over: it sets the discount, updates the
        // view model and the coupon views, and recomputes prices.
        isCouponAdded = getIntent().getBooleanExtra(Constants.IS_COUPON_IS_ADDED_FROM_CART_KEY, false);
        if (isCouponAdded) {
            couponDiscount = 10;
            viewModel.updateCouponDiscount(couponDiscount);
            configureCouponBackground(true);
            calculateProductsPrice();
        }

        // Toggles the address list; the arrow turns to 180 when collapsing and back to 0 when
        // expanding, and only expanding is recorded for tracking.
        binding.activityCheckoutAddressArrowIv.setOnClickListener(view -> {
            if (binding.activityCheckoutAddressesRv.getVisibility() == View.VISIBLE) {
                binding.activityCheckoutRvSeparatorView.setVisibility(View.GONE);
                binding.activityCheckoutAddressesRv.setVisibility(View.GONE);
                Constants.animateView(view, 180);
            } else {
                Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER +
                        "Address Expand", TAG, Constants.EVENT_HEADER + "Address Expand Button Clicked",
                        userActivityTrackViewModel);
                binding.activityCheckoutRvSeparatorView.setVisibility(View.VISIBLE);
                binding.activityCheckoutAddressesRv.setVisibility(View.VISIBLE);
                Constants.animateView(view, 0);
            }
        });

        // Opens the add-address screen; onResume reloads the addresses when the user comes back.
        binding.activityCheckoutAddAddressIv.setOnClickListener(view -> {
            Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER+
                    "Add Address", TAG, Constants.EVENT_HEADER + "Add Address Button Click",
                    userActivityTrackViewModel);
            startActivity(new Intent(CheckoutActivity.this, AddAddressActivity.class));
        });

        // A matching code applies the discount in the same order as the cart path: view model,
        // coupon views, then prices; any other text only shows a toast, and both outcomes are
        // recorded with the typed code.
        binding.activityCheckoutCouponVerificationSendIv.setOnClickListener(view -> {
            userInputCoupon = binding.activityCheckoutCouponEt.getText().toString().trim();
            if (userInputCoupon.equals(mainCoupon)) {
                couponDiscount = 10;
                viewModel.updateCouponDiscount(couponDiscount);
                configureCouponBackground(true);
                calculateProductsPrice();
                Toast.makeText(CheckoutActivity.this, "Coupon accepted!", Toast.LENGTH_SHORT).show();
                Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER+
                                "Coupon Accepted! Main(System) Coupon : " + mainCoupon + ", User Submitted Coupon : " + userInputCoupon, TAG,
                        Constants.EVENT_HEADER + "Coupon Submit Button Clicked", userActivityTrackViewModel);
            } else {
                Toast.makeText(CheckoutActivity.this, "Please, enter a valid coupon!", Toast.LENGTH_SHORT).show();
                Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER+
                                "Coupon Not Accepted! Main(System) Coupon : " + mainCoupon + ", User Submitted Coupon : " + userInputCoupon, TAG,
                        Constants.EVENT_HEADER + "Coupon Submit Button Clicked", userActivityTrackViewModel);
            }
        });

        // Removal acts only while the remove view is visible, resetting the discount to 0 and
        // restoring the coupon input.
        binding.activityCheckoutCouponRemoveTv.setOnClickListener(view -> {
            if (binding.activityCheckoutCouponRemoveTv.getVisibility() == View.VISIBLE) {
                couponDiscount = 0;
                viewModel.updateCouponDiscount(couponDiscount);
                configureCouponBackground(false);
                calculateProductsPrice();
                Toast.makeText(CheckoutActivity.this, "Coupon removed!", Toast.LENGTH_SHORT).show();
                Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER+
                                "Coupon Removed! Main(System) Coupon : " + mainCoupon + ", User Submitted Coupon : " + userInputCoupon, TAG,
                        Constants.EVENT_HEADER + "Coupon Remove Button Clicked", userActivityTrackViewModel);
            }
        });

        // The partial-amount container (linearLayout14) is hidden for cash on delivery and, for
        // online methods, shown only when the cart allows partial payment.
        binding.activityCheckoutPaymentMethodRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton radioButton = findViewById(i);
            String paymentMethod = radioButton.getText().toString();
            Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER +
                            "Selected Payment Method : " + paymentMethod, TAG,
                    Constants.EVENT_HEADER + "Payment Method Selected", userActivityTrackViewModel);
            if (paymentMethod.equals(getResources().getString(R.string.cash_on_delivery))) {
                findViewById(R.id.linearLayout14).setVisibility(View.GONE);
            } else {
                if (isPartial) {
                    findViewById(R.id.linearLayout14).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.linearLayout14).setVisibility(View.GONE);
                }
            }
        });
        // Shipping must be recomputed before prices, because calculateProductsPrice sums the
        // checkoutShippings that calculateShippingAmount rebuilds for the new method.
        binding.activityCheckoutShippingMethodRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            selectedShippingMethod = radioButton.getText().toString().trim();
            Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER +
                            "Selected Shipping Method : " + selectedShippingMethod, TAG,
                    Constants.EVENT_HEADER + "Shipping Method Radio Button Selected", userActivityTrackViewModel);
            calculateShippingAmount();
            calculateProductsPrice();
        });
        // Every edit of the custom amount recomputes the summary, so the percentage-of-total label
        // follows the typed value.
        binding.activityCheckoutCustomPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateProductsPrice();
            }
        });

        // Checkout is blocked only by a missing address; otherwise the click is recorded with the
        // product ids and partial amounts, then the order is sent.
        binding.activityCheckoutTv.setOnClickListener(view -> {
            if (address == null) {
                Constants.showSnackBar(binding.activityCheckoutSnackBarContainer,
                        getResources().getString(R.string.check_out_address_empty_message));
            } else {
                Constants.insertActivityDataToLocal(getApplicationContext(),
                        Constants.ACTIVITY_HEADER+ "Checkout, Product Id's : " + product_id + ", Initial Partial Amount : " +
                                totalInitialPartialAmount + ", User Submitted Partial Amount : " + binding.activityCheckoutCustomPriceEt.getText().toString(), TAG,
                        Constants.EVENT_HEADER + "Checkout Button Clicked", userActivityTrackViewModel);

                checkoutProducts();
            }
        });

    }
    /**
     * Collects the distinct rule names from the first rules element, in rule order, and builds
     * shipping buttons from them.
     */
    private void setShippingMethod(List<ShippingRules> shippingRulesArrayList) {
        List<String> shippingMethodName = new ArrayList<>();
        List<Rule> rule = shippingRulesArrayList.get(0).getRules();
        for (Rule t : rule) {
            if (!shippingMethodName.contains(t.getName())) {
                shippingMethodName.add(t.getName());
            }
        }
        addRadioButton(shippingMethodName);
    }
    /**
     * Adds a button only for the two names that match the inside- and outside-Dhaka labels,
     * ignoring case; each gets a generated id so the RadioGroup can keep one checked, and the
     * inside button is checked after it is added, so the group sees the change.
     */
    private void addRadioButton(List<String> shippingMethodName) {
        RadioGroup radiogroup;
        radiogroup = findViewById(R.id.activity_checkout_shipping_method_radio_group);
        radiogroup.setOrientation(LinearLayout.VERTICAL);
        // create the RadioButtons
        for(int i=0;i<shippingMethodName.size();i++) {
            if(shippingMethodName.get(i).equalsIgnoreCase(getResources().getString(R.string.ship_inside_dhaka))
                    || shippingMethodName.get(i).equalsIgnoreCase(getResources().getString(R.string.ship_outside_dhaka))) {
                RadioButton b = new RadioButton(this);
                b.setId(View.generateViewId());
                b.setText(shippingMethodName.get(i));
                b.setOnClickListener(v -> Log.v("dynamicrdbtn",b.getText().toString()));
                radiogroup.addView(b);

                if(shippingMethodName.get(i).equalsIgnoreCase(getResources().getString(R.string.ship_inside_dhaka)))
                    b.setChecked(true);
            }
        }
    }

    /**
     * Each non-empty cart emission rebuilds product_id and product_qty from scratch, sets
     * isPartial, fills the partial amount, and then recomputes shipping and prices; an empty cart
     * leaves every earlier value as it was.
     */
    private void getCartData() {
        viewModel.getCartData().observe(this, cartModel -> {
            if (cartModel != null) {
                product_id = "";
                product_qty = "";
                if (cartModel.size() > 0) {
                    setCartModelDbList(cartModel);

                    for (int x = 0; x < cartModel.size(); x++) {
                        shipping_option.add(String.valueOf(cartModel.get(x).getStoreId()));

                        // The contains check keeps uniqueStore distinct across repeated emissions,
                        // while shipping_option keeps every occurrence.
                        if (!uniqueStore.contains(String.valueOf(cartModel.get(x).getStoreId()))) {
                            uniqueStore.add(String.valueOf(cartModel.get(x).getStoreId()));
                        }

                        if (cartModel.get(x).getIsPartialEnabled() == 1) {
                            isPartial = true;
                        }
                        // The last item gets no trailing comma, so three items give "a,b,c".
                        if (x == (cartModel.size() - 1)) {
                            product_id = product_id + cartModel.get(x).getProductId();
                            product_qty = product_qty + cartModel.get(x).getProductQuantity();
                        } else {
                            product_id = product_id + cartModel.get(x).getProductId() + ",";
                            product_qty = product_qty + cartModel.get(x).getProductQuantity() + ",";
                        }
                    }

                    if (isPartial) {
                        totalInitialPartialAmount = 0;
                        for (CartModelDb cartModelDb : cartModel) {
                            // Items without an initial partial amount add nothing; items of 100
                            // and 150 give 250.
                            if (cartModelDb.getInitialPartialAmount() != null) {
                                totalInitialPartialAmount = totalInitialPartialAmount + cartModelDb.getInitialPartialAmount();
                            }
                        }
                        // setText fires the TextWatcher, so prices are computed here once before
                        // shipping is recalculated below.
                        binding.activityCheckoutCustomPriceEt.setText(String.valueOf(totalInitialPartialAmount));
                        binding.linearLayout14.setVisibility(View.VISIBLE);
                    } else {
                        binding.linearLayout14.setVisibility(View.GONE);
                    }
                    calculateShippingAmount();

                    calculateProductsPrice();
                }
            }
        });
    }
    /**
     * Per store, sums weight times quantity and the price times quantity (the discounted price
     * unless it is 0); a total weight of 0, or from 5 to 100 inclusive, matches rules by weight
     * alone, any other weight also by the selected method name. A store with weight 2 × quantity 3
     * = 6 matches by weight; 1.5 × 2 = 3 needs the name. The cart list adapter is then rebuilt
     * from productInfos.
     */
    private void calculateShippingAmount() {
        checkoutShippings.clear();
        productInfos.clear();
        for (String storeId:uniqueStore) {
            Float totalWeightPerStore = 0.0f;
            int getProductPaisa = 0;
            List<CartModelDb> productList = new ArrayList<>();
            for(CartModelDb cartModelDb:cartModelDbList) {
                if (storeId.equals(String.valueOf(cartModelDb.getStoreId()))) {
                    totalWeightPerStore = totalWeightPerStore + cartModelDb.getWeight()*cartModelDb.getProductQuantity();
                    getProductPaisa = getProductPaisa + (cartModelDb.getProductDiscountedPrice() == 0 ? cartModelDb.getProductOriginalPrice() : cartModelDb.getProductDiscountedPrice())*cartModelDb.getProductQuantity();
                    productList.add(cartModelDb);
                }
            }
            if (totalWeightPerStore == 0 || (totalWeightPerStore >= 5 && totalWeightPerStore <= 100)) {
                getShippingChargeAndId(totalWeightPerStore, storeId, getProductPaisa, productList, 0);
            } else {
                getShippingChargeAndId(totalWeightPerStore, storeId, getProductPaisa, productList, -1);
            }
        }
        configureCartItemRvAdapter(productInfos);
    }

    /**
     * One entry per matched store and rule, with the store's products, subtotal, rounded shipping
     * charge and their sum; it feeds the cart item list.
     */
    List<CheckoutProductInfo> productInfos;

    // With 0 the rules are matched by weight only, otherwise also by the selected shipping method name
    private void getShippingChargeAndId(Float totalWeightPerStore, String storeId, int getProductPaisa, List<CartModelDb> productList, int indexOfFreeShipping) {
        // A null or "null" store id becomes "0" only for Integer.parseInt; CheckoutShipping still
        // gets the store id as it was.
        String parsedStoreId = storeId;
        if (storeId == null || storeId.equals("null")) {
            parsedStoreId = "0";
        }
        // Every rule whose from-to range holds the weight adds an entry, so overlapping ranges
        // give a store several entries and no matching range gives it none. A price of "60.4"
        // rounds to 60, and with a 500 subtotal the store total is 560. Non-numeric from, to or
        // price values throw NumberFormatException.
        if (indexOfFreeShipping == 0) {
            for (Rule rule: shippingRules.get(0).getRules()) {
                if (totalWeightPerStore >= Float.parseFloat(rule.getFrom()) && totalWeightPerStore <= Float.parseFloat(rule.getTo())) {
                    checkoutShippings.add(new CheckoutShipping(storeId, totalWeightPerStore, rule.getId(), Float.parseFloat(rule.getPrice())));
                    productInfos.add(new CheckoutProductInfo((Integer.parseInt(parsedStoreId)), "store_name", "store_Image", productList, getProductPaisa, Math.round(Float.parseFloat(rule.getPrice())), Math.round(Float.parseFloat(rule.getPrice())) + getProductPaisa));
                }
            }
        }
        else {
            // Same range test, but the rule name must also equal selectedShippingMethod, ignoring
            // case.
            for (Rule rule: shippingRules.get(0).getRules()) {
                if (rule.getName().equalsIgnoreCase(selectedShippingMethod) && totalWeightPerStore >= Float.parseFloat(rule.getFrom()) && totalWeightPerStore <= Float.parseFloat(rule.getTo())) {
                    checkoutShippings.add(new CheckoutShipping(storeId, totalWeightPerStore, rule.getId(), Float.parseFloat(rule.getPrice())));
                    productInfos.add(new CheckoutProductInfo((Integer.parseInt(parsedStoreId)), "store_name", "store_Image", productList, getProductPaisa, Math.round(Float.parseFloat(rule.getPrice())), Math.round(Float.parseFloat(rule.getPrice())) + getProductPaisa));
                }
            }
        }
    }

    /**
     * Disables the button and shows the progress view until a callback restores them, maps the
     * checked label to a payment code, and picks the payable amount: the custom amount if it is
     * neither empty nor "0", else the grand total. For a total label ending in 920 with an empty
     * field, 920 is sent.
     */
    private void checkoutProducts() {
        binding.activityCheckoutTv.setEnabled(false);
        binding.activityCheckoutTvSkv.setVisibility(View.VISIBLE);
        RadioButton radioButton = findViewById(binding.activityCheckoutPaymentMethodRadioGroup.getCheckedRadioButtonId());

        if (radioButton.getText().toString().equals(getResources().getString(R.string.cash_on_delivery))) {
            payment_method = getResources().getString(R.string.cod);
        } else if (radioButton.getText().toString().equals(getResources().getString(R.string.online_payment_via_tordatra))) {
            payment_method = getResources().getString(R.string.tordatra);
        } else if (radioButton.getText().toString().equals(getResources().getString(R.string.online_payment_via_nagad))) {
            payment_method = getResources().getString(R.string.nagad);
        } else if (radioButton.getText().toString().equals(getResources().getString(R.string.online_payment_via_bkash))) {
            payment_method = getResources().getString(R.string.bkash);
        } else if (radioButton.getText().toString().equals(getResources().getString(R.string.online_payment_via_upay))) {
            payment_method = getResources().getString(R.string.upay);
        }
        if (TextUtils.isEmpty(binding.activityCheckoutCustomPriceEt.getText())) {
            // The escaped character is removed before parsing; any other non-digit left in the
            // label makes Integer.parseInt throw.
            payableAmount = Integer.parseInt(binding.activityCheckoutGrandTotalPriceTv.getText().toString()
                    .replaceAll("\u09f3", ""));
        } else {
            if (binding.activityCheckoutCustomPriceEt.getText().toString().equals("0")) {
                payableAmount = Integer.parseInt(binding.activityCheckoutGrandTotalPriceTv.getText().toString()
                    .replaceAll("\u09f3", ""));
            } else {
                payableAmount = Integer.parseInt(binding.activityCheckoutCustomPriceEt.getText().toString());
            }
        }

        // checkoutShippings and the product id and quantity strings come from the latest shipping
        // and cart calculations, and deliveryFee is the sum computed in calculateProductsPrice.
        viewModel.checkOut(this, payment_method,String.valueOf(payableAmount),checkoutShippings, trxAmount,
                address, product_id, product_qty, String.valueOf(deliveryFee), isPartial, new CallBack.CheckoutCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        Log.v("response", response);
                        // For cash on delivery, a false error flag logs the purchase with the
                        // grand total, opens order details for the returned id, clears the cart
                        // and closes this screen; otherwise the server message is shown.
                        if (payment_method.equals(getResources().getString(R.string.cod))) {
                            CheckOutResponseCOD responseCOD = gson.fromJson(response, CheckOutResponseCOD.class);
                            if (!responseCOD.getError()) {
                                Toast.makeText(getApplicationContext(), "Order Placed Successfully", Toast.LENGTH_SHORT).show();
                                Bundle params = new Bundle();
                                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, product_id);
                                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Purchased with COD");
                                params.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, product_qty);
                                params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, trxCurrency);
                                logger.logEvent("Purchased with COD", Double.parseDouble(trxAmount), params);
                                startActivity(new Intent(getApplicationContext(), OrderDetailsActivity.class)
                                        .putExtra(Constants.ORDER_ID_KEY, responseCOD.getOrderId()));
                                viewModel.deleteAllProductFromCart();
                                CheckoutActivity.this.finish();

                            } else {
                                Toast.makeText(getApplicationContext(), responseCOD.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else if (payment_method.equals(getResources().getString(R.string.tordatra)) ||
                                payment_method.equals(getResources().getString(R.string.nagad)) ||
                                payment_method.equals(getResources().getString(R.string.upay))) {
                            // These online methods share PaymentMethodActivity; a returned URL is
                            // passed on with the partial flag and order id, and a missing URL
                            // means the body is parsed again as an error response for its message.
                            CheckOutResponse responseOnline = gson.fromJson(response, CheckOutResponse.class);
                            String paymentUrl = responseOnline.getUrl();
                            String orderId = responseOnline.getOrderId();
                            if (paymentUrl != null) {
                                Bundle params = new Bundle();
                                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, product_id);
                                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Purchased with " + payment_method);
                                params.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, product_qty);
                                params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, trxCurrency);
                                logger.logEvent("Purchased with " + payment_method, Double.parseDouble(trxAmount), params);
                                startActivity(new Intent(getApplicationContext(), PaymentMethodActivity.class)
                                        .putExtra(Constants.CHECKOUT_RESPONSE_URL, paymentUrl)
                                        .putExtra(Constants.PARTIAL_ORDER_KEY, isPartial)
                                        .putExtra(Constants.ORDER_ID_KEY, orderId));
                                viewModel.deleteAllProductFromCart();
                                CheckoutActivity.this.finish();
                            } else {
                                CheckOutErrorResponse checkOutErrorResponse = gson.fromJson(response, CheckOutErrorResponse.class);
                                Log.v("Error Response", response);
                                Toast.makeText(getApplicationContext(), checkOutErrorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else if (payment_method.equals(getResources().getString(R.string.bkash))) {
                            // Handled like the other online methods but opens
                            // BkashPaymentMethodActivity.
                            CheckOutResponse responseBKash = gson.fromJson(response, CheckOutResponse.class);
                            String paymentUrl = responseBKash.getUrl();
                            String orderId = responseBKash.getOrderId();
                            if (paymentUrl != null) {
                                Bundle params = new Bundle();
                                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, product_id);
                                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Purchased with " + payment_method);
                                params.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, product_qty);
                                params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, trxCurrency);
                                logger.logEvent("Purchased with " + payment_method, Double.parseDouble(trxAmount), params);
                                startActivity(new Intent(getApplicationContext(), BkashPaymentMethodActivity.class)
                                        .putExtra(Constants.CHECKOUT_RESPONSE_URL, paymentUrl)
                                        .putExtra(Constants.PARTIAL_ORDER_KEY, isPartial)
                                        .putExtra(Constants.ORDER_ID_KEY, orderId));
                                viewModel.deleteAllProductFromCart();
                                CheckoutActivity.this.finish();
                            } else {
                                CheckOutErrorResponse checkOutErrorResponse = gson.fromJson(response, CheckOutErrorResponse.class);
                                Log.v("Error Response", response);
                                Toast.makeText(getApplicationContext(), checkOutErrorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs after every branch, even after finish, so the button is usable
                        // again when ordering fails.
                        binding.activityCheckoutTv.setEnabled(true);
                        binding.activityCheckoutTvSkv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // A network failure leaves the cart untouched and re-enables the button,
                        // so the order can be retried.
                        Toast.makeText(getApplicationContext(), "Oops! Couldn't place order.", Toast.LENGTH_SHORT).show();
                        binding.activityCheckoutTv.setEnabled(true);
                        binding.activityCheckoutTvSkv.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * A non-empty list shows the address views, fills the list and selects its first address; an
     * empty list hides them, and address stays whatever it was before.
     */
    private void getUserAddresses() {
        viewModel.getAddressList().observe(this, addressList -> {
            if (addressList != null) {
                if (addressList.size() > 0) {
                    //set the list to the rv adapter
                    binding.activityCheckoutAddressSeparatorView.setVisibility(View.VISIBLE);
                    binding.activityCheckoutAddressArrowContainer.setVisibility(View.VISIBLE);
                    binding.activityCheckoutAddressDetailsContainerLayout.setVisibility(View.VISIBLE);
                    configureAddressRVAdapter(addressList);
                    setAddressData(addressList.get(0));
                } else {
                    binding.activityCheckoutAddressSeparatorView.setVisibility(View.GONE);
                    binding.activityCheckoutAddressArrowContainer.setVisibility(View.GONE);
                    binding.activityCheckoutAddressDetailsContainerLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * A new adapter is built on each call, with this activity as its click listener.
     */
    private void configureAddressRVAdapter(List<Address> addressList) {
        binding.activityCheckoutAddressesRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        checkoutAddressRvAdapter = new CheckoutAddressRvAdapter(this, addressList, this);
        binding.activityCheckoutAddressesRv.setAdapter(checkoutAddressRvAdapter);
    }

    /**
     * Always sets the discount label, e.g. "-" plus the taka symbol plus "10"; true shows the
     * applied style and hides the input and send button, false restores them.
     */
    private void configureCouponBackground(boolean status) {
        binding.activityCheckoutCouponAmountTv
                .setText("-" + getResources().getString(R.string.symbol_of_tk) + String.valueOf(couponDiscount));
        if (status) {
            binding.activityCheckoutCouponDetailsContainer.setBackground(getResources().getDrawable(R.drawable.rect_dotted_coupon_selected));
            binding.activityCheckoutCouponTextTv.setTextColor(getResources().getColor(R.color.pink));
            binding.activityCheckoutCouponEt.setVisibility(View.GONE);
            binding.activityCheckoutCouponVerificationSendIv.setVisibility(View.GONE);
            binding.activityCheckoutCouponVerifiedContainer.setVisibility(View.VISIBLE);
        } else {
            binding.activityCheckoutCouponDetailsContainer.setBackground(getResources().getDrawable(R.drawable.rect_dotted_coupon_unselected));
            binding.activityCheckoutCouponTextTv.setTextColor(getResources().getColor(R.color.subtxt_gray));
            binding.activityCheckoutCouponEt.setVisibility(View.VISIBLE);
            binding.activityCheckoutCouponVerificationSendIv.setVisibility(View.VISIBLE);
            binding.activityCheckoutCouponVerifiedContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCheckoutAddressClick(Address address) {
        // A tapped address row becomes the address sent with the order.
        setAddressData(address);
    }

    /**
     * Stores the address for checkout, marks the default one with the selected background and
     * label, and fills the name, address and contact views, hiding any whose value is empty.
     */
    private void setAddressData(Address address) {
        this.address = address;
        if (address.is_default == 1) {
            binding.activityCheckoutAddressDetailsContainerLayout.setBackground(ContextCompat
                    .getDrawable(CheckoutActivity.this, R.drawable.rect_dotted_coupon_selected));
            binding.activityCheckoutIsDefaultTv.setVisibility(View.VISIBLE);
        } else {
            binding.activityCheckoutAddressDetailsContainerLayout.setBackground(ContextCompat
                    .getDrawable(CheckoutActivity.this, R.drawable.rect_dotted_coupon_unselected));
            binding.activityCheckoutIsDefaultTv.setVisibility(View.GONE);
        }
        customerName = address.getName();
        customerAddress = address.getAddress();
        customerEmail = address.getEmail();
        customerPhone = address.getPhone();

        if (!customerName.isEmpty()) {
            binding.activityCheckoutUserNameTv.setText(customerName);
        } else {
            binding.activityCheckoutUserNameTv.setVisibility(View.GONE);
        }

        if (!customerAddress.isEmpty()) {
            binding.activityCheckoutUserAddressTv.setText(customerAddress);
        } else {
            binding.activityCheckoutUserAddressTv.setVisibility(View.GONE);
        }

        if (!customerEmail.isEmpty()) {
            binding.activityCheckoutUserPhoneTv.setText(customerEmail);
        } else {
            binding.activityCheckoutUserPhoneTv.setVisibility(View.GONE);
        }

        if (!customerPhone.isEmpty()) {
            binding.activityCheckoutUserEmailTv.setText(customerPhone);
        } else {
            binding.activityCheckoutUserEmailTv.setVisibility(View.GONE);
        }

    }

    /**
     * Subtotal uses the discounted price when it is positive, else the original. Example: 2 × 300
     * plus 1 × 150 gives 750; charges of 60 and 120 make the fee 180; a coupon of 10 gives 920; a
     * custom amount of 460 shows 460 × 100 / 920 = 50%. Discount and tax stay 0 and show as 0.
     */
    private void calculateProductsPrice() {
        int totalPrice = 0;
        int discount = 0;
        int tax = 0;
        int customPrice = 0;
        int totalCheckoutProductPrice;
        deliveryFee = 0;
        // An empty field counts as 0; any other text is parsed as an int.
        if (!TextUtils.isEmpty(binding.activityCheckoutCustomPriceEt.getText())) {
            customPrice = Integer.parseInt(binding.activityCheckoutCustomPriceEt.getText().toString());
        }


        for (CartModelDb cartModelDb : cartModelDbList) {
            totalPrice = totalPrice + (cartModelDb.getProductQuantity() * (cartModelDb.getProductDiscountedPrice() > 0 ?
                    cartModelDb.getProductDiscountedPrice() : cartModelDb.getProductOriginalPrice()));

        }

        if (checkoutShippings!=null && !checkoutShippings.isEmpty()) {
            for (CheckoutShipping cs: checkoutShippings) {
                // The cast after each addition drops fractions: a charge of 60.5 adds 60.
                deliveryFee = (int) (deliveryFee + cs.getShippingCharge());
                Log.v("TAG", String.valueOf(deliveryFee));
            }
        }
        totalCheckoutProductPrice = totalPrice + deliveryFee + tax + discount - couponDiscount;
        // Integer division rounds the percentage down, and a total of 0 shows 0 so nothing is
        // divided by zero.
        String customPricePer = (totalCheckoutProductPrice == 0 ? 0 : ( customPrice * 100)/totalCheckoutProductPrice)+getResources().getString(R.string.symbol_of_percentage);
        binding.activityCheckoutTotalPriceTv.setText(getString(R.string.symbol_of_tk)+totalPrice);
        binding.activityCheckoutDeliveryFeeTv.setText(getString(R.string.symbol_of_tk)+deliveryFee);
        binding.activityCheckoutDiscountTv.setText(getString(R.string.symbol_of_tk)+"0");
        binding.activityCheckoutTaxTv.setText(getString(R.string.symbol_of_tk)+"0");
        binding.activityCheckoutGrandTotalPriceTv.setText(getString(R.string.symbol_of_tk)+totalCheckoutProductPrice);
        binding.activityCheckoutCustomPricePercentOfTotalPrice.setText(customPricePer);
        // Kept as text for the purchase events logged after a successful checkout.
        trxAmount = String.valueOf(totalCheckoutProductPrice);
    }

    /**
     * A new layout manager and adapter are set on each shipping recalculation, so the list always
     * shows the current productInfos.
     */
    private void configureCartItemRvAdapter(List<CheckoutProductInfo> productInfo) {
        Log.v("LLL","Products : "+productInfo.size());
        binding.activityCheckoutCartItemRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        checkoutItemRvAdapter = new CheckoutParentItemRvAdapter(this, productInfo, this);
        binding.activityCheckoutCartItemRv.setAdapter(checkoutItemRvAdapter);
    }

    /**
     * With more than one unit the quantity drops by one; with one unit the product is deleted if
     * other cart rows remain, or, if it is the only row and the first store, deleted before
     * leaving the screen. totalItems counts cart rows, not units.
     */
    @Override
    public void decreaseNumberOfItemsLayoutClick(int numberOfItems, int productId, int storePosition, int storeListSize) {

        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER+
                "Decrease same product quantity, product id : " + productId, TAG, Constants.EVENT_HEADER +
                "Checkout product minus button clicked", userActivityTrackViewModel);
        int totalItems = cartModelDbList.size();

        if (numberOfItems > 1) {
            viewModel.updateProductQuantity((numberOfItems-1), productId);
        } else {
            if (totalItems > 1) {
                viewModel.deleteProductById(productId);
            } else if (numberOfItems == 1 && totalItems == 1 && storePosition == 0) {
                viewModel.deleteProductById(productId);
                onBackPressed();
            }
        }

        // With the last unit of a store that has a single product, that store's row and the
        // uniqueStore entry at the same position are removed.
        if (numberOfItems == 1 && storeListSize == 1) {
            checkoutItemRvAdapter.removeItem(storePosition);
            uniqueStore.remove(storePosition);
        }

    }


    @Override
    public void increaseNumberOfItemsLayoutClick(int numberOfItems, int productId) {
        // Writes the new quantity through the view model; nothing here recomputes prices.
        viewModel.updateProductQuantity((numberOfItems+1), productId);
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER+
                "Increase same product quantity, product id : " + productId, TAG, Constants.EVENT_HEADER +
                "Checkout product plus button clicked", userActivityTrackViewModel);
    }


    @Override
    public void onBackPressed() {
        // The exit is recorded after finish is called, and super.onBackPressed still runs
        // afterwards.
        this.finish();
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER +
                        "onBackPressed", TAG, Constants.EVENT_HEADER + " onBackPressed ",
                userActivityTrackViewModel);
        super.onBackPressed();
    }

    // Hides the keyboard when a touch lands outside the focused text field
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();

        // Acts only on touch-up or move while a non-WebView EditText has focus.
        if (view != null
                && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText
                && !view.getClass().getName().startsWith("android.webkit.")) {
            // Turns raw screen coordinates into the view's parent coordinates; with a view at
            // screen x 100 and left 20, a touch at raw x 90 gives 90 + 20 − 100 = 10, which is
            // left of 20, so it counts as outside.
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];

            if (x < view.getLeft() || x > view.getRight()
                    || y < view.getTop() || y > view.getBottom()) {

                InputMethodManager imm = (InputMethodManager) this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView()
                        .getApplicationWindowToken(), 0);
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(event);
    }

}
