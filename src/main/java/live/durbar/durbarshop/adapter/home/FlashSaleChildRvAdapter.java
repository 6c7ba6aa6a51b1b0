/*
 * Binds flash-sale products into item_home_product_rv cards for one horizontal row. Each card
 * shows the name, the old and sale prices with grouped digits, a rounded discount percentage and
 * the first image from a JSON array of paths. Both the add button and the card body report to a
 * single OnFlashSaleChildItemClickListener. With each click they pass a sale title and two scroll
 * values that the adapter only learns through setFlashSaleScrollPositions. Until that is called,
 * clicks carry null, 0 and 0. Rows are read from the list reference handed to the constructor.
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

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSaleProduct;
import live.durbar.durbarshop.service.utils.Constants;

public class FlashSaleChildRvAdapter extends RecyclerView.Adapter<FlashSaleChildRvAdapter.FlashSaleViewHolder> {
    public static String TAG = "FlashSaleChildRvAdapter";

    private Context context;
    private List<FlashSaleProduct> flashSaleProductList;
    /**
     * Shared with every view holder created here; both click paths in onBindViewHolder call into
     * it.
     */
    private final OnFlashSaleChildItemClickListener onFlashSaleChildItemClickListener;
    private LayoutInflater layoutInflater;
    /**
     * Assigned only in setFlashSaleScrollPositions, so it is null for any click before that call.
     */
    private String flashSaleTitle;

    /**
     * Both start at 0 and are sent as they are with every click; only setFlashSaleScrollPositions
     * changes them.
     */
    private int flashSaleDx = 0;
    private int flashSaleDy = 0;

    public FlashSaleChildRvAdapter(Context context, List<FlashSaleProduct> flashSaleProductList, OnFlashSaleChildItemClickListener onFlashSaleChildItemClickListener) {
        this.context = context;
        this.flashSaleProductList = flashSaleProductList;
        this.onFlashSaleChildItemClickListener = onFlashSaleChildItemClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FlashSaleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_home_product_rv, parent, false);
        return new FlashSaleViewHolder(view, onFlashSaleChildItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FlashSaleViewHolder holder, final int position) {

        FlashSaleProduct product = flashSaleProductList.get(position);

        String productName = product.getTitle();
        // The old price fills the original-price view and the front sale price fills the
        // discounted-price view.
        int price = product.getOldPrice();
        int discountPrice = product.getFrontSalePrice();

        // %,d groups digits under the default locale, e.g. 12500 becomes 12,500 in an English
        // locale, placed after the R.string.symbol_of_tk text.
        String productOriginalPrice = context.getString(R.string.symbol_of_tk) + String.format("%,d", price);
        String productDiscountPrice = context.getString(R.string.symbol_of_tk) + String.format("%,d", discountPrice);

        // A missing title shows "No title", so a recycled card never keeps the previous product's
        // name.
        if (productName != null)
            holder.productNameTv.setText(product.getTitle());
        else
            holder.productNameTv.setText("No title");

        holder.productOriginalPriceTv.setText(productOriginalPrice);
        holder.productDiscountPrice.setText(productDiscountPrice);

        // Holds the amount saved, old minus sale price. Dividing it by price as a float gives the
        // fraction: old 1000 and sale 750 give 250 / 1000.0 = 0.25, rounded from 25.0 to 25 and
        // followed by the percentage symbol string. Old and sale both 0 give NaN, which Math.round
        // turns into 0.
        int discountPercentage = price - discountPrice;
        float discountPercentageF = discountPercentage / Float.parseFloat(String.valueOf(price));
        String productDiscountString = Math.round(discountPercentageF * 100) + context.getString(R.string.symbol_of_percentage);
        holder.discountTv.setText(productDiscountString);

        if (product.getImgUrl() != null) {

            // imgUrl holds a JSON array of image paths and only the first is shown, joined to
            // BASE_IMAGE_URL with "/". An empty array loads no image and shows the placeholder.
            JsonArray productImgArray = JsonParser.parseString(product.getImgUrl()).getAsJsonArray();
            // An empty array leaves the URL null rather than calling get(0), which would throw.
            String firstProductImgUrl = productImgArray.size() > 0
                    ? Constants.BASE_IMAGE_URL + "/" + productImgArray.get(0).getAsString()
                    : null;

            // Objects.requireNonNull throws a NullPointerException if ContextCompat.getDrawable
            // returns null for the placeholder resource.
            Picasso.get()
                    .load(firstProductImgUrl)
                    .placeholder((Drawable) Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium)))
                    .into(holder.itemProductIv);
        }

        // The add button looks up the product at click time through getAdapterPosition. The card
        // click sends that same click-time position, plus the slug from the product captured at
        // bind. Both read the title and scroll fields when clicked, so a later
        // setFlashSaleScrollPositions call is reflected.
        holder.addTv.setOnClickListener(view -> onFlashSaleChildItemClickListener.onFlashSaleAddToCartClick(
                flashSaleProductList.get(holder.getAdapterPosition()),
                flashSaleTitle, flashSaleDx, flashSaleDy
        ));

        // Click to see single product details
        holder.mainContainer.setOnClickListener(view -> onFlashSaleChildItemClickListener.onFlashSaleChildItemClick(
                holder.getAdapterPosition(),
                product.getFlashSaleSlugable().getKey(),
                flashSaleTitle, flashSaleDx, flashSaleDy
        ));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows no cards.
        if (flashSaleProductList != null) {
            return flashSaleProductList.size();
        }
        return 0;
    }

    /**
     * FlashSaleParentRvAdapter implements this and forwards both calls to its own listener.
     */
    public interface OnFlashSaleChildItemClickListener {
        void onFlashSaleChildItemClick(int position,
                                       String slug,
                                       String flashSaleTitle,
                                       int flashSaleDx,
                                       int flashSaleDy);

        void onFlashSaleAddToCartClick(FlashSaleProduct flashSaleProduct,
                                       String flashSaleTitle,
                                       int flashSaleDx,
                                       int flashSaleDy);
    }

    /**
     * Looks up the card's views once per inflated layout so each bind reuses them without calling
     * findViewById again.
     */
    public static class FlashSaleViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView itemProductIv;
        TextView productNameTv;
        TextView productOriginalPriceTv;
        TextView productDiscountPrice;
        TextView addTv;
        TextView discountTv;
        ConstraintLayout mainContainer;

        OnFlashSaleChildItemClickListener onFlashSaleChildItemClickListener;

        public FlashSaleViewHolder(@NonNull View itemView, OnFlashSaleChildItemClickListener onFlashSaleChildItemClickListener) {
            super(itemView);
            this.onFlashSaleChildItemClickListener = onFlashSaleChildItemClickListener;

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
     * RecyclerView's onScrolled reports dx and dy as the change since its previous callback. The
     * values stored here are therefore the last scroll step, not a total offset.
     */
    public void setFlashSaleScrollPositions(String flashSaleTitle, int flashSaleDx, int flashSaleDy) {
        this.flashSaleTitle = flashSaleTitle;
        this.flashSaleDx = flashSaleDx;
        this.flashSaleDy = flashSaleDy;
    }
}
