// A stand-in for SQLCipher's native library (libsqlcipher), which the served
// net.zetetic:android-database-sqlcipher artifact does not carry for the JVM: under Robolectric this
// shadow opens the databases that SupportFactory would encrypt through the framework SQLite instead.
package com.priridex.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric instruments SupportFactory (robolectric.properties lists it under
 * instrumentedPackages), so its create() comes here; the passphrase is not used.
 */
@Implements(className = "net.sqlcipher.database.SupportFactory", isInAndroidSdk = false)
public class ShadowSupportFactory {

  @Implementation
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return new FrameworkSQLiteOpenHelperFactory().create(configuration);
  }
}
