/*
 * Shows Brand items as name-and-logo cards in a RecyclerView and reports a tapped card's Brand to
 * an OnBrandClickListener. Each card is inflated from one layout, its views are cached in the
 * holder, and onBindViewHolder fills them for each position.
 */
package live.durbar.durbarshop.adapter.brand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.brand.Brand;

public class AllBrandsRvAdapter extends RecyclerView.Adapter<AllBrandsRvAdapter.AllBrandsViewHolder> {

    public static String TAG = "AllBrandsRvAdapter";
    private Context context;
    /**
     * Held by reference; nothing in this adapter modifies it.
     */
    private List<Brand> brandList;
    private LayoutInflater layoutInflater;
    private OnBrandClickListener onBrandClickListener;

    public AllBrandsRvAdapter(Context context, List<Brand> brandList, OnBrandClickListener onBrandClickListener) {
        this.context = context;
        this.brandList = brandList;
        this.onBrandClickListener = onBrandClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public AllBrandsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_brand_rv, parent,false);
        return new AllBrandsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllBrandsViewHolder holder, int position) {

        final Brand brand = brandList.get(position);

        // Name and image are set only when present; a null leaves the view's current content
        // unchanged.
        if (brand.getName() != null) {
            holder.brandNameTv.setText(brand.getName());
        }

        if (brand.getImgUrl() != null) {
            // Loaded from the URL exactly as stored, with no placeholder while it loads.
            Picasso.get().load(brand.getImgUrl()).into(holder.brandIv);
        }

        // The lambda captures the Brand bound here, so the click reports that object even if
        // positions shift later.
        holder.mainContainer.setOnClickListener(view -> onBrandClickListener.onBrandClick(brand));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return brandList!=null?brandList.size():0;
    }

    public static class AllBrandsViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView brandIv;
        TextView brandNameTv;
        ConstraintLayout mainContainer;

        /**
         * Looks up the container, logo and name views once per inflated card.
         */
        public AllBrandsViewHolder(@NonNull View itemView) {
            super(itemView);

            mainContainer = itemView.findViewById(R.id.item_home_product_container);
            brandIv = itemView.findViewById(R.id.item_brand_image_iv);
            brandNameTv = itemView.findViewById(R.id.item_brand_name_tv);
        }
    }

    public interface OnBrandClickListener{
        void onBrandClick(Brand brand);
    }
}
