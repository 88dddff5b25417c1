/*
 * Supplies the statement that deletes participant rows by subject, binding the object's subject as
 * the only parameter for the DAO's delete.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

public final class ParticipantDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseParticipant> {
  public ParticipantDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DatabaseParticipant value) {
    // A null subject binds NULL, which matches no row, so the delete then removes nothing and
    // reports 0.
    if (value.subject == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.subject);
    }
  }
}
