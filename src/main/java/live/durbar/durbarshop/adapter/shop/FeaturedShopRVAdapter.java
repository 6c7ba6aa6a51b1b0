/*
 * Binds shops to cards inflated from the brand-and-shop item layout, loading each logo with
 * Picasso from the base image URL, a slash and the shop's image path, with a small placeholder
 * shown while it loads. Tapping a card's main container starts StoreWiseProductActivity with the
 * shop id, the page number and the card's current adapter position as extras. The count is capped
 * at eight, so longer lists show only their first eight shops. The view holder separately forwards
 * a tap on the whole item view to the OnShopClickListener with its adapter position.
 */
package live.durbar.durbarshop.adapter.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.home.Shop;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.store.StoreWiseProductActivity;

/**
 * Adapter for shop RecyclerView in home activity
 */
public class FeaturedShopRVAdapter extends RecyclerView.Adapter<FeaturedShopRVAdapter.FeaturedShopViewHolder> {
    public static String TAG = "FeaturedShopRVAdapter";
    private Context context;
    private List<Shop> shopList;
    private LayoutInflater layoutInflater;
    /**
     * Starts at 1 and nothing in this class changes it, so every launched store screen receives
     * page 1 as its page-number extra.
     */
    private int pageNumber = 1; // default page number
    private OnShopClickListener onShopClickListener;

    public FeaturedShopRVAdapter(Context context, List<Shop> shopList, OnShopClickListener onShopClickListener) {
        this.context = context;
        this.shopList = shopList;
        this.onShopClickListener = onShopClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FeaturedShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_brand_and_shop_rv, parent, false);
        return new FeaturedShopViewHolder(view, onShopClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedShopViewHolder holder, int position) {
        // The position is always below eight here because getItemCount caps the count, so items
        // past index 7 are never bound.
        Shop shop = shopList.get(position);

        // load shop logo using Picasso
        Picasso.get()
                .load(Constants.BASE_IMAGE_URL +'/'+ shop.getImgUrl())
                .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_small)))
                .into(holder.brandIv);
        holder.brandNameTv.setText(shop.getName());
        // The position is read when the tap happens, not when the card is bound, so the id and
        // position extras match where the card sits at that moment.
        holder.mainContainer.setOnClickListener(view -> context.startActivity(new Intent(context, StoreWiseProductActivity.class)
                .putExtra(Constants.STORE_LIST_SLUG_KEY, shopList.get(holder.getAdapterPosition()).getId())
                .putExtra(Constants.STORE_LIST_PAGE_NUMBER_KEY, pageNumber)
                .putExtra(Constants.STORE_LIST_POSITION_KEY, holder.getAdapterPosition())
        ));

    }

    /**
     * Examples: 12 shops give 8, 5 shops give 5, and a null list gives 0 instead of throwing.
     */
    @Override
    public int getItemCount() {
        // show at most 8 featured shops
        return shopList != null ? Math.min(shopList.size(), 8) : 0;
    }

    /**
     * ViewHolder class for this recyclerView adapter
     */
    public static class FeaturedShopViewHolder extends RecyclerView.ViewHolder {
        OnShopClickListener onShopClickListener;
        ImageView brandIv; // container for brand image
        TextView brandNameTv; // container for brand name;
        ConstraintLayout mainContainer; // container for main background

        public FeaturedShopViewHolder(@NonNull View itemView, OnShopClickListener onShopClickListener) {
            super(itemView);
            this.onShopClickListener = onShopClickListener;
            brandIv = itemView.findViewById(R.id.item_brand_and_shop_picture_iv);
            brandNameTv = itemView.findViewById(R.id.item_brand_and_shop_title_tv);
            mainContainer = itemView.findViewById(R.id.item_brand_and_shop_container_layout);

            // getAdapterPosition is read at tap time, so the listener gets the item's current
            // position rather than the one it had when the holder was created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShopClickListener.onShopClick(getAdapterPosition());
                }
            });

        }
    }

    public interface OnShopClickListener {
        void onShopClick(int position);
    }
}
