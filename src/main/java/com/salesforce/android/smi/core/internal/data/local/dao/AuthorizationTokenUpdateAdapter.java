/*
 * Binds a DatabaseAuthorizationToken into an update that overwrites jwt, refreshToken, lastEventId
 * and the flag on rows whose isAuthenticated equals the token's own flag.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorizationTokenUpdateAdapter extends EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> {
  public AuthorizationTokenUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR ABORT stops this statement and raises an error if a constraint fails, so no partial
    // update is left.
    return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, DatabaseAuthorizationToken value) {
    if (value.jwt == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.jwt);
    }
    if (value.refreshToken == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.refreshToken);
    }
    if (value.lastEventId == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.lastEventId);
    }
    final int _tmp;
    _tmp = value.isAuthenticated() ? 1 : 0;
    stmt.bindLong(4, _tmp);
    // Placeholder 5 is the WHERE value. It holds the same flag as placeholder 4, so the flag both
    // selects the row and is written back unchanged.
    final int _tmp_1;
    _tmp_1 = value.isAuthenticated() ? 1 : 0;
    stmt.bindLong(5, _tmp_1);
  }
}
