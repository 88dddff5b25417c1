/*
 * Turns one row of the "AppInfo" table into an AppInfo object, reading ten columns through the
 * inherited getColumnIndex and answering the table name, column list and name to the base table
 * class. Two text columns become string arrays by splitting on commas, and the last column is
 * parsed as JSON.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.identity.auth.device.dataobject.AbstractDataObject;
import com.amazon.identity.auth.device.dataobject.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoDao extends DatabaseTable {

  public static AppInfoDao instance;

  public AppInfoDao(final SQLiteDatabase db) {
    super(db);
  }

  @Override
  public final AbstractDataObject fromCursor(final Cursor cursor) {
    // An empty cursor gives null before any column is read.
    if (cursor.getCount() == 0) {
      return null;
    }
    AppInfo atom = null;
    try {
      atom = new AppInfo();
      atom.a = cursor.getLong(this.getColumnIndex(cursor, 0));
      atom.b = cursor.getString(this.getColumnIndex(cursor, 1));
      atom.c = cursor.getString(this.getColumnIndex(cursor, 6));
      atom.d = cursor.getString(this.getColumnIndex(cursor, 2));
      final String er = cursor.getString(this.getColumnIndex(cursor, 3));
      // A blank or null value becomes null rather than an empty array; " x,y " trims and splits to
      // ["x","y"], and "x," gives just ["x"].
      atom.h = (er == null || er.trim().length() <= 0)
              ? null : er.trim().split("[,]");
      final String ed = cursor.getString(this.getColumnIndex(cursor, 4));
      atom.i = (ed == null || ed.trim().length() <= 0)
              ? null : ed.trim().split("[,]");
      atom.e_3 = cursor.getString(this.getColumnIndex(cursor, 5));
      atom.f = cursor.getString(this.getColumnIndex(cursor, 7));
      atom.g = cursor.getString(this.getColumnIndex(cursor, 8));
      final String json = cursor.getString(this.getColumnIndex(cursor, 9));
      // Bad JSON only leaves j_4 unset; the row is still returned.
      try {
        if (json != null) {
          atom.j_4 = new JSONObject(json);
        }
      } catch (final JSONException jex) {
        // invalid JSON leaves the field unset
      }
    } catch (final Exception ex) {
      // Any other failure, such as a missing column, discards the whole row and returns null.
      ex.getMessage();
      return null;
    }
    return atom;
  }

  @Override
  public final String getName() {
    return "e.d";
  }

  @Override
  public final String[] getColumns() {
    return AppInfo.k;
  }

  @Override
  public final String getTableName() {
    return "AppInfo";
  }
}
