/*
 * Deletes a conversation entry row by entryId. bind puts the entity's entryId string into the
 * single placeholder.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;

public final class DeleteConversationEntryAdapter extends EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> {
  public DeleteConversationEntryAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, DatabaseConversationEntry entity) {
    // A null entryId binds SQL NULL, which no `=` comparison matches, so that entity removes no
    // row.
    if (entity.entryId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.entryId);
    }
  }
}
