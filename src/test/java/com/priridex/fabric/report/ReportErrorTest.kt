/*
 * Each test starts its own stub server, points the app's backend host at it, then drives real
 * screens built by Robolectric. Profile screens (V1 opened through the deep-link activity, V2
 * through its Compose card) lead into ReportErrorActivity, while `open` builds that screen
 * directly from extras. Replies are waited for with `awaitUntil`, which idles the main looper
 * between checks. The test then reads what the stub stored through `server.providers.reports()`
 * and checks what the screen shows.
 */
package com.priridex.fabric.report

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.priridex.provider.profile.ui.ProviderDeeplinkActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.provider.profile.ui.ProviderProfileActivityV2
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.priridex.fabric.views
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Report wrong doctor info: the user ticks what is wrong, adds details and submits; the stub server
 * stores the report and the screen confirms it. An empty report is refused on the screen, and a
 * report the server rejects (an unknown doctor) closes the screen with an error.
 */
@RunWith(AppTestRunner::class)
class ReportErrorTest {
    /**
     * A new server is started for every test, so `reports()` only ever holds what the current test
     * submitted.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        // Set before any screen is built so that every request the screens make reaches the stub.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        // Cleared so that a later test never inherits the address of a server that has already
        // stopped.
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Builds the report screen straight from the two extras it reads, without going through a
     * profile; `setup()` runs it through create, start and resume.
     */
    private fun open(doctorId: Int) = Robolectric.buildActivity(
        ReportErrorActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ReportErrorActivity::class.java)
            .putExtra("bundle_doctor_id", doctorId).putExtra("bundle_doctor_name", "Dr. Vivek Menon")
    ).setup().get()

    /**
     * Checks `done` up to 500 times, idling the main looper before each check so posted callbacks
     * run, and sleeping 10 ms between tries: about five seconds of waiting before the test fails.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        // Throws IllegalStateException, which fails the test.
        error("the screen got no answer")
    }

    /** The doctor's profile (V1, opened by its link) -> "Report error": the report names the doctor's fabric id. */
    @Test
    fun reportAWrongFee() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/provider?slug=dr-vivek-menon-cardiologist"))
        // The deep-link screen only forwards the link; the intent it started is taken as the
        // profile's input.
        val forwarded = shadowOf(Robolectric.buildActivity(ProviderDeeplinkActivity::class.java, link).setup().get()).nextStartedActivity
        // The forwarded intent is pointed at V1 explicitly, whichever profile class it named.
        forwarded.setClass(RuntimeEnvironment.getApplication(), ProviderProfileActivityV1::class.java)
        val profile = Robolectric.buildActivity(ProviderProfileActivityV1::class.java, forwarded).setup().get()
        // The report needs the doctor's fabric id, which the view model only has once the profile
        // has loaded.
        awaitUntil { profile.providerProfileViewModel.providerFabricId != null }
        assertEquals("Report error", profile.findViewById<TextView>(R.id.text_view_report_error).text.toString())
        profile.findViewById<View>(R.id.text_view_report_error).performClick()
        val activity = Robolectric.buildActivity(ReportErrorActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        activity.findViewById<CheckBox>(R.id.wrongFee).performClick()
        activity.findViewById<EditText>(R.id.moreDetails).setText("Fee is 800, not 1000")
        activity.findViewById<Button>(R.id.submitSuggestion).performClick()

        awaitUntil { activity.findViewById<View>(R.id.feedback_success_container).visibility == View.VISIBLE }
        // `single()` fails if the stub stored no report or more than one.
        val report = server.providers.reports().single()
        // The stored id is the fabric id "31002", not the slug the profile was opened with.
        assertEquals("31002", report["doc_id"])
        assertEquals("Wrong fee", report["issue_with"])
        assertEquals("Fee is 800, not 1000", report["description"])
        assertEquals(activity.getString(R.string.msg_report),
            activity.findViewById<TextView>(R.id.txt_post_msg).text.toString())
    }

    /** The V2 profile's "Report an error" card names the doctor by the profile's fabric id too (the stub's meta gave the seed id: 404). */
    @Test
    fun reportFromProfileV2() {
        val app = RuntimeEnvironment.getApplication()
        val profile = Robolectric.buildActivity(ProviderProfileActivityV2::class.java,
            Intent(app, ProviderProfileActivityV2::class.java).putExtra("slug", "dr-kavya-shetty-dentist")).setup().get()
        // Stays null until the Compose card holding the text exists; it then holds that node's
        // click action.
        var report: (() -> Boolean)? = null
        awaitUntil {
            // With merging enabled, a clickable node carries its children's text, so the node
            // found by the text is the one that owns the OnClick action.
            report = views(profile.window.decorView).filterIsInstance<ViewRootForTest>()
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == "Report an error" } }
                ?.config?.getOrElseNullable(SemanticsActions.OnClick) { null }?.action
            report != null
        }
        // Runs the card's click action directly, as a tap on it would.
        report!!()
        val activity = Robolectric.buildActivity(ReportErrorActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        activity.findViewById<CheckBox>(R.id.wrongAddress).performClick()
        activity.findViewById<Button>(R.id.submitSuggestion).performClick()
        awaitUntil { activity.findViewById<View>(R.id.feedback_success_container).visibility == View.VISIBLE }
        assertEquals("31003", server.providers.reports().single()["doc_id"])
    }

    @Test
    fun emptyOrRejectedReports() {
        val activity = open(31002)
        // Nothing has been ticked or typed, so the screen refuses the report with a toast instead
        // of sending it.
        activity.findViewById<Button>(R.id.submitSuggestion).performClick()
        assertEquals(activity.getString(R.string.msg_submit_suggestion_error), ShadowToast.getTextOfLatestToast())

        // 4242 is an id the stub does not know, so it rejects the report.
        val unknown = open(4242)
        unknown.findViewById<CheckBox>(R.id.wrongAddress).performClick()
        unknown.findViewById<Button>(R.id.submitSuggestion).performClick()
        // A rejected report closes the screen, so finishing is the sign that the reply arrived.
        awaitUntil { unknown.isFinishing }
        assertEquals(unknown.getString(R.string.something_wrong_msg), ShadowToast.getTextOfLatestToast())
        // Neither the refused report nor the rejected one was stored.
        assertTrue(server.providers.reports().isEmpty())
    }
}
