/*
 * Holds a reusable UPDATE of an entry's status, matched by entryId or identifier, applied only if
 * the stored status is 1 or at most the fourth parameter. With 3 bound there, status 2 changes and
 * status 5 stays.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateEntryStatusStatement extends SharedSQLiteStatement {
  public UpdateEntryStatusStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?) \n"
            + "        AND (status = 1 OR status <= ?)\n"
            + "        ";
    return _query;
  }
}
