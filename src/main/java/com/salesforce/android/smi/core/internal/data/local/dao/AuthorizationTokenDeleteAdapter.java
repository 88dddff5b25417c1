/*
 * Binds a DatabaseAuthorizationToken into a delete that removes every DatabaseAuthorizationToken
 * row whose isAuthenticated flag equals the token's flag. The jwt, refreshToken and lastEventId
 * values play no part in the match.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorizationTokenDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> {
  public AuthorizationTokenDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, DatabaseAuthorizationToken value) {
    final int _tmp;
    // Only the flag is bound, as 1 for true and 0 for false, so two tokens with equal flags delete
    // the same rows.
    _tmp = value.isAuthenticated() ? 1 : 0;
    stmt.bindLong(1, _tmp);
  }
}
