/*
 * Shows a checkout list of addresses, one text row each, with a divider between rows but not after
 * the last. Tapping a row's text hands that Address to OnCheckoutAddressClickListener.
 */
package live.durbar.durbarshop.adapter.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.user_addresses.Address;

public class CheckoutAddressRvAdapter extends RecyclerView.Adapter<CheckoutAddressRvAdapter.CheckoutAddressViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<Address> addressList;
    private CheckoutAddressRvAdapter.OnCheckoutAddressClickListener onCheckoutAddressClickListener;

    public CheckoutAddressRvAdapter(
            Context context,
            List<Address> addressList,
            CheckoutAddressRvAdapter.OnCheckoutAddressClickListener onCheckoutAddressClickListener
    ) {
        this.context = context;
        this.addressList = addressList;
        this.layoutInflater = LayoutInflater.from(context);
        this.onCheckoutAddressClickListener = onCheckoutAddressClickListener;
    }

    @Override
    public CheckoutAddressRvAdapter.CheckoutAddressViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_checkout_address_list, parent, false);
        return new CheckoutAddressRvAdapter.CheckoutAddressViewHolder(view, onCheckoutAddressClickListener);
    }

    @Override
    public void onBindViewHolder(
            final CheckoutAddressViewHolder holder,
            final int position) {
        final Address address = addressList.get(position);
        // Only the last row hides its divider. For example, with three addresses the row at
        // position 2 has no divider and rows 0 and 1 show one.
        if (position == addressList.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        holder.addressTv.setText(address.getAddress());

        // Only the address text is clickable. The handler captures this row's Address, so the
        // callback receives the object bound here.
        holder.addressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckoutAddressClickListener.onCheckoutAddressClick(address);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (addressList != null) ? addressList.size() : 0;
    }

    public static class CheckoutAddressViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder stores the listener it is given, but row clicks are wired in onBindViewHolder
         * through the adapter's own listener field.
         */
        OnCheckoutAddressClickListener onCheckoutAddressClickListener;
        TextView addressTv;
        View dividerView;

        public CheckoutAddressViewHolder(
                View itemView,
                CheckoutAddressRvAdapter.OnCheckoutAddressClickListener onCheckoutAddressClickListener
        ) {
            super(itemView);
            this.onCheckoutAddressClickListener = onCheckoutAddressClickListener;

            addressTv = itemView.findViewById(R.id.checkout_address_spinner_list_item_tv);
            dividerView = itemView.findViewById(R.id.checkout_address_spinner_list_item_divider_view);
        }
    }

    public interface OnCheckoutAddressClickListener {
        void onCheckoutAddressClick(Address model);
    }
}
