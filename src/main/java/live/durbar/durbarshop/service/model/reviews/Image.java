package live.durbar.durbarshop.service.model.reviews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one photo of a review.
 */
public class Image {
    /**
     * An absolute URL.
     */
    @SerializedName("full_url")
    @Expose
    private String fullUrl;

    public String getFullUrl() {
        return fullUrl;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }
}
