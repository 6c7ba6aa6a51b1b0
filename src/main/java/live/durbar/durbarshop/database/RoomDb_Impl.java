/*
 * Builds and opens the app's SQLite file through Room. createOpenHelper hands Room a delegate that
 * creates, drops, validates and opens the schema. createInvalidationTracker names the tables whose
 * writes wake LiveData queries, and each DAO getter builds its DAO once and then reuses it, with
 * every DAO sharing this database object. On first open the delegate creates fifteen tables plus
 * room_master_table; on every open it records the connection and starts invalidation tracking
 * before any user callback runs. clearAllTables empties every table in one transaction and then
 * compacts the file.
 */
package live.durbar.durbarshop.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import live.durbar.durbarshop.database.dao.CartDao;
import live.durbar.durbarshop.database.dao.CartDao_Impl;
import live.durbar.durbarshop.database.dao.CategoriesDao;
import live.durbar.durbarshop.database.dao.CategoriesDao_Impl;
import live.durbar.durbarshop.database.dao.SplashDao;
import live.durbar.durbarshop.database.dao.SplashDao_Impl;
import live.durbar.durbarshop.database.dao.UserActivityTrackDao;
import live.durbar.durbarshop.database.dao.UserActivityTrackDao_Impl;
import live.durbar.durbarshop.database.dao.UserDao;
import live.durbar.durbarshop.database.dao.UserDao_Impl;
import live.durbar.durbarshop.database.dao.WishlistDao;
import live.durbar.durbarshop.database.dao.WishlistDao_Impl;

/**
 * The implementation that Room.databaseBuilder loads by name for RoomDb, in the form Room's
 * annotation processor gives. Every table the six DAOs read and write is created here; list and
 * object fields are TEXT columns holding ConverterLocalDb's JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDb_Impl extends RoomDb {
  // Each table name followed by its columns, for the schema check in onValidateSchema.
  private static final String[][] TABLE_COLUMNS = {
    {"cart_info", "productId", "productImage", "productName", "productSoldBy", "productOriginalPrice", "productDiscountedPrice", "productQuantity", "tax", "couponDiscount", "isPartialEnabled", "initialPartialAmount", "storeId", "weight", "storeName", "storeImage"},
    {"user_wishlist", "id", "customerId", "productId", "price", "off", "discountedPrice", "isDiscounted", "ratings", "title", "imgUrl", "wishlistCategory", "brand", "shop", "slug", "initialPartialAmount", "isPartialPaymentEnable", "storeId", "weight"},
    {"categories", "id", "name", "iconImgUrl", "slug", "subOfRootCategories"},
    {"slider", "id", "imgUrl", "endPoint", "isSingleProduct"},
    {"featured_product", "id", "title", "price", "isDiscounted", "discountedPrice", "imgUrl", "slug", "shop", "isPartialPaymentEnable", "initialPartialAmount", "storeId", "weight"},
    {"trending_product", "id", "title", "price", "isDiscounted", "discountedPrice", "imgUrl", "slug", "shop", "isPartialPaymentEnable", "initialPartialAmount", "storeId", "weight"},
    {"top_category", "id", "name", "slug", "imgUrl"},
    {"offer_banner", "id", "imgUrl", "url", "endPoint", "isSingleProduct"},
    {"flash_sale", "id", "name", "endDate", "flashSaleProducts"},
    {"shop", "id", "name", "imgUrl"},
    {"brand", "id", "name", "slug", "imgUrl", "isFeatured"},
    {"shipping_rules", "id", "rules"},
    {"user_info", "id", "name", "email", "phone", "avatar", "dob"},
    {"user_address", "id", "name", "email", "phone", "state", "city", "address", "country", "is_default"},
    {"user_activity_track", "id", "userId", "androidUUID", "appActivityName", "activity", "userEvent", "timestamp"},
  };

  // This field and the five below stay null until their getter is first called; volatile lets the
  // unlocked null check in each getter see either null or a DAO that was fully built inside the
  // synchronized block.
  private volatile SplashDao _splashDao;

  private volatile CategoriesDao _categoriesDao;

  private volatile CartDao _cartDao;

  private volatile UserActivityTrackDao _userActivityTrackDao;

  private volatile UserDao _userDao;

  private volatile WishlistDao _wishlistDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version Room compares with the file's stored version to decide whether
    // migrations run. The string passed twice after the delegate is the identity hash that
    // createAllTables writes into room_master_table, and RoomOpenHelper checks the stored value
    // against it when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // productId is an INTEGER PRIMARY KEY, so it is the SQLite rowid: there is one row per
        // product, and a row inserted with a NULL productId is given the next free integer. The
        // five NOT NULL columns (both prices, quantity, tax and coupon discount) reject NULL,
        // while every other column here accepts it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_info` (`productId` INTEGER, `productImage` TEXT, `productName` TEXT, `productSoldBy` TEXT, `productOriginalPrice` INTEGER NOT NULL, `productDiscountedPrice` INTEGER NOT NULL, `productQuantity` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `couponDiscount` INTEGER NOT NULL, `isPartialEnabled` INTEGER, `initialPartialAmount` INTEGER, `storeId` INTEGER, `weight` REAL, `storeName` TEXT, `storeImage` TEXT, PRIMARY KEY(`productId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_wishlist` (`id` INTEGER, `customerId` INTEGER, `productId` INTEGER, `price` INTEGER, `off` INTEGER, `discountedPrice` INTEGER, `isDiscounted` INTEGER, `ratings` TEXT, `title` TEXT, `imgUrl` TEXT, `wishlistCategory` TEXT, `brand` TEXT, `shop` TEXT, `slug` TEXT, `initialPartialAmount` INTEGER, `isPartialPaymentEnable` INTEGER, `storeId` INTEGER, `weight` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER, `name` TEXT, `iconImgUrl` TEXT, `slug` TEXT, `subOfRootCategories` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `slider` (`id` INTEGER, `imgUrl` TEXT, `endPoint` TEXT, `isSingleProduct` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `featured_product` (`id` INTEGER, `title` TEXT, `price` INTEGER, `isDiscounted` INTEGER, `discountedPrice` INTEGER, `imgUrl` TEXT, `slug` TEXT, `shop` TEXT, `isPartialPaymentEnable` INTEGER, `initialPartialAmount` INTEGER, `storeId` INTEGER, `weight` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trending_product` (`id` INTEGER, `title` TEXT, `price` INTEGER, `isDiscounted` INTEGER, `discountedPrice` INTEGER, `imgUrl` TEXT, `slug` TEXT, `shop` TEXT, `isPartialPaymentEnable` INTEGER, `initialPartialAmount` INTEGER, `storeId` INTEGER, `weight` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `top_category` (`id` INTEGER, `name` TEXT, `slug` TEXT, `imgUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer_banner` (`id` INTEGER, `imgUrl` TEXT, `url` TEXT, `endPoint` TEXT, `isSingleProduct` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flash_sale` (`id` INTEGER, `name` TEXT, `endDate` TEXT, `flashSaleProducts` TEXT, PRIMARY KEY(`id`))");
        // shop is the only table keyed by TEXT, so its id is not the rowid and is compared as a
        // string: "12" and "012" are two different shops.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop` (`id` TEXT, `name` TEXT, `imgUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER, `name` TEXT, `slug` TEXT, `imgUrl` TEXT, `isFeatured` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shipping_rules` (`id` INTEGER, `rules` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` INTEGER, `name` TEXT, `email` TEXT, `phone` TEXT, `avatar` TEXT, `dob` TEXT, PRIMARY KEY(`id`))");
        // id and is_default must both be non-null here; is_default is the only snake_case column
        // name, and TABLE_COLUMNS has to spell it the same way or the schema check fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_address` (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `state` TEXT, `city` TEXT, `address` TEXT, `country` TEXT, `is_default` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite record the highest id ever used, so ids are not reused even
        // after clearAllTables deletes every row: once rows 1 to 7 are cleared, the next insert
        // still gets 8.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_activity_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `androidUUID` TEXT, `appActivityName` TEXT, `activity` TEXT, `userEvent` TEXT, `timestamp` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row. The hash
        // written here must equal the strings passed to RoomOpenHelper below, or the identity
        // check fails when the file is next opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '198df7396465f4b2916962b0defa7b21')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room discards the schema instead of migrating it, and Room then calls
        // createAllTables. IF EXISTS lets the drop succeed on a file that lacks some of these
        // tables. Callbacks are told only after all fifteen tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `cart_info`");
        _db.execSQL("DROP TABLE IF EXISTS `user_wishlist`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `slider`");
        _db.execSQL("DROP TABLE IF EXISTS `featured_product`");
        _db.execSQL("DROP TABLE IF EXISTS `trending_product`");
        _db.execSQL("DROP TABLE IF EXISTS `top_category`");
        _db.execSQL("DROP TABLE IF EXISTS `offer_banner`");
        _db.execSQL("DROP TABLE IF EXISTS `flash_sale`");
        _db.execSQL("DROP TABLE IF EXISTS `shop`");
        _db.execSQL("DROP TABLE IF EXISTS `brand`");
        _db.execSQL("DROP TABLE IF EXISTS `shipping_rules`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `user_address`");
        _db.execSQL("DROP TABLE IF EXISTS `user_activity_track`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper runs this after createAllTables, so an onCreate callback can already
        // insert into any of the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker, which prepares the
        // tracker's modification log on this connection. User onOpen callbacks run last, so any
        // writes they make are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so that sync triggers for full-text tables do not fire
        // while tables are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // A simpler check than Room's: each table exists with exactly the expected column names.
        for (String[] _tableColumns : TABLE_COLUMNS) {
          // Index 0 of each row is the table name, so subList(1, length) keeps only the columns:
          // for {"shop","id","name","imgUrl"} the expected set is {id, name, imgUrl}.
          final Set<String> _expected = new HashSet<String>(Arrays.asList(_tableColumns).subList(1, _tableColumns.length));
          final TableInfo _existing = TableInfo.read(_db, _tableColumns[0]);
          // Set equality ignores column order. One extra or missing column fails the check, and
          // the loop stops at the first table that does not match, naming it in the message.
          if (!_expected.equals(_existing.columns.keySet())) {
            return new RoomOpenHelper.ValidationResult(false, _tableColumns[0] + ".\n Expected:\n" + _expected + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "198df7396465f4b2916962b0defa7b21", "198df7396465f4b2916962b0defa7b21");
    // The file name and the callback above go into the helper's configuration. A null name, which
    // Room uses for in-memory builders, gives a database that is never written to a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder chooses the SQLite implementation. The file is not opened here:
    // the callback runs when Room first asks for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views. Every
    // table a DAO passes to createLiveData must appear in the list below, or Room throws on the
    // unknown table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cart_info","user_wishlist","categories","slider","featured_product","trending_product","top_category","offer_banner","flash_sale","shop","brand","shipping_rules","user_info","user_address","user_activity_track");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since this rewrites the whole file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opening the transaction through Room rather than on _db keeps the invalidation tracker in
      // step, so observers of all fifteen tables refresh after it ends. If any DELETE throws,
      // setTransactionSuccessful is skipped and every delete rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cart_info`");
      _db.execSQL("DELETE FROM `user_wishlist`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `slider`");
      _db.execSQL("DELETE FROM `featured_product`");
      _db.execSQL("DELETE FROM `trending_product`");
      _db.execSQL("DELETE FROM `top_category`");
      _db.execSQL("DELETE FROM `offer_banner`");
      _db.execSQL("DELETE FROM `flash_sale`");
      _db.execSQL("DELETE FROM `shop`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `shipping_rules`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `user_address`");
      _db.execSQL("DELETE FROM `user_activity_track`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in the finally block, so it runs after a rollback as well. The FULL checkpoint
      // moves pages from the write-ahead log into the main file so VACUUM can shrink it. VACUUM is
      // skipped while an outer transaction is still open, because SQLite does not allow VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes Room must supply as instances.
    // CategoriesDao_Impl and SplashDao_Impl both return empty lists, because they call
    // ConverterLocalDb's static methods directly.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SplashDao.class, SplashDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoriesDao.class, CategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDao.class, CartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserActivityTrackDao.class, UserActivityTrackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WishlistDao.class, WishlistDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SplashDao splashDao() {
    // The fast path returns without locking once the DAO exists. The second null check inside the
    // lock stops two threads that both saw null from building two instances.
    if (_splashDao != null) {
      return _splashDao;
    } else {
      synchronized(this) {
        if(_splashDao == null) {
          _splashDao = new SplashDao_Impl(this);
        }
        return _splashDao;
      }
    }
  }

  @Override
  public CategoriesDao categoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        // Every getter locks the same monitor, the database object, so a thread building one DAO
        // briefly holds up the first call to any other getter.
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  @Override
  public UserActivityTrackDao userActivityTrackDao() {
    if (_userActivityTrackDao != null) {
      return _userActivityTrackDao;
    } else {
      synchronized(this) {
        if(_userActivityTrackDao == null) {
          _userActivityTrackDao = new UserActivityTrackDao_Impl(this);
        }
        return _userActivityTrackDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public WishlistDao wishlistDao() {
    if (_wishlistDao != null) {
      return _wishlistDao;
    } else {
      synchronized(this) {
        if(_wishlistDao == null) {
          _wishlistDao = new WishlistDao_Impl(this);
        }
        return _wishlistDao;
      }
    }
  }
}
