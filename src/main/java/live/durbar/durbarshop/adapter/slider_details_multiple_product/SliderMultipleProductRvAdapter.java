/*
 * Feeds a RecyclerView with product rows that show the title, image, original price, the price
 * after the flat discount and the discount as a whole percent. onCreateViewHolder inflates each
 * row, and the holder looks up its views once. onBindViewHolder fills them for a position and
 * wires two click targets to the listener given at construction. The product list is held by
 * reference, so getItemCount and setData act on the caller's own list object.
 */
package live.durbar.durbarshop.adapter.slider_details_multiple_product;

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
import live.durbar.durbarshop.service.model.all_product.AllProduct;

public class SliderMultipleProductRvAdapter extends RecyclerView.Adapter<SliderMultipleProductRvAdapter.SliderMultipleProductViewHolder> {

    public static String TAG = "SliderMultipleProductRvAdapter";

    /**
     * Used during binding for string resources and the placeholder drawable.
     */
    private Context context;
    private List<AllProduct> productList;

    private OnSliderMultipleProductClickListener onSliderMultipleProductClickListener;
    private LayoutInflater layoutInflater;

    public SliderMultipleProductRvAdapter(Context context, List<AllProduct> productList, OnSliderMultipleProductClickListener onSliderMultipleProductClickListener) {
        this.context = context;
        this.productList = productList;
        this.onSliderMultipleProductClickListener = onSliderMultipleProductClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SliderMultipleProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_slider_multiple_product_rv, parent, false);
        SliderMultipleProductViewHolder sliderMultipleProductViewHolder = new SliderMultipleProductViewHolder(view);
        return sliderMultipleProductViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SliderMultipleProductViewHolder holder, int position) {
        // getItemCount reports zero for a null list, so RecyclerView only calls bind when a list
        // is present.
        if (productList != null) {
            final AllProduct product = productList.get(position);
            holder.productNameTv.setText(product.getTitle());
            holder.productOriginalPriceTv.setText(context.getString(R.string.symbol_of_tk) + product.getPrice());
            // The shown sale price is price minus the flat off amount: a price of 500 with off 100
            // shows the tk symbol followed by 400.
            holder.productDiscountPrice.setText(context.getString(R.string.symbol_of_tk) + (product.getPrice() - product.getOff()));
            // price - (price - off) reduces to off, so this is off divided by price in float,
            // times 100, rounded to the nearest int. Off 100 of 500 gives 20, and off 33 of 200
            // gives 16.5, which rounds to 17. A zero price makes the float division yield NaN or
            // Infinity rather than throw.
            int off = Math.round(((Float.parseFloat(String.valueOf(product.getPrice() - (product.getPrice() - product.getOff()))) / Float.parseFloat(String.valueOf(product.getPrice())))) * 100);
            holder.discountTv.setText(off+"%");

            // Picasso loads the URL asynchronously into the image view and shows the placeholder
            // until the image arrives.
            Picasso.get()
                    .load(product.getImgUrl())
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium))
                    .into(holder.itemProductIv);

            holder.addTv.setOnClickListener(view -> onSliderMultipleProductClickListener.onAllSliderMultipleProductAddToCartClick(product));
            // The position is read when the row is tapped, not when it is bound, so it is the
            // current adapter position. It can be RecyclerView.NO_POSITION while the row is being
            // removed.
            holder.mainContainer.setOnClickListener(view -> onSliderMultipleProductClickListener.onSliderMultipleProductClick(holder.getAdapterPosition(), product));
        }
    }

    @Override
    public int getItemCount() {
        return productList != null ? productList.size() : 0;
    }

    /**
     * Appends in place to the list object passed to the constructor, so the caller's list grows
     * too. RecyclerView shows the new rows only after the adapter is notified of the change.
     */
    public void setData(List<AllProduct> productList) {
        this.productList.addAll(productList);
    }

    /**
     * Caches the row's child views, found once by id when the row is inflated.
     */
    public static class SliderMultipleProductViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView itemProductIv;
        TextView productNameTv, productOriginalPriceTv, productDiscountPrice, addTv, discountTv;
        ConstraintLayout mainContainer;

        public SliderMultipleProductViewHolder(@NonNull View itemView) {
            super(itemView);

            mainContainer = itemView.findViewById(R.id.item_slider_multiple_product_container);
            itemProductIv = itemView.findViewById(R.id.item_slider_multiple_product_image_iv);
            productNameTv = itemView.findViewById(R.id.item_slider_multiple_product_name_tv);
            productOriginalPriceTv = itemView.findViewById(R.id.item_slider_multiple_product_original_price_tv);
            productDiscountPrice = itemView.findViewById(R.id.item_slider_multiple_product_discount_price_tv);
            addTv = itemView.findViewById(R.id.item_slider_multiple_product_add_item_tv);
            discountTv = itemView.findViewById(R.id.item_slider_multiple_product_discount_tv);
        }
    }

    /**
     * Implemented by the hosting screen. One callback is for a tap on the row and receives its
     * current position; the other is for the add control.
     */
    public interface OnSliderMultipleProductClickListener {
        void onSliderMultipleProductClick(int position, AllProduct product);
        void onAllSliderMultipleProductAddToCartClick(AllProduct product);
    }
}
