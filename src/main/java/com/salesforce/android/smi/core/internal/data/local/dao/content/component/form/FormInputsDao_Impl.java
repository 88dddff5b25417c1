/*
 * Implements the form-inputs DAO on a Room database by pairing each operation with one of three
 * statement adapters, all built over the same database in the constructor. Each method wraps its
 * work in a Callable that opens a transaction, runs one adapter call, marks the transaction
 * successful and ends it in a finally block. It then hands the Callable to CoroutinesRoom.execute,
 * so the caller suspends until the work is done. Deletes and updates report affected row counts,
 * and inserts report row ids.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormInputsDao_Impl extends FormInputsDao {
    public final RoomDatabase database;
    public final FormInputsInsertAdapter insertAdapter;
    public final FormInputsDeleteAdapter deleteAdapter;
    public final FormInputsUpdateAdapter updateAdapter;

    public FormInputsDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new FormInputsInsertAdapter(roomDatabase);
        deleteAdapter = new FormInputsDeleteAdapter(roomDatabase);
        updateAdapter = new FormInputsUpdateAdapter(roomDatabase);
    }

    // An empty list tells Room this DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override  // com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao
    public final Object delete(DatabaseFormInputs formInputs, Continuation<? super Integer> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                // Only one entity is handled, so the sum is just the delete count: 1 when a row
                // with that parentEntryId was removed, 0 otherwise.
                int _result = 0;
                database.beginTransaction();
                try {
                    _result += deleteAdapter.handle(formInputs);
                    // Reached only if handle returned normally. If it throws, endTransaction in
                    // the finally block rolls the delete back instead of committing it.
                    database.setTransactionSuccessful();
                    return _result;
                }
                finally {
                    database.endTransaction();
                }
            }
        };
        // The true flag asks Room to run the Callable inside a transaction. The returned Object is
        // either the result or the coroutine suspension marker.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override  // com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao
    public final Object insert(DatabaseFormInputs formInputs, Continuation<? super Long> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                database.beginTransaction();
                try {
                    // Because the insert uses OR IGNORE, a conflicting row is left untouched and
                    // the returned id is -1 rather than an exception.
                    long id = insertAdapter.insertAndReturnId(formInputs);
                    database.setTransactionSuccessful();
                    return id;
                }
                finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override  // com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao
    public final Object insert(List<? extends DatabaseFormInputs> formInputsList, Continuation<? super List<Long>> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                database.beginTransaction();
                try {
                    // Ids come back in list order, one per element, with -1 for each element
                    // skipped by OR IGNORE. An empty list yields an empty list.
                    List<Long> ids = insertAdapter.insertAndReturnIdsList(formInputsList);
                    database.setTransactionSuccessful();
                    return ids;
                }
                finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override  // com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao
    public final Object update(DatabaseFormInputs formInputs, Continuation<? super Integer> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                int _result = 0;
                database.beginTransaction();
                try {
                    // The update matches on parentEntryId, so the count is 0 when no stored row
                    // has that key or when the key is null.
                    _result += updateAdapter.handle(formInputs);
                    database.setTransactionSuccessful();
                    return _result;
                }
                finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
