/*
 * Inserts a DatabaseUnknownEntry row with its id and parentEntryId; both insert methods of
 * UnknownEntryDao_Impl use it.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;

public final class UnknownEntryInsertAdapter extends EntityInsertionAdapter<DatabaseUnknownEntry> {
  public UnknownEntryInsertAdapter(RoomDatabase database) {
    super(database);
  }

  public final String createQuery() {
    // OR IGNORE turns a row that breaks a table constraint into a silent no-op, reported as row id
    // -1, instead of an error.
    return "INSERT OR IGNORE INTO `DatabaseUnknownEntry` (`id`,`parentEntryId`) VALUES (?,?)";
  }

  /**
   * Bind indexes 1 and 2 follow the column order in createQuery, and a null field is bound as SQL
   * NULL.
   */
  public final void bind(SupportSQLiteStatement stmt, DatabaseUnknownEntry entity) {
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getId());
    }
    if (entity.getParentEntryId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getParentEntryId());
    }
  }
}
