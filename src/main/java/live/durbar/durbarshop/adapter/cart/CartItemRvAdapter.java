/*
 * Shows the cart's stored items as RecyclerView rows, each with image, name, optional seller,
 * price total and quantity, plus remove, decrease and increase controls. Rows are bound from the
 * list given to the constructor. Removal goes straight to the shared CartViewModel and is logged
 * through UserActivityTrackViewModel. Quantity changes are handed to the OnCartItemClickListener
 * with the values captured when the row was bound. Both view models are fetched from the context,
 * so that context must be a ViewModelStoreOwner.
 */
package live.durbar.durbarshop.adapter.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.CartViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class CartItemRvAdapter extends RecyclerView.Adapter<CartItemRvAdapter.CartItemViewHolder> {

    /**
     * Passed as the source tag of the activity log entry written when an item is removed.
     */
    public static String TAG = "CartItemRvAdapter";
    private Context context;
    /**
     * Kept by reference, not copied: row positions index straight into the caller's list, and a
     * null list counts as empty in getItemCount.
     */
    private List<CartModelDb> cartModelDbList;

    private OnCartItemClickListener onCartItemClickListener;
    private LayoutInflater layoutInflater;

    private CartViewModel cartViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;

    /**
     * Init adapter constructor.
     *
     * @param context Context data.
     */
    public CartItemRvAdapter(Context context, List<CartModelDb> cartModelDbList, OnCartItemClickListener onCartItemClickListener) {
        this.context = context;
        this.cartModelDbList = cartModelDbList;
        this.onCartItemClickListener = onCartItemClickListener;

        layoutInflater = LayoutInflater.from(context);
        // The cast throws ClassCastException unless the context is a ViewModelStoreOwner such as
        // an activity. The provider returns the instance scoped to that owner, so this adapter
        // works on the same CartViewModel as the screen that hosts it.
        cartViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CartViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(UserActivityTrackViewModel.class);
    }

    @NonNull
    @Override
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_cart_rv, parent, false);
        // linkCartItemRvAdapter returns the same holder, so the back-reference is set before
        // RecyclerView receives the holder.
        return new CartItemViewHolder(view, onCartItemClickListener).linkCartItemRvAdapter(this);
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder,final int position) {
        final CartModelDb cartModelDb = cartModelDbList.get(position);

        //load product image
        String productImage = cartModelDb.getProductImage();
        if(productImage!=null){
            // A stored value that already contains the base image URL is loaded as is; any other
            // value is passed through Constants.getImageURL first. requireNonNull makes a missing
            // placeholder drawable fail here, at bind time.
            if(productImage.contains(Constants.BASE_IMAGE_URL)){
                Picasso.get().load(productImage)
                        .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium)))
                        .into(holder.productImageIv);
            }else {
                Picasso.get().load(Constants.getImageURL(productImage))
                        .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium)))
                        .into(holder.productImageIv);
            }
        }

        //set product title
        holder.productTitleTv.setText(cartModelDb.getProductName());

        //set shop name
        if(cartModelDb.getProductSoldBy()!=null){
            // Visibility is set in both branches because holders are reused, so a row without a
            // seller must hide a container that an earlier row showed.
            holder.shopNameContainer.setVisibility(View.VISIBLE);
            holder.productSoldByTv.setText(cartModelDb.getProductSoldBy());
        }else{
            holder.shopNameContainer.setVisibility(View.GONE);
        }

        //set price
        if(cartModelDb.getProductDiscountedPrice()>0){
            // With a discount, the first view shows the unit original price and the second shows
            // discounted price times quantity. For example, original 500, discounted 400 and
            // quantity 3 show 500 and 1,200; "%,d" groups digits by the default locale.
            holder.originalPriceTv.setVisibility(View.VISIBLE);
            holder.originalPriceTv.setText(context.getString(R.string.symbol_of_tk)+String.format("%,d", cartModelDb.getProductOriginalPrice()));
            holder.discountedPriceTv.setText(context.getString(R.string.symbol_of_tk)+String.format("%,d", cartModelDb.getProductDiscountedPrice() * cartModelDb.getProductQuantity()));
        }else{
            holder.originalPriceTv.setVisibility(View.GONE);
            // Without a discount only the total is shown: original 500 and quantity 3 give 1,500.
            holder.discountedPriceTv.setText(context.getString(R.string.symbol_of_tk)+String.format("%,d", cartModelDb.getProductOriginalPrice() * cartModelDb.getProductQuantity()));
        }


        //set counter
        holder.itemCounterTv.setText(String.valueOf(cartModelDb.getProductQuantity()));

        //remove item from db on remove item icon click
        holder.removeItemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from bind time, because earlier
                // removals can shift rows. NO_POSITION, or an index past the list's end, means the
                // row no longer maps to an item, so the click is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= cartModelDbList.size()) {
                    return;
                }
                // Only the view model is asked to remove the item. The adapter neither edits its
                // own list nor notifies RecyclerView here; the log entry uses the product id
                // captured at bind time.
                cartViewModel.removeFromCart(cartModelDbList.get(adapterPosition));
                //insert activity data to local
                Constants.insertActivityDataToLocal(context,  Constants.ACTIVITY_HEADER+ "Delete product, product id : "+cartModelDb.getProductId(), TAG, Constants.EVENT_HEADER+"Cart product remove button clicked", userActivityTrackViewModel);
            }
        });

        holder.decreaseNumberOfItemsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not change the quantity itself. It passes the count and id
                // captured at bind time, so those values only refresh when the row is bound again.
                onCartItemClickListener.decreaseNumberOfItemsLayoutClick(cartModelDb.getProductQuantity(), cartModelDb.getProductId());
            }
        });

        holder.increaseNumberOfItemsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCartItemClickListener.increaseNumberOfItemsLayoutClick(cartModelDb.getProductQuantity(), cartModelDb.getProductId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return cartModelDbList!=null?cartModelDbList.size():0;
    }

    /**
     * A ViewHolder describes an item view and metadata about its place within the RecyclerView.
     */
    public static class CartItemViewHolder extends RecyclerView.ViewHolder {
        CartItemRvAdapter cartItemRvAdapter;
        OnCartItemClickListener onCartItemClickListener;
        RoundedImageView productImageIv;
        TextView productTitleTv,productSoldByTv,originalPriceTv,discountedPriceTv;
        ImageView removeItemIv;
        TextView itemCounterTv;
        LinearLayout decreaseNumberOfItemsLayout, increaseNumberOfItemsLayout;
        ConstraintLayout shopNameContainer;

        public CartItemViewHolder(@NonNull View itemView, OnCartItemClickListener onCartItemClickListener) {
            super(itemView);
            this.onCartItemClickListener = onCartItemClickListener;

            //widget setup
            productImageIv = itemView.findViewById(R.id.item_cart_product_image_iv);
            productTitleTv = itemView.findViewById(R.id.item_cart_product_title_tv);
            productSoldByTv = itemView.findViewById(R.id.item_cart_shop_name_tv);
            originalPriceTv = itemView.findViewById(R.id.item_cart_product_original_price_tv);
            discountedPriceTv = itemView.findViewById(R.id.item_cart_product_discounted_price_tv);
            removeItemIv = itemView.findViewById(R.id.item_cart_product_remove_item_iv);
            itemCounterTv = itemView.findViewById(R.id.item_cart_item_number_counter_tv);
            decreaseNumberOfItemsLayout = itemView.findViewById(R.id.item_cart_decrease_item_number_layout);
            increaseNumberOfItemsLayout = itemView.findViewById(R.id.item_cart_increase_item_number_layout);
            shopNameContainer = itemView.findViewById(R.id.item_cart_shop_name_container);
        }

        /**
         * Stores the owning adapter and returns this, so it can be chained onto the constructor.
         */
        public CartItemViewHolder linkCartItemRvAdapter(CartItemRvAdapter cartItemRvAdapter) {
            this.cartItemRvAdapter = cartItemRvAdapter;
            return this;
        }
    }

    /**
     * This the custom OnCartItemClickListener interface class for handle click listener
     * on RecyclerView CartItem rootLayout.
     */
    public interface OnCartItemClickListener {
        /**
         * Both callbacks receive the row's current quantity and product id; the implementer
         * decides the new count and how to store it.
         */
        void decreaseNumberOfItemsLayoutClick(int itemCount, int productId);
        void increaseNumberOfItemsLayoutClick(int itemCount,  int productId);
    }
}
