package com.priridex.fabric.module.consult.summary

import android.content.Intent
import com.priridex.fabric.consult.ConsultScreens
import android.os.Looper
import com.priridex.fabric.consult.paid.instant.InstantActivity
import com.priridex.fabric.core.utils.PreferenceUtils
import org.junit.Assert.assertTrue
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * Pay for a consult and wait: the summary of a General Physician consult with a coupon shows the fee lines and the
 * capped discount; after paying, the waiting screen gets the consult's doctor and opens the chat.
 */
@RunWith(AppTestRunner::class)
class PaymentSummaryTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun summaryShowsTheFeeAndTheCouponDiscount() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity::class.java)
            .putExtra("problem_area_id", "10").putExtra("is_instant", true).putExtra("coupon_code", "FIRST50")
        val root = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup().get().window.decorView
        ConsultScreens.shown(root, "₹ 306.82")
        // The fee lines are in the breakup the user opens from the summary.
        ConsultScreens.tap(root.findViewById(com.priridex.fabric.module.consult.R.id.view_breakup))
        val breakup = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        ConsultScreens.shown(breakup, "Consultation fee")
        ConsultScreens.shown(breakup, "₹ 399")
        ConsultScreens.shown(breakup, "- ₹ 150")
    }

    @Test
    fun paidConsultWaitsForADoctorThenOpensTheChat() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InstantActivity::class.java)
            .putExtra("transaction_id", 9001).putExtra("bundle_extra_problem_id", 10)
        val activity = Robolectric.buildActivity(InstantActivity::class.java, intent).setup().get()
        val prefs = PreferenceUtils(activity)
        assertEquals(9001, prefs.getIntegerPreference("consult_instant_transaction_id", 0))
        // The two-minute wait runs out and the screen asks for the paid consult's doctor (/api/allocate_doctor).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        // The answer opens the chat (a task stack started with startActivities, which Robolectric does not
        // record): the pending wait is cleared and the waiting screen closes.
        ConsultScreens.await("the doctor is allocated") { !prefs.contains("consult_instant_transaction_id") }
        assertTrue(activity.isFinishing)
    }
}
