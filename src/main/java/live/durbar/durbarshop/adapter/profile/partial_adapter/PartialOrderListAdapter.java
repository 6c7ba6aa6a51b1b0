/*
 * Lists a user's partial-payment orders, one row each with order number, purchase date, price,
 * optional remaining amount and a colour-coded status. A "show details" view in each row passes
 * that row's order to the listener supplied at construction. setData appends to the same list
 * object the adapter reads from. It does not notify the adapter, so new rows appear only once a
 * notify call is made elsewhere.
 */
package live.durbar.durbarshop.adapter.profile.partial_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.profile.orders.order_list.partial_order.PartialOrder;
import live.durbar.durbarshop.service.utils.Constants;

public class PartialOrderListAdapter extends RecyclerView.Adapter<PartialOrderListAdapter.PartialListViewHolder> {
    private Context context;
    private List<PartialOrder> partialOrderList;
    private LayoutInflater layoutInflater;
    private OnPartialOrderDetailsClickListener onPartialOrderDetailsClickListener;

    // Constructor
    public PartialOrderListAdapter(Context context, List<PartialOrder> partialOrderList, OnPartialOrderDetailsClickListener onPartialOrderDetailsClickListener) {
        this.context = context;
        this.partialOrderList = partialOrderList;
        this.onPartialOrderDetailsClickListener = onPartialOrderDetailsClickListener;
        // The inflater is created once from the context and reused for every row.
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PartialListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the row itself.
        View view = layoutInflater.inflate(R.layout.item_partial_order_list_rv, parent, false);
        return new PartialListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PartialListViewHolder holder, int position) {
        PartialOrder partialOrder = partialOrderList.get(position);

        // Remaining Amount of the partial order
        if (partialOrder.getRemainingAmount() != null) {
            // Visibility is set in both branches because a reused holder may still carry the state
            // left by the order it showed before.
            holder.remainingAmountContainer.setVisibility(View.VISIBLE);
            holder.remainingAmountTv.setText(String.valueOf(partialOrder.getRemainingAmount()));
        } else {
            holder.remainingAmountContainer.setVisibility(View.GONE);
        }

        // Partial order number
        if (partialOrder.getOrderNo() != null) {
            holder.orderIdTv.setText(String.valueOf(partialOrder.getOrderNo()));
        }

        // Date of the order
        if (partialOrder.getPurchaseDate() != null) {
            // The raw purchase date is passed through Constants.getParsedDate, and the result is
            // what the row shows.
            holder.orderDateTv.setText(String.valueOf(Constants.getParsedDate(partialOrder.getPurchaseDate())));
        }

        // Total price of products in the order
        if (partialOrder.getPrice() != null) {
            holder.orderTotalPayableTv.setText(String.valueOf(partialOrder.getPrice()));
        }

        // Status of the ordered product(partial order)
        if (partialOrder.getStatus() != null) {
            // Skyblue is the default, and the checks below override it. A status that matches none
            // of the resource strings, such as an unknown value from the server, keeps skyblue.
            holder.orderStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_skyblue));
            // Statuses are compared by exact equals against string resources, so a status matches
            // only when its text equals that resource's text for the active locale.
            if (partialOrder.getStatus().equals(context.getResources().getString(R.string.order_status_pending))) {
                holder.orderStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_blue));
            }

            if (partialOrder.getStatus().equals(context.getResources().getString(R.string.order_status_canceled))) {
                holder.orderStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_red));
            }

            // Delivered and completed share green. For example, a status equal to the completed
            // string first gets skyblue, then green here.
            if (partialOrder.getStatus().equals(context.getResources().getString(R.string.order_status_delivered)) || partialOrder.getStatus().equals(context.getResources().getString(R.string.order_status_completed))) {
                holder.orderStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_green));
            }
            holder.orderStatusTv.setText(String.valueOf(partialOrder.getStatus()));

        }

        // A new click listener is attached on each bind and replaces the previous one on this
        // view. It captures this bind's order, so a click reports the order currently shown in the
        // row.
        holder.orderShowDetailsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it expects a non-null listener
                // from the constructor.
                onPartialOrderDetailsClickListener.onPartialOrderDetailsClick(partialOrder);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return partialOrderList != null ? partialOrderList.size() : 0;
    }

    // Listener for showing the details of a partial order
    public interface OnPartialOrderDetailsClickListener {
        /**
         * Receives the PartialOrder object bound to the row whose details view was tapped.
         */
        void onPartialOrderDetailsClick(PartialOrder order);
    }

    // View Holder
    public static class PartialListViewHolder extends RecyclerView.ViewHolder {
        /* Show partial payment list */
        TextView orderIdTv, orderDateTv, orderTotalPayableTv, orderStatusTv, orderShowDetailsTv, remainingAmountTv;
        LinearLayout remainingAmountContainer;

        /**
         * Subviews are looked up once per inflated row and reused on every later bind.
         */
        public PartialListViewHolder(View itemView) {
            super(itemView);

            orderIdTv = itemView.findViewById(R.id.item_partial_payment_orders_order_id_tv);
            orderDateTv = itemView.findViewById(R.id.item_partial_payment_orders_order_date);
            orderTotalPayableTv = itemView.findViewById(R.id.item_partial_payment_orders_payable_total_tv);
            orderStatusTv = itemView.findViewById(R.id.item_partial_payment_orders_order_status_tv);
            orderShowDetailsTv = itemView.findViewById(R.id.item_partial_payment_orders_show_details_tv);
            remainingAmountTv = itemView.findViewById(R.id.item_partial_payment_orders_remaining_amount_tv);
            remainingAmountContainer = itemView.findViewById(R.id.item_partial_payment_orders_remaining_amount_container);

        }
    }

    // Appends more partial orders to the list
    public void setData(List<PartialOrder> partialOrderList) {
        // Mutates the list handed to the constructor, so the caller's list grows as well. It needs
        // that list to be non-null. The argument's entries are appended after the existing ones,
        // and nothing is replaced or de-duplicated.
        this.partialOrderList.addAll(partialOrderList);
    }

}
