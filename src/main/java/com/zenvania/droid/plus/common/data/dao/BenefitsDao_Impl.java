/*
 * Runs Room reads and writes on the Benefit table for Plan.Benefit records. The three writes are
 * bulk insert, pruning a plan's stale benefits and clearing the table. Each runs in its own
 * transaction and may not be called from inside a suspending transaction. Reads return LiveData
 * that re-queries whenever the Benefit table changes, rebuilding each row with the same column
 * mapping that BenefitInsertionAdapter writes. The insertion adapter and the delete-all statement
 * are created once per DAO and shared across calls.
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
import com.zenvania.droid.plus.common.data.models.Plan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BenefitsDao_Impl implements BenefitsDao {
  public final RoomDatabase __db;

  public final BenefitInsertionAdapter __insertionAdapterOfBenefit;

  /**
   * Pooled statement for deleting all rows. deleteTable borrows it with acquire and must hand it
   * back with release.
   */
  public final BenefitDeleteAllStatement __preparedStmtOfDeleteAllStatement;

  public BenefitsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBenefit = new BenefitInsertionAdapter(__db);
    this.__preparedStmtOfDeleteAllStatement = new BenefitDeleteAllStatement(__db);
  }

  @Override
  public void insert(final List<Plan.Benefit> benefits) {
    // Throws if the current thread is inside a suspending Room transaction, which blocking calls
    // like this one may not join.
    __db.assertNotSuspendingTransaction();
    // The whole list goes through one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call, so no list is left half
    // saved.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefit.insert(benefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes those benefits of one plan whose ids are not in benefitIds, keeping only the ones the
   * caller still lists.
   */
  @Override
  public void deleteNonExistent(final String planId, final List<String> benefitIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the IN list needs one placeholder per id, so a shared
    // pooled statement cannot be used.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from Benefit where  plan_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and benefit_id not in (");
    final int _inputSize = benefitIds.size();
    // Example: planId p1 with ids [a, b] gives "benefit_id not in (?,?)", binding p1 at index 1, a
    // at 2 and b at 3. An empty list gives "not in ()", which SQLite treats as true, so every
    // benefit of that plan is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null planId binds NULL, and plan_id = NULL never matches in SQL, so nothing is deleted.
    if (planId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, planId);
    }
    _argIndex = 2;
    // Ids start at index 2 because index 1 holds planId. A null id makes NOT IN give NULL instead
    // of true for the other rows, so none of them are deleted.
    for (String _item : benefitIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the pooled statement goes back even when the delete throws.
      // Otherwise it would stay locked and later calls would compile fresh copies.
      __preparedStmtOfDeleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Plan.Benefit>> getBenefits(final String planId) {
    // Nothing is queried yet. The SQL and its argument are bound into a pooled RoomSQLiteQuery,
    // and the query runs only once the returned LiveData is observed.
    final String _sql = "SELECT * FROM Benefit where plan_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null planId matches no rows, so observers get an empty list, not null.
    if (planId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planId);
    }
    // Room re-runs call after any write through Room to the Benefit table, including this DAO's
    // insert, deleteNonExistent and deleteTable. false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Benefit"}, false, new Callable<List<Plan.Benefit>>() {
      @Override
      public List<Plan.Benefit> call() throws Exception {
        // Each run opens a fresh cursor over the same bound query and closes it in finally, so
        // reruns do not leak cursors.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfBenefitId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit_id");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBenefitAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitAttributeId");
          final int _cursorIndexOfBenefitAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitAttributeValue");
          final int _cursorIndexOfInitialPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "initialPitch");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfServiceCategoryMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCategoryMappingId");
          final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfAllowRetailPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "allowRetailPurchase");
          // The list is sized from the row count up front. No rows yields an empty list.
          final List<Plan.Benefit> _result = new ArrayList<Plan.Benefit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Plan.Benefit _item;
            final String _tmpBenefitId;
            _tmpBenefitId = _cursor.getString(_cursorIndexOfBenefitId);
            final String _tmpPlanId;
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            final Plan.Benefit.Description _tmpDescription;
            _tmpDescription = PlusTypeConverter.stringToPlanDetail(_cursor.getString(_cursorIndexOfDescription));
            final String _tmpBenefitAttributeId;
            _tmpBenefitAttributeId = _cursor.getString(_cursorIndexOfBenefitAttributeId);
            final int _tmpBenefitAttributeValue;
            _tmpBenefitAttributeValue = _cursor.getInt(_cursorIndexOfBenefitAttributeValue);
            final boolean _tmpInitialPitch;
            final int _tmp;
            // initialPitch is read as a plain int, so a stored NULL reads as 0 and becomes false.
            // Any non-zero value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfInitialPitch);
            _tmpInitialPitch = _tmp != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            final String _tmpServiceCategoryMappingId;
            _tmpServiceCategoryMappingId = _cursor.getString(_cursorIndexOfServiceCategoryMappingId);
            final Boolean _tmpIsExpired;
            final Integer _tmp_1;
            // isNull is checked before getInt so that a stored NULL stays null instead of reading
            // as 0 and turning into false. For example, 1 gives TRUE, 0 gives FALSE and NULL gives
            // null.
            if (_cursor.isNull(_cursorIndexOfIsExpired)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpired);
            }
            _tmpIsExpired = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpExpiryDate;
            _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            final Boolean _tmpAllowRetailPurchase;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAllowRetailPurchase)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowRetailPurchase);
            }
            _tmpAllowRetailPurchase = _tmp_2 == null ? null : _tmp_2 != 0;
            _item = new Plan.Benefit(_tmpBenefitId,_tmpPlanId,_tmpDescription,_tmpBenefitAttributeId,_tmpBenefitAttributeValue,_tmpInitialPitch,_tmpCreatedAt,_tmpModifiedAt,_tmpServiceCategoryMappingId,_tmpIsExpired,_tmpExpiryDate,_tmpAllowRetailPurchase);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query stays bound across reruns. It goes back to the pool only when this
        // callable is garbage collected, not after each call.
        _statement.release();
      }
    });
  }

  /**
   * Emits the benefit with the given id, or null when there is none. A null benefitId always emits
   * null because the equality never matches.
   */
  @Override
  public LiveData<Plan.Benefit> getBenefit(final String benefitId) {
    final String _sql = "SELECT * FROM Benefit where benefit_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (benefitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, benefitId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Benefit"}, false, new Callable<Plan.Benefit>() {
      @Override
      public Plan.Benefit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBenefitId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit_id");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBenefitAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitAttributeId");
          final int _cursorIndexOfBenefitAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitAttributeValue");
          final int _cursorIndexOfInitialPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "initialPitch");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfServiceCategoryMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCategoryMappingId");
          final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfAllowRetailPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "allowRetailPurchase");
          final Plan.Benefit _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpBenefitId;
            _tmpBenefitId = _cursor.getString(_cursorIndexOfBenefitId);
            final String _tmpPlanId;
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            final Plan.Benefit.Description _tmpDescription;
            _tmpDescription = PlusTypeConverter.stringToPlanDetail(_cursor.getString(_cursorIndexOfDescription));
            final String _tmpBenefitAttributeId;
            _tmpBenefitAttributeId = _cursor.getString(_cursorIndexOfBenefitAttributeId);
            final int _tmpBenefitAttributeValue;
            _tmpBenefitAttributeValue = _cursor.getInt(_cursorIndexOfBenefitAttributeValue);
            final boolean _tmpInitialPitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInitialPitch);
            _tmpInitialPitch = _tmp != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            final String _tmpServiceCategoryMappingId;
            _tmpServiceCategoryMappingId = _cursor.getString(_cursorIndexOfServiceCategoryMappingId);
            final Boolean _tmpIsExpired;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsExpired)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpired);
            }
            _tmpIsExpired = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpExpiryDate;
            _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            final Boolean _tmpAllowRetailPurchase;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAllowRetailPurchase)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowRetailPurchase);
            }
            _tmpAllowRetailPurchase = _tmp_2 == null ? null : _tmp_2 != 0;
            _result = new Plan.Benefit(_tmpBenefitId,_tmpPlanId,_tmpDescription,_tmpBenefitAttributeId,_tmpBenefitAttributeValue,_tmpInitialPitch,_tmpCreatedAt,_tmpModifiedAt,_tmpServiceCategoryMappingId,_tmpIsExpired,_tmpExpiryDate,_tmpAllowRetailPurchase);
          } else {
            // When no row matches, for example after deleteTable, the LiveData emits null, so
            // observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
