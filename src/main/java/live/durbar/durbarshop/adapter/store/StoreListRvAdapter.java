/*
 * Shows a list of stores. Each row has the store's name, a profile image from the image server, a
 * common cover image and a visit button that reports the tapped store to the listener. The
 * constructor also obtains a UserActivityTrackViewModel, using the context as a
 * ViewModelStoreOwner, so the context passed in must implement that interface. onCreateViewHolder
 * inflates rows whose holder finds the views by id. onBindViewHolder fills them by position from
 * the store list, which setData extends in place.
 */
package live.durbar.durbarshop.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.store.store_list.Store;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class StoreListRvAdapter extends RecyclerView.Adapter<StoreListRvAdapter.StoreRvAdapterViewHolder> {

    public static String TAG = "StoresListFragment";

    Context context;
    List<Store> storeList;
    OnStoreClickListener onStoreClickListener;
    LayoutInflater layoutInflater;
    private int pageNumber;

    private UserActivityTrackViewModel userActivityTrackViewModel;

    public StoreListRvAdapter(Context context, List<Store> storeList, int storePageNumber, OnStoreClickListener onStoreClickListener) {

        this.context = context;
        this.storeList = storeList;
        this.onStoreClickListener = onStoreClickListener;
        this.layoutInflater = LayoutInflater.from(context);
        this.pageNumber = storePageNumber;
        // The cast needs an activity or another ViewModelStoreOwner as the context and throws
        // ClassCastException otherwise. ViewModelProvider returns the instance that owner already
        // holds, if there is one, so adapters built on the same owner share it.
        this.userActivityTrackViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(UserActivityTrackViewModel.class);
    }

    @NonNull
    @Override
    public StoreRvAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_all_stores_rv, parent, false);
        StoreRvAdapterViewHolder storeRvAdapterViewHolder = new StoreRvAdapterViewHolder(view, onStoreClickListener);
        return storeRvAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreRvAdapterViewHolder holder, final int position) {
        final Store store = storeList.get(position);
        // With a null name the text is cleared, so a recycled row does not keep the previous
        // store's name.
        if (store.getName() != null)
            holder.storeNameTv.setText(store.getName());
        else
            holder.storeNameTv.setText("");


        // Store images are relative paths joined to BASE_IMAGE_URL with a slash, so a path p is
        // requested as BASE_IMAGE_URL/p.
        if (store.getImgUrl() != null) {
            Picasso.get().load(Constants.BASE_IMAGE_URL + "/" + store.getImgUrl())
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder_loading_image_medium))
                    .into(holder.storeProfilePictureIv);
        } else {
            // Without an image path, the placeholder itself is loaded through Picasso. This also
            // replaces any image a recycled row still held from an earlier store.
            Picasso.get()
                    .load(R.drawable.placeholder_loading_image_medium)
                    .into(holder.storeProfilePictureIv);
        }

        // Every row gets the same fixed cover image, whatever the store.
        Picasso.get()
                .load(Constants.BASE_IMAGE_URL + "/general/covershop.png")
                .into(holder.storeCoverPictureIv);

        // The position passed to the listener is the one captured at bind time, together with the
        // store bound to this row.
        holder.visitStoreBtn.setOnClickListener(view -> onStoreClickListener.onStoreListClick(position, store));
    }

    @Override
    public int getItemCount() {
        return storeList != null ? storeList.size() : 0;
    }

    /**
     * Adds to the same list object the adapter was built with. The adapter must be notified
     * afterwards for RecyclerView to show the new stores.
     */
    public void setData(List<Store> storesList) {
        storeList.addAll(storesList);
    }

    /**
     * Holds the row's views, looked up once per inflated row, and keeps the listener alongside
     * them.
     */
    public static class StoreRvAdapterViewHolder extends RecyclerView.ViewHolder {

        OnStoreClickListener onStoreClickListener;

        RoundedImageView storeProfilePictureIv;
        ImageView storeCoverPictureIv;
        TextView storeNameTv, storeRatingTv;
        AppCompatButton visitStoreBtn;
        RatingBar storeRatingBar;

        CardView mainContainer;

        public StoreRvAdapterViewHolder(@NonNull View itemView, OnStoreClickListener onStoreClickListener) {
            super(itemView);

            this.onStoreClickListener = onStoreClickListener;

            storeNameTv = itemView.findViewById(R.id.fr_all_stores_name_tv);
            storeRatingTv = itemView.findViewById(R.id.fr_all_stores_rating_tv);
            storeRatingBar = itemView.findViewById(R.id.fr_all_stores_ratingbar);
            storeProfilePictureIv = itemView.findViewById(R.id.fr_all_stores_profile_picture_iv);
            storeCoverPictureIv = itemView.findViewById(R.id.fr_all_stores_cover_picture_iv);
            visitStoreBtn = itemView.findViewById(R.id.fr_all_stores_visit_store_btn);
            mainContainer = itemView.findViewById(R.id.fr_all_stores_main_container);
        }
    }

    /**
     * Implemented by the hosting screen and called when a store's visit button is tapped.
     */
    public interface OnStoreClickListener {
        void onStoreListClick(int position, Store store);
    }
}
