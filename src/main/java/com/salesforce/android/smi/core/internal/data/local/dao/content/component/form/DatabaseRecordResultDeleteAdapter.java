/*
 * Removes a stored record result by its parentEntryId. FormRecordResultDao_Impl calls it through
 * handle inside a transaction, and only that key is bound, so the other fields of the passed
 * entity play no part in the match.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;

public final class DatabaseRecordResultDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseRecordResult> {

    public DatabaseRecordResultDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement,
                     DatabaseRecordResult result) {
        // Binding NULL here makes the `= ?` test fail for every row, so a result without a parent
        // id deletes nothing.
        if (result.getParentEntryId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, result.getParentEntryId());
        }
    }
}
