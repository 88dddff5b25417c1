/*
 * Opens and holds the SDK's local SQLite database. One process-wide manager, reached through
 * InstanceHolder, builds a DatabaseHelper on the first open2 call, gets writable and readable
 * handles from it and wraps them in two DAOs. The helper creates the channel, message and poll
 * tables at schema version 5. On upgrade it runs migration steps through a falling-through switch
 * and clears stored channel-sync preferences. The caller's callback hears about create, open and
 * upgrade, and also about the start and end of each open2 call.
 */
package com.sendbird.android;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.DBInitHandler;
import com.sendbird.android.log.Logger;
import com.sendbird.android.log.Tag;

public final class DatabaseManager {
    /**
     * Built anew inside open2 and left null until the first open2 call reaches it; the DAOs below
     * are built over the handles this helper returns.
     */
    public DatabaseHelper dbHelper;
    /**
     * Set only after both DAOs are built, so if getting a database throws SQLException it stays
     * false and a later open2 tries again from the start.
     */
    public boolean opened;
    public GroupChannelDaoImpl groupChannelDao;
    public SqliteMessageDao pollDao;

    public static final class DatabaseHelper extends SQLiteOpenHelper {
        public final DBInitHandler initHandler;

        public DatabaseHelper(
                @NonNull final Context context,
                @NonNull final DbOpenCallback initHandler) {
            // Passes the application context so the helper does not keep an Activity alive, and a
            // null cursor factory so SQLite's default cursors are used; version 5 is compared with
            // the stored version to decide between onCreate and onUpgrade.
            super(
                    context.getApplicationContext(),
                    "sendbird_master.db",
                    null,
                    5);
            this.initHandler = initHandler;
        }

        @Override
        public final void onConfigure(SQLiteDatabase sqLiteDatabase) {
            super.onConfigure(sqLiteDatabase);
            Logger.it(Tag.DB, ">> SendBirdDataBaseHelper::onConfigure()");

            // onConfigure runs before onCreate, onUpgrade and onOpen, so the journal mode is fixed
            // before any schema work happens.
            sqLiteDatabase.disableWriteAheadLogging();
        }

        @Override
        public final void onCreate(SQLiteDatabase sqLiteDatabase) {
            Logger.it(Tag.DB, ">> SendBirdDataBaseHelper::onCreate()");

            // The callback is told first, before any table exists; every statement uses IF NOT
            // EXISTS, so running them again on existing tables changes nothing.
            initHandler.onCreate(sqLiteDatabase);
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
            // Rows are keyed by the pair (message_id, request_id), so two rows may share a
            // message_id when their request_id differs.
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (message_id, request_id))");
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS sendbird_poll_table (poll_id INTEGER PRIMARY KEY, title TEXT, created_at INTEGER DEFAULT 0, updated_at INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0, serialized_data BLOB)");
        }

        @Override
        public final void onOpen(SQLiteDatabase sqLiteDatabase) {
            super.onOpen(sqLiteDatabase);
            Logger.it(Tag.DB, ">> SendBirdDataBaseHelper::onOpen()");

            // Runs on every open, after onCreate or onUpgrade when either of those was needed.
            initHandler.onOpened(sqLiteDatabase);
        }

        @Override
        public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            Logger.it(Tag.DB, ">> SendBirdDataBaseHelper::onUpgrade oldVersion=%s, newVersion=%s", oldVersion, newVersion);

            // The callback hears of the upgrade before any migration step runs; an oldVersion of 4
            // matches no case, so for it only this call happens.
            initHandler.onUpgrade(sqLiteDatabase, oldVersion, newVersion);
            // Cases fall through so that every later migration step is applied as well.
            switch (oldVersion) {
                case 1: {
                    androidx.compose.material.icons.filled.d_2.c(
                            sqLiteDatabase,
                            "DROP TABLE IF EXISTS sendbird_channel_table",
                            "CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)",
                            "DROP TABLE IF EXISTS sendbird_message_table;",
                            "CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (message_id, request_id))"
                    );
                    // Upgrading from version 1 drops the poll table, so its rows are lost, and
                    // recreates it with the current schema.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sendbird_poll_table;");
                    sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS sendbird_poll_table (poll_id INTEGER PRIMARY KEY, title TEXT, created_at INTEGER DEFAULT 0, updated_at INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0, serialized_data BLOB)");
                    clearSyncKeys();
                }
                case 2: {
                    clearSyncKeys();
                }
                case 3: {
                    clearSyncKeys();
                }
            }
        }

        /**
         * Removes the stored channel sync tokens, changelog tokens and timestamps, completion
         * flags and synced-URL lists. The next channel sync then has no saved position to resume
         * from.
         */
        public static void clearSyncKeys() {
            PreferenceStore.removePreference("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE");
            PreferenceStore.removePreference("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL");
            PreferenceStore.removePreference("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL");
            PreferenceStore.removePreference("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE");
            PreferenceStore.removePreference("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL");
            PreferenceStore.removePreference("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL");
            PreferenceStore.removePreference("KEY_CHANNEL_SYNC_COMPLETE");
            PreferenceStore.removePreference("KEY_FASTEST_COMPLETED_ORDER");
            PreferenceStore.removePreference("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN");
            PreferenceStore.removePreference("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS");
            PreferenceStore.removePreference("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE");
            PreferenceStore.removePreference("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL");
            PreferenceStore.removePreference("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL");
        }
    }

    /**
     * Holder idiom: the single manager is created the first time InstanceHolder is touched, and
     * the JVM's class initialization ensures it is created only once.
     */
    public static final class InstanceHolder {
        public static final DatabaseManager instance = new DatabaseManager();
    }

    /**
     * Synchronized, so two threads calling at once cannot both build a helper and DAOs; the second
     * caller finds opened already true.
     */
    public final synchronized void open2(
            @NonNull final Context context,
            @NonNull final DbOpenCallback callback) throws SQLException {
        Logger.it(Tag.DB, ">> DB::open()");
        // onStarted fires on every call, including when the database is already open. If opening
        // throws, the exception propagates and onCompleted is not called.
        callback.onStarted();

        if (opened) {
            Logger.it(Tag.DB, "++ database is already opened");
            callback.onCompleted();
            return;
        }

        dbHelper = new DatabaseHelper(
                context.getApplicationContext(),
                callback);

        // The first getWritableDatabase call is what triggers onConfigure, onCreate or onUpgrade,
        // and onOpen on the helper.
        SQLiteDatabase dbWritable = dbHelper.getWritableDatabase();
        SQLiteDatabase dbReadable = dbHelper.getReadableDatabase();

        groupChannelDao = new GroupChannelDaoImpl(dbWritable, dbReadable);
        pollDao = new SqliteMessageDao(dbWritable, dbReadable);

        opened = true;

        callback.onCompleted();
    }
}
