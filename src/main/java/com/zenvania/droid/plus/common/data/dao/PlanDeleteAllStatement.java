/*
 * Supplies the shared statement `DELETE FROM `Plan``, which removes every row;
 * `PlanDao_Impl.deleteTable` acquires, executes and releases it.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlanDeleteAllStatement extends SharedSQLiteStatement {
  public PlanDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM `Plan`";
    return _query;
  }
}
