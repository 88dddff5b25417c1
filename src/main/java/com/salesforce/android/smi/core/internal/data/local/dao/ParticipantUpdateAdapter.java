/*
 * Supplies the statement that rewrites all six columns of the participant row chosen by subject,
 * binding the fields to placeholders 1 to 6 and the subject again to 7.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

public final class ParticipantUpdateAdapter extends EntityDeletionOrUpdateAdapter<DatabaseParticipant> {
  public ParticipantUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation throw and undo this statement, and in the DAO's update
    // that also rolls back the surrounding transaction.
    return "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DatabaseParticipant value) {
    if (value.subject == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.subject);
    }
    final int _tmp;
    // isLocal becomes 1 or 0 here, just as on insert.
    _tmp = value.isLocal ? 1 : 0;
    statement.bindLong(2, _tmp);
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
    // WHERE clause: the original subject identifies the row
    if (value.subject == null) {
      // Placeholder 7 receives the same subject as placeholder 1, so the SET leaves the subject
      // unchanged; a null subject matches no row, and the update then reports 0.
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.subject);
    }
  }
}
