/*
 * Rewrites all three columns of the DatabaseFormInputs row matched by parentEntryId. The entity's
 * fields go to the SET placeholders, and its parentEntryId is bound again to the WHERE
 * placeholder.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;

public final class FormInputsUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public FormInputsUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        if(((DatabaseFormInputs)entity).parentEntryId == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, ((DatabaseFormInputs)entity).parentEntryId);
        }

        if(((DatabaseFormInputs)entity).formTitle == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, ((DatabaseFormInputs)entity).formTitle);
        }

        if(((DatabaseFormInputs)entity).message == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, ((DatabaseFormInputs)entity).message);
        }

        // Parameter 4 repeats parentEntryId for the WHERE clause, so an entity can only update the
        // row that already carries its own key. With a null key the comparison is never true and
        // no row changes.
        if(((DatabaseFormInputs)entity).parentEntryId == null) {
            statement.bindNull(4);
            return;
        }

        statement.bindString(4, ((DatabaseFormInputs)entity).parentEntryId);
    }

    @Override
    public final String createQuery() {
        // OR ABORT turns a constraint violation into an exception that undoes this statement, and
        // the calling DAO transaction then rolls back.
        return "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ? WHERE `parentEntryId` = ?";
    }
}
