/*
 * Implements ConsultationDataDao on top of a RoomDatabase. Writes go through the insertion adapter
 * and the shared delete statement, and each write runs in its own transaction. The read returns
 * LiveData that runs SELECT again whenever the invalidation tracker reports a change to the
 * ConsultationData table. Only the first row the query returns is mapped, so an empty table yields
 * null. The state column goes through PlusTypeConverter in both directions.
 */
package com.zenvania.droid.plus.common.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.PlusTypeConverter;
import com.zenvania.droid.plus.common.data.models.dto.ConsultationData;

import java.util.concurrent.Callable;

public final class ConsultationDataDao_Impl implements ConsultationDataDao {
  /**
   * This database supplies the transactions, the invalidation tracker and the statement pools used
   * by every method below.
   */
  public final RoomDatabase __db;

  public final ConsultationDataInsertionAdapter __insertionAdapterOfConsultationData;

  public final ConsultationDataDeleteStatement __deleteStatement;

  /**
   * Both helpers are built once against the same database, so their compiled SQL can be reused
   * across calls instead of prepared each time.
   */
  public ConsultationDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsultationData = new ConsultationDataInsertionAdapter(__db);
    this.__deleteStatement = new ConsultationDataDeleteStatement(__db);
  }

  @Override
  public void insert(final ConsultationData data) {
    // This is a blocking call, so it fails fast if a suspending transaction is active rather than
    // mixing the two transaction styles.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter uses INSERT OR REPLACE, so a row whose pk already exists is overwritten rather
      // than raising a constraint error.
      __insertionAdapterOfConsultationData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // If the insert threw, setTransactionSuccessful was never reached and ending the transaction
      // rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so its
    // shared slot is handed back even when the delete fails.
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<ConsultationData> getConsultationData() {
    final String _sql = "SELECT * FROM ConsultationData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker observes only the ConsultationData table. Any write to that table makes active
    // observers re-run the callable and receive a fresh value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ConsultationData"}, false, new Callable<ConsultationData>() {
      @Override
      public ConsultationData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlot");
          final ConsultationData _result;
          // Only the first row is read. If the table is empty, observers receive null instead of
          // an object.
          if(_cursor.moveToFirst()) {
            _result = new ConsultationData();
            _result.setPk(_cursor.getInt(_cursorIndexOfPk));
            _result.setChatId(_cursor.getString(_cursorIndexOfChatId));
            _result.setState(PlusTypeConverter.toConsultationState(_cursor.getString(_cursorIndexOfState)));
            _result.setTimeSlot(_cursor.getString(_cursorIndexOfTimeSlot));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is re-executed on every invalidation, so it is released only when the callable
        // itself is finalized, not after each run.
        _statement.release();
      }
    });
  }
}
