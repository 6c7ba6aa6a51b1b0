/*
 * Value holder for one store's checkout package, filled once through the constructor and read
 * through getters only; there are no setters, so the fields cannot be reassigned after
 * construction.
 */
package live.durbar.durbarshop.service.model.checkout;

import java.util.List;

import live.durbar.durbarshop.database.model.CartModelDb;

/**
 * One store's package at checkout, built on the phone (not read from JSON): its cart rows, their
 * subtotal, the shipping fee and the total.
 */
public class CheckoutProductInfo {
    private Integer storeId;
    private String storeName;
    private String storeImage;
    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getProductList.
     */
    private List<CartModelDb> productList;
    private Integer subtotal;
    private Integer shippingFee;
    /**
     * Stored as passed: nothing here computes it or checks it against subtotal plus shippingFee,
     * e.g. 500 and 60 need the caller to pass 560.
     */
    private Integer total;

    public CheckoutProductInfo(Integer storeId, String storeName, String storeImage, List<CartModelDb> productList, Integer subtotal, Integer shippingFee, Integer total) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeImage = storeImage;
        this.productList = productList;
        this.subtotal = subtotal;
        this.shippingFee = shippingFee;
        this.total = total;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public List<CartModelDb> getProductList() {
        return productList;
    }

    public Integer getSubtotal() {
        return subtotal;
    }

    public Integer getShippingFee() {
        return shippingFee;
    }

    public Integer getTotal() {
        return total;
    }
}
