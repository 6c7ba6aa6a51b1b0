/*
 * Feeds a RecyclerView with banner rows. Each row inflates one banner layout and loads the
 * banner's image through Picasso from the URL that Constants builds from the item's image path. A
 * tap on the row's container is passed to the listener given at construction. The list is held by
 * reference and read on every bind, so its size at that moment sets the row count.
 */
package live.durbar.durbarshop.adapter.home_middle_banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.home.HomepageMiddleBanner;
import live.durbar.durbarshop.service.utils.Constants;

public class HomeMiddleBannerRvAdapter extends RecyclerView.Adapter<HomeMiddleBannerRvAdapter.DiscountBannerViewHolder> {

    public static String TAG = HomeMiddleBannerRvAdapter.class.getSimpleName();

    /**
     * Read by position on each bind. A null list is allowed and gives zero rows through
     * getItemCount.
     */
    private List<HomepageMiddleBanner> homepageMiddleBannerList;
    private LayoutInflater layoutInflater;
    Context context;
    private OnHomeMiddleBannerClickListener onHomeMiddleBannerClickListener;


    public HomeMiddleBannerRvAdapter(Context context, List<HomepageMiddleBanner> homepageMiddleBannerList,
                                     OnHomeMiddleBannerClickListener onHomeMiddleBannerClickListener) {

        this.context = context;
        this.homepageMiddleBannerList = homepageMiddleBannerList;
        this.onHomeMiddleBannerClickListener = onHomeMiddleBannerClickListener;
        // Built once from the constructor's context and reused for every row that
        // onCreateViewHolder inflates.
        this.layoutInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public DiscountBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed so the layout's params resolve against it, but attachToRoot is
        // false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_home_middle_banner_rv, parent, false);
        return new DiscountBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountBannerViewHolder holder, int position) {

        HomepageMiddleBanner homepageMiddleBanner = homepageMiddleBannerList.get(position);

        // A banner without an image path skips the Picasso call entirely. The placeholder is
        // wrapped in requireNonNull, so a drawable that fails to resolve throws a
        // NullPointerException instead of loading without a placeholder.
        if (homepageMiddleBanner.getImgUrl() != null) {
            Picasso.get()
                    .load(Constants.getImageURL(homepageMiddleBanner.getImgUrl()))
                    .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_large)))
                    .into(holder.discountItemIv);
        }

        // The lambda captures the banner for this bind, so a reused holder reports the banner it
        // was last bound to.
        holder.mainContainer.setOnClickListener(view -> onHomeMiddleBannerClickListener
                .onHomeMiddleBannerItemClick(homepageMiddleBanner));

    }

    @Override
    public int getItemCount() {
        return homepageMiddleBannerList != null ? homepageMiddleBannerList.size() : 0;
    }

    /**
     * Looks up the image and its clickable container once per inflated row, so each bind only sets
     * content.
     */
    public static class DiscountBannerViewHolder extends RecyclerView.ViewHolder {

        ImageView discountItemIv;
        LinearLayout mainContainer;

        public DiscountBannerViewHolder(@NonNull View itemView) {
            super(itemView);

            discountItemIv = itemView.findViewById(R.id.item_home_middle_banner_iv);
            mainContainer = itemView.findViewById(R.id.item_home_middle_banner_container);
        }
    }

    public interface OnHomeMiddleBannerClickListener {
        void onHomeMiddleBannerItemClick(HomepageMiddleBanner model);
    }
}
