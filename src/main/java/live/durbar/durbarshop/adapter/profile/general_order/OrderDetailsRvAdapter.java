/*
 * Lists the products of one order as invoice rows in a RecyclerView. Each bind numbers the row
 * from one and colours the status label by comparing the product's status with the status resource
 * strings. It then writes the store, image, title and unit price, and multiplies the unit price by
 * the quantity to get the row total. Whether the row is struck through is decided separately, by
 * the literal status "canceled". The strike flag is set or cleared on every bind so that reused
 * rows don't keep it. The adapter takes no click listener, so its rows only display data.
 */
package live.durbar.durbarshop.adapter.profile.general_order;

import android.content.Context;
import android.graphics.Paint;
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
import live.durbar.durbarshop.service.model.profile.orders.order_details.general_order.OrderedProduct;
import live.durbar.durbarshop.service.utils.Constants;

public class OrderDetailsRvAdapter extends RecyclerView.Adapter<OrderDetailsRvAdapter.OrderedProductViewHolder> {

    private List<OrderedProduct> orderedProductList;
    private LayoutInflater layoutInflater;
    /**
     * Kept for string and drawable lookups on every bind, since status matching, the colour
     * backgrounds and the currency symbol all come from resources.
     */
    private Context context;

    public OrderDetailsRvAdapter(Context context, List<OrderedProduct> orderedProductList) {
        this.context = context;
        this.orderedProductList = orderedProductList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public OrderedProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_order_details_product_rv, parent, false);
        return new OrderedProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderedProductViewHolder holder, int position) {

        OrderedProduct orderedProduct = orderedProductList.get(position);
        // Rows are numbered from one, so position 0 shows "1" and position 4 shows "5".
        holder.itemCountTv.setText(String.valueOf(position+1));

        // A null status leaves both the label text and its background untouched. The three checks
        // are separate ifs rather than else-ifs: pending gets blue, canceled gets red, and
        // delivered and completed share green.
        if (orderedProduct.getProductOrderStatus() != null) {
            if (orderedProduct.getProductOrderStatus()
                    .equals(context.getResources().getString(R.string.order_status_pending))) {
                holder.productOrderStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_blue));
            }
            if (orderedProduct.getProductOrderStatus()
                    .equals(context.getResources().getString(R.string.order_status_canceled))) {
                holder.productOrderStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_red));
            }
            if (orderedProduct.getProductOrderStatus()
                    .equals(context.getResources().getString(R.string.order_status_delivered))
                    || orderedProduct.getProductOrderStatus()
                    .equals(context.getResources().getString(R.string.order_status_completed))) {
                holder.productOrderStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_green));
            }
            // The text is set whichever colour matched, so a status that matches none of the
            // strings is still shown, over whatever background the view already has.
            holder.productOrderStatusTv.setText(orderedProduct.getProductOrderStatus());
        }

        holder.storeNameTv.setText(orderedProduct.getSoldBy());

        if (orderedProduct.getImage() != null) {
            // Loaded only when an image path exists, and no placeholder is set for this image.
            Picasso.get().load(Constants.getImageURL(orderedProduct.getImage())).into(holder.productIv);
        }

        if (orderedProduct.getTitle() != null) {
            holder.productNameTv.setText(String.valueOf(context.getResources().getString(R.string.symbol_of_tk) + orderedProduct.getTitle()));
        }

        // Starts at zero and stays zero when the chosen price field is null, so the total label
        // then shows the currency symbol followed by 0.
        int totalProductPrice = 0;
        // The discount flag picks which price is both shown and multiplied. A discounted product
        // at 120 with quantity 3 gives 360, and its regular price is ignored. The view named for
        // the discounted price shows whichever unit price was chosen.
        if (orderedProduct.getDiscounted()) {
            if (orderedProduct.getDiscountedPrice() != null) {
                totalProductPrice = orderedProduct.getDiscountedPrice() * orderedProduct.getQty();
                holder.productDiscountedPriceTv
                        .setText(String.valueOf(context.getResources().getString(R.string.symbol_of_tk) + orderedProduct.getDiscountedPrice()));
            }
        } else {
            if (orderedProduct.getPrice() != null) {
                totalProductPrice = orderedProduct.getPrice() * orderedProduct.getQty();
                holder.productDiscountedPriceTv
                        .setText(String.valueOf(context.getResources().getString(R.string.symbol_of_tk) + orderedProduct.getPrice()));
            }
        }

        // The quantity text is written only when the value is present.
        if (orderedProduct.getQty() != null) {
            holder.productQuantityTv.setText(String.valueOf(orderedProduct.getQty()));
        }

        // The total label is the symbol resource string joined to the computed integer, for
        // example the symbol followed by 360.
        holder.productTotalPriceTv
                .setText(String.valueOf(context.getResources().getString(R.string.symbol_of_tk) + String.valueOf(totalProductPrice)));


        // ----> canceled product check portion
        if ("canceled".equals(orderedProduct.getProductOrderStatus())) {

            // The flag is ORed into each view's existing paint flags so that any other flags
            // already on the view stay set. The three caption views are struck through along with
            // the values.
            holder.productNameTv.setPaintFlags(holder.productNameTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.productTotalPriceTv.setPaintFlags(holder.productTotalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.productDiscountedPriceTv.setPaintFlags(holder.productDiscountedPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.productQuantityTv.setPaintFlags(holder.productQuantityTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.quantityTitleTv.setPaintFlags(holder.quantityTitleTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.priceTitleTv.setPaintFlags(holder.priceTitleTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.totalPriceTitleTv.setPaintFlags(holder.totalPriceTitleTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Clearing with AND-NOT is needed because holders are reused. Without it, a row that
            // last showed a canceled product would keep its strikethrough when bound to a product
            // that is not canceled.
            holder.productNameTv.setPaintFlags(holder.productNameTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.productTotalPriceTv.setPaintFlags(holder.productTotalPriceTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.productDiscountedPriceTv.setPaintFlags(holder.productDiscountedPriceTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.productQuantityTv.setPaintFlags(holder.productQuantityTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.quantityTitleTv.setPaintFlags(holder.quantityTitleTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.priceTitleTv.setPaintFlags(holder.priceTitleTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.totalPriceTitleTv.setPaintFlags(holder.totalPriceTitleTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

    }

    @Override
    public int getItemCount() {
        return orderedProductList != null ? orderedProductList.size() : 0;
    }



    /**
     * Resolves every view of the invoice row once, when the row is inflated, so binds only write
     * into these references. The quantity and price captions come from the ids textView23 and
     * textView24.
     */
    public static class OrderedProductViewHolder extends RecyclerView.ViewHolder {

        TextView itemCountTv, productNameTv, paymentMethodTv,
                productDiscountedPriceTv, productQuantityTv, productTotalPriceTv,
                storeNameTv, productOrderStatusTv, quantityTitleTv, priceTitleTv,
                totalPriceTitleTv;
        RoundedImageView productIv;
        ConstraintLayout paymentMethodContainer, productQuantityContainer,
                discountedPriceContainer, totalPriceContainer;

        public OrderedProductViewHolder(@NonNull View itemView) {
            super(itemView);

            itemCountTv = itemView.findViewById(R.id.item_invoice_product_count_tv);
            productIv = itemView.findViewById(R.id.item_invoice_product_image_iv);
            productNameTv = itemView.findViewById(R.id.item_invoice_product_title_tv);
            paymentMethodTv = itemView.findViewById(R.id.item_invoice_payment_method_tv);
            productDiscountedPriceTv = itemView.findViewById(R.id.item_invoice_product_discounted_price_tv);
            productQuantityTv = itemView.findViewById(R.id.item_invoice_product_quantity_tv);
            productTotalPriceTv = itemView.findViewById(R.id.item_invoice_product_total_price_tv);
            storeNameTv = itemView.findViewById(R.id.item_invoice_product_store_tv);
            productOrderStatusTv = itemView.findViewById(R.id.item_invoice_product_order_status);
            quantityTitleTv = itemView.findViewById(R.id.textView23);
            priceTitleTv = itemView.findViewById(R.id.textView24);
            totalPriceTitleTv = itemView.findViewById(R.id.total_price_title_tv);

            paymentMethodContainer = itemView.findViewById(R.id.item_invoice_payment_method_container);
            productQuantityContainer = itemView.findViewById(R.id.item_invoice_product_quantity_container);
            discountedPriceContainer = itemView.findViewById(R.id.item_invoice_product_discounted_price_container);
            totalPriceContainer = itemView.findViewById(R.id.item_invoice_product_total_price_container);
        }
    }

}
