/*
 * Checks the chat data sources against a stub server and the Sendbird SDK. Before each test a user
 * logs in, trades the profile token for a chat token at the stub's token endpoint, and connects
 * the SDK with it. After each test the SDK disconnects and the server stops. SDK callbacks reach
 * the main looper, which Robolectric advances only when told, so await runs suspending calls on an
 * IO thread while the test thread idles the looper.
 */
package com.priridex.feature.chats.sendbird

import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.priridex.feature.chats.sendbird.data.SBChannelDataSource
import com.priridex.feature.chats.sendbird.data.SBMessageDataSource
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.model.FileUploadResponse
import com.priridex.feature.chats.sendbird.helper.FileManager
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl
import com.sendbird.android.SendBird
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Chat with a doctor: the consult's channel is fetched, a message sent, and the history loaded. */
@RunWith(AppTestRunner::class)
@Config(sdk = [35])
class ChatMessagesTest {

    private lateinit var server: StubServer
    /**
     * The consult channel the stub server holds; the sent message and the seeded greeting both
     * live in it.
     */
    private val channelUrl = "sendbird_group_channel_7001"

    /** Sending text messages needs no file transfers. */
    private val noFiles = object : FileManager {
        // Text-only tests reach neither method, and both return without doing anything.
        override suspend fun downloadFile(uuid: String, fileName: String, downloadCompletionListener: (Uri) -> Unit) = Unit
        override suspend fun uploadFile(message: PriridexBaseMessage, url: String): FileUploadResponse? = null
    }

    @Before
    fun connect() {
        server = StubServer.start()
        System.setProperty("priridex.backend", server.baseUrl())
        server.accounts.issueOtp("+919876543210")
        val profileToken = server.accounts.logIn("+919876543210", server.accounts.lastOtp("+919876543210"), "")
        // A plain HTTP call to the stub, outside the app's networking, carrying the profile token
        // in the header the endpoint reads.
        val connection = URL(server.baseUrl() + "/rtc/sendbird/tokens").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("X-PROFILE-TOKEN", profileToken)
        val chatToken = JSONObject(connection.inputStream.reader().readText()).getString("token")
        SendBird.init("APP_ID", RuntimeEnvironment.getApplication(), false, null)
        // Connect's callback is turned into a suspension, so setup blocks until the SDK has
        // connected, or rethrows the SDK's error.
        await { kotlinx.coroutines.suspendCancellableCoroutine<Unit> { c ->
            SendBird.connect("priridex_account_id_1001", chatToken, null, null) { _, e ->
                if (e == null) c.resume(Unit) {} else c.resumeWith(Result.failure(e))
            }
        } }
    }

    @After
    fun stop() {
        // Disconnects before the server stops so the SDK is not left talking to a closed endpoint.
        SendBird.disconnect(null)
        System.clearProperty("priridex.backend")
        server.stop()
    }

    /** Runs block off the main thread while the main looper hands the SDK's callbacks over. */
    private fun <T> await(block: suspend () -> T): T {
        // Runs on IO so the block can suspend while this thread keeps the main looper turning;
        // blocking here without idling would leave the SDK's callbacks undelivered.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The deferred is already complete at this point; runBlocking only unwraps its value or
        // rethrows its failure.
        return runBlocking { result.await() }
    }

    @Test
    fun sentMessageComesBackFirstInTheChannelHistory() {
        val logger = ChatErrorLoggerImpl()
        val channel = await { SBChannelDataSource(logger).getChannel(channelUrl) }
        val messages = SBMessageDataSource(noFiles, logger)

        val sent = await { messages.sendTextMessage(channel, "I have had a fever since yesterday") }
        val history = await { messages.loadMessages(channel, null, null, listOf("text")) }

        assertEquals("I have had a fever since yesterday", sent!!.message)
        // Newest first: the message just sent, then the seeded greeting with id 1.
        assertEquals(listOf(sent.messageId, 1L), history.map { it.messageId })
        assertEquals("Hello Asha, I am Dr. Meera. How can I help you today?", history[1].message)
    }

    /** History asked before the channel is fetched comes back empty instead of never. */
    @Test
    fun historyAskedBeforeTheChannelComesBackEmpty() {
        val messages = SBMessageDataSource(noFiles, ChatErrorLoggerImpl())
        // withTimeout turns a load that never returns into a failure after 5 s instead of a hang.
        val history = await { withTimeout(5_000) { messages.loadMessages(null, null, null, listOf("text")) } }
        assertEquals(emptyList<PriridexBaseMessage>(), history)
    }
}
