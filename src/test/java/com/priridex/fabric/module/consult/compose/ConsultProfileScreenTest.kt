/*
 * Opens ConsultProfileActivity for doctor 502 in problem area 10 and waits until the name,
 * experience and languages show. Tapping the fee footer must start PaymentSummaryActivity for area
 * 10; that activity is then built from the same intent to check that the total it shows comes from
 * this doctor's fee.
 */
package com.priridex.fabric.module.consult.compose

import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import com.priridex.fabric.module.order.awaitScreen
import com.priridex.fabric.module.order.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Start a consult: a doctor's consult profile shows the doctor; its footer opens the consult's payment for that area
 * at that doctor's fee. */
@RunWith(AppTestRunner::class)
class ConsultProfileScreenTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun theProfileShowsTheDoctorAndItsFooterOpensThePayment() {
        // Doctor 502 and area 10 are both taken from the extras; the payment intent carries the
        // area on as a query parameter.
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsultProfileActivity::class.java)
            .putExtra(ConsultProfileActivity.FABRIC_ID, "502")
            .putExtra(ConsultProfileActivity.PROBLEM_AREA_ID, "10")
        val activity = Robolectric.buildActivity(ConsultProfileActivity::class.java, intent).setup().get()
        awaitScreen(activity) { "Dr. Arjun Mehta" in it && "8 years experience" in it && "English, Hindi" in it }

        // The fee in the footer text is part of the match, so a different fee would leave the tap
        // with nothing to hit.
        tapText(activity, "Consult now at ₹299")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentSummaryActivity::class.java.name, activity.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        assertEquals("10", next.data!!.getQueryParameter("problem_area_id"))
        // The summary bills the chosen doctor's fee (299 + platform fee 49 + 18% GST on it).
        val summary = Robolectric.buildActivity(PaymentSummaryActivity::class.java, next).setup().get()
        // 18% of the 49 platform fee is 8.82, and 299 + 49 + 8.82 gives 356.82.
        ConsultScreens.shown(summary.window.decorView, "₹ 356.82")
    }
}
