/*
 * Stores playback records in the `play` table and offers insert, lookup by id, delete by id and
 * clearing the whole table. The constructor prepares an insert-or-replace adapter and two reusable
 * DELETE statements on the given RoomDatabase. Writes run through CoroutinesRoom.execute inside a
 * transaction. The two reads bind their id before the coroutine suspends, run outside a
 * transaction with a CancellationSignal, and release their pooled query as soon as their single
 * read finishes.
 */
package com.yixia.module.video.core.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/*
 * 数据操作对象
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayDaoImpl implements PlayDao {
  // The insertion adapter and both DELETE statements are built on this database, and every read
  // and write in the class runs against it.
  public final RoomDatabase database;

  // OR REPLACE means a record whose key already has a row overwrites that row.
  public final EntityInsertionAdapter<PlayRecord> insertionAdapter;

  // Reused by delete through acquire and release, with one id parameter.
  public final SharedSQLiteStatement deleteStatement;

  // Takes no parameters and removes every row. It is reused by clear.
  public final SharedSQLiteStatement clearStatement;

  public PlayDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<PlayRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `play` (`id`,`path`,`progress`,`duration`,`update_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayRecord value) {
        // The record's key is written to the `id` column, which is the primary key.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        // Columns 3 to 5 are progress, duration and update_time, in that order.
        stmt.bindLong(3, value.getProgress());
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getUpdateTime());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM play WHERE id = ?";
        return _query;
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM play";
        return _query;
      }
    };
  }

  // Deletes every row of the play table in one transaction. An already empty table is not an
  // error.
  @Override
  public Object clear(final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        // The statement is acquired before the transaction begins and released after it ends.
        // Releasing it in finally frees it for reuse even when the delete throws.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          clearStatement.release(_stmt);
        }
      }
    }, p1);
  }

  // Removes the record with this id in one transaction. A null id binds NULL, which matches no
  // row.
  @Override
  public Object delete(final String id, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    }, p1);
  }

  // Saving a record whose key is already stored replaces the old row, so each key has at most one
  // row.
  @Override
  public Object insert(final PlayRecord[] entity, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  // Suspends until it returns the stored progress for the id. The result is null when no row has
  // that id or when the progress column holds NULL.
  @Override
  public Object progress(final String id, final Continuation<? super Long> p2) {
    final String _sql = "SELECT progress FROM play WHERE id = ?";
    // The 1 is the number of query arguments. The query is bound here, before the coroutine runs,
    // and released in finally after the single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets Room cancel the running query when the waiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Long _result;
          // Column 0 is progress, the only column selected. Only the first row is read.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Returns the full record for the id, or null when no row matches.
  @Override
  public Object query(final String id, final Continuation<? super PlayRecord> p2) {
    final String _sql = "SELECT * FROM play WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<PlayRecord>() {
      @Override
      public PlayRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final PlayRecord _result;
          // Only the first row is read. A NULL in progress, duration or update_time is read with
          // getLong without a null check.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            // The constructor derives the key from its argument and stamps updateTime with the
            // current time. The stored id, path and update_time are applied afterwards and replace
            // what the constructor set.
            _result = new PlayRecord(_tmpId,_tmpProgress,_tmpDuration);
            _result.setKey(_tmpId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
