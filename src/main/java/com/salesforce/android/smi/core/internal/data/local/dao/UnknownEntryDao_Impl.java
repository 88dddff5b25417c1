/*
 * Provides suspend insert, update and delete for DatabaseUnknownEntry rows, with no read. The
 * constructor builds an insert, a delete and an update adapter on the same RoomDatabase. Each
 * method passes a Callable to CoroutinesRoom.execute, which runs one adapter call between
 * beginTransaction and endTransaction. setTransactionSuccessful comes only after the adapter call,
 * so an exception rolls the write back and reaches the caller through the continuation.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class UnknownEntryDao_Impl extends UnknownEntryDao {
    /**
     * Shared by the three adapters and used for every transaction below.
     */
    public final RoomDatabase __db;

    public final UnknownEntryInsertAdapter __insertionAdapterOfDatabaseUnknownEntry;

    public final UnknownEntryDeleteAdapter __deletionAdapterOfDatabaseUnknownEntry;

    public final UnknownEntryUpdateAdapter __updateAdapterOfDatabaseUnknownEntry;

    public UnknownEntryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDatabaseUnknownEntry = new UnknownEntryInsertAdapter(__db);
        this.__deletionAdapterOfDatabaseUnknownEntry = new UnknownEntryDeleteAdapter(__db);
        this.__updateAdapterOfDatabaseUnknownEntry = new UnknownEntryUpdateAdapter(__db);
    }

    /**
     * Empty because both columns are bound as plain strings, so no converter class is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Delivers the new row id, or -1 when INSERT OR IGNORE skipped the row because of a table
     * constraint.
     */
    @Override
    public Object insert(final DatabaseUnknownEntry unknownEntry, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfDatabaseUnknownEntry.insertAndReturnId(unknownEntry);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * One transaction covers the whole list. The returned ids follow list order, with -1 for each
     * skipped entry, and an exception partway through rolls back every row already inserted.
     */
    @Override
    public Object insert(final List<? extends DatabaseUnknownEntry> unknownEntry,
            Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfDatabaseUnknownEntry.insertAndReturnIdsList(unknownEntry);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns how many rows matched the entity's id and were rewritten, or 0 if none matched. An
     * OR ABORT constraint failure throws and rolls the transaction back.
     */
    @Override
    public Object update(final DatabaseUnknownEntry unknownEntry, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total +=__updateAdapterOfDatabaseUnknownEntry.handle(unknownEntry);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the number of rows removed for the entity's id, which is 0 when none matched or the
     * id is null.
     */
    @Override
    public Object delete(final DatabaseUnknownEntry unknownEntry, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total +=__deletionAdapterOfDatabaseUnknownEntry.handle(unknownEntry);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
