/*
 * Writes one Member object into the Member table as a single row, replacing any row it conflicts
 * with. createQuery gives the INSERT OR REPLACE text with 22 placeholders. bind fills them from
 * the Member's getters in the same column order, so the base adapter can compile the statement
 * once and rebind it for each entity it inserts. Nullable strings bind SQL NULL and booleans bind
 * 1 or 0. Four object-valued fields are first turned into strings by PlusTypeConverter.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.PlusTypeConverter;
import com.zenvania.droid.plus.common.data.models.Member;

public final class MemberInsertAdapter extends EntityInsertionAdapter<Member> {
  public MemberInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The column list and the placeholder order must stay in step with bind, because placeholder n
    // takes the nth column: ?9 is gender and ?22 is nudge_details. With OR REPLACE, a row that
    // breaks a uniqueness constraint is deleted and this one is written in its place.
    return "INSERT OR REPLACE INTO `Member` (`uhid`,`is_adult`,`email`,`mobile`,`relation`,`subscription_id`,`name`,`is_primary`,`gender`,`age`,`dob`,`dependantManagement`,`dobUpdateText`,`disclaimerTexts`,`createdAt`,`id`,`modifiedAt`,`productId`,`accountId`,`settings`,`existing`,`nudge_details`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Member value) {
    // Each nullable getter is checked first because a null String cannot go through bindString, so
    // the column gets SQL NULL instead.
    if (value.getUhid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getUhid());
    }
    final int _tmp;
    // Booleans are stored as integers: true becomes 1 and false becomes 0.
    _tmp = value.getAdult() ? 1 : 0;
    stmt.bindLong(2, _tmp);
    if (value.getEmail() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getEmail());
    }
    if (value.getMobile() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getMobile());
    }
    if (value.getRelation() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getRelation());
    }
    if (value.getSubscriptionId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSubscriptionId());
    }
    if (value.getName() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getName());
    }
    final int _tmp_1;
    _tmp_1 = value.getPrimary() ? 1 : 0;
    stmt.bindLong(8, _tmp_1);
    final String _tmp_2;
    // The converter's string may be null, and then the column is stored as NULL rather than as
    // text.
    _tmp_2 = PlusTypeConverter.memberGenderToString(value.getGender());
    if (_tmp_2 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_2);
    }
    if (value.getAge() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.getAge());
    }
    if (value.getDob() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getDob());
    }
    // dependantManagement is a Boolean that may be null, so three states survive the write: null
    // stays NULL, true is 1 and false is 0.
    final Integer _tmp_3;
    if (value.getDependantManagement() == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = value.getDependantManagement() ? 1 : 0;
    }
    if (_tmp_3 == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, _tmp_3);
    }
    if (value.getDobUpdateText() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getDobUpdateText());
    }
    final String _tmp_4;
    _tmp_4 = PlusTypeConverter.memberDisclaimerToString(value.getDisclaimerTexts());
    if (_tmp_4 == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, _tmp_4);
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getCreatedAt());
    }
    if (value.getId() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getId());
    }
    if (value.getModifiedAt() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getModifiedAt());
    }
    if (value.getProductId() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getProductId());
    }
    if (value.getAccountId() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getAccountId());
    }
    final String _tmp_5;
    _tmp_5 = PlusTypeConverter.memberSettingToString(value.getSettings());
    if (_tmp_5 == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, _tmp_5);
    }
    final int _tmp_6;
    _tmp_6 = value.getExisting() ? 1 : 0;
    stmt.bindLong(21, _tmp_6);
    final String _tmp_7;
    // nudge_details fills the last placeholder, 22. A new column needs one more placeholder in
    // createQuery and one more bind here at the matching index.
    _tmp_7 = PlusTypeConverter.memberNudgeDetailsToString(value.getNudgeDetails());
    if (_tmp_7 == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, _tmp_7);
    }
  }
}
