/*
 * Deletes a DatabaseRoutingWorkResult row by matching its id alone.
 * RoutingWorkResultDao_Impl.delete runs it through handle inside a transaction and gets back the
 * number of rows removed.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;

public final class RoutingWorkResultDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> {
  public RoutingWorkResultDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  public final String createQuery() {
    return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
  }

  public final void bind(SupportSQLiteStatement stmt, DatabaseRoutingWorkResult entity) {
    // A null id binds NULL, which never equals a stored id, so nothing is deleted.
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getId());
    }
  }
}
