/*
 * Implements CartDao on a RoomDatabase, pairing each operation with a reusable statement or
 * adapter built once in the constructor. Each write first asserts it is not inside a suspending
 * transaction, then runs in its own transaction and releases its pooled statement in finally.
 * Reads wrap a RoomSQLiteQuery in LiveData from the invalidation tracker, so observers get fresh
 * results whenever cart_info changes. Both reads map a cursor row into a CartModelDb column by
 * column, keeping SQL NULL as Java null for the boxed fields.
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

import live.durbar.durbarshop.database.model.CartModelDb;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl implements CartDao {
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and the binding that copies all fifteen
  // CartModelDb fields into it; addToCart is its only user.
  private final EntityInsertionAdapter<CartModelDb> __insertionAdapterOfCartModelDb;

  // Deletes by productId alone, which is the column used as the row's key.
  private final EntityDeletionOrUpdateAdapter<CartModelDb> __deletionAdapterOfCartModelDb;

  // Each SharedSQLiteStatement is acquired per call and must be released afterwards so the next
  // call can reuse the cached compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponDiscount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProductQuantity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductFromCart;

  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE carries out the REPLACE conflict strategy: adding a product whose
    // productId already exists removes the old row and writes the new one, so re-adding overwrites
    // quantity and prices instead of failing.
    this.__insertionAdapterOfCartModelDb = new EntityInsertionAdapter<CartModelDb>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 15 follow this column list, and bind below must use the same
        // order.
        return "INSERT OR REPLACE INTO `cart_info` (`productId`,`productImage`,`productName`,`productSoldBy`,`productOriginalPrice`,`productDiscountedPrice`,`productQuantity`,`tax`,`couponDiscount`,`isPartialEnabled`,`initialPartialAmount`,`storeId`,`weight`,`storeName`,`storeImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartModelDb value) {
        // Boxed nullable fields are checked first because passing a null Integer to bindLong would
        // unbox it and throw NullPointerException; bindNull stores SQL NULL instead.
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductId());
        }
        if (value.getProductImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductImage());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        if (value.getProductSoldBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductSoldBy());
        }
        // These five values are plain ints on the read side, so they are bound without a null
        // check and never stored as NULL through this path.
        stmt.bindLong(5, value.getProductOriginalPrice());
        stmt.bindLong(6, value.getProductDiscountedPrice());
        stmt.bindLong(7, value.getProductQuantity());
        stmt.bindLong(8, value.getTax());
        stmt.bindLong(9, value.getCouponDiscount());
        if (value.getIsPartialEnabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIsPartialEnabled());
        }
        if (value.getInitialPartialAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getInitialPartialAmount());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStoreId());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(13);
        } else {
          // Weight is bound as a double but read back with getFloat, so stored values round-trip
          // only at float precision.
          stmt.bindDouble(13, value.getWeight());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStoreName());
        }
        if (value.getStoreImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStoreImage());
        }
      }
    };
    // Delete matches on productId only, so delete(entity) removes whichever row shares that id,
    // whatever the entity's other fields hold. A null id binds NULL, and productId = NULL matches
    // no row in SQL, so nothing is deleted.
    this.__deletionAdapterOfCartModelDb = new EntityDeletionOrUpdateAdapter<CartModelDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cart_info` WHERE `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartModelDb value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductId());
        }
      }
    };
    // No placeholder besides the value and no WHERE clause: executing it rewrites couponDiscount
    // on every row of cart_info.
    this.__preparedStmtOfUpdateCouponDiscount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart_info SET couponDiscount = ?";
        return _query;
      }
    };
    // Placeholder 1 is the new quantity and placeholder 2 the productId in the WHERE clause.
    this.__preparedStmtOfUpdateProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart_info SET productQuantity = ? WHERE productId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_info WHERE productId = ?";
        return _query;
      }
    };
    // Takes no arguments, so deleteAllProductFromCart binds nothing before executing it.
    this.__preparedStmtOfDeleteAllProductFromCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_info";
        return _query;
      }
    };
  }

  @Override
  public void addToCart(final CartModelDb data) {
    // Blocks this write inside a suspending transaction, then wraps the insert in its own
    // transaction. endTransaction in finally commits only if setTransactionSuccessful was reached;
    // if insert throws, the transaction rolls back and the exception propagates.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartModelDb.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CartModelDb cartModelDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's productId and runs the delete; when no row has that id, nothing
      // changes and no error is raised.
      __deletionAdapterOfCartModelDb.handle(cartModelDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCouponDiscount(final int couponDiscount) {
    __db.assertNotSuspendingTransaction();
    // The cached statement is bound before the transaction begins and released in finally even
    // when execution throws, so a failed call does not leave it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponDiscount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, couponDiscount);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement is not handed to another caller while this
      // transaction is still open.
      __preparedStmtOfUpdateCouponDiscount.release(_stmt);
    }
  }

  @Override
  public void updateProductQuantity(final int productQuantity, final int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductQuantity.acquire();
    int _argIndex = 1;
    // Binding follows the placeholder order. For example, updateProductQuantity(3, 42) binds 3 at
    // index 1 and 42 at index 2, setting productQuantity = 3 where productId = 42. Swapping the
    // indexes would write the id as the quantity.
    _stmt.bindLong(_argIndex, productQuantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      // The returned row count is ignored, so an id with no cart row quietly updates zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProductQuantity.release(_stmt);
    }
  }

  @Override
  public void deleteProductById(final int productId) {
    __db.assertNotSuspendingTransaction();
    // Takes a raw id, so callers can drop a row without building a CartModelDb; the effect matches
    // delete(entity) for that id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductById.release(_stmt);
    }
  }

  @Override
  public void deleteAllProductFromCart() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductFromCart.acquire();
    __db.beginTransaction();
    try {
      // Empties the whole cart_info table in one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProductFromCart.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CartModelDb>> getData() {
    final String _sql = "SELECT * FROM cart_info";
    // The pooled query has zero arguments and stays with the LiveData for its whole life. It is
    // released in finalize, not after each run, because call() runs it again on every table
    // change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the cart_info table; false means the query is not wrapped in a transaction. Each
    // insert, update or delete on cart_info re-runs call() and posts a new list to active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_info"}, false, new Callable<List<CartModelDb>>() {
      @Override
      public List<CartModelDb> call() throws Exception {
        // false skips copying the cursor and null means no cancellation signal; the cursor is
        // closed in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, not per row; getColumnIndexOrThrow
          // throws if the table lacks any expected column, failing the whole read.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductSoldBy = CursorUtil.getColumnIndexOrThrow(_cursor, "productSoldBy");
          final int _cursorIndexOfProductOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productOriginalPrice");
          final int _cursorIndexOfProductDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productDiscountedPrice");
          final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
          final int _cursorIndexOfIsPartialEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartialEnabled");
          final int _cursorIndexOfInitialPartialAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "initialPartialAmount");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfStoreImage = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImage");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<CartModelDb> _result = new ArrayList<CartModelDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartModelDb _item;
            final Integer _tmpProductId;
            // isNull is checked before getInt because an int cannot hold NULL; without the check a
            // missing id would come back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final String _tmpProductImage;
            if (_cursor.isNull(_cursorIndexOfProductImage)) {
              _tmpProductImage = null;
            } else {
              _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
            }
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpProductSoldBy;
            if (_cursor.isNull(_cursorIndexOfProductSoldBy)) {
              _tmpProductSoldBy = null;
            } else {
              _tmpProductSoldBy = _cursor.getString(_cursorIndexOfProductSoldBy);
            }
            // Read straight into ints with no null check, matching how the insert always binds
            // these columns as values.
            final int _tmpProductOriginalPrice;
            _tmpProductOriginalPrice = _cursor.getInt(_cursorIndexOfProductOriginalPrice);
            final int _tmpProductDiscountedPrice;
            _tmpProductDiscountedPrice = _cursor.getInt(_cursorIndexOfProductDiscountedPrice);
            final int _tmpProductQuantity;
            _tmpProductQuantity = _cursor.getInt(_cursorIndexOfProductQuantity);
            final int _tmpTax;
            _tmpTax = _cursor.getInt(_cursorIndexOfTax);
            final int _tmpCouponDiscount;
            _tmpCouponDiscount = _cursor.getInt(_cursorIndexOfCouponDiscount);
            final Integer _tmpIsPartialEnabled;
            if (_cursor.isNull(_cursorIndexOfIsPartialEnabled)) {
              _tmpIsPartialEnabled = null;
            } else {
              _tmpIsPartialEnabled = _cursor.getInt(_cursorIndexOfIsPartialEnabled);
            }
            final Integer _tmpInitialPartialAmount;
            if (_cursor.isNull(_cursorIndexOfInitialPartialAmount)) {
              _tmpInitialPartialAmount = null;
            } else {
              _tmpInitialPartialAmount = _cursor.getInt(_cursorIndexOfInitialPartialAmount);
            }
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              // Stored as a double through bindDouble, read back as float here.
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpStoreImage;
            if (_cursor.isNull(_cursorIndexOfStoreImage)) {
              _tmpStoreImage = null;
            } else {
              _tmpStoreImage = _cursor.getString(_cursorIndexOfStoreImage);
            }
            // Arguments are positional and must follow the CartModelDb constructor order, which
            // matches the column order of the insert statement.
            _item = new CartModelDb(_tmpProductId,_tmpProductImage,_tmpProductName,_tmpProductSoldBy,_tmpProductOriginalPrice,_tmpProductDiscountedPrice,_tmpProductQuantity,_tmpTax,_tmpCouponDiscount,_tmpIsPartialEnabled,_tmpInitialPartialAmount,_tmpStoreId,_tmpWeight,_tmpStoreName,_tmpStoreImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the Callable is garbage-collected, since each re-run
        // needs the same query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CartModelDb> getCartProductById(final int id) {
    final String _sql = "SELECT * FROM cart_info WHERE productId =?";
    // One argument slot, bound once here with id. Every re-run reuses that binding, so this
    // LiveData follows that single productId for its life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Still observes the whole cart_info table, so a change to any row re-runs this lookup, not
    // only a change to the row with this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_info"}, false, new Callable<CartModelDb>() {
      @Override
      public CartModelDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductSoldBy = CursorUtil.getColumnIndexOrThrow(_cursor, "productSoldBy");
          final int _cursorIndexOfProductOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productOriginalPrice");
          final int _cursorIndexOfProductDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productDiscountedPrice");
          final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
          final int _cursorIndexOfIsPartialEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartialEnabled");
          final int _cursorIndexOfInitialPartialAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "initialPartialAmount");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfStoreImage = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImage");
          final CartModelDb _result;
          // Only the first matching row is mapped. If none matches, the result is null, which
          // observers receive, for example, right after deleteProductById removes that product.
          if(_cursor.moveToFirst()) {
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final String _tmpProductImage;
            if (_cursor.isNull(_cursorIndexOfProductImage)) {
              _tmpProductImage = null;
            } else {
              _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
            }
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpProductSoldBy;
            if (_cursor.isNull(_cursorIndexOfProductSoldBy)) {
              _tmpProductSoldBy = null;
            } else {
              _tmpProductSoldBy = _cursor.getString(_cursorIndexOfProductSoldBy);
            }
            final int _tmpProductOriginalPrice;
            _tmpProductOriginalPrice = _cursor.getInt(_cursorIndexOfProductOriginalPrice);
            final int _tmpProductDiscountedPrice;
            _tmpProductDiscountedPrice = _cursor.getInt(_cursorIndexOfProductDiscountedPrice);
            final int _tmpProductQuantity;
            _tmpProductQuantity = _cursor.getInt(_cursorIndexOfProductQuantity);
            final int _tmpTax;
            _tmpTax = _cursor.getInt(_cursorIndexOfTax);
            final int _tmpCouponDiscount;
            _tmpCouponDiscount = _cursor.getInt(_cursorIndexOfCouponDiscount);
            final Integer _tmpIsPartialEnabled;
            if (_cursor.isNull(_cursorIndexOfIsPartialEnabled)) {
              _tmpIsPartialEnabled = null;
            } else {
              _tmpIsPartialEnabled = _cursor.getInt(_cursorIndexOfIsPartialEnabled);
            }
            final Integer _tmpInitialPartialAmount;
            if (_cursor.isNull(_cursorIndexOfInitialPartialAmount)) {
              _tmpInitialPartialAmount = null;
            } else {
              _tmpInitialPartialAmount = _cursor.getInt(_cursorIndexOfInitialPartialAmount);
            }
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpStoreImage;
            if (_cursor.isNull(_cursorIndexOfStoreImage)) {
              _tmpStoreImage = null;
            } else {
              _tmpStoreImage = _cursor.getString(_cursorIndexOfStoreImage);
            }
            // Same column-to-constructor mapping as the list query, applied to a single row.
            _result = new CartModelDb(_tmpProductId,_tmpProductImage,_tmpProductName,_tmpProductSoldBy,_tmpProductOriginalPrice,_tmpProductDiscountedPrice,_tmpProductQuantity,_tmpTax,_tmpCouponDiscount,_tmpIsPartialEnabled,_tmpInitialPartialAmount,_tmpStoreId,_tmpWeight,_tmpStoreName,_tmpStoreImage);
          } else {
            _result = null;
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

  // Returns an empty list because every mapped field is an int, float or String handled directly
  // by the cursor and statement, so no converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
