package live.durbar.durbarshop.service.model.categories.category_and_sub_category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a root category with its child categories, also the categories row.
 * Also a Room row: the no-arg constructor and the setters let the DAO build it back from a
 * cursor.
 */
public class RootCategories {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A path under the image base URL.
     */
    @SerializedName("icon_img_url")
    @Expose
    private String iconImgUrl;
    @SerializedName("slugable")
    @Expose
    private Slugable slug;
    /**
     * Null when "child_cats" is missing.
     */
    @SerializedName("child_cats")
    @Expose
    private List<SubOfRootCategory> subOfRootCategories;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconImgUrl() {
        return iconImgUrl;
    }

    public void setIconImgUrl(String iconImgUrl) {
        this.iconImgUrl = iconImgUrl;
    }

    public Slugable getSlug() {
        return slug;
    }

    public void setSlug(Slugable slug) {
        this.slug = slug;
    }

    public List<SubOfRootCategory> getSubOfRootCategories() {
        return subOfRootCategories;
    }

    public void setSubOfRootCategories(List<SubOfRootCategory> subOfRootCategories) {
        this.subOfRootCategories = subOfRootCategories;
    }
}
