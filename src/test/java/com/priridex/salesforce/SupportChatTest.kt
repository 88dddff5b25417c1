/*
 * Runs the support chat end to end on Robolectric against a local stub backend. Each test gets a
 * fresh StubServer, a signed-in user and a credential sync run through the app's own worker
 * factory, and tearDown undoes the server and the BackendHost property. UI tests launch activities
 * by hand and pick up the next one from the shadow application's started intents. They then wait
 * on the paused choreographer by advancing the main looper clock. The storage tests bypass the
 * screens and write and read entries through the messaging SDK's Room DAO on the device database.
 */
package com.priridex.salesforce

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.salesforce.SalesforceCredentialSyncWorker
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.support.awaitUntil
import com.priridex.fabric.support.rows
import com.priridex.fabric.support.tapRow
import com.priridex.fabric.support.launch
import com.priridex.fabric.support.SupportSegmentsActivity
import com.priridex.fabric.support.signIn
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingActivity
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIConfiguration
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import stubserver.StubServer

/**
 * Support chat: with the messaging credentials the app's sync worker fetches, a help topic's chat gets
 * the user's chat token and opens the SDK's conversation screen (also before the account-UUID sync ran);
 * messages typed and sent there are stored by the messaging service and show in the conversation, a blank one is not sent.
 * Without "open_chat" the help home page opens with the token.
 */
@RunWith(AppTestRunner::class)
class SupportChatTest {
    /**
     * Started fresh in each setUp and stopped in tearDown, so no backend state carries between
     * tests.
     */
    private lateinit var server: StubServer
    /**
     * Shared template for the help home test, which copies it before launching; it carries no
     * "open_chat" extra.
     */
    private val chatTopic = Intent()
        .putExtra("tags", "[\"orders\"]").putExtra("show_faq", true).putExtra("context", "Help Center - Medicine orders")
        .putExtra("transaction_id", "12").putExtra("transaction_type", "USER")

    @Before
    fun setUp() {
        server = StubServer.start()
        signIn(server)
        // As MainActivity enqueues it, run through the app's worker factory (the account-UUID sync of the login has not run).
        val app = RuntimeEnvironment.getApplication()
        // Takes the factory from the application's WorkManager configuration, so the worker gets
        // the app's dependencies rather than a default reflective construction.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        // One thread serves both as the background executor and, wrapped, as the task executor the
        // parameters need.
        val executor = Executors.newSingleThreadExecutor()
        // The list holds one worker; adding a class here runs it the same way before every test.
        for (worker in listOf(SalesforceCredentialSyncWorker::class.java)) {
            // Random work id, empty input, no tags, attempt and generation 0; the progress and
            // foreground updaters just hand back a new unset future.
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                executor, WorkManagerTaskExecutor(executor), factory,
                ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
            // The cast to CoroutineWorker throws if the factory builds a different kind of worker,
            // so doWork can be called as a suspend function.
            val work = factory.createWorkerWithDefaultFallback(app, worker.name, params) as androidx.work.CoroutineWorker
            // runBlocking waits for the worker to finish; any result other than Success fails
            // setup and so every test.
            assertTrue(runBlocking { work.doWork() } is ListenableWorker.Result.Success)
        }
    }

    /**
     * Looks up the signed-in user by the stored profile token; the !! throws if the stub has no
     * such account, and the id's string form keys the stub's stored chat entries.
     */
    private fun accountId() = server.accounts.user(PreferenceUtils(RuntimeEnvironment.getApplication()).getStringPreference("profile_token"))!!["id"].toString()

    private fun awaitFrames(what: String, condition: () -> Boolean) = awaitUntil(what) {
        // With the choreographer paused, each check moves the main looper clock 50 ms so frames
        // are drawn as time passes instead of all at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /** The chat's store of entries, as the SDK keeps them on the device. */
    private fun storedEntries(): ConversationEntryRepositoryDao {
        // Uses the same on-device database the SDK writes to, so entries saved here follow the
        // SDK's real storage rules.
        val database = CoreDatabase.getInstance(RuntimeEnvironment.getApplication())
        val configuration = CoreConfiguration(URL(server.baseUrl()), "org", "support")
        // The entry DAO is built on top of a conversation DAO for the stub's configuration.
        return ConversationEntryRepositoryDao.create(database, ConversationRepositoryDao.create(configuration, database))
    }

    /**
     * The same random string is passed as the message id, the payload id and the entry's last
     * argument; the conversation id is a separate random UUID.
     */
    private fun message(content: StaticContentFormat) = UUID.randomUUID().toString().let { id ->
        CoreConversationEntry("Asha", UUID.randomUUID(), CoreParticipant("asha", isLocal = true),
            EntryPayload.MessagePayload(id, Message.StaticContentMessage(id, content = content)), ConversationEntryType.Message, id)
    }

    @After
    fun tearDown() {
        // Cleared so a later test's setup does not start with this test's backend host.
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun aMessageSentInTheConversationIsStoredAndShownAndABlankOneIsNot() {
        // The help centre's chat topic opens the chat.
        val topics = launch(SupportSegmentsActivity::class.java)
        // The topic list fills asynchronously, so rows are awaited before tapping.
        val topicList = topics.findViewById<RecyclerView>(com.priridex.fabric.R.id.segments_list_recycler_view)
        awaitUntil("the help topics") { topicList.childCount > 0 }
        tapRow(topicList, "Medicine orders")
        // The tap only records an intent; launching it by hand runs the entry activity.
        val entry = launch<SalesforceInAppMessagingActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The entry activity finishes once it has handed off, which is the signal that the next
        // intent is ready.
        awaitUntil("the conversation to open") { entry.isFinishing }
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MessagingInappActivity::class.java.name, opened.component!!.className)
        // The SDK's loading spinner turns for ever: frames come as the clock moves, as on a device.
        ShadowChoreographer.setPaused(true)
        // The !! fails the test if the nav host fragment is missing.
        val host = launch<MessagingInappActivity>(opened).supportFragmentManager.findFragmentById(R.id.smi_nav_host)!!
        // The loading screen draws a look-alike message box; the conversation's own comes after it.
        awaitFrames("the conversation's message box") {
            (host.childFragmentManager.fragments.firstOrNull() as? ConversationFragment)?.view
                ?.findViewById<EditText?>(R.id.send_message_text_field)?.isShown == true
        }
        // The first child fragment is the ConversationFragment the wait above found with a visible
        // message box.
        val conversation = host.childFragmentManager.fragments.first().requireView()
        val input = conversation.findViewById<EditText>(R.id.send_message_text_field)
        val send = conversation.findViewById<View>(R.id.chat_send_message_button)

        // Whitespace only counts as blank, so send must stay disabled.
        input.setText("   ")
        assertFalse(send.isEnabled)
        // The click is made anyway; the later count of exactly two stored entries proves the blank
        // never reached the service.
        send.performClick()
        input.setText("My order 12 came without the test strips")
        send.performClick()

        val list = conversation.findViewById<RecyclerView>(R.id.conversation_entries)
        // Read from the SDK's own resources so the match follows the label the row really shows.
        val sent = conversation.context.getString(R.string.smi_delivery_status_sent)
        // A row must hold both the text and the sent label, so local display alone is not enough.
        awaitFrames("the message shown as sent") { rows(list).any { it.contains("My order 12 came without the test strips") && it.contains(sent) } }
        input.setText("It was delivered yesterday")
        send.performClick()
        awaitFrames("the second message shown as sent") { rows(list).any { it.contains("It was delivered yesterday") && it.contains(sent) } }
        // Entries come from the stub service, not from the device.
        val stored = server.salesforce.entriesOf(accountId()).map { it["entryPayload"].toString() }
        // Two, not three: the blank click added nothing.
        assertEquals(2, stored.size)
        // Checks the order too: the first sent is stored first.
        assertTrue(stored[0].contains("My order 12 came without the test strips") && stored[1].contains("It was delivered yesterday"))
    }

    @Test
    fun theChatWhoseFormHasOnlyHiddenFieldsStoresTheAppsHiddenValuesForTheConversation() {
        // The stub deployment's pre-chat form has only the hidden field JWT4, which the app fills in.
        val topics = launch(SupportSegmentsActivity::class.java)
        val topicList = topics.findViewById<RecyclerView>(com.priridex.fabric.R.id.segments_list_recycler_view)
        awaitUntil("the help topics") { topicList.childCount > 0 }
        tapRow(topicList, "Medicine orders")
        val entry = launch<SalesforceInAppMessagingActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        awaitUntil("the conversation to open") { entry.isFinishing }
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ShadowChoreographer.setPaused(true)
        val host = launch<MessagingInappActivity>(opened).supportFragmentManager.findFragmentById(R.id.smi_nav_host)!!
        awaitFrames("the conversation's message box") {
            (host.childFragmentManager.fragments.firstOrNull() as? ConversationFragment)?.view
                ?.findViewById<EditText?>(R.id.send_message_text_field)?.isShown == true
        }

        // The same UIConfiguration the activity received is reused to build a client that reads
        // the conversation it opened.
        val configuration = opened.getSerializableExtra(MessagingInappActivity.EXTRA_CONFIGURATION) as UIConfiguration
        val conversation = runBlocking {
            CoreClient.factory.create(RuntimeEnvironment.getApplication(), configuration)
                .conversationClient(configuration.conversationId).currentConversation()
        }
        // A null conversation or no fields gives an empty list, which fails the comparison below.
        val hidden = conversation?.preChatFields.orEmpty().filter { it.name == "JWT4" }
        // Exactly one JWT4 field must exist, holding the app's value.
        assertEquals(listOf("Hi testing 123, testing testing...."), hidden.map { it.userInput })
    }

    @Test
    fun withoutOpenChatTheHelpHomePageGetsTheChatToken() {
        // Copies the template so the shared intent is not changed by the launch.
        val entry = launch(SalesforceInAppMessagingActivity::class.java, Intent(chatTopic))
        awaitUntil("the help home page") { entry.isFinishing }

        // The home page is started as a view intent whose data is the page URL.
        val page = Uri.parse(shadowOf(entry).nextStartedActivity.dataString)
        assertEquals("/support", page.path)
        // A JWT has three dot-separated parts: header, payload and signature; the !! fails if the
        // token is absent.
        assertEquals(3, page.getQueryParameter("JWT")!!.split(".").size)
    }

    @Test
    fun theFreshchatLinkWithTagsOpensTheSupportChat() {
        val links = launch(SupportSegmentsActivity::class.java).internalLinkManager

        // The link yields no intent to return; instead the manager starts the chat activity
        // itself, seen below.
        assertNull(links.getIntentByUrl("priridex://consumer/freshchat?tags=orders"))
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SalesforceInAppMessagingActivity::class.java.name, chat.component!!.className)
        // The tags query value becomes the "tags" extra.
        assertEquals("orders", chat.getStringExtra("tags"))
    }

    @Test
    fun theServicesCopyOfASentMessageUpdatesTheStoredOne() = runBlocking {
        val entries = storedEntries()
        val sent = message(StaticContentFormat.TextFormat("Where is my order?"))
        // The second save below reuses the same identifier.
        entries.save(sent, true)
        // Only the timestamp and status change in the copy.
        entries.save(sent.copy(transcriptedTimestamp = 1_700_000_000_000, status = ConversationEntryStatus.Sent), false)

        // Reading by identifier returns the copy's values, so the second save replaced the entry
        // rather than being dropped.
        val stored = entries.read(sent.identifier) as CoreConversationEntry
        assertEquals(1_700_000_000_000, stored.transcriptedTimestamp)
        assertEquals(ConversationEntryStatus.Sent, stored.status)
    }

    @Test
    fun aMessageWithTwoPhotosKeepsBoth() = runBlocking {
        val entries = storedEntries()
        // Each asset uses the file name as both id and name.
        val photos = listOf("front.jpg", "back.jpg").map { FileAsset.ImageAsset(id = it, name = it, mimeType = "image/jpeg") }
        val sent = message(StaticContentFormat.AttachmentsFormat(attachments = photos, attachmentType = AttachmentType.Image))
        entries.save(sent, false)

        val content = (entries.read(sent.identifier)!!.payload as EntryPayload.MessagePayload).abstractMessage.content
        // Both attachments survive the round trip, in the order they were given.
        assertEquals(listOf("front.jpg", "back.jpg"), (content as StaticContentFormat.AttachmentsFormat).attachments.map { it.name })
    }
}
