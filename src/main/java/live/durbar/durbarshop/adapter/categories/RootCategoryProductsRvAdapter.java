/*
 * Shows at most four products of one root category as cards, each with a name, a price, an
 * optional discount and an image loaded with Picasso. getItemCount both caps the count and stores
 * it in the shared field size, and onBindViewHolder then reads size to decide which card shows the
 * "see all" label. Card taps and "see all" taps go to OnRootCategoryProductClickListener, and the
 * "see all" tap also passes the root category slug given to the constructor. RecyclerView calls
 * getItemCount before it binds, which keeps size current for each bind.
 */
package live.durbar.durbarshop.adapter.categories;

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
import com.squareup.picasso.RequestCreator;

import java.util.List;
import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.home.Product;
import live.durbar.durbarshop.service.utils.Constants;

public class RootCategoryProductsRvAdapter extends RecyclerView.Adapter<RootCategoryProductsRvAdapter.RootCategoryProductsViewHolder> {

    public static String TAG = RootCategoryProductsRvAdapter.class.getSimpleName();
    private Context context;
    private List<Product> productList;
    private OnRootCategoryProductClickListener onRootCategoryProductClickListener;
    private LayoutInflater layoutInflater;
    private String rootCategorySlug;

    /**
     * Holds the last count returned by getItemCount, which overwrites the starting value of 4;
     * onBindViewHolder compares positions against it.
     */
    int size = 4;


    public RootCategoryProductsRvAdapter(Context context, String rootCategorySlug, List<Product> productList, OnRootCategoryProductClickListener onRootCategoryProductClickListener) {
        this.context = context;
        this.productList = productList;
        this.rootCategorySlug = rootCategorySlug;
        this.onRootCategoryProductClickListener = onRootCategoryProductClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RootCategoryProductsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_root_categories_procduct_rv, parent, false);
        return new RootCategoryProductsViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RootCategoryProductsViewHolder holder, int position) {

        Product product = productList.get(position);

        // The first two cards keep the upper spacer's room as INVISIBLE, while every later card
        // removes it with GONE so it takes no space.
        if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1) {
            holder.upperEmptyTv.setVisibility(View.INVISIBLE);

        } else {
            holder.upperEmptyTv.setVisibility(View.GONE);
        }

        if (product.getTitle() != null) {
            holder.productNameTv.setText(product.getTitle());
        }
        if (product.getPrice() != null) {
            holder.productOriginalPriceTv.setText(context.getString(R.string.symbol_of_tk) + product.getPrice());
        }

        // For a discounted product the discounted price becomes the main price and the percentage
        // is worked out from whole-number prices; for example, price 300 and discounted 199 give a
        // difference of 101, and 101/300*100 = 33.67, which rounds to "34%".
        if (product.getDiscounted()) {
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk) + product.getDiscountedPrice().intValue());
            holder.productOriginalPriceTv.setVisibility(View.VISIBLE);
            holder.discountTv.setVisibility(View.VISIBLE);
            float priceDifference = Float.parseFloat(String.valueOf(product.getPrice().intValue() - product.getDiscountedPrice().intValue()));
            float originalPrice = Float.parseFloat(String.valueOf(product.getPrice()));
            float discountPercentage = (priceDifference / originalPrice) * 100;
            int roundedDiscount = Math.round(discountPercentage);
            holder.discountTv.setText(roundedDiscount + "%");
        } else {
            // With no discount, the separate original-price and percentage views are collapsed,
            // and the normal price fills the main price view.
            holder.productOriginalPriceTv.setVisibility(View.GONE);
            holder.discountTv.setVisibility(View.GONE);
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk) + product.getPrice());
        }


        // A placeholder drawable shows while the image loads; with no image URL the image view is
        // left as it was.
        if (product.getImgUrl() != null) {
            Picasso.get().load(Constants.getImageURL(product.getImgUrl()))
                    .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium))).into(holder.itemProductIv);
        }

        // The position is read when the tap happens, not when the card is bound, so it follows the
        // item's current place in the adapter.
        holder.mainContainer.setOnClickListener(v -> {
            onRootCategoryProductClickListener.onRootCategoryProductClick(holder.getAdapterPosition(), product);

        });

        // The label is hidden first because holders are reused; without this, a holder that once
        // showed "see all" would keep showing it at other positions.
        holder.seeAlLTv.setVisibility(View.GONE);
        if (holder.getAdapterPosition() == (productList.size() - 1)) {
            holder.seeAlLTv.setVisibility(View.VISIBLE);
        }

        // Positions only run from 0 to size-1, so in practice this matches the last displayed
        // card; with 7 products, size is 4 and card 3 gets the label.
        if (holder.getAdapterPosition() == size || (holder.getAdapterPosition() == (size-1))) {
            holder.seeAlLTv.setVisibility(View.VISIBLE);
        }

        holder.seeAlLTv.setOnClickListener(v -> {
            onRootCategoryProductClickListener.onRootCategoryProductSeeAllClick(holder.getAdapterPosition(), product, rootCategorySlug);
        });

    }

    @Override
    public int getItemCount() {

        // Caps the list at four items, and a null or empty list gives 0; for example, 7 products
        // give 4 and 3 products give 3. The result is also stored in size.
        if (productList != null && !productList.isEmpty()) {

            if (productList.size() >= 4) {
                size = 4;
            } else {
                size = productList.size();
            }

        } else {
            size = 0;
        }
        return size;
    }

    /**
     * The host gets the tapped product and its position, and for "see all" also the root category
     * slug.
     */
    public interface OnRootCategoryProductClickListener {
        void onRootCategoryProductClick(int position, Product product);
        void onRootCategoryProductSeeAllClick(int position, Product product, String rootCategorySlug);
    }

    public static class RootCategoryProductsViewHolder extends RecyclerView.ViewHolder {

        TextView productNameTv;
        TextView productDiscountPrice;
        TextView productOriginalPriceTv;
        TextView discountTv;
        TextView upperEmptyTv;
        TextView seeAlLTv;
        ConstraintLayout mainContainer;
        RoundedImageView itemProductIv;

        public RootCategoryProductsViewHolder(@NonNull View itemView) {
            super(itemView);

            mainContainer = itemView.findViewById(R.id.item_root_category_product_container);

            itemProductIv = itemView.findViewById(R.id.item_root_category_product_image_iv);

            productNameTv = itemView.findViewById(R.id.item_root_category_product_name_tv);
            productOriginalPriceTv = itemView.findViewById(R.id.item_root_category_product_original_price_tv);
            productDiscountPrice = itemView.findViewById(R.id.item_root_category_product_discount_price_tv);
            discountTv = itemView.findViewById(R.id.item_root_category_product_discount_tv);
            upperEmptyTv = itemView.findViewById(R.id.item_root_category_product_upper_tv);
            seeAlLTv = itemView.findViewById(R.id.item_root_category_product_see_all_tv);

        }
    }
}
