/*
 * Upgrades the database from schema 9 to 10. It drops the active-participant view, adds three
 * timestamp columns to DatabaseConversation, and then creates the view again.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class CoreDatabase_AutoMigration_9_10_Impl extends Migration {
  public CoreDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The view is dropped before DatabaseConversation is altered and only recreated after the new
    // columns exist, so nothing reads it midway.
    db.execSQL("DROP VIEW DatabaseActiveParticipant");
    // createdAt and preChatSubmissionTimestamp are nullable with a NULL default, so existing
    // conversations read null. lastActivityTimestamp is NOT NULL and must have a default, so
    // existing rows get 0.
    db.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `createdAt` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `preChatSubmissionTimestamp` INTEGER DEFAULT NULL");
    // Same SQL as the view created in the 8-to-9 step, so a database that passes through both
    // steps ends with one view definition. A change to the query would need to be made in both
    // places to stay matched.
    db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n" +
        "       \n" +
        "        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n" +
        "            ON unitId = parentUnitId\n" +
        "            \n" +
        "            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n" +
        "            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n" +
        "\n" +
        "        GROUP BY conversationId, subject\n" +
        "        HAVING operation = \"Add\"\n" +
        "        ORDER BY transcriptedTimestamp ASC");
  }
}
