/*
 * Deletes every DatabaseFormInputs row whose parentEntryId equals that of the given entity,
 * binding that key as the only parameter.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;

public final class FormInputsDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public FormInputsDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // A null key is bound as NULL. Since NULL = NULL is never true in SQL, such an entity
        // deletes nothing and handle returns 0.
        if(((DatabaseFormInputs)entity).parentEntryId == null) {
            statement.bindNull(1);
            return;
        }

        statement.bindString(1, ((DatabaseFormInputs)entity).parentEntryId);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?";
    }
}
