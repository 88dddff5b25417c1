/*
 * Implements UsageDetails data access on a Room database. Writes go through the two adapter
 * objects built in the constructor, while the read and the filtered delete build their SQL inline.
 * Each write runs in its own transaction that is marked successful only after the statement
 * completes, so an exception rolls it back in the finally block. The read returns LiveData that
 * re-runs its query whenever Room reports that UsageDetails changed, and maps each row to a
 * UsageDetails object, using PlusTypeConverter for the two user columns.
 */
package com.zenvania.droid.plus.common.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.PlusTypeConverter;
import com.zenvania.droid.plus.common.data.models.UsageDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UsageDetailsDao_Impl implements UsageDetailsDao {
  public final RoomDatabase __db;

  public final UsageInsertAdapter __usageInsertAdapter;

  public final UsageDeleteAdapter __usageDeleteAdapter;

  public UsageDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__usageInsertAdapter = new UsageInsertAdapter(__db);
    this.__usageDeleteAdapter = new UsageDeleteAdapter(__db);
  }

  @Override
  public void insert(List<UsageDetails> usageDetails) {
    // The whole list goes in one transaction, so either all rows commit or none do. Because the
    // adapter uses INSERT OR REPLACE, a row whose id already exists is overwritten, and an empty
    // list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __usageInsertAdapter.insert(usageDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends in the
    // finally block, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __usageDeleteAdapter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __usageDeleteAdapter.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UsageDetails>> getUsageDetailsOfSubscription(String serviceId,
      String subscriptionId) {
    // A null argument is bound as SQL NULL, and "= NULL" is never true, so a null serviceId or
    // subscriptionId yields an empty list.
    final String _sql = "select * from UsageDetails where service_id = ? and subscription_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceId);
    }
    _argIndex = 2;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    // Passing false runs the callable outside a transaction; Room re-runs it each time
    // UsageDetails is invalidated while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UsageDetails"}, false, new Callable<List<UsageDetails>>() {
      @Override
      public List<UsageDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // "select *"; a missing column throws instead of being read from the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_time");
          final int _cursorIndexOfUserFor = CursorUtil.getColumnIndexOrThrow(_cursor, "used_for");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "used_by");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfIsInfiniteService = CursorUtil.getColumnIndexOrThrow(_cursor, "is_infinite_service");
          final List<UsageDetails> _result = new ArrayList<UsageDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsageDetails _item;
            _item = new UsageDetails();
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final String _tmpServiceName;
            _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            _item.setServiceName(_tmpServiceName);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUserFor);
            _item.setUserFor(PlusTypeConverter.stringToUser(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDevice);
            _item.setUsedBy(PlusTypeConverter.stringToUser(_tmp_1));
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            _item.setSubscriptionId(_tmpSubscriptionId);
            final boolean _tmpIsInfiniteService;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsInfiniteService);
            // SQLite stores the flag as an integer, so any non-zero value reads as true, which
            // matches the 1 or 0 the insert adapter writes.
            _tmpIsInfiniteService = _tmp_2 != 0;
            _item.setInfiniteService(_tmpIsInfiniteService);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query and its bound arguments once the callable is collected, because
        // the LiveData may run the same query many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteNonExistent(String serviceId, List<String> transactionIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL gets one placeholder per id. For example, serviceId "s1" with ids ["a","b"] gives
    // "... service_id = ? and id not in (?,?)", bound as 1="s1", 2="a", 3="b", which deletes rows
    // of s1 whose id is neither a nor b. transactionIds must be non-null because its size is read
    // first.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete from UsageDetails where ");
    _stringBuilder.append(" service_id = ? and id not in (");
    final int _inputSize = transactionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (serviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serviceId);
    }
    _argIndex = 2;
    for (String _item : transactionIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
