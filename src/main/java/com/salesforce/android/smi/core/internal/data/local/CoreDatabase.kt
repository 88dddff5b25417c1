/*
 * Defines the app's encrypted Room database and the companion that builds it, wipes its rows and
 * deletes it. The builder lambda passed to SingletonHolder names the database file after the
 * device id and opens it through a SQLCipher SupportFactory. That factory's passphrase is an HMAC
 * that EncryptionProvider computes from the same device values, so one device identity maps to one
 * file and one passphrase. The abstract DAO getters are the only way other code reaches the tables
 * listed in the annotation. clear empties every table but keeps the file, while destroy purges the
 * key stored under the device id and removes the file.
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.internal.data.install.Device
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant
import com.salesforce.android.smi.core.internal.data.local.migration.Migration6to7
import com.salesforce.android.smi.core.internal.data.local.migration.Migrations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SupportFactory

/**
 *  Provides access to application data.
 *  Implementation of Room [RoomDatabase].
 */
@Database(
    entities = [
        DatabaseDeployment::class,
        DatabaseParticipant::class,
        DatabaseClientMenu::class,
        DatabaseClientMenuOptionItemCrossRef::class,
        DatabaseConversation::class,
        DatabaseConversationParticipantCrossRef::class,
        DatabaseConversationEntryParticipantCrossRef::class,
        DatabaseEntriesParticipantCrossRef::class,
        DatabaseAuthorizationToken::class,
        DatabaseNotificationToken::class,
        DatabaseConversationEntry::class,
        DatabaseMessage::class,
        DatabaseEntries::class,
        DatabaseRoutingResult::class,
        DatabaseRoutingWorkResult::class,
        DatabaseOptionItem::class,
        DatabaseOptionItemCrossRef::class,
        DatabaseAttachment::class,
        DatabaseRichLink::class,
        DatabaseWebView::class,
        DatabasePreChatField::class,
        DatabaseUnknownEntry::class,
        DatabaseFormInputs::class,
        DatabaseSingleInputSection::class,
        DatabaseInput.DatabaseSelectInput::class,
        DatabaseInput.DatabaseDatePickerInput::class,
        DatabaseInput.DatabaseTextInput::class,
        DatabaseFormOptionItemCrossRef::class,
        DatabaseFormOptionItemSelectionCrossRef::class,
        DatabaseFormResponse::class,
        DatabaseFormError::class,
        DatabaseRecordResult::class,
        DatabaseInputValue::class
    ],
    views = [DatabaseActiveParticipant::class],
    version = CoreDatabase.DATABASE_VERSION,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(1, 2),
        AutoMigration(3, 4),
        AutoMigration(4, 5),
        AutoMigration(5, 6),
        AutoMigration(6, 7, Migration6to7::class),
        AutoMigration(8, 9),
        AutoMigration(9, 10),
        AutoMigration(10, 11)
    ]
)

/**
 * Room generates the concrete subclass and every DAO getter below, so each DAO must belong to an
 * entity or view listed in the annotation. Automatic steps skip 2 to 3 and 7 to 8, so those
 * upgrades can only come from the manual migrations added in the builder. Any upgrade with no
 * complete migration path falls back to destructive migration, which drops all stored data.
 * Automatic migrations rely on the exported schemas, which exportSchema = true keeps producing for
 * each version.
 */
internal abstract class CoreDatabase : RoomDatabase() {
    // Each getter returns the Room-generated DAO for its table, cross-reference table or view, and
    // callers reach the data only through these getters.
    abstract fun deploymentDao(): DeploymentDao
    abstract fun participantDao(): ParticipantDao
    abstract fun activeParticipantDao(): ActiveParticipantDao
    abstract fun conversationDao(): ConversationDao
    abstract fun authDao(): AuthorizationTokenDao
    abstract fun notificationTokenDao(): NotificationTokenDao
    abstract fun messageDao(): MessageDao
    abstract fun entriesDao(): EntriesDao
    abstract fun routingDao(): RoutingResultDao
    abstract fun routingWorkDao(): RoutingWorkResultDao
    abstract fun unknownEntryDao(): UnknownEntryDao
    abstract fun formInputsDao(): FormInputsDao
    abstract fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao
    abstract fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao
    abstract fun formResponseDao(): FormResponseDao
    abstract fun formRecordResultDao(): FormRecordResultDao
    abstract fun formInputValueDao(): FormInputValueDao
    abstract fun formErrorDao(): FormErrorDao
    abstract fun textInputDao(): TextInputDao
    abstract fun datePickerInputDao(): DatePickerInputDao
    abstract fun selectInputDao(): SelectInputDao
    abstract fun singleInputSectionDao(): SingleInputSectionDao
    abstract fun clientMenuDao(): ClientMenuDao
    abstract fun clientMenuCrossRefDao(): ClientMenuCrossRefDao
    abstract fun optionItemDao(): OptionItemDao
    abstract fun richLinkDao(): RichLinkDao
    abstract fun webViewDao(): WebViewDao
    abstract fun conversationEntryDao(): ConversationEntryDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao
    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao
    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao
    abstract fun entriesCrossRefDao(): EntriesCrossRefDao
    abstract fun preChatFieldDao(): PreChatFieldDao

    /**
     * Clears database data.
     */
    suspend fun clear() = withContext(Dispatchers.IO) {
        // clearAllTables deletes the rows of every entity table but leaves the schema, the file
        // and the encryption key in place. Room rejects this call on the main thread, so the
        // withContext(Dispatchers.IO) block is needed, not optional.
        clearAllTables()
        // Returning the database makes clear's result the same instance, so a caller can keep
        // using it after the wipe.
        this@CoreDatabase
    }

    // The lambda builds the database on the application context, so no Activity is held by it. The
    // device id is used as the file name, so a different device id opens or creates a different
    // file. Manual migrations from Migrations.all are tried before the destructive fallback drops
    // the data.
    companion object : SingletonHolder<CoreDatabase, Context>({ context ->
        Room
            .databaseBuilder(context.applicationContext, CoreDatabase::class.java, CoreDatabase.uniqueDevice(context).id).apply {
                // Swapping in the SQLCipher open helper encrypts the whole file. Every open must
                // use a passphrase derived from the same device values, or the existing file
                // cannot be read.
                openHelperFactory(CoreDatabase.createSupportFactory(context, CoreDatabase.uniqueDevice(context)))
            }
            .fallbackToDestructiveMigration()
            .addMigrations(*Migrations.all)
            .build()
    }) {
        // The @Database annotation reads this constant as the schema version. Raising it needs an
        // automatic or manual migration from 11, or the destructive fallback erases existing
        // users' data.
        const val DATABASE_VERSION = 11

        /**
         * Purges the encryption key and deletes the database file.
         */
        suspend fun destroy(context: Context): Boolean = withContext(Dispatchers.IO) {
            // Locking on the companion makes concurrent destroy calls run one at a time. This way
            // one call's key purge and file deletion are never interleaved with another's.
            synchronized(this@Companion) {
                // The key is purged first, so it is already gone under this device id even when
                // the file deletion that follows finds nothing to remove.
                EncryptionProvider.getInstance(context.applicationContext).purgeKey(uniqueDevice(context).id)
                // deleteDatabase returns false when no file with this name exists, and that
                // Boolean becomes destroy's result.
                context.applicationContext.deleteDatabase(uniqueDevice(context).id)
            }
        }

        // The database passphrase is the HMAC of the device values.
        private fun createSupportFactory(context: Context, device: Device): SupportFactory {
            // The device id serves three roles here: the HMAC key, the database file name and the
            // id whose key destroy purges.
            val key = device.id
            // Because the HMAC depends only on the device id and hashTarget, unchanged device
            // values give the same passphrase on each launch and the file reopens. If either value
            // changes, the passphrase changes and the old file can no longer be decrypted.
            val passphrase = EncryptionProvider.getInstance(context.applicationContext)
                .hashStringWithHmac(key, device.hashTarget)
            // The hashed string is turned into UTF-8 bytes, and a new array is made on each call,
            // which SupportFactory then uses as the SQLCipher passphrase.
            return SupportFactory(passphrase.toByteArray(Charsets.UTF_8))
        }

        // Looks up the Device through the application context so that every caller resolves it
        // from the same Context.
        private fun uniqueDevice(context: Context): Device = Device.getInstance(context.applicationContext)
    }
}
