/*
 * Supplies a reusable statement that deletes every Member row; callers acquire it, execute it and
 * release it back for reuse.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllMembersStatement extends SharedSQLiteStatement {
  public DeleteAllMembersStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM Member";
    return _query;
  }
}
