/*
 * Mirrors a JSON pagination block: the current page number, next and previous page URLs, the page
 * size, the from and to positions, and a total. No setters exist, so values arrive only through
 * Gson's reflective field writes. Each value is boxed, so a missing or JSON null key reads back as
 * null and must be checked before unboxing.
 */
package live.durbar.durbarshop.service.model.store.store_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paginate {
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;

    @SerializedName("prev_page_url")
    @Expose
    private String prevPageUrl;

    @SerializedName("per_page")
    @Expose
    private Integer perPage;

    @SerializedName("from")
    @Expose
    private Integer from;

    @SerializedName("to")
    @Expose
    private Integer to;

    @SerializedName("total")
    @Expose
    private Integer total;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public String getPrevPageUrl() {
        return prevPageUrl;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }
}
