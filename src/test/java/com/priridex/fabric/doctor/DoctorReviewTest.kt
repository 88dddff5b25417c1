/*
 * Drives DoctorReviewActivity with a minimum of 30 characters passed in its intent, against a
 * StubServer reached through BackendHost.PROPERTY. Each test types into the review field, clicks
 * done and, when a server answer is needed, idles the main looper through awaitUntil until the
 * screen reacts. A text under the minimum stays put with no wait, a phone number comes back masked
 * while braces stay as written, and an accepted text finishes with RESULT_OK and the review as an
 * extra. An unreachable server only closes the wait dialog.
 */
package com.priridex.fabric.doctor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.doctor.feedback.DoctorReviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Writing a doctor review: the text is sent to the server's decency check on "done"; a review with a
 * phone number stays on the screen with the number masked, a clean review of the minimum length goes
 * back to the feedback form. Too short a review is never sent.
 */
@RunWith(AppTestRunner::class)
class DoctorReviewTest {
    private lateinit var server: StubServer

    /**
     * A fresh server per test; its base URL goes into BackendHost.PROPERTY, and tearDown clears
     * that before stopping the server.
     */
    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Up to 500 passes of idling the main looper, then checking done, then sleeping 10 ms, which
     * is about five seconds before error fails the test.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("the screen got no answer")
    }

    @Test
    fun writeAReview() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DoctorReviewActivity::class.java)
            .putExtra(DoctorReviewActivity.KEY_MIN_CHAR_COUNT, 30)
        // setup takes the activity through create, start and resume, so its views are found right
        // after.
        val activity = Robolectric.buildActivity(DoctorReviewActivity::class.java, intent).setup().get()
        val text = activity.findViewById<EditText>(R.id.et_doctor_review)
        val done = activity.findViewById<android.view.View>(R.id.tv_review_done)

        // "Too short" has 9 characters, under the 30 asked for, so the screen stays open without
        // any server answer to wait for.
        text.setText("Too short")
        done.performClick()
        assertFalse(activity.isFinishing)

        text.setText("Great doctor, call me on 9876543210 anytime")
        done.performClick()
        // The field's text is replaced in place: the ten digits become four asterisks and the rest
        // of the sentence is kept.
        awaitUntil { text.text.toString() == "Great doctor, call me on **** anytime" }
        assertFalse(activity.isFinishing)

        // This text is 51 characters long and holds no number, so it clears both the length rule
        // and the server check.
        text.setText("Explained the treatment plan patiently and clearly.")
        done.performClick()
        awaitUntil { activity.isFinishing }
        // The review comes back under KEY_DOCTOR_REVIEW exactly as typed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Explained the treatment plan patiently and clearly.",
            shadowOf(activity).resultIntent.getStringExtra(DoctorReviewActivity.KEY_DOCTOR_REVIEW))
    }

    @Test
    fun aMaskedReviewWithAWordInBracesShowsAsWritten() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DoctorReviewActivity::class.java)
            .putExtra(DoctorReviewActivity.KEY_MIN_CHAR_COUNT, 30)
        val activity = Robolectric.buildActivity(DoctorReviewActivity::class.java, intent).setup().get()
        val text = activity.findViewById<EditText>(R.id.et_doctor_review)

        // Braces in the text must come back untouched, with only the number masked.
        text.setText("Helpful staff {reception} on 9876543210 anytime")
        activity.findViewById<android.view.View>(R.id.tv_review_done).performClick()
        awaitUntil { text.text.toString() == "Helpful staff {reception} on **** anytime" }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aCheckThatFailsOnDoneClosesTheWaitDialog() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DoctorReviewActivity::class.java)
            .putExtra(DoctorReviewActivity.KEY_MIN_CHAR_COUNT, 30)
        // The activity is built while the server is reachable; the property is only switched to
        // port 1 after this line, so just the done request meets the dead address.
        val activity = Robolectric.buildActivity(DoctorReviewActivity::class.java, intent).setup().get()
        // The network is gone while the user writes and taps done.
        System.setProperty(BackendHost.PROPERTY, "http://127.0.0.1:1")
        activity.findViewById<EditText>(R.id.et_doctor_review).setText("Explained the treatment plan patiently and clearly.")
        activity.findViewById<android.view.View>(R.id.tv_review_done).performClick()
        // progressDialog is read straight off the activity; the test passes once it is hidden and
        // the screen is still open.
        awaitUntil { !activity.progressDialog.isShowing }
        assertFalse(activity.isFinishing)
    }
}
