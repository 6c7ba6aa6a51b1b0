/*
 * Keeps one profile and a list of addresses in two Room tables and exposes both as observable
 * LiveData. The constructor prepares insert adapters that overwrite on key conflict, an address
 * deletion adapter keyed by id, and two shared whole-table DELETE statements. Each write method
 * wraps its work in its own transaction. getUser and getAddress register a Callable with the
 * invalidation tracker, which re-runs the query whenever its table changes while the LiveData is
 * observed, reusing one pooled query object for the LiveData's lifetime.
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

import live.durbar.durbarshop.service.model.profile.ProfileDetails;
import live.durbar.durbarshop.service.model.user_addresses.Address;

/**
 * Room-backed UserDao: the logged-in customer's profile (user_info) and saved addresses
 * (user_address).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that all adapters and statements here are bound to; it also supplies the invalidation
  // tracker behind the LiveData reads.
  private final RoomDatabase __db;

  // Reused for every profile insert; holds one compiled INSERT OR REPLACE.
  private final EntityInsertionAdapter<ProfileDetails> __insertionAdapterOfProfileDetails;

  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  // Builds a DELETE keyed on id alone, so any Address carrying the right id removes that row.
  private final EntityDeletionOrUpdateAdapter<Address> __deletionAdapterOfAddress;

  // Compiled whole-table deletes, one per table, shared between calls; each use sits between
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileDetails = new EntityInsertionAdapter<ProfileDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row with the same id before writing, so saving a profile
        // with id 7 twice leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `user_info` (`id`,`name`,`email`,`phone`,`avatar`,`dob`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileDetails value) {
        // Binds follow the 1-based column order of the INSERT above, and null fields become SQL
        // NULL. A profile with id 5 and no avatar binds 5 at position 1 and NULL at position 5.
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
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getDob() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDob());
        }
      }
    };
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_address` (`id`,`name`,`email`,`phone`,`state`,`city`,`address`,`country`,`is_default`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // id and is_default are bound with bindLong and no null check, unlike the String fields,
        // matching the plain int setters used when reading them back.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        // Stored as an integer, since SQLite has no separate boolean column type.
        stmt.bindLong(9, value.getIs_default());
      }
    };
    this.__deletionAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes; an id with no matching row deletes nothing
        // and raises no error.
        return "DELETE FROM `user_address` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_info";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_address";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final ProfileDetails profileDetails) {
    __db.assertNotSuspendingTransaction();
    // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls back and the
    // exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileDetails.insert(profileDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAddress(final List<Address> addressList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. With three addresses where the second's id
      // already exists, that row is replaced and the other two are added. A failure on any one of
      // them undoes all three.
      __insertionAdapterOfAddress.insert(addressList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleAddress(final Address address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is ignored here.
      __deletionAdapterOfAddress.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and returned in the finally after endTransaction, so the
    // statement goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public void deleteAddress() {
    __db.assertNotSuspendingTransaction();
    // Clears every address row at once; deleteSingleAddress is the per-row alternative.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAddress.release(_stmt);
    }
  }

  @Override
  public LiveData<ProfileDetails> getUser() {
    final String _sql = "SELECT * FROM user_info";
    // Acquired once per LiveData and kept for every re-run of call(); it is released only from the
    // Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes user_info only, and false means the query runs outside a transaction. Each write to
    // user_info while the LiveData is active makes Room run call() again on its query executor and
    // post the new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_info"}, false, new Callable<ProfileDetails>() {
      @Override
      public ProfileDetails call() throws Exception {
        // Runs each time the tracker fires. The cursor opened here is closed in finally, while the
        // statement is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name, so a column missing from the result throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final ProfileDetails _result;
          // Only the first row is read: the table holds the one logged-in customer, and none
          // after logout gives null.
          if(_cursor.moveToFirst()) {
            _result = new ProfileDetails();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result.setAvatar(_tmpAvatar);
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            _result.setDob(_tmpDob);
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

  @Override
  public LiveData<List<Address>> getAddress() {
    final String _sql = "SELECT * FROM user_address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same pattern for user_address: any insert, replace or delete on that table triggers a fresh
    // read of the full list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_address"}, false, new Callable<List<Address>>() {
      @Override
      public List<Address> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfIs_default = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          // Sized from the row count; no rows yields an empty list rather than null.
          final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Address _item;
            _item = new Address();
            final int _tmpId;
            // id and is_default are read with getInt and no isNull check, matching their int
            // setters.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item.setState(_tmpState);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _item.setCity(_tmpCity);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _item.setCountry(_tmpCountry);
            final int _tmpIs_default;
            _tmpIs_default = _cursor.getInt(_cursorIndexOfIs_default);
            _item.setIs_default(_tmpIs_default);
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

  // No converters, since every column maps straight to an int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
