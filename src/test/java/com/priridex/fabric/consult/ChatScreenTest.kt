package com.priridex.fabric.consult

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.priridex.fabric.R
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivity
import com.priridex.fabric.core.utils.GCMUtils
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Chat with a doctor: the consult's chat screen shows the channel's messages and the one I send. */
@RunWith(AppTestRunner::class)
class ChatScreenTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
        // The phone's push token, as Firebase Messaging hands it to the app (ApplicationTokenListener).
        GCMUtils.storeRegistrationId(RuntimeEnvironment.getApplication(), "fcm-token-of-this-phone")
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun chatShowsTheChannelsMessagesAndMine() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7001&transaction_id=9001"))
            .setClass(RuntimeEnvironment.getApplication(), ChatDetailLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, link).setup().get()
        ConsultScreens.await("the chat opens") { launcher.isFinishing }
        val chat = Robolectric.buildActivity(SendbirdActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        ConsultScreens.shown(chat.window.decorView, "Hello Asha, I am Dr. Meera. How can I help you today?")

        val input = chat.findViewById<EditText>(R.id.message_edit)
        input.setText("I have had a fever since yesterday")
        ConsultScreens.tap(chat.findViewById(R.id.submit_button))
        ConsultScreens.await("the sent message clears the input") { input.text.isEmpty() }
        ConsultScreens.shown(chat.window.decorView, "I have had a fever since yesterday")
    }
}
