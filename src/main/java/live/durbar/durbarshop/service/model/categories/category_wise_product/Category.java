package live.durbar.durbarshop.service.model.categories.category_wise_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the category a CategoryWiseProduct page belongs to.
 */
public class Category {
    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
