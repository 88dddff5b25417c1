/*
 * Upgrades the Room schema from version 1 to 2 by adding estimated wait time and failure reason
 * fields to routing results, and an error message and code to conversation entries.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.e1;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class CoreDatabase_AutoMigration_1_2_Impl extends Migration {
  public CoreDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // failureReason is NOT NULL, which SQLite only accepts on ADD COLUMN with a non-null default;
    // existing rows take that default.
    e1.d(db, "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `isEWTRequested` INTEGER DEFAULT NULL",
        "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `estimatedWaitTimeInSeconds` INTEGER DEFAULT NULL",
        "ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `failureReason` TEXT NOT NULL DEFAULT ''",
        "ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorMessage` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorCode` INTEGER DEFAULT NULL");
  }
}
