/*
 * Binds the products of one store package on the checkout screen into rows showing image, title,
 * seller, price and quantity, with minus and plus controls. The product list and the store's index
 * in the outer list are fixed at construction. Each bind reads one CartModelDb and wires both
 * controls to the listener. A decrease click also reports the store index and the package's
 * product count. An increase click reports only quantity and product id.
 */
package live.durbar.durbarshop.adapter.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.utils.Constants;

@SuppressLint("UseCompatLoadingForDrawables")
public class CheckoutChildItemRvAdapter extends RecyclerView.Adapter<CheckoutChildItemRvAdapter.CheckoutChildItemViewHolder> {
    private Context context;
    private List<CartModelDb> storeProductList;
    private LayoutInflater layoutInflater;
    private OnCheckoutStoreProductItemClickListener onCheckoutStoreProductItemClickListener;
    /**
     * Index of this package in the parent adapter's list, sent with every decrease click; it never
     * changes here, and the parent builds a new child adapter on each of its binds, which keeps it
     * current.
     */
    private int storePosition;

    public CheckoutChildItemRvAdapter (Context context, List<CartModelDb> storeProductList, int storePosition, OnCheckoutStoreProductItemClickListener onCheckoutStoreProductItemClickListener) {
        this.context = context;
        this.storeProductList = storeProductList;
        this.storePosition = storePosition;
        this.onCheckoutStoreProductItemClickListener = onCheckoutStoreProductItemClickListener;
        // Built once from the context and reused by every onCreateViewHolder call.
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CheckoutChildItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row XML's layout params while leaving
        // attachment to the RecyclerView.
        View  view = layoutInflater.inflate(R.layout.item_child_checkout_rv, parent, false);
        return new CheckoutChildItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckoutChildItemViewHolder holder, int position) {
        // Every getter used below is called without a null check, so the string fields must be
        // non-null for isEmpty to work.
        CartModelDb cartModelDb = storeProductList.get(position);

        //product image url
        if(!cartModelDb.getProductImage().isEmpty()) {
            Picasso.get().load(Constants.getImageURL(cartModelDb.getProductImage()))
                    .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium)))
                    .into(holder.productImageIv);
        }
        else {
            // With an empty path, any pending Picasso load on this recycled view is cancelled and
            // the drawable cleared, so an image from an earlier row can neither stay nor arrive
            // late.
            Picasso.get().cancelRequest(holder.productImageIv);
            holder.productImageIv.setImageDrawable(null);
        }

        //product title
        if(!cartModelDb.getProductName().isEmpty()) {
            holder.productTitleTv.setText(cartModelDb.getProductName());
        }

        //store name
        if(!cartModelDb.getProductSoldBy().isEmpty())  {
            // Both branches set visibility because a recycled row may carry the other state from
            // its last bind.
            holder.shopNameContainer.setVisibility(View.VISIBLE);
            holder.productSoldByTv.setText(cartModelDb.getProductSoldBy());
        }
        else {
            holder.shopNameContainer.setVisibility(View.GONE);
        }

        //product price
        if(cartModelDb.getProductDiscountedPrice() > 0) {
            // The discounted price wins only when above zero; e.g. discounted 0 and original 500
            // shows "500", discounted 450 shows "450".
            holder.productPriceTv.setText(String.valueOf(cartModelDb.getProductDiscountedPrice()));
        }
        else {
            holder.productPriceTv.setText(String.valueOf(cartModelDb.getProductOriginalPrice()));
        }

        //product quantity
        if(cartModelDb.getProductQuantity() > 0) {
            // The quantity label is written only for a positive quantity, while the counter below
            // is written for any value.
            holder.productQuantityTv.setText(String.valueOf(cartModelDb.getProductQuantity()));
        }

        holder.itemCounterTv.setText(String.valueOf(cartModelDb.getProductQuantity()));

        // The listeners capture this bind's cartModelDb, so the quantity they report is the value
        // read when the row was last bound.
        holder.decreaseNumberOfItemsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list size is read at click time, giving the receiver the package's current
                // product count.
                onCheckoutStoreProductItemClickListener.decreaseNumberOfStoreProductLayoutClick(cartModelDb.getProductQuantity(), cartModelDb.getProductId(), storePosition, storeProductList.size());
            }
        });

        holder.increaseNumberOfItemsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckoutStoreProductItemClickListener.increaseNumberOfStoreProductLayoutClick(cartModelDb.getProductQuantity(), cartModelDb.getProductId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return storeProductList != null ? storeProductList.size() : 0;
    }

    /**
     * Looks up each view once per holder so repeated binds skip findViewById.
     */
    public static class CheckoutChildItemViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView productImageIv;
        TextView productTitleTv, productPriceTv, productQuantityTv, productSoldByTv, itemCounterTv;
        LinearLayout decreaseNumberOfItemsLayout, increaseNumberOfItemsLayout;
        ConstraintLayout shopNameContainer;

        public CheckoutChildItemViewHolder(@NonNull View itemView) {
            super(itemView);

            productImageIv = itemView.findViewById(R.id.item_child_checkout_product_image_iv);
            productTitleTv = itemView.findViewById(R.id.item_child_checkout_product_title_tv);
            productSoldByTv = itemView.findViewById(R.id.item_child_checkout_shop_name_tv);
            productPriceTv  = itemView.findViewById(R.id.item_child_checkout_product_price_tv);
            productQuantityTv = itemView.findViewById(R.id.item_child_checkout_product_quantity_tv);
            itemCounterTv = itemView.findViewById(R.id.item_child_checkout_item_number_counter_tv);
            decreaseNumberOfItemsLayout = itemView.findViewById(R.id.item_child_checkout_decrease_item_number_layout);
            increaseNumberOfItemsLayout = itemView.findViewById(R.id.item_child_checkout_increase_item_number_layout);
            shopNameContainer = itemView.findViewById(R.id.item_child_checkout_shop_name_container);
        }
    }

    /**
     * Implemented by CheckoutParentItemRvAdapter, which forwards both calls to its own listener.
     */
    public interface OnCheckoutStoreProductItemClickListener {
        void decreaseNumberOfStoreProductLayoutClick(int quantity, int productId, int storePosition, int listSize);
        void increaseNumberOfStoreProductLayoutClick(int quantity, int productId);
    }
}
