/*
 * Holds a wishlist category's name and the nested object under the JSON key pivot.
 */
package live.durbar.durbarshop.service.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NullableProblems")
public class WishlistCategory {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("pivot")
    @Expose
    private WishlistPivot wishlistPivot;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor pair uses the short name Pivot while the field is wishlistPivot; only the
     * field, through SerializedName, matters to Gson.
     */
    public WishlistPivot getPivot() {
        return wishlistPivot;
    }

    public void setPivot(WishlistPivot wishlistPivot) {
        this.wishlistPivot = wishlistPivot;
    }
}
