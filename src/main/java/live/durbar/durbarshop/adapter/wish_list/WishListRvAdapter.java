/*
 * Shows wish-list entries in a RecyclerView, one row per UserWishlist in the given list, with the
 * product image, title, shop name and either one price or an original and a discounted price. Each
 * bind resets any view it may hide, so recycled rows don't keep the previous item's state. Taps on
 * the remove icon, the add-to-cart label and the row body go to the OnWishListProductClickListener
 * with that row's item. The list is read by position on each bind and is not copied.
 */
package live.durbar.durbarshop.adapter.wish_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.wishlist.UserWishlist;
import live.durbar.durbarshop.viewmodel.WishListViewModel;

public class WishListRvAdapter extends RecyclerView.Adapter<WishListRvAdapter.WishListViewHolder> {

    public static String TAG = "WishListRvAdapter";
    private Context context;
    private List<UserWishlist> wishList;
    private WishListViewModel wishListViewModel;
    private LayoutInflater layoutInflater;
    private OnWishListProductClickListener onWishListProductClickListener;
    private ConstraintLayout containerLayout;


    public WishListRvAdapter(Context context, List<UserWishlist> data, OnWishListProductClickListener onWishListProductClickListener){
        this.context = context;
        this.wishList = data;
        this.onWishListProductClickListener = onWishListProductClickListener;

        // The cast needs the context to be a ViewModelStoreOwner, such as an Activity, or it
        // throws ClassCastException. The provider returns the WishListViewModel already held by
        // that owner, or makes one.
        wishListViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(WishListViewModel.class);

        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public WishListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_wish_list_rv, parent, false);
        return new WishListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WishListViewHolder holder, int position) {
        // Position is always within 0 to getItemCount() - 1, so the list must not shrink without a
        // matching notify call.
        UserWishlist item = wishList.get(position);

        /** Set image */
        if(item.getImgUrl() != null && !item.getImgUrl().isEmpty()){
            Picasso.get()
                    .load(item.getImgUrl())
                    .into(holder.productImageIv);
        }else{
            // A recycled row may still have a Picasso load pending for an earlier item, so it is
            // cancelled and the image cleared. Otherwise the old picture could show, or arrive
            // later over this row.
            Picasso.get().cancelRequest(holder.productImageIv);
            holder.productImageIv.setImageDrawable(null);
        }

        /** Product title */
        holder.productTitleTv.setVisibility(View.VISIBLE);
        // The title view is made visible again just above because this holder may have hidden it
        // for an earlier item with a null or empty title.
        if(item.getTitle() != null && !item.getTitle().isEmpty())
            holder.productTitleTv.setText(item.getTitle());
        else
            holder.productTitleTv.setVisibility(View.GONE);

        /** Shop name */
        holder.shopNameContainer.setVisibility(View.VISIBLE);
        if(item.getShop() != null && !item.getShop().isEmpty())
            holder.productShopNameTv.setText(item.getShop());
        else
            holder.shopNameContainer.setVisibility(View.GONE);

        /** Price checking */
        holder.originalPriceTv.setVisibility(View.VISIBLE);
        if(item.getIsDiscounted()) {
            // The %,d format groups digits by the default locale, so a price of 12500 becomes
            // "12,500" in an English locale, after the taka symbol string resource.
            holder.originalPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", item.getPrice()));

            holder.discountedPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", item.getDiscountedPrice()));
        }else{
            // Without a discount the original-price view is hidden, and the plain price goes into
            // the discounted-price view, which then serves as the only price line.
            holder.originalPriceTv.setVisibility(View.GONE);
            holder.discountedPriceTv.setText(context.getString(R.string.symbol_of_tk) + String.format("%,d", item.getPrice()));
        }

        /** Remove item from wishList */
        holder.removeItemIv.setOnClickListener(v -> {
            // Each listener is set again on every bind and captures this bind's item, so a
            // recycled row reports the item it now shows.
            onWishListProductClickListener.onWishListProductRemove(item);
        });

        /** Add item to cart */
        holder.addToCartTv.setOnClickListener(v -> {
            onWishListProductClickListener.onWishListProductAddToCartClick(item);
        });

        /** Open product details page */
        holder.mainContainer.setOnClickListener(v -> {
            onWishListProductClickListener.onWishListProductClick(item);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        if(wishList != null)
            return wishList.size();
        return 0;
    }

    /**
     * One callback for each tappable area of a row, each passed the row's UserWishlist.
     */
    public interface OnWishListProductClickListener{
        void onWishListProductClick(UserWishlist userWishlist);
        void onWishListProductRemove(UserWishlist userWishlist);
        void onWishListProductAddToCartClick(UserWishlist userWishlist);
    }

    /**
     * Looks up the child views once when a row is inflated, so binding doesn't repeat findViewById
     * calls.
     */
    public static class WishListViewHolder extends RecyclerView.ViewHolder{
        RoundedImageView productImageIv;
        TextView productTitleTv;
        TextView productShopNameTv;
        TextView originalPriceTv;
        TextView discountedPriceTv;
        TextView addToCartTv;
        ImageView removeItemIv;

        ConstraintLayout shopNameContainer;
        ConstraintLayout mainContainer;

        public WishListViewHolder(@NonNull View itemView) {
            super(itemView);

            productImageIv = itemView.findViewById(R.id.item_wish_list_product_image_iv);
            productTitleTv = itemView.findViewById(R.id.item_wish_list_product_title_tv);
            productShopNameTv = itemView.findViewById(R.id.item_wish_list_shop_name_tv);
            originalPriceTv = itemView.findViewById(R.id.item_wish_list_product_original_price_tv);
            discountedPriceTv = itemView.findViewById(R.id.item_wish_list_product_discounted_price_tv);
            addToCartTv = itemView.findViewById(R.id.item_wish_list_product_add_to_cart_tv);
            removeItemIv = itemView.findViewById(R.id.item_wish_list_product_remove_item_iv);

            shopNameContainer = itemView.findViewById(R.id.item_wish_list_shop_name_container);
            mainContainer = itemView.findViewById(R.id.item_wish_list_product_main_container);
        }
    }
}
