package com.priridex.fabric.consult

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Chat with a doctor: the consult's chat link opens the chat, which shows the doctor's message; a typed message is sent. */
@RunWith(AppTestRunner::class)
class ChatWithDoctorTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun chatLinkOpensTheChatAndAMessageIsSent() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7001&transaction_id=9001"))
            .setClass(RuntimeEnvironment.getApplication(), ChatDetailLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, link).setup().get()
        ConsultScreens.await("the chat opens") { shadowOf(launcher).peekNextStartedActivity() != null }
        val chat = shadowOf(launcher).nextStartedActivity
        assertEquals(SendbirdActivity::class.java.name, chat.component!!.className)

        val root = Robolectric.buildActivity(SendbirdActivity::class.java, chat).setup().get().window.decorView
        ConsultScreens.shown(root, "Hello Asha, I am Dr. Meera. How can I help you today?")
        root.findViewById<EditText>(com.priridex.feature.chats.sendbird.R.id.message_edit).setText("I have had a fever since yesterday")
        ConsultScreens.tap(root.findViewById(com.priridex.feature.chats.sendbird.R.id.submit_button))
        ConsultScreens.shown(root, "I have had a fever since yesterday")
    }
}
