/*
 * Rewrites a stored DatabaseRecordResult in place. The four SET placeholders take the entity's
 * fields and the fifth picks the row by parentEntryId, and FormRecordResultDao_Impl runs it
 * through handle inside a transaction.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;

public final class DatabaseRecordResultUpdateAdapter extends EntityDeletionOrUpdateAdapter<DatabaseRecordResult> {

    public DatabaseRecordResultUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and raise an error instead of
        // skipping it.
        return "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement,
                     DatabaseRecordResult result) {
        if (result.getParentEntryId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, result.getParentEntryId());
        }

        if (result.getRecordReferenceId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, result.getRecordReferenceId());
        }

        // Stored as 1 or 0, the same way the insert adapter writes this column.
        final int isFormCreated;
        isFormCreated = result.isCreated() ? 1 : 0;
        statement.bindLong(3, isFormCreated);

        if (result.getResultMessage() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, result.getResultMessage());
        }

        // The WHERE key reuses the entity's own parentEntryId, so the row is found by the value it
        // is also set to. An entity carrying an id that is not stored updates nothing, and a null
        // id matches no row.
        if (result.getParentEntryId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, result.getParentEntryId());
        }
    }
}
