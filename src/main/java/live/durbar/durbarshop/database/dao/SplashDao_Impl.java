/*
 * Keeps nine home-page tables. For each, it holds an insertion adapter, a shared DELETE statement
 * and a LiveData query. Inserts bind each object's getters into INSERT OR REPLACE parameters;
 * deletes reuse one compiled statement; reads rebuild model objects from cursor rows through
 * setters. Writes run inside a transaction on the shared RoomDatabase and refuse to run from a
 * suspending Room transaction's coroutine context. Reads rerun whenever the invalidation tracker
 * reports a write to their table. Booleans are stored as 1 or 0 and weights as REAL, while flash
 * sale products and shipping rules pass through ConverterLocalDb as text.
 */
package live.durbar.durbarshop.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import live.durbar.durbarshop.database.converters.ConverterLocalDb;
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
 * Room-backed SplashDao: one table per home-page list. Each insert replaces rows with the
 * same id in one transaction; each read is LiveData that re-runs when its table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SplashDao_Impl implements SplashDao {
  // The shared RoomDatabase. Every adapter and statement below is built against it, so
  // transactions and change notifications are the same ones every other DAO of this database uses.
  private final RoomDatabase __db;

  // Each insertion adapter compiles its INSERT on first use and then reuses that statement,
  // binding fresh values for each object in a list.
  private final EntityInsertionAdapter<Slider> __insertionAdapterOfSlider;

  private final EntityInsertionAdapter<FeaturedProduct> __insertionAdapterOfFeaturedProduct;

  private final EntityInsertionAdapter<TrendingProduct> __insertionAdapterOfTrendingProduct;

  private final EntityInsertionAdapter<TopCategory> __insertionAdapterOfTopCategory;

  private final EntityInsertionAdapter<OfferBanner> __insertionAdapterOfOfferBanner;

  private final EntityInsertionAdapter<FlashSale> __insertionAdapterOfFlashSale;

  private final EntityInsertionAdapter<Shop> __insertionAdapterOfShop;

  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  private final EntityInsertionAdapter<ShippingRules> __insertionAdapterOfShippingRules;

  // A SharedSQLiteStatement keeps one compiled DELETE for its table. If another thread holds it
  // when acquire is called, a fresh statement is compiled for that call instead of waiting.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSlider;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeaturedProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrendingProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTopCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOfferBanner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFlashSale;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShop;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShippingRules;

  // All eighteen adapters and statements are created once here and live as long as this DAO, which
  // RoomDb_Impl keeps per database.
  public SplashDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlider = new EntityInsertionAdapter<Slider>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 4 follow this column list, and bind below must use the same
        // order.
        return "INSERT OR REPLACE INTO `slider` (`id`,`imgUrl`,`endPoint`,`isSingleProduct`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Slider value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImgUrl());
        }
        if (value.getEndPoint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndPoint());
        }
        final Integer _tmp_4;
        if (value.getIsSingleProduct() == null) {
          _tmp_4 = null;
        } else {
          // Keeps three states: true is stored as 1, false as 0 and null as NULL. Reading back
          // treats any non-zero value as true.
          _tmp_4 = value.getIsSingleProduct() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfFeaturedProduct = new EntityInsertionAdapter<FeaturedProduct>(__db) {
      @Override
      public String createQuery() {
        // Adding a column means changing this SQL text, the bind indexes below, and both the
        // CREATE statement and TABLE_COLUMNS in RoomDb_Impl together; if TABLE_COLUMNS is not
        // updated, the schema check in RoomDb_Impl fails.
        return "INSERT OR REPLACE INTO `featured_product` (`id`,`title`,`price`,`isDiscounted`,`discountedPrice`,`imgUrl`,`slug`,`shop`,`isPartialPaymentEnable`,`initialPartialAmount`,`storeId`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrice());
        }
        final Integer _tmp_4;
        // FeaturedProduct exposes this flag as getDiscounted and setDiscounted, while
        // TrendingProduct uses getIsDiscounted and setIsDiscounted; both map to the isDiscounted
        // column.
        if (value.getDiscounted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getDiscounted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDiscountedPrice());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSlug());
        }
        if (value.getShop() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShop());
        }
        if (value.getIsPartialPaymentEnable() == null) {
          stmt.bindNull(9);
        } else {
          // isPartialPaymentEnable is an Integer stored as is, not reduced to 1 or 0 like
          // isDiscounted, so a value such as 2 comes back as 2.
          stmt.bindLong(9, value.getIsPartialPaymentEnable());
        }
        if (value.getInitialPartialAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getInitialPartialAmount());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStoreId());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(12);
        } else {
          // The Float is widened to double for the REAL column and read back with getFloat, so a
          // weight written as 1.25f reads back as 1.25f.
          stmt.bindDouble(12, value.getWeight());
        }
      }
    };
    this.__insertionAdapterOfTrendingProduct = new EntityInsertionAdapter<TrendingProduct>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as featured_product, but a separate table: a product on both
        // lists is stored twice, and each list is refreshed on its own.
        return "INSERT OR REPLACE INTO `trending_product` (`id`,`title`,`price`,`isDiscounted`,`discountedPrice`,`imgUrl`,`slug`,`shop`,`isPartialPaymentEnable`,`initialPartialAmount`,`storeId`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendingProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrice());
        }
        final Integer _tmp_4;
        if (value.getIsDiscounted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getIsDiscounted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDiscountedPrice());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSlug());
        }
        if (value.getShop() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShop());
        }
        if (value.getIsPartialPaymentEnable() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsPartialPaymentEnable());
        }
        if (value.getInitialPartialAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getInitialPartialAmount());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStoreId());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getWeight());
        }
      }
    };
    this.__insertionAdapterOfTopCategory = new EntityInsertionAdapter<TopCategory>(__db) {
      @Override
      public String createQuery() {
        // Here slug is plain text, unlike the converter-encoded slug object in the categories
        // table.
        return "INSERT OR REPLACE INTO `top_category` (`id`,`name`,`slug`,`imgUrl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImgUrl());
        }
      }
    };
    this.__insertionAdapterOfOfferBanner = new EntityInsertionAdapter<OfferBanner>(__db) {
      @Override
      public String createQuery() {
        // url and endPoint are separate text columns, and both may be NULL.
        return "INSERT OR REPLACE INTO `offer_banner` (`id`,`imgUrl`,`url`,`endPoint`,`isSingleProduct`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferBanner value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImgUrl());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getEndPoint() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndPoint());
        }
        final Integer _tmp_5;
        if (value.getIsSingleProduct() == null) {
          _tmp_5 = null;
        } else {
          // The same 1-or-0 encoding as the slider's isSingleProduct, at parameter 5.
          _tmp_5 = value.getIsSingleProduct() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfFlashSale = new EntityInsertionAdapter<FlashSale>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `flash_sale` (`id`,`name`,`endDate`,`flashSaleProducts`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashSale value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndDate());
        }
        final String _tmp_4;
        // The whole product list becomes one text value through ConverterLocalDb; a null result
        // from the converter is stored as NULL.
        _tmp_4 = ConverterLocalDb.fromListToString(value.getFlashSaleProducts());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfShop = new EntityInsertionAdapter<Shop>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shop` (`id`,`name`,`imgUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shop value) {
        // The id is a String bound with bindString, matching the TEXT key of the shop table, so
        // ids are compared as strings.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgUrl());
        }
      }
    };
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `brand` (`id`,`name`,`slug`,`imgUrl`,`isFeatured`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImgUrl());
        }
        if (value.getIsFeatured() == null) {
          stmt.bindNull(5);
        } else {
          // isFeatured is an Integer stored unchanged, not treated as a boolean.
          stmt.bindLong(5, value.getIsFeatured());
        }
      }
    };
    this.__insertionAdapterOfShippingRules = new EntityInsertionAdapter<ShippingRules>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shipping_rules` (`id`,`rules`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShippingRules value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp_2;
        // The rule list becomes text through ConverterLocalDb before binding; a null result is
        // stored as NULL.
        _tmp_2 = ConverterLocalDb.rulesFromListToString(value.getRules());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAllSlider = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each delete statement is tied to one table, so clearing one list never touches the
        // others.
        final String _query = "DELETE FROM slider";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFeaturedProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM featured_product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTrendingProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trending_product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTopCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM top_category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOfferBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offer_banner";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFlashSale = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM flash_sale";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllShop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shop";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllShippingRules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shipping_rules";
        return _query;
      }
    };
  }

  @Override
  public void insertSliderList(final List<Slider> sliderList) {
    // Throws if this blocking call comes from a coroutine context inherited from a suspending Room
    // transaction while this thread holds no transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the list in one transaction commits every row together, and slider observers are
    // refreshed once after endTransaction instead of once per row.
    __db.beginTransaction();
    try {
      // Binds and executes each element in list order, so if two elements share an id, the later
      // one is what stays in the table.
      __insertionAdapterOfSlider.insert(sliderList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeaturedProductList(final List<FeaturedProduct> featuredProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If binding any product throws, setTransactionSuccessful is skipped and endTransaction
      // rolls back the products already written from this list.
      __insertionAdapterOfFeaturedProduct.insert(featuredProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTrendingProductList(final List<TrendingProduct> trendingProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes only trending_product, leaving featured_product untouched even for a product id
      // found in both.
      __insertionAdapterOfTrendingProduct.insert(trendingProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTopCategory(final List<TopCategory> topCategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list commits a transaction that writes nothing, and the table keeps its old rows.
      __insertionAdapterOfTopCategory.insert(topCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOfferBanner(final List<OfferBanner> offerBannerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Banner rows whose id is not in the new list stay in the table, because replace works row
      // by row.
      __insertionAdapterOfOfferBanner.insert(offerBannerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFlashSale(final List<FlashSale> flashSaleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The converter runs inside the transaction while each row is bound, so an exception from it
      // rolls back the whole list.
      __insertionAdapterOfFlashSale.insert(flashSaleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertShop(final List<Shop> shopList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows whose text ids are equal replace each other; ids that differ only in formatting are
      // stored as separate shops.
      __insertionAdapterOfShop.insert(shopList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBrand(final List<Brand> brandList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Brands are keyed by integer id, so a brand with a NULL id is given the next free id.
      __insertionAdapterOfBrand.insert(brandList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertShippingRulesList(final List<ShippingRules> shippingRulesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each rule list is written in full: replacing a row swaps its entire rules text.
      __insertionAdapterOfShippingRules.insert(shippingRulesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSlider() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block, so no other thread reuses it mid-delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSlider.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that this returns is ignored; on an empty table it is 0, and
      // the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSlider.release(_stmt);
    }
  }

  @Override
  public void deleteAllFeaturedProduct() {
    __db.assertNotSuspendingTransaction();
    // Observers of featured_product see the empty table once this commits. If a caller deletes and
    // then inserts as two calls, each commits on its own, so observers can see the empty list in
    // between.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeaturedProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFeaturedProduct.release(_stmt);
    }
  }

  @Override
  public void deleteAllTrendingProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrendingProduct.acquire();
    __db.beginTransaction();
    try {
      // Clears trending_product only; the featured list is kept in a separate table and is not
      // affected.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTrendingProduct.release(_stmt);
    }
  }

  @Override
  public void deleteAllTopCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTopCategory.acquire();
    __db.beginTransaction();
    try {
      // Once this commits, getAllTopCategory emits an empty list until new rows are inserted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTopCategory.release(_stmt);
    }
  }

  @Override
  public void deleteAllOfferBanner() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOfferBanner.acquire();
    __db.beginTransaction();
    try {
      // Removes every banner regardless of id, unlike insertOfferBanner, which only replaces
      // matching ids.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOfferBanner.release(_stmt);
    }
  }

  @Override
  public void deleteAllFlashSale() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFlashSale.acquire();
    __db.beginTransaction();
    try {
      // Each flash sale row carries its product list, so deleting the rows also discards every
      // stored product list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFlashSale.release(_stmt);
    }
  }

  @Override
  public void deleteAllShop() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShop.acquire();
    __db.beginTransaction();
    try {
      // Shop rows are removed whatever their text ids, including any stored with a NULL id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllShop.release(_stmt);
    }
  }

  @Override
  public void deleteAllBrand() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBrand.acquire();
    __db.beginTransaction();
    try {
      // Clears the brand table in one statement, inside its own transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBrand.release(_stmt);
    }
  }

  @Override
  public void deleteAllShippingRules() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShippingRules.acquire();
    __db.beginTransaction();
    try {
      // After this commits, getAllShippingRulesList emits an empty list until rules are inserted
      // again.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllShippingRules.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Slider>> getAllSliderList() {
    final String _sql = "SELECT * FROM slider";
    // Takes a query object with zero arguments from Room's shared pool. It is returned to the pool
    // only when the Callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only "slider". false means each run happens outside a transaction, on Room's query
    // executor, when the LiveData becomes active and after each committed write to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"slider"}, false, new Callable<List<Slider>>() {
      @Override
      public List<Slider> call() throws Exception {
        // With maybeCopy false the cursor is used directly, not copied into memory first; the null
        // means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name on each run, so their position in SELECT * does not
          // matter; a missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
          final int _cursorIndexOfIsSingleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleProduct");
          // Sized from the row count. An empty table gives an empty list, never null; with no
          // ORDER BY, SQL does not fix the row order.
          final List<Slider> _result = new ArrayList<Slider>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Slider _item;
            _item = new Slider();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpEndPoint;
            if (_cursor.isNull(_cursorIndexOfEndPoint)) {
              _tmpEndPoint = null;
            } else {
              _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
            }
            _item.setEndPoint(_tmpEndPoint);
            final Boolean _tmpIsSingleProduct;
            if (_cursor.isNull(_cursorIndexOfIsSingleProduct)) {
              _tmpIsSingleProduct = null;
            } else {
              // Any non-zero value reads as true, so both 1 and 2 become true.
              _tmpIsSingleProduct = _cursor.getInt(_cursorIndexOfIsSingleProduct) != 0;
            }
            _item.setIsSingleProduct(_tmpIsSingleProduct);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the Callable is garbage collected, which happens after the
        // LiveData itself is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FeaturedProduct>> getAllFeaturedProductList() {
    // Reads every column of featured_product; each row maps to a new FeaturedProduct filled
    // through setters, and NULL columns become null fields.
    final String _sql = "SELECT * FROM featured_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"featured_product"}, false, new Callable<List<FeaturedProduct>>() {
      @Override
      public List<FeaturedProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiscounted");
          final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfShop = CursorUtil.getColumnIndexOrThrow(_cursor, "shop");
          final int _cursorIndexOfIsPartialPaymentEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartialPaymentEnable");
          final int _cursorIndexOfInitialPartialAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "initialPartialAmount");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final List<FeaturedProduct> _result = new ArrayList<FeaturedProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeaturedProduct _item;
            _item = new FeaturedProduct();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final Boolean _tmpIsDiscounted;
            if (_cursor.isNull(_cursorIndexOfIsDiscounted)) {
              _tmpIsDiscounted = null;
            } else {
              _tmpIsDiscounted = _cursor.getInt(_cursorIndexOfIsDiscounted) != 0;
            }
            // Uses setDiscounted, the same accessor pair the insert reads through getDiscounted.
            _item.setDiscounted(_tmpIsDiscounted);
            final Integer _tmpDiscountedPrice;
            if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
              _tmpDiscountedPrice = null;
            } else {
              _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
            }
            _item.setDiscountedPrice(_tmpDiscountedPrice);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item.setSlug(_tmpSlug);
            final String _tmpShop;
            if (_cursor.isNull(_cursorIndexOfShop)) {
              _tmpShop = null;
            } else {
              _tmpShop = _cursor.getString(_cursorIndexOfShop);
            }
            _item.setShop(_tmpShop);
            final Integer _tmpIsPartialPaymentEnable;
            if (_cursor.isNull(_cursorIndexOfIsPartialPaymentEnable)) {
              _tmpIsPartialPaymentEnable = null;
            } else {
              // The Integer comes back exactly as stored, with no conversion to a boolean.
              _tmpIsPartialPaymentEnable = _cursor.getInt(_cursorIndexOfIsPartialPaymentEnable);
            }
            _item.setIsPartialPaymentEnable(_tmpIsPartialPaymentEnable);
            final Integer _tmpInitialPartialAmount;
            if (_cursor.isNull(_cursorIndexOfInitialPartialAmount)) {
              _tmpInitialPartialAmount = null;
            } else {
              _tmpInitialPartialAmount = _cursor.getInt(_cursorIndexOfInitialPartialAmount);
            }
            _item.setInitialPartialAmount(_tmpInitialPartialAmount);
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            _item.setStoreId(_tmpStoreId);
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              // Reads the REAL column as a float, the same width the model field was written from.
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TrendingProduct>> getAllTrendingProductList() {
    final String _sql = "SELECT * FROM trending_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only trending_product, so inserting featured products never reruns this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"trending_product"}, false, new Callable<List<TrendingProduct>>() {
      @Override
      public List<TrendingProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiscounted");
          final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfShop = CursorUtil.getColumnIndexOrThrow(_cursor, "shop");
          final int _cursorIndexOfIsPartialPaymentEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartialPaymentEnable");
          final int _cursorIndexOfInitialPartialAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "initialPartialAmount");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final List<TrendingProduct> _result = new ArrayList<TrendingProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrendingProduct _item;
            _item = new TrendingProduct();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final Boolean _tmpIsDiscounted;
            if (_cursor.isNull(_cursorIndexOfIsDiscounted)) {
              _tmpIsDiscounted = null;
            } else {
              _tmpIsDiscounted = _cursor.getInt(_cursorIndexOfIsDiscounted) != 0;
            }
            // Trending products use setIsDiscounted, while featured products use setDiscounted for
            // the same column.
            _item.setIsDiscounted(_tmpIsDiscounted);
            final Integer _tmpDiscountedPrice;
            if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
              _tmpDiscountedPrice = null;
            } else {
              _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
            }
            _item.setDiscountedPrice(_tmpDiscountedPrice);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item.setSlug(_tmpSlug);
            final String _tmpShop;
            if (_cursor.isNull(_cursorIndexOfShop)) {
              _tmpShop = null;
            } else {
              _tmpShop = _cursor.getString(_cursorIndexOfShop);
            }
            _item.setShop(_tmpShop);
            final Integer _tmpIsPartialPaymentEnable;
            if (_cursor.isNull(_cursorIndexOfIsPartialPaymentEnable)) {
              _tmpIsPartialPaymentEnable = null;
            } else {
              _tmpIsPartialPaymentEnable = _cursor.getInt(_cursorIndexOfIsPartialPaymentEnable);
            }
            _item.setIsPartialPaymentEnable(_tmpIsPartialPaymentEnable);
            final Integer _tmpInitialPartialAmount;
            if (_cursor.isNull(_cursorIndexOfInitialPartialAmount)) {
              _tmpInitialPartialAmount = null;
            } else {
              _tmpInitialPartialAmount = _cursor.getInt(_cursorIndexOfInitialPartialAmount);
            }
            _item.setInitialPartialAmount(_tmpInitialPartialAmount);
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            _item.setStoreId(_tmpStoreId);
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TopCategory>> getAllTopCategory() {
    final String _sql = "SELECT * FROM top_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns only for writes to top_category.
    return __db.getInvalidationTracker().createLiveData(new String[]{"top_category"}, false, new Callable<List<TopCategory>>() {
      @Override
      public List<TopCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final List<TopCategory> _result = new ArrayList<TopCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopCategory _item;
            _item = new TopCategory();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item.setSlug(_tmpSlug);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OfferBanner>> getAllOfferBanner() {
    final String _sql = "SELECT * FROM offer_banner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refreshes on any insert or delete in offer_banner; writes to other tables do not trigger it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"offer_banner"}, false, new Callable<List<OfferBanner>>() {
      @Override
      public List<OfferBanner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
          final int _cursorIndexOfIsSingleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleProduct");
          final List<OfferBanner> _result = new ArrayList<OfferBanner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferBanner _item;
            _item = new OfferBanner();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpEndPoint;
            if (_cursor.isNull(_cursorIndexOfEndPoint)) {
              _tmpEndPoint = null;
            } else {
              _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
            }
            _item.setEndPoint(_tmpEndPoint);
            final Boolean _tmpIsSingleProduct;
            if (_cursor.isNull(_cursorIndexOfIsSingleProduct)) {
              _tmpIsSingleProduct = null;
            } else {
              // Same decoding as the slider's flag: 0 is false, any other value true, NULL null.
              _tmpIsSingleProduct = _cursor.getInt(_cursorIndexOfIsSingleProduct) != 0;
            }
            _item.setIsSingleProduct(_tmpIsSingleProduct);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FlashSale>> getAllFlashSale() {
    final String _sql = "SELECT * FROM flash_sale";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each row yields a FlashSale whose product list is rebuilt from a single text column.
    return __db.getInvalidationTracker().createLiveData(new String[]{"flash_sale"}, false, new Callable<List<FlashSale>>() {
      @Override
      public List<FlashSale> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfFlashSaleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "flashSaleProducts");
          final List<FlashSale> _result = new ArrayList<FlashSale>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FlashSale _item;
            _item = new FlashSale();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            _item.setEndDate(_tmpEndDate);
            final String _tmpFlashSaleProducts_json;
            if (_cursor.isNull(_cursorIndexOfFlashSaleProducts)) {
              _tmpFlashSaleProducts_json = null;
            } else {
              _tmpFlashSaleProducts_json = _cursor.getString(_cursorIndexOfFlashSaleProducts);
            }
            // A NULL column reaches the converter as null, so what the list becomes is up to
            // fromStringToList.
            _item.setFlashSaleProducts(ConverterLocalDb.fromStringToList(_tmpFlashSaleProducts_json));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Shop>> getAllShop() {
    final String _sql = "SELECT * FROM shop";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the shop table; rows come back with their ids as strings.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shop"}, false, new Callable<List<Shop>>() {
      @Override
      public List<Shop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final List<Shop> _result = new ArrayList<Shop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Shop _item;
            _item = new Shop();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The TEXT key is read with getString, matching how the insert bound it.
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Brand>> getAllBrand() {
    final String _sql = "SELECT * FROM brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rebuilds every brand on each change to the brand table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"brand"}, false, new Callable<List<Brand>>() {
      @Override
      public List<Brand> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
          final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Brand _item;
            _item = new Brand();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item.setSlug(_tmpSlug);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final Integer _tmpIsFeatured;
            if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
              _tmpIsFeatured = null;
            } else {
              // Reads the Integer flag exactly as stored.
              _tmpIsFeatured = _cursor.getInt(_cursorIndexOfIsFeatured);
            }
            _item.setIsFeatured(_tmpIsFeatured);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ShippingRules>> getAllShippingRulesList() {
    final String _sql = "SELECT * FROM shipping_rules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only shipping_rules, which checkout and the home page can read through this
    // LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shipping_rules"}, false, new Callable<List<ShippingRules>>() {
      @Override
      public List<ShippingRules> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRules = CursorUtil.getColumnIndexOrThrow(_cursor, "rules");
          final List<ShippingRules> _result = new ArrayList<ShippingRules>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShippingRules _item;
            _item = new ShippingRules();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpRules_json;
            if (_cursor.isNull(_cursorIndexOfRules)) {
              _tmpRules_json = null;
            } else {
              _tmpRules_json = _cursor.getString(_cursorIndexOfRules);
            }
            // A NULL rules column reaches the converter as null, so what the list becomes is up to
            // rulesFromStringToList.
            _item.setRules(ConverterLocalDb.rulesFromStringToList(_tmpRules_json));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because ConverterLocalDb is used through static calls, so Room has no converter
  // instances to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
