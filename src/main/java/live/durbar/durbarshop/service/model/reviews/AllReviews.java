/*
 * Gson keeps the reviews in the order the JSON lists them; the list is null when review_list is
 * absent and empty when it is [].
 */
package live.durbar.durbarshop.service.model.reviews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a product's reviews.
 */
public class AllReviews {
    @SerializedName("review_list")
    @Expose
    private List<Review> reviewList;

    public List<Review> getReviewList() {
        return reviewList;
    }

    public void setReviewList(List<Review> reviewList) {
        this.reviewList = reviewList;
    }
}
