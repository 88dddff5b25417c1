/*
 * Holds a reusable UPDATE that writes the errorMessage and errorCode the caller binds to each
 * entry whose entryId equals the third parameter or whose identifier equals the fourth. One call
 * can therefore change two different rows.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateEntryErrorStatement extends SharedSQLiteStatement {
  public UpdateEntryErrorStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "\n"
            + "        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n"
            + "        ";
    return _query;
  }
}
