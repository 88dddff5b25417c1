/*
 * Deletes one DatabaseInputValue row by its id. Room's deletion adapter builds the DELETE
 * statement from createQuery, then calls bind to fill its one placeholder with the entity's id.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;

public final class FormInputValueDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public FormInputValueDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity comes in as Object and is cast, so passing anything but a DatabaseInputValue
        // throws ClassCastException.
        statement.bindLong(1, ((DatabaseInputValue)entity).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseInputValue` WHERE `id` = ?";
    }
}
