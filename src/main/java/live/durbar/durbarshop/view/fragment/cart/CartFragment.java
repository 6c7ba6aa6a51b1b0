/*
 * Shows the cart from CartViewModel with its total, a fixed delivery fee and a coupon, and routes
 * the checkout button. The cart observer toggles between the list and the empty container; for a
 * non-empty cart it rebuilds the adapter, records the product ids for logging and recomputes the
 * total. The plus and minus callbacks from the adapter change quantities through the view model,
 * and the observer's next emission redraws the list and prices. A coupon sets couponDiscount,
 * which the total subtracts the next time it is computed. Checkout waits for one profile value to
 * choose between CheckoutActivity and LoginActivity, and most actions are logged with the last
 * scroll delta.
 */
package live.durbar.durbarshop.view.fragment.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.adapter.cart.CartItemRvAdapter;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.databinding.FragmentCartBinding;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.checkout.CheckoutActivity;
import live.durbar.durbarshop.view.activity.login.LoginActivity;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.SplashViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.UserViewModel;

public class CartFragment extends Fragment implements CartItemRvAdapter.OnCartItemClickListener {

    public static String TAG = "CartFragment";
    private UserActivityTrackViewModel userActivityTrackViewModel;
    private UserViewModel userViewModel;
    private CartViewModel cartViewModel;
    private SplashViewModel splashViewModel;
    private RecyclerView cartItemsRv;
    private LinearLayout nothingFoundHereContainer;
    private EditText couponEt;
    private ConstraintLayout couponVerificationIconContainerLayout;
    private LinearLayout emptyListContainerLayout;
    private LinearLayout parentContainerLayout;
    private CartItemRvAdapter cartItemRvAdapter;
    private AppCompatButton checkOutBtn;
    /**
     * Compared with the trimmed input by an exact, case-sensitive equals.
     */
    private final String mainCoupon = "BIJOY71";
    private boolean isCouponAdded = false;
    private String userInputCoupon;
    /**
     * A flat amount in the same unit as prices, subtracted once from the whole total, not per
     * item.
     */
    private int couponDiscount = 0;
    /**
     * A double, so it is shown with a decimal part: 50 displays as "50.0" after the currency
     * symbol.
     */
    private double deliveryFee = 50;
    private FragmentCartBinding binding;
    /**
     * Delta of the most recent onScrolled event only, not a running scroll position.
     */
    private int dx = 0, dy = 0;
    private TextView totalPriceTv, deliveryFeeTv;
    private String shippingCountry;
    /**
     * Rebuilt on each cart emission; read only by the checkout log entry.
     */
    private String allCartProductsId;
    /**
     * Stays null when the no-argument constructor is used, which is also how the system re-creates
     * fragments, and continue-shopping then does nothing.
     */
    private OnCartClickListener cartClickListener;

    public CartFragment() {

    }

    public CartFragment(OnCartClickListener clickListener) {
        //listener
        this.cartClickListener = clickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCartBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        bindViews(root);

        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);
        // Scoped to the activity, unlike the other view models here, so it is shared with other
        // fragments of the same activity.
        userViewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);

        //to view all the cart items in rv
        cartViewModel.getData().observe(getViewLifecycleOwner(), list -> {
            // Guards against emissions arriving while the fragment is not attached, since the body
            // calls requireActivity.
            if (getActivity() != null && isAdded()) {
                if (list.size() > 0) {
                    //show parent layout
                    parentContainerLayout.setVisibility(View.VISIBLE);
                    emptyListContainerLayout.setVisibility(View.GONE);

                    //show cart items
                    configureCartItemRvAdapter(list);

                    //calculate price on the local db
                    calculateProductsPrice(list);
                } else {
                    //hide parent layout
                    showEmptyList();
                }
            }
        });

        // Shown only while the cart is empty; hands navigation to the listener.
        nothingFoundHereContainer.setOnClickListener(v -> {
            //insert activity data to local
            Constants.insertActivityDataToLocal(requireActivity(),
                    Constants.ACTIVITY_HEADER + "No Product Found, Cart Is Empty!",
                    TAG,
                    Constants.EVENT_HEADER + "Continue Shopping Button Clicked, Scroll Position - DX : " + dx + ",DY : " + dy,
                    userActivityTrackViewModel);

            //go to home page
            if (cartClickListener != null) {
                cartClickListener.continueShoppingClickListener();
            }
        });

        checkOutBtn.setOnClickListener(view -> {
            //insert activity data to local
            Constants.insertActivityDataToLocal(requireActivity(),
                    Constants.ACTIVITY_HEADER + "All Cart Products Ids : " + allCartProductsId,
                    TAG,
                    Constants.EVENT_HEADER + "Checkout Button Clicked, Scroll Position - DX : " + dx + ", DY : " + dy,
                    userActivityTrackViewModel);

            // Clearing first stops repeated clicks from stacking observers; the removal inside the
            // callback makes it one-shot, reacting to the first value delivered.
            userViewModel.getProfileDetails().removeObservers(getViewLifecycleOwner());
            userViewModel.getProfileDetails().observe(getViewLifecycleOwner(), profileDetails -> {
                userViewModel.getProfileDetails().removeObservers(getViewLifecycleOwner());
                // A null profile is taken as not logged in and sends the user to the login page.
                if (profileDetails != null) {
                    //user is logged in, go to checkout
                    startActivity(new Intent(requireActivity(), CheckoutActivity.class)
                            .putExtra(Constants.IS_COUPON_IS_ADDED_FROM_CART_KEY, isCouponAdded)
                    );
                } else {
                    //go to login page
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                }
            });
        });

        binding.frCartCouponVerificationSendIv.setOnClickListener(v -> {
            //check the user submitted coupon
            userInputCoupon = binding.frCartCouponEt.getText().toString().trim();
            // Example: a cart total of 500 shows 490 once the code is accepted and prices are
            // recomputed.
            if (userInputCoupon.equals(mainCoupon)) {
                //accepted, now show the discount amount
                couponDiscount = 10;
                //just update cart to local db
                cartViewModel.updateCouponDiscount(couponDiscount);
                //update ui
                configureCouponBackground(true);
                //update state
                isCouponAdded = true;
                Toast.makeText(requireActivity(), "Coupon accepted!", Toast.LENGTH_SHORT).show();

                //insert activity data to local
                Constants.insertActivityDataToLocal(requireActivity(),
                        Constants.ACTIVITY_HEADER + "Coupon Accepted! Main(System) coupon : " + mainCoupon + ", User Submitted Coupon : " + userInputCoupon,
                        TAG,
                        Constants.EVENT_HEADER + "Coupon Submit Button Clicked, Scroll Position - DX : " + dx + ",DY : " + dy,
                        userActivityTrackViewModel);
            } else {
                //not accepted, no need to go any further
                Toast.makeText(requireActivity(), "Please, enter a valid coupon!", Toast.LENGTH_SHORT).show();

                //insert activity data to local
                Constants.insertActivityDataToLocal(requireActivity(),
                        Constants.ACTIVITY_HEADER + "Coupon Not Accepted! Main(System) coupon : " + mainCoupon + ", User Submitted Coupon : " + userInputCoupon,
                        TAG,
                        Constants.EVENT_HEADER + "Coupon Submit Button Clicked, Scroll Position - DX : " + dx + ",DY : " + dy,
                        userActivityTrackViewModel);
            }
        });

        binding.frCartCouponRemoveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //removes this coupon
                if (binding.frCartCouponRemoveTv.getVisibility() == View.VISIBLE) {
                    couponDiscount = 0;
                    cartViewModel.updateCouponDiscount(couponDiscount);
                    configureCouponBackground(false);

                    isCouponAdded = false;
                    Toast.makeText(requireActivity(), "Coupon removed!", Toast.LENGTH_SHORT).show();

                    //insert activity data to local
                    Constants.insertActivityDataToLocal(requireActivity(),
                            Constants.ACTIVITY_HEADER + "Coupon removed! Main coupon : " + mainCoupon + ", User submitted Coupon : " + userInputCoupon,
                            TAG,
                            Constants.EVENT_HEADER + "Coupon Remove Button Clicked, Scroll Position - DX : " + dx + ",DY : " + dy,
                            userActivityTrackViewModel);
                }
            }
        });

        return root;
    }

    /**
     * Looks up views by id; the coupon handlers use the binding fields instead.
     */
    private void bindViews(View view) {
        cartItemsRv = view.findViewById(R.id.fr_cart_cart_item_rv);
        couponEt = view.findViewById(R.id.fr_cart_coupon_et);
        couponVerificationIconContainerLayout = view.findViewById(R.id.fr_cart_coupon_verification_icon_container_layout);
        totalPriceTv = view.findViewById(R.id.fr_cart_total_price_tv);
        deliveryFeeTv = view.findViewById(R.id.fr_cart_delivery_fee_tv);
        checkOutBtn = view.findViewById(R.id.fr_cart_checkoutButton);
        nothingFoundHereContainer = view.findViewById(R.id.fr_cart_nothing_found_here_container);
        emptyListContainerLayout = view.findViewById(R.id.fr_cart_empty_list_message_container);
        parentContainerLayout = view.findViewById(R.id.fr_cart_parent_container);
    }

    private void showEmptyList() {
        parentContainerLayout.setVisibility(View.GONE);
        emptyListContainerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Trace: a row priced 200, discounted 150, quantity 2 adds 300; a row priced 100, discount 0,
     * quantity 1 adds 100; total 400 minus coupon 10 shows 390. The delivery fee is displayed
     * separately and not added.
     */
    private void calculateProductsPrice(List<CartModelDb> modelDbs) {
        int totalPrice = 0;
        for (CartModelDb db : modelDbs) {
            int unitPrice = db.getProductOriginalPrice();
            if (db.getProductDiscountedPrice() > 0) {
                unitPrice = db.getProductDiscountedPrice();
            }
            totalPrice += (unitPrice * db.getProductQuantity());
        }
        totalPrice -= this.couponDiscount;

        totalPriceTv.setText(requireActivity().getString(R.string.symbol_of_tk) + String.valueOf(totalPrice));

        //check the product shipping rules
        splashViewModel.getShippingRulesList().removeObservers(getViewLifecycleOwner());
        splashViewModel.getShippingRulesList().observe(getViewLifecycleOwner(), shippingRuleLists -> {
            if (shippingRuleLists == null) {
                //no shipping rules found
                Toast.makeText(requireActivity(), "NULL", Toast.LENGTH_SHORT).show();
            }
        });

        // Always the fixed fee field; nothing in this method changes it.
        deliveryFeeTv.setText(requireActivity().getString(R.string.symbol_of_tk) + String.valueOf(deliveryFee));
    }

    /**
     * Called for every non-empty emission, so the adapter is replaced each time quantities change.
     */
    private void configureCartItemRvAdapter(List<CartModelDb> cartModelDbList) {
        cartItemsRv.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        cartItemRvAdapter = new CartItemRvAdapter(requireActivity(), cartModelDbList, this);
        cartItemsRv.setAdapter(cartItemRvAdapter);
        cartItemsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int _dx, int _dy) {
                super.onScrolled(recyclerView, _dx, _dy);
                // Overwritten on each scroll event, keeping only the latest movement.
                dx = _dx;
                dy = _dy;
            }
        });

        //get all products id
        getAllCartProductSlugForActivityLog(cartModelDbList);
    }

    //get all cart products id as string to add in the activity log
    private void getAllCartProductSlugForActivityLog(List<CartModelDb> modelDbs) {
        // Example: ids 4 and 9 give "4, 9, " with a trailing separator.
        allCartProductsId = "";
        for (CartModelDb db : modelDbs) {
            allCartProductsId = allCartProductsId + db.getProductId() + ", ";
        }
    }

    @Override
    public void decreaseNumberOfItemsLayoutClick(int quantity, int productId) {
        //insert activity data to local
        Constants.insertActivityDataToLocal(requireActivity(),
                Constants.ACTIVITY_HEADER + "Decrease Same Product Quantity, product id : " + productId,
                TAG,
                Constants.EVENT_HEADER + "Cart Product Minus Button Clicked, Scroll Position - DX : " + dx + ", DY : " + dy,
                userActivityTrackViewModel);

        // Quantity 3 becomes 2; at quantity 1 the row is deleted instead of reaching 0.
        if (quantity > 1) {
            cartViewModel.updateProductQuantity(quantity - 1, productId);
        } else {
            //delete from the cart
            cartViewModel.deleteProductById(productId);
        }
    }

    @Override
    public void increaseNumberOfItemsLayoutClick(int quantity, int productId) {
        // No upper limit is applied here; the log entry is written after the update.
        cartViewModel.updateProductQuantity(quantity + 1, productId);

        //insert activity data to local
        Constants.insertActivityDataToLocal(requireActivity(),
                Constants.ACTIVITY_HEADER + "Increase Same Product Quantity, product id : " + productId,
                TAG,
                Constants.EVENT_HEADER + "Cart Product Plus Button Clicked, Scroll Position - DX : " + dx + ", DY : " + dy,
                userActivityTrackViewModel);
    }

    private void configureCouponBackground(boolean isCouponActivate) {
        // Written for both states; after removal the discount is 0, so it reads minus the symbol
        // and 0.
        binding.frCartCouponAmountTv.setText("-" + getResources().getString(R.string.symbol_of_tk) + String.valueOf(couponDiscount));

        // Applied shows the verified container and hides the input and send icon; not applied
        // reverses all three.
        if (isCouponActivate) {
            binding.frCartCouponDetailsContainer.setBackground(getResources().getDrawable(R.drawable.rect_dotted_coupon_selected));
            binding.frCartCouponTextTv.setTextColor(getResources().getColor(R.color.pink));

            binding.frCartCouponEt.setVisibility(View.GONE);
            binding.frCartCouponVerificationSendIv.setVisibility(View.GONE);
            binding.frCartCouponVerifiedContainer.setVisibility(View.VISIBLE);
        } else {
            binding.frCartCouponDetailsContainer.setBackground(getResources().getDrawable(R.drawable.rect_dotted_coupon_unselected));
            binding.frCartCouponTextTv.setTextColor(getResources().getColor(R.color.subtxt_gray));

            binding.frCartCouponEt.setVisibility(View.VISIBLE);
            binding.frCartCouponVerificationSendIv.setVisibility(View.VISIBLE);
            binding.frCartCouponVerifiedContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the host so the empty-cart button can leave this fragment.
     */
    public interface OnCartClickListener {
        void continueShoppingClickListener();
    }
}
