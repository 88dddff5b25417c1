package com.priridex.fabric.consult

import android.os.Looper
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.consult.followup.FollowUpReplyActivity
import com.priridex.fabric.consult.home.MyQueriesActivity
import com.priridex.fabric.consult.qna.QnaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration
import stubserver.StubServer

/** A follow-up to a doctor's answer: from the answer page, for the patient the "ask for" dialog picks. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone: below the answer page's toolbar the answer, with its Chat, is laid out
class FollowUpReplyTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    /** The answer page's chat opens the follow-up form, where "ask for" picks Self. */
    private fun replyFormForSelf(): FollowUpReplyActivity {
        val app = RuntimeEnvironment.getApplication()
        // Paid consults are on in the feature gating the app syncs: the answer offers the chat with its doctor.
        app.getSharedPreferences("feature_gating_list_pref", 0).edit().putBoolean("is_consult_paid_available", true).commit()
        val qna = Robolectric.buildActivity(QnaActivity::class.java,
            Intent(app, QnaActivity::class.java).putExtra("slug", "301")).setup().get()
        val chat = ConsultScreens.shown(qna.window.decorView, "Chat")
        // The answer's taps count after 800 ms of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ConsultScreens.tap(chat)
        // No follow-up state is stored yet: the app reads the account's threads, then shows its disclaimer.
        ConsultScreens.await("the follow-up disclaimer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(qna).nextStartedActivity
        assertEquals(FollowUpReplyActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(FollowUpReplyActivity::class.java, intent).setup().get()
        val form = activity.mFollowUpReplyFragment
        ConsultScreens.tap(activity.findViewById(R.id.askfor_layout))
        val askFor = form.askForDialog
        ConsultScreens.await("the account's profiles load") { askFor.recyclerView.isShown }
        ConsultScreens.tap(askFor.doneButton)
        ConsultScreens.await("the patient is chosen") { form.askForText.text.startsWith("Asking for Self") }
        return activity
    }

    @Test
    fun followUpOpensThePrivateThreadForTheChosenPatient() {
        val app = RuntimeEnvironment.getApplication()
        val activity = replyFormForSelf()
        val form = activity.mFollowUpReplyFragment

        // An empty follow-up is refused before anything is sent.
        form.toolbar.menu.performIdentifierAction(R.id.action_reply, 0)
        ConsultScreens.shown(activity.window.decorView, app.getString(R.string.msg_invalid_question))
        assertEquals(0, server.questions.threadsOf(ConsultScreens.MOBILE).size)

        form.replyBox.setText("The cough is better with steam, but it still wakes me at night. Should I take a syrup?")
        form.toolbar.menu.performIdentifierAction(R.id.action_reply, 0)
        ConsultScreens.await("the thread is stored") { server.questions.threadsOf(ConsultScreens.MOBILE).size == 1 }
        val thread = server.questions.threadsOf(ConsultScreens.MOBILE)[0]
        assertEquals(3011, thread["reply_id"])
        assertEquals("asha@example.com", (thread["patient"] as Map<*, *>)["email"])
        assertEquals("2", thread["followups_remaining"])
        ConsultScreens.shown(activity.window.decorView, app.getString(R.string.followup_success_msg))
        // After the success view, a new thread opens my queries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
        assertEquals(MyQueriesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLetterTypedTwiceInARowStaysInTheFollowUp() {
        val form = replyFormForSelf().mFollowUpReplyFragment
        // Typed a letter at a time, as a keyboard does: the doubled "н" of a Cyrillic name is a letter, not punctuation.
        "Анна has a cough".forEach { form.replyBox.append(it.toString()) }
        assertEquals("Анна has a cough", form.replyBox.text.toString())
    }

    @Test
    fun theDetailsPanelListsTheOccupationsAndTheChosenOneGoesWithTheFollowUp() {
        val activity = replyFormForSelf()
        val form = activity.mFollowUpReplyFragment
        form.toolbar.menu.performIdentifierAction(R.id.action_more_info, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val details = activity.additionalInfoFragment
        val occupations = details.occupationSpinner.adapter
        // The panel lists the server's occupations after its "Profession" prompt; the patient's own is chosen.
        val offered = (server.seed("consult-questions") as Map<*, *>)["occupations"]
        assertEquals(listOf("Profession") + (offered as List<*>), (0 until occupations.count).map { occupations.getItem(it) })
        assertEquals("Teacher", details.occupationSpinner.selectedItem)

        details.occupationSpinner.setSelection((0 until occupations.count).first { occupations.getItem(it) == "Nurse" })
        shadowOf(Looper.getMainLooper()).idle()
        details.mToolbar.menu.performIdentifierAction(R.id.action_moreinfo_done, 0)
        form.replyBox.setText("My night shifts have started again and the cough is worse after them. Is it the cold air?")
        form.toolbar.menu.performIdentifierAction(R.id.action_reply, 0)
        ConsultScreens.await("the thread is stored") { server.questions.threadsOf(ConsultScreens.MOBILE).size == 1 }
        assertEquals("Nurse", (server.questions.threadsOf(ConsultScreens.MOBILE)[0]["patient"] as Map<*, *>)["occupation"])
    }

    @Test
    fun takePhotoGivesTheCameraTheAppsFileProviderUri() {
        val activity = replyFormForSelf()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        activity.mFollowUpReplyFragment.openCamera()

        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // Android 7 and later refuse a file:// uri in an intent; the camera writes through the app's provider.
        assertEquals("com.priridex.fabric.provider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
    }
}
