/*
 * Deletes one DatabaseMessage row by its entryId, the only field it binds.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;

public final class MessageDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseMessage> {
  public MessageDeleteAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final DatabaseMessage entity) {
    // A null entryId binds NULL, and entryId = NULL matches no row, so nothing is deleted and
    // handle returns 0.
    if (entity.entryId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.entryId);
    }
  }
}
