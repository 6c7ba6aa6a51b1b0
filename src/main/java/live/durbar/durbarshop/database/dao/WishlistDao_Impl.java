/*
 * Implements WishlistDao over a Room database, keeping UserWishlist rows in the user_wishlist
 * table. The constructor builds three reusable statement holders: an insert-or-replace adapter, a
 * delete-by-id adapter and a shared delete-all statement. The write methods run these inside a
 * transaction that is begun and ended on __db. The read method returns LiveData from the
 * invalidation tracker, which reruns a SELECT and maps each cursor row back into a UserWishlist.
 * The wishlistCategory list passes through ConverterLocalDb in both directions and is stored as
 * one string column.
 */
package live.durbar.durbarshop.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import live.durbar.durbarshop.service.model.wishlist.UserWishlist;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WishlistDao_Impl implements WishlistDao {
  // Shared by every adapter, statement and query below; all transactions are opened and closed on
  // this instance.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row whose id already exists replaces the stored row instead of
  // failing the whole batch on a conflict.
  private final EntityInsertionAdapter<UserWishlist> __insertionAdapterOfUserWishlist;

  private final EntityDeletionOrUpdateAdapter<UserWishlist> __deletionAdapterOfUserWishlist;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWishlist;

  public WishlistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserWishlist = new EntityInsertionAdapter<UserWishlist>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the bind indices used in bind below (id is 1, weight is 18);
        // adding or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `user_wishlist` (`id`,`customerId`,`productId`,`price`,`off`,`discountedPrice`,`isDiscounted`,`ratings`,`title`,`imgUrl`,`wishlistCategory`,`brand`,`shop`,`slug`,`initialPartialAmount`,`isPartialPaymentEnable`,`storeId`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserWishlist value) {
        // Every nullable getter is checked first so a null binds SQL NULL; passing a null Integer
        // straight to bindLong would unbox it and throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProductId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPrice());
        }
        if (value.getOff() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOff());
        }
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDiscountedPrice());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL. The read path turns any nonzero value back into true.
        final Integer _tmp;
        if (value.getIsDiscounted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsDiscounted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRatings() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRatings());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImgUrl());
        }
        // The category list is flattened to a single string by ConverterLocalDb; if the converter
        // returns null, the column is stored as NULL.
        final String _tmp_1 = ConverterLocalDb.userWishlistFromListToString(value.getWishlistCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getBrand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrand());
        }
        if (value.getShop() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShop());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSlug());
        }
        if (value.getInitialPartialAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getInitialPartialAmount());
        }
        // Unlike isDiscounted, this Integer is bound as is with no boolean mapping, and it is read
        // back with getInt into the same Integer setter.
        if (value.getIsPartialPaymentEnable() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getIsPartialPaymentEnable());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getStoreId());
        }
        // Weight is written as a double but read back with getFloat, so a round trip keeps only
        // float precision.
        if (value.getWeight() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getWeight());
        }
      }
    };
    // Only the id is bound, so every other field of the passed entity is ignored. A null id binds
    // NULL, and `id = NULL` matches no row in SQL, so nothing is deleted.
    this.__deletionAdapterOfUserWishlist = new EntityDeletionOrUpdateAdapter<UserWishlist>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_wishlist` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserWishlist value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The DELETE is compiled once and lent out through acquire/release, so repeated calls reuse
    // one statement instead of recompiling it.
    this.__preparedStmtOfDeleteAllWishlist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM user_wishlist";
        return _query;
      }
    };
  }

  // All rows go in under one transaction, so either the whole list is committed or none of it is.
  // An empty list commits an empty transaction.
  @Override
  public void insertUserAllWishlist(final List<UserWishlist> userWishlists) {
    // Throws if called from inside a suspending Room transaction, where blocking transaction calls
    // on this thread are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, the exception skips setTransactionSuccessful and endTransaction in the
      // finally block rolls back the rows already inserted.
      __insertionAdapterOfUserWishlist.insert(userWishlists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleWishlist(final UserWishlist userWishlists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so a caller cannot tell
      // whether the entity existed.
      __deletionAdapterOfUserWishlist.handle(userWishlists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWishlist() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWishlist.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows is not used; the table is emptied with no WHERE clause.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWishlist.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserWishlist>> getUserAllWishlist() {
    final String _sql = "SELECT * FROM user_wishlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_wishlist"}, false, new Callable<List<UserWishlist>>() {
      @Override
      public List<UserWishlist> call() throws Exception {
        // The cursor is closed in finally on every path, including when a column lookup or a
        // converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once by name, so the column order of SELECT * does not matter. A
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOff = CursorUtil.getColumnIndexOrThrow(_cursor, "off");
          final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
          final int _cursorIndexOfIsDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiscounted");
          final int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfWishlistCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlistCategory");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfShop = CursorUtil.getColumnIndexOrThrow(_cursor, "shop");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfInitialPartialAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "initialPartialAmount");
          final int _cursorIndexOfIsPartialPaymentEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartialPaymentEnable");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          // Pre-sized to the row count; an empty table yields an empty list rather than null.
          final List<UserWishlist> _result = new ArrayList<UserWishlist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserWishlist _item;
            _item = new UserWishlist();
            final Integer _tmpId;
            // Each column is checked with isNull before getInt or getString, so a NULL stays null
            // in the entity instead of being read as a number or empty value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final Integer _tmpOff;
            if (_cursor.isNull(_cursorIndexOfOff)) {
              _tmpOff = null;
            } else {
              _tmpOff = _cursor.getInt(_cursorIndexOfOff);
            }
            _item.setOff(_tmpOff);
            final Integer _tmpDiscountedPrice;
            if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
              _tmpDiscountedPrice = null;
            } else {
              _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
            }
            _item.setDiscountedPrice(_tmpDiscountedPrice);
            final Boolean _tmpIsDiscounted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDiscounted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDiscounted);
            }
            // Maps the stored integer back to a Boolean: 0 gives false, 1 (or any other nonzero
            // value such as 5) gives true, and NULL gives null.
            if (_tmp == null) {
              _tmpIsDiscounted = null;
            } else {
              _tmpIsDiscounted = _tmp != 0;
            }
            _item.setIsDiscounted(_tmpIsDiscounted);
            final String _tmpRatings;
            if (_cursor.isNull(_cursorIndexOfRatings)) {
              _tmpRatings = null;
            } else {
              _tmpRatings = _cursor.getString(_cursorIndexOfRatings);
            }
            _item.setRatings(_tmpRatings);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWishlistCategory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWishlistCategory);
            }
            // The converter is called even when the column is NULL and receives null; whatever it
            // returns for that case is what the entity holds.
            _item.setWishlistCategory(ConverterLocalDb.userWishlistFromStringToList(_tmp_1));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpShop;
            if (_cursor.isNull(_cursorIndexOfShop)) {
              _tmpShop = null;
            } else {
              _tmpShop = _cursor.getString(_cursorIndexOfShop);
            }
            _item.setShop(_tmpShop);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item.setSlug(_tmpSlug);
            final Integer _tmpInitialPartialAmount;
            if (_cursor.isNull(_cursorIndexOfInitialPartialAmount)) {
              _tmpInitialPartialAmount = null;
            } else {
              _tmpInitialPartialAmount = _cursor.getInt(_cursorIndexOfInitialPartialAmount);
            }
            _item.setInitialPartialAmount(_tmpInitialPartialAmount);
            final Integer _tmpIsPartialPaymentEnable;
            if (_cursor.isNull(_cursorIndexOfIsPartialPaymentEnable)) {
              _tmpIsPartialPaymentEnable = null;
            } else {
              _tmpIsPartialPaymentEnable = _cursor.getInt(_cursorIndexOfIsPartialPaymentEnable);
            }
            _item.setIsPartialPaymentEnable(_tmpIsPartialPaymentEnable);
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
              // Read as float to match the Float field, so a value written from bindDouble is
              // narrowed here.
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

      // The pooled RoomSQLiteQuery must outlive each call because the LiveData may rerun the
      // Callable many times. It is handed back only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the converter is called through static ConverterLocalDb methods,
  // so no converter instance has to be supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
