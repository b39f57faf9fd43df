/*
 * Implements MoodDao on Room for the mood_info table. The constructor builds an insert adapter, a
 * delete adapter, an update adapter and one shared delete-all statement, and every write reuses
 * them. Each write wraps its work in a Callable that opens a transaction, runs an adapter or the
 * shared statement, marks success and ends the transaction in finally. That Callable goes to
 * CoroutinesRoom.execute, which resumes the suspend call with the result. The single read compiles
 * a pooled query per call, maps at most the first matching row into a MoodModel, and returns null
 * when no row matches.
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

import com.miratec.database.model.MoodModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoodDao_Impl implements MoodDao {
  // The database that every adapter, statement and query here runs against. Its begin,
  // setTransactionSuccessful and end calls bracket each write.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<MoodModel> __insertionAdapterOfMoodModel;

  private final EntityDeletionOrUpdateAdapter<MoodModel> __deletionAdapterOfMoodModel;

  private final EntityDeletionOrUpdateAdapter<MoodModel> __updateAdapterOfMoodModel;

  // Holds the table-wide delete. Each acquire must be paired with a release, as deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MoodDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMoodModel = new EntityInsertionAdapter<MoodModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. The exception leaves insert before
        // setTransactionSuccessful, so endTransaction rolls the transaction back.
        return "INSERT OR ABORT INTO `mood_info` (`userId`,`timestamp`,`mood`,`fastingId`,`custom`,`moodTags`,`bodyStatusId`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodModel value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getMood());
        stmt.bindLong(4, value.getFastingId());
        if (value.getCustom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustom());
        }
        if (value.getMoodTags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMoodTags());
        }
        stmt.bindLong(7, value.getBodyStatusId());
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__deletionAdapterOfMoodModel = new EntityDeletionOrUpdateAdapter<MoodModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mood_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodModel value) {
        // With a null id the WHERE clause becomes id = NULL, which SQL never treats as true. No
        // row is deleted and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMoodModel = new EntityDeletionOrUpdateAdapter<MoodModel>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice. Position 8 sets the new value and position 9 selects the row, and
        // both come from the same object, so this statement never changes a row's key.
        return "UPDATE OR ABORT `mood_info` SET `userId` = ?,`timestamp` = ?,`mood` = ?,`fastingId` = ?,`custom` = ?,`moodTags` = ?,`bodyStatusId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodModel value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getMood());
        stmt.bindLong(4, value.getFastingId());
        if (value.getCustom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustom());
        }
        if (value.getMoodTags() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMoodTags());
        }
        stmt.bindLong(7, value.getBodyStatusId());
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        // Position 9 is the WHERE key. A null id matches no row and leaves the table unchanged.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from mood_info";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MoodModel moodModel, final Continuation<? super Long> $completion) {
    // Passing true marks the block as a transaction, so Room runs it on its transaction
    // dispatcher. The returned Object is the suspend-function result that the Continuation
    // receives.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the rowid of the new row. An ABORT conflict throws instead.
          final Long _result = __insertionAdapterOfMoodModel.insertAndReturnId(moodModel);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final MoodModel moodModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfMoodModel.handle(moodModel);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MoodModel moodModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfMoodModel.handle(moodModel);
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
        // The statement is acquired before the transaction opens and released in finally, after
        // the transaction ends. It is therefore returned for reuse even when the delete throws.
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
  public Object selectByFastingId(final int fastingId, final int userId,
      final Continuation<? super MoodModel> $completion) {
    final String _sql = "select * from mood_info where fastingId = ? and userId = ?";
    // Takes a pooled query sized for exactly two arguments. It is released in finally after the
    // cursor closes and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fastingId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false makes this a plain read with no transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<MoodModel>() {
      @Override
      public MoodModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the order of the select * columns does not matter. A
          // missing column throws.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfFastingId = CursorUtil.getColumnIndexOrThrow(_cursor, "fastingId");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfMoodTags = CursorUtil.getColumnIndexOrThrow(_cursor, "moodTags");
          final int _cursorIndexOfBodyStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyStatusId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MoodModel _result;
          // Only the first row is mapped, and any further matches are ignored. Example: if two
          // rows have fastingId 3 and userId 7, only the row the cursor returns first becomes the
          // result.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpTimestamp;
            _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            final int _tmpMood;
            _tmpMood = _cursor.getInt(_cursorIndexOfMood);
            final int _tmpFastingId;
            _tmpFastingId = _cursor.getInt(_cursorIndexOfFastingId);
            final String _tmpCustom;
            if (_cursor.isNull(_cursorIndexOfCustom)) {
              _tmpCustom = null;
            } else {
              _tmpCustom = _cursor.getString(_cursorIndexOfCustom);
            }
            final String _tmpMoodTags;
            if (_cursor.isNull(_cursorIndexOfMoodTags)) {
              _tmpMoodTags = null;
            } else {
              _tmpMoodTags = _cursor.getString(_cursorIndexOfMoodTags);
            }
            final int _tmpBodyStatusId;
            _tmpBodyStatusId = _cursor.getInt(_cursorIndexOfBodyStatusId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new MoodModel(_tmpUserId,_tmpTimestamp,_tmpMood,_tmpFastingId,_tmpCustom,_tmpMoodTags,_tmpBodyStatusId,_tmpId);
          } else {
            // No match returns null to the caller rather than throwing.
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

  // Returns an empty list because none of these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
