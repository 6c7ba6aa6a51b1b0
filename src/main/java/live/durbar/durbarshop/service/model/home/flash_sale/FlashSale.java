package live.durbar.durbarshop.service.model.home.flash_sale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one flash sale with its products.
 * Also a Room row: the no-arg constructor and the setters let the DAO build it back from a
 * cursor.
 */
public class FlashSale {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The last day, as yyyy/M/dd.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("flash_sale_products")
    @Expose
    private List<FlashSaleProduct> flashSaleProducts;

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

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<FlashSaleProduct> getFlashSaleProducts() {
        return flashSaleProducts;
    }

    public void setFlashSaleProducts(List<FlashSaleProduct> flashSaleProducts) {
        this.flashSaleProducts = flashSaleProducts;
    }
}
