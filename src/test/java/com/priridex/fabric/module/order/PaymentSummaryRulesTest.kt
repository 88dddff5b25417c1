package com.priridex.fabric.module.order

import android.app.Activity
import org.robolectric.annotation.Config
import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.model.DrugSummary
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.module.order.model.PostSplitOrderRequestModel
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity
import com.priridex.fabric.support.signIn
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.util.UUID

/**
 * The payment summary's coupon rules, as a coupon chosen on the offers list comes back to it: a medicine
 * coupon applies only from its minimum order amount, a first-order coupon not for an account that has
 * ordered before, an expired one not at all; an applied one takes its discount off the amount to pay.
 */
@RunWith(AppTestRunner::class)
class PaymentSummaryRulesTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        signIn(server)
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** The payment summary of a cart whose delivery option the delivery step computed (the app's split API). */
    private fun summaryOf(vararg cart: Pair<Int, Int>): PaymentDetailsActivity {
        val order = Orders.Order().apply {
            uuid = UUID.randomUUID().toString()
            drugsSummary = cart.map { (id, quantity) -> DrugSummary().apply { drugId = id; setQuantity(quantity) } }
        }
        val splits = ((app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl)
            .splitOrderApiProvider.get().getOrderSplits(PostSplitOrderRequestModel().apply {
                uuid = order.uuid; pincode = "560038"; drugList = order.drugsSummary }).blockingGet()
        order.splitType = splits.groups!!.single().splitType
        val summary = Robolectric.buildActivity(PaymentDetailsActivity::class.java,
            Intent(app, PaymentDetailsActivity::class.java).putExtra("extra_order", order)).setup().get()
        awaitScreen(summary) { "Pay online" in it }
        return summary
    }

    /** The coupon as the offers list hands it back: stored, then the summary reloads (request 2). */
    private fun apply(summary: PaymentDetailsActivity, code: String): String {
        PreferenceUtils(app).set("coupon_code", code)
        summary.viewModel.couponViewModel.couponMessage.set(null)
        summary.onActivityResult(2, Activity.RESULT_OK, null)
        return awaitValue { summary.viewModel.couponViewModel.couponMessage.get() }
    }

    @Config(qualifiers = "h2000dp") // the bill rows sit below the stacked summary views: room for all of them
    @Test
    fun couponsAreRefusedBelowTheirMinimumForARepeatCustomerOrOnceExpired() {
        val summary = summaryOf(504 to 2)
        assertEquals("Add medicines worth Rs 500.00 to use this coupon.", apply(summary, "RX15"))
        assertEquals("This coupon is for your first order only.", apply(summary, "FIRSTRX"))
        assertEquals("This coupon is not valid.", apply(summary, "OLDRX"))
        assertTrue(screenTexts(summary).contains("Rs 203.00"))
    }

    @Config(qualifiers = "h2000dp") // the bill rows sit below the stacked summary views: room for all of them
    @Test
    fun anAppliedCouponTakesItsDiscountOffTheAmountToPay() {
        val summary = summaryOf(504 to 6)
        assertEquals(app.getString(com.priridex.order.R.string.coupon_applied_successfully), apply(summary, "RX15"))
        // 6 x 89.00 = 534.00, 15% off = 80.10, plus the delivery fee of 25.00.
        val bill = awaitScreen(summary) { "Coupon RX15" in it }
        assertTrue(bill.toString(), bill.containsAll(listOf("- Rs 80.10", "Rs 478.90")))
        assertEquals("RX15", summary.viewModel.order.couponCode)
    }
}
