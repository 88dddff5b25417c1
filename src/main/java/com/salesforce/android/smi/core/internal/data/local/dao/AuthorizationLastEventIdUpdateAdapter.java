/*
 * Binds an AuthorizationLastEventIdUpdate into an update of DatabaseAuthorizationToken. The update
 * rewrites lastEventId on rows whose isAuthenticated flag matches the value's flag and leaves jwt
 * and refreshToken untouched.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorizationLastEventIdUpdateAdapter extends EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate> {
  public AuthorizationLastEventIdUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, AuthorizationLastEventIdUpdate value) {
    final int _tmp;
    _tmp = value.isAuthenticated() ? 1 : 0;
    stmt.bindLong(1, _tmp);
    if (value.lastEventId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.lastEventId);
    }
    // The same flag is bound again as the WHERE value, so it selects the row and is written back
    // unchanged. True becomes 1 and false becomes 0.
    final int _tmp_1;
    _tmp_1 = value.isAuthenticated() ? 1 : 0;
    stmt.bindLong(3, _tmp_1);
  }
}
