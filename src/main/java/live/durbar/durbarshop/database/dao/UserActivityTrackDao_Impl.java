/*
 * Stores, lists and clears user activity records through one RoomDatabase. The constructor builds
 * a reusable insert adapter and a shared delete statement. insertUserActivity and
 * deleteUserActivity each run inside their own transaction. getUserActivity turns every cursor row
 * into a new UserActivityTrack, copying each column through its setter. Each blocking method first
 * asserts it is not inside a suspending transaction, and pooled statements are released in finally
 * blocks so they go back to Room even when a query throws.
 */
package live.durbar.durbarshop.database.dao;

import android.database.Cursor;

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

import live.durbar.durbarshop.service.model.useractivity.UserActivityTrack;

/**
 * Room-backed UserActivityTrackDao. The id column is the table's own row key: a row inserted with
 * a null id gets the next number.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserActivityTrackDao_Impl implements UserActivityTrackDao {
  // Database that owns the transactions and connections used by every method here; both helpers
  // below are bound to it at construction.
  private final RoomDatabase __db;

  // Compiled once from createQuery and reused for each insert; bind fills its seven parameters
  // from the entity.
  private final EntityInsertionAdapter<UserActivityTrack> __insertionAdapterOfUserActivityTrack;

  // One DELETE statement shared between calls; every use must sit between acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserActivity;

  public UserActivityTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserActivityTrack = new EntityInsertionAdapter<UserActivityTrack>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT is Room's default conflict rule for a bare @Insert: a row whose id already
        // exists fails with a constraint error instead of overwriting.
        return "INSERT OR ABORT INTO `user_activity_track` (`id`,`userId`,`androidUUID`,`appActivityName`,`activity`,`userEvent`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivityTrack value) {
        // Parameter positions are 1-based and follow the column list in the INSERT, so reordering
        // columns there means reordering these binds. Each null field becomes SQL NULL; for
        // example, an entity with a null id and userId "u1" binds NULL at 1 and "u1" at 2.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getAndroidUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAndroidUUID());
        }
        if (value.getAppActivityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppActivityName());
        }
        if (value.getActivity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivity());
        }
        if (value.getUserEvent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserEvent());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteUserActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_activity_track";
        return _query;
      }
    };
  }

  @Override
  public void insertUserActivity(final UserActivityTrack userActivityTrack) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls the write back,
    // and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserActivityTrack.insert(userActivityTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserActivity() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally, so the
    // statement is handed back whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserActivity.acquire();
    __db.beginTransaction();
    try {
      // The returned row count is dropped; clearing an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserActivity.release(_stmt);
    }
  }

  @Override
  public List<UserActivityTrack> getUserActivity() {
    final String _sql = "SELECT * FROM user_activity_track";
    // The query has no bind arguments, hence 0; the pooled query object is returned in the finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A plain List, not LiveData: the query runs on the calling thread, which must not be the
    // main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than partway through a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAndroidUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "androidUUID");
      final int _cursorIndexOfAppActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "appActivityName");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfUserEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "userEvent");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<UserActivityTrack> _result = new ArrayList<UserActivityTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserActivityTrack _item;
        _item = new UserActivityTrack();
        final Integer _tmpId;
        // The id goes through isNull first, so a NULL stays null in the Integer instead of
        // becoming a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpAndroidUUID;
        if (_cursor.isNull(_cursorIndexOfAndroidUUID)) {
          _tmpAndroidUUID = null;
        } else {
          _tmpAndroidUUID = _cursor.getString(_cursorIndexOfAndroidUUID);
        }
        _item.setAndroidUUID(_tmpAndroidUUID);
        final String _tmpAppActivityName;
        if (_cursor.isNull(_cursorIndexOfAppActivityName)) {
          _tmpAppActivityName = null;
        } else {
          _tmpAppActivityName = _cursor.getString(_cursorIndexOfAppActivityName);
        }
        _item.setAppActivityName(_tmpAppActivityName);
        final String _tmpActivity;
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _tmpActivity = null;
        } else {
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
        }
        _item.setActivity(_tmpActivity);
        final String _tmpUserEvent;
        if (_cursor.isNull(_cursorIndexOfUserEvent)) {
          _tmpUserEvent = null;
        } else {
          _tmpUserEvent = _cursor.getString(_cursorIndexOfUserEvent);
        }
        _item.setUserEvent(_tmpUserEvent);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to an int or String that SQLite stores directly, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
