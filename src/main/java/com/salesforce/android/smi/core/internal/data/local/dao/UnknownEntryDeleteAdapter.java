/*
 * Deletes a DatabaseUnknownEntry row by id alone for UnknownEntryDao_Impl.delete, where handle
 * runs the statement and reports how many rows were removed.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;

public final class UnknownEntryDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseUnknownEntry> {
  public UnknownEntryDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  public final String createQuery() {
    return "DELETE FROM `DatabaseUnknownEntry` WHERE `id` = ?";
  }

  public final void bind(SupportSQLiteStatement stmt, DatabaseUnknownEntry entity) {
    // A null id binds NULL, and because NULL equals nothing in SQL, no row is deleted.
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getId());
    }
  }
}
