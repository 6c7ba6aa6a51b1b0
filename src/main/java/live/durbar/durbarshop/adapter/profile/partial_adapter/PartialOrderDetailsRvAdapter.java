/*
 * Renders each product of a partial-payment order as an invoice row showing its 1-based position,
 * image, title, unit price, quantity and line total. onCreateViewHolder inflates the row layout,
 * and the view holder looks up its subviews once. onBindViewHolder then fills those subviews from
 * the list entry at the given position. The context and list passed to the constructor are kept as
 * references and read on every bind and count.
 */
package live.durbar.durbarshop.adapter.profile.partial_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order.PartialOrderProduct;
import live.durbar.durbarshop.service.utils.Constants;

public class PartialOrderDetailsRvAdapter extends RecyclerView.Adapter<PartialOrderDetailsRvAdapter.PartialOrderDetailsViewHolder> {
    private Context context;
    private List<PartialOrderProduct> orderedProductList;
    private LayoutInflater layoutInflater;

    // Constructor
    public PartialOrderDetailsRvAdapter(Context context, List<PartialOrderProduct> orderedProductList) {
        this.context = context;
        this.orderedProductList = orderedProductList;
        // The inflater is built once from the context and reused for every row this adapter
        // creates.
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PartialOrderDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = layoutInflater.inflate(R.layout.item_order_details_product_rv, parent, false);
        return new PartialOrderDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PartialOrderDetailsViewHolder holder, int position) {
        PartialOrderProduct partialPaidProduct = orderedProductList.get(position);
        // The counter is 1-based, so position 0 shows "1" and position 4 shows "5".
        holder.itemCountTv.setText(String.valueOf(position + 1));

        // With a null image path no load is started; otherwise Constants.getImageURL turns the
        // path into the URL that Picasso loads into the rounded image view.
        if (partialPaidProduct.getImage() != null) {
            Picasso.get().load(Constants.getImageURL(partialPaidProduct.getImage())).into(holder.productIv);
        }

        if (partialPaidProduct.getTitle() != null) {
            holder.productNameTv.setText(String.valueOf(partialPaidProduct.getTitle()));
        }

        // Holds the line total. It stays 0 when the chosen unit price or the quantity is null, and
        // the total field still shows the currency symbol followed by 0.
        int price = 0;

        // The discount flag decides which single unit price is both displayed and multiplied; the
        // other price is ignored for this row.
        if (partialPaidProduct.getIsDiscounted()) {
            if (partialPaidProduct.getDiscountedPrice() != null) {
                // Both values go through intValue before multiplying, so the total is an int. For
                // example, a discounted price of 150 with quantity 3 gives 450.
                price = partialPaidProduct.getQty() != null ? partialPaidProduct.getDiscountedPrice().intValue() * partialPaidProduct.getQty().intValue() : 0;
                // The unit price text is the currency symbol concatenated with the price object's
                // own string form, not the int used for the total.
                holder.productDiscountedPriceTv.setText(String.valueOf(context.getResources().getString(R.string.symbol_of_tk) + partialPaidProduct.getDiscountedPrice()));
            }
        } else {
            if (partialPaidProduct.getPrice() != null) {
                price = partialPaidProduct.getQty() != null ? partialPaidProduct.getPrice().intValue() * partialPaidProduct.getQty().intValue() : 0;
                holder.productDiscountedPriceTv.setText(String.valueOf(context.getResources().getString(R.string.symbol_of_tk) + partialPaidProduct.getPrice()));
            }
        }

        if (partialPaidProduct.getQty() != null) {
            holder.productQuantityTv.setText(String.valueOf(partialPaidProduct.getQty()));
        }

        // The total field is set on every bind, unlike the fields above that are written only when
        // their value is non-null.
        holder.productTotalPriceTv.setText(String.valueOf(context.getResources().getString(R.string.symbol_of_tk) + String.valueOf(price)));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return orderedProductList != null ? orderedProductList.size() : 0;
    }

    // View Holder
    public static class PartialOrderDetailsViewHolder extends RecyclerView.ViewHolder {
        /* Invoice Product Count, Image, Title, Price Details View */
        TextView itemCountTv, productNameTv, paymentMethodTv, productDiscountedPriceTv, productQuantityTv, productTotalPriceTv;
        RoundedImageView productIv;
        ConstraintLayout paymentMethodContainer, productQuantityContainer, discountedPriceContainer, totalPriceContainer;

        /**
         * Each subview is found once per inflated row, so binding only writes values into cached
         * references.
         */
        public PartialOrderDetailsViewHolder(View itemView) {
            super(itemView);

            itemCountTv = itemView.findViewById(R.id.item_invoice_product_count_tv);
            productIv = itemView.findViewById(R.id.item_invoice_product_image_iv);
            productNameTv = itemView.findViewById(R.id.item_invoice_product_title_tv);
            paymentMethodTv = itemView.findViewById(R.id.item_invoice_payment_method_tv);
            productDiscountedPriceTv = itemView.findViewById(R.id.item_invoice_product_discounted_price_tv);
            productQuantityTv = itemView.findViewById(R.id.item_invoice_product_quantity_tv);
            productTotalPriceTv = itemView.findViewById(R.id.item_invoice_product_total_price_tv);
            paymentMethodContainer = itemView.findViewById(R.id.item_invoice_payment_method_container);
            productQuantityContainer = itemView.findViewById(R.id.item_invoice_product_quantity_container);
            discountedPriceContainer = itemView.findViewById(R.id.item_invoice_product_discounted_price_container);
            totalPriceContainer = itemView.findViewById(R.id.item_invoice_product_total_price_container);

        }
    }
}
