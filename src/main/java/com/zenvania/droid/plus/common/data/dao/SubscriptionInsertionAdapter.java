/*
 * Binds a Subscription into Room's reusable INSERT OR REPLACE statement, so a row that clashes
 * with an existing one on a unique key replaces it instead of failing. bind fills the eight
 * placeholders in column order: null fields become SQL NULL, upgrade_required becomes 1 or 0, and
 * details and renewal become text produced by PlusTypeConverter.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.PlusTypeConverter;
import com.zenvania.droid.plus.common.data.models.Subscription;

public final class SubscriptionInsertionAdapter extends EntityInsertionAdapter<Subscription> {
  public SubscriptionInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `Subscription` (`subscription_id`,`plan_id`,`end_date`,`start_date`,`status`,`upgrade_required`,`details`,`renewal`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Subscription value) {
    if (value.getSubscriptionId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getSubscriptionId());
    }
    if (value.getPlanId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getPlanId());
    }
    if (value.getEndDate() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getEndDate());
    }
    if (value.getStartDate() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getStartDate());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getStatus());
    }
    final int _tmp;
    // Stored as 1 for true and 0 for false, which matches the nonzero test used when the value is
    // read back.
    _tmp = value.isUpgradeRequired() ? 1 : 0;
    stmt.bindLong(6, _tmp);
    final String _tmp_1;
    // A null result from the converter is written as NULL, not as a string.
    _tmp_1 = PlusTypeConverter.detailsToString(value.getDetails());
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = PlusTypeConverter.renewalToString(value.getRenewal());
    if (_tmp_2 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp_2);
    }
  }
}
