/*
 * Overwrites every column of an existing conversation row, found by identifier, with the entity's
 * values. bind fills thirteen placeholders. The first twelve follow the SET list and use the same
 * mappings as the insert: UUID bytes, NULL for absent values, 1 or 0 for booleans, and columns 8
 * to 12 from the terms object. The thirteenth is the identifier again for the WHERE clause.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseTermsAndConditions;

public final class UpdateConversationAdapter extends EntityDeletionOrUpdateAdapter<DatabaseConversation> {
  public UpdateConversationAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // With OR ABORT, a constraint violation stops this statement and undoes its changes, raising
    // an error instead of skipping or replacing. If no row has the identifier, nothing changes.
    return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, DatabaseConversation entity) {
    final byte[] _tmp;
    _tmp = entity.identifier == null ? null : UUIDUtil.convertUUIDToByte(entity.identifier);
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindBlob(1, _tmp);
    }
    if (entity.developerName == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.developerName);
    }
    if (entity.createdAt == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.createdAt);
    }
    if (entity.inboundHighWatermarkEntryId == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.inboundHighWatermarkEntryId);
    }
    if (entity.outboundHighWatermarkEntryId == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.outboundHighWatermarkEntryId);
    }
    // Bound with no null branch, so the stored timestamp is always replaced by a number.
    statement.bindLong(6, entity.lastActivityTimestamp);
    if (entity.preChatSubmissionTimestamp == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.preChatSubmissionTimestamp);
    }
    final DatabaseTermsAndConditions _tmpTermsAndConditions = entity.termsAndConditions;
    // With no terms object, columns 8 to 12 are all set to NULL, which clears any terms values
    // already stored in the row.
    if (_tmpTermsAndConditions != null) {
      final int _tmp_1;
      _tmp_1 = _tmpTermsAndConditions.isTermsAndConditionsEnabled() ? 1 : 0;
      statement.bindLong(8, _tmp_1);
      final Integer _tmp_2;
      // The flag is read twice, once for the null test and once for its value, and its three
      // states map to NULL, 1 and 0.
      if (_tmpTermsAndConditions.isTermsAndConditionsRequired() == null) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _tmpTermsAndConditions.isTermsAndConditionsRequired() ? 1 : 0;
      }
      if (_tmp_2 == null) {
        statement.bindNull(9);
      } else {
        statement.bindLong(9, _tmp_2);
      }
      if (_tmpTermsAndConditions.label == null) {
        statement.bindNull(10);
      } else {
        statement.bindString(10, _tmpTermsAndConditions.label);
      }
      final int _tmp_3;
      _tmp_3 = _tmpTermsAndConditions.isChecked() ? 1 : 0;
      statement.bindLong(11, _tmp_3);
      final String _tmp_4;
      _tmp_4 = PreChatErrorTypeConverter.INSTANCE.statusToString(_tmpTermsAndConditions.errorType);
      if (_tmp_4 == null) {
        statement.bindNull(12);
      } else {
        statement.bindString(12, _tmp_4);
      }
    } else {
      statement.bindNull(8);
      statement.bindNull(9);
      statement.bindNull(10);
      statement.bindNull(11);
      statement.bindNull(12);
    }
    // The identifier is encoded again for the WHERE placeholder. Slot 1 sets identifier to the
    // same bytes, so the row keeps its key, and a null identifier matches no row.
    final byte[] _tmp_5;
    _tmp_5 = entity.identifier == null ? null : UUIDUtil.convertUUIDToByte(entity.identifier);
    if (_tmp_5 == null) {
      statement.bindNull(13);
    } else {
      statement.bindBlob(13, _tmp_5);
    }
  }
}
