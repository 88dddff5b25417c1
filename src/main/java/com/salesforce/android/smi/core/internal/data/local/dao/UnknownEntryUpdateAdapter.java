/*
 * Rewrites a DatabaseUnknownEntry row, found by its id, for UnknownEntryDao_Impl.update.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;

public final class UnknownEntryUpdateAdapter extends EntityDeletionOrUpdateAdapter<DatabaseUnknownEntry> {
  public UnknownEntryUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  public final String createQuery() {
    // OR ABORT turns a constraint failure into an exception that cancels this statement.
    return "UPDATE OR ABORT `DatabaseUnknownEntry` SET `id` = ?,`parentEntryId` = ? WHERE `id` = ?";
  }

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
    // Index 3 fills the WHERE id and repeats index 1, so the row is matched by its own id and its
    // id cannot be changed through this adapter. A null id matches no row.
    if (entity.getId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getId());
    }
  }
}
