/*
 * Holds a reusable DELETE for conversations matching the identifier the caller binds. To match a
 * row, that value must be the UUID byte form the adapters here write.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteConversationByIdentifierStatement extends SharedSQLiteStatement {
  public DeleteConversationByIdentifierStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM DatabaseConversation WHERE identifier = ?";
    return _query;
  }
}
