/*
 * Drives the paid chat screen against a stub server and the Realtime Database tree that PaidChats
 * writes. setUp must run in order: start the server with a user, read that user's id, wipe the
 * tree, then seed chat 8102 with one doctor message. Each test opens MessageActivity through
 * open(). One test sends a message and checks the records it leaves in the database; the other
 * writes a doctor message while the screen is open and expects it to appear.
 */
package com.priridex.fabric.consult

import android.content.Intent
import android.widget.EditText
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.message.MessageActivity
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Consult threads: a paid chat (the older Firebase chat) shows the thread's messages and sends one into it. */
@RunWith(AppTestRunner::class)
class MessageThreadTest {
    private lateinit var server: StubServer
    private lateinit var account: String

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
        // Read only after serverWithUser has run. The seeded chat, the user list in open() and the
        // sender check on sent messages are all keyed on this id.
        account = PreferenceUtils(RuntimeEnvironment.getApplication()).getStringPreference("login_user_id", "")
        // Must come before the seeding below, or chats and messages left by an earlier test would
        // still be in the tree.
        PaidChats.clear()
        // The seeded last message matches the doctor's message text, so the chat record and the
        // thread agree before anything is sent.
        PaidChats.chat("8102", account, "Dr. Kavya Iyer", "Take the tablets after food", NOW)
        PaidChats.doctorSends("8102", "Take the tablets after food", NOW)
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    /** Opens the chat as the paid chat list does: the chat with its two users. */
    private fun open(chatId: String) = Robolectric.buildActivity(MessageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java).putExtra("chat_object", Chat().apply {
            // Must equal the seeded chat id, or the screen would read and write an empty thread.
            id = chatId
            usersList.add(Chat.User().apply { id = account })
            // The two ids here are the ones whose unread counts the chat record holds under
            // chats/8102/users.
            usersList.add(Chat.User().apply { id = PaidChats.DOCTOR })
        }).putExtra("chat_source", "Chat List")).setup().get().window.decorView

    @Test
    fun theThreadShowsTheDoctorsMessageAndSendsMine() {
        val root = open("8102")
        ConsultScreens.shown(root, "Take the tablets after food")

        root.findViewById<EditText>(R.id.message_edit).setText("Thank you, doctor")
        ConsultScreens.tap(root.findViewById(R.id.submit_button))
        ConsultScreens.shown(root, "Thank you, doctor")
        // messages/8102 reads back as a map keyed by push ids. single() passes only if exactly one
        // message has this account as sender, so the seeded doctor message is excluded and a
        // duplicate send would fail.
        val mine = (PaidChats.read("messages/8102") as Map<*, *>).values.map { it as Map<*, *> }.single { it["sender"] == account }
        assertEquals("Thank you, doctor", mine["message"])
        // The chat list's record: my message is the last one, and the doctor has one unread.
        assertEquals("Thank you, doctor", PaidChats.read("chats/8102/lastMessage"))
        // Firebase returns whole numbers as Long, hence 1L. The seeded doctor count was 0, so
        // exactly one increment is expected.
        assertEquals(1L, PaidChats.read("chats/8102/users/${PaidChats.DOCTOR}/unread"))
    }

    @Test
    fun theDoctorsReplyShowsWhileTheChatIsOpen() {
        val root = open("8102")
        ConsultScreens.shown(root, "Take the tablets after food")
        // Written after the screen has loaded, so it appears only if the screen keeps listening
        // rather than reading the thread once.
        PaidChats.doctorSends("8102", "How is the fever today?", System.currentTimeMillis())
        ConsultScreens.shown(root, "How is the fever today?")
    }

    private companion object {
        /**
         * Evaluated once for the class, one minute in the past; the seeded chat's createdAt then
         * falls two minutes back.
         */
        val NOW = System.currentTimeMillis() - 60_000
    }
}
