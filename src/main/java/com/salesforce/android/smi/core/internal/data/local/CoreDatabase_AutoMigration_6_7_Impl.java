/*
 * Upgrades the Room database from schema 6 to 7 in one migrate pass. It first renames the device
 * table, then rebuilds most tables with SQLite's copy pattern: create a `_new_` table with the
 * target columns and keys, copy rows by named columns, drop the old table, rename the new one into
 * its place, and recreate its indexes. Each rebuilt table that declares a foreign key is then
 * checked with DBUtil.foreignKeyCheck before the next table is touched. Two tables also take new
 * names on the way: the entries cross-reference and the auth table. After all SQL has run, the
 * held Migration6to7 gets onPostMigrate on the same database, so it sees the final version-7
 * layout.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.salesforce.android.smi.core.internal.data.local.migration.Migration6to7;

/**
 * Room selects this migration by the start and end versions passed to the superclass, and calls
 * migrate once on a database that is still at version 6.
 */
class CoreDatabase_AutoMigration_6_7_Impl extends Migration {
  /**
   * Created once in the constructor and used only as the final step of migrate.
   */
  public final Migration6to7 migration6to7;

  public CoreDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
    this.migration6to7 = new Migration6to7();
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // A plain rename keeps every row and column of the device table and changes only its name.
    db.execSQL("ALTER TABLE `DatabaseDevice` RENAME TO `DatabaseNotificationToken`");
    // The table is rebuilt because SQLite cannot change a primary key in place. With the composite
    // key on (entryId, subject), duplicate pairs in the old table would make the copy below fail,
    // and the migration would stop.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))");
    // Columns are named on both sides, so their order in the old table does not matter. For
    // example, `subject` is listed first here even though it is the second column of the new
    // table.
    db.execSQL("INSERT INTO `_new_DatabaseConversationEntryParticipantCrossRef` (`subject`,`entryId`) SELECT `subject`,`entryId` FROM `DatabaseConversationEntryParticipantCrossRef`");
    // The old table must be dropped before the rename below, because the target name would
    // otherwise still be taken.
    db.execSQL("DROP TABLE `DatabaseConversationEntryParticipantCrossRef`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversationEntryParticipantCrossRef` RENAME TO `DatabaseConversationEntryParticipantCrossRef`");
    // Dropping the old table also dropped its indexes, so they are created again here against the
    // table's final name.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)");
    // The conversation identifier is a BLOB primary key, and developerName must match a
    // DatabaseDeployment row. DatabaseDeployment is rebuilt only at the end of this method, and
    // this table refers to it by name.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseConversation` (`identifier`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`developerName`) SELECT `identifier`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`developerName` FROM `DatabaseConversation`");
    db.execSQL("DROP TABLE `DatabaseConversation`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversation` RENAME TO `DatabaseConversation`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)");
    // Reports any conversation whose developerName has no matching deployment and fails the
    // migration. Running it right after the rebuild ties a failure to this table.
    DBUtil.foreignKeyCheck(db, "DatabaseConversation");
    // Rows refer to DatabaseMessage, which is rebuilt further down. The check after this block
    // therefore runs against the version-6 message table.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseWebView` (`pathParams`,`queryParams`,`id`,`title`,`parentEntryId`,`formattedUrl`,`url`) SELECT `pathParams`,`queryParams`,`id`,`title`,`parentEntryId`,`formattedUrl`,`url` FROM `DatabaseWebView`");
    db.execSQL("DROP TABLE `DatabaseWebView`");
    db.execSQL("ALTER TABLE `_new_DatabaseWebView` RENAME TO `DatabaseWebView`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)");
    // Since id alone is already the primary key, each (parentEntryId, id) pair in this unique
    // index is distinct whenever the copy succeeds.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
    DBUtil.foreignKeyCheck(db, "DatabaseWebView");
    // Copying unitId explicitly into the AUTOINCREMENT key keeps the existing values. This keeps
    // the cross-reference rows copied below, which store unitId, pointing at the same entries, and
    // new rows get values above the largest one used.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseEntries` (`displayName`,`unitId`,`operation`,`entryId`) SELECT `displayName`,`unitId`,`operation`,`entryId` FROM `DatabaseEntries`");
    db.execSQL("DROP TABLE `DatabaseEntries`");
    db.execSQL("ALTER TABLE `_new_DatabaseEntries` RENAME TO `DatabaseEntries`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseEntries");
    // The target takes a new name, DatabaseEntriesParticipantCrossRef, and is filled from
    // DatabaseEntriesCrossRef. After the drop below, only the new name exists.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))");
    db.execSQL("INSERT INTO `_new_DatabaseEntriesParticipantCrossRef` (`subject`,`unitId`) SELECT `subject`,`unitId` FROM `DatabaseEntriesCrossRef`");
    db.execSQL("DROP TABLE `DatabaseEntriesCrossRef`");
    db.execSQL("ALTER TABLE `_new_DatabaseEntriesParticipantCrossRef` RENAME TO `DatabaseEntriesParticipantCrossRef`");
    // Only subject gets its own index, because unitId is the leading column of the primary key and
    // lookups by it can use the key's index.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseAttachment` (`name`,`id`,`mimeType`,`parentEntryId`,`url`) SELECT `name`,`id`,`mimeType`,`parentEntryId`,`url` FROM `DatabaseAttachment`");
    db.execSQL("DROP TABLE `DatabaseAttachment`");
    db.execSQL("ALTER TABLE `_new_DatabaseAttachment` RENAME TO `DatabaseAttachment`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseAttachment");
    // The primary key is isAuthenticated, so the table can hold at most one row per value of that
    // flag. lastEventId defaults to '0' and isAuthenticated defaults to false.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))");
    // Only jwt and refreshToken are copied, so each copied row takes the defaults. For example, an
    // auth row (A, B) becomes (A, B, '0', false). A second auth row would also get false, collide
    // on the primary key, and make this insert fail.
    db.execSQL("INSERT INTO `_new_DatabaseAuthorizationToken` (`jwt`,`refreshToken`) SELECT `jwt`,`refreshToken` FROM `DatabaseAuth`");
    db.execSQL("DROP TABLE `DatabaseAuth`");
    db.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`");
    // entryId is both the primary key and a foreign key to DatabaseConversationEntry, so there is
    // at most one message row per conversation entry.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseMessage` (`inReplyToMessageId`,`messageType`,`messageReason`,`text`,`formatType`,`entryId`) SELECT `inReplyToMessageId`,`messageType`,`messageReason`,`text`,`formatType`,`entryId` FROM `DatabaseMessage`");
    db.execSQL("DROP TABLE `DatabaseMessage`");
    db.execSQL("ALTER TABLE `_new_DatabaseMessage` RENAME TO `DatabaseMessage`");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseMessage");
    // The '' default on failureReason applies only to later inserts that omit the column. The copy
    // below supplies the value explicitly, and SQLite does not replace an explicit NULL with a
    // default, so a NULL failureReason in an old row would break the NOT NULL rule.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseRoutingResult` (`recordId`,`isEWTRequested`,`routingType`,`estimatedWaitTimeInSeconds`,`failureReason`,`failureType`,`id`,`parentEntryId`) SELECT `recordId`,`isEWTRequested`,`routingType`,`estimatedWaitTimeInSeconds`,`failureReason`,`failureType`,`id`,`parentEntryId` FROM `DatabaseRoutingResult`");
    db.execSQL("DROP TABLE `DatabaseRoutingResult`");
    db.execSQL("ALTER TABLE `_new_DatabaseRoutingResult` RENAME TO `DatabaseRoutingResult`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseRoutingResult");
    // conversationId references the DatabaseConversation table rebuilt above, so the check below
    // runs against the version-7 conversation table. isDirty defaults to true for rows inserted
    // without it.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseConversationEntry` (`senderDisplayName`,`identifier`,`entryType`,`isDirty`,`conversationId`,`errorMessage`,`errorCode`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`) SELECT `senderDisplayName`,`identifier`,`entryType`,`isDirty`,`conversationId`,`errorMessage`,`errorCode`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId` FROM `DatabaseConversationEntry`");
    db.execSQL("DROP TABLE `DatabaseConversationEntry`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversationEntry` RENAME TO `DatabaseConversationEntry`");
    // Two entries in one conversation cannot share a transcriptedTimestamp. SQLite treats NULLs as
    // distinct in a unique index, though, so any number of entries with a null
    // transcriptedTimestamp can coexist.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)");
    DBUtil.foreignKeyCheck(db, "DatabaseConversationEntry");
    // Rich links hang off DatabaseMessage, which has already been rebuilt at this point, so the
    // check after this block sees the new message table.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseRichLink` (`imageId`,`name`,`description`,`mimeType`,`title`,`parentEntryId`,`url`,`assetUrl`) SELECT `imageId`,`name`,`description`,`mimeType`,`title`,`parentEntryId`,`url`,`assetUrl` FROM `DatabaseRichLink`");
    db.execSQL("DROP TABLE `DatabaseRichLink`");
    db.execSQL("ALTER TABLE `_new_DatabaseRichLink` RENAME TO `DatabaseRichLink`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseRichLink");
    // `order` is quoted because it is an SQL keyword. The table has no foreign key, so no
    // foreign-key check follows this rebuild.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))");
    db.execSQL("INSERT INTO `_new_DatabasePreChatField` (`errorType`,`conversationId`,`display`,`name`,`userInput`,`type`,`required`,`maxLength`,`order`,`isHidden`) SELECT `errorType`,`conversationId`,`display`,`name`,`userInput`,`type`,`required`,`maxLength`,`order`,`isHidden` FROM `DatabasePreChatField`");
    db.execSQL("DROP TABLE `DatabasePreChatField`");
    db.execSQL("ALTER TABLE `_new_DatabasePreChatField` RENAME TO `DatabasePreChatField`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseRoutingWorkResult` (`workType`,`id`,`parentEntryId`) SELECT `workType`,`id`,`parentEntryId` FROM `DatabaseRoutingWorkResult`");
    db.execSQL("DROP TABLE `DatabaseRoutingWorkResult`");
    db.execSQL("ALTER TABLE `_new_DatabaseRoutingWorkResult` RENAME TO `DatabaseRoutingWorkResult`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseRoutingWorkResult");
    // This cross-reference declares no foreign key, so it gets indexes but no check.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))");
    db.execSQL("INSERT INTO `_new_DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) SELECT `identifier`,`subject` FROM `DatabaseConversationParticipantCrossRef`");
    db.execSQL("DROP TABLE `DatabaseConversationParticipantCrossRef`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversationParticipantCrossRef` RENAME TO `DatabaseConversationParticipantCrossRef`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)");
    // The deployment table is rebuilt last and declares no foreign key of its own. Tables that
    // reference DatabaseDeployment by name resolve to this table once it is renamed.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))");
    db.execSQL("INSERT INTO `_new_DatabaseDeployment` (`organizationId`,`developerName`) SELECT `organizationId`,`developerName` FROM `DatabaseDeployment`");
    db.execSQL("DROP TABLE `DatabaseDeployment`");
    db.execSQL("ALTER TABLE `_new_DatabaseDeployment` RENAME TO `DatabaseDeployment`");
    // Runs only after every table is in its final form and every foreign-key check has passed. An
    // exception from this call fails the whole migration just as a failed statement would.
    migration6to7.onPostMigrate(db);
  }
}
