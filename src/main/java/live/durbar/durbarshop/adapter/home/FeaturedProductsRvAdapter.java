/*
 * Shows featured products on the home screen as cards with name, image, price and a discount
 * badge, reusing the same row layout as the exclusive list. Each bind formats prices with the taka
 * symbol resource and digit grouping. For discounted items it computes the badge percent from the
 * two prices. Clicks go to OnFeaturedProductClickListener with the dx and dy last stored by
 * setFeaturedProductScrollPosition.
 */
package live.durbar.durbarshop.adapter.home;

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
import live.durbar.durbarshop.service.model.home.FeaturedProduct;

public class FeaturedProductsRvAdapter extends RecyclerView.Adapter<FeaturedProductsRvAdapter.FeaturedProductsViewHolder>{

        public static String TAG = "FeaturedProductsRvAdapter";
        private Context context;
        private List<FeaturedProduct> featuredProductList;
        private LayoutInflater layoutInflater;
        private OnFeaturedProductClickListener onFeaturedProductClickListener;
        /**
         * Start at 0 and change only through setFeaturedProductScrollPosition; passed with every
         * click.
         */
        private int featuredDx = 0, featuredDy = 0;

        public FeaturedProductsRvAdapter(Context context, List<FeaturedProduct> featuredProductList, OnFeaturedProductClickListener onFeaturedProductClickListener)
        {
            this.context = context;
            this.featuredProductList = featuredProductList;
            this.onFeaturedProductClickListener = onFeaturedProductClickListener;
            layoutInflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public FeaturedProductsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View featuredProductView = layoutInflater.inflate(R.layout.item_home_product_rv, parent, false);
            // The holder is also handed the product list, though its constructor only looks up
            // views.
            return new FeaturedProductsViewHolder(featuredProductView, featuredProductList);
        }

        @Override
        public void onBindViewHolder(FeaturedProductsViewHolder holder, int position) {

            FeaturedProduct featuredProduct = featuredProductList.get(position);

            /* featured product name */
            if(featuredProduct.getTitle() != null) {
                // The name is written only when non-null; its visibility is never changed.
                holder.productNameTv.setText(featuredProduct.getTitle());
            }

            /* featured product original price */
            if(featuredProduct.getPrice() != null){
                // "%,d" groups digits by the default locale, e.g. 12500 becomes "12,500" after the
                // symbol.
                holder.productOriginalPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", featuredProduct.getPrice()));
            }

            // When discounted, the discounted price fills the main price view and the original
            // price and badge are shown. Otherwise the plain price fills the main view and both
            // are hidden.
            if(featuredProduct.getDiscounted())
            {
                holder.productOriginalPriceTv.setVisibility(View.VISIBLE);
                holder.discountTv.setVisibility(View.VISIBLE);
                holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", featuredProduct.getDiscountedPrice()));
                // The difference is taken in integer arithmetic and then parsed back from its
                // string form as a float.
                float discountPrice = Float.parseFloat(String.valueOf(featuredProduct.getPrice()-featuredProduct.getDiscountedPrice()));
                float originalPrice = Float.parseFloat(String.valueOf(featuredProduct.getPrice()));
                // Percent off of the original, rounded to nearest; e.g. price 800 and discounted
                // 600 gives 200/800*100 = 25, "25%".
                int discount = Math.round(discountPrice/originalPrice*100);
                holder.discountTv.setText(discount+"%");
            }
            else
            {
                holder.productOriginalPriceTv.setVisibility(View.GONE);
                holder.discountTv.setVisibility(View.GONE);
                holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", featuredProduct.getPrice()));
            }


            if(featuredProduct.getImgUrl() != null) {
                // fit() waits for the view's measured size and scales to it, and centerCrop()
                // fills the view and crops the overflow; with a null URL no load is started.
                Picasso.get().load(featuredProduct.getImgUrl()).placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium))).fit().centerCrop().into(holder.itemProductIv);
            }

            holder.addTv.setOnClickListener(view -> {
                // The item is read by getAdapterPosition at click time, so it matches the row as
                // it stands when tapped.
                onFeaturedProductClickListener.onFeaturedProductAddToCartClick(featuredProductList.get(holder.getAdapterPosition()), featuredDx, featuredDy);
            });

            holder.mainContainer.setOnClickListener(view -> {
                // Both the reported index and the slug lookup use the position this row was bound
                // with.
                onFeaturedProductClickListener.onFeaturedProductItemClick(position, featuredProductList.get(position).getSlug(), featuredDx, featuredDy);
            });
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return featuredProductList != null ? featuredProductList.size() : 0;
        }

        /**
         * Finds each card view once per holder.
         */
        public static class FeaturedProductsViewHolder extends RecyclerView.ViewHolder {

            RoundedImageView itemProductIv;
            TextView productNameTv, productOriginalPriceTv, addTv, productDiscountPrice, discountTv;
            ConstraintLayout mainContainer;

            public FeaturedProductsViewHolder(@NonNull View itemView, List<FeaturedProduct> featuredProductList) {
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
     * Only stores the values for later clicks; nothing is rebound.
     */
    public void setFeaturedProductScrollPosition(int featuredProductsDx, int featuredProductsDy) {
            featuredDx = featuredProductsDx;
            featuredDy = featuredProductsDy;
    }

    /**
     * Each callback also gets the dx and dy stored when the click happened.
     */
    public interface OnFeaturedProductClickListener {
            void onFeaturedProductItemClick(int position, String slug, int dx, int dy);
            void onFeaturedProductAddToCartClick(FeaturedProduct featuredProduct, int dx, int dy);
    }
}
