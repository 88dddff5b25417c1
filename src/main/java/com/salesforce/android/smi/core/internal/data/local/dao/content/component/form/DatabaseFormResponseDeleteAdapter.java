/*
 * Removes a stored form response by its parentEntryId. FormResponseDao_Impl hands each entity to
 * this adapter, which prepares the delete statement and binds only that key, so every other field
 * of the entity is ignored.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;

public final class DatabaseFormResponseDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseFormResponse> {

    public DatabaseFormResponseDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement,
                     DatabaseFormResponse form) {
        // A null id binds SQL NULL, and `= NULL` is never true, so nothing is deleted.
        if (form.getParentEntryId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, form.getParentEntryId());
        }
    }
}
