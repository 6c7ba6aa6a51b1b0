/*
 * Holds a store's parsed response: the storeInfo object plus the products array, which lands in
 * storeProductList. Both start null and stay null when their key is missing. Setters replace whole
 * references rather than merging.
 */
package live.durbar.durbarshop.service.model.store.single_store_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("NullableProblems")
public class StoreDetails {
    @SerializedName("storeInfo")
    @Expose
    private StoreInfo storeInfo;

    @SerializedName("products")
    @Expose
    private List<StoreProduct> storeProductList;

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public List<StoreProduct> getStoreProductList() {
        return storeProductList;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    public void setStoreProductList(List<StoreProduct> storeProductList) {
        this.storeProductList = storeProductList;
    }
}
