/*
 * Writes one Plan row through an INSERT OR REPLACE with 18 placeholders, so a row that conflicts
 * on a key is replaced instead of failing. `PlanDao_Impl` creates one instance and calls
 * `insert(plan)` inside its own transaction; the base adapter takes the SQL from `createQuery` and
 * calls `bind` before executing. Nested objects and lists are turned into strings by
 * `PlusTypeConverter`, the same class `PlanDao_Impl` uses to read them back.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.PlusTypeConverter;
import com.zenvania.droid.plus.common.data.models.Plan;

public final class PlanInsertionAdapter extends EntityInsertionAdapter<Plan> {
  public PlanInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // The column order fixes bind positions 1 to 18. Adding a column means updating this list, the
    // placeholders, `bind` and the readers in `PlanDao_Impl` together.
    return "INSERT OR REPLACE INTO `Plan` (`plan_id`,`name`,`product_id`,`duration_days`,`cost`,`active`,`coverage`,`details`,`createdAt`,`modifiedAt`,`emiOptions`,`logo`,`type`,`consents`,`subtype`,`relations`,`opd_wallet`,`reimbursement_redirect_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Plan value) {
    // Null values are bound with `bindNull`, because `bindString` does not accept null; every
    // nullable field follows this pattern.
    if (value.getPlanId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getPlanId());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getProductId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getProductId());
    }
    if (value.getPlanDurationInDays() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getPlanDurationInDays());
    }
    if (value.getCost() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCost());
    }
    final int _tmp;
    // The boolean is stored as 1 or 0, and the readers treat any nonzero value as true.
    _tmp = value.getActive() ? 1 : 0;
    stmt.bindLong(6, _tmp);
    final String _tmp_1;
    // A null converter result, for example for a null `Coverage` if the converter passes it
    // through, is stored as NULL.
    _tmp_1 = PlusTypeConverter.coverageToString(value.getCoverage());
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = PlusTypeConverter.detailsToString(value.getDetails());
    if (_tmp_2 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp_2);
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getCreatedAt());
    }
    if (value.getModifiedAt() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getModifiedAt());
    }
    final String _tmp_3;
    _tmp_3 = PlusTypeConverter.emiOptionsToString(value.getEmiOptions());
    if (_tmp_3 == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _tmp_3);
    }
    if (value.getLogo() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getLogo());
    }
    if (value.getType() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getType());
    }
    final String _tmp_4;
    // Written by `memberConsentToString` and read back by `stringToConsent`; the two must agree on
    // the format.
    _tmp_4 = PlusTypeConverter.memberConsentToString(value.getConsents());
    if (_tmp_4 == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, _tmp_4);
    }
    if (value.getSubtype() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getSubtype());
    }
    final String _tmp_5;
    _tmp_5 = PlusTypeConverter.relationsToString(value.getRelations());
    if (_tmp_5 == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, _tmp_5);
    }
    final String _tmp_6;
    _tmp_6 = PlusTypeConverter.opdWalletToString(value.getOPDWallet());
    if (_tmp_6 == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, _tmp_6);
    }
    if (value.getReimbursementRedirectUrl() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getReimbursementRedirectUrl());
    }
  }
}
