/*
 * Writes a DatabaseRecordResult as a new row, binding its four fields in the column order of the
 * insert statement. FormRecordResultDao_Impl uses it for single and list inserts within a
 * transaction.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;

public final class DatabaseRecordResultInsertAdapter extends EntityInsertionAdapter<DatabaseRecordResult> {

    public DatabaseRecordResultInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE means a row that breaks a table constraint is skipped rather than failing the
        // call, leaving the stored row as it was.
        return "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)";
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

        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
        // binds 0.
        final int isFormCreated;
        isFormCreated = result.isCreated() ? 1 : 0;
        statement.bindLong(3, isFormCreated);

        if (result.getResultMessage() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, result.getResultMessage());
        }
    }
}
