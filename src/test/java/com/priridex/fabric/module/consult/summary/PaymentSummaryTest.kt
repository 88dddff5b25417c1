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
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.priridex.payments.card.DebitCreditInputActivity
import com.priridex.fabric.module.order.tapText
import org.robolectric.shadows.ShadowToast
import com.priridex.payments.PaymentOptionsActivity
import com.priridex.fabric.module.order.awaitValue
import stubserver.StubServer
import `in`.dortarix.services.HyperServices

/**
 * Pay for a consult and wait: the summary of a General Physician consult with a coupon shows the fee lines and the
 * capped discount; its pay button opens the payments screen with the summary's amount, where a card the gateway does
 * not charge leaves the consult unpaid; one it charges opens the waiting screen, which gets the consult's doctor and opens the chat.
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
        // Under its title, the amount shows once, beside the word that hides the sheet; its close button closes it.
        ConsultScreens.shown(breakup, "Payment details")
        assertEquals(1, ConsultScreens.texts(breakup).count { it == "₹ 306.82" })
        ConsultScreens.tap(breakup.findViewById(com.priridex.fabric.module.consult.R.id.dismiss_btn))
        ConsultScreens.await("the sheet closes") { !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing }
        // Removing the coupon takes its code and message off the screen and bills the full fee.
        ConsultScreens.tap(root.findViewById(com.priridex.fabric.module.consult.R.id.remove_coupon))
        ConsultScreens.shown(root, "₹ 456.82")
        val message = root.context.getString(com.priridex.fabric.module.consult.R.string.coupon_message)
        assertTrue(ConsultScreens.texts(root).none { it == "FIRST50" || it == message })
    }

    @Test
    fun theSummarysOffersAreTheConsultCouponsItsCheckKnows() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity::class.java)
            .putExtra("problem_area_id", "10").putExtra("is_instant", true)
        val summary = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup().get()
        ConsultScreens.tap(ConsultScreens.shown(summary.window.decorView, "Apply coupon"))
        val offers = Robolectric.buildActivity(com.priridex.fabric.offers.ui.OffersListActivity::class.java,
            awaitValue { shadowOf(summary).nextStartedActivityForResult?.intent }).setup().get()
        ConsultScreens.shown(offers.window.decorView, "FIRST50")
        assertTrue(ConsultScreens.texts(offers.window.decorView).none { it == "CONSULT50" || it == "RX15" })
    }

    @Test
    fun payingOpensThePaymentsScreenWhichComesBackUnpaid() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity::class.java)
            .putExtra("problem_area_id", "10").putExtra("is_instant", true).putExtra("coupon_code", "FIRST50")
        val summary = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup().get()
        ConsultScreens.shown(summary.window.decorView, "₹ 306.82")
        // A card payment, which the gateway does not charge (as it does unless a test makes it): the summary says so.
        val orderId = payByCard(summary)
        assertEquals(306.82, server.payments.order(orderId).amount, 0.001)
        assertEquals(summary.getString(com.priridex.fabric.module.consult.R.string.payment_failed_message), ShadowToast.getTextOfLatestToast())
        assertEquals("pending", server.payments.order(orderId).status)
    }

    /** The pay button's payments screen, paid by card; its answer goes back to the summary. Answers the payment's order. */
    private fun payByCard(summary: PaymentSummaryActivity): String {
        // The pay button asks for the consult's payment request and opens the payments screen with it.
        ConsultScreens.tap(summary.findViewById(com.priridex.fabric.module.consult.R.id.cta))
        val handed = awaitValue { shadowOf(summary).nextStartedActivityForResult?.intent }
        val payment = Robolectric.buildActivity(PaymentOptionsActivity::class.java, handed).setup().get()
        val orderId = awaitValue { payment.paymentOptionViewModel.paymentRequestResponse.value?.orderId }
        awaitValue { payment.findViewById<RecyclerView>(com.priridex.payments.R.id.payment_options_recycler_view).takeIf { it.childCount > 0 } }
        tapText(payment, "Debit / credit card")
        val cardIntent = awaitValue { shadowOf(payment).nextStartedActivity }
        val card = Robolectric.buildActivity(DebitCreditInputActivity::class.java, cardIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        for ((id, text) in listOf(com.priridex.payments.R.id.name_on_card_edit_text to "Asha Rao", com.priridex.payments.R.id.valid_upto_edit_text to "1239",
                com.priridex.payments.R.id.enter_cvv_edit_text to "123", com.priridex.payments.R.id.card_number_edit_text to "4111 1111 1111 1111")) {
            card.findViewById<EditText>(id).apply { requestFocus(); setText(text) }
        }
        awaitValue { card.makePaymentButton.takeIf { it.isEnabled } }.performClick()
        awaitValue { card.isFinishing.takeIf { it } }
        shadowOf(payment).receiveResult(cardIntent, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        awaitValue { payment.isFinishing.takeIf { it } }
        shadowOf(summary).receiveResult(handed, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        return orderId
    }

    @Test
    fun aCouponOnTheCheaperDoctorStaysAppliedWithPayOnTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity::class.java).putExtra("problem_area_id", "10")
            .putExtra("bundle_doctor_id", "502").putExtra("is_instant", true).putExtra("coupon_code", "FIRST50")
        val summary = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup().get()
        val root = summary.window.decorView
        // ₹299 and fees (₹356.82) less FIRST50's ₹150: the app checks the coupon again on that amount, and it stays valid.
        ConsultScreens.shown(root, "₹ 206.82")
        ConsultScreens.shown(root, "FIRST50")
        assertTrue(ConsultScreens.texts(root).none { it == summary.getString(com.priridex.fabric.module.consult.R.string.invalid_coupon) })
        // The amount and the pay button are on the screen, with no insurance offer the server did not send.
        val pay = summary.findViewById<android.view.View>(com.priridex.fabric.module.consult.R.id.cta)
        val at = IntArray(2).also { pay.getLocationOnScreen(it) }
        assertTrue(pay.isShown && at[1] + pay.height <= root.height)
        assertTrue(!summary.findViewById<android.view.View>(com.priridex.fabric.module.consult.R.id.fragment_consult_payment_summary_include_3).isShown)
        ConsultScreens.tap(pay)
        val handed = awaitValue { shadowOf(summary).nextStartedActivityForResult?.intent }
        val payment = Robolectric.buildActivity(PaymentOptionsActivity::class.java, handed).setup().get()
        val orderId = awaitValue { payment.paymentOptionViewModel.paymentRequestResponse.value?.orderId }
        assertEquals(206.82, server.payments.order(orderId).amount, 0.001)
    }

    @Test
    fun aNewAccountPaysWithTheEmailItAddedOnItsProfile() {
        // A new account (its name given at sign-up, no e-mail), signed in as the app stores it.
        val mobile = "+919812345678".also { server.accounts.issueOtp(it) }
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "Ravi Kumar")
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("profile_token", token)
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("login_user_id", server.accounts.user(token)["id"].toString())
        com.priridex.fabric.FabricApplication.getSharedPreference(RuntimeEnvironment.getApplication()).edit().putString("profile_token", token).commit()
        // The profile's e-mail question holds the address unverified until its link is followed.
        server.accounts.user(token)["unverified_email"] = "ravi@mail.example"
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity::class.java)
            .putExtra("problem_area_id", "10").putExtra("is_instant", true)
        val summary = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup().get()
        ConsultScreens.shown(summary.window.decorView, "₹ 456.82")
        ConsultScreens.tap(summary.findViewById(com.priridex.fabric.module.consult.R.id.cta))
        // The request carries the e-mail, so the payments screen takes it instead of failing at once.
        val handed = awaitValue { shadowOf(summary).nextStartedActivityForResult?.intent }
        val payment = Robolectric.buildActivity(PaymentOptionsActivity::class.java, handed).setup().get()
        val orderId = awaitValue { payment.paymentOptionViewModel.paymentRequestResponse.value?.orderId }
        assertEquals(456.82, server.payments.order(orderId).amount, 0.001)
    }

    @Test
    fun aChargedPaymentOpensTheWaitingScreenWhichGetsTheDoctorAndOpensTheChat() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity::class.java)
            .putExtra("problem_area_id", "10").putExtra("is_instant", true).putExtra("coupon_code", "FIRST50")
        val summary = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup().get()
        ConsultScreens.shown(summary.window.decorView, "₹ 306.82")
        // A card the gateway charges (the test makes it): the summary tells the consult host (the request's surl),
        // which makes it a paid consult, and opens the waiting screen on its transaction.
        HyperServices.chargeNextPayment("306.82")
        assertEquals("success", server.payments.order(payByCard(summary)).status)
        val waiting = awaitValue { generateSequence { shadowOf(summary).nextStartedActivity }
            .firstOrNull { it.component?.className == InstantActivity::class.java.name } }
        val activity = Robolectric.buildActivity(InstantActivity::class.java, waiting).setup().get()
        val prefs = PreferenceUtils(activity)
        assertEquals(waiting.getIntExtra("transaction_id", 0), prefs.getIntegerPreference("consult_instant_transaction_id", 0))
        // The two-minute wait runs out and the screen asks for the paid consult's doctor (/api/allocate_doctor).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        // The answer opens the chat (a task stack started with startActivities, which Robolectric does not
        // record): the pending wait is cleared and the waiting screen closes.
        ConsultScreens.await("the doctor is allocated") { !prefs.contains("consult_instant_transaction_id") }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWaitingScreenOpenedWithoutExtrasKeepsItsPendingConsultWhenRecreated() {
        // A pending wait is stored; the screen is opened again with no extras (a null bundle) and then recreated.
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtils(app).set("consult_instant_transaction_id", 77)
        val waiting = Robolectric.buildActivity(InstantActivity::class.java, Intent(app, InstantActivity::class.java)).setup()
        assertEquals(77, waiting.get().transactionId)
        assertEquals(77, waiting.recreate().get().transactionId)
    }
}
