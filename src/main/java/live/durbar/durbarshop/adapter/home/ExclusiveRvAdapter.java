/*
 * Shows exclusive products on the home screen as cards with name, image, price and a discount
 * badge. Each bind formats prices with the taka symbol resource and digit grouping. For discounted
 * items it derives the badge percent from the original and discounted prices. Card and add clicks
 * go to OnExclusiveItemClickListener together with the dx and dy last stored by
 * setExclusiveProductScrollPositions. setData appends more products to the backing list.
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
import live.durbar.durbarshop.service.model.home.exclusive_product.ExclusiveProduct;

public class ExclusiveRvAdapter extends RecyclerView.Adapter<ExclusiveRvAdapter.ExclusiveViewHolder> {

    public static String TAG = "ExclusiveRvAdapter";
    private Context context;
    private List<ExclusiveProduct> exclusiveProductList;
    private LayoutInflater layoutInflater;
    private OnExclusiveItemClickListener onExclusiveItemClickListener;
    /**
     * Offsets start at 0, change only through setExclusiveProductScrollPositions, and are passed
     * with every click.
     */
    private int exclusiveDx = 0, exclusiveDy = 0;
    public ExclusiveRvAdapter(Context context, List<ExclusiveProduct> exclusiveProductList, OnExclusiveItemClickListener onExclusiveItemClickListener)
    {
        this.context = context;
        this.exclusiveProductList = exclusiveProductList;
        this.onExclusiveItemClickListener = onExclusiveItemClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ExclusiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View exclusiveProductView = layoutInflater.inflate(R.layout.item_home_product_rv, parent, false);
        return new ExclusiveViewHolder(exclusiveProductView);
    }

    @Override
    public void onBindViewHolder(ExclusiveViewHolder holder, int position) {

        ExclusiveProduct  exclusiveProduct = exclusiveProductList.get(position);

        // A null entry sets no views and no listeners.
        if (exclusiveProduct != null) {

            if(exclusiveProduct.getTitle() != null) {
                // Visibility is set in both branches because rows are recycled.
                holder.productNameTv.setVisibility(View.VISIBLE);
                holder.productNameTv.setText(exclusiveProduct.getTitle());
            }
            else {
                holder.productNameTv.setVisibility(View.GONE);
            }

            if(exclusiveProduct.getPrice() != null){
                // "%,d" groups digits by the default locale, e.g. 12500 becomes "12,500" after the
                // symbol; the price must be an integer type for %d.
                holder.productOriginalPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", exclusiveProduct.getPrice()));
            }

            // When discounted, the discounted price fills the main price view and the original
            // price and badge are shown. Otherwise the plain price fills the main view and both
            // are hidden.
            if(exclusiveProduct.getIsDiscounted())
            {
                holder.discountTv.setVisibility(View.VISIBLE);
                holder.productOriginalPriceTv.setVisibility(View.VISIBLE);
                holder.productDiscountPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", exclusiveProduct.getDiscountedPrice()));
                // The difference is taken in integer arithmetic and then turned into a float
                // through its string form.
                float discountPrice = Float.parseFloat(String.valueOf(exclusiveProduct.getPrice()-exclusiveProduct.getDiscountedPrice()));
                float originalPrice = Float.parseFloat(String.valueOf(exclusiveProduct.getPrice()));
                // Percent off of the original, rounded to nearest; e.g. price 1000 and discounted
                // 750 gives 250/1000*100 = 25, "25%"; price 999 and discounted 666 gives 33.33,
                // "33%".
                int discount = Math.round(discountPrice/originalPrice*100);
                holder.discountTv.setText(discount+"%");
            }
            else
            {
                holder.discountTv.setVisibility(View.GONE);
                holder.productOriginalPriceTv.setVisibility(View.GONE);
                holder.productDiscountPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", exclusiveProduct.getPrice()));
            }


            if(exclusiveProduct.getImgUrl() != null) {
                // With a URL the view is shown and loaded with a placeholder; without one the view
                // is hidden.
                holder.itemProductIv.setVisibility(View.VISIBLE);
                Picasso.get().load(exclusiveProduct.getImgUrl()).placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium))).into(holder.itemProductIv);
            }
            else {
                holder.itemProductIv.setVisibility(View.GONE);
            }

            holder.addTv.setOnClickListener(view -> {
                // The item is looked up by getAdapterPosition at click time, so it is whatever
                // product sits in that row when tapped.
                onExclusiveItemClickListener.onExclusiveProductAddToCartClick(exclusiveProductList.get(holder.getAdapterPosition()), exclusiveDx, exclusiveDy);
            });

            holder.mainContainer.setOnClickListener(view ->
            {
                // The position is read at click time, but the slug comes from the product captured
                // at bind.
                onExclusiveItemClickListener.onExclusiveProductItemClick(holder.getAdapterPosition(), exclusiveProduct.getSlug(), exclusiveDx, exclusiveDy);
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return exclusiveProductList != null ? exclusiveProductList.size() : 0;
    }

    /**
     * Finds each card view once per holder.
     */
    public static class ExclusiveViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView itemProductIv;
        OnExclusiveItemClickListener onExclusiveItemClickListener;
        TextView productNameTv, productOriginalPriceTv, addTv, productDiscountPriceTv, discountTv;
        ConstraintLayout mainContainer;

        public ExclusiveViewHolder(@NonNull View itemView) {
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

    public void setData(List<ExclusiveProduct> exclusiveProductList) {
        // Appends to the list given to the constructor, which must be non-null and mutable; no
        // notify method is called here, so new rows appear only after the RecyclerView is
        // notified.
        this.exclusiveProductList.addAll(exclusiveProductList);
    }

    /**
     * Only stores the values for later clicks; nothing is rebound.
     */
    public void setExclusiveProductScrollPositions(int exclusiveProductDx, int exclusiveProductDy) {
        exclusiveDx = exclusiveProductDx;
        exclusiveDy = exclusiveProductDy;
    }

    /**
     * Each callback also gets the dx and dy stored when the click happened.
     */
    public interface OnExclusiveItemClickListener {
        void onExclusiveProductItemClick(int position, String slug, int dx, int dy);
        void onExclusiveProductAddToCartClick(ExclusiveProduct exclusiveProduct, int dx, int dy);
    }
}
