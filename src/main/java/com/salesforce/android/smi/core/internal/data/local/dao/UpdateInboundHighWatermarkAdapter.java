/*
 * Updates only a conversation's inbound high-watermark entry id and leaves the other columns
 * alone. bind fills three placeholders from a partial-update object: the identifier for the SET,
 * the new entry id, and the identifier again for the WHERE.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;

public final class UpdateInboundHighWatermarkAdapter extends EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> {
  public UpdateInboundHighWatermarkAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT turns a constraint violation into an error that stops the statement, and an
    // identifier with no stored row simply changes nothing.
    return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ConversationInboundHighWatermarkUpdate entity) {
    final byte[] _tmp;
    _tmp = entity.getIdentifier() == null ? null : UUIDUtil.convertUUIDToByte(entity.getIdentifier());
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindBlob(1, _tmp);
    }
    // A null entry id is written as NULL, which clears any stored inbound watermark.
    if (entity.inboundHighWatermarkEntryId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.inboundHighWatermarkEntryId);
    }
    final byte[] _tmp_1;
    _tmp_1 = entity.getIdentifier() == null ? null : UUIDUtil.convertUUIDToByte(entity.getIdentifier());
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindBlob(3, _tmp_1);
    }
  }
}
