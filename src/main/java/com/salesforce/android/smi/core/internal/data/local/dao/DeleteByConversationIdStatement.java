/*
 * Holds the reusable statement that removes every pre-chat field row of one conversation; callers
 * bind the id blob, execute, then release it.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteByConversationIdStatement extends SharedSQLiteStatement {
  public DeleteByConversationIdStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM DatabasePreChatField WHERE conversationId = ?";
    return _query;
  }
}
