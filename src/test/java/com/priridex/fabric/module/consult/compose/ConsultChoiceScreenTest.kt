package com.priridex.fabric.module.consult.compose

import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Start a consult: the choice screen lets me choose among the area's doctors when there are several, else goes to payment. */
@RunWith(AppTestRunner::class)
class ConsultChoiceScreenTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    /** Opens the choice screen for a problem area and returns the screen it went on to. */
    private fun choose(problemAreaId: String): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsultChoiceStartActivity::class.java)
            .putExtra("problem_area_id", problemAreaId)
        val activity = Robolectric.buildActivity(ConsultChoiceStartActivity::class.java, intent).setup().get()
        ConsultScreens.await("the choice is made") { activity.isFinishing }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun severalDoctorsOpenTheDoctorList() {
        val next = choose("10")
        assertEquals(ConsultListingActivity::class.java.name, next.component!!.className)
        assertEquals("10", next.getStringExtra(ConsultListingActivity.PROBLEM_AREA_ID))
    }

    @Test
    fun aSingleDoctorGoesStraightToPayment() {
        val next = choose("12")
        assertEquals(PaymentSummaryActivity::class.java.name, next.component!!.className)
        assertEquals("12", next.getStringExtra("problem_area_id"))
    }
}
