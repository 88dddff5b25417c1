/*
 * Upgrades the database from schema 8 to 9 purely by adding things: a participant display-name
 * column, two client-menu tables, and a view of the participants currently active in each
 * conversation. Existing rows are left in place.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class CoreDatabase_AutoMigration_8_9_Impl extends Migration {
  public CoreDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // SQLite needs a default to add a NOT NULL column to a table that may already hold rows, so
    // every existing participant gets the display name 'User'.
    db.execSQL("ALTER TABLE `DatabaseParticipant` ADD COLUMN `displayName` TEXT NOT NULL DEFAULT 'User'");
    // Each client menu is keyed by a participant's subject, so a participant has at most one menu.
    // Deleting or renaming that participant cascades here and on to the menu's option
    // cross-references.
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseClientMenu` (`subject` TEXT NOT NULL, PRIMARY KEY(`subject`), FOREIGN KEY(`subject`) REFERENCES `DatabaseParticipant`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseClientMenuOptionItemCrossRef` (`subject` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`subject`, `optionId`), FOREIGN KEY(`subject`) REFERENCES `DatabaseClientMenu`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseClientMenuOptionItemCrossRef_optionId` ON `DatabaseClientMenuOptionItemCrossRef` (`optionId`)");
    // For each (conversationId, subject) pair, the view joins cross-reference rows through
    // DatabaseEntries to ParticipantChanged entries. SQLite takes the bare columns from the row
    // with the largest transcriptedTimestamp, and HAVING keeps the pair only if that latest
    // operation is Add. For example, Add at 10 followed by Remove at 20 leaves the pair out of the
    // view.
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
