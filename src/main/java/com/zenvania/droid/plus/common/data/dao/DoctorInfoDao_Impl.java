/*
 * Implements DoctorInfoDao on a RoomDatabase. It offers a transactional insert, a transactional
 * clear of the DoctorInfo table, and a LiveData read that is re-queried whenever that table
 * changes. The read builds a DoctorInfo through its constructor from the first row only, and
 * yields null when the table has no rows. The insert uses INSERT OR REPLACE, so writing an
 * existing pk swaps the stored row instead of failing.
 */
package com.zenvania.droid.plus.common.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.models.dto.DoctorInfo;

import java.util.concurrent.Callable;

public final class DoctorInfoDao_Impl implements DoctorInfoDao {
  /**
   * Shared by all three operations for transactions, statement pooling and change tracking on
   * DoctorInfo.
   */
  public final RoomDatabase __db;

  public final DoctorInfoInsertionAdapter __insertionAdapterOfDoctorInfo;

  public final DoctorInfoDeleteStatement __deleteStatement;

  public DoctorInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctorInfo = new DoctorInfoInsertionAdapter(__db);
    this.__deleteStatement = new DoctorInfoDeleteStatement(__db);
  }

  @Override
  public void insert(final DoctorInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This runs inside the surrounding transaction, so a failure rolls the row back because
      // setTransactionSuccessful is skipped.
      __insertionAdapterOfDoctorInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from its slot here, and the finally block returns it whether
    // or not the delete succeeds.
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
  public LiveData<DoctorInfo> getDoctorInfo() {
    final String _sql = "SELECT * FROM DoctorInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to DoctorInfo trigger a re-query. The callable runs again for each invalidation
    // while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DoctorInfo"}, false, new Callable<DoctorInfo>() {
      @Override
      public DoctorInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageUrl");
          final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
          final DoctorInfo _result;
          // Any rows after the first are ignored, and an empty table produces a null value for
          // observers.
          if(_cursor.moveToFirst()) {
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            final String _tmpExperience;
            _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProfileImageUrl;
            _tmpProfileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
            final String _tmpSpeciality;
            _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
            // The constructor arguments follow the order pk, experience, name, profileImageUrl,
            // speciality, matching the indices looked up above.
            _result = new DoctorInfo(_tmpPk,_tmpExperience,_tmpName,_tmpProfileImageUrl,_tmpSpeciality);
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
        // The same query object is reused on every re-run, so it is returned to the pool only when
        // the callable is finalized.
        _statement.release();
      }
    });
  }
}
