/*
 * Holds the reusable SQL that empties the ConsultationData table. The DAO acquires it, runs it
 * inside a transaction, then releases it.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConsultationDataDeleteStatement extends SharedSQLiteStatement {
  public ConsultationDataDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM ConsultationData";
    return _query;
  }
}
