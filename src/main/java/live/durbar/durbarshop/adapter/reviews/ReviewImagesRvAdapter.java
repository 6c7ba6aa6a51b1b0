/*
 * Shows one review's images as tappable thumbnails, loaded by Picasso from each Image's full URL.
 * The review adapters create one of these per review row and pass themselves as the listener. A
 * tap here reports the image's URL and its position within this list to that parent.
 */
package live.durbar.durbarshop.adapter.reviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.reviews.Image;

public class ReviewImagesRvAdapter extends RecyclerView.Adapter<ReviewImagesRvAdapter.ReviewImagesViewHolder> {

    /**
     * May be null, which yields zero items.
     */
    private List<Image> imageList;
    private Context context;

    private OnImageClickListener onImageClickListener;

    private LayoutInflater layoutInflater;

    public ReviewImagesRvAdapter(Context context, List<Image> imageList, OnImageClickListener onImageClickListener) {
        this.context = context;
        this.imageList = imageList;
        this.onImageClickListener = onImageClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ReviewImagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_review_image_rv, parent, false);
        return new ReviewImagesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewImagesViewHolder holder, int position) {
        if (imageList != null) {
            Image image = imageList.get(position);

            // The placeholder is set when the load starts and replaced when the download finishes,
            // so a recycled thumbnail does not keep showing the previous image.
            Picasso.get().load(image.getFullUrl())
                    .placeholder(R.drawable.placeholder_loading_image_medium)
                    .into(holder.reviewImage);

            holder.reviewImage.setOnClickListener(view -> {
                // The URL comes from the Image captured at bind time, while the position is read
                // at tap time. The position is -1 (NO_POSITION) if the holder is no longer laid
                // out, and it is passed on unchanged.
                onImageClickListener.onImageClick(image.getFullUrl(), holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return imageList != null ? imageList.size() : 0;
    }

    /**
     * Finds the thumbnail view once when the holder is created.
     */
    public static class ReviewImagesViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView reviewImage;

        public ReviewImagesViewHolder(@NonNull View itemView) {
            super(itemView);

            reviewImage = itemView.findViewById(R.id.item_review_image_iv);
        }
    }

    /**
     * Implemented by the review row adapters, which relay each tap onward.
     */
    public interface OnImageClickListener {
        void onImageClick(String imageUrl, int position);
    }

}
