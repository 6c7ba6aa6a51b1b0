/*
 * Fills a short preview of reviews, at most three rows. Each row shows the rating, avatar, user
 * name, time, comment and a four-column grid of the review's images. Nullable text fields switch
 * between VISIBLE and GONE. Each row with images gets a fresh ReviewImagesRvAdapter, whose taps
 * come back through onImageClick here and go on to the listener given at construction. The
 * three-row limit is set by the row count, not by trimming the list.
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

import com.google.android.flexbox.FlexboxLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.reviews.Image;
import live.durbar.durbarshop.service.model.reviews.Review;
import live.durbar.durbarshop.service.utils.Constants;

public class ReviewRvAdapter extends RecyclerView.Adapter<ReviewRvAdapter.ReviewViewHolder> implements ReviewImagesRvAdapter.OnImageClickListener {

    /**
     * Only the first three entries are ever bound, because getItemCount caps the count at three.
     */
    private List<Review> reviewList;
    private Context context;

    /**
     * Must be non-null when any review has images, since onImageClick forwards to it without a
     * check.
     */
    private OnImageClickListener onImageClickListener;

    private LayoutInflater layoutInflater;

    public ReviewRvAdapter(Context context, List<Review> reviewList, OnImageClickListener onImageClickListener) {
        this.context = context;
        this.reviewList = reviewList;
        this.onImageClickListener = onImageClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent supplies the
        // layout params.
        View view = layoutInflater.inflate(R.layout.item_product_review_rv, parent, false);
        return new ReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {

        if (reviewList != null) {

            Review review = reviewList.get(position);

            // The rating passes through its string form, so any type getRating returns becomes a
            // float: 3 becomes "3" and then 3.0f. Non-numeric text would throw
            // NumberFormatException.
            holder.ratingBar.setRating(Float.parseFloat(String.valueOf(review.getRating())));

            if (review.getUserAvatar() != null) {
                Picasso.get().load(Constants.getImageURL(review.getUserAvatar())).into(holder.userImage);
            }

            // VISIBLE is set again in each non-null branch because an earlier review may have
            // hidden the field in this recycled holder.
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
            if (images != null) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                // Four columns per grid row; a review with six images fills one row of four and a
                // second row of two.
                holder.imageRv.setLayoutManager(new GridLayoutManager(context, 4));
                // Passing this routes taps from the inner grid into onImageClick below; the
                // position given there is the image's index within this review, not the review's
                // row.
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
        // Returns the list size capped at three, and three when the list is null: 2 reviews give 2
        // rows, 5 give 3, and null gives 3 rows that binding leaves unfilled.
        return reviewList != null && reviewList.size() <= 3 ? reviewList.size() : 3;
    }

    /**
     * Relays the nested grid's tap unchanged to the outer listener.
     */
    @Override
    public void onImageClick(String imageUrl, int position) {
        onImageClickListener.onImageClick(imageUrl, position);
    }

    /**
     * Finds the row's views once when the holder is created, so binding only sets their contents.
     */
    public static class ReviewViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView userImage;
        RatingBar ratingBar;
        TextView userNameTv, reviewTimeTv, reviewDescriptionTv;
        RecyclerView imageRv;

        public ReviewViewHolder(@NonNull View itemView) {
            super(itemView);

            userImage = itemView.findViewById(R.id.item_product_review_user_iv);
            ratingBar = itemView.findViewById(R.id.item_product_review_ratingbar);
            userNameTv = itemView.findViewById(R.id.item_product_review_username_tv);
            reviewTimeTv = itemView.findViewById(R.id.item_product_review_time);
            reviewDescriptionTv = itemView.findViewById(R.id.item_product_review_description);
            imageRv = itemView.findViewById(R.id.item_product_review_images_rv);

        }
    }

    /**
     * Implemented by the screen that opens a tapped review image; position is the image's index
     * within one review's images.
     */
    public interface OnImageClickListener {
        void onImageClick(String imageUrl, int position);
    }
}
