/*
 * Reads and writes rows of the `drafts` table through Room for DraftsDao. The constructor builds
 * five statement holders once, all on the same RoomDatabase: an insert-or-replace adapter, a
 * delete-by-id adapter, a full-row update adapter, and two narrow UPDATE statements, one for
 * progress and size and one for status. Each write method is a suspending call that passes a
 * Callable to CoroutinesRoom.execute, and the Callable wraps its work in one transaction, so a
 * batch of drafts is written entirely or rolled back. loadDrafts instead returns a Flow that
 * queries the whole table again, newest update_time first, whenever Room reports that the drafts
 * table has changed.
 */
package com.yixia.module.video.core.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/*
 * 数据操作对象
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftsDaoImpl implements DraftsDao {
    // Every adapter and statement below is built on this database, and the write methods open
    // their transactions on it, so all their statements share one connection's transaction state.
    public final RoomDatabase database;

    // Binds all 14 columns in the same order as the column list in its INSERT. Because of OR
    // REPLACE, a draft whose id already exists replaces the stored row instead of failing.
    public final EntityInsertionAdapter<DraftsModel> insertionAdapter;

    // Matches rows by id alone, so only getId of each draft passed to delete affects which rows
    // are removed.
    public final EntityDeletionOrUpdateAdapter<DraftsModel> deletionAdapter;

    // Rewrites every column of the row whose id equals the draft's id. The id is bound twice: at
    // position 1 for SET and at position 15 for WHERE.
    public final EntityDeletionOrUpdateAdapter<DraftsModel> updateAdapter;

    // Changes only progress and size and leaves the other columns as stored. The compiled
    // statement is reused across calls through acquire and release.
    public final SharedSQLiteStatement updateProgressStatement;

    // Changes only the status column of one row and is reused across calls in the same way as
    // updateProgressStatement.
    public final SharedSQLiteStatement updateStatusStatement;

    public DraftsDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<DraftsModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `drafts` (`id`,`cover`,`video_path`,`video_title`,`drafts_title`,`startTime`,`endTime`,`status`,`duration`,`progress`,`size`,`update_time`,`allow_download`,`save_local`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DraftsModel value) {
                // Nullable text fields bind SQL NULL explicitly instead of passing null to
                // bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCover());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPath());
                }
                if (value.getVideoTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVideoTitle());
                }
                if (value.getDraftsTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDraftsTitle());
                }
                stmt.bindLong(6, value.getStartTime());
                stmt.bindLong(7, value.getEndTime());
                stmt.bindLong(8, value.getStatus());
                stmt.bindLong(9, value.getDuration());
                stmt.bindLong(10, value.getProgress());
                stmt.bindLong(11, value.getSize());
                stmt.bindLong(12, value.getUpdateTime());
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false. loadDrafts turns any nonzero value back into true.
                final int _tmp;
                _tmp = value.getAllowDownload() ? 1 : 0;
                stmt.bindLong(13, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getSaveLocal() ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DraftsModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `drafts` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DraftsModel value) {
                // A null id binds NULL, and `id = NULL` is never true in SQL, so such a draft
                // deletes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DraftsModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `drafts` SET `id` = ?,`cover` = ?,`video_path` = ?,`video_title` = ?,`drafts_title` = ?,`startTime` = ?,`endTime` = ?,`status` = ?,`duration` = ?,`progress` = ?,`size` = ?,`update_time` = ?,`allow_download` = ?,`save_local` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DraftsModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCover());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPath());
                }
                if (value.getVideoTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVideoTitle());
                }
                if (value.getDraftsTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDraftsTitle());
                }
                stmt.bindLong(6, value.getStartTime());
                stmt.bindLong(7, value.getEndTime());
                stmt.bindLong(8, value.getStatus());
                stmt.bindLong(9, value.getDuration());
                stmt.bindLong(10, value.getProgress());
                stmt.bindLong(11, value.getSize());
                stmt.bindLong(12, value.getUpdateTime());
                final int _tmp;
                _tmp = value.getAllowDownload() ? 1 : 0;
                stmt.bindLong(13, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getSaveLocal() ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
                // The WHERE value is the same id bound at position 1, so the row keeps its key and
                // is overwritten in place. A draft whose id has no row updates nothing.
                if (value.getId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getId());
                }
            }
        };
        this.updateProgressStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The parameter order is progress, size, id, and updateProgress binds its
                // arguments in that order.
                final String _query = "UPDATE drafts SET progress = ? ,size =?  WHERE id = ?";
                return _query;
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The parameter order is status, then id.
                final String _query = "UPDATE drafts SET status = ?  WHERE id = ?";
                return _query;
            }
        };
    }

    // Removes the row of each given draft by id inside one transaction. Drafts whose id is not in
    // the table are skipped without error.
    @Override
    public Object delete(final DraftsModel[] entity, final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // beginTransaction has to come before the adapter call, and
                // setTransactionSuccessful after it. If handleMultiple throws, the finally block
                // ends the transaction without success and every delete in the batch rolls back.
                database.beginTransaction();
                try {
                    deletionAdapter.handleMultiple(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    // Writes each draft with INSERT OR REPLACE inside one transaction. If the array holds two
    // drafts with id "a", one row remains and it holds the values of the later draft.
    @Override
    public Object insert(final DraftsModel[] entity, final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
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

    // Each time the table changes, the Flow emits a fresh full list. Nothing is filtered, so every
    // stored draft appears in each emission.
    @Override
    public Flow<List<DraftsModel>> loadDrafts() {
        final String _sql = "SELECT * FROM drafts ORDER BY update_time DESC";
        // The 0 means the query takes no arguments. This one pooled statement is reused every time
        // the flow runs the query again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the read runs outside a transaction. The table array tells Room which table
        // to watch, so call runs again after any write to drafts, including writes made by the
        // methods of this class.
        return CoroutinesRoom.createFlow(database, false, new String[]{"drafts"}, new Callable<List<DraftsModel>>() {
            @Override
            public List<DraftsModel> call() throws Exception {
                // Each run opens a new cursor and closes it in finally, so the cursor is freed
                // even if mapping a row throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are looked up by name once per run, not once per row.
                    // getColumnIndexOrThrow throws if the result lacks any of these columns.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
                    final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
                    final int _cursorIndexOfDraftsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drafts_title");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    final int _cursorIndexOfAllowDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_download");
                    final int _cursorIndexOfSaveLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "save_local");
                    // The list is presized to the row count. An empty table gives an empty list,
                    // not null.
                    final List<DraftsModel> _result = new ArrayList<DraftsModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DraftsModel _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final String _tmpVideoTitle;
                        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
                            _tmpVideoTitle = null;
                        } else {
                            _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
                        }
                        final String _tmpDraftsTitle;
                        if (_cursor.isNull(_cursorIndexOfDraftsTitle)) {
                            _tmpDraftsTitle = null;
                        } else {
                            _tmpDraftsTitle = _cursor.getString(_cursorIndexOfDraftsTitle);
                        }
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final long _tmpDuration;
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        final long _tmpProgress;
                        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final boolean _tmpAllowDownload;
                        final int _tmp;
                        // Any nonzero value maps to true: a stored 1 reads as true and a stored 0
                        // as false.
                        _tmp = _cursor.getInt(_cursorIndexOfAllowDownload);
                        _tmpAllowDownload = _tmp != 0;
                        final boolean _tmpSaveLocal;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSaveLocal);
                        _tmpSaveLocal = _tmp_1 != 0;
                        // The argument order must follow the DraftsModel constructor. Swapping two
                        // long values such as startTime and endTime would still compile but would
                        // put each value in the wrong field.
                        _item = new DraftsModel(_tmpId,_tmpCover,_tmpPath,_tmpVideoTitle,_tmpDraftsTitle,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpDuration,_tmpProgress,_tmpSize,_tmpUpdateTime,_tmpAllowDownload,_tmpSaveLocal);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The flow may call call many times, so the query is not released after each run. It
            // is released only when this Callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Overwrites the row of each given draft, matched by id, inside one transaction. Drafts whose
    // id has no row change nothing.
    @Override
    public Object update(final DraftsModel[] entity, final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    updateAdapter.handleMultiple(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    // Updates progress and size of one draft without touching its other columns. For example, id
    // "a" with progress 40 and size 1024 runs `UPDATE drafts SET progress = 40, size = 1024 WHERE
    // id = 'a'`.
    @Override
    public Object updateProgress(final String id, final long progress, final long size,
            final Continuation<? super Unit> p3) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire returns the shared compiled statement when it is free. The finally block
                // releases it after endTransaction, so the statement can be reused even when the
                // update throws.
                final SupportSQLiteStatement _stmt = updateProgressStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, progress);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, size);
                _argIndex = 3;
                // A null id binds NULL, and `id = NULL` matches no row, so nothing changes.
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
                    updateProgressStatement.release(_stmt);
                }
            }
        }, p3);
    }

    // Sets only the status of the draft with this id, in one transaction. An id with no row leaves
    // the table unchanged.
    @Override
    public Object updateStatus(final String id, final int status,
            final Continuation<? super Unit> p2) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateStatusStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, status);
                _argIndex = 2;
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
                    updateStatusStatement.release(_stmt);
                }
            }
        }, p2);
    }

    // Returns an empty list because every column maps directly to a String, long, int or boolean
    // and needs no TypeConverter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
