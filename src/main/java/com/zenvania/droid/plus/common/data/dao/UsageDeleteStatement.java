/*
 * Reusable SQL statement that deletes every Usage row. The DAO acquires it, executes it inside a
 * transaction, then releases it.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UsageDeleteStatement extends SharedSQLiteStatement {
  public UsageDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM Usage";
    return _query;
  }
}
