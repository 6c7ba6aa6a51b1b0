/*
 * Lists a category's products as RecyclerView rows showing name, price, an optional discount
 * percentage and an image, with an add-to-cart control and a tappable container. Rows are bound
 * from a list shared with the caller, which setData extends in place. Taps are not handled here
 * but forwarded to an OnCategoryProductClickListener. Add-to-cart passes the product bound to the
 * row, and container taps pass the slug of the product at the row's current position.
 */
package live.durbar.durbarshop.adapter.categories;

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

public class CategoryWiseProductRvAdapter extends RecyclerView.Adapter<CategoryWiseProductRvAdapter.CategoryWiseProductViewHolder> {
    private Context context;
    private List<Product> categoryWiseProductList;

    /**
     * Horizontal and vertical scroll offsets, both starting at 0 and written only by
     * setCategoryWiseProductScrollPositions.
     */
    private int exclusiveDx = 0,
            exclusiveDy = 0;

    private OnCategoryProductClickListener onCategoryProductClickListener;
    private LayoutInflater layoutInflater;


    public CategoryWiseProductRvAdapter(Context context, List<Product> categoryWiseProductList, OnCategoryProductClickListener onCategoryProductClickListener) {
        this.context = context;
        this.categoryWiseProductList = categoryWiseProductList;
        this.onCategoryProductClickListener = onCategoryProductClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CategoryWiseProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_category_wise_product_rv, parent, false);
        return new CategoryWiseProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryWiseProductViewHolder holder, int position) {
        Product categoryWiseProduct = categoryWiseProductList.get(position);

        //set product name
        if (categoryWiseProduct.getTitle() != null) {
            holder.productNameTv.setText(categoryWiseProduct.getTitle());
        } else {
            // Blanked so a reused row does not keep the previous product's name.
            holder.productNameTv.setText("");
        }

        //Set product price
        if (categoryWiseProduct.getPrice() != null) {
            // The symbol_of_tk string is prefixed to the grouped price, e.g. 12500 becomes 12,500
            // in an English locale. The price is unboxed for "%,d", which needs an integral value.
            holder.productOriginalPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", categoryWiseProduct.getPrice()));
        }

        //set discount price
        if (categoryWiseProduct.getDiscounted()) {
            // Discounted rows show both the original price view and the percentage badge, and the
            // second price view holds the discounted price.
            holder.productOriginalPriceTv.setVisibility(View.VISIBLE);
            holder.discountTv.setVisibility(View.VISIBLE);
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", categoryWiseProduct.getDiscountedPrice()));

            //calculate discount
            float difference = Float.parseFloat(String.valueOf(categoryWiseProduct.getPrice() - categoryWiseProduct.getDiscountedPrice()));
            // The discount is the saved amount divided by the original price, times 100, rounded
            // to a whole number. Price 1000 and discounted 750 give 250 / 1000 * 100 = "25%";
            // price 999 and 666 give 33.33, shown as "33%". Float division by a price of 0 yields
            // NaN or infinity rather than throwing.
            float finalDiscount = (difference / Float.parseFloat(String.valueOf(categoryWiseProduct.getPrice()))) * 100;
            holder.discountTv.setText(Math.round(finalDiscount) + "%");

        } else {
            // Without a discount both the original price and the badge are hidden, and the plain
            // price goes in the second price view.
            holder.productOriginalPriceTv.setVisibility(View.GONE);
            holder.discountTv.setVisibility(View.GONE);
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", categoryWiseProduct.getPrice()));
        }

        //load product image
        if (categoryWiseProduct.getImgUrl() != null) {
            Picasso.get().load(Constants.getImageURL(categoryWiseProduct.getImgUrl()))
                    .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium)))
                    .into(holder.itemProductIv);
        } else {
            // Cancelling the pending load and clearing the drawable keeps a reused row from later
            // showing another product's image.
            Picasso.get().cancelRequest(holder.itemProductIv);
            holder.itemProductIv.setImageDrawable(null);
        }

        holder.addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the whole Product object bound to this row, not a position, so the
                // listener gets the item as it was when the row was bound.
                onCategoryProductClickListener.onCategoryProductAddToCartClick(categoryWiseProduct);
            }
        });

        // Call onCategoryProductClick() with the product slug on product container click
        holder.mainContainer.setOnClickListener(view -> {
            // The position is re-read at click time, so the slug comes from whichever product
            // currently sits at this row; NO_POSITION (row being removed) is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onCategoryProductClickListener.onCategoryProductClick(categoryWiseProductList.get(adapterPosition).getSlug());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return categoryWiseProductList != null ? categoryWiseProductList.size() : 0;
    }

    /**
     * This method adds CategoryWise product data to the RecyclerView
     *
     * @param categoryWiseProducts CategoryWise product data.
     */
    public void setData(List<Product> categoryWiseProducts) {
        // Appends to the list passed to the constructor, which must not be null here. The adapter
        // raises no change notification itself, so new rows appear only after one of
        // RecyclerView's notify methods runs.
        categoryWiseProductList.addAll(categoryWiseProducts);
    }

    /**
     * This method sets scroll position of RecyclerView of CategoryWise products
     *
     * @param exclusiveDx Horizontal scroll position.
     * @param exclusiveDy Vertical scroll position.
     */
    public void setCategoryWiseProductScrollPositions(int exclusiveDx, int exclusiveDy) {
        this.exclusiveDx = exclusiveDx;
        this.exclusiveDy = exclusiveDy;
    }

    /**
     * A CategoryWiseProductViewHolder describes an item view and metadata about its place within
     * the CategoryWiseProductRvAdapter.
     */
    public static class CategoryWiseProductViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mainContainer;

        RoundedImageView itemProductIv;
        TextView productNameTv, productOriginalPriceTv, productDiscountPrice, addTv, discountTv;

        public CategoryWiseProductViewHolder(@NonNull View itemView) {
            super(itemView);

            mainContainer = itemView.findViewById(R.id.item_category_wise_product_container);
            itemProductIv = itemView.findViewById(R.id.item_category_wise_product_image_iv);
            productNameTv = itemView.findViewById(R.id.item_category_wise_product_name_tv);
            productOriginalPriceTv = itemView.findViewById(R.id.item_category_wise_product_original_price_tv);
            productDiscountPrice = itemView.findViewById(R.id.item_category_wise_product_discount_price_tv);
            addTv = itemView.findViewById(R.id.item_category_wise_product_add_item_tv);
            discountTv = itemView.findViewById(R.id.item_category_wise_product_discount_tv);
        }
    }

    /**
     * This the custom OnCategoryProductClickListener interface from get call back method when
     * click listener on RecyclerView item.
     */
    public interface OnCategoryProductClickListener {
        /**
         * Row taps deliver only the product slug, while add-to-cart delivers the full Product.
         */
        void onCategoryProductClick(String productSlug);
        void onCategoryProductAddToCartClick(Product categoryWiseProduct);
    }
}
