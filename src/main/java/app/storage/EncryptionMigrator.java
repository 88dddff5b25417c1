/*
 * Re-encodes the rows of a table and records the resulting encryption version in the
 * "com.amazon.lwa.LWASharedPreferences" preferences, keyed per prefix. The version is written only
 * after every row updates cleanly, so a failed run repeats on the next call.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;

import com.amazon.identity.auth.device.dataobject.AbstractDataObject;

import java.util.ArrayList;

public final class EncryptionMigrator <T extends AbstractDataObject> extends ContextStore {
  public static final boolean enabled = true;

  public final String prefix;

  public EncryptionMigrator(final Context context,
                            final String envPrefix) {
    super(context);
    prefix = envPrefix;
  }

  /**
   * Re-encodes every row of the table and, once all rows were updated, stores the current
   * encryption version for this prefix. Unknown stored versions are only overwritten.
   */
  public final void migrate(final DatabaseTable table) {
    // The prefix "x", for example, gives the key "xencryptVersion".
    final String id = prefix + "encryptVersion";
    final String val = this.context.getSharedPreferences("com.amazon.lwa.LWASharedPreferences", 0).getString(id, null);
    if ("AES_00".equals(val) || !enabled) {
      return;
    }
    if (val == null || versions.contains(val)) {
      try {
        final ArrayList<T> all = table.query((String[]) null, (String[]) null);
        // Every row is converted before any update, so an exception during conversion leaves the
        // table untouched.
        final ContentValues[] decoded = new ContentValues[all.size()];
        for (int i=0; i < all.size(); i++) {
          decoded[i] = all.get(i).c(this.context);
        }
        // This stays true only if each conversion is non-null and each update changes exactly one
        // row.
        boolean ret = true;
        for (int i=0; i < all.size(); i++) {
          final long rowid = all.get(i).a;
          final ContentValues atom = decoded[i];
          boolean updated = false;
          if (atom != null) {
            final int count = table.database.update(table.getTableName(), atom, "rowid = " + rowid, null);
            updated = (count == 1);
          }
          // Later rows are still updated after one fails. With three rows and a second update
          // returning 0, rows one and three change but the version stays unrecorded.
          ret &= updated;
        }
        if (!ret) {
          return;
        }

      } catch (final DataStoreException dse) {
        // A store exception also leaves the version unrecorded, so the migration runs again.
        return;
      }
      context.getSharedPreferences("com.amazon.lwa.LWASharedPreferences", 0).edit().putString(prefix + "encryptVersion",
                                                                                              LATEST).commit();
    } else {
      context.getSharedPreferences("com.amazon.lwa.LWASharedPreferences",
                                   0).edit().putString(prefix + "encryptVersion", LATEST).commit();
    }
  }

}
