package com.priridex.fabric.patientdetails

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.payments.card.DebitCreditInputActivity
import `in`.dortarix.services.HyperServices
import java.time.Duration
import java.time.LocalDateTime
import com.priridex.book.data.network.BookApiService
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseHealthApiFactory
import com.priridex.fabric.misc.FabricTokenValidator
import com.priridex.fabric.module.order.awaitScreen
import com.priridex.fabric.module.order.awaitValue
import com.priridex.fabric.module.order.tapText
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity
import com.priridex.fabric.entity.Search
import com.priridex.fabric.views
import com.priridex.fabric.misc.Utils
import com.priridex.payments.PaymentOptionsActivity
import com.priridex.payments.model.PaymentResponseObject
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * The checkout screen (BookPaymentSummaryV4Activity) at a clinic that takes payment online (seed `online_payment`):
 * the user picks "Pay online", the bill's button becomes "Pay ₹1000 & confirm", and confirming books the slot and
 * hands the booking's payment to the payments checkout (PaymentOptionsActivity), where it is recorded unpaid; a card
 * payment the gateway charges (only because the test makes it) confirms the booking, which the app then opens.
 * Backing out of the payment (cancelled with the payments host) or a card the gateway declines leaves the booking
 * unconfirmed and unpaid, and the screen says so. The older summary (BookPaymentSummaryActivity) pays online through
 * its own booking call and surl.
 */
@RunWith(AppTestRunner::class)
class CheckoutOnlinePaymentTest {
    private lateinit var server: StubServer
    private lateinit var book: BookApiService
    private lateinit var token: String
    private lateinit var fabricToken: String

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919876543210"
        token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        val prefs = PreferenceUtils(app)
        prefs.set("profile_token", token)
        prefs.set("auth_token", token)
        prefs.set("login_user_id", server.accounts.user(token)!!["id"].toString())
        prefs.set("logged_in", true)
        FabricTokenValidator(app).checkFabricToken(false, null)
        fabricToken = prefs.getStringPreference("fabric_token", "")
        book = NetworkModule_ProvideRetrofitBaseHealthApiFactory.provideRetrofitBaseHealthApi(
            OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build(),
            GsonConverterFactory.create(), RxJava2CallAdapterFactory.create()
        ).create(BookApiService::class.java)
    }

    @After
    fun tearDown() {
        HyperServices.chargeNextPayment(null)
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** Open slots an hour ahead or more: the one a test takes stays open while it runs (a slot closes once its time passes). */
    private fun openSlots() = book.getSlotsObservable("7003", token, fabricToken).blockingGet().slots
        .flatMap { it.slots }.flatMap { it.timeslots }
        .filter { it.available && LocalDateTime.parse(it.ts.replace(' ', 'T')).isAfter(LocalDateTime.now().plusHours(1)) }

    /** Opens the checkout for the doctor's first open slot, picks "Pay online" and confirms: the intent it starts. */
    private fun confirmPayingOnline(slot: String, type: String): Pair<BookPaymentSummaryV4Activity, Intent> {
        val intent = Intent(RuntimeEnvironment.getApplication(), BookPaymentSummaryV4Activity::class.java)
            .putExtra("doctor_id", "1002").putExtra("practice_id", "502").putExtra("practice_doctor_id", "7003")
            .putExtra("appointment_type", type.uppercase()).putExtra("slot_time", slot)
        val checkout = Robolectric.buildActivity(BookPaymentSummaryV4Activity::class.java, intent).setup().get()
        awaitScreen(checkout) { "Pay online" in it && "Confirm clinic visit" in it }
        tapText(checkout, "Pay online")
        awaitScreen(checkout) { "Pay ₹1000 & confirm" in it }
        tapText(checkout, "Pay ₹1000 & confirm")
        return checkout to awaitValue { shadowOf(checkout).nextStartedActivity }
    }

    private fun stored(id: String) = (URL(server.baseUrl() + "/health/api/appointments/" + id).openConnection() as HttpURLConnection)
        .apply { setRequestProperty("X-AUTH-TOKEN", token) }.inputStream.bufferedReader().readText()

    @Test
    fun payingOnlineHandsTheBookingsPaymentToTheCheckoutUnpaid() {
        val slot = openSlots().first()
        val (_, handed) = confirmPayingOnline(slot.ts, slot.type)

        // The booking is made, its slot held, and its payment request goes to the checkout.
        assertEquals(PaymentOptionsActivity::class.java.name, handed.component?.className)
        val request = handed.getParcelableExtra<PaymentResponseObject>("request")!!
        assertFalse(openSlots().any { it.ts == slot.ts })
        val stored = stored(request.productTransactionId!!.removePrefix("BK"))
        assertTrue(stored, stored.contains("\"status\":\"INITIATED\"") && stored.contains(slot.ts))

        // The checkout records it with the payments host: the doctor's fee, unpaid.
        val (_, orderId) = paymentScreen(handed)
        assertEquals("pending", server.payments.order(orderId).status)
        assertEquals(1000.0, server.payments.order(orderId).amount, 0.001)
        assertEquals(request.productTransactionId, server.payments.order(orderId).productTransactionId)
    }

    /** A finger drags [view] up by [px] (down, moves, up) on the screen of [activity]. */
    private fun swipeUp(activity: Activity, view: android.view.View, px: Int = 600) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height * 0.9f
        val start = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float, time: Long) = android.view.MotionEvent.obtain(start, start + time, action, x, y - dy, 0)
            .also { activity.window.decorView.dispatchTouchEvent(it); it.recycle() }
        send(android.view.MotionEvent.ACTION_DOWN, 0f, 0)
        for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, px * i / 10f, i * 16L)
        send(android.view.MotionEvent.ACTION_UP, px.toFloat(), 176)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Opens the checkout's payment screen on [handed] and waits for the payments host to record the order. */
    private fun paymentScreen(handed: Intent): Pair<PaymentOptionsActivity, String> {
        val payment = Robolectric.buildActivity(PaymentOptionsActivity::class.java, handed).setup().get()
        return payment to awaitValue { payment.paymentOptionViewModel.paymentRequestResponse.value }.orderId
    }

    /** Pays by card on the payment screen; the card screen's answer goes back to it. */
    private fun payByCard(payment: PaymentOptionsActivity) {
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
    }

    /** The payment screen's answer goes back to the booking screen. */
    private fun answerCheckout(checkout: Activity, handed: Intent, payment: PaymentOptionsActivity) {
        awaitValue { payment.isFinishing.takeIf { it } }
        shadowOf(checkout).receiveResult(handed, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
    }

    @Test
    fun aCardPaymentTheGatewayChargesConfirmsTheBookingAndOpensIt() {
        val slot = openSlots().first()
        val (checkout, handed) = confirmPayingOnline(slot.ts, slot.type)
        val (payment, _) = paymentScreen(handed)

        // Paying by card, which the gateway charges only because the test makes it.
        HyperServices.chargeNextPayment("1000.00")
        payByCard(payment)
        answerCheckout(checkout, handed, payment)

        // The booking screen reports the answer: the booking is confirmed and opens.
        val opened = awaitValue { shadowOf(checkout).nextStartedActivity }
        assertEquals(AppointmentsDetailActivity::class.java.name, opened.component?.className)
        val stored = stored(opened.getStringExtra("appointment_id")!!)
        assertTrue(stored, stored.contains("\"status\":\"CONFIRMED\"") && stored.contains(slot.ts))
    }

    @Test
    fun backingOutOfThePaymentSaysCancelledAndLeavesTheBookingUnpaid() {
        val slot = openSlots().first()
        val (checkout, handed) = confirmPayingOnline(slot.ts, slot.type)
        val (payment, orderId) = paymentScreen(handed)

        // Back, and "Yes" to cancelling the transaction: the payments host cancels the order.
        payment.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        answerCheckout(checkout, handed, payment)

        // The booking screen posts it to the booking's failure link and says so; the booking is neither confirmed nor paid.
        awaitScreen(checkout) { "Payment cancelled" in it }
        assertEquals("failure", server.payments.order(orderId).status)
        val stored = stored(handed.getParcelableExtra<PaymentResponseObject>("request")!!.productTransactionId!!.removePrefix("BK"))
        assertTrue(stored, stored.contains("\"status\":\"INITIATED\"") && stored.contains("\"payment_status\":\"FAILED\""))
        assertFalse(checkout.isFinishing)
    }

    @Test
    fun aCardTheGatewayDeclinesLeavesTheBookingUnpaid() {
        val slot = openSlots().first()
        val (checkout, handed) = confirmPayingOnline(slot.ts, slot.type)
        val (payment, orderId) = paymentScreen(handed)

        // The gateway charges nothing (as it does unless a test makes it): the checkout finds the order still owed.
        payByCard(payment)
        answerCheckout(checkout, handed, payment)

        // The booking screen posts nothing and shows its generic error; the booking stays unconfirmed, its payment pending.
        awaitScreen(checkout) { "Something broke" in it }
        assertEquals("pending", server.payments.order(orderId).status)
        val stored = stored(handed.getParcelableExtra<PaymentResponseObject>("request")!!.productTransactionId!!.removePrefix("BK"))
        assertTrue(stored, stored.contains("\"status\":\"INITIATED\"") && stored.contains("\"payment_status\":\"PENDING\""))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the payment modes sit below the doctor card, the toolbar and the cards
    fun theOlderSummaryBooksPaidOnlineAndConfirmsOnceTheGatewayCharges() {
        // The older summary (BookPaymentSummaryActivity), as the slots screen opens it when the newer one is off.
        val slot = openSlots().first()
        val doctor = Search.Doctor().apply { id = 7003; doctor_id = 1002; practice_id = 502; doctor_name = "Dr. Vivek Menon" }
        val intent = Intent(RuntimeEnvironment.getApplication(), BookPaymentSummaryActivity::class.java)
            .putExtra("extra_parcel_doctor_object", doctor).putExtra("extra_parcel_time_slot", slot)
            .putExtra("extra_string_appointment_token", Utils.getAppointmentToken(7003)).putExtra("extra_string_currency", "₹")
        val summary = Robolectric.buildActivity(BookPaymentSummaryActivity::class.java, intent).setup().get()
        val sections = summary.findViewById<RecyclerView>(com.priridex.fabric.R.id.rv_sections)
        val list = sections.parent as android.view.View
        val shown = awaitScreen(summary) { "Pay online" in it }
        // The payment modes sit below the bill, under the cards: a finger swipes the list up until "Pay online" shows whole.
        val payOnline = views(list).first { it is android.widget.TextView && it.text.toString() == "Pay online" }
        val seen = android.graphics.Rect()
        val whole = { payOnline.getGlobalVisibleRect(seen) && seen.height() == payOnline.height }
        repeat(3) { if (!whole()) swipeUp(summary, list) }
        assertTrue(whole())
        // A good load shows no Retry (the error view starts hidden until a failure).
        assertFalse(shown.toString(), "Retry" in shown)
        // and its spinner goes once the coupon list has come too.
        awaitValue { summary.findViewById<android.view.View>(R.id.indeterminateBar).takeIf { !it.isShown } }
        // Loaded, it reads top-down: the toolbar, the list, then the confirm card.
        val view = { id: Int -> summary.findViewById<android.view.View>(id) }
        assertTrue(view(R.id.toolbar).bottom <= list.top && list.bottom <= view(R.id.fragment_new_patient_details_card_view_2).top)
        tapText(summary, "Pay online")
        awaitValue { summary.findViewById<android.widget.TextView>(com.priridex.fabric.R.id.button_confirm)?.takeIf { it.isShown } }.performClick()

        // The booking is made unpaid, and its payment goes to the checkout; the gateway charges the card (the test makes it).
        val handed = awaitValue { shadowOf(summary).nextStartedActivity }
        assertEquals(PaymentOptionsActivity::class.java.name, handed.component?.className)
        val id = handed.getParcelableExtra<PaymentResponseObject>("request")!!.productTransactionId!!.removePrefix("BK")
        assertTrue(stored(id).contains("\"status\":\"INITIATED\""))
        val (payment, _) = paymentScreen(handed)
        HyperServices.chargeNextPayment("1000.00")
        payByCard(payment)
        answerCheckout(summary, handed, payment)

        // The summary posts the payment to the booking's surl: confirmed and paid, and the appointment opens.
        val opened = awaitValue { shadowOf(summary).nextStartedActivity }
        assertEquals(AppointmentsDetailActivity::class.java.name, opened.component?.className)
        val stored = stored(id)
        assertTrue(stored, stored.contains("\"status\":\"CONFIRMED\"") && stored.contains("\"payment_status\":\"PAID\""))
    }
}
