/*
 * Supplies the SQL for a shared, reusable statement that sets renewal (placeholder 1) on the
 * subscription whose id is bound to placeholder 2.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateRenewalStatement extends SharedSQLiteStatement {
  public UpdateRenewalStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE Subscription SET renewal = ? where Subscription.subscription_id = ?";
    return _query;
  }
}
