/*
 * Reads every DatabaseActiveParticipant row synchronously into a list, pairing each conversation
 * id with its subject. The query runs on the caller's thread. The cursor and the pooled query
 * object are both released in a finally block, so an exception while mapping rows does not leak
 * them.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveParticipantDao_Impl extends ActiveParticipantDao {
  public final RoomDatabase __db;

  public ActiveParticipantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<DatabaseActiveParticipant> read() {
    final String _sql = "SELECT `conversationId`, `subject` FROM (SELECT * FROM DatabaseActiveParticipant)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indexes are fixed at 0 and 1 because the outer SELECT names exactly these two
      // columns in this order. Reordering that SELECT list means changing these indexes.
      final int _cursorIndexOfConversationId = 0;
      final int _cursorIndexOfSubject = 1;
      // The list is sized from the row count, so an empty table gives an empty list, never null.
      final List<DatabaseActiveParticipant> _result = new ArrayList<DatabaseActiveParticipant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DatabaseActiveParticipant _item;
        final UUID _tmpConversationId;
        // The id is stored as a blob. A null column gives a null UUID without calling the
        // converter.
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          final byte[] _tmp;
          _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
          _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _item = new DatabaseActiveParticipant(_tmpConversationId,_tmpSubject);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
