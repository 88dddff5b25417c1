/*
 * Holds a reusable DELETE that removes every conversation whose developerName equals the one
 * parameter the caller binds, so several rows can go at once if they share a name.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteConversationByDeveloperNameStatement extends SharedSQLiteStatement {
  public DeleteConversationByDeveloperNameStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM DatabaseConversation WHERE developerName = ?";
    return _query;
  }
}
