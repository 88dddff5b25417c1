/*
 * Covers rating a doctor from two places against a StubServer. signIn runs FabricService's LOGIN
 * intent the way a started service runs. openProfileFromListing walks from a Bangalore dentist
 * search to a doctor's profile. One test goes from the profile to PostFeedBackActivity, checks the
 * required-answer error, feeds back a review written on DoctorReviewActivity and reads what the
 * server stored. Others restart the server on edited seed data to ask a one-choice recommendation,
 * and take the feedback screen through the background with no extras. The last rates a completed
 * visit by touching a Compose star on the appointment detail screen.
 */
package com.priridex.fabric.doctor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.appointments.listing.AppointmentsActivity
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.composeNodes
import com.priridex.fabric.nodeText
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.doctor.feedback.DoctorReviewActivity
import com.priridex.fabric.doctor.feedback.FeedbackSubmissionSuccessFragment
import com.priridex.fabric.doctor.feedback.PostFeedBackActivity
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.result.SearchResultActivity
import com.priridex.fabric.service.FabricService
import com.priridex.fabric.texts
import com.priridex.fabric.views
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer

/**
 * Rating a doctor: a signed-in patient taps "Share your story" on the doctor's profile; the feedback screen
 * shows the campaign the server offers for the doctor, refuses to send it while the required recommendation is
 * unanswered, and sends the answers and the review written on the review screen; the server stores them for the
 * doctor's practice and the screen shows its success state.
 */
@RunWith(AppTestRunner::class)
class RateDoctorTest {
    /**
     * Replaced by a server started on edited data in the one-choice test, so tearDown stops
     * whichever server is current.
     */
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The listing's loading shimmer animates for ever: frames run only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
        // The server starts after the Choreographer is paused, and its base URL goes into
        // BackendHost.PROPERTY for the app's clients.
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** Logs in as the app does after the OTP (FabricService's LOGIN stores the account); the profile gets the fabric API token. */
    private fun signIn(mobile: String) {
        // The server issues an OTP, logs in with it under the given name and returns the profile
        // token.
        val token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "Priya Nair")
        // The intent FabricService.startLogin sends, run as the system runs a started service.
        val login = Intent(app, FabricService::class.java).setAction(FabricService.LOGIN)
            .putExtra("com.priridex.fabric.extra.BUNDLE", bundleOf("profile_token" to token))
        // create then startCommand with flags 0 and start id 1, as the system would deliver a
        // started service's intent.
        Robolectric.buildService(FabricService::class.java, login).create().startCommand(0, 1)
        // The login is done once the service has set logged_in in the preferences.
        awaitUntil { PreferenceUtils(app).getBooleanPreference("logged_in") }
    }

    /**
     * Sets Bangalore as the city and opens SearchResultActivity through its start helper with a
     * Bangalore city locality and a dentist suggestion. It then finds the named doctor's card
     * among the list's children, clicks it and builds the profile screen from the intent the
     * listing started.
     */
    private fun openProfileFromListing(name: String): ProviderProfileActivityV1 {
        PreferenceUtils(app).set("selected_city_name", "Bangalore")
        val match = OmniSuggestionMatch().apply { suggestion = "Dentist"; category = "subspeciality"; type = "doctor" }
        SearchResultActivity.start(app, Localities.Locality().apply { this.name = "Bangalore"; type = "city"; city = "Bangalore" }, match)
        // The start helper only records the intent on the application; this line builds the
        // activity from it.
        val listing = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = listing.findViewById<RecyclerView>(R.id.recycler_view_search)
        var card: View? = null
        awaitUntil({ texts(listing.window.decorView) }) {
            card = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(name) }
            if (card == null) list.scrollBy(0, list.height / 2) // a card further down comes into view as the user scrolls
            card != null
        }
        // A card is found, because awaitUntil returned only once one was.
        card!!.performClick()
        return Robolectric.buildActivity(ProviderProfileActivityV1::class.java, shadowOf(listing).nextStartedActivity).setup().get()
    }

    @Test
    fun rateADoctorFromTheProfile() {
        signIn("+919812345678")
        // commit writes the review_doctor flag synchronously, so it is stored before the profile
        // is opened.
        app.getSharedPreferences("feature_gating_list_pref", Context.MODE_PRIVATE).edit().putBoolean("review_doctor", true).commit()
        val profile = openProfileFromListing("Dr. Kavya Shetty")
        awaitUntil({ texts(profile.window.decorView) }) { profile.findViewById<View>(R.id.button_share_your_story)?.isShown == true }
        profile.findViewById<View>(R.id.button_share_your_story).performClick()
        var started: Intent? = null
        // nextStartedActivity returns each started intent once and then null, so the first one is
        // kept as soon as it appears.
        awaitUntil { started = shadowOf(profile).nextStartedActivity; started != null }

        val screen = Robolectric.buildActivity(PostFeedBackActivity::class.java, started).setup().get()
        val root = screen.window.decorView
        awaitUntil({ texts(root) }) { texts(root).contains("Would you recommend the doctor?") }
        assertTrue(texts(root).toString(), texts(root).contains("How was your visit to Dr. Kavya Shetty?"))
        assertTrue(texts(root).toString(), texts(root).contains("Post my feedback anonymously"))

        // Submitting before the required recommendation is answered shows tv_error with
        // feedback_answer_required.
        screen.findViewById<View>(R.id.submit_btn).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_error).visibility)
        assertEquals(screen.getString(R.string.feedback_answer_required), screen.findViewById<TextView>(R.id.tv_error).text.toString())

        radio(root, "Yes").performClick()
        screen.findViewById<View>(R.id.tv_text_input).performClick()
        // Tapping tv_text_input starts DoctorReviewActivity for a result; receiveResult hands back
        // a review as that screen would.
        val write = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(DoctorReviewActivity::class.java.name, write.component!!.className)
        shadowOf(screen).receiveResult(write, Activity.RESULT_OK,
            Intent().putExtra(DoctorReviewActivity.KEY_DOCTOR_REVIEW, "Gentle with my son and explained the root canal well."))
        assertEquals("Gentle with my son and explained the root canal well.", screen.findViewById<TextView>(R.id.tv_text_input).text.toString())

        // The second submit sends the answers; the screen swaps in
        // FeedbackSubmissionSuccessFragment when the server accepts them.
        screen.findViewById<View>(R.id.submit_btn).performClick()
        awaitUntil({ texts(root) }) {
            screen.supportFragmentManager.findFragmentById(R.id.feedback_container) is FeedbackSubmissionSuccessFragment
        }
        // Exactly one survey is stored: for doctor 1003 at relation 7004, with the "Yes" answer as
        // recommends true and the review as text.
        val stored = server.providers.surveys().single()
        assertEquals("1003", stored["doctor_id"])
        assertEquals("7004", stored["relation_id"])
        assertEquals(true, stored["recommends"])
        assertEquals("Gentle with my son and explained the root canal well.", stored["text"])
    }

    /** A recommendation the server asks with one choice shows that choice alone (the form's bind read a second one). */
    @Test
    fun aRecommendationWithOneChoiceShowsThatChoice() {
        // Copies the default seed data to a temporary folder and edits it there, so the shared
        // data is left as it is.
        val seed = kotlin.io.path.createTempDirectory("seed").toFile()
        StubServer.defaultDataDir().toFile().copyRecursively(seed)
        val providers = seed.resolve("providers.json")
        // The "No" choice is cut by an exact text match, so the seed file must hold that entry
        // with this spacing for it to go.
        providers.writeText(providers.readText().replace(", {\"id\": 2, \"choice\": \"no\", \"text_for_display\": \"No\"}", ""))
        server.stop()
        // Port 0 lets the server take a free port; the property is then pointed at the new base
        // URL before signing in.
        server = StubServer.start(0, seed.toPath())
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        signIn("+919812345678")
        // Opens the feedback screen directly through its start helper with the open channel; the
        // started intent is built just below.
        PostFeedBackActivity.start(app, "Kavya Shetty", "0", "0", -1, "", PostFeedBackActivity.FEEDBACK_CHANNEL_OPEN, null)
        val screen = Robolectric.buildActivity(PostFeedBackActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val root = screen.window.decorView
        awaitUntil({ texts(root) }) { texts(root).contains("Would you recommend the doctor?") }
        // Only "Yes" may show, so the form offers exactly the choices the server sent.
        assertTrue(texts(root).toString(), texts(root).contains("Yes") && !texts(root).contains("No"))
    }

    @Test
    fun feedbackScreenOpenedWithoutExtrasCanGoToTheBackground() {
        // Builds the screen with no intent extras and takes it through pause, saving state and
        // stop; the test passes if none of these throws.
        Robolectric.buildActivity(PostFeedBackActivity::class.java).setup().pause().saveInstanceState(bundleOf()).stop()
    }

    /**
     * After a visit: My appointments -> the completed visit's card -> its detail asks how the visit was; the fourth
     * star sends the rating to the visit's survey, the server keeps it and the reloaded detail no longer asks.
     */
    @Test
    fun rateAVisitFromMyAppointments() {
        // A different account, whose appointments include the completed visit with Dr. Rahul
        // Menon.
        signIn("+919876543210")
        val list = Robolectric.buildActivity(AppointmentsActivity::class.java).setup().get()
        var card: SemanticsNode? = null
        awaitUntil({ shown(list) }) { card = nodes(list).firstOrNull { nodeText(it).contains("Dr. Rahul Menon") }; card != null }
        // The text node itself has no click action, so the walk climbs to the nearest ancestor
        // that has OnClick; with none, parent turns null and !! fails the test.
        while (SemanticsActions.OnClick !in card!!.config) card = card!!.parent
        card!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The card's click started the detail screen, which is built from that intent.
        val detail = Robolectric.buildActivity(AppointmentsDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        awaitUntil({ shown(detail) }) { shown(detail).contains("How was your visit to Dr. Rahul Menon?") }

        // The stars read the finger's touch itself (they have no click action).
        val star = nodes(detail).filter { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("star") }[3]
        // Touches go to the Compose host view, found among the decor view's descendants as the
        // ViewRootForTest.
        val compose = views(detail.window.decorView).first { it is ViewRootForTest }
        // Index 3 in the star list above is the fourth star. A down and then an up at its centre,
        // both with time 0 and no meta state, make one tap in root coordinates.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            compose.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, star.boundsInRoot.center.x, star.boundsInRoot.center.y, 0))
        }
        // The reloaded detail still shows its completed status and no longer shows any "How was
        // your visit" prompt.
        awaitUntil({ shown(detail) }) { shown(detail).contains("Status: COMPLETED") && shown(detail).none { it.startsWith("How was your visit") } }
    }

    /**
     * All Compose semantics nodes under the activity's decor view.
     */
    private fun nodes(activity: Activity) = composeNodes(activity.window.decorView)

    /**
     * The text of each of those nodes, in the order composeNodes gives them.
     */
    private fun shown(activity: Activity) = nodes(activity).map { nodeText(it) }

    /**
     * The first RadioButton among the views whose text matches, so a label shared with a plain
     * text view still picks the button.
     */
    private fun radio(view: View, text: String): RadioButton =
        ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filterIsInstance<RadioButton>().first()
}
