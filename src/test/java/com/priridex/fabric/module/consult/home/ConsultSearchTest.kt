/*
 * Tests the symptom search screen against a stub server that has a signed-in user, started before
 * each test and stopped after it. Each test opens the search activity, types a query through the
 * helper below, and then checks one of two outcomes: the found area's card starting the payment
 * summary with that area's id, or the no-results message.
 */
package com.priridex.fabric.module.consult.home

import android.os.Looper
import android.widget.EditText
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.module.consult.home.view.ConsultSearchActivity
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Start a consult by symptoms: typed symptoms find their problem area, which opens its payment summary. */
@RunWith(AppTestRunner::class)
class ConsultSearchTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    /**
     * Setting the text and then idling the main looper's clock lets the delayed search run, so the
     * results are on screen before the caller looks for them.
     */
    private fun type(activity: ConsultSearchActivity, text: String) {
        activity.findViewById<EditText>(R.id.search_bar).setText(text)
        // The search waits for typing to pause (300 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun symptomsFindTheirProblemAreaWhichOpensItsPayment() {
        val activity = Robolectric.buildActivity(ConsultSearchActivity::class.java).setup().get()
        type(activity, "skin rash since a week")

        ConsultScreens.tap(ConsultScreens.shown(activity.window.decorView, "Dermatology"))
        // The tap's started intent must target the payment summary and carry the Dermatology
        // area's id as a string extra.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentSummaryActivity::class.java.name, next.component!!.className)
        assertEquals("12", next.getStringExtra("problem_area_id"))
    }

    @Test
    fun symptomsOfNoAreaShowTheSearchError() {
        val activity = Robolectric.buildActivity(ConsultSearchActivity::class.java).setup().get()
        type(activity, "broken glasses")

        ConsultScreens.shown(activity.window.decorView, "No results for broken glasses")
    }
}
