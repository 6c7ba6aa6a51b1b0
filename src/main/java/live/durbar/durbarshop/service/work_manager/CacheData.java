/*
 * Runs as a background job that fetches seven JSON responses from the v1 API and parses them with
 * Gson. It then rewrites the local tables for sliders, featured products, top categories, offer
 * banners, trending products, flash sales, shops, brands, shipping rules and the category tree.
 * Downloads run one after another through the blocking get helper, and all of them finish before
 * the database is opened. The writes happen in one Room transaction that clears and refills each
 * table, so the whole rewrite commits or rolls back as one.
 */
package live.durbar.durbarshop.service.work_manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.database.dao.CategoriesDao;
import live.durbar.durbarshop.database.dao.SplashDao;
import live.durbar.durbarshop.service.model.brand.Brand;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.RootCategories;
import live.durbar.durbarshop.service.model.home.HomeInfo;
import live.durbar.durbarshop.service.model.home.Shop;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSale;
import live.durbar.durbarshop.service.model.home.trending.TrendingProduct;
import live.durbar.durbarshop.service.model.shipping_method.ShippingRules;
import live.durbar.durbarshop.service.utils.Constants;

/**
 * Downloads what the home page, the category tree and checkout read only from the local database,
 * and replaces the old rows with it. Every download must succeed before anything is written, so a
 * failed call leaves the tables as they were and the work is retried.
 */
public class CacheData extends Worker {

    public CacheData(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // One Gson instance serves all seven parses. The TypeToken subclasses below carry the
        // generic list types that a plain Class cannot express.
        Gson gson = new Gson();
        HomeInfo homeInfo;
        List<TrendingProduct> trendingProducts;
        List<FlashSale> flashSales;
        List<Shop> shops;
        List<Brand> brands;
        List<ShippingRules> shippingRules;
        List<RootCategories> rootCategories;
        try {
            // The calls run in sequence; the first failed one throws and skips the rest, so a
            // partial download is never written.
            homeInfo = gson.fromJson(get("frontend-configuration"), HomeInfo.class);
            trendingProducts = gson.fromJson(get("trending-products"), new TypeToken<List<TrendingProduct>>() {
            }.getType());
            flashSales = gson.fromJson(get("flash-sales"), new TypeToken<List<FlashSale>>() {
            }.getType());
            shops = gson.fromJson(get("shops"), new TypeToken<List<Shop>>() {
            }.getType());
            brands = gson.fromJson(get("brands"), new TypeToken<List<Brand>>() {
            }.getType());
            shippingRules = gson.fromJson(get("shipping-rules"), new TypeToken<List<ShippingRules>>() {
            }.getType());
            rootCategories = gson.fromJson(get("categories"), new TypeToken<List<RootCategories>>() {
            }.getType());
        } catch (IOException e) {
            // Returning retry asks WorkManager to run the job again later under its backoff
            // policy; nothing has been written at this point.
            return Result.retry();
        }

        RoomDb db = RoomDb.getINSTANCE(getApplicationContext());
        SplashDao splashDao = db.splashDao();
        CategoriesDao categoriesDao = db.categoriesDao();
        // Because each table is deleted and refilled inside one transaction, a failure part way
        // through rolls back every table, not only the current one.
        db.runInTransaction(() -> {
            splashDao.deleteAllSlider();
            // Four of these tables come from the single frontend-configuration response.
            splashDao.insertSliderList(homeInfo.getSliders());
            splashDao.deleteAllFeaturedProduct();
            splashDao.insertFeaturedProductList(homeInfo.getFeaturedProducts());
            splashDao.deleteAllTopCategory();
            splashDao.insertTopCategory(homeInfo.getCategories());
            splashDao.deleteAllOfferBanner();
            splashDao.insertOfferBanner(homeInfo.getOfferBanner());
            splashDao.deleteAllTrendingProduct();
            splashDao.insertTrendingProductList(trendingProducts);
            splashDao.deleteAllFlashSale();
            splashDao.insertFlashSale(flashSales);
            splashDao.deleteAllShop();
            splashDao.insertShop(shops);
            splashDao.deleteAllBrand();
            splashDao.insertBrand(brands);
            splashDao.deleteAllShippingRules();
            splashDao.insertShippingRulesList(shippingRules);
            // The category tree lives in a different DAO but is written in the same transaction.
            categoriesDao.deleteAllData();
            categoriesDao.insertCategories(rootCategories);
        });
        return Result.success();
    }

    /**
     * A plain blocking GET: the worker already runs off the main thread. Any answer but 200 is
     * treated as a failed call.
     */
    private static String get(String path) throws IOException {
        // Builds the same SERVER/api/v1/path URL that the Volley repositories use, and sends no
        // token.
        HttpURLConnection connection = (HttpURLConnection) new URL(Constants.getApiURL("v1", path)).openConnection();
        connection.setRequestProperty("Accept", "application/json");
        try {
            // getResponseCode sends the request. Any status other than 200, such as 404, becomes
            // an IOException like "shops: HTTP 404", which doWork turns into a retry.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(path + ": HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads 8 KB chunks until read returns -1 at the end of the stream, then decodes
                // all the bytes as UTF-8, whatever charset the server names.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return new String(body.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // This sits in finally so the connection is also released after a non-200 status or a
            // read error.
            connection.disconnect();
        }
    }
}
