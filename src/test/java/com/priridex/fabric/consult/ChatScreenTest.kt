package com.priridex.fabric.consult

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.R
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel
import com.priridex.fabric.consult.connect.ChatDialogActivity
import com.priridex.fabric.consult.service.ConsultService
import com.priridex.fabric.module.order.awaitValue
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Chat with a doctor: the consult's chat screen shows the channel's messages and the one I send; a video call asks the
 * consult host whether the consult can have one.
 */
@RunWith(AppTestRunner::class)
class ChatScreenTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() {
        // The chat SDK's session lives as long as the process, as on a phone; each test starts as a fresh launch.
        SendBird.disconnect(null)
        ConsultScreens.stop(server)
    }

    /** Opens the consult's chat through its link, once the channel's first message shows. */
    private fun openChat(): SendbirdActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7001&transaction_id=9001"))
            .setClass(RuntimeEnvironment.getApplication(), ChatDetailLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, link).setup().get()
        ConsultScreens.await("the chat opens") { launcher.isFinishing }
        val chat = Robolectric.buildActivity(SendbirdActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        ConsultScreens.shown(chat.window.decorView, "Hello Asha, I am Dr. Meera. How can I help you today?")
        return chat
    }

    @Test
    fun chatShowsTheChannelsMessagesAndMine() {
        val chat = openChat()

        val input = chat.findViewById<EditText>(R.id.message_edit)
        input.setText("I have had a fever since yesterday")
        ConsultScreens.tap(chat.findViewById(R.id.submit_button))
        ConsultScreens.await("the sent message clears the input") { input.text.isEmpty() }
        ConsultScreens.shown(chat.window.decorView, "I have had a fever since yesterday")
    }

    @Test
    fun typingTellsTheChannelIAmTypingUntilTheTextIsCleared() {
        val chat = openChat()
        val input = chat.findViewById<EditText>(R.id.message_edit)
        val send = chat.findViewById<View>(R.id.submit_button)

        input.setText("My temperature is")
        // The typing status goes out once typing pauses (500 ms), as the channel's typing user.
        awaitUntil { server.chat.typingIn(CHANNEL) == listOf("priridex_account_id_1001") }
        assertEquals(View.VISIBLE, send.visibility)

        input.setText("")
        awaitUntil { server.chat.typingIn(CHANNEL).isEmpty() }
        assertEquals(View.GONE, send.visibility)
    }

    @Test
    fun theDoctorTypingAndTheirMessageShowWhileTheChatIsOpen() {
        val chat = openChat()
        val typing = chat.findViewById<View>(R.id.typing_indicator)

        server.chat.memberTyping(CHANNEL, "doctor_501", true)
        ConsultScreens.shown(chat.window.decorView, "Dr. Meera Iyer is typing…")

        server.chat.memberSends(CHANNEL, "doctor_501", "Please take paracetamol 500 mg twice a day")
        ConsultScreens.shown(chat.window.decorView, "Please take paracetamol 500 mg twice a day")
        ConsultScreens.await("sending ends the doctor's typing status") { !typing.isShown }
    }

    /** Two messages the doctor sends together both show (both reach the chat before it has shown the first). */
    @Test
    fun twoMessagesTheDoctorSendsTogetherBothShow() {
        val chat = openChat()
        server.chat.memberSends(CHANNEL, "doctor_501", "Drink plenty of warm water")
        server.chat.memberSends(CHANNEL, "doctor_501", "and rest for two days")
        // The chat SDK's feed hands both to the main thread before the screen runs either.
        Thread.sleep(500)
        ConsultScreens.shown(chat.window.decorView, "and rest for two days")
        ConsultScreens.shown(chat.window.decorView, "Drink plenty of warm water")
    }

    @Test
    fun aVideoCallAsksWhetherTheConsultCanHaveOne() {
        val chat = openChat()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // The toolbar's video call, as its menu runs it (the bottom bar is hidden while the consult is active): the
        // server's answer opens the call request.
        chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarProfile).menu.performIdentifierAction(R.id.action_video_call, 0)
        val request = awaitValue { shadowOf(chat).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == ChatDialogActivity::class.java.name } }
        assertEquals(2, request.getIntExtra(SendbirdMessageFragment.EXTRA_REQUESTS_LEFT, 0))
    }

    @Test
    fun aCallAsksWhetherTheConsultCanHaveOneThenItsCalls() {
        val chat = openChat()
        // The toolbar's call: the server allows the active consult's voice call, and the chat asks for its calls.
        chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarProfile).menu.performIdentifierAction(R.id.action_call, 0)
        awaitUntil { server.chat.voiceCallInfoAsked() == listOf("9001") }
        // All its calls are left (3 of 3): the call's first dialog (9, which the user may close) opens on the doctor.
        val dialog = awaitValue { shadowOf(chat).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == ChatDialogActivity::class.java.name } }
        assertEquals(9, dialog.getIntExtra("bundle_feedback_dialog_type", 0))
        assertEquals("501", dialog.getStringExtra("doctor_account_id"))
        // Got it -> Continue asks the doctor to call: the consult host stores the request for the consult's transaction.
        val shown = Robolectric.buildActivity(ChatDialogActivity::class.java, dialog).setup().get().window.decorView
        ConsultScreens.tap(ConsultScreens.shown(shown, "Got it"))
        ConsultScreens.tap(ConsultScreens.shown(shown, "Continue"))
        val app = RuntimeEnvironment.getApplication()
        val send = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == ConsultService::class.java.name }
        Robolectric.buildService(ConsultService::class.java, send).create().get().onHandleIntent(send)
        assertEquals(listOf("9001" to "501"), server.chat.voiceCallRequests().map { it["transaction_id"] to it["doctor_account_id"] })
    }

    @Test
    fun cancellingAFinishedConsultOpensItsDialog() {
        server.chat.consultEnds("7001")
        val chat = openChat()
        // The toolbar's overflow entry, as the overflow menu runs it.
        val toolbar = chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarProfile)
        assertEquals("Cancel consultation", toolbar.menu.findItem(R.id.delete_consultation).title.toString())
        toolbar.menu.performIdentifierAction(R.id.delete_consultation, 0)
        val dialog = awaitValue { shadowOf(chat).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == ChatDialogActivity::class.java.name } }
        assertEquals(11, dialog.getIntExtra("bundle_feedback_dialog_type", 0))
        // The dialog asks in words before its DELETE and GO BACK.
        val shown = Robolectric.buildActivity(ChatDialogActivity::class.java, dialog).setup().get().window.decorView
        ConsultScreens.shown(shown, "Cancel this consultation?")
    }

    /** The channel list loads on its first call with the repository's default (no refresh asked). */
    @Test
    fun theChannelListLoadsFirstWithTheRepositorysDefault() {
        val chat = openChat()
        val repository = ViewModelProvider(chat)[SendbirdChatDetailViewModel::class.java].chatRepository
        var channels: List<GroupChannel>? = null
        chat.lifecycleScope.launch { channels = repository.loadChannels() }
        assertTrue(awaitValue { channels }.any { it.url == CHANNEL })
    }

    private companion object {
        const val CHANNEL = "sendbird_group_channel_7001"
    }
}
