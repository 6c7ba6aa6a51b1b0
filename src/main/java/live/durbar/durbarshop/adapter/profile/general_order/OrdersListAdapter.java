/*
 * Shows orders as summary rows with the order number, the parsed purchase date, the payable price
 * and a coloured status label. A tap on a row's details text is passed to the listener supplied at
 * construction. Each bind restores the status label's background captured when the holder was
 * built, and only then applies the status colours. setData appends further orders into the same
 * list the adapter reads from.
 */
package live.durbar.durbarshop.adapter.profile.general_order;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.profile.orders.order_list.general_order.Order;
import live.durbar.durbarshop.service.utils.Constants;

public class OrdersListAdapter extends RecyclerView.Adapter<OrdersListAdapter.ViewHolder> {

    public static String TAG = OrdersListAdapter.class.getSimpleName();
    /**
     * Held by reference: setData appends into it, and getItemCount treats null as an empty list.
     */
    private List<Order> orderList;
    private LayoutInflater layoutInflater;
    private Context context;
    private OnOrderListClickListener onOrderListClickListener;

    public OrdersListAdapter(Context context, List<Order> orderList,
                             OnOrderListClickListener onOrderListClickListener) {

        this.context = context;
        this.orderList = orderList;
        this.onOrderListClickListener = onOrderListClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_partial_order_list_rv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Declared final so the anonymous click listener below can capture it, which means each
        // click reports the order bound at that time.
        final Order order = orderList.get(position);

        if (order.getOrderNo() != null) {
            holder.orderIdTv.setText(String.valueOf(orderList.get(position).getOrderNo()));
        }

        if (order.getPurchaseDate() != null) {
            // The raw purchase date goes through Constants.getParsedDate before display, and is
            // shown only when present.
            holder.orderDateTv.setText(String.valueOf(Constants.getParsedDate(order.getPurchaseDate())));
        }

        if (order.getPrice() != null) {
            // The price is shown as a bare number, without the currency symbol that the order
            // details rows put in front.
            holder.orderTotalPayableTv.setText(String.valueOf(order.getPrice()));
        }

        // These are the same independent status checks as in the order details rows. A status
        // matching none of the four resource strings keeps the layout's default background.
        holder.orderStatusTv.setBackground(holder.defaultStatusBackground);
        if (order.getStatus() != null) {
            if (order.getStatus()
                    .equals(context.getResources().getString(R.string.order_status_pending))) {
                holder.orderStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_blue));
            }
            if (order.getStatus()
                    .equals(context.getResources().getString(R.string.order_status_canceled))) {
                holder.orderStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_red));
            }
            if (order.getStatus()
                    .equals(context.getResources().getString(R.string.order_status_delivered))
                    || order.getStatus()
                    .equals(context.getResources().getString(R.string.order_status_completed))) {
                holder.orderStatusTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_gradient_green));
            }
            holder.orderStatusTv.setText(String.valueOf(order.getStatus()));
        }

        holder.orderShowDetailsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the details text is clickable; no listener is set on the rest of the row
                // here.
                onOrderListClickListener.onOrderViewButtonClick(order);
            }
        });

    }


    @Override
    public int getItemCount() {
        return orderList != null ? orderList.size() : 0;
    }

    /**
     * Appends to the stored list, which is the same object the constructor received, so the
     * caller's list grows too. Later counts and binds then see the added orders.
     */
    public void setData(List<Order> list) {
        this.orderList.addAll(list);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView orderIdTv, orderDateTv, orderTotalPayableTv,
                orderStatusTv, orderShowDetailsTv;
        /**
         * Holds the status label's background from the inflated layout so that every bind can put
         * it back before colouring.
         */
        Drawable defaultStatusBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            orderIdTv = itemView.findViewById(R.id.item_partial_payment_orders_order_id_tv);
            orderDateTv = itemView.findViewById(R.id.item_partial_payment_orders_order_date);
            orderTotalPayableTv = itemView.findViewById(R.id.item_partial_payment_orders_payable_total_tv);
            orderStatusTv = itemView.findViewById(R.id.item_partial_payment_orders_order_status_tv);
            // Captured right after lookup, before any bind has replaced the background, so it is
            // the drawable the layout itself set.
            defaultStatusBackground = orderStatusTv.getBackground();
            orderShowDetailsTv = itemView.findViewById(R.id.item_partial_payment_orders_show_details_tv);

        }
    }

    public interface OnOrderListClickListener {
        void onOrderViewButtonClick(Order order);
    }
}
