/*
 * Implements UsageDao on a RoomDatabase for the Usage table. Writes, meaning a batch insert and a
 * full clear, each run in one transaction. There are two LiveData queries: one returns every usage
 * row of a subscription, the other returns a single row matched by subscription and service name.
 * Both re-run whenever Usage changes. A blocking count query checks whether a service has an
 * unlimited row, marked by remaining = -1. Tile type and categories are stored as strings through
 * PlusTypeConverter and parsed back on each read.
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
import com.zenvania.droid.plus.common.data.models.ServiceTileType;
import com.zenvania.droid.plus.common.data.models.Usage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UsageDao_Impl implements UsageDao {
  /**
   * Every query, transaction and shared statement in this class runs against this database.
   */
  public final RoomDatabase __db;

  public final UsageInsertionAdapter __insertionAdapterOfUsage;

  public final UsageDeleteStatement __deleteStatement;

  /**
   * The adapter and delete statement are created once here and reused by every later call.
   */
  public UsageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsage = new UsageInsertionAdapter(__db);
    this.__deleteStatement = new UsageDeleteStatement(__db);
  }

  @Override
  public void insert(final List<Usage> usages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either every row lands or, if one
      // fails, none do. Rows with an existing key are replaced.
      __insertionAdapterOfUsage.insert(usages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and always released in the finally block, so the shared
    // statement is free for the next clear.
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
  public LiveData<List<Usage>> getUsageOfSubscription(final String subscriptionId) {
    final String _sql = "select * from Usage where subscription_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL compares subscription_id = NULL as unknown, so a null id matches no rows and the
    // LiveData delivers an empty list.
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    // The query is bound once here and re-executed unchanged on each invalidation of the Usage
    // table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Usage"}, false, new Callable<List<Usage>>() {
      @Override
      public List<Usage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining");
          final int _cursorIndexOfConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed");
          final int _cursorIndexOfRoi = CursorUtil.getColumnIndexOrThrow(_cursor, "roi");
          final int _cursorIndexOfUsageHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_header");
          final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
          final int _cursorIndexOfServiceTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTileType");
          final int _cursorIndexOfHomeFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "homeFooter");
          final int _cursorIndexOfServiceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIcon");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          // The list is sized from the row count up front, so filling it never has to grow the
          // list.
          final List<Usage> _result = new ArrayList<Usage>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in turn. With
          // no rows the list is returned empty, never null.
          while(_cursor.moveToNext()) {
            final Usage _item;
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            final String _tmpServiceName;
            _tmpServiceName = _cursor.getString(_cursorIndexOfName);
            final int _tmpRemaining;
            _tmpRemaining = _cursor.getInt(_cursorIndexOfRemaining);
            final int _tmpConsumed;
            _tmpConsumed = _cursor.getInt(_cursorIndexOfConsumed);
            final int _tmpRoi;
            _tmpRoi = _cursor.getInt(_cursorIndexOfRoi);
            final String _tmpUsageHeader;
            _tmpUsageHeader = _cursor.getString(_cursorIndexOfUsageHeader);
            final String _tmpServiceTitle;
            _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
            final ServiceTileType _tmpServiceTileType;
            _tmpServiceTileType = PlusTypeConverter.toServiceTileType(_cursor.getString(_cursorIndexOfServiceTileType));
            final String _tmpHomeFooter;
            _tmpHomeFooter = _cursor.getString(_cursorIndexOfHomeFooter);
            final String _tmpServiceIcon;
            _tmpServiceIcon = _cursor.getString(_cursorIndexOfServiceIcon);
            final List<Usage.Category> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            // Categories are kept as one string column and expanded into a list by the converter
            // for each row.
            _tmpCategories = PlusTypeConverter.stringToCategory(_tmp);
            // The argument order must match the Usage constructor. The name column is passed as
            // the service name.
            _item = new Usage(_tmpServiceId,_tmpSubscriptionId,_tmpServiceName,_tmpRemaining,_tmpConsumed,_tmpRoi,_tmpUsageHeader,_tmpServiceTitle,_tmpServiceTileType,_tmpHomeFooter,_tmpServiceIcon,_tmpCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound query lives as long as the LiveData callable, because each re-run needs it,
        // and is released on finalization.
        _statement.release();
      }
    });
  }

  @Override
  public int isInfiniteService(final String serviceId) {
    // This returns a count, not a boolean. For example, two rows for the same service with
    // remaining -1 give 2, and any value above 0 means at least one unlimited row exists.
    final String _sql = "select count(*) from Usage where service_id = ? and remaining = -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceId);
    }
    // Runs synchronously on the calling thread, so it must not be used while a suspending
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields one row; an empty cursor is read as 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is used once, so it is released immediately rather than kept alive like the
      // LiveData queries.
      _statement.release();
    }
  }

  @Override
  public LiveData<Usage> getUsageOfService(final String subscriptionId, final String serviceName) {
    final String _sql = "select * from Usage where subscription_id = ? and name = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    // The second argument is the service name, compared against the name column. A null value in
    // either slot matches nothing.
    _argIndex = 2;
    if (serviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Usage"}, false, new Callable<Usage>() {
      @Override
      public Usage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining");
          final int _cursorIndexOfConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed");
          final int _cursorIndexOfRoi = CursorUtil.getColumnIndexOrThrow(_cursor, "roi");
          final int _cursorIndexOfUsageHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_header");
          final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
          final int _cursorIndexOfServiceTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTileType");
          final int _cursorIndexOfHomeFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "homeFooter");
          final int _cursorIndexOfServiceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIcon");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final Usage _result;
          // If several rows match, only the first one the cursor returns is used; the SQL has no
          // ORDER BY, so that row is not fixed. No match gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpRemaining;
            _tmpRemaining = _cursor.getInt(_cursorIndexOfRemaining);
            final int _tmpConsumed;
            _tmpConsumed = _cursor.getInt(_cursorIndexOfConsumed);
            final int _tmpRoi;
            _tmpRoi = _cursor.getInt(_cursorIndexOfRoi);
            final String _tmpUsageHeader;
            _tmpUsageHeader = _cursor.getString(_cursorIndexOfUsageHeader);
            final String _tmpServiceTitle;
            _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
            final ServiceTileType _tmpServiceTileType;
            _tmpServiceTileType = PlusTypeConverter.toServiceTileType(_cursor.getString(_cursorIndexOfServiceTileType));
            final String _tmpHomeFooter;
            _tmpHomeFooter = _cursor.getString(_cursorIndexOfHomeFooter);
            final String _tmpServiceIcon;
            _tmpServiceIcon = _cursor.getString(_cursorIndexOfServiceIcon);
            final List<Usage.Category> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = PlusTypeConverter.stringToCategory(_tmp);
            _result = new Usage(_tmpServiceId,_tmpSubscriptionId,_tmpName,_tmpRemaining,_tmpConsumed,_tmpRoi,_tmpUsageHeader,_tmpServiceTitle,_tmpServiceTileType,_tmpHomeFooter,_tmpServiceIcon,_tmpCategories);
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
        // Released on finalization for the same reason as the list query: every invalidation
        // re-runs it.
        _statement.release();
      }
    });
  }
}
