package com.priridex.fabric.module.consult.summary

import android.content.Intent
import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Pay for a consult: the summary of a General Physician consult with a coupon shows the fee lines and the capped discount. */
@RunWith(RobolectricTestRunner::class)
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
        ConsultScreens.shown(root, "Consultation fee")
        ConsultScreens.shown(root, "₹ 399")
        ConsultScreens.shown(root, "- ₹ 150")
        ConsultScreens.shown(root, "₹ 306.82")
    }
}
