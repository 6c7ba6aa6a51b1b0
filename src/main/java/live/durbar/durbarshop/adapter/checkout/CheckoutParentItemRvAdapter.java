/*
 * Lays out the checkout as one row per store package, each with a store header, a "Package n of m"
 * label, subtotal, shipping fee, total and a nested vertical list of that package's products. Each
 * bind creates a CheckoutChildItemRvAdapter that gets the row position as its store index and this
 * adapter as its listener. Child decrease and increase clicks return here and are passed unchanged
 * to the outer OnCheckoutItemClickListener. removeItem deletes a package and rebinds the remaining
 * rows so labels and child indices match the smaller list.
 */
package live.durbar.durbarshop.adapter.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.checkout.CheckoutProductInfo;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;

@SuppressLint("UseCompatLoadingForDrawables")
public class CheckoutParentItemRvAdapter extends RecyclerView.Adapter<CheckoutParentItemRvAdapter.CheckoutItemViewHolder> implements CheckoutChildItemRvAdapter.OnCheckoutStoreProductItemClickListener {
    private Context context;
    private List<CheckoutProductInfo> productInfoList;
    private LayoutInflater layoutInflater;
    private RequestQueue requestQueue;
    private OnCheckoutItemClickListener onCheckoutItemClickListener;
    public CheckoutParentItemRvAdapter(Context context, List<CheckoutProductInfo> productInfoList, OnCheckoutItemClickListener onCheckoutItemClickListener) {
        this.context = context;
        this.productInfoList = productInfoList;
        this.onCheckoutItemClickListener = onCheckoutItemClickListener;
        layoutInflater = LayoutInflater.from(context);
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    @NonNull
    @Override
    public CheckoutItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_parent_checkout_rv, parent, false);
        return new CheckoutItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckoutItemViewHolder holder, int position) {
        // The package label is built from position + 1 and the list size; e.g. position 0 of 3
        // rows reads "Package 1 of 3".
        CheckoutProductInfo checkoutProductInfo = productInfoList.get(position);
        // Store image and name are read from the first product, so each package's product list
        // must hold at least one item; get(0) on an empty list throws IndexOutOfBoundsException.
        String storeImgUrl = Constants.getImageURL(productInfoList.get(position).getProductList().get(0).getStoreImage());
        // This name is shown only when the package's own getStoreName() is non-null, but the text
        // comes from the first product.
        String storeName  = productInfoList.get(position).getProductList().get(0).getStoreName();

        //store image url
        Picasso.get().load(storeImgUrl).placeholder(R.drawable.placeholder_loading_image_medium).into(holder.storeIv);

        //store name
        if(checkoutProductInfo.getStoreName() != null)
            holder.storeName.setText(storeName);

        //package count string
        holder.packageCounterTv.setText("Package " + (position + 1) + " of " + productInfoList.size());

        //subtotal
        if(checkoutProductInfo.getSubtotal() != null) {
            // Subtotal, shipping fee and total are each written only when non-null, as
            // String.valueOf of the value.
            holder.subtotal.setText(String.valueOf(checkoutProductInfo.getSubtotal()));
        }

        //shipping fee
        if(checkoutProductInfo.getShippingFee() != null) {
            holder.shippingFee.setText(String.valueOf(checkoutProductInfo.getShippingFee()));
        }

        //total
        if(checkoutProductInfo.getTotal() != null) {
            holder.total.setText(String.valueOf(checkoutProductInfo.getTotal()));
        }

        // The child adapter gets this same list object, so it sees the package's products as held
        // in productInfoList.
        List<CartModelDb> storeProductList = productInfoList.get(position).getProductList();

        //child checkout store products rv
        holder.storeProductsRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // A new child adapter on every bind carries the current position as storePosition, so a
        // rebind after removeItem hands children their shifted index.
        CheckoutChildItemRvAdapter checkoutChildItemRvAdapter = new CheckoutChildItemRvAdapter(context, storeProductList, position, this);
        holder.storeProductsRv.setAdapter(checkoutChildItemRvAdapter);
    }

    @Override
    public int getItemCount() {
        Log.v("productInfoList.size()", "productInfoList.size() : " + (productInfoList != null ? productInfoList.size() : 0));
        // A null list is treated as empty.
        return productInfoList != null ? productInfoList.size() : 0;
    }

    @Override
    public void decreaseNumberOfStoreProductLayoutClick(int currentQuantity, int productId, int storePosition, int storeProductListSize) {
        // Passes the child's arguments through unchanged, including the store index and product
        // count.
        onCheckoutItemClickListener.decreaseNumberOfItemsLayoutClick(currentQuantity, productId, storePosition, storeProductListSize);
    }

    @Override
    public void increaseNumberOfStoreProductLayoutClick(int currentQuantity, int productId) {
        onCheckoutItemClickListener.increaseNumberOfItemsLayoutClick(currentQuantity, productId);
    }

    /**
     * Removes a whole package. The range change over all remaining rows rebinds them so their label
     * and child storePosition follow the new indices and count. For example, removing index 1
     * of 3 makes the old index 2 read "Package 2 of 2".
     */
    public void removeItem(int storePosition) {
        // storePosition must be within the list; List.remove throws IndexOutOfBoundsException
        // otherwise.
        productInfoList.remove(storePosition);
        // notifyItemRemoved comes before the range change so the RecyclerView drops the row before
        // rebinding the survivors.
        this.notifyItemRemoved(storePosition);
        // The range runs from 0 to the new size, covering every remaining row.
        this.notifyItemRangeChanged(0, productInfoList.size());
    }

    /**
     * Caches the header views and the nested RecyclerView once per holder.
     */
    public static class CheckoutItemViewHolder extends RecyclerView.ViewHolder {

        CircleImageView storeIv;
        TextView packageCounterTv, storeName, subtotal, shippingFee, total;
        RecyclerView storeProductsRv;

        public CheckoutItemViewHolder(@NonNull View itemView) {
            super(itemView);

            storeIv = itemView.findViewById(R.id.item_parent_checkout_store_iv);
            packageCounterTv = itemView.findViewById(R.id.item_parent_checkout_package_counter_tv);
            storeName = itemView.findViewById(R.id.item_parent_checkout_store_name_tv);
            subtotal = itemView.findViewById(R.id.item_parent_checkout_store_products_subtotal_tv);
            shippingFee = itemView.findViewById(R.id.item_parent_checkout_store_products_shipping_fee_tv);
            total = itemView.findViewById(R.id.item_parent_checkout_store_products_total_tv);
            storeProductsRv = itemView.findViewById(R.id.item_parent_checkout_store_product_rv);
        }
    }

    /**
     * Gets the same arguments the child listener reports, relayed by this adapter.
     */
    public interface OnCheckoutItemClickListener {
        void decreaseNumberOfItemsLayoutClick(int quantity, int productId, int storePosition, int listSize);
        void increaseNumberOfItemsLayoutClick(int quantity, int productId);
    }


}
