/*
 * Reads and writes DatabaseParticipant rows in a Room database through suspending calls. Each call
 * returns an Object and delivers its result through the given Continuation. The single read runs a
 * pooled SELECT inside CoroutinesRoom.execute and maps at most one cursor row back into an object.
 * Each write passes the object or list to one of three adapters, all built on the same
 * RoomDatabase in the constructor. Each write runs inside its own explicit transaction, so an
 * exception from the adapter rolls the change back.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ParticipantDao_Impl extends ParticipantDao {
  /**
   * The read query and all three adapters use this database, and the write methods begin and end
   * their transactions on it directly.
   */
  public final RoomDatabase __db;

  public final ParticipantInsertAdapter __insertAdapterOfDatabaseParticipant;

  public final ParticipantDeleteAdapter __deleteAdapterOfDatabaseParticipant;

  public final ParticipantUpdateAdapter __updateAdapterOfDatabaseParticipant;

  /**
   * Each adapter is bound to the database passed here, so the transactions opened in the write
   * methods cover the adapters' statements.
   */
  public ParticipantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDatabaseParticipant = new ParticipantInsertAdapter(__db);
    this.__deleteAdapterOfDatabaseParticipant = new ParticipantDeleteAdapter(__db);
    this.__updateAdapterOfDatabaseParticipant = new ParticipantUpdateAdapter(__db);
  }

  /**
   * Empty because every column is read and written as a string or an integer flag, so this DAO
   * needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object read(final String subject, final Continuation<? super DatabaseParticipant> $completion) {
    final String _sql = "SELECT * FROM DatabaseParticipant WHERE subject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject is bound as SQL NULL, and since subject = NULL is never true in SQL, the
    // query then matches no row and the result is null.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument opens no transaction for this read, and the cancellation signal lets a
    // cancelled coroutine interrupt the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseParticipant>() {
      @Override
      public DatabaseParticipant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name before any row is read, so a missing column
          // throws here instead of a wrong field being read later.
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final DatabaseParticipant _result;
          // Only the first row is used, and when nothing matches the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final boolean _tmpIsLocal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
            // isLocal is stored as an integer: 0 maps to false, and any other value, such as 1,
            // maps to true.
            _tmpIsLocal = _tmp != 0;
            final String _tmpApp;
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpContext;
            if (_cursor.isNull(_cursorIndexOfContext)) {
              _tmpContext = null;
            } else {
              _tmpContext = _cursor.getString(_cursorIndexOfContext);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseParticipant participant,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows the DELETE removed, which is 0 when no row has this
          // subject.
          final Integer _result = __deleteAdapterOfDatabaseParticipant.handle(participant);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // If handle threw, setTransactionSuccessful never ran, so endTransaction rolls the
          // delete back instead of committing it.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseParticipant participant,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Because the statement uses OR IGNORE, a participant that breaks a constraint is
          // skipped, and the returned id is then -1 instead of a new row id.
          final Long _result = __insertAdapterOfDatabaseParticipant.insertAndReturnId(participant);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseParticipant participant,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is the number of rows changed, which is 0 if no stored row has this
          // subject; an OR ABORT conflict throws and the finally block rolls back.
          final Integer _result = __updateAdapterOfDatabaseParticipant.handle(participant);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseParticipant> participants,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All participants go in one transaction, so an exception undoes the whole batch; ids
          // come back in list order, with -1 for each row that OR IGNORE skipped.
          final List<Long> _result = __insertAdapterOfDatabaseParticipant.insertAndReturnIdsList(participants);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
