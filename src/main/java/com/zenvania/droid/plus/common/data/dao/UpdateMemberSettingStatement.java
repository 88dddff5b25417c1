/*
 * Supplies a reusable statement that overwrites the settings column of the Member row with a given
 * uhid; settings binds to ?1 and uhid to ?2.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateMemberSettingStatement extends SharedSQLiteStatement {
  public UpdateMemberSettingStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "update Member set settings = ? where uhid = ?";
    return _query;
  }
}
