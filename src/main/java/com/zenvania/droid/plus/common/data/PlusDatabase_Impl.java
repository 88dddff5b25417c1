/*
 * Defines, validates and opens the SQLite schema behind PlusDatabase through Room, and hands out
 * its data-access objects. A RoomOpenHelper delegate creates eight tables (Plan, Benefit, Member,
 * Usage, Subscription, UsageDetails, ConsultationData, DoctorInfo) and the room_master_table. The
 * delegate drops them on a destructive rebuild, turns on foreign keys on every open, and compares
 * each live table with an expected TableInfo. The invalidation tracker watches the same eight
 * tables, and clearAllTables empties them in one transaction. Each DAO getter builds its
 * implementation once per database instance, caches it in a volatile field and returns it on later
 * calls.
 */
package com.zenvania.droid.plus.common.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenvania.droid.plus.common.data.dao.BenefitsDao;
import com.zenvania.droid.plus.common.data.dao.BenefitsDao_Impl;
import com.zenvania.droid.plus.common.data.dao.ConsultationDataDao;
import com.zenvania.droid.plus.common.data.dao.ConsultationDataDao_Impl;
import com.zenvania.droid.plus.common.data.dao.DoctorInfoDao;
import com.zenvania.droid.plus.common.data.dao.DoctorInfoDao_Impl;
import com.zenvania.droid.plus.common.data.dao.MembersDao;
import com.zenvania.droid.plus.common.data.dao.MembersDao_Impl;
import com.zenvania.droid.plus.common.data.dao.PlanDao;
import com.zenvania.droid.plus.common.data.dao.PlanDao_Impl;
import com.zenvania.droid.plus.common.data.dao.SubscriptionDao;
import com.zenvania.droid.plus.common.data.dao.SubscriptionDao_Impl;
import com.zenvania.droid.plus.common.data.dao.UsageDao;
import com.zenvania.droid.plus.common.data.dao.UsageDao_Impl;
import com.zenvania.droid.plus.common.data.dao.UsageDetailsDao;
import com.zenvania.droid.plus.common.data.dao.UsageDetailsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete PlusDatabase with schema version 15. Room calls createOpenHelper and
 * createInvalidationTracker while the database is being set up, and callers reach the tables only
 * through the eight DAO getters below.
 */
public final class PlusDatabase_Impl extends PlusDatabase {
    /**
     * Each cached DAO starts null and is set at most once by its getter under the lock on this.
     * Being volatile, a thread that reads a non-null value outside the lock sees a fully built
     * object.
     */
    public volatile BenefitsDao_Impl cachedBenefitsDao;
    public volatile ConsultationDataDao_Impl cachedConsultationDataDao;
    public volatile DoctorInfoDao_Impl cachedDoctorInfoDao;
    public volatile MembersDao_Impl cachedMembersDao;
    public volatile PlanDao_Impl cachedPlanDao;
    public volatile SubscriptionDao_Impl cachedSubscriptionDao;
    public volatile UsageDao_Impl cachedUsageDao;
    public volatile UsageDetailsDao_Impl cachedUsageDetailsDao;

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built with version 15. When the stored version differs, RoomOpenHelper
        // runs the configured migrations, or, when falling back destructively, calls dropAllTables
        // and then createAllTables. Validation runs afterwards in either case.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Plan has 18 columns keyed by plan_id. Only logo, type, relations and
                // reimbursement_redirect_url may be NULL. Any change here must be mirrored column
                // for column in onValidateSchema, or opening the file reports a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Plan` (`plan_id` TEXT NOT NULL, `name` TEXT NOT NULL, `product_id` TEXT NOT NULL, `duration_days` TEXT NOT NULL, `cost` TEXT NOT NULL, `active` INTEGER NOT NULL, `coverage` TEXT NOT NULL, `details` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT NOT NULL, `emiOptions` TEXT NOT NULL, `logo` TEXT, `type` TEXT, `consents` TEXT NOT NULL, `subtype` TEXT NOT NULL, `relations` TEXT, `opd_wallet` TEXT NOT NULL, `reimbursement_redirect_url` TEXT, PRIMARY KEY(`plan_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Benefit` (`benefit_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `description` TEXT NOT NULL, `benefitAttributeId` TEXT NOT NULL, `benefitAttributeValue` INTEGER NOT NULL, `initialPitch` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT NOT NULL, `serviceCategoryMappingId` TEXT NOT NULL, `isExpired` INTEGER, `expiryDate` TEXT, `allowRetailPurchase` INTEGER, PRIMARY KEY(`benefit_id`))");
                // Member rows point at Subscription with ON DELETE CASCADE, so deleting a
                // subscription also removes its members. This only happens once onOpen has enabled
                // foreign keys. SQLite resolves the referenced table when rows are written, not at
                // CREATE time, so Subscription can be created after Member.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`uhid` TEXT NOT NULL, `is_adult` INTEGER NOT NULL, `email` TEXT, `mobile` TEXT, `relation` TEXT NOT NULL, `subscription_id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_primary` INTEGER NOT NULL, `gender` TEXT, `age` INTEGER, `dob` TEXT, `dependantManagement` INTEGER, `dobUpdateText` TEXT, `disclaimerTexts` TEXT, `createdAt` TEXT NOT NULL, `id` TEXT NOT NULL, `modifiedAt` TEXT NOT NULL, `productId` TEXT NOT NULL, `accountId` TEXT, `settings` TEXT, `existing` INTEGER NOT NULL, `nudge_details` TEXT, PRIMARY KEY(`uhid`), FOREIGN KEY(`subscription_id`) REFERENCES `Subscription`(`subscription_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Usage is keyed by the pair (service_id, subscription_id), in that order. The
                // same service can therefore appear once under each subscription, for example
                // ("svc", "S1") and ("svc", "S2").
                db.execSQL("CREATE TABLE IF NOT EXISTS `Usage` (`service_id` TEXT NOT NULL, `subscription_id` TEXT NOT NULL, `name` TEXT NOT NULL, `remaining` INTEGER NOT NULL, `consumed` INTEGER NOT NULL, `roi` INTEGER NOT NULL, `usage_header` TEXT NOT NULL, `serviceTitle` TEXT NOT NULL, `serviceTileType` TEXT, `homeFooter` TEXT NOT NULL, `serviceIcon` TEXT NOT NULL, `categories` TEXT NOT NULL, PRIMARY KEY(`service_id`, `subscription_id`), FOREIGN KEY(`subscription_id`) REFERENCES `Subscription`(`subscription_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The index name and its column order must equal the TableInfo.Index expected for
                // Usage in onValidateSchema, or validation fails.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Usage_service_id_subscription_id` ON `Usage` (`service_id`, `subscription_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`subscription_id` TEXT NOT NULL, `plan_id` TEXT, `end_date` TEXT, `start_date` TEXT, `status` TEXT, `upgrade_required` INTEGER NOT NULL, `details` TEXT, `renewal` TEXT, PRIMARY KEY(`subscription_id`))");
                // UsageDetails references Usage through both key columns together. Deletes
                // therefore chain: removing Subscription "S1" cascades to the Usage rows with
                // subscription_id "S1", and each of those cascades to the UsageDetails rows with
                // the same (service_id, subscription_id).
                db.execSQL("CREATE TABLE IF NOT EXISTS `UsageDetails` (`id` TEXT NOT NULL, `service_id` TEXT NOT NULL, `service_name` TEXT NOT NULL, `transaction_time` TEXT NOT NULL, `used_for` TEXT NOT NULL, `used_by` TEXT NOT NULL, `subscription_id` TEXT NOT NULL, `is_infinite_service` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`service_id`, `subscription_id`) REFERENCES `Usage`(`service_id`, `subscription_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ConsultationData` (`pk` INTEGER NOT NULL, `chatId` TEXT, `state` TEXT, `timeSlot` TEXT, PRIMARY KEY(`pk`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DoctorInfo` (`pk` INTEGER NOT NULL, `experience` TEXT, `name` TEXT, `profileImageUrl` TEXT, `speciality` TEXT, PRIMARY KEY(`pk`))");
                // Holds one row at a fixed id with the schema's identity hash. INSERT OR REPLACE
                // overwrites that row instead of adding a second one. The stored text must equal
                // the first hash string passed to RoomOpenHelper, which checks it on every open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '948a91cec32b242b29dfcfc3a2d12327')");
            }

            // IF EXISTS lets the drops run on a file where some of the tables were never created.
            // The drop order does not follow the foreign-key chain.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Plan`");
                db.execSQL("DROP TABLE IF EXISTS `Benefit`");
                db.execSQL("DROP TABLE IF EXISTS `Member`");
                db.execSQL("DROP TABLE IF EXISTS `Usage`");
                db.execSQL("DROP TABLE IF EXISTS `Subscription`");
                db.execSQL("DROP TABLE IF EXISTS `UsageDetails`");
                db.execSQL("DROP TABLE IF EXISTS `ConsultationData`");
                db.execSQL("DROP TABLE IF EXISTS `DoctorInfo`");
                // Each entry of mCallbacks is cast to RoomDatabase.Callback and told about the destructive
                // rebuild. A null mCallbacks skips the notification.
                List list = mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            // Runs only when the tables were just created, after createAllTables. It notifies the
            // same mCallbacks callbacks with onCreate.
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List list = mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            // Order matters here. mDatabase is set first so the database object works through this
            // connection. Foreign keys are enabled before the invalidation tracker is initialised
            // and before any user callback can touch the tables.
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the tracker from createInvalidationTracker on this connection, so that
                // writes to the eight tables can be reported to observers.
                internalInitInvalidationTracker(db);
                List list = mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Nothing to do before a migration.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
            }

            // Runs after migration steps and removes any FTS content-sync triggers that Room's
            // helper finds in the file.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected shape of each table and compares it with TableInfo.read, which
            // reads the live table from SQLite. The tables are checked in the order Plan, Benefit,
            // Member, Usage, Subscription, UsageDetails, ConsultationData, DoctorInfo. The first
            // mismatch returns a failure whose text shows the expected and found TableInfo, and
            // success is returned only when all eight match.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map's initial capacity equals the column count, 18 for Plan. Every column in
                // the CREATE statement needs an entry with the same name, type and nullability.
                HashMap hashMap = new HashMap(18);
                // The arguments are name, SQL type, NOT NULL flag and primary-key position.
                // Position 1 marks plan_id as the sole key column, and 0 means the column is not
                // in the key.
                hashMap.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, 1));
                hashMap.put("duration_days", new TableInfo.Column("duration_days", "TEXT", true, 0, null, 1));
                hashMap.put("cost", new TableInfo.Column("cost", "TEXT", true, 0, null, 1));
                hashMap.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                hashMap.put("coverage", new TableInfo.Column("coverage", "TEXT", true, 0, null, 1));
                hashMap.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, 1));
                hashMap.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                hashMap.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", true, 0, null, 1));
                hashMap.put("emiOptions", new TableInfo.Column("emiOptions", "TEXT", true, 0, null, 1));
                hashMap.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap.put("consents", new TableInfo.Column("consents", "TEXT", true, 0, null, 1));
                hashMap.put("subtype", new TableInfo.Column("subtype", "TEXT", true, 0, null, 1));
                hashMap.put("relations", new TableInfo.Column("relations", "TEXT", false, 0, null, 1));
                hashMap.put("opd_wallet", new TableInfo.Column("opd_wallet", "TEXT", true, 0, null, 1));
                hashMap.put("reimbursement_redirect_url", new TableInfo.Column("reimbursement_redirect_url", "TEXT", false, 0, null, 1));
                // Plan is expected to have no foreign keys and no indices. Adding either to the
                // DDL without adding it here would make validation fail.
                HashSet foreignKeys = new HashSet(0);
                TableInfo tableInfo = new TableInfo("Plan", hashMap, foreignKeys, new HashSet(0));
                TableInfo read = TableInfo.read(db, "Plan");
                // TableInfo.equals compares columns, foreign keys and indices. A nullable column
                // where NOT NULL is expected is enough to fail.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "Plan(com.zenvania.droid.plus.common.data.models.Plan).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // Benefit has 12 columns. isExpired, expiryDate and allowRetailPurchase are the
                // nullable ones, matching their CREATE statement.
                HashMap hashMap2 = new HashMap(12);
                hashMap2.put("benefit_id", new TableInfo.Column("benefit_id", "TEXT", true, 1, null, 1));
                hashMap2.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, null, 1));
                hashMap2.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap2.put("benefitAttributeId", new TableInfo.Column("benefitAttributeId", "TEXT", true, 0, null, 1));
                hashMap2.put("benefitAttributeValue", new TableInfo.Column("benefitAttributeValue", "INTEGER", true, 0, null, 1));
                hashMap2.put("initialPitch", new TableInfo.Column("initialPitch", "INTEGER", true, 0, null, 1));
                hashMap2.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                hashMap2.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", true, 0, null, 1));
                hashMap2.put("serviceCategoryMappingId", new TableInfo.Column("serviceCategoryMappingId", "TEXT", true, 0, null, 1));
                hashMap2.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", false, 0, null, 1));
                hashMap2.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1));
                hashMap2.put("allowRetailPurchase", new TableInfo.Column("allowRetailPurchase", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("Benefit", hashMap2, foreignKeys2, new HashSet(0));
                TableInfo read2 = TableInfo.read(db, "Benefit");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "Benefit(com.zenvania.droid.plus.common.data.models.Plan.Benefit).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // Member has 22 expected columns, with uhid as the only key column.
                HashMap hashMap3 = new HashMap(22);
                hashMap3.put("uhid", new TableInfo.Column("uhid", "TEXT", true, 1, null, 1));
                hashMap3.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0, null, 1));
                hashMap3.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                hashMap3.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
                hashMap3.put("relation", new TableInfo.Column("relation", "TEXT", true, 0, null, 1));
                hashMap3.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", true, 0, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap3.put("is_primary", new TableInfo.Column("is_primary", "INTEGER", true, 0, null, 1));
                hashMap3.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                hashMap3.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1));
                hashMap3.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
                hashMap3.put("dependantManagement", new TableInfo.Column("dependantManagement", "INTEGER", false, 0, null, 1));
                hashMap3.put("dobUpdateText", new TableInfo.Column("dobUpdateText", "TEXT", false, 0, null, 1));
                hashMap3.put("disclaimerTexts", new TableInfo.Column("disclaimerTexts", "TEXT", false, 0, null, 1));
                hashMap3.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap3.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", true, 0, null, 1));
                hashMap3.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
                hashMap3.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, 1));
                hashMap3.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, 1));
                hashMap3.put("existing", new TableInfo.Column("existing", "INTEGER", true, 0, null, 1));
                hashMap3.put("nudge_details", new TableInfo.Column("nudge_details", "TEXT", false, 0, null, 1));
                HashSet foreignKeys3 = new HashSet(1);
                // TableInfo.ForeignKey takes the referenced table, then the ON DELETE action, then
                // the ON UPDATE action, then local and referenced columns. "CASCADE" before "NO
                // ACTION" matches the Member DDL.
                foreignKeys3.add(new TableInfo.ForeignKey("Subscription", "CASCADE", "NO ACTION", Arrays.asList("subscription_id"), Arrays.asList("subscription_id")));
                HashSet indices3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("Member", hashMap3, foreignKeys3, indices3);
                TableInfo read3 = TableInfo.read(db, "Member");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "Member(com.zenvania.droid.plus.common.data.models.Member).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // Usage expects 12 columns, one foreign key to Subscription and one unique index.
                HashMap hashMap4 = new HashMap(12);
                hashMap4.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 1, null, 1));
                // Position 2 after service_id's 1 encodes PRIMARY KEY(service_id,
                // subscription_id). Reversing the key order in the DDL would change these
                // positions and fail validation.
                hashMap4.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", true, 2, null, 1));
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap4.put("remaining", new TableInfo.Column("remaining", "INTEGER", true, 0, null, 1));
                hashMap4.put("consumed", new TableInfo.Column("consumed", "INTEGER", true, 0, null, 1));
                hashMap4.put("roi", new TableInfo.Column("roi", "INTEGER", true, 0, null, 1));
                hashMap4.put("usage_header", new TableInfo.Column("usage_header", "TEXT", true, 0, null, 1));
                hashMap4.put("serviceTitle", new TableInfo.Column("serviceTitle", "TEXT", true, 0, null, 1));
                hashMap4.put("serviceTileType", new TableInfo.Column("serviceTileType", "TEXT", false, 0, null, 1));
                hashMap4.put("homeFooter", new TableInfo.Column("homeFooter", "TEXT", true, 0, null, 1));
                hashMap4.put("serviceIcon", new TableInfo.Column("serviceIcon", "TEXT", true, 0, null, 1));
                hashMap4.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
                HashSet foreignKeys4 = new HashSet(1);
                foreignKeys4.add(new TableInfo.ForeignKey("Subscription", "CASCADE", "NO ACTION", Arrays.asList("subscription_id"), Arrays.asList("subscription_id")));
                HashSet indices4 = new HashSet(1);
                // The second argument marks the index unique, and null means no per-column sort
                // order is expected.
                indices4.add(new TableInfo.Index("index_Usage_service_id_subscription_id", true, Arrays.asList("service_id", "subscription_id"), null));
                TableInfo tableInfo4 = new TableInfo("Usage", hashMap4, foreignKeys4, indices4);
                TableInfo read4 = TableInfo.read(db, "Usage");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "Usage(com.zenvania.droid.plus.common.data.models.Usage).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Subscription has 8 columns, and only subscription_id and upgrade_required are
                // NOT NULL. It references no other table.
                HashMap hashMap5 = new HashMap(8);
                hashMap5.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", true, 1, null, 1));
                hashMap5.put("plan_id", new TableInfo.Column("plan_id", "TEXT", false, 0, null, 1));
                hashMap5.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, 1));
                hashMap5.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, 1));
                hashMap5.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap5.put("upgrade_required", new TableInfo.Column("upgrade_required", "INTEGER", true, 0, null, 1));
                hashMap5.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
                hashMap5.put("renewal", new TableInfo.Column("renewal", "TEXT", false, 0, null, 1));
                HashSet foreignKeys5 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("Subscription", hashMap5, foreignKeys5, new HashSet(0));
                TableInfo read5 = TableInfo.read(db, "Subscription");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "Subscription(com.zenvania.droid.plus.common.data.models.Subscription).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // UsageDetails has 8 columns. Its subscription_id is a plain column with
                // primary-key position 0, because only id is the key.
                HashMap hashMap6 = new HashMap(8);
                hashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap6.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0, null, 1));
                hashMap6.put("service_name", new TableInfo.Column("service_name", "TEXT", true, 0, null, 1));
                hashMap6.put("transaction_time", new TableInfo.Column("transaction_time", "TEXT", true, 0, null, 1));
                hashMap6.put("used_for", new TableInfo.Column("used_for", "TEXT", true, 0, null, 1));
                hashMap6.put("used_by", new TableInfo.Column("used_by", "TEXT", true, 0, null, 1));
                hashMap6.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", true, 0, null, 1));
                hashMap6.put("is_infinite_service", new TableInfo.Column("is_infinite_service", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys6 = new HashSet(1);
                // A single foreign key lists both column pairs in matching order, with service_id
                // before subscription_id on both sides, as in the composite reference of the DDL.
                foreignKeys6.add(new TableInfo.ForeignKey("Usage", "CASCADE", "NO ACTION", Arrays.asList("service_id", "subscription_id"), Arrays.asList("service_id", "subscription_id")));
                HashSet indices6 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("UsageDetails", hashMap6, foreignKeys6, indices6);
                TableInfo read6 = TableInfo.read(db, "UsageDetails");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "UsageDetails(com.zenvania.droid.plus.common.data.models.UsageDetails).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                // ConsultationData and DoctorInfo each have an INTEGER pk key, and every other
                // column is nullable. Neither has foreign keys or indices.
                HashMap hashMap7 = new HashMap(4);
                hashMap7.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
                hashMap7.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, 1));
                hashMap7.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                hashMap7.put("timeSlot", new TableInfo.Column("timeSlot", "TEXT", false, 0, null, 1));
                HashSet foreignKeys7 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("ConsultationData", hashMap7, foreignKeys7, new HashSet(0));
                TableInfo read7 = TableInfo.read(db, "ConsultationData");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, "ConsultationData(com.zenvania.droid.plus.common.data.models.dto.ConsultationData).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                HashMap hashMap8 = new HashMap(5);
                hashMap8.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
                hashMap8.put("experience", new TableInfo.Column("experience", "TEXT", false, 0, null, 1));
                hashMap8.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap8.put("profileImageUrl", new TableInfo.Column("profileImageUrl", "TEXT", false, 0, null, 1));
                hashMap8.put("speciality", new TableInfo.Column("speciality", "TEXT", false, 0, null, 1));
                HashSet foreignKeys8 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("DoctorInfo", hashMap8, foreignKeys8, new HashSet(0));
                TableInfo read8 = TableInfo.read(db, "DoctorInfo");
                // The last check is inverted. Reaching this line means the seven earlier tables
                // already matched, so a match here is the only path that returns success.
                if (tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "DoctorInfo(com.zenvania.droid.plus.common.data.models.dto.DoctorInfo).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
            }
        }, "948a91cec32b242b29dfcfc3a2d12327", "76769a59c2397d4e96b58aaea6543457");
        Context context = configuration.context;
        // The open helper is configured from Room's DatabaseConfiguration. Its name is the file
        // name, and a null name gives an in-memory database. The callback routes create, upgrade
        // and open events into the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        builder.name(configuration.name);
        builder.callback(openCallback);
        SupportSQLiteOpenHelper.Configuration configuration2 = builder.build();
        // The factory chosen in the configuration builds the actual helper, so the SQLite
        // implementation is decided by whoever built the database, not by this class.
        SupportSQLiteOpenHelper openHelper = configuration.sqliteOpenHelperFactory.create(configuration2);
        return openHelper;
    }

    /**
     * Both maps are empty, so no shadow tables or views are mapped. Only these eight table names
     * can be observed for changes, and a table missing from this list would never notify
     * observers.
     */
    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Plan", "Benefit", "Member", "Usage", "Subscription", "UsageDetails", "ConsultationData", "DoctorInfo");
    }

    /**
     * Empties all eight tables in one transaction and then compacts the file. Rows in
     * room_master_table are left in place.
     */
    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread unless the database allows main-thread queries,
        // because the deletes and the VACUUM can block.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // With foreign-key checks deferred to commit, the deletes can run in any order. For
            // example, Member rows are deleted before the Subscription rows they reference, and
            // nothing fails partway.
            writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            writableDatabase.execSQL("DELETE FROM `Plan`");
            writableDatabase.execSQL("DELETE FROM `Benefit`");
            writableDatabase.execSQL("DELETE FROM `Member`");
            writableDatabase.execSQL("DELETE FROM `Usage`");
            writableDatabase.execSQL("DELETE FROM `Subscription`");
            writableDatabase.execSQL("DELETE FROM `UsageDetails`");
            writableDatabase.execSQL("DELETE FROM `ConsultationData`");
            writableDatabase.execSQL("DELETE FROM `DoctorInfo`");
            // Without this call, endTransaction rolls back and every deleted row returns.
            setTransactionSuccessful();
        } finally {
            // endTransaction always runs, even when a delete throws, so the transaction is never
            // left open on this connection.
            endTransaction();
            // A full WAL checkpoint writes the log back into the main file before compaction. The
            // cursor is closed at once because only the side effect is needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. If the caller holds an outer transaction,
            // compaction is skipped and the deletes still stand.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation. The volatile read returns the cached DAO without locking once
     * it exists. Otherwise the second check under the lock on this ensures that two racing threads
     * still produce exactly one BenefitsDao_Impl bound to this database.
     */
    @Override // com.zenvania.droid.plus.common.data.PlusDatabase
    public final BenefitsDao benefitsDao() {
        BenefitsDao_Impl benefitsDao_Impl;
        if (this.cachedBenefitsDao != null) {
            return this.cachedBenefitsDao;
        }
        synchronized (this) {
            if (this.cachedBenefitsDao == null) {
                this.cachedBenefitsDao = new BenefitsDao_Impl(this);
            }
            benefitsDao_Impl = this.cachedBenefitsDao;
        }
        return benefitsDao_Impl;
    }

    /**
     * Same once-per-instance creation as benefitsDao, with the lock on this shared by all eight
     * getters, so a first call here can briefly wait behind another getter's first call.
     */
    @Override // com.zenvania.droid.plus.common.data.PlusDatabase
    public final ConsultationDataDao consultationDataDao() {
        ConsultationDataDao_Impl consultationDataDao_Impl;
        if (this.cachedConsultationDataDao != null) {
            return this.cachedConsultationDataDao;
        }
        synchronized (this) {
            if (this.cachedConsultationDataDao == null) {
                this.cachedConsultationDataDao = new ConsultationDataDao_Impl(this);
            }
            consultationDataDao_Impl = this.cachedConsultationDataDao;
        }
        return consultationDataDao_Impl;
    }

    /**
     * Returns the single DoctorInfoDao_Impl for this database, created on first use under the lock
     * on this.
     */
    @Override // com.zenvania.droid.plus.common.data.PlusDatabase
    public final DoctorInfoDao doctorInfoDao() {
        DoctorInfoDao_Impl doctorInfoDao_Impl;
        if (this.cachedDoctorInfoDao != null) {
            return this.cachedDoctorInfoDao;
        }
        synchronized (this) {
            if (this.cachedDoctorInfoDao == null) {
                this.cachedDoctorInfoDao = new DoctorInfoDao_Impl(this);
            }
            doctorInfoDao_Impl = this.cachedDoctorInfoDao;
        }
        return doctorInfoDao_Impl;
    }

    /**
     * Returns the single MembersDao_Impl for this database, created on first use. Later calls
     * return the cached field without locking.
     */
    @Override // com.zenvania.droid.plus.common.data.PlusDatabase
    public final MembersDao membersDao() {
        MembersDao_Impl membersDao_Impl;
        if (this.cachedMembersDao != null) {
            return this.cachedMembersDao;
        }
        synchronized (this) {
            if (this.cachedMembersDao == null) {
                this.cachedMembersDao = new MembersDao_Impl(this);
            }
            membersDao_Impl = this.cachedMembersDao;
        }
        return membersDao_Impl;
    }

    /**
     * Returns the single PlanDao_Impl for this database, created lazily with the same double check
     * as the other getters.
     */
    @Override // com.zenvania.droid.plus.common.data.PlusDatabase
    public final PlanDao planDao() {
        PlanDao_Impl planDao_Impl;
        if (this.cachedPlanDao != null) {
            return this.cachedPlanDao;
        }
        synchronized (this) {
            if (this.cachedPlanDao == null) {
                this.cachedPlanDao = new PlanDao_Impl(this);
            }
            planDao_Impl = this.cachedPlanDao;
        }
        return planDao_Impl;
    }

    /**
     * Returns the single SubscriptionDao_Impl for this database. The re-check inside the lock
     * prevents a second instance when two threads race past the first null check.
     */
    @Override // com.zenvania.droid.plus.common.data.PlusDatabase
    public final SubscriptionDao subscriptionDao() {
        SubscriptionDao_Impl subscriptionDao_Impl;
        if (this.cachedSubscriptionDao != null) {
            return this.cachedSubscriptionDao;
        }
        synchronized (this) {
            if (this.cachedSubscriptionDao == null) {
                this.cachedSubscriptionDao = new SubscriptionDao_Impl(this);
            }
            subscriptionDao_Impl = this.cachedSubscriptionDao;
        }
        return subscriptionDao_Impl;
    }

    /**
     * Returns the single UsageDao_Impl for this database, created on first use and then read from
     * the volatile cache.
     */
    @Override // com.zenvania.droid.plus.common.data.PlusDatabase
    public final UsageDao usageDao() {
        UsageDao_Impl usageDao_Impl;
        if (this.cachedUsageDao != null) {
            return this.cachedUsageDao;
        }
        synchronized (this) {
            if (this.cachedUsageDao == null) {
                this.cachedUsageDao = new UsageDao_Impl(this);
            }
            usageDao_Impl = this.cachedUsageDao;
        }
        return usageDao_Impl;
    }

    /**
     * Returns the single UsageDetailsDao_Impl for this database. Like the other DAOs, it is
     * constructed with this instance, so it works on this database's connection.
     */
    @Override // com.zenvania.droid.plus.common.data.PlusDatabase
    public final UsageDetailsDao usageDetailsDao() {
        UsageDetailsDao_Impl usageDetailsDao_Impl;
        if (this.cachedUsageDetailsDao != null) {
            return this.cachedUsageDetailsDao;
        }
        synchronized (this) {
            if (this.cachedUsageDetailsDao == null) {
                this.cachedUsageDetailsDao = new UsageDetailsDao_Impl(this);
            }
            usageDetailsDao_Impl = this.cachedUsageDetailsDao;
        }
        return usageDetailsDao_Impl;
    }
}
