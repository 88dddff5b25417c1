package com.priridex.fabric.patientdetails

import android.content.Intent
import com.priridex.book.data.network.BookApiService
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseHealthApiFactory
import com.priridex.fabric.misc.FabricTokenValidator
import com.priridex.fabric.module.order.awaitScreen
import com.priridex.fabric.module.order.awaitValue
import com.priridex.fabric.module.order.tapText
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity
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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * The checkout screen (BookPaymentSummaryV4Activity) at a clinic that takes payment online (seed `online_payment`):
 * the user picks "Pay online", the bill's button becomes "Pay ₹1000 & confirm", and confirming books the slot and
 * hands the booking's payment to the payments checkout (PaymentOptionsActivity), where it is recorded unpaid.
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
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun openSlots() = book.getSlotsObservable("7003", token, fabricToken).blockingGet().slots
        .flatMap { it.slots }.flatMap { it.timeslots }.filter { it.available }

    @Test
    fun payingOnlineHandsTheBookingsPaymentToTheCheckoutUnpaid() {
        val slot = openSlots().first()
        val intent = Intent(RuntimeEnvironment.getApplication(), BookPaymentSummaryV4Activity::class.java)
            .putExtra("doctor_id", "1002").putExtra("practice_id", "502").putExtra("practice_doctor_id", "7003")
            .putExtra("appointment_type", slot.type.uppercase()).putExtra("slot_time", slot.ts)
        val checkout = Robolectric.buildActivity(BookPaymentSummaryV4Activity::class.java, intent).setup().get()
        awaitScreen(checkout) { "Pay online" in it && "Confirm clinic visit" in it }
        tapText(checkout, "Pay online")
        awaitScreen(checkout) { "Pay ₹1000 & confirm" in it }
        tapText(checkout, "Pay ₹1000 & confirm")

        // The booking is made, its slot held, and its payment request goes to the checkout.
        val handed = awaitValue { shadowOf(checkout).nextStartedActivity }
        assertEquals(PaymentOptionsActivity::class.java.name, handed.component?.className)
        val request = handed.getParcelableExtra<PaymentResponseObject>("request")!!
        assertFalse(openSlots().any { it.ts == slot.ts })
        val id = request.productTransactionId!!.removePrefix("BK")
        val stored = (URL(server.baseUrl() + "/health/api/appointments/" + id).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("X-AUTH-TOKEN", token) }.inputStream.bufferedReader().readText()
        assertTrue(stored, stored.contains("\"status\":\"INITIATED\"") && stored.contains(slot.ts))

        // The checkout records it with the payments host: the doctor's fee, unpaid.
        val payment = Robolectric.buildActivity(PaymentOptionsActivity::class.java, handed).setup().get()
        val order = awaitValue { payment.paymentOptionViewModel.paymentRequestResponse.value }
        assertEquals("pending", server.payments.order(order.orderId).status)
        assertEquals(1000.0, server.payments.order(order.orderId).amount, 0.001)
        assertEquals(request.productTransactionId, server.payments.order(order.orderId).productTransactionId)
    }
}
