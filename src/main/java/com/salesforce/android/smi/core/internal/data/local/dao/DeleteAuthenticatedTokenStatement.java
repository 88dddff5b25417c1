/*
 * Holds a fixed delete with no parameters that removes all authenticated
 * DatabaseAuthorizationToken rows; callers reuse it through acquire and release.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAuthenticatedTokenStatement extends SharedSQLiteStatement {
  public DeleteAuthenticatedTokenStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // The literal 1 matches how true is stored for isAuthenticated.
    final String _query = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1";
    return _query;
  }
}
