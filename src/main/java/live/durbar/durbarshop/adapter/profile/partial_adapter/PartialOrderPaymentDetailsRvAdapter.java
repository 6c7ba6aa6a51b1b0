/*
 * Shows the individual payments made against a partial order as numbered rows with charge ID,
 * status badge, paid amount, payment channel and date. Each field is shown only when its value is
 * non-null and hidden otherwise. A null list entry hides every field and leaves only the counter.
 * Status colouring follows the same rule as the order list: skyblue by default, then blue, red or
 * green when the status equals the pending, canceled, or delivered/completed string resource.
 */
package live.durbar.durbarshop.adapter.profile.partial_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order.PartialPaymentInfo;

public class PartialOrderPaymentDetailsRvAdapter extends RecyclerView.Adapter<PartialOrderPaymentDetailsRvAdapter.PartialOrderPaymentDetailsViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<PartialPaymentInfo> partialPaymentInfoList;

    // Constructor
    public PartialOrderPaymentDetailsRvAdapter(Context context, List<PartialPaymentInfo> partialPaymentInfoList) {
        this.context = context;
        this.partialPaymentInfoList = partialPaymentInfoList;
        // The inflater is created once and reused for every row.
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PartialOrderPaymentDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_partial_order_payment_details_rv, parent, false);
        return new PartialOrderPaymentDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PartialOrderPaymentDetailsViewHolder holder, int position) {
        // The entry may be null, and that case is handled below. The counter is still set first,
        // so a null entry still shows its 1-based number.
        PartialPaymentInfo partialPaymentInfo = partialPaymentInfoList.get(position);
        holder.counterTv.setText(String.valueOf(position + 1));

        if (partialPaymentInfo != null) {
            // Show charge ID
            if (partialPaymentInfo.getChargeId() != null) {
                holder.chargeIdTv.setText(partialPaymentInfo.getChargeId());
                // The container is made visible in the non-null branch because a reused holder may
                // have had it hidden by an earlier payment with no charge ID.
                holder.chargeIdContainer.setVisibility(View.VISIBLE);
            } else {
                holder.chargeIdContainer.setVisibility(View.GONE);
            }

            // Show payment status
            if (partialPaymentInfo.getStatus() != null) {
                // Skyblue is the fallback background, and the exact-match checks below override
                // it. For example, a status equal to the canceled string ends up red.
                holder.paymentStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_skyblue));
                if (partialPaymentInfo.getStatus().equals(context.getResources().getString(R.string.order_status_pending))) {
                    holder.paymentStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_blue));
                }

                if (partialPaymentInfo.getStatus().equals(context.getResources().getString(R.string.order_status_canceled))) {
                    holder.paymentStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_red));
                }

                // Delivered and completed both map to green.
                if (partialPaymentInfo.getStatus().equals(context.getResources().getString(R.string.order_status_delivered)) || partialPaymentInfo.getStatus().equals(context.getResources().getString(R.string.order_status_completed))) {
                    holder.paymentStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_green));
                }
                holder.paymentStatusTv.setText(partialPaymentInfo.getStatus());
                // The status view has no container of its own, so the TextView itself is shown or
                // hidden.
                holder.paymentStatusTv.setVisibility(View.VISIBLE);
            } else {
                holder.paymentStatusTv.setVisibility(View.GONE);
            }

            // Show paid amount
            if (partialPaymentInfo.getAmount() != null) {
                // The amount is shown exactly as returned, with no currency symbol added.
                holder.paidAmountTv.setText(partialPaymentInfo.getAmount());
                holder.paidAmountContainer.setVisibility(View.VISIBLE);
            } else {
                holder.paidAmountContainer.setVisibility(View.GONE);
            }

            // Show payment channel
            if (partialPaymentInfo.getPaymentChannel() != null) {
                holder.paymentChannelTv.setText(partialPaymentInfo.getPaymentChannel());
                holder.paymentChannelContainer.setVisibility(View.VISIBLE);
            } else {
                holder.paymentChannelContainer.setVisibility(View.GONE);
            }

            // Show paid date
            if (partialPaymentInfo.getCreatedAt() != null) {
                // The creation timestamp is displayed unformatted, unlike the order list, which
                // passes its date through a parser.
                holder.paymentOrderDateTv.setText(partialPaymentInfo.getCreatedAt());
                holder.paymentOrderDateContainer.setVisibility(View.VISIBLE);
            } else {
                holder.paymentOrderDateContainer.setVisibility(View.GONE);
            }
        } else {
            // For a null entry all five optional views are hidden, so no values from a previously
            // bound payment remain visible.
            holder.chargeIdContainer.setVisibility(View.GONE);
            holder.paymentStatusTv.setVisibility(View.GONE);
            holder.paidAmountContainer.setVisibility(View.GONE);
            holder.paymentChannelContainer.setVisibility(View.GONE);
            holder.paymentOrderDateContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return partialPaymentInfoList != null ? partialPaymentInfoList.size() : 0;
    }

    // View Holder
    public static class PartialOrderPaymentDetailsViewHolder extends RecyclerView.ViewHolder {
        // Partial Payment Item Count, Charge ID, Payment Status, Paid Amount, Payment Channel, Payment Date
        TextView counterTv, chargeIdTv, paymentStatusTv, paidAmountTv, paymentChannelTv, paymentOrderDateTv;
        ConstraintLayout chargeIdContainer, paidAmountContainer, paymentChannelContainer, paymentOrderDateContainer;

        /**
         * Each subview is found once per inflated row; binding then only toggles visibility and
         * text on these cached references.
         */
        public PartialOrderPaymentDetailsViewHolder(View itemView) {
            super(itemView);
            counterTv = itemView.findViewById(R.id.item_partial_payment_details_count_tv);
            chargeIdTv = itemView.findViewById(R.id.item_partial_payment_details_charge_id_tv);
            paymentStatusTv = itemView.findViewById(R.id.item_partial_payment_orders_details_payment_status_tv);
            paidAmountTv = itemView.findViewById(R.id.item_partial_payment_order_details_paid_amount_tv);
            paymentChannelTv = itemView.findViewById(R.id.item_partial_payment_order_details_payment_channel_tv);
            paymentOrderDateTv = itemView.findViewById(R.id.item_partial_payment_order_details_order_date_tv);
            chargeIdContainer = itemView.findViewById(R.id.item_partial_payment_details_charge_id_container);
            paidAmountContainer = itemView.findViewById(R.id.item_partial_payment_order_details_paid_amount_container);
            paymentChannelContainer = itemView.findViewById(R.id.item_partial_payment_order_details_payment_channel_container);
            paymentOrderDateContainer = itemView.findViewById(R.id.item_partial_payment_order_details_order_date_container);
        }
    }
}
