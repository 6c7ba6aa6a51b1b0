/*
 * Fills a list of review rows, one per Review, each showing the rating, avatar, user name, time,
 * comment and a nested four-column grid of the review's images. Each bind builds a fresh
 * ReviewImagesRvAdapter for that row's grid and passes this adapter as its click listener. A tap
 * on a review image therefore goes from the inner adapter into onImageClick here, then to the
 * listener supplied at construction. Nullable text fields are hidden with GONE when null and set
 * VISIBLE again otherwise, because holders are recycled between reviews.
 */
package live.durbar.durbarshop.adapter.reviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.reviews.Image;
import live.durbar.durbarshop.service.model.reviews.Review;
import live.durbar.durbarshop.service.utils.Constants;

public class AllReviewRvAdapter extends RecyclerView.Adapter<AllReviewRvAdapter.AllReviewViewHolder> implements ReviewImagesRvAdapter.OnImageClickListener {

    /**
     * May be null; getItemCount then still reports three rows, and onBindViewHolder leaves them
     * unfilled.
     */
    private List<Review> reviewList;
    private Context context;

    /**
     * Receives image taps forwarded from every row's nested grid; it must be non-null when any
     * review has images, since onImageClick calls it without a check.
     */
    private OnImageClickListener onImageClickListener;

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater layoutInflater;

    public AllReviewRvAdapter(Context context, List<Review> reviewList, OnImageClickListener onImageClickListener) {
        this.context = context;
        this.reviewList = reviewList;
        this.onImageClickListener = onImageClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public AllReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row XML's layout params apply.
        View view = layoutInflater.inflate(R.layout.item_product_all_review_rv, parent, false);
        return new AllReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllReviewViewHolder holder, int position) {

        if (reviewList != null) {

            Review review = reviewList.get(position);

            // The rating goes through its string form, so whatever type getRating returns becomes
            // a float: 4 becomes "4" and then 4.0f. Text that is not a number would make
            // parseFloat throw NumberFormatException.
            holder.ratingBar.setRating(Float.parseFloat(String.valueOf(review.getRating())));

            if (review.getUserAvatar() != null) {
                Picasso.get().load(Constants.getImageURL(review.getUserAvatar())).into(holder.userImage);
            } else {
                // Without an avatar, any pending Picasso load is cancelled and the image cleared,
                // so a recycled holder neither shows nor later receives the previous review's
                // avatar.
                Picasso.get().cancelRequest(holder.userImage);
                holder.userImage.setImageDrawable(null);
            }

            // Each nullable field sets VISIBLE in its non-null branch because an earlier review
            // may have hidden it in this recycled holder.
            if (review.getUserName() != null) {
                holder.userNameTv.setText(review.getUserName());
                holder.userNameTv.setVisibility(View.VISIBLE);
            } else {
                holder.userNameTv.setVisibility(View.GONE);
            }

            if (review.getCreatedAt() != null) {
                holder.reviewTimeTv.setText(review.getCreatedAt());
                holder.reviewTimeTv.setVisibility(View.VISIBLE);
            } else {
                holder.reviewTimeTv.setVisibility(View.GONE);
            }

            if (review.getComment() != null) {
                holder.reviewDescriptionTv.setText(review.getComment());
                holder.reviewDescriptionTv.setVisibility(View.VISIBLE);
            } else {
                holder.reviewDescriptionTv.setVisibility(View.GONE);
            }

            List<Image> images = review.getImages();
            // The position reported on an image click is the index inside this review's image
            // list, not the review's row; the third photo of any review reports 2.
            if (images != null) {
                holder.imageRv.setLayoutManager(new GridLayoutManager(context, 4));
                ReviewImagesRvAdapter adapter = new ReviewImagesRvAdapter(context, images, this);
                holder.imageRv.setAdapter(adapter);
                holder.imageRv.setVisibility(View.VISIBLE);
            } else {
                holder.imageRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With a null list, three rows are still counted; binding skips them, so they show only
        // the inflated layout.
        return reviewList != null ? reviewList.size() : 3;
    }

    /**
     * Relays the nested grid's tap unchanged to the outer listener.
     */
    @Override
    public void onImageClick(String imageUrl, int position) {
        onImageClickListener.onImageClick(imageUrl, position);
    }

    /**
     * Looks up the row's views once at creation, so binding only sets their contents.
     */
    public static class AllReviewViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView userImage;
        RatingBar ratingBar;
        TextView userNameTv, reviewTimeTv, reviewDescriptionTv;
        RecyclerView imageRv;

        public AllReviewViewHolder(@NonNull View itemView) {
            super(itemView);

            userImage = itemView.findViewById(R.id.item_product_all_review_user_iv);
            ratingBar = itemView.findViewById(R.id.item_product_all_review_ratingbar);
            userNameTv = itemView.findViewById(R.id.item_product_all_review_username_tv);
            reviewTimeTv = itemView.findViewById(R.id.item_product_all_review_time);
            reviewDescriptionTv = itemView.findViewById(R.id.item_product_all_review_description);
            imageRv = itemView.findViewById(R.id.item_product_all_review_images_rv);

        }
    }

    /**
     * Implemented by the screen that shows a tapped review image; imageUrl is the image's full URL
     * and position its index within one review's images.
     */
    public interface OnImageClickListener {
        void onImageClick(String imageUrl, int position);
    }
}
