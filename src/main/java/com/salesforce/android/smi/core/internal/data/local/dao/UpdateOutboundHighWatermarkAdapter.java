/*
 * Writes just the outbound high-watermark entry id of one conversation, found by identifier, from
 * a partial-update object. bind encodes the identifier to UUID bytes twice, once for placeholder 1
 * in the SET list and once for placeholder 3 in the WHERE clause, with the entry id between them.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;

public final class UpdateOutboundHighWatermarkAdapter extends EntityDeletionOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate> {
  public UpdateOutboundHighWatermarkAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Setting identifier to the value it is matched on keeps the key unchanged. Under OR ABORT, a
    // constraint error halts the statement with an error.
    return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement,
      ConversationOutboundHighWatermarkUpdate entity) {
    final byte[] _tmp;
    _tmp = entity.getIdentifier() == null ? null : UUIDUtil.convertUUIDToByte(entity.getIdentifier());
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindBlob(1, _tmp);
    }
    // When the entry id is null, NULL is stored and any earlier outbound watermark is erased.
    if (entity.outboundHighWatermarkEntryId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.outboundHighWatermarkEntryId);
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
