/*
 * Supplies the SQL for a shared, reusable Room statement that deletes every row of the
 * Subscription table.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllSubscriptionsStatement extends SharedSQLiteStatement {
  public DeleteAllSubscriptionsStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM Subscription";
    return _query;
  }
}
