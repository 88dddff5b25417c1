/*
 * Drives the checkout activity against a stub server started in-process. setUp logs an account in
 * through the stub's OTP flow, stores its tokens where the app reads them, and builds a booking
 * API client routed by BackendHost's interceptor. The booking test reads open slots through that
 * client and starts the checkout with one of them. It confirms, finds the verification fragment
 * and reads the booking OTP back from the stub. It types a wrong code and then the right one, and
 * checks the server record and the detail screen. Each wait goes through awaitUntil. A second test
 * checks backspace on a bare OTP layout.
 */
package com.priridex.fabric.patientdetails

import android.app.Activity
import android.content.Intent
import java.time.LocalDateTime
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.book.data.network.BookApiService
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseHealthApiFactory
import com.priridex.fabric.misc.FabricTokenValidator
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4AppointmentVerificationFragment
import com.priridex.fabric.texts
import com.priridex.fabric.ui.OTPEditTextLayout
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
import com.priridex.fabric.views

/**
 * The checkout screen (BookPaymentSummaryV4Activity) with the patient form filled (the account has name, mobile
 * and email): "Confirm clinic visit" creates the appointment, paying at the clinic asks for the OTP the server
 * sent; a wrong code is refused on the screen, the right one confirms the booking, which the detail screen shows.
 */
@RunWith(AppTestRunner::class)
class CheckoutOtpBookingTest {
    /**
     * Stub backend for one test: started in setUp, stopped in tearDown, and queried directly for
     * OTPs and stored appointments.
     */
    private lateinit var server: StubServer
    private lateinit var book: BookApiService
    private lateinit var token: String
    /**
     * Read from preferences after checkFabricToken runs; sent with the login token on every slot
     * request.
     */
    private lateinit var fabricToken: String

    @Before
    fun setUp() {
        server = StubServer.start()
        // Points BackendHost at the stub; it is set before the app code below and the Retrofit
        // client make any request.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919876543210"
        // issueOtp's return value is passed straight back as the login code, so no OTP screen is
        // involved.
        token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        val prefs = PreferenceUtils(app)
        prefs.set("profile_token", token)
        prefs.set("auth_token", token)
        // user(token) must find the logged-in account, or the !! throws and setup fails.
        prefs.set("login_user_id", server.accounts.user(token)!!["id"].toString())
        prefs.set("logged_in", true)
        FabricTokenValidator(app).checkFabricToken(false, null)
        // Takes whatever checkFabricToken left under fabric_token, with an empty string when
        // nothing was stored.
        fabricToken = prefs.getStringPreference("fabric_token", "")
        // The interceptor sends these requests to the host in the system property set above.
        book = NetworkModule_ProvideRetrofitBaseHealthApiFactory.provideRetrofitBaseHealthApi(
            OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build(),
            GsonConverterFactory.create(), RxJava2CallAdapterFactory.create()
        ).create(BookApiService::class.java)
    }

    @After
    fun tearDown() {
        // Cleared before the server stops, so the next test does not inherit this server's
        // address.
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** Open slots an hour ahead or more: the one a test takes stays open while it runs (a slot closes once its time passes). */
    private fun openSlots() = book.getSlotsObservable("7001", token, fabricToken).blockingGet().slots
        .flatMap { it.slots }.flatMap { it.timeslots }
        .filter { it.available && LocalDateTime.parse(it.ts.replace(' ', 'T')).isAfter(LocalDateTime.now().plusHours(1)) }

    /** Types the code into the OTP boxes one digit a box, as a user does. */
    private fun type(otp: OTPEditTextLayout, code: String) =
        views(otp).filterIsInstance<EditText>().forEachIndexed { i, box -> box.setText(code[i].toString()) }

    /**
     * Collects the text of every Compose semantics node under the view. It walks each unmerged
     * tree recursively and joins a node's text parts with the default ", ". Nodes with no Text
     * property are dropped.
     */
    private fun composeTexts(view: View): List<String> {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // Only views that are Compose roots (ViewRootForTest) contribute a semantics tree.
        val roots = views(view).filterIsInstance<ViewRootForTest>().map { it.semanticsOwner.unmergedRootSemanticsNode }
        return roots.flatMap { nodes(it) }
            .mapNotNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString { it.text } }
    }

    @Test
    fun confirmThenTheOtpBooksTheSlot() {
        // first() throws if no slot more than an hour ahead is open.
        val slot = openSlots().first()
        val intent = Intent(RuntimeEnvironment.getApplication(), BookPaymentSummaryV4Activity::class.java)
            .putExtra("doctor_id", "1001").putExtra("practice_id", "501").putExtra("practice_doctor_id", "7001")
            .putExtra("appointment_type", slot.type.uppercase()).putExtra("slot_time", slot.ts)
        // setup() runs the activity through create, start and resume before any view is searched.
        val checkout = Robolectric.buildActivity(BookPaymentSummaryV4Activity::class.java, intent).setup().get()
        val screen = { texts(checkout.window.decorView) }
        // Returns null until a view with the confirm id exists and is shown, so the wait above the
        // click polls until it is.
        val confirm = { views(checkout.window.decorView).firstOrNull { it.id == R.id.confirm_button && it.isShown } }
        awaitUntil(screen) { confirm() != null }
        // Not null here, because the wait above ended on this same lookup.
        confirm()!!.performClick()

        // Created and waiting for the OTP: the verification screen opens, the slot is held.
        var verification: BpsV4AppointmentVerificationFragment? = null
        // Polls until a verification fragment has a view; the match is kept in verification for
        // the steps below.
        awaitUntil(screen) {
            verification = checkout.supportFragmentManager.fragments
                .filterIsInstance<BpsV4AppointmentVerificationFragment>().firstOrNull { it.view != null }
            verification != null
        }
        // Once the appointment is created, the chosen slot no longer appears among open slots.
        assertFalse(openSlots().any { it.ts == slot.ts })
        // The fragment's appointment reference keys the OTP the stub recorded under
        // "booking:<reference>".
        val reference = verification!!.requireArguments().getString("appointment_reference_id")!!
        val otp = verification!!.requireView().findViewById<OTPEditTextLayout>(R.id.verification_otp_edit_text)
        val error = verification!!.requireView().findViewById<TextView>(R.id.verification_error_message)
        // The wrong code below adds one to each digit modulo 10, e.g. "4093" becomes "5104". Every
        // digit then differs while the length stays the same.
        val code = server.accounts.lastOtp("booking:$reference")!!

        // A wrong code is refused and the screen says so.
        type(otp, code.map { ((it - '0' + 1) % 10).toString() }.joinToString(""))
        awaitUntil(screen) { error.text.contains("not correct") }
        // A refused code must not leave the checkout screen.
        assertTrue(shadowOf(checkout).nextStartedActivity == null)

        // The right code confirms it; the appointment's detail screen opens and shows it.
        type(otp, code)
        var opened: Intent? = null
        // nextStartedActivity consumes the recorded intent, so it is kept in opened for the checks
        // and the detail screen below.
        awaitUntil(screen) { opened = shadowOf(checkout).nextStartedActivity; opened != null }
        assertEquals(AppointmentsDetailActivity::class.java.name, opened!!.component?.className)
        val id = opened!!.getStringExtra("appointment_id")!!
        // Reads the appointment from the stub's HTTP API with the login token, independent of
        // anything the app displays.
        val stored = (URL(server.baseUrl() + "/health/api/appointments/" + id).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("X-AUTH-TOKEN", token) }.inputStream.bufferedReader().readText()
        // The response body is the failure message, so a mismatch shows what the server stored.
        assertTrue(stored, stored.contains("\"status\":\"CONFIRMED\"") && stored.contains(slot.ts))
        val detail = Robolectric.buildActivity(AppointmentsDetailActivity::class.java, opened).setup().get()
        // The detail screen is Compose, so its texts come from semantics nodes rather than
        // TextViews.
        awaitUntil({ composeTexts(detail.window.decorView) }) {
            composeTexts(detail.window.decorView).containsAll(listOf("Status: UPCOMING", "Patient: Asha Rao"))
        }
    }

    /** Backspace on the first OTP box clears the digit it holds, as on the other boxes. */
    @Test
    fun backspaceClearsTheFirstOtpBox() {
        // A plain activity hosts the OTP layout alone, with no checkout logic around it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val otp = OTPEditTextLayout(activity).also { activity.setContentView(it) }
        val first = views(otp).filterIsInstance<EditText>().first()
        first.setText("4")
        first.requestFocus()
        // deleteSurroundingText(1, 0) through the box's input connection deletes one character
        // before the cursor, as a keyboard backspace does. The box is focused first so that the
        // box holding the digit receives the delete.
        first.onCreateInputConnection(EditorInfo())!!.deleteSurroundingText(1, 0)
        assertEquals("", first.text.toString())
    }
}
