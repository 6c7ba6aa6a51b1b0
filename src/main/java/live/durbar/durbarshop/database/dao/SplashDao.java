/*
 * Declares the Room queries behind nine home-page lists, each kept in its own table. Every list
 * has the same three operations: an insert of a whole list that replaces rows sharing a primary
 * key, a delete of every row, and a LiveData read of the entire table. SplashDao_Impl implements
 * all of them.
 */
package live.durbar.durbarshop.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import live.durbar.durbarshop.service.model.brand.Brand;
import live.durbar.durbarshop.service.model.home.FeaturedProduct;
import live.durbar.durbarshop.service.model.home.OfferBanner;
import live.durbar.durbarshop.service.model.home.Shop;
import live.durbar.durbarshop.service.model.home.Slider;
import live.durbar.durbarshop.service.model.home.TopCategory;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSale;
import live.durbar.durbarshop.service.model.home.trending.TrendingProduct;
import live.durbar.durbarshop.service.model.shipping_method.ShippingRules;

/**
 * The home-page tables. The reads are what the home page, the splash screen and checkout observe;
 * the inserts and deletes are for the CacheData worker, which replaces the old rows.
 */
@Dao
public interface SplashDao {

    /**
     * REPLACE means an incoming row whose key already exists replaces the old row entirely. Insert
     * alone therefore keeps old rows missing from the new list; only delete followed by insert
     * leaves exactly the new list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSliderList(List<Slider> sliderList);

    /**
     * Has no WHERE clause, so every row goes and the matching LiveData emits an empty list.
     */
    @Query("DELETE FROM slider")
    void deleteAllSlider();

    /**
     * The query runs on a background thread while the LiveData is observed, and runs again after
     * any committed write to slider.
     */
    @Query("SELECT * FROM slider")
    LiveData<List<Slider>> getAllSliderList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeaturedProductList(List<FeaturedProduct> featuredProductList);

    @Query("DELETE FROM featured_product")
    void deleteAllFeaturedProduct();

    @Query("SELECT * FROM featured_product")
    LiveData<List<FeaturedProduct>> getAllFeaturedProductList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTrendingProductList(List<TrendingProduct> trendingProductList);

    @Query("DELETE FROM trending_product")
    void deleteAllTrendingProduct();

    @Query("SELECT * FROM trending_product")
    LiveData<List<TrendingProduct>> getAllTrendingProductList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopCategory(List<TopCategory> topCategoryList);

    @Query("DELETE FROM top_category")
    void deleteAllTopCategory();

    @Query("SELECT * FROM top_category")
    LiveData<List<TopCategory>> getAllTopCategory();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOfferBanner(List<OfferBanner> offerBannerList);

    @Query("DELETE FROM offer_banner")
    void deleteAllOfferBanner();

    @Query("SELECT * FROM offer_banner")
    LiveData<List<OfferBanner>> getAllOfferBanner();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFlashSale(List<FlashSale> flashSaleList);

    @Query("DELETE FROM flash_sale")
    void deleteAllFlashSale();

    @Query("SELECT * FROM flash_sale")
    LiveData<List<FlashSale>> getAllFlashSale();

    /**
     * The shop table is keyed by a text id, unlike the integer ids of the other eight tables.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertShop(List<Shop> shopList);

    @Query("DELETE FROM shop")
    void deleteAllShop();

    @Query("SELECT * FROM shop")
    LiveData<List<Shop>> getAllShop();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBrand(List<Brand> brandList);

    @Query("DELETE FROM brand")
    void deleteAllBrand();

    @Query("SELECT * FROM brand")
    LiveData<List<Brand>> getAllBrand();

    /**
     * Each rules row keeps its whole rule list as one text column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertShippingRulesList(List<ShippingRules> shippingRulesList);

    @Query("DELETE FROM shipping_rules")
    void deleteAllShippingRules();

    @Query("SELECT * FROM shipping_rules")
    LiveData<List<ShippingRules>> getAllShippingRulesList();

}
