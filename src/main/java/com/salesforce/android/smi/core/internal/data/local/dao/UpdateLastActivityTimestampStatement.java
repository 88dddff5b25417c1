/*
 * Reusable UPDATE that moves lastActivityTimestamp only forward when the first and third
 * parameters are equal. A stored 100 becomes 150 when 150 is bound, but stays 100 when 100 or 90
 * is bound.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLastActivityTimestampStatement extends SharedSQLiteStatement {
  public UpdateLastActivityTimestampStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "        UPDATE DatabaseConversation SET lastActivityTimestamp = ? \n"
            + "        WHERE identifier = ? AND lastActivityTimestamp < ?\n"
            + "    ";
    return _query;
  }
}
