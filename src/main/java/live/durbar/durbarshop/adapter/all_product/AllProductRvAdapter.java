/*
 * Turns a list of AllProduct items into product cards for a RecyclerView and forwards taps to the
 * OnAllProductClickListener the host supplies. Each card is inflated once in onCreateViewHolder,
 * and the holder looks up its child views once. onBindViewHolder then fills them from the item at
 * the given position, choosing between a discounted and a plain price display. The constructor's
 * list is kept by reference and grown in place by setData, which reports only the appended range,
 * so cards already on screen are not rebound.
 */
package live.durbar.durbarshop.adapter.all_product;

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
import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.all_product.AllProduct;

public class AllProductRvAdapter extends RecyclerView.Adapter<AllProductRvAdapter.AllProductViewHolder> {

    public static String TAG = "AllProductRvAdapter";
    private Context context;
    /**
     * Held by reference, so setData's appends also grow the list the caller passed in.
     */
    private List<AllProduct> allProductList;
    private LayoutInflater layoutInflater;
    private OnAllProductClickListener onAllProductClickListener;

    public AllProductRvAdapter(Context context, List<AllProduct> allProductList, OnAllProductClickListener onAllProductClickListener) {
        this.context = context;
        this.allProductList = allProductList;
        this.onAllProductClickListener = onAllProductClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public AllProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the card itself; the parent is
        // passed only so the root's layout parameters resolve against it.
        View view = layoutInflater.inflate(R.layout.item_home_all_product_rv, parent,false);
        return new AllProductViewHolder(view, onAllProductClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull AllProductViewHolder holder, int position) {

        AllProduct product = allProductList.get(position);

        holder.productNameTv.setText(product.getTitle());

        // Only discounted items show the original price and the percentage badge.
        if (product.getDiscounted()) {
            // views are recycled, so undo what the non-discounted branch hides
            holder.productOriginalPriceTv.setVisibility(View.VISIBLE);
            holder.discountTv.setVisibility(View.VISIBLE);
            // %,d groups thousands per the default locale, so a price of 12500 prints as 12,500
            // after the currency symbol string.
            holder.productOriginalPriceTv.setText(context.getString(R.string.symbol_of_tk)+String.format("%,d", product.getPrice()));
            // The selling price is price minus off, e.g. price 1000 with off 250 shows 750.
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk)+String.format("%,d", product.getPrice()-product.getOff()));
            // This reduces to off itself: 1000 - (1000 - 250) = 250.
            int discount = (product.getPrice()-(product.getPrice()-product.getOff()));
            // Float division keeps the fraction, so 250 / 1000 gives 0.25 where integer division
            // would give 0. With a price of 0 the ratio is NaN or infinite, which Math.round turns
            // into 0 or Integer.MAX_VALUE.
            float offPrice = (float)discount/(float)product.getPrice();
            // Rounds to the nearest whole percent: 0.25 becomes 25, and off 100 on price 300 gives
            // 33.33 and so 33.
            int offInPercent = Math.round(offPrice * 100);

            holder.discountTv.setText(offInPercent+"%");
        } else {

            // GONE rather than INVISIBLE, so the hidden views take no space in the card.
            holder.productOriginalPriceTv.setVisibility(View.GONE);
            holder.discountTv.setVisibility(View.GONE);
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk)+String.format("%,d", product.getPrice()));
        }

        if (product.getImgUrl() != null) {
            Picasso.get().load(product.getImgUrl())
                    .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium)))
                    .into(holder.itemProductIv);
        } else {
            // Cancelling stops a load started for an earlier item bound to this recycled view from
            // landing here later. Clearing the drawable removes that item's image.
            Picasso.get().cancelRequest(holder.itemProductIv);
            holder.itemProductIv.setImageDrawable(null);
        }

        // The item is looked up again at click time through the holder's current adapter position,
        // so the click follows items that have moved since binding.
        holder.addTv.setOnClickListener(view -> onAllProductClickListener.onAllProductProductAddToCartClick(allProductList.get(holder.getAdapterPosition())));

        // Passes the current adapter position together with the slug captured when this card was
        // bound.
        holder.mainContainer.setOnClickListener(view -> onAllProductClickListener.onAllProductClick(holder.getAdapterPosition(), product.getSlug()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return allProductList!=null?allProductList.size():0;
    }

    /**
     * Appends a page of items without moving existing ones, e.g. with 20 shown and 10 added, rows
     * 20 to 29 are announced as inserted.
     */
    public void setData(List<AllProduct> allProductList) {
        // Read before addAll so it marks where the new range starts.
        int oldSize = getItemCount();
        this.allProductList.addAll(allProductList);
        // Here allProductList is the parameter, so the count is the number of added items, not the
        // new total.
        notifyItemRangeInserted(oldSize, allProductList.size());
    }

    public static class AllProductViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView itemProductIv;
        TextView productNameTv, productOriginalPriceTv, productDiscountPrice, addTv, discountTv;
        ConstraintLayout mainContainer;
        OnAllProductClickListener onAllProductClickListener;

        public AllProductViewHolder(@NonNull View itemView, OnAllProductClickListener onAllProductClickListener) {
            super(itemView);

            this.onAllProductClickListener = onAllProductClickListener;

            itemProductIv = itemView.findViewById(R.id.item_home_all_product_image_iv);
            productNameTv = itemView.findViewById(R.id.item_home_all_product_name_tv);
            productOriginalPriceTv = itemView.findViewById(R.id.item_home_all_product_original_price_tv);
            productDiscountPrice = itemView.findViewById(R.id.item_home_all_product_discount_price_tv);
            addTv = itemView.findViewById(R.id.item_home_all_product_add_item_tv);
            discountTv = itemView.findViewById(R.id.item_home_all_product_discount_tv);
            mainContainer = itemView.findViewById(R.id.item_home_all_product_container);
        }
    }

    /**
     * The host implements this to handle a card tap, which receives position and slug, or an add
     * tap, which receives the whole item.
     */
    public interface OnAllProductClickListener{
        void onAllProductClick(int position, String slug);
        void onAllProductProductAddToCartClick(AllProduct allProduct);
    }
}
