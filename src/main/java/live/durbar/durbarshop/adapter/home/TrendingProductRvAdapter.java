/*
 * Binds trending products into the same item_home_product_rv card used for flash sales, for a
 * horizontal product row. The discount flag decides the layout. Discounted items show the original
 * price, the discounted price and a rounded percentage; others show only the regular price, in the
 * discounted-price slot. Clicks on the card or its add button go to an
 * OnTrendingProductClickListener. Each click also carries the two values last given to
 * setTrendingProductScrollPosition.
 */
package live.durbar.durbarshop.adapter.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import live.durbar.durbarshop.service.model.home.trending.TrendingProduct;

public class TrendingProductRvAdapter extends RecyclerView.Adapter<TrendingProductRvAdapter.TrendingProductViewHolder> {

    private final Context context;
    private final List<TrendingProduct> productList;
    private final OnTrendingProductClickListener onTrendingProductClickListener;
    private final LayoutInflater layoutInflater;

    /**
     * Both start at 0 and change only through setTrendingProductScrollPosition; the click lambdas
     * read them at click time.
     */
    private int trendingDx = 0;
    private int trendingDy = 0;

    public TrendingProductRvAdapter(Context context, List<TrendingProduct> productList, OnTrendingProductClickListener onTrendingProductClickListener) {
        this.context = context;
        this.productList = productList;
        this.onTrendingProductClickListener = onTrendingProductClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TrendingProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_home_product_rv, parent, false);
        return new TrendingProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrendingProductViewHolder holder, final int position) {

        final TrendingProduct trendingProduct = productList.get(position);

        // Title and price are written only when present. %,d groups digits under the default
        // locale, e.g. 12500 becomes 12,500 in an English locale.
        if (trendingProduct.getTitle() != null)
            holder.productNameTv.setText(trendingProduct.getTitle());
        if (trendingProduct.getPrice() != null)
            holder.productOriginalPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", trendingProduct.getPrice()));

        // Both branches set visibility on the original-price and discount views, so a recycled
        // card never keeps the other branch's state.
        if (trendingProduct.getIsDiscounted()) {
            holder.productOriginalPriceTv.setVisibility(View.VISIBLE);
            holder.discountTv.setVisibility(View.VISIBLE);
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", trendingProduct.getDiscountedPrice()));
            // Worked case: price 1200 and discounted 900 give 300 / 1200.0 * 100 = 25.0, rounded
            // and shown as 25%.
            int discountAmount = trendingProduct.getPrice() - trendingProduct.getDiscountedPrice();
            // floatValue() forces float division, so the fraction is kept instead of dropping to 0
            // as integer division would.
            int discountParcentage = Math.round(discountAmount / trendingProduct.getPrice().floatValue() * 100);
            holder.discountTv.setText(discountParcentage + "%");
        } else {
            // Without a discount, the discounted-price view carries the regular price so one price
            // stays visible.
            holder.productOriginalPriceTv.setVisibility(View.GONE);
            holder.discountTv.setVisibility(View.GONE);
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", trendingProduct.getPrice()));
        }

        if (trendingProduct.getImgUrl() != null) {
            // fit() with centerCrop() fills the view and crops whatever overflows; fit waits until
            // the view has a measured size.
            Picasso.get()
                    .load(trendingProduct.getImgUrl())
                    .placeholder((Drawable) Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium)))
                    .fit()
                    .centerCrop()
                    .into(holder.itemProductIv);
        }

        // Add to cart passes the product captured at bind. The card click below passes the
        // holder's click-time position and that product's slug. Both read the scroll fields when
        // clicked.
        holder.addTv.setOnClickListener(v -> onTrendingProductClickListener.onTrendingProductAddToCartClick(trendingProduct, trendingDx, trendingDy));

        // Click to see single product details
        holder.mainContainer.setOnClickListener(view -> onTrendingProductClickListener.onTrendingProductItemClick(holder.getAdapterPosition(), trendingProduct.getSlug(), trendingDx, trendingDy));

    }

    @Override
    public int getItemCount() {
        if (productList != null) {
            return productList.size();
        } else {
            return 0;
        }
    }

    /**
     * Item clicks identify the product by position and slug; add-to-cart clicks pass the whole
     * TrendingProduct. Both carry the stored scroll values.
     */
    public interface OnTrendingProductClickListener {
        void onTrendingProductItemClick(int position, String slug, int trendingDx, int trendingDy);

        void onTrendingProductAddToCartClick(TrendingProduct product, int trendingDx, int trendingDy);
    }

    /**
     * Looks up the card's views once per inflated layout; the ids match those used by
     * FlashSaleChildRvAdapter's holder.
     */
    public static class TrendingProductViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView itemProductIv;
        TextView productNameTv;
        TextView productOriginalPriceTv;
        TextView productDiscountPrice;
        TextView addTv;
        TextView discountTv;
        ConstraintLayout mainContainer;

        public TrendingProductViewHolder(@NonNull View itemView) {
            super(itemView);

            itemProductIv = itemView.findViewById(R.id.item_home_product_image_iv);
            productNameTv = itemView.findViewById(R.id.item_home_product_name_tv);
            productOriginalPriceTv = itemView.findViewById(R.id.item_home_product_original_price_tv);
            productDiscountPrice = itemView.findViewById(R.id.item_home_product_discount_price_tv);
            addTv = itemView.findViewById(R.id.item_home_product_add_item_tv);
            discountTv = itemView.findViewById(R.id.item_home_product_discount_tv);
            mainContainer = itemView.findViewById(R.id.item_home_product_container);
        }
    }

    /**
     * Overwrites both stored values; the next click reports whatever was set here last.
     */
    public void setTrendingProductScrollPosition(int dx, int dy) {
        this.trendingDx = dx;
        this.trendingDy = dy;
    }
}
