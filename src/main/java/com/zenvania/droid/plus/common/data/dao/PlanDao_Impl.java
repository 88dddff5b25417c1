/*
 * Reads and writes the `Plan` table through Room. Inserts and the full delete run in explicit
 * transactions, using the insertion adapter and the shared delete statement built in the
 * constructor. Four of the five reads return LiveData: the invalidation tracker re-runs their
 * Callable when the listed tables change, so each bound statement stays alive and is released only
 * when its Callable is finalized. The two plan-with-benefit reads first collect plan ids from the
 * cursor, then fill one benefit list per id through `__fetchRelationshipBenefitAsPlanBenefit`,
 * then build the result from the first row. `isRetail` is the one blocking read, and it releases
 * its statement straight away.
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
import com.zenvania.droid.plus.common.data.models.OpdWallet;
import com.zenvania.droid.plus.common.data.models.Coverage;
import com.zenvania.droid.plus.common.data.models.Details;
import com.zenvania.droid.plus.common.data.models.Plan;
import com.zenvania.droid.plus.common.data.models.PlanWithBenefit;
import com.zenvania.droid.plus.common.data.models.SubscriptionListHome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class PlanDao_Impl implements PlanDao {
  /**
   * Every query, transaction and invalidation-tracker call goes through this database; the
   * anonymous Callables capture it, so it must outlive any LiveData handed out.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it supplies the INSERT OR REPLACE text and binds the
   * 18 Plan columns.
   */
  public final PlanInsertionAdapter __insertionAdapterOfPlan;

  /**
   * Shared statement that empties `Plan`; each use must pair `acquire` with `release`, as
   * `deleteTable` does in its finally block.
   */
  public final PlanDeleteAllStatement __preparedStmtOfDeleteTable;

  /**
   * Both helpers are bound to the same database passed in here, so their statements join the
   * transactions opened on `__db`.
   */
  public PlanDao_Impl(RoomDatabase _db) {
    this.__db = _db;
    this.__insertionAdapterOfPlan = new PlanInsertionAdapter(__db);
    this.__preparedStmtOfDeleteTable = new PlanDeleteAllStatement(__db);
  }

  @Override
  public final void insert(final Plan plan) {
    // Guards this blocking write against being run from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if `setTransactionSuccessful` is reached; if the adapter throws,
    // `endTransaction` in the finally block ends the transaction without committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlan.insert(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // `endTransaction`, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of `Plan`; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public final LiveData<PlanWithBenefit> getPlanWithBenefits(String productId, String planId) {
    // Comma join with no condition linking the two tables: `productId` filters `Plan` rows and
    // `planId` is compared with `Benefit.benefit_id`. Each matching plan row is therefore repeated
    // once for every matching benefit row.
    final String _sql = "SELECT * FROM `Plan`, Benefit where `Plan`.product_id = ? and Benefit.benefit_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and `= NULL` never matches, so a null id yields no
    // rows and a null LiveData value.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (planId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planId);
    }
    // `call()` re-runs whenever `Benefit` or `Plan` changes; `false` means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Benefit","Plan"}, false, new Callable<PlanWithBenefit>() {
      @Override
      public final PlanWithBenefit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Positions are resolved by name, and a missing column throws here. `plan_id`,
          // `createdAt` and `modifiedAt` are looked up a second time into the `_1` indexes, which
          // are applied last when the Plan is built.
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfPlanDurationInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfEmiOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "emiOptions");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfConsents = CursorUtil.getColumnIndexOrThrow(_cursor, "consents");
          final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
          final int _cursorIndexOfRelations = CursorUtil.getColumnIndexOrThrow(_cursor, "relations");
          final int _cursorIndexOfOPDWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "opd_wallet");
          final int _cursorIndexOfReimbursementRedirectUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_redirect_url");
          final int _cursorIndexOfPlanId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          // Maps each plan id to the list that the relation fetch fills; the same list objects are
          // read back after the fetch.
          final androidx.collection.ArrayMap<String, ArrayList<Plan.Benefit>> _collectionBenefit = new androidx.collection.ArrayMap<String, ArrayList<Plan.Benefit>>();
          // First pass over every row: one empty list is created per distinct non-null plan id. If
          // the join repeats a plan three times, all three rows share a single list.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfPlanId)) {
              final String _key = _cursor.getString(_cursorIndexOfPlanId);
              ArrayList<Plan.Benefit> _tmpBenefitCollection = _collectionBenefit.get(_key);
              if (_tmpBenefitCollection == null) {
                _tmpBenefitCollection = new ArrayList<Plan.Benefit>();
                _collectionBenefit.put(_key, _tmpBenefitCollection);
              }
            }
          }
          // Rewinds the cursor after the key-collection pass so the rows can be read again to
          // build the result.
          _cursor.moveToPosition(-1);
          // Fills the lists in place; the map keeps the same list objects, so the lookups below
          // see the benefits.
          __fetchRelationshipBenefitAsPlanBenefit(_collectionBenefit);
          final PlanWithBenefit _result;
          // Only the first row becomes the result, even when the join produced several rows; an
          // empty cursor gives a null value.
          if (_cursor.moveToFirst()) {
            final Plan _tmpPlan;
            // A Plan is built unless every mapped column is NULL; in that case `plan` is null, but
            // a `PlanWithBenefit` is still returned.
            if ( ! (_cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfPlanDurationInDays) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCoverage) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfModifiedAt) && _cursor.isNull(_cursorIndexOfEmiOptions) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfConsents) && _cursor.isNull(_cursorIndexOfSubtype) && _cursor.isNull(_cursorIndexOfRelations) && _cursor.isNull(_cursorIndexOfOPDWallet) && _cursor.isNull(_cursorIndexOfReimbursementRedirectUrl) && _cursor.isNull(_cursorIndexOfPlanId_1) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfModifiedAt_1))) {
              _tmpPlan = new Plan();
              _tmpPlan.setPlanId(_cursor.getString(_cursorIndexOfPlanId));
              _tmpPlan.setName(_cursor.getString(_cursorIndexOfName));
              _tmpPlan.setProductId(_cursor.getString(_cursorIndexOfProductId));
              _tmpPlan.setPlanDurationInDays(_cursor.getString(_cursorIndexOfPlanDurationInDays));
              _tmpPlan.setCost(_cursor.getString(_cursorIndexOfCost));
              final boolean _tmpActive;
              // `active` is stored as an integer, and any nonzero value reads as true.
              _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
              _tmpPlan.setActive(_tmpActive);
              final Coverage _tmpCoverage;
              // The stored string is turned back into a `Coverage` by the same converter class the
              // insertion adapter uses to write it.
              _tmpCoverage = PlusTypeConverter.stringToCoverage(_cursor.getString(_cursorIndexOfCoverage));
              _tmpPlan.setCoverage(_tmpCoverage);
              final Details _tmpDetails;
              _tmpDetails = PlusTypeConverter.stringToDetails(_cursor.getString(_cursorIndexOfDetails));
              _tmpPlan.setDetails(_tmpDetails);
              _tmpPlan.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
              _tmpPlan.setModifiedAt(_cursor.getString(_cursorIndexOfModifiedAt));
              final List<Plan.EmiOptions> _tmpEmiOptions;
              _tmpEmiOptions = PlusTypeConverter.stringToEmiOptions(_cursor.getString(_cursorIndexOfEmiOptions));
              _tmpPlan.setEmiOptions(_tmpEmiOptions);
              _tmpPlan.setLogo(_cursor.getString(_cursorIndexOfLogo));
              _tmpPlan.setType(_cursor.getString(_cursorIndexOfType));
              final List<Plan.PlanConsent> _tmpConsents;
              _tmpConsents = PlusTypeConverter.stringToConsent(_cursor.getString(_cursorIndexOfConsents));
              _tmpPlan.setConsents(_tmpConsents);
              _tmpPlan.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
              final Plan.Relations _tmpRelations;
              _tmpRelations = PlusTypeConverter.stringToRelations(_cursor.getString(_cursorIndexOfRelations));
              _tmpPlan.setRelations(_tmpRelations);
              final OpdWallet _tmpOPDWallet;
              _tmpOPDWallet = PlusTypeConverter.stringToOpdWallet(_cursor.getString(_cursorIndexOfOPDWallet));
              _tmpPlan.setOPDWallet(_tmpOPDWallet);
              _tmpPlan.setReimbursementRedirectUrl(_cursor.getString(_cursorIndexOfReimbursementRedirectUrl));
              // These setters run after the earlier ones, so the plan id and both timestamps end
              // up holding the values at the `_1` indexes.
              _tmpPlan.setPlanId(_cursor.getString(_cursorIndexOfPlanId_1));
              _tmpPlan.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt_1));
              _tmpPlan.setModifiedAt(_cursor.getString(_cursorIndexOfModifiedAt_1));
            } else {
              _tmpPlan = null;
            }
            // `benefit` is never null: it falls back to an empty list when the plan id is NULL or
            // has no entry in the map.
            ArrayList<Plan.Benefit> _tmpBenefitCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfPlanId)) {
              final String _key_1 = _cursor.getString(_cursorIndexOfPlanId);
              _tmpBenefitCollection_1 = _collectionBenefit.get(_key_1);
            }
            if (_tmpBenefitCollection_1 == null) {
              _tmpBenefitCollection_1 = new ArrayList<Plan.Benefit>();
            }
            _result = new PlanWithBenefit();
            _result.plan = _tmpPlan;
            _result.benefit = _tmpBenefitCollection_1;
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

  @Override
  public final LiveData<List<SubscriptionListHome>> getAllPlans() {
    // Inner join on `plan_id`, so plans without a subscription are left out. GROUP BY gives one
    // row per plan, and `end_date` is its latest value. Under SQLite's rule for a lone MAX
    // aggregate, the bare subscription columns come from the row holding that maximum. Rows are
    // sorted by plan type descending, then by status.
    final String _sql = "SELECT MAX(Subscription.end_date) AS end_date, Subscription.subscription_id, Subscription.status, `Plan`.plan_id, `Plan`.logo, `Plan`.name, `Plan`.type, `Plan`.details FROM `Plan`, Subscription WHERE Subscription.plan_id = `Plan`.plan_id GROUP BY `Plan`.plan_id ORDER BY `Plan`.type DESC, Subscription.status ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments are bound; the list is rebuilt whenever `Plan` or `Subscription` changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Plan","Subscription"}, false, new Callable<List<SubscriptionListHome>>() {
      @Override
      public final List<SubscriptionListHome> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          // Presized to the row count, so each row becomes exactly one list entry, in the query's
          // order.
          final List<SubscriptionListHome> _result = new ArrayList<SubscriptionListHome>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubscriptionListHome _item;
            _item = new SubscriptionListHome();
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            _item.setEndDate(_tmpEndDate);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            _item.setSubscriptionId(_tmpSubscriptionId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpPlanId;
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            _item.setPlanId(_tmpPlanId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            _item.setLogo(_tmpLogo);
            final String _tmpPlanName;
            _tmpPlanName = _cursor.getString(_cursorIndexOfName);
            _item.setPlanName(_tmpPlanName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final Details _tmpDetails;
            // `details` is stored as a string and converted back to a `Details` object.
            _tmpDetails = PlusTypeConverter.stringToDetails(_cursor.getString(_cursorIndexOfDetails));
            _item.setDetails(_tmpDetails);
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

  @Override
  public final int isRetail(String subscriptionId) {
    // Counts `Plan` rows that have the given id and type `RETAIL`. The result is 0 or more, and a
    // nonzero value means the plan is retail.
    final String _sql = "SELECT COUNT(*) FROM `Plan` WHERE plan_id = ? and type = 'RETAIL'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The `subscriptionId` argument is what gets compared with `plan_id`; a null value binds
      // NULL and the count is 0.
      _statement.bindString(_argIndex, subscriptionId);
    }
    // Blocking read on the calling thread, guarded against running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row; the 0 branch covers only an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released immediately, because nothing re-runs this statement, unlike the LiveData queries
      // that release theirs in `finalize`.
      _statement.release();
    }
  }

  @Override
  public final LiveData<PlanWithBenefit> getRetailPlanWithAllBenefits(String planId) {
    // Reads only `Plan`; benefits are attached afterwards through the relation fetch, keyed by
    // this plan's id.
    final String _sql = "SELECT * FROM `Plan` where plan_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (planId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planId);
    }
    // `Benefit` is observed even though the SQL reads only `Plan`, so changes to a plan's benefits
    // also refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Benefit","Plan"}, false, new Callable<PlanWithBenefit>() {
      @Override
      public final PlanWithBenefit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfPlanDurationInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfEmiOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "emiOptions");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfConsents = CursorUtil.getColumnIndexOrThrow(_cursor, "consents");
          final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
          final int _cursorIndexOfRelations = CursorUtil.getColumnIndexOrThrow(_cursor, "relations");
          final int _cursorIndexOfOPDWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "opd_wallet");
          final int _cursorIndexOfReimbursementRedirectUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reimbursement_redirect_url");
          // Same two-pass approach as `getPlanWithBenefits`: collect the plan ids, fetch their
          // benefits, rewind, then build the result from the first row.
          final androidx.collection.ArrayMap<String, ArrayList<Plan.Benefit>> _collectionBenefit = new androidx.collection.ArrayMap<String, ArrayList<Plan.Benefit>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfPlanId)) {
              final String _key = _cursor.getString(_cursorIndexOfPlanId);
              ArrayList<Plan.Benefit> _tmpBenefitCollection = _collectionBenefit.get(_key);
              if (_tmpBenefitCollection == null) {
                _tmpBenefitCollection = new ArrayList<Plan.Benefit>();
                _collectionBenefit.put(_key, _tmpBenefitCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipBenefitAsPlanBenefit(_collectionBenefit);
          final PlanWithBenefit _result;
          if (_cursor.moveToFirst()) {
            final Plan _tmpPlan;
            // The Plan is null only when all 18 columns of the row are NULL.
            if ( ! (_cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfPlanDurationInDays) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCoverage) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfModifiedAt) && _cursor.isNull(_cursorIndexOfEmiOptions) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfConsents) && _cursor.isNull(_cursorIndexOfSubtype) && _cursor.isNull(_cursorIndexOfRelations) && _cursor.isNull(_cursorIndexOfOPDWallet) && _cursor.isNull(_cursorIndexOfReimbursementRedirectUrl))) {
              _tmpPlan = new Plan();
              _tmpPlan.setPlanId(_cursor.getString(_cursorIndexOfPlanId));
              _tmpPlan.setName(_cursor.getString(_cursorIndexOfName));
              _tmpPlan.setProductId(_cursor.getString(_cursorIndexOfProductId));
              _tmpPlan.setPlanDurationInDays(_cursor.getString(_cursorIndexOfPlanDurationInDays));
              _tmpPlan.setCost(_cursor.getString(_cursorIndexOfCost));
              final boolean _tmpActive;
              _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
              _tmpPlan.setActive(_tmpActive);
              final Coverage _tmpCoverage;
              _tmpCoverage = PlusTypeConverter.stringToCoverage(_cursor.getString(_cursorIndexOfCoverage));
              _tmpPlan.setCoverage(_tmpCoverage);
              final Details _tmpDetails;
              _tmpDetails = PlusTypeConverter.stringToDetails(_cursor.getString(_cursorIndexOfDetails));
              _tmpPlan.setDetails(_tmpDetails);
              _tmpPlan.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
              _tmpPlan.setModifiedAt(_cursor.getString(_cursorIndexOfModifiedAt));
              final List<Plan.EmiOptions> _tmpEmiOptions;
              _tmpEmiOptions = PlusTypeConverter.stringToEmiOptions(_cursor.getString(_cursorIndexOfEmiOptions));
              _tmpPlan.setEmiOptions(_tmpEmiOptions);
              _tmpPlan.setLogo(_cursor.getString(_cursorIndexOfLogo));
              _tmpPlan.setType(_cursor.getString(_cursorIndexOfType));
              final List<Plan.PlanConsent> _tmpConsents;
              _tmpConsents = PlusTypeConverter.stringToConsent(_cursor.getString(_cursorIndexOfConsents));
              _tmpPlan.setConsents(_tmpConsents);
              _tmpPlan.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
              final Plan.Relations _tmpRelations;
              _tmpRelations = PlusTypeConverter.stringToRelations(_cursor.getString(_cursorIndexOfRelations));
              _tmpPlan.setRelations(_tmpRelations);
              final OpdWallet _tmpOPDWallet;
              _tmpOPDWallet = PlusTypeConverter.stringToOpdWallet(_cursor.getString(_cursorIndexOfOPDWallet));
              _tmpPlan.setOPDWallet(_tmpOPDWallet);
              _tmpPlan.setReimbursementRedirectUrl(_cursor.getString(_cursorIndexOfReimbursementRedirectUrl));
            } else {
              _tmpPlan = null;
            }
            ArrayList<Plan.Benefit> _tmpBenefitCollection_1 = null;
            // Falls back to an empty list when the id is NULL or has no benefits, so `benefit` is
            // never null.
            if (!_cursor.isNull(_cursorIndexOfPlanId)) {
              final String _key_1 = _cursor.getString(_cursorIndexOfPlanId);
              _tmpBenefitCollection_1 = _collectionBenefit.get(_key_1);
            }
            if (_tmpBenefitCollection_1 == null) {
              _tmpBenefitCollection_1 = new ArrayList<Plan.Benefit>();
            }
            _result = new PlanWithBenefit();
            _result.plan = _tmpPlan;
            _result.benefit = _tmpBenefitCollection_1;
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

  @Override
  public final LiveData<Integer> isCovidHomeCarePlan(String planId) {
    // Counts `Plan` rows with this id and subtype `COVID_HOME_CARE`: 1 or more means it is such a
    // plan, and 0 means it is not or does not exist.
    final String _sql = "SELECT COUNT(*) FROM `Plan` WHERE plan_id = ? and subtype = 'COVID_HOME_CARE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (planId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planId);
    }
    // Only `Plan` is observed, since the count depends on nothing else.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Plan"}, false, new Callable<Integer>() {
      @Override
      public final Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The value is null only if the first column is NULL or the cursor is empty; otherwise
            // it is the count.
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

  // Fills each plan id's list in the map with its benefits, querying in batches of at most 999 ids.
  public final void __fetchRelationshipBenefitAsPlanBenefit(
      final androidx.collection.ArrayMap<String, ArrayList<Plan.Benefit>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    // An empty map means there is nothing to look up, so no query is run.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Example: 2500 keys are split into calls of 999, 999 and then 502 keys, one per batch, each
    // within the bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      androidx.collection.ArrayMap<String, ArrayList<Plan.Benefit>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Plan.Benefit>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies by index, and the values are the same list objects, so filling a batch map fills
        // the caller's lists too.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once, then a fresh map starts the next batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBenefitAsPlanBenefit(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Plan.Benefit>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the leftover partial batch; with exactly 1998 keys nothing is left over and this
      // is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipBenefitAsPlanBenefit(_tmpInnerMap);
      }
      // Returns so that the oversized map itself is never queried.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the columns explicitly; each one is then located by name below, and any that is absent
    // falls back to a default.
    _stringBuilder.append("SELECT `benefit_id`,`plan_id`,`description`,`benefitAttributeId`,`benefitAttributeValue`,`initialPitch`,`createdAt`,`modifiedAt`,`serviceCategoryMappingId`,`isExpired`,`expiryDate`,`allowRetailPurchase` FROM `Benefit` WHERE `plan_id` IN (");
    final int _inputSize = __mapKeys.size();
    // Adds one `?` per key, so 3 keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys from index 1 in the key set's iteration order; the order does not matter for
    // `IN`.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Blocking query; it runs on whatever thread the caller is on, which for the LiveData reads is
    // the thread running their `call()`.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "plan_id");
      // Without a `plan_id` column, rows cannot be matched to lists, so every list is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // `getColumnIndex` returns -1 for a missing column, and each field below then takes null, 0
      // or false instead of throwing.
      final int _cursorIndexOfBenefitId = CursorUtil.getColumnIndex(_cursor, "benefit_id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "plan_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfBenefitAttributeId = CursorUtil.getColumnIndex(_cursor, "benefitAttributeId");
      final int _cursorIndexOfBenefitAttributeValue = CursorUtil.getColumnIndex(_cursor, "benefitAttributeValue");
      final int _cursorIndexOfInitialPitch = CursorUtil.getColumnIndex(_cursor, "initialPitch");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndex(_cursor, "modifiedAt");
      final int _cursorIndexOfServiceCategoryMappingId = CursorUtil.getColumnIndex(_cursor, "serviceCategoryMappingId");
      final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndex(_cursor, "isExpired");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndex(_cursor, "expiryDate");
      final int _cursorIndexOfAllowRetailPurchase = CursorUtil.getColumnIndex(_cursor, "allowRetailPurchase");
      while(_cursor.moveToNext()) {
        // Rows with a NULL plan id are skipped, since they cannot belong to any key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Plan.Benefit> _tmpRelation = _map.get(_tmpKey);
          // Rows whose plan id is not a key in this map are skipped.
          if (_tmpRelation != null) {
            final Plan.Benefit _item_1;
            final String _tmpBenefitId;
            if (_cursorIndexOfBenefitId == -1) {
              _tmpBenefitId = null;
            } else {
              _tmpBenefitId = _cursor.getString(_cursorIndexOfBenefitId);
            }
            final String _tmpPlanId;
            if (_cursorIndexOfPlanId == -1) {
              _tmpPlanId = null;
            } else {
              _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            }
            final Plan.Benefit.Description _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = PlusTypeConverter.stringToPlanDetail(_cursor.getString(_cursorIndexOfDescription));
            }
            final String _tmpBenefitAttributeId;
            if (_cursorIndexOfBenefitAttributeId == -1) {
              _tmpBenefitAttributeId = null;
            } else {
              _tmpBenefitAttributeId = _cursor.getString(_cursorIndexOfBenefitAttributeId);
            }
            final int _tmpBenefitAttributeValue;
            if (_cursorIndexOfBenefitAttributeValue == -1) {
              _tmpBenefitAttributeValue = 0;
            } else {
              _tmpBenefitAttributeValue = _cursor.getInt(_cursorIndexOfBenefitAttributeValue);
            }
            final boolean _tmpInitialPitch;
            if (_cursorIndexOfInitialPitch == -1) {
              _tmpInitialPitch = false;
            } else {
              // Stored as an integer; any nonzero value is true.
              _tmpInitialPitch = _cursor.getInt(_cursorIndexOfInitialPitch) != 0;
            }
            final String _tmpCreatedAt;
            if (_cursorIndexOfCreatedAt == -1) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpModifiedAt;
            if (_cursorIndexOfModifiedAt == -1) {
              _tmpModifiedAt = null;
            } else {
              _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            }
            final String _tmpServiceCategoryMappingId;
            if (_cursorIndexOfServiceCategoryMappingId == -1) {
              _tmpServiceCategoryMappingId = null;
            } else {
              _tmpServiceCategoryMappingId = _cursor.getString(_cursorIndexOfServiceCategoryMappingId);
            }
            // Three states: a missing column or a NULL value gives null, 0 gives false, and any
            // other value gives true.
            final Boolean _tmpIsExpired;
            if (_cursorIndexOfIsExpired == -1) {
              _tmpIsExpired = null;
            } else {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsExpired)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
              }
              if (_tmp == null) {
                _tmpIsExpired = null;
              } else {
                _tmpIsExpired = _tmp != 0;
              }
            }
            final String _tmpExpiryDate;
            if (_cursorIndexOfExpiryDate == -1) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            // Same three-state mapping as `isExpired`, so a NULL stays distinguishable from false.
            final Boolean _tmpAllowRetailPurchase;
            if (_cursorIndexOfAllowRetailPurchase == -1) {
              _tmpAllowRetailPurchase = null;
            } else {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAllowRetailPurchase)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfAllowRetailPurchase);
              }
              if (_tmp_1 == null) {
                _tmpAllowRetailPurchase = null;
              } else {
                _tmpAllowRetailPurchase = _tmp_1 != 0;
              }
            }
            // The arguments follow the `Benefit` constructor's parameter order; reordering them
            // would silently swap fields of the same type.
            _item_1 = new Plan.Benefit(_tmpBenefitId,_tmpPlanId,_tmpDescription,_tmpBenefitAttributeId,_tmpBenefitAttributeValue,_tmpInitialPitch,_tmpCreatedAt,_tmpModifiedAt,_tmpServiceCategoryMappingId,_tmpIsExpired,_tmpExpiryDate,_tmpAllowRetailPurchase);
            // Appends to the list shared with the caller's map, which is how the benefits reach
            // the query result.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
