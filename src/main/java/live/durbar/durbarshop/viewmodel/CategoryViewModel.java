/*
 * Serves the category tree from CategoriesRepository. The root category list is fetched once at
 * construction and returned as the same LiveData on each call, insertCategoriesList writes a new
 * list through the repository, and getRootCategoryProducts delivers a category's products by
 * callback instead of LiveData.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.durbar.durbarshop.service.model.categories.category_and_sub_category.RootCategories;
import live.durbar.durbarshop.service.repository.CategoriesRepository;
import live.durbar.durbarshop.service.utils.CallBack;

public class CategoryViewModel extends AndroidViewModel {

    private CategoriesRepository repository;
    private LiveData<List<RootCategories>> categoriesList;

    public CategoryViewModel(@NonNull Application application) {
        super(application);
        repository = new CategoriesRepository(application);
        categoriesList = repository.getRootCategories();
    }

    public LiveData<List<RootCategories>> getCategoriesList() {
        return categoriesList;
    }

    /**
     * The cached categoriesList field is not replaced here; observers see any change only through
     * the repository's LiveData.
     */
    public void insertCategoriesList(List<RootCategories> rootCategories) {
        repository.setRootCategories(rootCategories);
    }

    public void getRootCategoryProducts(String categorySlug, CallBack.RooCategoryCallBack callBack) {
        repository.getRootCategoryProducts(categorySlug, callBack);
    }
}
