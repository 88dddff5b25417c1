/*
 * Deletes one pre-chat field row matched by its name and conversation id. createQuery supplies the
 * statement and bind fills its two placeholders from the item.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;

import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabasePreChatField> {
  public DeleteAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, DatabasePreChatField value) {
    if (value.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getName());
    }
    // The id is stored as a blob, so it goes through UUIDUtil. A null name or id binds NULL, which
    // equals nothing in SQL, so that item deletes no row.
    final UUID _tmp = value.getConversationId();
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindBlob(2, UUIDUtil.convertUUIDToByte(_tmp));
    }
  }
}
