/*
 * Lists Product items for a brand as cards in a RecyclerView, showing name, price, a discount
 * badge and an image. Taps on a card and on its add view go to an OnBrandProductClickListener.
 * Each holder inflates the card layout once and caches its views, and onBindViewHolder refills
 * them for every position. The selling price comes directly from getDiscountedPrice, and the
 * discount percentage is derived from it. The image path passes through Constants.getImageURL
 * before Picasso loads it.
 */
package live.durbar.durbarshop.adapter.brand;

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
import live.durbar.durbarshop.service.model.home.Product;
import live.durbar.durbarshop.service.utils.Constants;

public class BrandWiseProductRvAdapter extends RecyclerView.Adapter<BrandWiseProductRvAdapter.BrandWiseProductViewHolder> {

    private Context context;
    /**
     * Held by reference; the mainContainer click handler reads from it at click time.
     */
    private List<Product> brandWiseProductProductList;
    private LayoutInflater layoutInflater;
    private OnBrandProductClickListener onBrandProductClickListener;

    public BrandWiseProductRvAdapter(Context context, List<Product> brandWiseProductProductList, OnBrandProductClickListener onBrandProductClickListener) {
        this.context = context;
        this.brandWiseProductProductList = brandWiseProductProductList;
        this.onBrandProductClickListener = onBrandProductClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BrandWiseProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_home_product_rv, parent,false);
        return new BrandWiseProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandWiseProductViewHolder holder, int position) {

        Product brandWiseProduct = brandWiseProductProductList.get(position);

        holder.productNameTv.setText(brandWiseProduct.getTitle());

        // Only discounted products show the original price and the percentage badge.
        if (brandWiseProduct.getDiscounted()) {
            // views are recycled, so undo what the non-discounted branch hides
            holder.productOriginalPriceTv.setVisibility(View.VISIBLE);
            holder.discountTv.setVisibility(View.VISIBLE);
            // %,d groups thousands per the default locale, e.g. 12500 prints as 12,500 after the
            // currency symbol string.
            holder.productOriginalPriceTv.setText(context.getString(R.string.symbol_of_tk)+String.format("%,d", brandWiseProduct.getPrice()));
            // The selling price is read from getDiscountedPrice rather than computed from an off
            // amount.
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk)+String.format("%,d", brandWiseProduct.getDiscountedPrice()));

            // The saving in currency units, e.g. price 1200 and discounted price 900 give 300.
            int discount = (brandWiseProduct.getPrice() - brandWiseProduct.getDiscountedPrice());
            // Float division keeps the fraction: 300 / 1200 = 0.25, where integer division would
            // give 0. A price of 0 gives NaN or an infinite ratio.
            float offPrice = ((float)discount) / ((float)brandWiseProduct.getPrice());
            // Nearest whole percent, so 0.25 becomes 25 and shows as 25%; 0.125 rounds to 13.
            int offInPercent = Math.round(offPrice * 100);
            holder.discountTv.setText(offInPercent+"%");
        } else {
            // GONE so the hidden views take no space; the discounted branch restores them when
            // this card is reused.
            holder.productOriginalPriceTv.setVisibility(View.GONE);
            holder.discountTv.setVisibility(View.GONE);
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk)+String.format("%,d", brandWiseProduct.getPrice()));
        }

        // With a null path no load starts, and the image view keeps its current drawable.
        if (brandWiseProduct.getImgUrl() != null) {
            // The stored path goes through Constants.getImageURL and Picasso loads the result. The
            // medium placeholder shows meanwhile, and requireNonNull throws if that drawable
            // cannot be loaded.
            Picasso.get().load(Constants.getImageURL(brandWiseProduct.getImgUrl()))
                    .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium)))
                    .into(holder.itemProductIv);
        }

        // Reports the Product captured at bind time, not a fresh lookup by position.
        holder.addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBrandProductClickListener.onBrandProductAddToCartClick(brandWiseProduct);
            }
        });

        holder.mainContainer.setOnClickListener(view -> {
            // Read at click time, so the slug belongs to whichever item currently occupies this
            // card's place in the list.
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a list position, as while it is
            // being removed. The click is then dropped instead of indexing with -1.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onBrandProductClickListener.onBrandProductClick(brandWiseProductProductList.get(adapterPosition).getSlug());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return brandWiseProductProductList!=null?brandWiseProductProductList.size():0;
    }

    /**
     * Caches the seven child views of one card so binding does no repeated findViewById lookups.
     */
    public static class BrandWiseProductViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView itemProductIv;
        TextView productNameTv, productOriginalPriceTv, productDiscountPrice, addTv, discountTv;
        ConstraintLayout mainContainer;

        public BrandWiseProductViewHolder(@NonNull View itemView) {
            super(itemView);

            mainContainer = itemView.findViewById(R.id.item_home_product_container);
            itemProductIv = itemView.findViewById(R.id.item_home_product_image_iv);
            productNameTv = itemView.findViewById(R.id.item_home_product_name_tv);
            productOriginalPriceTv = itemView.findViewById(R.id.item_home_product_original_price_tv);
            productDiscountPrice = itemView.findViewById(R.id.item_home_product_discount_price_tv);
            addTv = itemView.findViewById(R.id.item_home_product_add_item_tv);
            discountTv = itemView.findViewById(R.id.item_home_product_discount_tv);
        }
    }

    /**
     * The host implements this: a card tap gives the product's slug, and an add tap gives the
     * whole Product.
     */
    public interface OnBrandProductClickListener{
        void onBrandProductClick(String slug);
        void onBrandProductAddToCartClick(Product product);
    }
}
