/*
 * Writes fully filled model rows through each DAO, reads them back and compares their Gson JSON
 * with what was written, then checks replacement on a repeated key, single deletes and clearing.
 * Each test gets a new database: open deletes the localdata file before RoomDb.getINSTANCE, and
 * close clears the singleton. write and onWriteExecutor block on RoomDb.databaseWriteExecutor,
 * while read observes a LiveData and idles the main looper until its first value arrives. fill
 * builds the rows by reflection, so every model field is filled and compared without the tests
 * naming it.
 */
package live.durbar.durbarshop.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.dao.CategoriesDao;
import live.durbar.durbarshop.database.dao.SplashDao;
import live.durbar.durbarshop.database.dao.UserActivityTrackDao;
import live.durbar.durbarshop.database.dao.UserDao;
import live.durbar.durbarshop.database.dao.WishlistDao;
import live.durbar.durbarshop.database.model.CartModelDb;
import live.durbar.durbarshop.service.model.brand.Brand;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.RootCategories;
import live.durbar.durbarshop.service.model.home.FeaturedProduct;
import live.durbar.durbarshop.service.model.home.OfferBanner;
import live.durbar.durbarshop.service.model.home.Shop;
import live.durbar.durbarshop.service.model.home.Slider;
import live.durbar.durbarshop.service.model.home.TopCategory;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSale;
import live.durbar.durbarshop.service.model.home.trending.TrendingProduct;
import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.model.shipping_method.ShippingRules;
import live.durbar.durbarshop.service.model.user_addresses.Address;
import live.durbar.durbarshop.service.model.useractivity.UserActivityTrack;
import live.durbar.durbarshop.service.model.wishlist.UserWishlist;

/**
 * Each DAO through RoomDb.getINSTANCE, as the repositories use it: writes on RoomDb's write
 * executor, LiveData reads observed on the main looper. Rows are filled in every field (nested
 * lists and objects too), so a column left out or a ConverterLocalDb pair that does not round
 * trip shows as a difference in the rows' JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDaoTest {
    /**
     * Gson serializes objects field by field, so two rows compare equal when every field matches,
     * whatever the models' equals does.
     */
    private static final Gson GSON = new Gson();
    private RoomDb db;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // Deleting the file before getINSTANCE opens it starts each test with empty tables, which
        // the generated ids 1 and 2 in userActivityTrackDao rely on.
        context.deleteDatabase("localdata");
        db = RoomDb.getINSTANCE(context);
    }

    @After
    public void close() throws Exception {
        db.close();
        // RoomDb keeps its instance in a private static INSTANCE; setting it to null makes the
        // next getINSTANCE build a new database instead of returning the one closed here.
        Field instance = RoomDb.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void cartDao() throws Exception {
        CartDao dao = db.cartDao();
        // cart(1, 5) shares product 1 with a, so the third addToCart replaces a's row; the
        // expected list shows the replacement first, with quantity 5.
        CartModelDb a = cart(1, 2), b = cart(2, 1);
        write(() -> { dao.addToCart(a); dao.addToCart(b); dao.addToCart(cart(1, 5)); });
        assertJson(Arrays.asList(cart(1, 5), b), read(dao.getData()));
        // updateProductQuantity takes the quantity first and the product id second, as the read of
        // product 2 below shows; updateCouponDiscount takes no id, and the check reads it back on
        // product 1.
        write(() -> { dao.updateProductQuantity(7, 2); dao.updateCouponDiscount(30); });
        assertEquals(7, read(dao.getCartProductById(2)).getProductQuantity());
        assertEquals(30, read(dao.getCartProductById(1)).getCouponDiscount());
        // One write deletes by id and the other by entity; the table must be empty after both.
        write(() -> dao.deleteProductById(1));
        write(() -> dao.delete(b));
        assertEquals(0, read(dao.getData()).size());
        // Re-adding a and clearing in one task checks that deleteAllProductFromCart removes rows
        // written just before it.
        write(() -> { dao.addToCart(a); dao.deleteAllProductFromCart(); });
        assertEquals(0, read(dao.getData()).size());
    }

    @Test
    public void wishlistDao() throws Exception {
        WishlistDao dao = db.wishlistDao();
        // a2 copies a's id, so inserting it after a replaces that row; its other fields come from
        // seed 3 and differ from a's, so the replacement is visible.
        UserWishlist a = fill(UserWishlist.class, 1), b = fill(UserWishlist.class, 2), a2 = fill(UserWishlist.class, 3);
        a2.setId(a.getId());
        write(() -> { dao.insertUserAllWishlist(Arrays.asList(a, b)); dao.insertUserAllWishlist(Collections.singletonList(a2)); });
        List<UserWishlist> rows = read(dao.getUserAllWishlist());
        assertJson(Arrays.asList(a2, b), rows);
        // Reading the nested element through its getter throws a ClassCastException if the
        // converter restored it as a map rather than the model type, which the JSON alone would
        // not show.
        assertEquals(a2.getWishlistCategory().get(0).getName(), rows.get(0).getWishlistCategory().get(0).getName());
        write(() -> dao.deleteSingleWishlist(b));
        assertJson(Collections.singletonList(a2), read(dao.getUserAllWishlist()));
        write(dao::deleteAllWishlist);
        assertEquals(0, read(dao.getUserAllWishlist()).size());
    }

    @Test
    public void categoriesDao() throws Exception {
        CategoriesDao dao = db.categoriesDao();
        RootCategories a = fill(RootCategories.class, 1), b = fill(RootCategories.class, 2), a2 = fill(RootCategories.class, 3);
        a2.setId(a.getId());
        write(() -> { dao.insertCategories(Arrays.asList(a, b)); dao.insertCategories(Collections.singletonList(a2)); });
        List<RootCategories> rows = read(dao.getAllCategories());
        assertJson(Arrays.asList(a2, b), rows);
        // The slug's key and a sub-category's name are read through their own types for the same
        // reason as in wishlistDao.
        assertEquals(a2.getSlug().getKey(), rows.get(0).getSlug().getKey());
        assertEquals(a2.getSubOfRootCategories().get(0).name, rows.get(0).getSubOfRootCategories().get(0).name);
        write(dao::deleteAllData);
        assertEquals(0, read(dao.getAllCategories()).size());
    }

    @Test
    public void splashDao() throws Exception {
        SplashDao dao = db.splashDao();
        // sliderNew takes slider's id to check replacement; the other sections insert one row
        // each, with seeds 4 to 11 keeping every row's values apart.
        Slider slider = fill(Slider.class, 1), slider2 = fill(Slider.class, 2), sliderNew = fill(Slider.class, 3);
        sliderNew.setId(slider.getId());
        FeaturedProduct featured = fill(FeaturedProduct.class, 4);
        TrendingProduct trending = fill(TrendingProduct.class, 5);
        TopCategory top = fill(TopCategory.class, 6);
        OfferBanner banner = fill(OfferBanner.class, 7);
        FlashSale flash = fill(FlashSale.class, 8);
        Shop shop = fill(Shop.class, 9);
        Brand brand = fill(Brand.class, 10);
        ShippingRules rules = fill(ShippingRules.class, 11);
        write(() -> {
            dao.insertSliderList(Arrays.asList(slider, slider2));
            dao.insertSliderList(Collections.singletonList(sliderNew));
            dao.insertFeaturedProductList(Collections.singletonList(featured));
            dao.insertTrendingProductList(Collections.singletonList(trending));
            dao.insertTopCategory(Collections.singletonList(top));
            dao.insertOfferBanner(Collections.singletonList(banner));
            dao.insertFlashSale(Collections.singletonList(flash));
            dao.insertShop(Collections.singletonList(shop));
            dao.insertBrand(Collections.singletonList(brand));
            dao.insertShippingRulesList(Collections.singletonList(rules));
        });
        assertJson(Arrays.asList(sliderNew, slider2), read(dao.getAllSliderList()));
        assertJson(Collections.singletonList(featured), read(dao.getAllFeaturedProductList()));
        assertJson(Collections.singletonList(trending), read(dao.getAllTrendingProductList()));
        assertJson(Collections.singletonList(top), read(dao.getAllTopCategory()));
        assertJson(Collections.singletonList(banner), read(dao.getAllOfferBanner()));
        List<FlashSale> flashRows = read(dao.getAllFlashSale());
        assertJson(Collections.singletonList(flash), flashRows);
        // FlashSale's product list and ShippingRules' rule list are nested, so one element of each
        // is also read through its getter.
        assertEquals(flash.getFlashSaleProducts().get(0).getTitle(), flashRows.get(0).getFlashSaleProducts().get(0).getTitle());
        assertJson(Collections.singletonList(shop), read(dao.getAllShop()));
        assertJson(Collections.singletonList(brand), read(dao.getAllBrand()));
        List<ShippingRules> ruleRows = read(dao.getAllShippingRulesList());
        assertJson(Collections.singletonList(rules), ruleRows);
        assertEquals(rules.getRules().get(0).getName(), ruleRows.get(0).getRules().get(0).getName());
        write(() -> {
            dao.deleteAllSlider(); dao.deleteAllFeaturedProduct(); dao.deleteAllTrendingProduct();
            dao.deleteAllTopCategory(); dao.deleteAllOfferBanner(); dao.deleteAllFlashSale();
            dao.deleteAllShop(); dao.deleteAllBrand(); dao.deleteAllShippingRules();
        });
        // Each section's LiveData is taken from the DAO again after the single delete task, and
        // every table must come back empty.
        for (LiveData<? extends List<?>> table : Arrays.asList(dao.getAllSliderList(), dao.getAllFeaturedProductList(),
                dao.getAllTrendingProductList(), dao.getAllTopCategory(), dao.getAllOfferBanner(), dao.getAllFlashSale(),
                dao.getAllShop(), dao.getAllBrand(), dao.getAllShippingRulesList())) {
            assertEquals(0, read(table).size());
        }
    }

    @Test
    public void userDao() throws Exception {
        UserDao dao = db.userDao();
        // userNew and homeNew copy the ids of user and home, so the second write replaces them
        // while office stays.
        ProfileDetails user = fill(ProfileDetails.class, 1), userNew = fill(ProfileDetails.class, 2);
        userNew.setId(user.getId());
        Address home = fill(Address.class, 3), office = fill(Address.class, 4), homeNew = fill(Address.class, 5);
        homeNew.setId(home.getId());
        write(() -> { dao.insertUser(user); dao.insertAddress(Arrays.asList(home, office)); });
        assertJson(user, read(dao.getUser()));
        assertJson(Arrays.asList(home, office), read(dao.getAddress()));
        write(() -> { dao.insertUser(userNew); dao.insertAddress(Collections.singletonList(homeNew)); });
        assertJson(userNew, read(dao.getUser()));
        assertJson(Arrays.asList(homeNew, office), read(dao.getAddress()));
        write(() -> dao.deleteSingleAddress(office));
        assertJson(Collections.singletonList(homeNew), read(dao.getAddress()));
        write(() -> { dao.deleteUser(); dao.deleteAddress(); });
        // getUser's LiveData delivers null once the table is empty; read counts a null as an
        // arrived value, so this passes only when the query actually emitted.
        assertNull(read(dao.getUser()));
        assertEquals(0, read(dao.getAddress()).size());
    }

    @Test
    public void userActivityTrackDao() throws Exception {
        UserActivityTrackDao dao = db.userActivityTrackDao();
        UserActivityTrack opened = fill(UserActivityTrack.class, 1), clicked = fill(UserActivityTrack.class, 2);
        // A null id lets the database assign one; because the table is new, the two inserts get 1
        // and 2, which are set on the expected rows before comparing.
        opened.setId(null);
        clicked.setId(null);
        write(() -> { dao.insertUserActivity(opened); dao.insertUserActivity(clicked); });
        // getUserActivity returns a plain List rather than a LiveData, so it runs as a task on the
        // write executor and is waited on the same way as writes.
        List<UserActivityTrack> rows = onWriteExecutor(dao::getUserActivity);
        opened.setId(1);
        clicked.setId(2);
        assertJson(Arrays.asList(opened, clicked), rows);
        write(dao::deleteUserActivity);
        assertEquals(0, onWriteExecutor(dao::getUserActivity).size());
    }

    /**
     * The product id also fills the image and name strings and one later column, so carts with
     * different ids differ in those fields while their prices stay equal.
     */
    private static CartModelDb cart(int productId, int quantity) {
        return new CartModelDb(productId, "img" + productId, "name" + productId, "seller", 500, 450, quantity, 0, 0,
                productId, 100, 3, 1.5f, "store", "logo");
    }

    private static void write(Runnable writes) throws Exception {
        // get blocks for up to 10 seconds; an exception from the DAO comes back as an
        // ExecutionException and a stuck task as a TimeoutException, and either one fails the
        // test.
        RoomDb.databaseWriteExecutor.submit(writes).get(10, TimeUnit.SECONDS);
    }

    private static <T> T onWriteExecutor(Callable<T> query) throws Exception {
        return RoomDb.databaseWriteExecutor.submit(query).get(10, TimeUnit.SECONDS);
    }

    /** Observes the LiveData until its first value arrives, pumping the main looper. */
    private static <T> T read(LiveData<T> live) throws InterruptedException {
        AtomicBoolean arrived = new AtomicBoolean();
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = v -> { value.set(v); arrived.set(true); };
        // observeForever needs no lifecycle owner; Room starts its query when the LiveData gets
        // its first active observer.
        live.observeForever(observer);
        long end = System.currentTimeMillis() + 10_000;
        while (!arrived.get() && System.currentTimeMillis() < end) {
            // Room runs the query on a background executor and sets the value on the main thread;
            // idling the looper delivers it, and the short sleep gives the query time to run
            // between idles.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Removing the observer before asserting keeps the LiveData from staying active into the
        // later steps of the test.
        live.removeObserver(observer);
        assertTrue("no LiveData value", arrived.get());
        return value.get();
    }

    private static void assertJson(Object expected, Object actual) {
        // List order counts: [a2, b] and [b, a2] give different JSON.
        assertEquals(GSON.toJson(expected), GSON.toJson(actual));
    }

    /** A new T with every field set to a value derived from seed; lists hold one filled element. */
    private static <T> T fill(Class<T> type, int seed) throws Exception {
        return type.cast(fillValue(type, seed, 0));
    }

    private static Object fillValue(Type type, int seed, int depth) throws Exception {
        // Scalars take the seed itself: seed 7 gives 7, 7L, "s7", 7.5f, 7.25 and true, since the
        // boolean is true for odd seeds.
        if (type == Integer.class || type == int.class) return seed;
        if (type == Long.class || type == long.class) return (long) seed;
        if (type == String.class) return "s" + seed;
        if (type == Float.class || type == float.class) return seed + 0.5f;
        if (type == Double.class || type == double.class) return seed + 0.25;
        if (type == Boolean.class || type == boolean.class) return seed % 2 == 1;
        // Past depth 3, only scalars are filled, which bounds the recursion for models that
        // contain each other; other fields stay null.
        if (depth > 3) return null;
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == List.class) {
            List<Object> list = new ArrayList<>();
            // A list holds one element built from seed + 1, one level deeper.
            list.add(fillValue(((ParameterizedType) type).getActualTypeArguments()[0], seed + 1, depth + 1));
            return list;
        }
        // Only the app's own classes are built; any other non-scalar type, such as a map or a
        // library class, is left null.
        if (!(type instanceof Class) || !((Class<?>) type).getName().startsWith("live.durbar.")) return null;
        Object object = ((Class<?>) type).getDeclaredConstructor().newInstance();
        int n = 0;
        for (Field field : ((Class<?>) type).getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            // The n-th field visited gets seed * 100 + n: in an object filled with seed 3, the
            // second field gets 302, and an object in that field gives its first field 30201.
            Object v = fillValue(field.getGenericType(), seed * 100 + ++n, depth + 1);
            // A null cannot be set on a primitive field, so a primitive that no case fills, such
            // as a char or short, keeps its default.
            if (v != null || !field.getType().isPrimitive()) field.set(object, v);
        }
        return object;
    }
}
