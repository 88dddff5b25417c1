/*
 * Reusable SQL statement that removes every DoctorInfo row. The DAO acquires it, runs it inside a
 * transaction, then releases it.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DoctorInfoDeleteStatement extends SharedSQLiteStatement {
  public DoctorInfoDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM DoctorInfo";
    return _query;
  }
}
