/*
 * Supplies the insert statement for a participant and binds each field to its placeholder, in the
 * same order as the column list.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

public final class ParticipantInsertAdapter extends EntityInsertionAdapter<DatabaseParticipant> {
  public ParticipantInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR IGNORE makes a row that breaks a constraint be skipped without raising an error, which
    // the DAO then sees as an id of -1.
    return "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DatabaseParticipant value) {
    if (value.subject == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.subject);
    }
    final int _tmp;
    // Booleans are stored as 1 for true and 0 for false, which matches how read turns any nonzero
    // value back into true.
    _tmp = value.isLocal ? 1 : 0;
    statement.bindLong(2, _tmp);
    // Null strings are bound as SQL NULL rather than skipped, so every one of the six placeholders
    // receives a value.
    if (value.app == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.app);
    }
    if (value.role == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.role);
    }
    if (value.context == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.context);
    }
    if (value.displayName == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.displayName);
    }
  }
}
