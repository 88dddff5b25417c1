/*
 * Inserts a conversation row. createQuery lists twelve columns in a fixed order, and bind fills
 * placeholder n with the value for column n, so the two must change together. The identifier
 * becomes UUID bytes, absent values become SQL NULL and booleans become 1 or 0. The embedded
 * terms-and-conditions object spreads over columns 8 to 12.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseTermsAndConditions;

public final class InsertConversationAdapter extends EntityInsertionAdapter<DatabaseConversation> {
  public InsertConversationAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // With OR IGNORE, a row that would break a uniqueness or other constraint is skipped without
    // an error, so a clashing row already stored is left as it was.
    return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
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
    // lastActivityTimestamp is bound with no null branch, so this column always gets a number.
    statement.bindLong(6, entity.lastActivityTimestamp);
    if (entity.preChatSubmissionTimestamp == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.preChatSubmissionTimestamp);
    }
    final DatabaseTermsAndConditions _tmpTermsAndConditions = entity.termsAndConditions;
    // Every placeholder is bound on both branches because the prepared statement can be reused for
    // the next entity, and a skipped slot would keep its earlier value. With no terms object,
    // columns 8 to 12 are all NULL.
    if (_tmpTermsAndConditions != null) {
      final int _tmp_1;
      _tmp_1 = _tmpTermsAndConditions.isTermsAndConditionsEnabled() ? 1 : 0;
      statement.bindLong(8, _tmp_1);
      final Integer _tmp_2;
      // The required flag is a nullable Boolean with three states: null stays NULL, true is 1 and
      // false is 0. For example, enabled true, required null and checked false bind 8=1, 9=NULL
      // and 11=0.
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
      // errorType is turned into text by the shared converter, and a null result leaves column 12
      // NULL.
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
  }
}
