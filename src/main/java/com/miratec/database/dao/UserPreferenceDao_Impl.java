/*
 * Implements UserPreferenceDao on Room for the user_preference table, using the same write
 * pattern. The constructor builds insert, delete and update adapters plus a shared delete-all
 * statement once. Every write runs through CoroutinesRoom.execute inside a transaction that is
 * begun, marked successful and ended. The two reads each fetch one preference for a user, either
 * by name alone or by name plus preferenceId. Each read compiles a pooled query per call, maps at
 * most one row and returns null when nothing matches. Booleans are stored as the integers 1 and 0
 * and read back as non-zero.
 */
package com.miratec.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miratec.database.model.UserPreference;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPreferenceDao_Impl implements UserPreferenceDao {
  // The database that every adapter, statement and query here runs against. Its transaction calls
  // bracket each write.
  private final RoomDatabase db;

  // The insert adapter. Its statement turns an id of 0 into NULL, as explained at createQuery.
  private final EntityInsertionAdapter<UserPreference> __insertionAdapterOfUserPreference;

  private final EntityDeletionOrUpdateAdapter<UserPreference> __deletionAdapterOfUserPreference;

  private final EntityDeletionOrUpdateAdapter<UserPreference> __updateAdapterOfUserPreference;

  // The shared delete-all statement. deleteAll acquires it and releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserPreferenceDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserPreference = new EntityInsertionAdapter<UserPreference>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) yields NULL when the bound id is 0 and the id itself otherwise. Example: id
        // 0 is written as NULL and id 12 is written as 12, so an object whose id is still 0 never
        // stores a literal 0 key. OR ABORT turns a conflict into an exception, which rolls back
        // the enclosing transaction.
        return "INSERT OR ABORT INTO `user_preference` (`id`,`userId`,`name`,`preferenceId`,`timeInMillis`,`truth`,`extraLong`,`extraString`,`extraBoolean`,`extraInt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPreference value) {
        // Position 1 feeds the nullif above. Positions 1 to 10 must follow the column order in
        // createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getPreferenceId());
        stmt.bindLong(5, value.getTimeInMillis());
        final int _tmp;
        // truth is stored as 1 for true and 0 for false.
        _tmp = value.getTruth() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getExtraLong());
        if (value.getExtraString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraString());
        }
        final int _tmp_1;
        // extraBoolean uses the same 1/0 encoding as truth.
        _tmp_1 = value.getExtraBoolean() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getExtraInt());
      }
    };
    this.__deletionAdapterOfUserPreference = new EntityDeletionOrUpdateAdapter<UserPreference>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_preference` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPreference value) {
        // id is a primitive, so it is always bound. An id with no matching row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserPreference = new EntityDeletionOrUpdateAdapter<UserPreference>(__db) {
      @Override
      public String createQuery() {
        // id is both the new value at position 1 and the key at position 11, and both come from
        // the same object. The update therefore rewrites every other column but never moves the
        // row to another id. Unlike the insert, an id of 0 is bound here as 0, not NULL, so it
        // only matches a row whose id is actually 0.
        return "UPDATE OR ABORT `user_preference` SET `id` = ?,`userId` = ?,`name` = ?,`preferenceId` = ?,`timeInMillis` = ?,`truth` = ?,`extraLong` = ?,`extraString` = ?,`extraBoolean` = ?,`extraInt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPreference value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getPreferenceId());
        stmt.bindLong(5, value.getTimeInMillis());
        final int _tmp;
        _tmp = value.getTruth() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getExtraLong());
        if (value.getExtraString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraString());
        }
        final int _tmp_1;
        _tmp_1 = value.getExtraBoolean() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getExtraInt());
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_preference";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserPreference userPreference,
      final Continuation<? super Long> $completion) {
    // Passing true runs the block as a transaction on Room's transaction dispatcher.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the new row's rowid. A conflict throws instead, skipping
          // setTransactionSuccessful, so endTransaction rolls back.
          final Long _result = __insertionAdapterOfUserPreference.insertAndReturnId(userPreference);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final UserPreference userPreference,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfUserPreference.handle(userPreference);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserPreference userPreference,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfUserPreference.handle(userPreference);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction. This returns it for reuse even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryByName(final int userId, final String name,
      final Continuation<? super UserPreference> $completion) {
    // limit 1 caps the result at one row, even when several rows share the same userId and name.
    final String _sql = "select * from user_preference where userId=? and name=? limit 1";
    // Takes a pooled query with two slots. The finally block releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null name binds NULL. Because name = NULL is never true in SQL, the query finds no row and
    // the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Cancelling the calling coroutine cancels the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false makes this a plain read with no transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<UserPreference>() {
      @Override
      public UserPreference call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in select * does not matter. A missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPreferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferenceId");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfTruth = CursorUtil.getColumnIndexOrThrow(_cursor, "truth");
          final int _cursorIndexOfExtraLong = CursorUtil.getColumnIndexOrThrow(_cursor, "extraLong");
          final int _cursorIndexOfExtraString = CursorUtil.getColumnIndexOrThrow(_cursor, "extraString");
          final int _cursorIndexOfExtraBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "extraBoolean");
          final int _cursorIndexOfExtraInt = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInt");
          final UserPreference _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPreferenceId;
            _tmpPreferenceId = _cursor.getInt(_cursorIndexOfPreferenceId);
            final long _tmpTimeInMillis;
            // timeInMillis is read as a long, matching its bindLong write, so values past the int
            // range survive the round trip.
            _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
            final boolean _tmpTruth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTruth);
            // Any non-zero stored value reads as true. Example: 1 or 2 give true, and 0 gives
            // false.
            _tmpTruth = _tmp != 0;
            final long _tmpExtraLong;
            _tmpExtraLong = _cursor.getLong(_cursorIndexOfExtraLong);
            final String _tmpExtraString;
            if (_cursor.isNull(_cursorIndexOfExtraString)) {
              _tmpExtraString = null;
            } else {
              _tmpExtraString = _cursor.getString(_cursorIndexOfExtraString);
            }
            final boolean _tmpExtraBoolean;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExtraBoolean);
            _tmpExtraBoolean = _tmp_1 != 0;
            final int _tmpExtraInt;
            _tmpExtraInt = _cursor.getInt(_cursorIndexOfExtraInt);
            _result = new UserPreference(_tmpId,_tmpUserId,_tmpName,_tmpPreferenceId,_tmpTimeInMillis,_tmpTruth,_tmpExtraLong,_tmpExtraString,_tmpExtraBoolean,_tmpExtraInt);
          } else {
            // No match returns null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryByNameAndPreferenceId(final int userId, final String name, final int preferenceId,
      final Continuation<? super UserPreference> $completion) {
    // The same lookup as queryByName, narrowed by preferenceId. Even if several rows share all
    // three values, limit 1 returns only one.
    final String _sql = "select * from user_preference where userId=? and name=? and preferenceId=? limit 1";
    // Three slots, bound as 1 for userId, 2 for name and 3 for preferenceId. The count must match
    // the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // As in queryByName, a null name matches no row and yields a null result.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, preferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<UserPreference>() {
      @Override
      public UserPreference call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPreferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferenceId");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfTruth = CursorUtil.getColumnIndexOrThrow(_cursor, "truth");
          final int _cursorIndexOfExtraLong = CursorUtil.getColumnIndexOrThrow(_cursor, "extraLong");
          final int _cursorIndexOfExtraString = CursorUtil.getColumnIndexOrThrow(_cursor, "extraString");
          final int _cursorIndexOfExtraBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "extraBoolean");
          final int _cursorIndexOfExtraInt = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInt");
          final UserPreference _result;
          // Maps the row exactly as queryByName does, converting the integer columns truth and
          // extraBoolean back to booleans.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPreferenceId;
            _tmpPreferenceId = _cursor.getInt(_cursorIndexOfPreferenceId);
            final long _tmpTimeInMillis;
            _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
            final boolean _tmpTruth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTruth);
            _tmpTruth = _tmp != 0;
            final long _tmpExtraLong;
            _tmpExtraLong = _cursor.getLong(_cursorIndexOfExtraLong);
            final String _tmpExtraString;
            if (_cursor.isNull(_cursorIndexOfExtraString)) {
              _tmpExtraString = null;
            } else {
              _tmpExtraString = _cursor.getString(_cursorIndexOfExtraString);
            }
            final boolean _tmpExtraBoolean;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExtraBoolean);
            _tmpExtraBoolean = _tmp_1 != 0;
            final int _tmpExtraInt;
            _tmpExtraInt = _cursor.getInt(_cursorIndexOfExtraInt);
            _result = new UserPreference(_tmpId,_tmpUserId,_tmpName,_tmpPreferenceId,_tmpTimeInMillis,_tmpTruth,_tmpExtraLong,_tmpExtraString,_tmpExtraBoolean,_tmpExtraInt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes first and then the pooled query is released. Both steps run even if
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because no type converter is required. The booleans are converted inline
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
