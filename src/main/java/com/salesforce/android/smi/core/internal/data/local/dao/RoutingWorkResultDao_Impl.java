/*
 * Stores and loads DatabaseRoutingWorkResult rows in the DatabaseRoutingWorkResult table through
 * Room. The constructor builds one adapter for each kind of write, and all of them share the same
 * RoomDatabase. Each suspend write hands a Callable to CoroutinesRoom.execute, which wraps a
 * single adapter call in a begin, mark-successful and end transaction, so a failure rolls the
 * write back. The work type is stored as the text name of its enum constant: workTypeToString
 * turns it into text on the way in, and read switches that text back to a constant on the way out.
 * read is the one blocking call here, and it returns null when no row has the id.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class RoutingWorkResultDao_Impl extends RoutingWorkResultDao {
    /**
     * Shared by every adapter and every method here, so the adapters' statements and the
     * transaction calls act on the same database.
     */
    public final RoomDatabase __db;

    /**
     * Uses INSERT OR IGNORE, so a row that would break a table constraint is skipped instead of
     * raising an error, and Room reports -1 as its row id.
     */
    public final EntityInsertionAdapter<DatabaseRoutingWorkResult> __insertionAdapterOfDatabaseRoutingWorkResult;

    /**
     * Matches rows by id alone; see RoutingWorkResultDeleteAdapter.
     */
    public final RoutingWorkResultDeleteAdapter __deletionAdapterOfDatabaseRoutingWorkResult;

    /**
     * Rewrites all three columns of the row found by the entity's own id.
     */
    public final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __updateAdapterOfDatabaseRoutingWorkResult;

    public RoutingWorkResultDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDatabaseRoutingWorkResult = new EntityInsertionAdapter<DatabaseRoutingWorkResult>(__db) {
            @Override
            public String createQuery() {
                // The column order (id, workType, parentEntryId) must match bind indexes 1 to 3
                // below.
                return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseRoutingWorkResult value) {
                // Each nullable field is bound as SQL NULL instead of being passed to bindString.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                final String _tmp;
                // An unrecognised work type throws here before any SQL runs, so the enclosing
                // transaction rolls back.
                _tmp = workTypeToString(value.getWorkType());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (value.getParentEntryId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getParentEntryId());
                }
            }
        };
        this.__deletionAdapterOfDatabaseRoutingWorkResult = new RoutingWorkResultDeleteAdapter(__db);
        this.__updateAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
            @Override
            public String createQuery() {
                // The fourth parameter is the same id as the first, so the WHERE clause finds the
                // row by the entity's current id and this adapter cannot move a row to a new id. A
                // null id binds NULL, which equals nothing in SQL, so zero rows change.
                return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseRoutingWorkResult value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                final String _tmp;
                _tmp = workTypeToString(value.getWorkType());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (value.getParentEntryId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getParentEntryId());
                }
                // Fills the WHERE parameter with the same id that was bound at index 1.
                if (value.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getId());
                }
            }
        };
    }

    /**
     * Maps each of the four known constants to its own name, for example Closed to "Closed", which
     * is the same text read matches when loading. A null value stays null, so the column gets
     * NULL. Any other constant throws IllegalArgumentException, so a new enum value needs a case
     * both here and in read.
     */
    private String workTypeToString(RoutingWorkType _value) {
        if (_value == null) {
            return null;
        }
        switch(_value) {
            case Assigned: return "Assigned";
            case Accepted: return "Accepted";
            case Closed: return "Closed";
            case Declined: return "Declined";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Empty because the enum-to-text mapping is done inline by workTypeToString and read, not by a
     * separate converter class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs through CoroutinesRoom with inTransaction set. The continuation receives the new row
     * id, or -1 when the OR IGNORE clause skipped the row.
     */
    @Override
    public Object insert(final DatabaseRoutingWorkResult routingWorkResult,
            Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful is reached only if the insert returns, so an exception
                // leaves the transaction unmarked and endTransaction in the finally block rolls it
                // back.
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(routingWorkResult);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes the whole list in one transaction, so an exception partway through undoes every row
     * already inserted. The result holds one id per element in list order, with -1 for each
     * skipped row, and an empty list gives an empty result.
     */
    @Override
    public Object insert(final List<? extends DatabaseRoutingWorkResult> routingWorkResult,
            Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList(routingWorkResult);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the number of rows changed: 0 when no row has this id, including when the id is
     * null. An OR ABORT constraint failure throws, and the transaction rolls back.
     */
    @Override
    public Object update(final DatabaseRoutingWorkResult routingWorkResult,
            Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // A running total that sums the handle results; with a single entity it is just
                // that entity's count.
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total +=__updateAdapterOfDatabaseRoutingWorkResult.handle(routingWorkResult);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes rows whose id equals the entity's id and returns how many were removed, or 0 if none
     * matched.
     */
    @Override
    public Object delete(final DatabaseRoutingWorkResult routingWorkResult,
            Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total +=__deletionAdapterOfDatabaseRoutingWorkResult.handle(routingWorkResult);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Blocking lookup by id. Unlike the writes, it runs on the caller's thread and opens no
     * transaction of its own.
     */
    @Override
    public DatabaseRoutingWorkResult read(final String id) {
        final String _sql = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?";
        // Taken from Room's shared statement pool with one argument slot; the finally block
        // releases it so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final RoomDatabase _db = __db;
        // Room throws here if the calling thread carries a coroutine transaction's context but
        // does not hold that transaction.
        _db.assertNotSuspendingTransaction();
        // Requests no copy of the cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
            final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
            final DatabaseRoutingWorkResult _result;
            // Only the first row is read, and when no row has this id the method returns null.
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final RoutingWorkType _tmpWorkType;
                final String _tmp;
                // workType is read without an isNull check; a NULL column comes back as null and
                // becomes a null work type.
                _tmp = _cursor.getString(_cursorIndexOfWorkType);
                if (_tmp == null) {
                    _tmpWorkType = null;
                } else {
                    // Matches the exact text written by workTypeToString, so "Declined" becomes
                    // RoutingWorkType.Declined. Any other text, including the same word in a
                    // different letter case, throws IllegalArgumentException.
                    switch(_tmp) {
                        case "Assigned": {
                            _tmpWorkType = RoutingWorkType.Assigned;
                            break;
                        }
                        case "Accepted": {
                            _tmpWorkType = RoutingWorkType.Accepted;
                            break;
                        }
                        case "Closed": {
                            _tmpWorkType = RoutingWorkType.Closed;
                            break;
                        }
                        case "Declined": {
                            _tmpWorkType = RoutingWorkType.Declined;
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                        }
                    }
                }
                final String _tmpParentEntryId;
                if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                    _tmpParentEntryId = null;
                } else {
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                }
                _result = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both are closed and released even when a column lookup or the enum mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
