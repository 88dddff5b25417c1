/*
 * Sets only the pre-chat submission timestamp of a conversation found by identifier. bind writes
 * the identifier's bytes into the first and third placeholders and the timestamp into the second.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate;

public final class UpdatePreChatSubmissionAdapter extends EntityDeletionOrUpdateAdapter<ConversationPreChatSubmissionUpdate> {
  public UpdatePreChatSubmissionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // identifier is set to the same bytes it is matched on, so the key stays the same. Under OR
    // ABORT, a constraint error stops the statement.
    return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`preChatSubmissionTimestamp` = ? WHERE `identifier` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ConversationPreChatSubmissionUpdate entity) {
    final byte[] _tmp;
    _tmp = entity.identifier == null ? null : UUIDUtil.convertUUIDToByte(entity.identifier);
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindBlob(1, _tmp);
    }
    // Bound with no null branch, so this update never sets the column to NULL.
    statement.bindLong(2, entity.preChatSubmissionTimestamp);
    final byte[] _tmp_1;
    _tmp_1 = entity.identifier == null ? null : UUIDUtil.convertUUIDToByte(entity.identifier);
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindBlob(3, _tmp_1);
    }
  }
}
