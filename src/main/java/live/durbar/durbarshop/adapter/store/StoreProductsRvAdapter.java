/*
 * Binds store products to product rows showing the title, formatted prices, a discount badge and
 * an image; taps on the row and on the add control go to the listener. Each bind step checks the
 * model fields it uses for null. The price views switch between a two-price layout, when a
 * positive discount price exists, and a single-price layout otherwise. Rows are inflated in
 * onCreateViewHolder, their views are cached by the holder, and onBindViewHolder fills them from
 * the list given at construction.
 */
package live.durbar.durbarshop.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.store.single_store_details.StoreProduct;

public class StoreProductsRvAdapter extends RecyclerView.Adapter<StoreProductsRvAdapter.StoreProductsViewHolder> {

    public static String TAG = "StoreProductsRvAdapter";

    private Context context;
    private List<StoreProduct> storeProductList;

    private OnStoreProductClickListener onStoreProductClickListener;
    private LayoutInflater layoutInflater;

    public StoreProductsRvAdapter(Context context, List<StoreProduct> storeProductList, OnStoreProductClickListener onStoreProductClickListener) {
        this.context = context;
        this.storeProductList = storeProductList;
        this.onStoreProductClickListener = onStoreProductClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public StoreProductsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_home_product_rv, parent, false);
        StoreProductsViewHolder storeProductsViewHolder = new StoreProductsViewHolder(view);

        return storeProductsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreProductsViewHolder holder, int position) {
        StoreProduct storeProduct = storeProductList.get(position);

        // A null element in the list is skipped, and the recycled row stays as it was last bound.
        if (storeProduct != null) {

            if (storeProduct.getTitle() != null) {
                holder.productNameTv.setText(storeProduct.getTitle());
            }

            if (storeProduct.getPrice() != null) {
                // %,d needs an integral value and inserts the default locale's grouping separator,
                // so 12500 prints as 12,500 after the tk symbol.
                holder.productOriginalPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", storeProduct.getPrice()));
            }

            // With a positive discount price, both prices show and the discount view holds the
            // sale price. Otherwise the original-price view is hidden and the discount view shows
            // the regular price, so the same view always carries the price to pay.
            if (storeProduct.getDiscountPrice() != null && storeProduct.getDiscountPrice() > 0) {
                holder.productOriginalPriceTv.setVisibility(View.VISIBLE);
                holder.productDiscountPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", storeProduct.getDiscountPrice()));
            } else {
                holder.productOriginalPriceTv.setVisibility(View.GONE);
                holder.productDiscountPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", storeProduct.getPrice()));
            }

            // The badge needs both a price and a positive discount price. Otherwise it is hidden,
            // so a recycled row does not keep an earlier badge.
            if (storeProduct.getPrice() != null && storeProduct.getDiscountPrice() != null && storeProduct.getDiscountPrice() > 0) {
                // The percent comes from getOff, not from the discount price. price - (price -
                // off) leaves off, which is divided in float by price and scaled by 100, so off
                // 300 of price 1200 gives 25. A zero price makes the float division yield NaN or
                // Infinity instead of throwing.
                int off = Math.round(((storeProduct.getPrice() - (storeProduct.getPrice() - storeProduct.getOff()))) / Float.valueOf(storeProduct.getPrice()) * 100);
                holder.discountTv.setText(off + "%");
                holder.discountTv.setVisibility(View.VISIBLE);
            } else {
                holder.discountTv.setVisibility(View.GONE);
            }

            if (storeProduct.getImgUrl() != null) {
                Picasso.get()
                        .load(storeProduct.getImgUrl())
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium))
                        .into(holder.itemProductIv);
            } else {
                // Cancelling stops an earlier request for this recycled view from finishing into
                // it. Clearing the drawable drops the previous product's picture.
                Picasso.get().cancelRequest(holder.itemProductIv);
                holder.itemProductIv.setImageDrawable(null);
            }

            // Both listeners capture the product from this bind. Each bind replaces them, so a tap
            // reports the product the row currently shows.
            holder.addTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onStoreProductClickListener.onStoreProductAddToCartClick(storeProduct);
                }
            });

            holder.mainContainer.setOnClickListener(view -> onStoreProductClickListener.onStoreProductCLick(storeProduct));
        }
    }

    @Override
    public int getItemCount() {

        return storeProductList != null ? storeProductList.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated row, using ids from the home product layout this
     * adapter inflates.
     */
    public static class StoreProductsViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView itemProductIv;
        TextView productNameTv, productOriginalPriceTv, productDiscountPriceTv, addTv, discountTv;
        ConstraintLayout mainContainer;

        public StoreProductsViewHolder(@NonNull View itemView) {
            super(itemView);

            itemProductIv = itemView.findViewById(R.id.item_home_product_image_iv);
            productNameTv = itemView.findViewById(R.id.item_home_product_name_tv);
            productOriginalPriceTv = itemView.findViewById(R.id.item_home_product_original_price_tv);
            productDiscountPriceTv = itemView.findViewById(R.id.item_home_product_discount_price_tv);
            addTv = itemView.findViewById(R.id.item_home_product_add_item_tv);
            discountTv = itemView.findViewById(R.id.item_home_product_discount_tv);
            mainContainer = itemView.findViewById(R.id.item_home_product_container);
        }
    }

    /**
     * Implemented by the hosting screen. One call is for a tap on the product row and the other
     * for its add control; neither receives a position.
     */
    public interface OnStoreProductClickListener {

        void onStoreProductCLick(StoreProduct storeProduct);

        void onStoreProductAddToCartClick(StoreProduct storeProduct);

    }
}
