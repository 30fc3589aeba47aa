/*
 * Implements the cache table operations on a RoomDatabase with SQLite statements that match the
 * interface's queries. Inserts and deletes run inside a transaction that is marked successful only
 * after the statement completes, so an exception ends it without committing. The insertion adapter
 * and the delete statement are built once in the constructor and reused. Each lookup acquires a
 * pooled query and releases it, together with its cursor, in a finally block.
 */
package app.cache.network;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDaoImpl implements CacheDao2 {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CacheEntry> __insertionAdapterOfCacheEntry;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntry = new EntityInsertionAdapter<CacheEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `network` (`id`,`path`,`update_time`,`expiration`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheEntry value) {
        // Values are bound in the order of the five placeholders: id, path, update_time,
        // expiration, response.
        stmt.bindLong(1, value.getId());
        // Path and response may be null, so those are bound as SQL NULL rather than as strings.
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getUpdateTime());
        stmt.bindLong(4, value.getExpiration());
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM network WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CacheEntry... cacheEntries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheEntry.insert(cacheEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block, so later calls can reuse it even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public long getExpiration(final int id) {
    final String _sql = "SELECT expiration FROM network WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // A missing row yields 0, which ExpiryChecker reads as no cached entry.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getResponse(final int id) {
    final String _sql = "SELECT response FROM network WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A NULL column and a missing row both return null, so callers cannot tell them apart;
        // CacheLoader skips both.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  // Every column is an int, long or String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
