/*
 * A Gson-mapped model for a category that sits under a root category. Each JSON key is bound to a
 * field through @SerializedName. It nests a Slugable object and a child_cats list of
 * SubOfSubCategory items. The fields are public and also have plain getters and setters, so code
 * can read or write them either way.
 */
package live.durbar.durbarshop.service.model.categories.category_and_sub_category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubOfRootCategory {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Primitive int, so when "order" is absent from the JSON it stays 0 and cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("order")
    @Expose
    public int order;
    /**
     * Kept as the int the JSON supplies rather than a boolean, and it also defaults to 0 when the
     * key is absent.
     */
    @SerializedName("is_featured")
    @Expose
    public int is_featured;
    /**
     * The Java name differs from the JSON key "image". The annotation string controls parsing, so
     * renaming the field is harmless but editing the string breaks the mapping.
     */
    @SerializedName("image")
    @Expose
    public String imgUrl;
    @SerializedName("parent_id")
    @Expose
    public int parent_id;
    @SerializedName("slugable")
    @Expose
    public Slugable slug;
    /**
     * Stays null when "child_cats" is absent from the response, so check it before iterating.
     */
    @SerializedName("child_cats")
    @Expose
    public List<SubOfSubCategory> subOfSubCategories;

    /**
     * An explicit no-argument constructor, which lets Gson create the object and then fill the
     * fields directly.
     */
    public SubOfRootCategory() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public int getOrder() {
        return order;
    }

    public int getIs_featured() {
        return is_featured;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getParent_id() {
        return parent_id;
    }

    public List<SubOfSubCategory> getSubOfSubCategories() {
        return subOfSubCategories;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setIs_featured(int is_featured) {
        this.is_featured = is_featured;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public Slugable getSlug() {
        return slug;
    }

    public void setSlug(Slugable slug) {
        this.slug = slug;
    }

    public void setSubOfSubCategories(List<SubOfSubCategory> subOfSubCategories) {
        this.subOfSubCategories = subOfSubCategories;
    }
}
