/*
 * Binds one DoctorInfo onto an INSERT OR REPLACE statement, so an existing pk is replaced rather
 * than rejected. Slot 1 receives the pk as a long. Slots 2 to 5 receive the four text fields in
 * the column order of the query, and any null field is stored as SQL NULL.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.models.dto.DoctorInfo;

public final class DoctorInfoInsertionAdapter extends EntityInsertionAdapter<DoctorInfo> {
  public DoctorInfoInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `DoctorInfo` (`pk`,`experience`,`name`,`profileImageUrl`,`speciality`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DoctorInfo value) {
    // Placeholder numbers must follow the column list in createQuery. Reordering one without the
    // other writes values into the wrong columns.
    statement.bindLong(1, value.getPk());
    if (value.getExperience() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getExperience());
    }
    if (value.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getName());
    }
    if (value.getProfileImageUrl() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getProfileImageUrl());
    }
    if (value.getSpeciality() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getSpeciality());
    }
  }
}
