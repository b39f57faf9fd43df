/*
 * Stores a user's fasting records in the SQLite table fasting_info through Room and answers the
 * time-window queries asked of that table. The constructor builds an insert adapter, a delete
 * adapter, an update adapter and a shared delete-all statement over the one RoomDatabase. Each
 * write method runs its adapter inside a database transaction on Room's coroutine executor and
 * commits only if the adapter call returns normally. Each read method binds its arguments into a
 * pooled RoomSQLiteQuery, runs it off the caller's thread, maps rows into FastingModel objects by
 * column name, and closes the cursor and releases the query in finally. queryLatestInfo instead
 * returns a Flow that runs its query again whenever fasting_info is written.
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

import com.miratec.database.model.FastingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The unchecked and deprecation warnings come from the Room helper types used below and are
 * silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FastingInfoDao_Impl implements FastingInfoDao {
  // Every adapter, shared statement and query here runs against this database, and the write
  // methods open and close their transactions on it, so all calls on one instance share its
  // connection and transaction state.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert methods. Its bind method fills the ten
  // placeholders in the same order as the column list in its SQL, so adding or reordering a column
  // means changing the SQL text and the bind order together.
  private final EntityInsertionAdapter<FastingModel> __insertionAdapterOfFastingModel;

  // Used by delete; it matches rows on id alone, so the other fields of the model passed in play
  // no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<FastingModel> __deletionAdapterOfFastingModel;

  // Used by update; it rewrites all ten columns of the row whose id matches the model's id.
  private final EntityDeletionOrUpdateAdapter<FastingModel> __updateAdapterOfFastingModel;

  // Holds the delete-all SQL and hands out a compiled statement through acquire and release. The
  // two calls must stay paired, as deleteAll does in its finally block, so the statement goes back
  // for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter and statement objects and keeps the database reference; no SQL runs
  // until one of the DAO methods is called.
  public FastingInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFastingModel = new EntityInsertionAdapter<FastingModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception instead of
        // replacing the old row. nullif(?, 0) sends NULL in place of an id of 0: a new model with
        // id 0 is stored with NULL in the id column, while a model with id 42 is stored under 42
        // and aborts if a row with id 42 already exists.
        return "INSERT OR ABORT INTO `fasting_info` (`userId`,`startTimestamp`,`endTimestamp`,`expectedEndTimestamp`,`createTime`,`currentPlan`,`type`,`isUploaded`,`serverId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastingModel value) {
        // Slots 1 to 9 follow the column list in createQuery: userId, startTimestamp,
        // endTimestamp, expectedEndTimestamp, createTime, currentPlan, type, isUploaded, serverId.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getStartTimestamp());
        stmt.bindLong(3, value.getEndTimestamp());
        stmt.bindLong(4, value.getExpectedEndTimestamp());
        stmt.bindLong(5, value.getCreateTime());
        stmt.bindLong(6, value.getCurrentPlan());
        stmt.bindLong(7, value.getType());
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false. The readers turn it
        // back with a nonzero test, and getUnuploadRecord filters on isUploaded = 0.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getServerId());
        // Slot 10 is the id, which the SQL wraps in nullif, so 0 here turns into NULL and any
        // other value is stored as given.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__deletionAdapterOfFastingModel = new EntityDeletionOrUpdateAdapter<FastingModel>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row whose id equals the model's id. A model whose id matches no row
        // deletes nothing and raises no error.
        return "DELETE FROM `fasting_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastingModel value) {
        // Only the id is bound; userId is not part of the match, so this can delete a row that
        // belongs to any user.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFastingModel = new EntityDeletionOrUpdateAdapter<FastingModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT writes every column, id included, and picks the row by its current id. A
        // constraint conflict raises an exception, and the surrounding transaction in update then
        // rolls back the whole batch.
        return "UPDATE OR ABORT `fasting_info` SET `userId` = ?,`startTimestamp` = ?,`endTimestamp` = ?,`expectedEndTimestamp` = ?,`createTime` = ?,`currentPlan` = ?,`type` = ?,`isUploaded` = ?,`serverId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastingModel value) {
        // Slots 1 to 10 use the same order as the insert adapter, so the SET list and the column
        // order in the insert must be changed together.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getStartTimestamp());
        stmt.bindLong(3, value.getEndTimestamp());
        stmt.bindLong(4, value.getExpectedEndTimestamp());
        stmt.bindLong(5, value.getCreateTime());
        stmt.bindLong(6, value.getCurrentPlan());
        stmt.bindLong(7, value.getType());
        final int _tmp;
        // Same 0/1 encoding as the insert, so a row written by update and one written by insert
        // compare equal under the isUploaded filters.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getServerId());
        // Slot 10 sets id and slot 11 is the WHERE key. Both come from getId, so the id column is
        // written back with the value it already has and this adapter cannot move a row to a new
        // id.
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the table for every user, not only the current
        // one.
        final String _query = "delete from fasting_info";
        return _query;
      }
    };
  }

  // Inserts one record and resumes the coroutine with the row id that SQLite gives the new row.
  // With an id of 0 this is the key SQLite assigned; with an explicit id it is that id. A conflict
  // under OR ABORT ends the call with an exception and stores nothing.
  @Override
  public Object insert(final FastingModel fastingModel, final Continuation<? super Long> continuation) {
    // Passing true tells CoroutinesRoom.execute that the block writes in a transaction, so it runs
    // on Room's transaction executor instead of the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The order beginTransaction, adapter call, setTransactionSuccessful, then endTransaction
        // in finally is what makes the write atomic. If the adapter throws, the success mark is
        // skipped and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the model through the bind method above, executes the INSERT
          // and returns the new row id as a long, boxed here for the Callable.
          final Long _result = __insertionAdapterOfFastingModel.insertAndReturnId(fastingModel);
          // Marking success before the return value leaves the try block means the commit happens
          // in endTransaction in finally, after the row id has been read.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts all models in one transaction, so the batch is all or nothing. With three models where
  // the second conflicts on its id, the exception rolls back the first as well and no rows are
  // kept. An empty array opens and commits a transaction that writes nothing.
  @Override
  public Object insert(final FastingModel[] fastingModels,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per element in array order with the same compiled
          // statement; no row ids are collected, so the coroutine resumes with Unit.
          __insertionAdapterOfFastingModel.insert(fastingModels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes one record matched by id, inside its own transaction, and resumes with Unit whether or
  // not a row was removed.
  @Override
  public Object delete(final FastingModel fastingModel, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were removed, 0 or 1 for a matching id, but the count is
          // dropped here, so callers cannot tell whether the record existed.
          __deletionAdapterOfFastingModel.handle(fastingModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates every model in the array inside one transaction. A model whose id matches no row
  // changes nothing and does not fail, while a constraint conflict on any element rolls back all
  // earlier updates in the same call.
  @Override
  public Object update(final FastingModel[] fastingModels,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once per element in array order; the summed
          // count of changed rows is returned by it but ignored here.
          __updateAdapterOfFastingModel.handleMultiple(fastingModels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes all rows in fasting_info inside a transaction. The statement is taken from the shared
  // holder, so concurrent callers do not rebind the same statement.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens; it is released only after
        // endTransaction, so the compiled statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is not passed on to the
          // caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction, and inside finally, keeps the acquire/release pairing
          // that the shared statement needs, including on the failure path.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns one record for the user whose startTimestamp falls within
  // dayStartTimestamp..dayEndTimestamp inclusive at both ends, or null when none does. For a
  // window of 1000..1999, starts of 1000 and 1999 both match, while 2000 does not. There is no
  // ORDER BY, so when several rows match, which one comes first is left to SQLite.
  @Override
  public Object selectByStartTimeRangeType(final int dayStartTimestamp, final int dayEndTimestamp,
      final int userId, final Continuation<? super FastingModel> continuation) {
    // limit 1 makes the query stop at the first match, so only one row ever reaches the cursor.
    final String _sql = "select * from fasting_info where startTimestamp >= ? and startTimestamp <= ? and userId = ? limit 1";
    // The second argument is the number of ? placeholders in the SQL. A pooled query object with
    // at least that many slots is taken from Room's pool and must be released, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The arguments are bound here, on the calling thread, before the Callable is scheduled. Slot
    // numbers follow the order of the ? marks in the SQL, not the order of the method's
    // parameters.
    _statement.bindLong(_argIndex, dayStartTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // The signal is handed to CoroutinesRoom.execute, which ties it to the calling coroutine so
    // the read can be cancelled together with it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read does not need a transaction. The Callable runs on Room's query
    // executor and its result resumes the suspended caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FastingModel>() {
      @Override
      public FastingModel call() throws Exception {
        // The arguments to DBUtil.query ask for no cursor copy and pass no cancellation signal;
        // the query runs with the arguments already bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query instead of assumed from SELECT
          // *, so the table's column order does not matter. A column missing from the result makes
          // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FastingModel _result;
          // moveToFirst returns false for an empty result, which is how a query with no match
          // turns into a null return.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            // Any nonzero stored value reads as true, so a 2 left by some other writer still
            // counts as uploaded, and only 0 counts as not uploaded.
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The ten values are passed positionally, so this argument order must match the
            // FastingModel constructor's parameter order or values land in the wrong fields
            // without any error.
            _result = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, on both the success and the
          // exception path, so the pooled object can be reused by the next call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same shape as selectByStartTimeRangeType, but the window is tested against endTimestamp. With
  // a window of 1000..1999, a record ending at 1500 matches whatever its start, and one ending at
  // 2000 does not.
  @Override
  public Object selectByEndTimeRangeType(final int dayStartTimestamp, final int dayEndTimestamp,
      final int userId, final Continuation<? super FastingModel> continuation) {
    // Both bounds are inclusive and, with no ORDER BY, the single row returned among several
    // matches is whichever SQLite yields first.
    final String _sql = "select * from fasting_info where endTimestamp >= ? and endTimestamp <= ? and userId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayStartTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FastingModel>() {
      @Override
      public FastingModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FastingModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds one record for the user whose endTimestamp is exactly 0 and that started at or before
  // dayEndTimestamp. With dayEndTimestamp 1999, a record starting at 1500 with end 0 matches, one
  // starting at 2500 does not, and any record with a nonzero end is skipped whatever its start.
  // The result is null when nothing matches.
  @Override
  public Object selectIncompleteByTimeRangeType(final int dayEndTimestamp, final int userId,
      final Continuation<? super FastingModel> continuation) {
    final String _sql = "select * from fasting_info where startTimestamp <= ? and endTimestamp = 0 and userId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Only the upper bound is given: there is no lower limit on the start, so a record with end 0
    // that began long before the window still matches.
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FastingModel>() {
      @Override
      public FastingModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FastingModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one record whose interval touches the day window: it must start no later than
  // dayEndTimestamp and end no earlier than dayStartTimestamp. For a window of 1000..1999, a
  // record of 900..1100 matches, one of 1500..3000 matches, and one of 2000..2100 does not.
  @Override
  public Object selectInTimeRangeType(final int dayStartTimestamp, final int dayEndTimestamp,
      final int userId, final Continuation<? super FastingModel> continuation) {
    // A record whose endTimestamp is 0 fails endTimestamp >= ? for any positive dayStartTimestamp,
    // so records with end 0 fall out of this overlap test.
    final String _sql = "select * from fasting_info where startTimestamp <= ? and endTimestamp >= ? and userId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The end of the window goes into the first placeholder and the start into the second, the
    // reverse of the parameter list, because the SQL compares startTimestamp with the window's
    // end.
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayStartTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FastingModel>() {
      @Override
      public FastingModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FastingModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same inclusive overlap test as selectInTimeRangeType but returns every matching record, in no
  // stated order, instead of the first one. For a window of 1000..1999, records of 900..1100 and
  // 1800..2200 both come back.
  @Override
  public Object selectCompleteListByTimeRangeType(final int dayStartTimestamp, final int dayEndTimestamp,
      final int userId, final Continuation<? super List<FastingModel>> continuation) {
    final String _sql = "select * from fasting_info where startTimestamp <= ? and endTimestamp >= ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Swapped binding again: dayEndTimestamp bounds the start and dayStartTimestamp bounds the
    // end, which is what turns the two conditions into an overlap test.
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayStartTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getCount sizes the list to the number of rows so it does not grow while filling.
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          // moveToNext starts from before the first row, so every row is visited once; an empty
          // result leaves the loop at once and the caller gets an empty list, not null.
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            // Each row yields a new FastingModel, so the returned list shares no objects with the
            // cursor, which is closed just after.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every record for the user whose endTimestamp lies within
  // dayStartTimestamp..dayEndTimestamp inclusive; the start time is not checked. For a window of
  // 1000..1999, a record of 100..1000 is included and one of 1500..2000 is not.
  @Override
  public Object selectCompleteListByEndTimeRangeType(final int dayStartTimestamp,
      final int dayEndTimestamp, final int userId,
      final Continuation<? super List<FastingModel>> continuation) {
    final String _sql = "select * from fasting_info where endTimestamp <= ? and endTimestamp >= ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The SQL names the upper bound first, so dayEndTimestamp fills slot 1 and dayStartTimestamp
    // slot 2.
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayStartTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the user's record with the largest startTimestamp, or null if the user has none. If
  // two records share the same largest start, which one comes first is not set by the query.
  @Override
  public Object queryLatestFastingInfo(final int userId,
      final Continuation<? super FastingModel> continuation) {
    // Sorting by startTimestamp descending with limit 1 picks the most recent start; records with
    // end 0 are included, so an unfinished record can be the one returned.
    final String _sql = "select * from fasting_info where userId = ? order by startTimestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FastingModel>() {
      @Override
      public FastingModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FastingModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the user's records whose start lies in the half-open range from startTimestamp inclusive
  // to endTimestamp exclusive. For 1000 and 2000, starts of 1000 and 1999 are included and 2000 is
  // not, so two ranges that meet at 2000 never both report the same start.
  @Override
  public Object selectCoincideStart(final int startTimestamp, final int endTimestamp,
      final int userId, final Continuation<? super List<FastingModel>> continuation) {
    final String _sql = "select * from fasting_info where startTimestamp >= ? and startTimestamp < ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The method's own startTimestamp and endTimestamp fill the two bounds in order; neither is
    // compared with the row's endTimestamp column.
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the user's records whose end lies in the half-open range after startTimestamp up to and
  // including endTimestamp. For 1000 and 2000, ends of 1001 and 2000 are included and 1000 is not,
  // the mirror image of selectCoincideStart.
  @Override
  public Object selectCoincideEnd(final int startTimestamp, final int endTimestamp, final int userId,
      final Continuation<? super List<FastingModel>> continuation) {
    // Records with endTimestamp 0 only match here when startTimestamp is negative, since the lower
    // bound is strict.
    final String _sql = "select * from fasting_info where endTimestamp > ? and endTimestamp <= ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns all of the user's records, finished or not, in whatever order SQLite yields them, and
  // an empty list when there are none.
  @Override
  public Object getAll(final int userId, final Continuation<? super List<FastingModel>> continuation) {
    final String _sql = "select * from fasting_info where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the user's records whose endTimestamp is not 0, oldest start first; records with end 0
  // are left out.
  @Override
  public Object getAllHistory(final int userId, final Continuation<? super List<FastingModel>> continuation) {
    // order by startTimestamp sorts ascending, so the first element has the earliest start; rows
    // with equal starts keep no set order.
    final String _sql = "select * from fasting_info where endTimestamp <> 0 and userId = ? order by startTimestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns up to limitCount of the user's records whose isUploaded is 0, newest start first. With
  // limitCount 5 and eight such records, the five with the largest starts come back. In SQLite a
  // negative LIMIT sets no upper bound, so -1 returns them all, and 0 returns an empty list.
  @Override
  public Object getUnuploadRecord(final int userId, final int limitCount,
      final Continuation<? super List<FastingModel>> continuation) {
    final String _sql = "select * from fasting_info where isUploaded = 0 and userId = ? order by startTimestamp DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The limit is a bound parameter, so its slot comes after userId, matching the order of the ?
    // marks in the SQL.
    _statement.bindLong(_argIndex, limitCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow that emits the user's record with the largest startTimestamp, or null when the
  // user has none. Collecting it runs the query once and then runs it again each time fasting_info
  // is written, so a new insert or update of this user's data yields a fresh value.
  @Override
  public Flow<FastingModel> queryLatestInfo(final int userId) {
    // There is no limit 1 here; the whole sorted result is queried and only its first row is read
    // below.
    final String _sql = "select * from fasting_info where userId = ? order by startTimestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The table list names what Room watches for this Flow; a write to fasting_info invalidates it
    // and reruns call, while writes to other tables do not.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fasting_info"}, new Callable<FastingModel>() {
      @Override
      public FastingModel call() throws Exception {
        // call runs once per emission, each time with a new cursor over the same bound query
        // object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FastingModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission; the query object has to survive, because the
          // same bound arguments are reused on the next run of call.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable object is finalized by the garbage
      // collector, after the Flow no longer holds it, since the query must stay bound for every
      // rerun until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the user's record with the second-largest startTimestamp, or null when the user has
  // fewer than two records. With starts 300, 200 and 100 it returns the record starting at 200.
  @Override
  public Object queryLastFastingInfo(final int userId,
      final Continuation<? super FastingModel> continuation) {
    // In SQLite, LIMIT 1,1 means skip one row and take one, so the newest start is passed over and
    // the next one is returned.
    final String _sql = "select * from fasting_info where userId = ? order by startTimestamp desc limit 1,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FastingModel>() {
      @Override
      public FastingModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FastingModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the user's records that ended strictly between weekBegin and weekEnd and started before
  // weekEnd. For weekBegin 1000 and weekEnd 2000, a record of 500..1500 is included, one ending at
  // exactly 1000 or 2000 is not, and a record with end 0 is excluded while weekBegin is 0 or more.
  @Override
  public Object queryThisWeekFasting(final int userId, final int weekBegin, final int weekEnd,
      final Continuation<? super List<FastingModel>> continuation) {
    final String _sql = "select * from fasting_info where userId = ? and endTimestamp > ? and endTimestamp < ? and startTimestamp < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The SQL starts with userId, so here userId takes slot 1, unlike most queries above where it
    // comes last.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, weekBegin);
    _argIndex = 3;
    _statement.bindLong(_argIndex, weekEnd);
    _argIndex = 4;
    // weekEnd is bound twice because the SQL uses it in two places, as the upper bound on
    // endTimestamp and on startTimestamp.
    _statement.bindLong(_argIndex, weekEnd);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one record for the user whose endTimestamp equals the given value exactly, or null if
  // none does. Passing 0 finds a record whose end is 0.
  @Override
  public Object queryByEndTimeStamp(final int userId, final int endTimestamp,
      final Continuation<? super FastingModel> continuation) {
    // An exact equality match; if several records share the same end, limit 1 returns whichever
    // SQLite finds first.
    final String _sql = "select * from fasting_info where userId = ? and endTimestamp = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FastingModel>() {
      @Override
      public FastingModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FastingModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the user's record with the largest startTimestamp among those whose endTimestamp is
  // less than the given startTimestamp argument, or null if none qualifies. With an argument of
  // 2000 and records of 100..900 and 1000..1800, the record starting at 1000 is returned.
  @Override
  public Object queryLastFastingInfoByEndTimeStamp(final int userId, final int startTimestamp,
      final Continuation<? super FastingModel> continuation) {
    // Records with endTimestamp 0 pass endTimestamp < ? for any positive argument, so they take
    // part in the ordering here.
    final String _sql = "select * from fasting_info where userId = ? and endTimestamp < ? order by startTimestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The argument named startTimestamp is compared with the endTimestamp column, not with
    // startTimestamp.
    _statement.bindLong(_argIndex, startTimestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FastingModel>() {
      @Override
      public FastingModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FastingModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts all of the user's records, finished or not.
  @Override
  public Object countFastingRecord(final int userId, final Continuation<? super Integer> continuation) {
    final String _sql = "select COUNT(*) from fasting_info where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // COUNT(*) produces one row even when nothing matches, with 0 in it, so an unknown user
        // gives 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The value is read from column 0 by position, since the result has only the one unnamed
          // COUNT column.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is checked for NULL before getInt so that a NULL value maps to a null
            // Integer instead of 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts the user's records whose endTimestamp is strictly greater than timestamp. With
  // timestamp 1000, records ending at 1001 and 5000 count and one ending at 1000 does not; records
  // with end 0 count only when timestamp is negative.
  @Override
  public Object countFastingRecordEndAfterTimestamp(final int userId, final int timestamp,
      final Continuation<? super Integer> continuation) {
    final String _sql = "select COUNT(*) from fasting_info where userId = ? and endTimestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The comparison is strict, so a record ending exactly at timestamp is not counted.
    _statement.bindLong(_argIndex, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the user's records that started within dayStartTimestamp1..dayStartTimestamp2 inclusive
  // and ended at or after dayEndTimestamp. With 1000, 1999 and 1999, a record of 1500..2500 is
  // included, one of 1500..1800 is not, and one of 900..2500 is not.
  @Override
  public Object selectCompleteListByStartTimeRangeByJournal(final int dayStartTimestamp1,
      final int dayStartTimestamp2, final int dayEndTimestamp, final int userId,
      final Continuation<? super List<FastingModel>> continuation) {
    final String _sql = "select * from fasting_info where startTimestamp >= ? and startTimestamp <= ? and endTimestamp>=? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The four arguments fill the placeholders in the same order as the parameter list, with
    // userId last.
    _statement.bindLong(_argIndex, dayStartTimestamp1);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayStartTimestamp2);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the user's records with startTimestamp strictly below dayStartTimestamp and endTimestamp
  // strictly above dayEndTimestamp. For 1000 and 1999, a record of 900..2100 is included, while
  // one of 1000..2100 or 900..1999 is not, because both bounds are strict.
  @Override
  public Object selectCompleteListByTimeRangeByJournal(final int dayStartTimestamp,
      final int dayEndTimestamp, final int userId,
      final Continuation<? super List<FastingModel>> continuation) {
    final String _sql = "select * from fasting_info where startTimestamp < ? and endTimestamp>? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // dayStartTimestamp bounds the row's start and dayEndTimestamp bounds the row's end, in the
    // parameter order, unlike the swapped binding in selectMonthCompleteListByJournal.
    _statement.bindLong(_argIndex, dayStartTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the user's records that overlap the window: a start strictly before dayEndTimestamp and
  // an end at or after dayStartTimestamp. For a window of 1000..2000, a record of 900..1000 is
  // included, one starting at 2000 is not, and records with end 0 drop out while dayStartTimestamp
  // is positive.
  @Override
  public Object selectMonthCompleteListByJournal(final int dayStartTimestamp,
      final int dayEndTimestamp, final int userId,
      final Continuation<? super List<FastingModel>> continuation) {
    final String _sql = "select * from fasting_info where startTimestamp < ? and endTimestamp>=? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in the other overlap queries, the window's end fills the start comparison and the
    // window's start fills the end comparison.
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayStartTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FastingModel>>() {
      @Override
      public List<FastingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfExpectedEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedEndTimestamp");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCurrentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlan");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FastingModel> _result = new ArrayList<FastingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastingModel _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getInt(_cursorIndexOfStartTimestamp);
            final int _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getInt(_cursorIndexOfEndTimestamp);
            final int _tmpExpectedEndTimestamp;
            _tmpExpectedEndTimestamp = _cursor.getInt(_cursorIndexOfExpectedEndTimestamp);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            final int _tmpCurrentPlan;
            _tmpCurrentPlan = _cursor.getInt(_cursorIndexOfCurrentPlan);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FastingModel(_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpExpectedEndTimestamp,_tmpCreateTime,_tmpCurrentPlan,_tmpType,_tmpIsUploaded,_tmpServerId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Room calls this to learn which type converters the DAO depends on; the list is empty because
  // every column is read and written as a plain integer, with the boolean mapped to 0 and 1
  // inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
