/*
 * Shows featured Brand items as picture-and-title cards in a RecyclerView and passes a tapped
 * card's Brand to an OnBrandClickListener. Cards come from one shared layout, and each holder
 * caches its three views. onBindViewHolder fills them per position. It builds the image address by
 * joining Constants.BASE_IMAGE_URL, a slash and the brand's image path.
 */
package live.durbar.durbarshop.adapter.brand;

import android.content.Context;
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
import live.durbar.durbarshop.service.model.brand.Brand;
import live.durbar.durbarshop.service.utils.Constants;

public class FeaturedBrandRVAdapter extends RecyclerView.Adapter<FeaturedBrandRVAdapter.FeaturedBrandViewHolder> {

    public static String TAG = "FeaturedBrandRVAdapter";
    private Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it without a check.
     */
    private List<Brand> brandList;
    private LayoutInflater layoutInflater;
    private OnBrandClickListener onBrandClickListener;

    public FeaturedBrandRVAdapter(Context context, List<Brand> brandList, OnBrandClickListener onBrandClickListener) {
        this.context = context;
        this.brandList = brandList;
        this.onBrandClickListener = onBrandClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FeaturedBrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_brand_and_shop_rv, parent, false);
        return new FeaturedBrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedBrandViewHolder holder, int position) {

        // The Brand is final so the click lambda below can capture it.
        final Brand brand = this.brandList.get(position);

        // A null path skips loading, leaving the view's current drawable.
        if (brand.getImgUrl() != null) {
            // A path of logo.png becomes BASE_IMAGE_URL followed by /logo.png. The small
            // placeholder shows until Picasso finishes, and requireNonNull throws if that drawable
            // cannot be loaded.
            Picasso.get().load(Constants.BASE_IMAGE_URL +"/"+brand.getImgUrl())
                    .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_small)))
                    .into(holder.brandIv);
        }

        // A null name leaves the title view's current text unchanged.
        if (brand.getName() != null) {
            holder.brandNameTv.setText(brand.getName());
        }

        // Reports the Brand captured at bind time, so the click is unaffected by later position
        // changes.
        holder.mainContainer.setOnClickListener(view -> onBrandClickListener.onBrandClick(brand));
    }

    @Override
    public int getItemCount() {
        return this.brandList.size();
    }

    public static class FeaturedBrandViewHolder extends RecyclerView.ViewHolder {

        ImageView brandIv;
        TextView brandNameTv;
        ConstraintLayout mainContainer;

        /**
         * Looks up the picture, title and container views once when the card is inflated.
         */
        public FeaturedBrandViewHolder(@NonNull View itemView) {
            super(itemView);
            brandIv = itemView.findViewById(R.id.item_brand_and_shop_picture_iv);
            brandNameTv = itemView.findViewById(R.id.item_brand_and_shop_title_tv);
            mainContainer = itemView.findViewById(R.id.item_brand_and_shop_container_layout);


        }
    }

    public interface OnBrandClickListener{
        void onBrandClick(Brand brand);
    }
}
