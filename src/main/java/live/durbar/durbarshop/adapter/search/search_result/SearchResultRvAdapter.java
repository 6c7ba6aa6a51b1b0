package live.durbar.durbarshop.adapter.search.search_result;

import android.content.Context;
import android.util.Log;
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
import live.durbar.durbarshop.service.model.search.Hit;
import live.durbar.durbarshop.service.utils.Constants;

/**
 * Adapter for search results RecyclerView
 */
public class SearchResultRvAdapter extends RecyclerView.Adapter<SearchResultRvAdapter.SearchResultRvViewHolder> {
    private Context context;
    private List<Hit> productList;
    private LayoutInflater layoutInflater;
    private OnSearchedProductClickListener onSearchedProductClickListener;

    public SearchResultRvAdapter(Context context, List<Hit> productList, OnSearchedProductClickListener onSearchedProductClickListener) {
        this.context = context;
        this.productList = productList;
        this.onSearchedProductClickListener = onSearchedProductClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SearchResultRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_home_product_rv, parent, false);
        return new SearchResultRvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultRvViewHolder holder, int position) {
        Hit product = productList.get(position);
        int discountPrice;

        double sourcePrice = product.getSource().getPrice();
        // A missing sale, original or front-sale price falls back to the source price, so a null
        // field can only win the minimum below if the others are higher.
        double salePrice = product.getSource().getSalePrice() != null ? product.getSource().getSalePrice() : sourcePrice;
        double originalPrice = product.getSource().getOriginalPrice() != null ? product.getSource().getOriginalPrice() : sourcePrice;
        double frontSalePrice = product.getSource().getFrontSalePrice() != null ? product.getSource().getFrontSalePrice() : sourcePrice;

        // lowest of the original, front sale and sale prices
        discountPrice = (int) Math.round(Math.min(Math.min(originalPrice, frontSalePrice), salePrice));
        // Example: source 1000.0 and sale 850.0 give price 1000, discountPrice 850 and discount
        // "15.0".
        int price = (int) Math.round(sourcePrice);
        // The percentage uses the unrounded source price against the rounded lowest price. A zero
        // source price gives NaN or negative infinity, and both round to a non-positive value, so
        // the badge is hidden.
        String discount = (((sourcePrice - discountPrice) / sourcePrice) * 100) + "";
        // conver the string discount value to a whole number to remove the decimal point from the discount text view.
        double discount_rounded = Math.round(Double.parseDouble(discount));

        // The result goes negative when every alternative price is above the source price. Only a
        // positive rounded percentage is shown, with the percent symbol appended.
        if (discount_rounded <= 0) { // if discount is not positive, then set discount value to zero
            discount = "0";
        }else {
            discount = Math.round(Double.parseDouble(discount)) + context.getResources().getString(R.string.symbol_of_percentage);
        }

        // check if discount value is zero or not
        if (!discount.equals("0")) { // if discount is not zero, then and only then we will show the discount text view.
            holder.discountTv.setVisibility(View.VISIBLE);
            holder.discountTv.setText(discount);
        } else { // hide the discount text view, since discount value is zero
            holder.discountTv.setVisibility(View.GONE);
        }

        // set the product name into the product card
        if (product.getSource().getName() != null) {
            holder.productNameTv.setVisibility(View.VISIBLE);
            holder.productNameTv.setText(product.getSource().getName());
        } else {
            holder.productNameTv.setVisibility(View.GONE);
        }


        // Both sides are rounded to whole units, so prices that differ by less than half a unit
        // show as a single price with no struck-through original.
        if (price == discountPrice) { // if no discount is applied, then hide originalPriceTv, and only show the price in discountPriceTv.
            holder.productOriginalPriceTv.setVisibility(View.GONE);
            holder.productDiscountPriceTv.setText(context.getResources().getString(R.string.symbol_of_tk) + String.format("%,d", price));
        } else { // if discount is applied in the product, then show both the originalPriceTv, and the discountPriceTv
            holder.productOriginalPriceTv.setVisibility(View.VISIBLE);
            holder.productOriginalPriceTv.setText(context.getResources().getString(R.string.symbol_of_tk) + String.format("%,d", price));
            holder.productDiscountPriceTv.setText(context.getResources().getString(R.string.symbol_of_tk) + String.format("%,d", discountPrice));
        }

        // If image data is null, then hide imageview
        if (product.getSource().getImages() != null && !product.getSource().getImages().isEmpty()) {
            holder.itemProductIv.setVisibility(View.VISIBLE);
            // load product image using Picasso
            Picasso.get()
                    .load(Constants.getImageURL(product.getSource().getImages().get(0)))
                    .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium)))
                    .into(holder.itemProductIv);
        }
        else {
            holder.itemProductIv.setVisibility(View.GONE);
        }

        int finalDiscountPrice = discountPrice;
        holder.addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("fffff", String.valueOf(finalDiscountPrice == price ? 0: finalDiscountPrice));
                // The listener gets 0 when the rounded prices match, and the lowest price
                // otherwise.
                onSearchedProductClickListener.onSearchedProductAddToCartClick(product, finalDiscountPrice != price? finalDiscountPrice : 0);
            }
        });

        holder.mainContainer.setOnClickListener(v -> {
            onSearchedProductClickListener.onSearchedProductClick(product);
        });
    }


    @Override
    public int getItemCount() {
        // A null list shows an empty result instead of failing.
        return productList != null ? productList.size() : 0;
    }

    /**
     * Method to set new data to the recyclerView Adapter
     * @param productList product data
     */
    public void setData(List<Hit> productList) {
        // Appends to the current list rather than replacing it, so the list passed to the
        // constructor must be non-null and modifiable.
        this.productList.addAll(productList);
    }


    /**
     * ViewHolder class for  this recyclerView Adapter
     */
    public static class SearchResultRvViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView itemProductIv; // container for product image
        TextView productNameTv; // container for product name
        TextView productOriginalPriceTv; // container for original product price
        TextView productDiscountPriceTv; // container for product discount price
        TextView addTv; // container for add button
        TextView discountTv; // container for discount percentage
        ConstraintLayout mainContainer; // container for the whole product details card

        public SearchResultRvViewHolder(@NonNull View itemView) {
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

    public interface OnSearchedProductClickListener {
        void onSearchedProductClick(Hit product);
        /**
         * finalDiscountPrice is 0 when no discount applies.
         */
        void onSearchedProductAddToCartClick(Hit product, Integer finalDiscountPrice);
    }
}
