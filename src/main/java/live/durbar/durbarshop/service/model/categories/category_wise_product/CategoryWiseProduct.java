/*
 * Gson model of a category product page: a Category holding the title and the page's list of
 * Product objects, both null when their keys are absent.
 */
package live.durbar.durbarshop.service.model.categories.category_wise_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import live.durbar.durbarshop.service.model.home.Product;

/**
 * Gson model of one page of a category's products.
 */
public class CategoryWiseProduct {
    @SerializedName("category")
    @Expose
    private Category category;
    /**
     * Reuses the home package's Product, so it is parsed exactly like a brand page's products.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
