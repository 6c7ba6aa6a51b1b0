/*
 * Holds the stores array and its paginate block from one response. There are no setters, so values
 * arrive only through Gson's reflective field writes.
 */
package live.durbar.durbarshop.service.model.store.store_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("NullableProblems")
public class AllStores {
    @SerializedName("stores")
    @Expose
    private List<Store> storeList = null;

    @SerializedName("paginate")
    @Expose
    private Paginate paginate;

    public List<Store> getStoreList() {
        return storeList;
    }

    public Paginate getPaginate() {
        return paginate;
    }
}
