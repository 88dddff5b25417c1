/*
 * Persists DatabaseFormResponse rows for coroutine callers. The insert and update statements are
 * defined as anonymous adapters in the constructor, while deletion reuses
 * DatabaseFormResponseDeleteAdapter. Every public method passes a Callable and the caller's
 * Continuation to CoroutinesRoom.execute. The Callable runs one adapter between beginTransaction
 * and an endTransaction in finally, and the work commits only when setTransactionSuccessful was
 * reached. Both write adapters call formResultTypeToString while binding to turn the resultType
 * enum into text, so an unmapped value makes the write fail and roll back.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormResponseDao_Impl extends FormResponseDao {
    public final RoomDatabase __db;

    // Built in the constructor as an anonymous subclass, so its SQL and binding live in this
    // class.
    public final EntityInsertionAdapter<DatabaseFormResponse> __insertionAdapterOfDatabaseFormResponse;

    public final DatabaseFormResponseDeleteAdapter __deletionAdapterOfDatabaseFormResponse;

    public final EntityDeletionOrUpdateAdapter<DatabaseFormResponse> __updateAdapterOfDatabaseFormResponse;

    public FormResponseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insert names parentEntryId, resultType and formTitle in that order, which fixes bind
        // indices 1 to 3 below. OR IGNORE skips a row that would break a constraint instead of
        // failing.
        this.__insertionAdapterOfDatabaseFormResponse = new EntityInsertionAdapter<DatabaseFormResponse>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseFormResponse value) {
                if (value.getParentEntryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getParentEntryId());
                }

                // The enum is bound as text, so FormRecordsResult becomes the string
                // "FormRecordsResult". A null type binds NULL.
                final String _tmp;
                _tmp = formResultTypeToString(value.getResultType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }

                if (value.getFormTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFormTitle());
                }
            }
        };
        this.__deletionAdapterOfDatabaseFormResponse = new DatabaseFormResponseDeleteAdapter(__db);
        // Sets the same three columns as the insert, plus a fourth placeholder that selects the
        // row by parentEntryId. OR ABORT raises an error on a constraint violation.
        this.__updateAdapterOfDatabaseFormResponse = new EntityDeletionOrUpdateAdapter<DatabaseFormResponse>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ? WHERE `parentEntryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseFormResponse value) {
                if (value.getParentEntryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getParentEntryId());
                }

                final String _tmp;
                _tmp = formResultTypeToString(value.getResultType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }

                if (value.getFormTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFormTitle());
                }

                // The WHERE key is the entity's current parentEntryId, so an update can change
                // resultType and formTitle but never move a row to a new id. A null id matches
                // nothing.
                if (value.getParentEntryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getParentEntryId());
                }
            }
        };
    }

    @Override
    public Object insert(final DatabaseFormResponse form,
                         Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If binding or the insert throws, setTransactionSuccessful is skipped and
                // endTransaction in finally rolls the insert back.
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfDatabaseFormResponse.insertAndReturnId(form);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final List<? extends DatabaseFormResponse> forms,
                         Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // All elements share this one transaction, so an exception on any of them
                    // undoes the whole list.
                    List<Long> _result = __insertionAdapterOfDatabaseFormResponse.insertAndReturnIdsList(forms);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final DatabaseFormResponse form, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // Number of rows removed by parentEntryId. The other fields of form do not
                    // affect the match.
                    int _tmpTotal = __deletionAdapterOfDatabaseFormResponse.handle(form);
                    __db.setTransactionSuccessful();
                    return _tmpTotal;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final DatabaseFormResponse form, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // Rows changed, which is 0 when no stored response has this parentEntryId.
                    int _tmpTotal = __updateAdapterOfDatabaseFormResponse.handle(form);
                    __db.setTransactionSuccessful();
                    return _tmpTotal;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Maps each of the three known result types to its own constant name, and null to null, which
    // the adapters then bind as NULL. Any other constant throws IllegalArgumentException. Because
    // this runs inside bind within the open transaction, that insert or update is rolled back.
    private String formResultTypeToString(FormResult.FormResultType _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case FormRecordsResult:
                return "FormRecordsResult";
            case FormErrorResult:
                return "FormErrorResult";
            case FormInputsResponse:
                return "FormInputsResponse";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Empty because the enum is converted by the private method above, not by a type converter
    // class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
