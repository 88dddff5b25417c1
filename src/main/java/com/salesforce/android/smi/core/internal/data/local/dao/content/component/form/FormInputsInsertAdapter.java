/*
 * Inserts one DatabaseFormInputs row from its parentEntryId, formTitle and message, binding each
 * field to the placeholder at the same position, or NULL when the field is null.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;

public final class FormInputsInsertAdapter extends EntityInsertionAdapter<DatabaseFormInputs> {
    public FormInputsInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DatabaseFormInputs formInputs) {
        // Columns are bound by position, so the three bind indexes must follow the column order in
        // createQuery: 1 parentEntryId, 2 formTitle, 3 message.
        if(formInputs.parentEntryId == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, formInputs.parentEntryId);
        }

        if(formInputs.formTitle == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, formInputs.formTitle);
        }

        if(formInputs.message == null) {
            statement.bindNull(3);
            return;
        }

        statement.bindString(3, formInputs.message);
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is skipped silently and the stored row
        // stays as it was.
        return "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`) VALUES (?,?,?)";
    }
}
