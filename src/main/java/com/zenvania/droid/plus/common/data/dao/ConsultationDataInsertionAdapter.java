/*
 * Maps one ConsultationData onto an INSERT OR REPLACE statement, so writing an existing pk
 * replaces that row. Placeholders are numbered from 1 in the column order of the query. Each
 * nullable value is bound as SQL NULL rather than as a string.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.PlusTypeConverter;
import com.zenvania.droid.plus.common.data.models.dto.ConsultationData;

public final class ConsultationDataInsertionAdapter extends EntityInsertionAdapter<ConsultationData> {
  public ConsultationDataInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `ConsultationData` (`pk`,`chatId`,`state`,`timeSlot`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, ConsultationData value) {
    // The pk goes in slot 1 as a long. Slots 2 to 4 must follow the column list in createQuery, so
    // the two have to change together.
    statement.bindLong(1, value.getPk());
    if (value.getChatId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getChatId());
    }
    // The state is first turned into text by the converter. A null result is stored as NULL, and
    // reads pass it back through toConsultationState.
    final String _tmp = PlusTypeConverter.fromConsultationState(value.getState());
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp);
    }
    if (value.getTimeSlot() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getTimeSlot());
    }
  }
}
