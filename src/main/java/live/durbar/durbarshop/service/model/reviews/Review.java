/*
 * Builds one review from JSON: rating is parsed to a Float, the other values stay text, and images
 * nests Image objects that each carry a full URL. Any missing key leaves its field null.
 */
package live.durbar.durbarshop.service.model.reviews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one product review.
 */
public class Review {
    /**
     * A Float, so both 4 and 4.5 are accepted. Unboxing a null rating into a primitive float
     * throws NullPointerException.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * A path under the image base URL.
     */
    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;
    /**
     * Shown as sent.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Null when the key is absent and empty for []; Gson builds each element as an Image.
     */
    @SerializedName("images")
    @Expose
    private List<Image> images;

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }
}
