/*
 * Binds the four fields of a DatabaseAuthorizationToken, in column order, into an insert into the
 * DatabaseAuthorizationToken table.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorizationTokenInsertAdapter extends EntityInsertionAdapter<DatabaseAuthorizationToken> {
  public AuthorizationTokenInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR IGNORE means a row that breaks a table constraint is skipped silently, and the caller
    // sees an id of -1 instead of an error.
    return "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, DatabaseAuthorizationToken value) {
    // A null string is bound as SQL NULL rather than passed to bindString.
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
    // The flag is stored as 1 or 0, the form that the reads and the matching WHERE clauses expect.
    _tmp = value.isAuthenticated() ? 1 : 0;
    stmt.bindLong(4, _tmp);
  }
}
