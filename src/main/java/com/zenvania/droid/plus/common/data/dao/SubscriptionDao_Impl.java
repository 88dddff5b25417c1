/*
 * Reads and writes subscription rows in a Room database and joins them with the Plan, Member and
 * Usage tables to build the objects that callers display. Every write runs synchronously in its
 * own transaction, using a shared precompiled statement from the final fields or, where the number
 * of placeholders varies, a statement compiled for that call. All reads except
 * isRetailSubscription return LiveData: each one wraps a pooled query in a Callable that Room's
 * invalidation tracker runs again whenever a listed table changes, and the query is released only
 * when that Callable is finalized. Reads that attach member or usage lists work in three steps.
 * They first collect subscription ids from the cursor, then call fillMembersMap or fillUsageMap to
 * load the related rows through batched IN queries, and finally build the result from the first
 * row.
 */
package com.zenvania.droid.plus.common.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.PlusTypeConverter;
import com.zenvania.droid.plus.common.data.models.Member;
import com.zenvania.droid.plus.common.data.models.MembersWithCoverage;
import com.zenvania.droid.plus.common.data.models.Plan;
import com.zenvania.droid.plus.common.data.models.PlanHome;
import com.zenvania.droid.plus.common.data.models.ServiceTileType;
import com.zenvania.droid.plus.common.data.models.Subscription;
import com.zenvania.droid.plus.common.data.models.SubscriptionListHome;
import com.zenvania.droid.plus.common.data.models.SubscriptionListItem;
import com.zenvania.droid.plus.common.data.models.Usage;
import com.zenvania.droid.plus.common.data.models.UsageWithOwnerAndValidity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SubscriptionDao_Impl implements SubscriptionDao {
  /**
   * Database that every statement and query here runs against, and on which every write
   * transaction begins and ends; the three statement holders below are bound to it as well.
   */
  public final RoomDatabase __db;

  /**
   * Writes a Subscription through a reusable INSERT OR REPLACE; insert is its only user in this
   * class.
   */
  public final SubscriptionInsertionAdapter __insertionAdapterOfSubscription;

  /**
   * Shared compiled DELETE for the whole table; each acquire has to be matched by a release so
   * that the statement can be handed out again.
   */
  public final DeleteAllSubscriptionsStatement __deleteAllSubscriptionsStatement;

  /**
   * Shared compiled UPDATE of the renewal column, bound and executed only by
   * updateRenewalInSubscription.
   */
  public final UpdateRenewalStatement __updateRenewalStatement;

  /**
   * The holders are built once for each DAO instance, so repeated calls reuse their compiled SQL
   * instead of preparing it again.
   */
  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscription = new SubscriptionInsertionAdapter(__db);
    this.__deleteAllSubscriptionsStatement = new DeleteAllSubscriptionsStatement(__db);
    this.__updateRenewalStatement = new UpdateRenewalStatement(__db);
  }

  @Override
  public final void insert(final Subscription subscription) {
    // Room check that rejects a blocking call made from inside a suspending transaction; it runs
    // before any database work starts.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful has to come before endTransaction or the write is rolled back, and
    // the finally block closes the transaction even when binding or execution throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscription.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, so a
    // concurrent caller receives a separate statement instead of this one.
    final SupportSQLiteStatement _stmt = __deleteAllSubscriptionsStatement.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so every row goes, and the count of affected rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block after endTransaction, so the shared statement is
      // returned to the holder even when the delete fails.
      __deleteAllSubscriptionsStatement.release(_stmt);
    }
  }

  /**
   * Deletes the subscriptions whose plan has the given type but whose id is not in
   * subscriptionIds; rows whose plans have other types are never touched. Example: ids [A, B] with
   * type T yields "not in (?,?)", binds A to 1, B to 2 and T to 3, and removes every T
   * subscription except A and B.
   */
  @Override
  public final void deleteNonExistent(final String type, final List<String> subscriptionIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on each call because the number of placeholders depends on the list size,
    // which is why this method cannot use a shared precompiled statement.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from Subscription where subscription_id not in (");
    final int _inputSize = subscriptionIds.size();
    // Appends one ? for each id, separated by commas; with an empty list nothing is written
    // between the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The subselect joins Subscription to Plan, so only subscriptions whose plan has the bound
    // type are candidates for deletion.
    _stringBuilder.append(") and subscription_id in (select subscription_id from Subscription,`Plan` where Subscription.plan_id = `Plan`.plan_id and `Plan`.type = ?)");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database instead of being acquired from a holder or pool, so
    // nothing has to be released after it runs.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order, and a null id is bound as SQL NULL instead
    // of a string.
    for (String _item : subscriptionIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The type placeholder comes after every id placeholder, so its index is one past the list
    // size: with 3 ids it is bound at index 4, and with none at index 1.
    _argIndex = 1 + _inputSize;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    // Compilation and binding happen outside the transaction, and only the execution is wrapped in
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces the stored renewal text of one subscription and returns how many rows changed, so 0
   * means no row has that id. renewal arrives already in string form and is stored as given, with
   * null written as NULL.
   */
  @Override
  public final int updateRenewalInSubscription(final String renewal, final String subscriptionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateRenewalStatement.acquire();
    int _argIndex = 1;
    // Index 1 is the SET value and index 2 is the WHERE id, matching the order of the ? marks in
    // the shared UPDATE.
    if (renewal == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, renewal);
    }
    _argIndex = 2;
    if (subscriptionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subscriptionId);
    }
    __db.beginTransaction();
    try {
      // The count is captured before setTransactionSuccessful and returned from inside try, so the
      // finally block still ends the transaction and releases the statement before the value
      // reaches the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __updateRenewalStatement.release(_stmt);
    }
  }

  /**
   * Observes every Subscription row without a filter; only the Subscription table is watched, so
   * changes to Plan do not refresh this list.
   */
  @Override
  public final LiveData<List<Subscription>> getSubscriptions() {
    final String _sql = "SELECT * FROM Subscription";
    // Taken from Room's query pool with zero argument slots and kept for the life of the LiveData,
    // because each refresh runs the same query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names tell the invalidation tracker what to watch, and false means the Callable is
    // not wrapped in a transaction; Room runs it on its query executor, not on the caller's
    // thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subscription"}, false, new Callable<List<Subscription>>() {
      @Override
      public final List<Subscription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, and a projection without one of
          // these names throws at this point instead of producing wrong values later.
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpgradeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade_required");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfRenewal = CursorUtil.getColumnIndexOrThrow(_cursor, "renewal");
          // The list is presized to the row count, so an empty table yields an empty list, never
          // null.
          final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Subscription _item;
            _item = new Subscription();
            _item.setSubscriptionId(_cursor.getString(_cursorIndexOfSubscriptionId));
            _item.setPlanId(_cursor.getString(_cursorIndexOfPlanId));
            _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final boolean _tmpUpgradeRequired;
            // upgrade_required is stored as an integer, so any nonzero value reads back as true
            // and 0 reads back as false.
            _tmpUpgradeRequired = _cursor.getInt(_cursorIndexOfUpgradeRequired) != 0;
            _item.setUpgradeRequired(_tmpUpgradeRequired);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDetails);
            // details and renewal are stored as text and rebuilt into objects by
            // PlusTypeConverter, which defines their format.
            _item.setDetails(PlusTypeConverter.stringToDetails(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRenewal);
            _item.setRenewal(PlusTypeConverter.stringToRenewal(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a conversion throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, because every
      // LiveData refresh reuses it; releasing it after one run would return a query to the pool
      // while it is still in use.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes each subscription joined to its Plan row; the WHERE clause acts as an inner join, so
   * a subscription whose plan_id matches no plan is left out. Both tables are watched, so a change
   * to either one emits a new list.
   */
  @Override
  public final LiveData<List<SubscriptionListHome>> getAllValidSubscriptions() {
    final String _sql = "SELECT * FROM Subscription, `Plan` where Subscription.plan_id = `Plan`.plan_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subscription",
        "Plan"}, false, new Callable<List<SubscriptionListHome>>() {
      @Override
      public final List<SubscriptionListHome> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfPlanId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDetails_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Each row becomes one SubscriptionListHome entry, and a join with no matches gives an
          // empty list.
          final List<SubscriptionListHome> _result = new ArrayList<SubscriptionListHome>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubscriptionListHome _item;
            _item = new SubscriptionListHome();
            _item.setSubscriptionId(_cursor.getString(_cursorIndexOfSubscriptionId));
            _item.setPlanId(_cursor.getString(_cursorIndexOfPlanId));
            _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDetails);
            _item.setDetails(PlusTypeConverter.stringToDetails(_tmp));
            _item.setPlanId(_cursor.getString(_cursorIndexOfPlanId_1));
            // name, logo and type are not among the Subscription columns written by the insertion
            // adapter, so they come from the Plan side of the join.
            _item.setPlanName(_cursor.getString(_cursorIndexOfName));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDetails_1);
            _item.setDetails(PlusTypeConverter.stringToDetails(_tmp_1));
            _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps rows the same way as getAllValidSubscriptions but keeps only plans of one type. A null
   * type is bound as NULL, and because "= NULL" never matches in SQL the list is then empty.
   */
  @Override
  public final LiveData<List<SubscriptionListHome>> getSubscriptionsOfType(final String type) {
    final String _sql = "SELECT * FROM Subscription, `Plan` where Subscription.plan_id = `Plan`.plan_id AND `Plan`.type = ?";
    // One argument slot, for the single type placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // The bound type stays fixed for the life of this LiveData; every refresh reruns the query
    // with the same value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subscription",
        "Plan"}, false, new Callable<List<SubscriptionListHome>>() {
      @Override
      public final List<SubscriptionListHome> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfPlanId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDetails_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<SubscriptionListHome> _result = new ArrayList<SubscriptionListHome>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubscriptionListHome _item;
            _item = new SubscriptionListHome();
            _item.setSubscriptionId(_cursor.getString(_cursorIndexOfSubscriptionId));
            _item.setPlanId(_cursor.getString(_cursorIndexOfPlanId));
            _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDetails);
            _item.setDetails(PlusTypeConverter.stringToDetails(_tmp));
            _item.setPlanId(_cursor.getString(_cursorIndexOfPlanId_1));
            _item.setPlanName(_cursor.getString(_cursorIndexOfName));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDetails_1);
            _item.setDetails(PlusTypeConverter.stringToDetails(_tmp_1));
            _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters by both plan type and subscription status. The parameters arrive as (status, type) but
   * are bound in the order of the SQL, type at 1 and status at 2, so swapping them here would
   * silently match nothing.
   */
  @Override
  public final LiveData<List<SubscriptionListHome>> getSubscriptionsOfTypeAndStatus(final String status, final String type) {
    final String _sql = "SELECT * FROM Subscription, `Plan` where Subscription.plan_id = `Plan`.plan_id AND `Plan`.type = ? AND Subscription.status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    if (status == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, status);
    }
    // A change in either Subscription or Plan triggers a new run with the same two bound values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subscription",
        "Plan"}, false, new Callable<List<SubscriptionListHome>>() {
      @Override
      public final List<SubscriptionListHome> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfPlanId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDetails_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<SubscriptionListHome> _result = new ArrayList<SubscriptionListHome>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubscriptionListHome _item;
            _item = new SubscriptionListHome();
            _item.setSubscriptionId(_cursor.getString(_cursorIndexOfSubscriptionId));
            _item.setPlanId(_cursor.getString(_cursorIndexOfPlanId));
            _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDetails);
            _item.setDetails(PlusTypeConverter.stringToDetails(_tmp));
            _item.setPlanId(_cursor.getString(_cursorIndexOfPlanId_1));
            _item.setPlanName(_cursor.getString(_cursorIndexOfName));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDetails_1);
            _item.setDetails(PlusTypeConverter.stringToDetails(_tmp_1));
            _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the relations value stored on the plan of one subscription, decoded by
   * PlusTypeConverter, or null when no joined row exists for that id.
   */
  @Override
  public final LiveData<Plan.Relations> getFamilyRelationsForSubscription(final String subscriptionId) {
    final String _sql = "SELECT `Plan`.relations from Subscription,`Plan` where Subscription.plan_id = `Plan`.plan_id and Subscription.subscription_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (subscriptionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subscriptionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subscription",
        "Plan"}, false, new Callable<Plan.Relations>() {
      @Override
      public final Plan.Relations call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Plan.Relations _result;
          // Only the first row is read, and the single projected column is at index 0, so no
          // lookup by name is needed.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(0);
            _result = PlusTypeConverter.stringToRelations(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the coverage of the subscription's plan together with every Member row of that
   * subscription. Member is in the watched tables even though the SQL does not read it, because
   * fillMembersMap does; edits to members therefore also cause a new emission.
   */
  @Override
  public final LiveData<MembersWithCoverage> getMembersWithCoverage(final String subscriptionId) {
    final String _sql = "SELECT * FROM Subscription,`Plan` where subscription_id = ? and Subscription.plan_id = `Plan`.plan_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (subscriptionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subscriptionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Member", "Subscription",
        "Plan"}, false, new Callable<MembersWithCoverage>() {
      @Override
      public final MembersWithCoverage call() throws Exception {
        // The same cursor is walked twice, first to gather keys and then to build the result, and
        // it is closed only after both passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          // Maps each subscription id to an empty list that fillMembersMap fills in place;
          // repeated ids across rows share one list.
          final ArrayMap<String, ArrayList<Member>> _collectionMembers = new ArrayMap<String, ArrayList<Member>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfSubscriptionId);
            ArrayList<Member> _tmpMembersCollection = _collectionMembers.getOrDefault(_tmpKey, null);
            if (_tmpMembersCollection == null) {
              _tmpMembersCollection = new ArrayList<>();
              _collectionMembers.put(_tmpKey, _tmpMembersCollection);
            }
          }
          // Puts the cursor back before the first row once the key pass has finished.
          _cursor.moveToPosition(-1);
          // A single call loads the members for every collected key, so no member query is issued
          // per row.
          fillMembersMap(_collectionMembers);
          final MembersWithCoverage _result;
          // The result is built from the first row only; when the id matches no joined row the
          // LiveData emits null.
          if (_cursor.moveToFirst()) {
            ArrayList<Member> _tmpMembersCollection_1 = null;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfSubscriptionId);
            _tmpMembersCollection_1 = _collectionMembers.getOrDefault(_tmpKey_1, null);
            // Falls back to an empty list if the key is missing from the map, so members is never
            // set to null.
            if (_tmpMembersCollection_1 == null) {
              _tmpMembersCollection_1 = new ArrayList<Member>();
            }
            _result = new MembersWithCoverage();
            _result.setSubscriptionId(_cursor.getString(_cursorIndexOfSubscriptionId));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCoverage);
            // Coverage is stored as text and rebuilt by PlusTypeConverter.
            _result.setCoverage(PlusTypeConverter.stringToCoverage(_tmp));
            _result.setMembers(_tmpMembersCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the home view of one subscription as one account sees it: fields from the plan and
   * subscription, that account's Member row for the subscription, and every Usage row of the
   * subscription.
   */
  @Override
  public final LiveData<PlanHome> getSubscription(final String subscriptionId, final String accountId) {
    final String _sql = "SELECT Subscription.subscription_id,`Plan`.name, `Plan`.consents, `Plan`.coverage, Member.uhid, Member.settings, Subscription.upgrade_required, Subscription.renewal, Subscription.status, `Plan`.opd_wallet ,`Plan`.reimbursement_redirect_url, Member.nudge_details from Subscription,`Plan`, Member where Subscription.plan_id = `Plan`.plan_id and Subscription.subscription_id = ? and Member.subscription_id = ? and Member.accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders 1 and 2 both take subscriptionId, one matched against Subscription and one
    // against Member, and placeholder 3 takes accountId.
    if (subscriptionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subscriptionId);
    }
    if (subscriptionId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, subscriptionId);
    }
    if (accountId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, accountId);
    }
    // Usage is watched too, because fillUsageMap reads it even though this SQL does not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Usage", "Subscription",
        "Plan", "Member"}, false, new Callable<PlanHome>() {
      @Override
      public final PlanHome call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfConsents = CursorUtil.getColumnIndexOrThrow(_cursor, "consents");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfUhid = CursorUtil.getColumnIndexOrThrow(_cursor, "uhid");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final int _cursorIndexOfUpgradeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade_required");
          final int _cursorIndexOfRenewal = CursorUtil.getColumnIndexOrThrow(_cursor, "renewal");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOpdWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "opd_wallet");
          final int _cursorIndexOfReimbursementRedirectUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_redirect_url");
          final int _cursorIndexOfNudgeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "nudge_details");
          // Gathers each distinct subscription id with an empty list for fillUsageMap to fill;
          // since every row matches the one bound id, this gives at most one key.
          final ArrayMap<String, ArrayList<Usage>> _collectionUsage = new ArrayMap<String, ArrayList<Usage>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfSubscriptionId);
            ArrayList<Usage> _tmpUsageCollection = _collectionUsage.getOrDefault(_tmpKey, null);
            if (_tmpUsageCollection == null) {
              _tmpUsageCollection = new ArrayList<>();
              _collectionUsage.put(_tmpKey, _tmpUsageCollection);
            }
          }
          _cursor.moveToPosition(-1);
          // Loads all usage rows for the gathered ids in one IN query.
          fillUsageMap(_collectionUsage);
          final PlanHome _result;
          // Only the first joined row is used; if the account has no Member row for this
          // subscription the join is empty and null is emitted.
          if (_cursor.moveToFirst()) {
            ArrayList<Usage> _tmpUsageCollection_1 = null;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfSubscriptionId);
            _tmpUsageCollection_1 = _collectionUsage.getOrDefault(_tmpKey_1, null);
            if (_tmpUsageCollection_1 == null) {
              _tmpUsageCollection_1 = new ArrayList<Usage>();
            }
            _result = new PlanHome();
            _result.setSubscriptionId(_cursor.getString(_cursorIndexOfSubscriptionId));
            _result.setPlanName(_cursor.getString(_cursorIndexOfName));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConsents);
            // Consents, coverage, member settings, the OPD wallet and nudge details are each
            // stored as text and decoded by their own PlusTypeConverter method.
            _result.setConsents(PlusTypeConverter.stringToConsent(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCoverage);
            _result.setCoverage(PlusTypeConverter.stringToCoverage(_tmp_1));
            _result.setUhid(_cursor.getString(_cursorIndexOfUhid));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSettings);
            _result.setMemberSetting(PlusTypeConverter.stringToMemberSetting(_tmp_2));
            final boolean _tmpUpgradeRequired;
            _tmpUpgradeRequired = _cursor.getInt(_cursorIndexOfUpgradeRequired) != 0;
            // A nonzero upgrade_required becomes true, the same rule getSubscriptions uses.
            _result.setUpgradeRequired(_tmpUpgradeRequired);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRenewal);
            _result.setRenewal(PlusTypeConverter.stringToRenewal(_tmp_3));
            _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfOpdWallet);
            _result.setOpdWallet(PlusTypeConverter.stringToOpdWallet(_tmp_4));
            _result.setReimbursementRedirectUrl(_cursor.getString(_cursorIndexOfReimbursementRedirectUrl));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfNudgeDetails);
            _result.setNudgeDetails(PlusTypeConverter.stringToNudgeDetails(_tmp_5));
            // The usage list comes from the map, not from the joined row, so it holds every Usage
            // row of the subscription.
            _result.setUsage(_tmpUsageCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the subscriptions on one plan together with that plan's name, cost and logo, sorted by
   * end_date in descending order. Both placeholders take planId: the first filters Subscription
   * and the second selects the Plan row, which is what joins the two tables.
   */
  @Override
  public final LiveData<List<SubscriptionListItem>> getAllSubscriptionsForPlan(final String planId) {
    final String _sql = "SELECT Subscription.subscription_id, Subscription.status, Subscription.start_date, Subscription.end_date, `Plan`.name, `Plan`.cost, `Plan`.logo FROM Subscription, `Plan` where Subscription.plan_id = ? and `Plan`.plan_id = ? ORDER BY Subscription.end_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (planId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planId);
    }
    // The second slot repeats planId for the `Plan`.plan_id condition.
    _argIndex = 2;
    if (planId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subscription",
        "Plan"}, false, new Callable<List<SubscriptionListItem>>() {
      @Override
      public final List<SubscriptionListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          // Every field is read into a local first because SubscriptionListItem is built through
          // its constructor, whose argument order differs from the SQL projection.
          final List<SubscriptionListItem> _result = new ArrayList<SubscriptionListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubscriptionListItem _item;
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final int _tmpCost;
            // cost is read as an int, as the constructor takes it.
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            _item = new SubscriptionListItem(_tmpSubscriptionId,_tmpEndDate,_tmpStartDate,_tmpCost,_tmpStatus,_tmpName,_tmpLogo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits how many Subscription rows have this id, for example 0 when it is absent; only the
   * Subscription table is watched.
   */
  @Override
  public final LiveData<Integer> subscriptionCount(final String subscriptionId) {
    final String _sql = "SELECT count(*) FROM Subscription where Subscription.subscription_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (subscriptionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subscriptionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subscription"}, false, new Callable<Integer>() {
      @Override
      public final Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Null is emitted only when the cursor has no row or the count column is NULL.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the number of joined rows whose plan subtype is the literal COVID_HOME_CARE, so a value
   * above 0 means the subscription's plan has that subtype.
   */
  @Override
  public final LiveData<Integer> isCovidHomeCarePlan(final String subscriptionId) {
    final String _sql = "SELECT COUNT(*) FROM Subscription,`Plan` where subscription_id = ? and Subscription.plan_id = `Plan`.plan_id and `Plan`.subtype = 'COVID_HOME_CARE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (subscriptionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subscriptionId);
    }
    // Both tables are watched, since the answer changes when either the subscription's plan_id or
    // the plan's subtype changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subscription",
        "Plan"}, false, new Callable<Integer>() {
      @Override
      public final Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike the other reads, runs immediately on the calling thread and returns a plain count of
   * joined rows whose plan type is RETAIL, or 0 when none match.
   */
  @Override
  public final int isRetailSubscription(final String subscriptionId) {
    final String _sql = "SELECT count(*) from Subscription,`Plan` where subscription_id = ? and Subscription.plan_id = `Plan`.plan_id and `Plan`.type = 'RETAIL'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (subscriptionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subscriptionId);
    }
    // The check runs after binding but before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after its one run because no LiveData keeps it.
      _statement.release();
    }
  }

  /**
   * Emits the Subscription row, all Member rows of the subscription as owner, and all of its Usage
   * rows. Member, Usage, Subscription and Plan are all watched, because the two fill methods read
   * Member and Usage in addition to the joined tables.
   */
  @Override
  public final LiveData<UsageWithOwnerAndValidity> getUsageWithOwnerAndValidity(final String subscriptionId) {
    final String _sql = "SELECT * FROM Subscription, Member, `Plan` where Subscription.subscription_id = ? and Member.subscription_id = ? and Subscription.plan_id = `Plan`.plan_id";
    // Two argument slots, both bound to subscriptionId: one for Subscription and one for Member.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    _argIndex = 2;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Member", "Usage",
        "Subscription", "Plan"}, false, new Callable<UsageWithOwnerAndValidity>() {
      @Override
      public final UsageWithOwnerAndValidity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpgradeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade_required");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfRenewal = CursorUtil.getColumnIndexOrThrow(_cursor, "renewal");
          final int _cursorIndexOfSubscriptionId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfPlanId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfDetails_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          // Two maps keyed by the same subscription id, one for each related table; every row
          // registers its id in both.
          final ArrayMap<String, ArrayList<Member>> _collectionOwner = new ArrayMap<String, ArrayList<Member>>();
          final ArrayMap<String, ArrayList<Usage>> _collectionUsage = new ArrayMap<String, ArrayList<Usage>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfSubscriptionId);
            ArrayList<Member> _tmpOwnerCollection = _collectionOwner.getOrDefault(_tmpKey, null);
            if (_tmpOwnerCollection == null) {
              _tmpOwnerCollection = new ArrayList<>();
              _collectionOwner.put(_tmpKey, _tmpOwnerCollection);
            }
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfSubscriptionId);
            ArrayList<Usage> _tmpUsageCollection = _collectionUsage.getOrDefault(_tmpKey_1, null);
            if (_tmpUsageCollection == null) {
              _tmpUsageCollection = new ArrayList<>();
              _collectionUsage.put(_tmpKey_1, _tmpUsageCollection);
            }
          }
          // Both maps are filled after the key pass and before the first row is read back, so each
          // list is complete when it is attached.
          _cursor.moveToPosition(-1);
          fillMembersMap(_collectionOwner);
          fillUsageMap(_collectionUsage);
          final UsageWithOwnerAndValidity _result;
          if (_cursor.moveToFirst()) {
            final Subscription _tmpSubscription;
            // The Subscription is left null only when every one of these columns is NULL in the
            // first row; a single non-null value is enough for the object to be built.
            if ((_cursor.isNull(_cursorIndexOfSubscriptionId) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUpgradeRequired) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfRenewal) && _cursor.isNull(_cursorIndexOfSubscriptionId_1) && _cursor.isNull(_cursorIndexOfPlanId_1) && _cursor.isNull(_cursorIndexOfDetails_1))) {
              _tmpSubscription = null;
            } else {
              _tmpSubscription = new Subscription();
              _tmpSubscription.setSubscriptionId(_cursor.getString(_cursorIndexOfSubscriptionId));
              _tmpSubscription.setPlanId(_cursor.getString(_cursorIndexOfPlanId));
              _tmpSubscription.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
              _tmpSubscription.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
              _tmpSubscription.setStatus(_cursor.getString(_cursorIndexOfStatus));
              final boolean _tmpUpgradeRequired;
              _tmpUpgradeRequired = _cursor.getInt(_cursorIndexOfUpgradeRequired) != 0;
              _tmpSubscription.setUpgradeRequired(_tmpUpgradeRequired);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDetails);
              _tmpSubscription.setDetails(PlusTypeConverter.stringToDetails(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfRenewal);
              _tmpSubscription.setRenewal(PlusTypeConverter.stringToRenewal(_tmp_1));
              _tmpSubscription.setSubscriptionId(_cursor.getString(_cursorIndexOfSubscriptionId_1));
              _tmpSubscription.setPlanId(_cursor.getString(_cursorIndexOfPlanId_1));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfDetails_1);
              _tmpSubscription.setDetails(PlusTypeConverter.stringToDetails(_tmp_2));
            }
            // Owner and usage lists are looked up by the first row's id, each falling back to an
            // empty list, so neither field is set to null.
            ArrayList<Member> _tmpOwnerCollection_1 = null;
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfSubscriptionId);
            _tmpOwnerCollection_1 = _collectionOwner.getOrDefault(_tmpKey_2, null);
            if (_tmpOwnerCollection_1 == null) {
              _tmpOwnerCollection_1 = new ArrayList<Member>();
            }
            ArrayList<Usage> _tmpUsageCollection_1 = null;
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfSubscriptionId);
            _tmpUsageCollection_1 = _collectionUsage.getOrDefault(_tmpKey_3, null);
            if (_tmpUsageCollection_1 == null) {
              _tmpUsageCollection_1 = new ArrayList<Usage>();
            }
            _result = new UsageWithOwnerAndValidity();
            _result.setSubscription(_tmpSubscription);
            // owner is assigned directly as a field, while the other two values go through
            // setters.
            _result.owner = _tmpOwnerCollection_1;
            _result.setUsage(_tmpUsageCollection_1);
          } else {
            // With no joined row for the id, null is emitted instead of an empty wrapper.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Appends to each list in map the Member rows whose subscription_id equals its key, using one IN
   * query per batch. The lists are changed in place, so callers see the results through the map
   * values they already hold. Example: keys {A, B} issue "WHERE subscription_id IN (?,?)", and
   * every Member row for A ends up in map[A].
   */
  public final void fillMembersMap(final ArrayMap<String, ArrayList<Member>> map) {
    Set<String> __mapKeySet = map.keySet();
    // With no keys there is nothing to load, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound variables per query, so large key sets are loaded in batches of 999.
    if (map.size() > 999) {
      ArrayMap<String, ArrayList<Member>> __tmpInnerMap = new ArrayMap<String, ArrayList<Member>>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = map.size();
      while (__mapIndex < __limit) {
        // Chunks copy the original list references, so the recursive calls fill the caller's own
        // lists. Example: 2,500 keys are loaded as batches of 999, 999 and 502.
        __tmpInnerMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          fillMembersMap(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<Member>>(999);
          __tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of 999 this batch is
      // empty and skipped.
      if (__tmpIndex > 0) {
        fillMembersMap(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The projection names every Member column explicitly, and each one is looked up by name
    // below.
    _stringBuilder.append("SELECT `uhid`,`is_adult`,`email`,`mobile`,`relation`,`subscription_id`,`name`,`is_primary`,`gender`,`age`,`dob`,`dependantManagement`,`dobUpdateText`,`disclaimerTexts`,`createdAt`,`id`,`modifiedAt`,`productId`,`accountId`,`settings`,`existing`,`nudge_details` FROM `Member` WHERE `subscription_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for each key; past the split above the map holds at most 999 keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order, which does not matter for an IN list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subscription_id");
      // Without the key column no row can be matched to a list, so the method returns and leaves
      // every list unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for an absent column instead of throwing, and each setter below
      // is skipped in that case, which leaves that Member field at its default.
      final int _cursorIndexOfUhid = CursorUtil.getColumnIndex(_cursor, "uhid");
      final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndex(_cursor, "is_adult");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndex(_cursor, "relation");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndex(_cursor, "subscription_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndex(_cursor, "is_primary");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndex(_cursor, "age");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndex(_cursor, "dob");
      final int _cursorIndexOfDependantManagement = CursorUtil.getColumnIndex(_cursor, "dependantManagement");
      final int _cursorIndexOfDobUpdateText = CursorUtil.getColumnIndex(_cursor, "dobUpdateText");
      final int _cursorIndexOfDisclaimerTexts = CursorUtil.getColumnIndex(_cursor, "disclaimerTexts");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndex(_cursor, "modifiedAt");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndex(_cursor, "settings");
      final int _cursorIndexOfExisting = CursorUtil.getColumnIndex(_cursor, "existing");
      final int _cursorIndexOfNudgeDetails = CursorUtil.getColumnIndex(_cursor, "nudge_details");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Member> _tmpRelation;
        // Rows whose key is not in this map are skipped instead of creating a new list.
        if (map.containsKey(_tmpKey)) {
          _tmpRelation = map.get(_tmpKey);
        } else {
          _tmpRelation = null;
        }
        if (_tmpRelation != null) {
          final Member _item_1;
          _item_1 = new Member();
          if (_cursorIndexOfUhid != -1) {
            _item_1.setUhid(_cursor.getString(_cursorIndexOfUhid));
          }
          if (_cursorIndexOfIsAdult != -1) {
            final boolean _tmpIsAdult;
            // Booleans are stored as integers, and any nonzero value reads as true.
            _tmpIsAdult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
            _item_1.setAdult(_tmpIsAdult);
          }
          if (_cursorIndexOfEmail != -1) {
            _item_1.setEmail(_cursor.getString(_cursorIndexOfEmail));
          }
          if (_cursorIndexOfMobile != -1) {
            _item_1.setMobile(_cursor.getString(_cursorIndexOfMobile));
          }
          if (_cursorIndexOfRelation != -1) {
            _item_1.setRelation(_cursor.getString(_cursorIndexOfRelation));
          }
          if (_cursorIndexOfSubscriptionId != -1) {
            _item_1.setSubscriptionId(_cursor.getString(_cursorIndexOfSubscriptionId));
          }
          if (_cursorIndexOfName != -1) {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursorIndexOfIsPrimary != -1) {
            final boolean _tmpPrimary;
            _tmpPrimary = _cursor.getInt(_cursorIndexOfIsPrimary) != 0;
            _item_1.setPrimary(_tmpPrimary);
          }
          if (_cursorIndexOfGender != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGender);
            _item_1.setGender(PlusTypeConverter.stringToMemberGender(_tmp));
          }
          if (_cursorIndexOfAge != -1) {
            final Integer _tmpAge;
            // A NULL age stays a null Integer instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            _item_1.setAge(_tmpAge);
          }
          if (_cursorIndexOfDob != -1) {
            _item_1.setDob(_cursor.getString(_cursorIndexOfDob));
          }
          if (_cursorIndexOfDependantManagement != -1) {
            final Boolean _tmpDependantManagement;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDependantManagement)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDependantManagement);
            }
            // dependantManagement has three states: NULL stays null, 0 is false and any other
            // integer is true, so 2 reads as true.
            _tmpDependantManagement = _tmp_1 == null ? null : _tmp_1 != 0;
            _item_1.setDependantManagement(_tmpDependantManagement);
          }
          if (_cursorIndexOfDobUpdateText != -1) {
            _item_1.setDobUpdateText(_cursor.getString(_cursorIndexOfDobUpdateText));
          }
          if (_cursorIndexOfDisclaimerTexts != -1) {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDisclaimerTexts);
            // Disclaimer texts, settings and nudge details are stored as text and decoded by their
            // matching PlusTypeConverter methods.
            _item_1.setDisclaimerTexts(PlusTypeConverter.stringToDisclaimer(_tmp_2));
          }
          if (_cursorIndexOfCreatedAt != -1) {
            _item_1.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
          }
          if (_cursorIndexOfId != -1) {
            _item_1.setId(_cursor.getString(_cursorIndexOfId));
          }
          if (_cursorIndexOfModifiedAt != -1) {
            _item_1.setModifiedAt(_cursor.getString(_cursorIndexOfModifiedAt));
          }
          if (_cursorIndexOfProductId != -1) {
            _item_1.setProductId(_cursor.getString(_cursorIndexOfProductId));
          }
          if (_cursorIndexOfAccountId != -1) {
            _item_1.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
          }
          if (_cursorIndexOfSettings != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSettings);
            _item_1.setSettings(PlusTypeConverter.stringToMemberSetting(_tmp_3));
          }
          if (_cursorIndexOfExisting != -1) {
            final boolean _tmpExisting;
            _tmpExisting = _cursor.getInt(_cursorIndexOfExisting) != 0;
            _item_1.setExisting(_tmpExisting);
          }
          if (_cursorIndexOfNudgeDetails != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNudgeDetails);
            _item_1.setNudgeDetails(PlusTypeConverter.stringToNudgeDetails(_tmp_4));
          }
          // Adds the member to the list shared with the caller, so members of one subscription
          // pile up across rows in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads Usage rows into each list in map, using the same empty-map exit, 999-key batching and
   * in-place appending as fillMembersMap; each Usage is built through its constructor instead of
   * setters.
   */
  public final void fillUsageMap(final ArrayMap<String, ArrayList<Usage>> map) {
    Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound variables per query, so large key sets are loaded in batches of 999.
    if (map.size() > 999) {
      ArrayMap<String, ArrayList<Usage>> __tmpInnerMap = new ArrayMap<String, ArrayList<Usage>>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          fillUsageMap(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<Usage>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        fillUsageMap(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The projection names every Usage column explicitly and is matched by name when rows are
    // read.
    _stringBuilder.append("SELECT `service_id`,`subscription_id`,`name`,`remaining`,`consumed`,`roi`,`usage_header`,`serviceTitle`,`serviceTileType`,`homeFooter`,`serviceIcon`,`categories` FROM `Usage` WHERE `subscription_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subscription_id");
      // With no subscription_id column no row can be matched, so the lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndex(_cursor, "service_id");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndex(_cursor, "subscription_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfRemaining = CursorUtil.getColumnIndex(_cursor, "remaining");
      final int _cursorIndexOfConsumed = CursorUtil.getColumnIndex(_cursor, "consumed");
      final int _cursorIndexOfRoi = CursorUtil.getColumnIndex(_cursor, "roi");
      final int _cursorIndexOfUsageHeader = CursorUtil.getColumnIndex(_cursor, "usage_header");
      final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndex(_cursor, "serviceTitle");
      final int _cursorIndexOfServiceTileType = CursorUtil.getColumnIndex(_cursor, "serviceTileType");
      final int _cursorIndexOfHomeFooter = CursorUtil.getColumnIndex(_cursor, "homeFooter");
      final int _cursorIndexOfServiceIcon = CursorUtil.getColumnIndex(_cursor, "serviceIcon");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Usage> _tmpRelation;
        // Rows whose key is not in this batch's map are skipped.
        if (map.containsKey(_tmpKey)) {
          _tmpRelation = map.get(_tmpKey);
        } else {
          _tmpRelation = null;
        }
        if (_tmpRelation != null) {
          final Usage _item_1;
          final String _tmpServiceId;
          // Because the constructor needs every value, an absent column becomes null for text and
          // object fields and 0 for the three int counters.
          if (_cursorIndexOfServiceId == -1) {
            _tmpServiceId = null;
          } else {
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
          }
          final String _tmpSubscriptionId;
          if (_cursorIndexOfSubscriptionId == -1) {
            _tmpSubscriptionId = null;
          } else {
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpRemaining;
          if (_cursorIndexOfRemaining == -1) {
            _tmpRemaining = 0;
          } else {
            _tmpRemaining = _cursor.getInt(_cursorIndexOfRemaining);
          }
          final int _tmpConsumed;
          if (_cursorIndexOfConsumed == -1) {
            _tmpConsumed = 0;
          } else {
            _tmpConsumed = _cursor.getInt(_cursorIndexOfConsumed);
          }
          final int _tmpRoi;
          if (_cursorIndexOfRoi == -1) {
            _tmpRoi = 0;
          } else {
            _tmpRoi = _cursor.getInt(_cursorIndexOfRoi);
          }
          final String _tmpUsageHeader;
          if (_cursorIndexOfUsageHeader == -1) {
            _tmpUsageHeader = null;
          } else {
            _tmpUsageHeader = _cursor.getString(_cursorIndexOfUsageHeader);
          }
          final String _tmpServiceTitle;
          if (_cursorIndexOfServiceTitle == -1) {
            _tmpServiceTitle = null;
          } else {
            _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
          }
          final ServiceTileType _tmpServiceTileType;
          if (_cursorIndexOfServiceTileType == -1) {
            _tmpServiceTileType = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfServiceTileType);
            // Tile type and categories are stored as text and decoded by PlusTypeConverter.
            _tmpServiceTileType = PlusTypeConverter.toServiceTileType(_tmp);
          }
          final String _tmpHomeFooter;
          if (_cursorIndexOfHomeFooter == -1) {
            _tmpHomeFooter = null;
          } else {
            _tmpHomeFooter = _cursor.getString(_cursorIndexOfHomeFooter);
          }
          final String _tmpIcon;
          if (_cursorIndexOfServiceIcon == -1) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfServiceIcon);
          }
          final List _tmpCategories;
          if (_cursorIndexOfCategories == -1) {
            _tmpCategories = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = PlusTypeConverter.stringToCategory(_tmp_1);
          }
          _item_1 = new Usage(_tmpServiceId,_tmpSubscriptionId,_tmpName,_tmpRemaining,_tmpConsumed,_tmpRoi,_tmpUsageHeader,_tmpServiceTitle,_tmpServiceTileType,_tmpHomeFooter,_tmpIcon,_tmpCategories);
          // Appended to the caller's list for that subscription id, in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
