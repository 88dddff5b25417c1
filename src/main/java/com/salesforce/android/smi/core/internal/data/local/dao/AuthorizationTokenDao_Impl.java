/*
 * Implements authorization-token storage on one RoomDatabase. Each write wraps one adapter or
 * shared statement in its own transaction and runs it through CoroutinesRoom, so the suspending
 * caller resumes with a row id, an affected-row count or Unit. The adapters built in the
 * constructor hold the SQL, and this class supplies transactions, threading and result mapping.
 * Updates and deletes match rows by the isAuthenticated flag, and the read binds that flag and
 * returns at most one row, or null.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorizationTokenDao_Impl extends AuthorizationTokenDao {
  // Every adapter and every call below uses this one database for statements and transactions.
  public final RoomDatabase __db;

  public final AuthorizationTokenInsertAdapter __insertionAdapterOfDatabaseAuthorizationToken;

  public final AuthorizationTokenDeleteAdapter __deletionAdapterOfDatabaseAuthorizationToken;

  public final AuthorizationTokenUpdateAdapter __updateAdapterOfDatabaseAuthorizationToken;

  public final AuthorizationLastEventIdUpdateAdapter __updateAdapterOfAuthorizationLastEventIdUpdate;

  // This reusable prepared statement must be acquired before each use and released afterwards, as
  // deleteUserVerificationToken does.
  public final DeleteAuthenticatedTokenStatement __preparedStmtOfDeleteAuthenticatedToken;

  public AuthorizationTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseAuthorizationToken = new AuthorizationTokenInsertAdapter(__db);
    this.__deletionAdapterOfDatabaseAuthorizationToken = new AuthorizationTokenDeleteAdapter(__db);
    this.__updateAdapterOfDatabaseAuthorizationToken = new AuthorizationTokenUpdateAdapter(__db);
    this.__updateAdapterOfAuthorizationLastEventIdUpdate = new AuthorizationLastEventIdUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAuthenticatedToken = new DeleteAuthenticatedTokenStatement(__db);
  }

  @Override
  public Object insert(final DatabaseAuthorizationToken authToken,
      final Continuation<? super Long> continuation) {
    // The true flag runs this callable as a transactional call through CoroutinesRoom. The
    // explicit begin, setTransactionSuccessful and end sequence commits only if the insert returns
    // without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Because the insert uses INSERT OR IGNORE, a conflicting row is left in place and the
          // returned id is -1 rather than an exception.
          final Long _result = __insertionAdapterOfDatabaseAuthorizationToken.insertAndReturnId(authToken);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseAuthorizationToken> authTokens,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The list holds one id per input token, in list order, with -1 for each ignored
          // conflict. All the inserts commit or roll back together because they share this
          // transaction.
          final List<Long> _result = __insertionAdapterOfDatabaseAuthorizationToken.insertAndReturnIdsList(authTokens);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseAuthorizationToken authToken,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows the delete removed, or 0 when no row has the token's
          // isAuthenticated value.
          final Integer _total = __deletionAdapterOfDatabaseAuthorizationToken.handle(authToken);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseAuthorizationToken authToken,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The update matches on isAuthenticated. For example, a token with isAuthenticated true
          // overwrites jwt, refreshToken and lastEventId on rows stored with 1. The result is the
          // number of rows changed.
          final Integer _total = __updateAdapterOfDatabaseAuthorizationToken.handle(authToken);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLastEventId(final AuthorizationLastEventIdUpdate authToken,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Only lastEventId changes here; the row's jwt and refreshToken stay as they are.
          final Integer _total = __updateAdapterOfAuthorizationLastEventIdUpdate.handle(authToken);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUserVerificationToken(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAuthenticatedToken.acquire();
        __db.beginTransaction();
        try {
          // This removes only rows with isAuthenticated=1; unauthenticated rows remain.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAuthenticatedToken.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object read(final boolean isAuthenticated,
      final Continuation<? super DatabaseAuthorizationToken> continuation) {
    // LIMIT 1 makes the result a single token. The statement is bound here, before the callable
    // runs, and the callable's finally block releases it.
    final String _sql = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is bound as 1 or 0, the same way the adapters store
    // it.
    final int _tmp = isAuthenticated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag makes this a plain read with no transaction. The CancellationSignal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseAuthorizationToken>() {
      @Override
      public DatabaseAuthorizationToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order. A missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfLastEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventId");
          final int _cursorIndexOfAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthenticated");
          final DatabaseAuthorizationToken _result;
          if(_cursor.moveToFirst()) {
            final String _tmpJwt;
            if (_cursor.isNull(_cursorIndexOfJwt)) {
              _tmpJwt = null;
            } else {
              _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpLastEventId;
            if (_cursor.isNull(_cursorIndexOfLastEventId)) {
              _tmpLastEventId = null;
            } else {
              _tmpLastEventId = _cursor.getString(_cursorIndexOfLastEventId);
            }
            final boolean _tmpAuthenticated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAuthenticated);
            // Any nonzero stored value reads back as true.
            _tmpAuthenticated = _tmp_1 != 0;
            _result = new DatabaseAuthorizationToken(_tmpJwt,_tmpRefreshToken,_tmpLastEventId,_tmpAuthenticated);
          } else {
            // When no row matches, the caller resumes with null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
