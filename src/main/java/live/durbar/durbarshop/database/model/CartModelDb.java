/*
 * Holds one cart entry: the product's id, image, name and seller, its original and discounted
 * prices with quantity, tax and coupon discount, partial-payment settings, and the store's id,
 * weight, name and image. The constructor fills every field at once, each setter later replaces a
 * single field, and toString prints all of them on one line. Nothing is validated or derived here,
 * so any totals or payable amounts must be worked out by callers from these raw values.
 */
package live.durbar.durbarshop.database.model;

public class CartModelDb {
    /**
     * Boxed as an Integer, so unlike the int price fields it can hold null when the caller passes
     * one.
     */
    private Integer productId;
    private String productImage;
    private String productName;
    private String productSoldBy;
    /**
     * The two prices are stored independently. Nothing here checks that the discounted price is at
     * most the original price, or that either is non-negative.
     */
    private int productOriginalPrice;
    private int productDiscountedPrice;
    /**
     * Not bounded, so zero or negative counts are stored exactly as given.
     */
    private int productQuantity;
    private int tax;
    private int couponDiscount;

    /**
     * Kept as a nullable Integer rather than a boolean. The class gives no meaning to particular
     * values, so callers decide how to read it and must handle null.
     */
    private Integer isPartialEnabled;
    private Integer initialPartialAmount;

    /**
     * The store id, name and image are separate fields, and no link between them is enforced.
     */
    private Integer storeId;

    /**
     * Boxed Float, so a missing weight is null rather than 0.
     */
    private Float weight;

    private String storeName;
    private String storeImage;


    /**
     * The int parameters need real values: passing a null Integer for any of them fails with a
     * NullPointerException during unboxing, before the body runs. Boxed and String parameters are
     * stored as given, including null.
     */
    public CartModelDb(Integer productId, String productImage, String productName, String productSoldBy, int productOriginalPrice, int productDiscountedPrice, int productQuantity, int tax, int couponDiscount, Integer isPartialEnabled, Integer initialPartialAmount, Integer storeId, Float weight, String storeName, String storeImage) {
        this.productId = productId;
        this.productImage = productImage;
        this.productName = productName;
        this.productSoldBy = productSoldBy;
        this.productOriginalPrice = productOriginalPrice;
        this.productDiscountedPrice = productDiscountedPrice;
        this.productQuantity = productQuantity;
        this.tax = tax;
        this.couponDiscount = couponDiscount;
        this.isPartialEnabled = isPartialEnabled;
        this.initialPartialAmount = initialPartialAmount;
        this.storeId = storeId;
        this.weight = weight;
        this.storeName = storeName;
        this.storeImage = storeImage;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSoldBy() {
        return productSoldBy;
    }

    public void setProductSoldBy(String productSoldBy) {
        this.productSoldBy = productSoldBy;
    }

    public int getProductOriginalPrice() {
        return productOriginalPrice;
    }

    public void setProductOriginalPrice(int productOriginalPrice) {
        this.productOriginalPrice = productOriginalPrice;
    }

    public int getProductDiscountedPrice() {
        return productDiscountedPrice;
    }

    public void setProductDiscountedPrice(int productDiscountedPrice) {
        this.productDiscountedPrice = productDiscountedPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    /**
     * Returns the boxed value, so a caller that assigns it to an int throws if it is null.
     */
    public Integer getIsPartialEnabled() {
        return isPartialEnabled;
    }

    public void setIsPartialEnabled(Integer isPartialEnabled) {
        this.isPartialEnabled = isPartialEnabled;
    }

    public Integer getInitialPartialAmount() {
        return initialPartialAmount;
    }

    public void setInitialPartialAmount(Integer initialPartialAmount) {
        this.initialPartialAmount = initialPartialAmount;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not. Null fields print as the text
        // null, e.g. productName='null' or productId=null.
        return "CartModelDb{" +
                "productId=" + productId +
                ", productImage='" + productImage + '\'' +
                ", productName='" + productName + '\'' +
                ", productSoldBy='" + productSoldBy + '\'' +
                ", productOriginalPrice=" + productOriginalPrice +
                ", productDiscountedPrice=" + productDiscountedPrice +
                ", productQuantity=" + productQuantity +
                ", tax=" + tax +
                ", couponDiscount=" + couponDiscount +
                ", isPartialEnabled=" + isPartialEnabled +
                ", initialPartialAmount=" + initialPartialAmount +
                ", storeId=" + storeId +
                ", weight=" + weight +
                ", storeName='" + storeName + '\'' +
                ", storeImage='" + storeImage + '\'' +
                '}';
    }
}
