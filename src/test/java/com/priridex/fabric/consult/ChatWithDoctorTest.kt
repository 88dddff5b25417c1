/*
 * Checks that a consult chat link handed to ChatDetailLauncherActivity starts the right chat
 * screen. Each test logs the seed user into a fresh stub server, builds the launcher from a deep
 * link, waits for it to finish, then reads the activity it started. Two tests drive the launcher's
 * view model directly: they keep its metaData observed, deliver a second link through newIntent
 * while the launcher is only created, and then check that exactly one chat starts. Chat 7001 is
 * expected to open SendbirdActivity, and chat 7003 to open MessageActivity.
 */
package com.priridex.fabric.consult

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.connect.ChatDetailsLauncherViewModel
import com.priridex.fabric.consult.connect.message.MessageActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivity
import com.priridex.fabric.consult.utils.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Chat with a doctor: the consult's chat link opens the Sendbird chat of that consult. */
@RunWith(AppTestRunner::class)
class ChatWithDoctorTest {
    /**
     * A new server is made in setUp for each test, so no chats or sessions carry over between
     * tests.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    /**
     * Clears the backend host property and then stops the server, so the next test's setUp points
     * the app at its own server.
     */
    @After
    fun tearDown() = ConsultScreens.stop(server)

    /** The launcher reads the consult's session (marketplace consult/meta) and hands it to the Sendbird chat. */
    private fun openChat(): Intent {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7001&transaction_id=9001"))
            .setClass(RuntimeEnvironment.getApplication(), ChatDetailLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, link).setup().get()
        // The launcher finishing is the sign that it has started the chat; await idles the main
        // looper up to 600 times, 10 ms apart, before it fails.
        ConsultScreens.await("the chat opens") { launcher.isFinishing }
        // Returns the first intent the launcher started, which is the chat screen's.
        return shadowOf(launcher).nextStartedActivity
    }

    @Test
    fun chatLinkOpensTheConsultsSendbirdChat() {
        val chat = openChat()
        assertEquals(SendbirdActivity::class.java.name, chat.component!!.className)
        // The session the launcher loaded travels to the chat in the META extra.
        assertNotNull(chat.extras!!.get(ChatDetailLauncherActivity.META))
    }

    /** A second chat's link reaching the launcher while it is still open opens that chat, once. */
    @Test
    fun aNewChatLinkToTheOpenLauncherOpensThatChat() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7003"))
                .setClass(app, ChatDetailLauncherActivity::class.java)).create()
        val metaData = ViewModelProvider(launcher.get())[ChatDetailsLauncherViewModel::class.java].metaData
        // An empty observer keeps the LiveData active, so the session loads even though the
        // activity has only been created, not started.
        metaData.observeForever { }
        ConsultScreens.await("the first chat's session loads") { metaData.value is State.Success }
        // Keeps the first Success so the second load can be told apart by identity.
        val first = metaData.value
        launcher.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7001&transaction_id=9001"))
            .setClass(app, ChatDetailLauncherActivity::class.java))
        // !== compares references, so a second Success with the same content still counts as the
        // new session.
        ConsultScreens.await("the second session loads") { metaData.value is State.Success && metaData.value !== first }
        // The launcher is started only now, after both sessions have loaded, so whatever chat it
        // opens depends on the session it holds last.
        launcher.start().resume()
        ConsultScreens.await("the chat opens") { launcher.get().isFinishing }
        assertEquals(SendbirdActivity::class.java.name, shadowOf(launcher.get()).nextStartedActivity.component!!.className)
        // A second pop returning null proves that only one chat was started for the two links.
        assertNull(shadowOf(launcher.get()).nextStartedActivity)
    }

    /** A new chat's link reaching the launcher after the earlier chat's session came in unseen (in the background) opens the new chat. */
    @Test
    fun aNewChatLinkAfterTheEarlierSessionCameInOpensTheNewChat() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7003"))
                .setClass(app, ChatDetailLauncherActivity::class.java)).create()
        val metaData = ViewModelProvider(launcher.get())[ChatDetailsLauncherViewModel::class.java].metaData
        metaData.observeForever { }
        ConsultScreens.await("the first chat's session loads") { metaData.value is State.Success }
        launcher.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7001&transaction_id=9001"))
            .setClass(app, ChatDetailLauncherActivity::class.java))
        // Unlike the previous test, this one resumes without waiting for the second session, so
        // the new link races with the earlier session that has already arrived.
        launcher.start().resume()
        ConsultScreens.await("the chat opens") { launcher.get().isFinishing }
        assertEquals(SendbirdActivity::class.java.name, shadowOf(launcher.get()).nextStartedActivity.component!!.className)
        assertNull(shadowOf(launcher.get()).nextStartedActivity)
    }

    /** A link whose transaction id is not a number opens the chat as one with no transaction. */
    @Test
    fun aChatLinkWithAWordForItsTransactionOpensTheChat() {
        // A transaction id of "abc" cannot be read as a number; the chat should still open.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7001&transaction_id=abc"))
            .setClass(RuntimeEnvironment.getApplication(), ChatDetailLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, link).setup().get()
        ConsultScreens.await("the chat opens") { launcher.isFinishing }
        assertEquals(SendbirdActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFirebaseConsultsLinkOpensItsThreadWithTheDoctorsMessage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7003"))
            .setClass(RuntimeEnvironment.getApplication(), ChatDetailLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, link).setup().get()
        ConsultScreens.await("the thread opens") { launcher.isFinishing }
        // The launcher's intent is used to build MessageActivity, whose thread must show the
        // doctor's message.
        val thread = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        ConsultScreens.shown(thread.window.decorView, "Apply the cream twice a day for two weeks.")
    }
}
