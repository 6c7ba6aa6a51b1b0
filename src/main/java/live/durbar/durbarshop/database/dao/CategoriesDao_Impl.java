/*
 * Stores RootCategories rows in the categories table. insertCategories binds each object into an
 * INSERT OR REPLACE through one reusable insertion adapter, deleteAllData clears the table with a
 * shared statement, and getAllCategories returns LiveData that rebuilds the whole list whenever
 * the table changes. Each write runs in its own transaction on the shared RoomDatabase, and its
 * commit is what wakes the LiveData through the invalidation tracker.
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
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.RootCategories;

/**
 * Room-backed CategoriesDao. The slug object and the child category list are stored as JSON
 * text through ConverterLocalDb.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl implements CategoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RootCategories> __insertionAdapterOfRootCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds five parameters in the column order of the INSERT text, with a null field becoming SQL
    // NULL. REPLACE deletes any existing row with the same id before inserting, so a field left
    // null in the new object becomes NULL rather than keeping its old value.
    this.__insertionAdapterOfRootCategories = new EntityInsertionAdapter<RootCategories>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`iconImgUrl`,`slug`,`subOfRootCategories`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootCategories value) {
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
        if (value.getIconImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconImgUrl());
        }
        final String _tmp_4;
        // The slug object becomes text through ConverterLocalDb before binding; if the converter
        // returns null, the column is stored as NULL.
        _tmp_4 = ConverterLocalDb.FromSlugableToString(value.getSlug());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        final String _tmp_5;
        // The whole child list goes into this one TEXT column, so changing a single sub-category
        // means rewriting its parent's row.
        _tmp_5 = ConverterLocalDb.subOfRootCategoriesFromListToString(value.getSubOfRootCategories());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
  }

  @Override
  public void insertCategories(final List<RootCategories> categoriesList) {
    __db.assertNotSuspendingTransaction();
    // One transaction spans the whole list: if any element fails, the rows before it roll back
    // too, and an empty list commits without writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRootCategories.insert(categoriesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the one compiled DELETE when no other thread holds it, so repeated clears do
    // not recompile it. The release in finally hands it back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RootCategories>> getAllCategories() {
    final String _sql = "SELECT * FROM categories";
    // Has no bound arguments. The pooled query is held until the Callable below is finalized, that
    // is, for as long as the LiveData stays reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only "categories"; false means each query runs outside a transaction. call() runs on
    // Room's background query executor when the LiveData becomes active and after each write to
    // the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<List<RootCategories>>() {
      @Override
      public List<RootCategories> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on every run, so their order in SELECT * does not
          // matter; a missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImgUrl");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfSubOfRootCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subOfRootCategories");
          // An empty table yields an empty list, never null.
          final List<RootCategories> _result = new ArrayList<RootCategories>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RootCategories _item;
            _item = new RootCategories();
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
            final String _tmpIconImgUrl;
            if (_cursor.isNull(_cursorIndexOfIconImgUrl)) {
              _tmpIconImgUrl = null;
            } else {
              _tmpIconImgUrl = _cursor.getString(_cursorIndexOfIconImgUrl);
            }
            _item.setIconImgUrl(_tmpIconImgUrl);
            final String _tmpSlug_json;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug_json = null;
            } else {
              _tmpSlug_json = _cursor.getString(_cursorIndexOfSlug);
            }
            // A NULL column reaches the converter as null, so what the object's slug becomes is up
            // to FromStringToSlugable; the same holds for the sub-category list below.
            _item.setSlug(ConverterLocalDb.FromStringToSlugable(_tmpSlug_json));
            final String _tmpSubOfRootCategories_json;
            if (_cursor.isNull(_cursorIndexOfSubOfRootCategories)) {
              _tmpSubOfRootCategories_json = null;
            } else {
              _tmpSubOfRootCategories_json = _cursor.getString(_cursorIndexOfSubOfRootCategories);
            }
            _item.setSubOfRootCategories(ConverterLocalDb.subOfRootCategoriesFromStringToList(_tmpSubOfRootCategories_json));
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

  // Empty because ConverterLocalDb is called statically, so Room has no converter instances to
  // supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
