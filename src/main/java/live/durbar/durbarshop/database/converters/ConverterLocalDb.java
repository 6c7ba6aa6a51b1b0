/*
 * Room type converters that store lists and objects as JSON text columns, using Gson. The file
 * holds six pairs, one each for lists of FlashSaleProduct, SubOfRootCategory, Rule,
 * FeaturedProductCategory and WishlistCategory, and for a single Slugable. In each pair the two
 * methods are inverses. Room picks a converter by its parameter and return types, so each pair
 * must have a distinct type. Null maps to null both ways, so a null column reads back as a null
 * field, not an empty list.
 */
package live.durbar.durbarshop.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import live.durbar.durbarshop.service.model.categories.category_and_sub_category.Slugable;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.SubOfRootCategory;
import live.durbar.durbarshop.service.model.home.FeaturedProductCategory;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSaleProduct;
import live.durbar.durbarshop.service.model.shipping_method.Rule;
import live.durbar.durbarshop.service.model.wishlist.WishlistCategory;

public class ConverterLocalDb {

    @TypeConverter
    public static List<FlashSaleProduct> fromStringToList(String value) {
        if (value == null) {
            return null;
        } else {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the element type that erasure would drop.
            // Without it, Gson would fill the list with generic maps instead of FlashSaleProduct
            // objects.
            Type listType = new TypeToken<List<FlashSaleProduct>>() {}.getType();
            // An empty list round-trips as "[]". Text that isn't valid JSON for this type makes
            // Gson throw JsonSyntaxException.
            return gson.fromJson(value, listType);
        }
    }

    @TypeConverter
    public static String fromListToString(List<FlashSaleProduct> list) {
        if (list == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<FlashSaleProduct>>() {}.getType();
            // Passing the full list type makes Gson serialize each element by its declared element
            // type.
            return gson.toJson(list, listType);
        }
    }

    @TypeConverter
    public static List<SubOfRootCategory> subOfRootCategoriesFromStringToList(String value) {
        if (value == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<SubOfRootCategory>>() {}.getType();
            return gson.fromJson(value, listType);
        }
    }

    @TypeConverter
    public static String subOfRootCategoriesFromListToString(List<SubOfRootCategory> list) {
        if (list == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<SubOfRootCategory>>() {}.getType();
            return gson.toJson(list, listType);
        }
    }

    @TypeConverter
    public static Slugable FromStringToSlugable(String value) {
        if (value == null) {
            return null;
        } else {
            Gson gson = new Gson();
            // Slugable is not generic, so this token's type is just Slugable.class.
            Type listType = new TypeToken<Slugable>() {}.getType();
            return gson.fromJson(value, listType);
        }
    }

    @TypeConverter
    public static String FromSlugableToString(Slugable list) {
        if (list == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type listType = new TypeToken<Slugable>() {}.getType();
            return gson.toJson(list, listType);
        }
    }

    @TypeConverter
    public static List<Rule> rulesFromStringToList(String value) {
        if (value == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Rule>>() {}.getType();
            // Stored Rule lists come back as new objects each read, with their fields filled from
            // the JSON.
            return gson.fromJson(value, listType);
        }
    }

    @TypeConverter
    public static String rulesFromListToString(List<Rule> list) {
        if (list == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Rule>>() {}.getType();
            return gson.toJson(list, listType);
        }
    }

    @TypeConverter
    public static List<FeaturedProductCategory> featuredProductCategoryFromStringToList(String value) {
        if (value == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<FeaturedProductCategory>>() {}.getType();
            return gson.fromJson(value, listType);
        }
    }

    @TypeConverter
    public static String featuredProductCategoryFromListToString(List<FeaturedProductCategory> list) {
        if (list == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<FeaturedProductCategory>>() {}.getType();
            return gson.toJson(list, listType);
        }
    }

    @TypeConverter
    public static List<WishlistCategory> userWishlistFromStringToList(String value) {
        if (value == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<WishlistCategory>>() {}.getType();
            return gson.fromJson(value, listType);
        }
    }

    @TypeConverter
    public static String userWishlistFromListToString(List<WishlistCategory> list) {
        if (list == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<WishlistCategory>>() {}.getType();
            return gson.toJson(list, listType);
        }
    }

}
