package com.priridex.fabric.consult

import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.consult.ask.PostQueryActivity
import com.priridex.fabric.consult.home.MyQueriesActivity
import com.priridex.fabric.consult.paid.DocDetailsActivity
import com.priridex.fabric.entity.consult.UserInit
import com.priridex.fabric.consult.qna.QnaActivity
import org.junit.After
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Free health question: the question form posts a question, which then shows under my queries. */
@RunWith(AppTestRunner::class)
class FreeQuestionTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    /** The form as the consult screens open it; the account's own profile is complete, so "ask for" picks it. */
    private fun openForm(): PostQueryActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PostQueryActivity::class.java,
            Intent(app, PostQueryActivity::class.java).putExtra("post_type", 1)).setup().get()
        ConsultScreens.await("the asker's profile is chosen") { activity.mPostQueryFragment.askForView.isTokenSelected }
        return activity
    }

    @Test
    fun postedQuestionShowsUnderMyQueries() {
        val activity = openForm()

        // The problem area is picked in the speciality chooser the form opens (its taps count after 800 ms of uptime).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ConsultScreens.tap(activity.findViewById(R.id.choose_speciality))
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseSpecialityActivity::class.java.name, chooser.intent.component!!.className)
        val specialities = Robolectric.buildActivity(ChooseSpecialityActivity::class.java, chooser.intent).setup().get()
        ConsultScreens.tap(ConsultScreens.shown(specialities.window.decorView, "General Physician"))
        assertTrue(specialities.isFinishing)
        shadowOf(activity).receiveResult(chooser.intent, shadowOf(specialities).resultCode, shadowOf(specialities).resultIntent)

        activity.findViewById<EditText>(R.id.subjectbox).setText("Sore throat and cough")
        activity.findViewById<EditText>(R.id.askbox).setText(
            "My throat has been sore for five days and I cough at night. I have no fever and I am not taking any medicine now.")
        shadowOf(activity).clickMenuItem(R.id.action_post_question)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ConsultScreens.await("the question is stored") { server.questions.questionsOf(ConsultScreens.MOBILE).size == 2 }
        assertEquals("General Physician", server.questions.questionsOf(ConsultScreens.MOBILE)[0]["speciality"])
        // The form shows its success view for a second before it opens the answer page.
        ConsultScreens.await("the answer arrives") { activity.findViewById<android.view.View>(R.id.question_success_container).isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ConsultScreens.await("the question's answer page opens") { activity.isFinishing }
        val answerPage = shadowOf(activity).nextStartedActivity
        assertEquals(QnaActivity::class.java.name, answerPage.component!!.className)
        ConsultScreens.shown(Robolectric.buildActivity(QnaActivity::class.java, answerPage).setup().get().window.decorView, "Your question")

        val myQueries = Robolectric.buildActivity(MyQueriesActivity::class.java).setup().get().window.decorView
        ConsultScreens.shown(myQueries, "My questions")
        ConsultScreens.tap(ConsultScreens.shown(myQueries, "Public"))
        ConsultScreens.shown(myQueries, "Sore throat and cough")
    }

    /** A question written up to its 1000 characters and cut back stays a multi-line box. */
    @Test
    fun aLongQuestionCutBackStaysMultiLine() {
        val activity = openForm()
        val box = activity.findViewById<EditText>(R.id.askbox)
        val sentence = "My throat has been sore for five days and I cough at night. "
        box.setText(sentence.repeat(20).take(999) + "x")
        box.setText(sentence.trim())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(InputType.TYPE_CLASS_TEXT, box.inputType and InputType.TYPE_MASK_CLASS)
        assertTrue(box.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE != 0)
    }

    /** A question left empty is not sent: the form asks for its 100 characters and no confirmation opens. */
    @Test
    fun emptyQuestionIsNotPosted() {
        val activity = openForm()
        shadowOf(activity).clickMenuItem(R.id.action_post_question)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<android.view.View>(R.id.min_text).isShown)
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(1, server.questions.questionsOf(ConsultScreens.MOBILE).size)
    }

    /** An answer's doctor page shows the consult's two summary texts (stored from init) in their order, and the default third. */
    @Test
    fun theDoctorsPageShowsTwoSummaryTextsInOrder() {
        val init = Gson().fromJson("""{"payment_screen_texts": {"summary_texts": ["Chat opens in 5 minutes", "Follow-up free for 7 days"]}}""", UserInit::class.java)
        init.setEditor(FabricApplication.getSharedPreference(RuntimeEnvironment.getApplication()).edit())
        init.handleSummaryMsg()
        init.commitEditor()
        val page = Robolectric.buildActivity(DocDetailsActivity::class.java).setup().get()
        assertEquals(listOf("Chat opens in 5 minutes", "Follow-up free for 7 days", "Secure chat"),
            listOf(page.chatOpenText, page.followUpText, page.secureText).map { it.text.toString() })
    }
}
