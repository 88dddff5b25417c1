/*
 * Rewrites a conversation's developerName and createdAt, matched by identifier, from a
 * partial-update object. bind fills four placeholders, with the identifier first for the SET and
 * last for the WHERE, each encoded to UUID bytes.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate;

public final class UpdateStaticValuesAdapter extends EntityDeletionOrUpdateAdapter<ConversationStaticValuesUpdate> {
  public UpdateStaticValuesAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ? WHERE `identifier` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ConversationStaticValuesUpdate entity) {
    final byte[] _tmp;
    _tmp = entity.identifier == null ? null : UUIDUtil.convertUUIDToByte(entity.identifier);
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindBlob(1, _tmp);
    }
    // A null developerName is stored as NULL.
    if (entity.developerName == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.developerName);
    }
    // createdAt is bound with no null branch, so it always gets a number here, while the full
    // insert can leave it NULL.
    statement.bindLong(3, entity.createdAt);
    final byte[] _tmp_1;
    _tmp_1 = entity.identifier == null ? null : UUIDUtil.convertUUIDToByte(entity.identifier);
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindBlob(4, _tmp_1);
    }
  }
}
