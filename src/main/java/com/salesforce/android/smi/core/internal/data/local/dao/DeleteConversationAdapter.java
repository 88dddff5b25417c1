/*
 * Deletes a conversation row by identifier. bind writes the entity's UUID into the single
 * placeholder as bytes, which is the form the insert adapter stores.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;

public final class DeleteConversationAdapter extends EntityDeletionOrUpdateAdapter<DatabaseConversation> {
  public DeleteConversationAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, DatabaseConversation entity) {
    final byte[] _tmp;
    _tmp = entity.identifier == null ? null : UUIDUtil.convertUUIDToByte(entity.identifier);
    // A null identifier binds SQL NULL, and `identifier = NULL` is never true, so such an entity
    // deletes nothing.
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindBlob(1, _tmp);
    }
  }
}
