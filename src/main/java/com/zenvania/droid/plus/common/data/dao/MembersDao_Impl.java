/*
 * Reads and writes Member rows on one RoomDatabase. Inserts and updates go through the two entity
 * adapters, and table-wide and settings-only changes go through the two shared statements. The
 * purge of stale members builds its SQL on each call. Every write first asserts that no suspending
 * transaction is in progress, then runs in its own transaction, which is marked successful only
 * when the statement returns. Reads bind their arguments once and return LiveData that reruns the
 * query whenever the Member table is invalidated. getCheckupMembers fills its member list through
 * a batched relation fetch keyed by subscription_id.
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
import com.zenvania.droid.plus.common.data.models.CheckupMember;
import com.zenvania.droid.plus.common.data.models.Member;
import com.zenvania.droid.plus.common.data.models.MemberSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class MembersDao_Impl implements MembersDao {
  /**
   * The database that every method runs against. It owns the transactions and the invalidation
   * tracker that drives the LiveData reads.
   */
  public final RoomDatabase __db;

  /**
   * Binds a Member into INSERT OR REPLACE; both insert overloads use it.
   */
  public final MemberInsertAdapter __insertionAdapterOfMember;

  /**
   * Binds a Member into the uhid-keyed UPDATE OR REPLACE; update uses it.
   */
  public final MemberUpdateAdapter __updateAdapterOfMember;

  /**
   * Pooled DELETE FROM Member statement, acquired and released inside deleteTable.
   */
  public final DeleteAllMembersStatement __preparedStmtOfDeleteAllMembers;

  /**
   * Pooled settings update, acquired and released inside updateMemberSetting.
   */
  public final UpdateMemberSettingStatement __preparedStmtOfUpdateMemberSetting;

  /**
   * Every helper is built once and gets the same database, so their compiled statements are reused
   * across calls and run against the same database as this class's transactions.
   */
  public MembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMember = new MemberInsertAdapter(__db);
    this.__updateAdapterOfMember = new MemberUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAllMembers = new DeleteAllMembersStatement(__db);
    this.__preparedStmtOfUpdateMemberSetting = new UpdateMemberSettingStatement(__db);
  }

  /**
   * Adds or replaces one member row. endTransaction in the finally block rolls back unless
   * setTransactionSuccessful was reached, so a throw from the adapter leaves no partial write.
   */
  @Override
  public void insert(final Member member) {
    // Guards against being called while a suspending transaction is in progress, which this
    // blocking transaction must not be mixed with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMember.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so if a bind or insert throws partway through, none
   * of the members are stored. An empty list commits an empty transaction.
   */
  @Override
  public void insert(final List<Member> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMember.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose uhid matches the member's uhid. If no row matches, nothing changes and
   * no error is raised, because the changed-row count from handle is not checked.
   */
  @Override
  public void update(final Member member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMember.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every member row. The statement is acquired before the transaction and released after
   * endTransaction in the finally block, so the pooled statement goes back even if execution
   * throws.
   */
  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMembers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMembers.release(_stmt);
    }
  }

  /**
   * Deletes the members of one subscription whose uhid is not in uhidList, keeping only the listed
   * ones. The SQL is built per call because the number of placeholders depends on the list size.
   * Example: subscriptionId "s1" with uhidList ["a","b"] gives "subscription_id = ? and uhid not
   * in (?,?)", bound as ?1=s1, ?2=a and ?3=b. Every row of s1 other than a and b is removed.
   */
  @Override
  public void deleteNonExistent(final String subscriptionId, final List<String> uhidList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from Member where  subscription_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and uhid not in (");
    // With an empty list no placeholders are added and the clause reads "not in ()". SQLite
    // accepts this and treats it as true for every row, so all members of the subscription are
    // deleted.
    final int _inputSize = uhidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than taken from a pool, because the SQL text changes with
    // the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null subscriptionId binds NULL, and "= NULL" never matches, so nothing is deleted.
    // Likewise, a null entry in uhidList makes "not in" unknown for every other uhid, which also
    // deletes nothing.
    if (subscriptionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subscriptionId);
    }
    // List items start at index 2, right after the subscription placeholder, and each item
    // advances the index by one, in list order.
    _argIndex = 2;
    for (String _item : uhidList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of removed rows is returned by this call but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces only the settings column of the row with this uhid and leaves its other columns
   * untouched; if no row has this uhid, nothing changes.
   */
  @Override
  public void updateMemberSetting(final MemberSetting memberSetting, final String uhid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberSetting.acquire();
    int _argIndex = 1;
    // The setting is stored as the string PlusTypeConverter produces, and a null result is stored
    // as NULL.
    final String _tmp = PlusTypeConverter.memberSettingToString(memberSetting);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The argument order follows the SQL: settings is bound first, then the uhid of the WHERE
    // clause.
    _argIndex = 2;
    if (uhid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uhid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the pool after the transaction ends, whether or not it succeeded.
      __preparedStmtOfUpdateMemberSetting.release(_stmt);
    }
  }

  /**
   * Observes the single member with this uhid. The argument is bound once here, and each time the
   * Member table changes the callable reruns the same bound query and pushes the new result.
   */
  @Override
  public LiveData<Member> getMember(final String uhid) {
    final String _sql = "select * from Member where uhid = ?";
    // Pooled query sized for one argument. It is released in finalize, when the callable is
    // collected, and not after each run, because every rerun reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uhid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uhid);
    }
    // The table list names what invalidates the LiveData, and the false flag means the query is
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Member"}, false, new Callable<Member>() {
      @Override
      public Member call() throws Exception {
        // Opens a fresh cursor on each run, and the finally block closes it even if mapping
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of "select *" does not
          // matter. A missing column throws instead of silently reading the wrong one.
          final int _cursorIndexOfUhid = CursorUtil.getColumnIndexOrThrow(_cursor, "uhid");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfDependantManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "dependantManagement");
          final int _cursorIndexOfDobUpdateText = CursorUtil.getColumnIndexOrThrow(_cursor, "dobUpdateText");
          final int _cursorIndexOfDisclaimerTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimerTexts");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final int _cursorIndexOfExisting = CursorUtil.getColumnIndexOrThrow(_cursor, "existing");
          final int _cursorIndexOfNudgeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "nudge_details");
          final Member _result;
          // Only the first row is mapped; when no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new Member();
            final String _tmpUhid;
            _tmpUhid = _cursor.getString(_cursorIndexOfUhid);
            _result.setUhid(_tmpUhid);
            final boolean _tmpIsAdult;
            // Stored integers map back to booleans through "!= 0": 1 gives true and 0 gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp != 0;
            _result.setAdult(_tmpIsAdult);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _result.setMobile(_tmpMobile);
            final String _tmpRelation;
            _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
            _result.setRelation(_tmpRelation);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            _result.setSubscriptionId(_tmpSubscriptionId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final boolean _tmpIsPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp_1 != 0;
            _result.setPrimary(_tmpIsPrimary);
            final String _tmp_2;
            // Text columns that hold converted values are turned back into objects by the matching
            // PlusTypeConverter reader.
            _tmp_2 = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(PlusTypeConverter.stringToMemberGender(_tmp_2));
            final Integer _tmpAge;
            // getInt cannot represent NULL, so isNull is checked first to keep a missing age as
            // null.
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            _result.setAge(_tmpAge);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            _result.setDob(_tmpDob);
            final Boolean _tmpDependantManagement;
            final Integer _tmp_3;
            // Same three-state handling as on write: NULL gives null, 0 gives false and any other
            // integer gives true.
            if (_cursor.isNull(_cursorIndexOfDependantManagement)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDependantManagement);
            }
            _tmpDependantManagement = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setDependantManagement(_tmpDependantManagement);
            final String _tmpDobUpdateText;
            _tmpDobUpdateText = _cursor.getString(_cursorIndexOfDobUpdateText);
            _result.setDobUpdateText(_tmpDobUpdateText);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDisclaimerTexts);
            _result.setDisclaimerTexts(PlusTypeConverter.stringToDisclaimer(_tmp_4));
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _result.setModifiedAt(_tmpModifiedAt);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _result.setProductId(_tmpProductId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _result.setAccountId(_tmpAccountId);
            final MemberSetting _tmpSettings;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSettings);
            _tmpSettings = PlusTypeConverter.stringToMemberSetting(_tmp_5);
            _result.setSettings(_tmpSettings);
            final boolean _tmpExisting;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfExisting);
            _tmpExisting = _tmp_6 != 0;
            _result.setExisting(_tmpExisting);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfNudgeDetails);
            _result.setNudgeDetails(PlusTypeConverter.stringToNudgeDetails(_tmp_7));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the pooled query here ties its lifetime to the callable, which lives as long as
      // the LiveData holds it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the uhid of the member with this account in this subscription, or null when there is
   * none. If several rows match, the first row the cursor returns wins.
   */
  @Override
  public LiveData<String> getMemberFromAccountId(final String subscriptionId,
      final String accountId) {
    final String _sql = "select uhid from Member where accountId = ? and subscription_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding follows the SQL text, where accountId comes before subscription_id, even though the
    // parameters are declared in the other order.
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Member"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is uhid, the only column selected.
            _result = _cursor.getString(0);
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
        _statement.release();
      }
    });
  }

  /**
   * Observes one CheckupMember for the matching account row. It carries every Member of the same
   * subscription, not only the rows of that account. Example: members a, b and c in subscription
   * s1, with accountId matching a, give uhid a, subscriptionId s1 and members [a, b, c]. With no
   * matching row the LiveData emits null.
   */
  @Override
  public LiveData<CheckupMember> getCheckupMembers(final String subscriptionId,
      final String accountId) {
    final String _sql = "select uhid,subscription_id from Member where  subscription_id = ? and accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Member"}, false, new Callable<CheckupMember>() {
      @Override
      public CheckupMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUhid = CursorUtil.getColumnIndexOrThrow(_cursor, "uhid");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          // The first pass creates one empty list per distinct subscription_id in the result. The
          // WHERE clause fixes subscription_id, so there is at most one key.
          final ArrayMap<String, ArrayList<Member>> _collectionMembers = new ArrayMap<String, ArrayList<Member>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfSubscriptionId);
            ArrayList<Member> _tmpMembersCollection = _collectionMembers.get(_tmpKey);
            if (_tmpMembersCollection == null) {
              _tmpMembersCollection = new ArrayList<Member>();
              _collectionMembers.put(_tmpKey, _tmpMembersCollection);
            }
          }
          // Rewinds to before the first row so the cursor can be read again after the fetch.
          _cursor.moveToPosition(-1);
          // Fills the lists in place: the fetch appends Member objects to the same ArrayList
          // instances that are stored in the map.
          __fetchRelationshipMemberAsComFabricDroidPlusCommonDataModelsMember(_collectionMembers);
          final CheckupMember _result;
          // Only the first row becomes the result. The fallback empty list keeps members non-null
          // if the key is absent from the map.
          if(_cursor.moveToFirst()) {
            final ArrayList<Member> _tmpMembers = _collectionMembers.get(_cursor.getString(_cursorIndexOfSubscriptionId));
            final ArrayList<Member> _tmpMembersCollection_1 = _tmpMembers != null ? _tmpMembers : new ArrayList<Member>();
            _result = new CheckupMember();
            final String _tmpUhid;
            _tmpUhid = _cursor.getString(_cursorIndexOfUhid);
            _result.setUhid(_tmpUhid);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            _result.setSubscriptionId(_tmpSubscriptionId);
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes every member of a subscription as a list, in the order the cursor returns them. When
   * no rows match, it gives an empty list, never null.
   */
  @Override
  public LiveData<List<Member>> getMembersOfSubscription(final String subscriptionId) {
    final String _sql = "select * from Member where  subscription_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Member"}, false, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUhid = CursorUtil.getColumnIndexOrThrow(_cursor, "uhid");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfDependantManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "dependantManagement");
          final int _cursorIndexOfDobUpdateText = CursorUtil.getColumnIndexOrThrow(_cursor, "dobUpdateText");
          final int _cursorIndexOfDisclaimerTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimerTexts");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final int _cursorIndexOfExisting = CursorUtil.getColumnIndexOrThrow(_cursor, "existing");
          final int _cursorIndexOfNudgeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "nudge_details");
          // Presized to the row count so the list does not regrow while rows are added.
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Member _item;
            _item = new Member();
            final String _tmpUhid;
            _tmpUhid = _cursor.getString(_cursorIndexOfUhid);
            _item.setUhid(_tmpUhid);
            final boolean _tmpIsAdult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp != 0;
            _item.setAdult(_tmpIsAdult);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _item.setMobile(_tmpMobile);
            final String _tmpRelation;
            _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
            _item.setRelation(_tmpRelation);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            _item.setSubscriptionId(_tmpSubscriptionId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpIsPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp_1 != 0;
            _item.setPrimary(_tmpIsPrimary);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(PlusTypeConverter.stringToMemberGender(_tmp_2));
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            _item.setAge(_tmpAge);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            _item.setDob(_tmpDob);
            final Boolean _tmpDependantManagement;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDependantManagement)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDependantManagement);
            }
            _tmpDependantManagement = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setDependantManagement(_tmpDependantManagement);
            final String _tmpDobUpdateText;
            _tmpDobUpdateText = _cursor.getString(_cursorIndexOfDobUpdateText);
            _item.setDobUpdateText(_tmpDobUpdateText);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDisclaimerTexts);
            _item.setDisclaimerTexts(PlusTypeConverter.stringToDisclaimer(_tmp_4));
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            final MemberSetting _tmpSettings;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSettings);
            _tmpSettings = PlusTypeConverter.stringToMemberSetting(_tmp_5);
            _item.setSettings(_tmpSettings);
            final boolean _tmpExisting;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfExisting);
            _tmpExisting = _tmp_6 != 0;
            _item.setExisting(_tmpExisting);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfNudgeDetails);
            _item.setNudgeDetails(PlusTypeConverter.stringToNudgeDetails(_tmp_7));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every Member whose subscription_id is a key of _map and appends it to that key's list.
   * Each key takes one placeholder in the IN clause, so key sets beyond the bind-parameter limit
   * are first split into batches.
   */
  public final void __fetchRelationshipMemberAsComFabricDroidPlusCommonDataModelsMember(
      final ArrayMap<String, ArrayList<Member>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and the lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keys are copied into an inner map of at most the limit, and each full batch is fetched by
    // recursion. Each batch is within the limit, so the recursive call takes the single-query
    // branch. The inner map holds the same list objects, so results land in _map's lists. With the
    // limit at 999, 2,500 keys run as batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Member>> _tmpInnerMap = new ArrayMap<String, ArrayList<Member>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMemberAsComFabricDroidPlusCommonDataModelsMember(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Member>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last, partial batch. It is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipMemberAsComFabricDroidPlusCommonDataModelsMember(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uhid`,`is_adult`,`email`,`mobile`,`relation`,`subscription_id`,`name`,`is_primary`,`gender`,`age`,`dob`,`dependantManagement`,`dobUpdateText`,`disclaimerTexts`,`createdAt`,`id`,`modifiedAt`,`productId`,`accountId`,`settings`,`existing`,`nudge_details` FROM `Member` WHERE `subscription_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys because the SQL has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in key-set order starting at 1. A null key binds NULL, which IN never matches.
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
      // column index for subscription_id, -1 if the column is not present
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subscription_id");
      // Without the key column no row can be matched to a list, so the lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Unlike the main queries, an absent column gives -1 here instead of throwing, and each
      // field below is set only when its column exists.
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
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key has no list in the map are skipped. Each matching row becomes a new
        // Member appended in cursor order, so a key's list can hold many members.
        final ArrayList<Member> _tmpMembersCollection = _map.get(_tmpKey);
        if (_tmpMembersCollection != null) {
          final Member _item_1;
          _item_1 = new Member();
          if (_cursorIndexOfUhid != -1) {
            final String _tmpUhid;
            _tmpUhid = _cursor.getString(_cursorIndexOfUhid);
            _item_1.setUhid(_tmpUhid);
          }
          if (_cursorIndexOfIsAdult != -1) {
            final boolean _tmpIsAdult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp != 0;
            _item_1.setAdult(_tmpIsAdult);
          }
          if (_cursorIndexOfEmail != -1) {
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item_1.setEmail(_tmpEmail);
          }
          if (_cursorIndexOfMobile != -1) {
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _item_1.setMobile(_tmpMobile);
          }
          if (_cursorIndexOfRelation != -1) {
            final String _tmpRelation;
            _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
            _item_1.setRelation(_tmpRelation);
          }
          if (_cursorIndexOfSubscriptionId != -1) {
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            _item_1.setSubscriptionId(_tmpSubscriptionId);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfIsPrimary != -1) {
            final boolean _tmpIsPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp_1 != 0;
            _item_1.setPrimary(_tmpIsPrimary);
          }
          if (_cursorIndexOfGender != -1) {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGender);
            _item_1.setGender(PlusTypeConverter.stringToMemberGender(_tmp_2));
          }
          if (_cursorIndexOfAge != -1) {
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            _item_1.setAge(_tmpAge);
          }
          if (_cursorIndexOfDob != -1) {
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            _item_1.setDob(_tmpDob);
          }
          if (_cursorIndexOfDependantManagement != -1) {
            final Boolean _tmpDependantManagement;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDependantManagement)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDependantManagement);
            }
            _tmpDependantManagement = _tmp_3 == null ? null : _tmp_3 != 0;
            _item_1.setDependantManagement(_tmpDependantManagement);
          }
          if (_cursorIndexOfDobUpdateText != -1) {
            final String _tmpDobUpdateText;
            _tmpDobUpdateText = _cursor.getString(_cursorIndexOfDobUpdateText);
            _item_1.setDobUpdateText(_tmpDobUpdateText);
          }
          if (_cursorIndexOfDisclaimerTexts != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDisclaimerTexts);
            _item_1.setDisclaimerTexts(PlusTypeConverter.stringToDisclaimer(_tmp_4));
          }
          if (_cursorIndexOfCreatedAt != -1) {
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item_1.setCreatedAt(_tmpCreatedAt);
          }
          if (_cursorIndexOfId != -1) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          if (_cursorIndexOfModifiedAt != -1) {
            final String _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            _item_1.setModifiedAt(_tmpModifiedAt);
          }
          if (_cursorIndexOfProductId != -1) {
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item_1.setProductId(_tmpProductId);
          }
          if (_cursorIndexOfAccountId != -1) {
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item_1.setAccountId(_tmpAccountId);
          }
          if (_cursorIndexOfSettings != -1) {
            final MemberSetting _tmpSettings;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSettings);
            _tmpSettings = PlusTypeConverter.stringToMemberSetting(_tmp_5);
            _item_1.setSettings(_tmpSettings);
          }
          if (_cursorIndexOfExisting != -1) {
            final boolean _tmpExisting;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfExisting);
            _tmpExisting = _tmp_6 != 0;
            _item_1.setExisting(_tmpExisting);
          }
          if (_cursorIndexOfNudgeDetails != -1) {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfNudgeDetails);
            _item_1.setNudgeDetails(PlusTypeConverter.stringToNudgeDetails(_tmp_7));
          }
          // Results reach the caller only through this shared list, since the method returns
          // nothing.
          _tmpMembersCollection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
