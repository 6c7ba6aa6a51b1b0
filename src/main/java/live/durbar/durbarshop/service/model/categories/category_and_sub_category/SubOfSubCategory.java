/*
 * Gson model of a third-level category: an id, a name and a Slugable that holds its slug key.
 */
package live.durbar.durbarshop.service.model.categories.category_and_sub_category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a category under a subcategory (the JSON "child_cats" of SubOfRootCategory).
 */
public class SubOfSubCategory {
    /**
     * A primitive int, unlike the boxed ids of the other models: a missing key leaves 0, not null,
     * so 0 cannot be told apart from an absent id.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slugable")
    @Expose
    private Slugable slug;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Slugable getSlug() {
        return slug;
    }

    public void setSlug(Slugable slug) {
        this.slug = slug;
    }
}
