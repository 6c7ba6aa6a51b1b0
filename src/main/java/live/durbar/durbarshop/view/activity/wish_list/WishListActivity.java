/*
 * Shows the wish list, refreshed from the server on every resume, and lets the user open a
 * product, remove it, or add it to the cart. Two LiveData observers set up in onCreate drive the
 * screen: the cart observer keeps isPartial in step with the cart contents, and the wish-list
 * observer rebuilds the list or shows the empty image. The adapter calls back into the three
 * listener methods. Add-to-cart compares the item's partial-payment flag with isPartial to decide
 * between adding directly and first asking to clear the cart. Each user action is also written to
 * the local activity log through Constants.insertActivityDataToLocal.
 */
package live.durbar.durbarshop.view.activity.wish_list;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.adapter.wish_list.WishListRvAdapter;
import live.durbar.durbarshop.database.AddToCartHelper;
import live.durbar.durbarshop.databinding.ActivityWishListBinding;
import live.durbar.durbarshop.service.model.wishlist.UserWishlist;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.WishListViewModel;

public class WishListActivity extends AppCompatActivity implements WishListRvAdapter.OnWishListProductClickListener {

    public static String TAG = "WishListActivity";
    private ActivityWishListBinding binding;
    private CartViewModel cartViewModel;
    private WishListViewModel wishListViewModel;
    private WishListRvAdapter wishListRvAdapter;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    /**
     * Set only by the remove callback, just before the id is passed to the view model.
     */
    private int productId;
    /**
     * Partial-payment flag of the first cart row, or -1 when the cart is empty or null; the
     * add-to-cart logic treats -1 as "no cart products to match against".
     */
    private int isPartial;

    @Override
    protected void onResume() {
        // Runs after onCreate, so wishListViewModel is already set; the list is reloaded each time
        // the user comes back, e.g. from the details page, and the observer below redraws it.
        super.onResume();

        //update wish list to view
        wishListViewModel.updateWishListFromServer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWishListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        wishListViewModel = new ViewModelProvider(this).get(WishListViewModel.class);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        wishListViewModel = new ViewModelProvider(this).get(WishListViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);

        // Only the first row is read. When an item's flag differs, this screen clears the cart
        // before adding it, so every row it adds shares one flag.
        cartViewModel.getData().observe(this, cartModelDbs -> {
                if (cartModelDbs != null) {
                    if (cartModelDbs.size() > 0) {
                        isPartial = cartModelDbs.get(0).getIsPartialEnabled();
                    } else {
                        isPartial = -1;
                    }
                } else {
                    isPartial = -1;
                }
        });

        // Both null and an empty list lead to the same no-product image.
        wishListViewModel.getUserWishlist().observe(this, userWishlists -> {
            if (userWishlists != null) {
                if (!userWishlists.isEmpty()) {
                    // A new adapter is built on every emission rather than updating the old one.
                    configureWishListRvAdapter(userWishlists);

                    binding.activityWishListProductRv.setVisibility(View.VISIBLE);
                    binding.activityWishListNoProductFoundIv.setVisibility(View.GONE);
                } else {
                    //show no product here image
                    binding.activityWishListProductRv.setVisibility(View.GONE);
                    binding.activityWishListNoProductFoundIv.setVisibility(View.VISIBLE);
                }
            } else {
                //show no product here image
                binding.activityWishListProductRv.setVisibility(View.GONE);
                binding.activityWishListNoProductFoundIv.setVisibility(View.VISIBLE);
            }
        });

        //back pressed event
        binding.activityWishListBackImageButton.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Also installs a fresh vertical LinearLayoutManager on each call, so it can be repeated for
     * every list emission.
     */
    private void configureWishListRvAdapter(List<UserWishlist> wishlists) {
        binding.activityWishListProductRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        wishListRvAdapter = new WishListRvAdapter(this, wishlists, this);
        binding.activityWishListProductRv.setAdapter(wishListRvAdapter);
    }

    //remove from wish list
    @Override
    public void onWishListProductRemove(UserWishlist userWishlist) {

        //insert user activity data to local db
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug : " + userWishlist.getSlug(),
                TAG,
                Constants.EVENT_HEADER + "Removed Product From Wishlist",
                userActivityTrackViewModel);

        //remove the product from the wish list
        productId = userWishlist.getProductId();
        // The row is not removed here; the screen changes only when getUserWishlist emits again.
        wishListViewModel.deleteFromWishList(productId, userWishlist);
    }

    @Override
    public void onWishListProductAddToCartClick(UserWishlist userWishlist) {
        //insert user activity data to local db
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Product Slug : " + userWishlist.getSlug(),
                TAG,
                Constants.EVENT_HEADER + "Added To Cart Product From Wishlist",
                userActivityTrackViewModel);

        // Zero means no discount: the cart screen uses the discounted price only when it is above
        // 0.
        int productDiscountedPrice;
        if (userWishlist.getIsDiscounted()) {
            productDiscountedPrice = userWishlist.getDiscountedPrice();
        } else {
            productDiscountedPrice = 0;
        }
        int isPartialPaymentEnable;
        // A missing flag is treated as 0, the non-partial type.
        if (userWishlist.getIsPartialPaymentEnable() == null) {
            isPartialPaymentEnable = 0;
        } else {
            isPartialPaymentEnable = userWishlist.getIsPartialPaymentEnable();
        }
        boolean shouldGoAhead = false;

        // Trace: empty cart (-1) adds directly; cart 0 with item 0 adds directly; cart 0 with item
        // 1, cart 1 with item 0, and cart 1 with item 1 all go to the confirmation dialog.
        if (isPartial >= 0) {
            if (isPartialPaymentEnable == isPartial) {
                //same payment type as the cart products, so this product can be added directly
                shouldGoAhead = true;

                // Even a matching partial product still goes through the dialog, which empties the
                // cart first.
                if (isPartial == 1) {
                    //partial products need a warning so all partial products get the same unit and description
                    shouldGoAhead = false;
                }
            }

            if (shouldGoAhead) {
                //add product to cart, without any confirmation
                AddToCartHelper.addToCart(WishListActivity.this, cartViewModel,
                        userWishlist.getId(),
                        userWishlist.getImgUrl(),
                        userWishlist.getTitle(),
                        userWishlist.getShop(),
                        userWishlist.getPrice(),
                        productDiscountedPrice,
                        1,
                        0,
                        0,
                        isPartialPaymentEnable,
                        userWishlist.getInitialPartialAmount(),
                        userWishlist.getStoreId(), userWishlist.getWeight(), new AddToCartHelper.AddToCartResultCallback() {
                            // The same pair of callbacks is used in all three add paths: a
                            // snackbar with a cart shortcut on success, a log line and a generic
                            // snackbar on failure.
                            @Override
                            public void onSuccess() {
                                showSnackBar();
                            }

                            @Override
                            public void onFailed(String message) {
                                //show error message
                                Log.v("AddToCartHelper", message);
                                Constants.showSnackBar(binding.activityWishListProductSnackBarContainer, "Add to cart failed!");
                            }
                        });
            } else {
                //ask for confirmation, then delete all cart products and add the new one
                AlertDialog.Builder builder = new AlertDialog.Builder(WishListActivity.this);
                // Not cancelable, so the user must press OK or Cancel; Cancel leaves the cart
                // untouched.
                builder.setMessage(getResources().getString(R.string.partial_add_to_cart_dialog_message))
                        .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                            //clear all cart members
                            cartViewModel.deleteAllProductFromCart();

                            //add now, now that cart is empty

                            int discountAmount;

                            // Same rule as productDiscountedPrice above, computed again inside the
                            // lambda.
                            if (userWishlist.getIsDiscounted()) {
                                discountAmount = userWishlist.getDiscountedPrice();
                            } else {
                                discountAmount = 0;
                            }

                            // Called right after the cart is cleared, so this item's payment type
                            // becomes the only one in the cart.
                            AddToCartHelper.addToCart(WishListActivity.this, cartViewModel,
                                    userWishlist.getId(),
                                    userWishlist.getImgUrl(),
                                    userWishlist.getTitle(),
                                    userWishlist.getShop(),
                                    userWishlist.getPrice(),
                                    discountAmount,
                                    1,
                                    0,
                                    0,
                                    isPartialPaymentEnable,
                                    userWishlist.getInitialPartialAmount(),
                                    userWishlist.getStoreId(), userWishlist.getWeight(), new AddToCartHelper.AddToCartResultCallback() {
                                        @Override
                                        public void onSuccess() {
                                            showSnackBar();
                                        }

                                        @Override
                                        public void onFailed(String message) {
                                            //show error message
                                            Log.v("AddToCartHelper", message);
                                            Constants.showSnackBar(binding.activityWishListProductSnackBarContainer, "Add to cart failed!");
                                        }
                                    });
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), (dialog, id) -> {
                            //close dialog
                            dialog.dismiss();
                        })
                        .setCancelable(false);
                builder.create().show();
            }
        } else {
            //add product to cart, without any confirmation
            AddToCartHelper.addToCart(WishListActivity.this, cartViewModel,
                    userWishlist.getId(),
                    userWishlist.getImgUrl(),
                    userWishlist.getTitle(),
                    userWishlist.getShop(),
                    userWishlist.getPrice(),
                    productDiscountedPrice,
                    1,
                    0,
                    0,
                    isPartialPaymentEnable,
                    userWishlist.getInitialPartialAmount(),
                    userWishlist.getStoreId(),
                    userWishlist.getWeight(),
                    new AddToCartHelper.AddToCartResultCallback() {
                @Override
                public void onSuccess() {
                    showSnackBar();
                }

                @Override
                public void onFailed(String message) {
                    //show error message
                    Log.v("AddToCartHelper", message);
                    Constants.showSnackBar(binding.activityWishListProductSnackBarContainer, "Add to cart failed!");
                }
            });
        }
    }

    @Override
    public void onWishListProductClick(UserWishlist wishlist) {

        //open product details page
        if (wishlist.getSlug() != null) {
            // An item with no slug does nothing when tapped, since the details page is opened by
            // slug.
            startActivity(new Intent(this, SingleProductDetailsActivity.class)
                    .putExtra(Constants.PRODUCT_SLUG_KEY, wishlist.getSlug()));
        }
    }

    private void showSnackBar() {
        // The action opens DashBoardActivity with SHOW_CART_FRAGMENT as both key and value.
        Snackbar snackbar = Snackbar.make(binding.activityWishListProductSnackBarContainer, getResources().getString(R.string.added_to_cart_successfully), Snackbar.LENGTH_SHORT)
                .setAction(getResources().getString(R.string.go_to_cart), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getApplicationContext(),
                                DashBoardActivity.class).putExtra(Constants.SHOW_CART_FRAGMENT, Constants.SHOW_CART_FRAGMENT));
                    }
                })
                .setActionTextColor(getResources().getColor(R.color.pink));
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        // The log entry is written after super.onBackPressed.
        super.onBackPressed();

        //insert user activity data to local db
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                TAG,
                Constants.EVENT_HEADER + "Back Pressed By User",
                userActivityTrackViewModel);

        finish();
    }
}
