package com.priridex.fabric.appointment

import android.content.Intent
import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Bundle
import com.priridex.fabric.backgroundtasks.taskhandlers.AppointmentsTaskHandler
import com.priridex.fabric.sync.SyncHelper
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.utils.FireBaseUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.module.order.tapText
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormFragment
import com.priridex.fabric.search.result.SearchResultActivity
import com.priridex.fabric.texts
import org.robolectric.shadows.ShadowChoreographer
import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.fabric.entity.AppointmentObject
import java.net.HttpURLConnection
import android.graphics.Rect
import androidx.fragment.app.DialogFragment
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import com.priridex.fabric.views
import com.android.volley.plus.NetworkResponse
import com.android.volley.plus.error.VolleyError

/**
 * Book an appointment as a new patient: in the dentists' listing the patient taps the first card's "Book Clinic
 * Visit" (Dr. Ananya Rao at Indiranagar Family Clinic), sees the open slots the stub backend computes from the
 * clinic's timings and taps the first one; the checkout asks the missing patient details, refuses an empty name,
 * and books the slot once the form is filled: the app opens the booked appointment. Under the checkout experiment
 * (remote config) the same taps open the V4 checkout.
 */
@RunWith(AppTestRunner::class)
class BookAppointmentTest {
    private lateinit var server: StubServer
    private lateinit var token: String

    @Before
    fun setUp() {
        // The listing's loading shimmer animates for ever: frames run only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876500001"
        token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "Ravi Kumar")
        PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
            set("profile_token", token)
            set("auth_token", token)
            set("login_user_id", server.accounts.user(token)!!["id"].toString())
            set("logged_in", true)
            set("selected_city_name", "Bangalore")
            set("selected_country_name", "India")
        }
    }

    @After
    fun tearDown() {
        FireBaseUtils.initializeFirebaseConfig(RuntimeEnvironment.getApplication(), hashMapOf<String, Any>())
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** The dentists' listing -> the first card's "Book Clinic Visit" -> the first open slot; the started checkout. */
    private fun slotFromTheListing(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val dentist = OmniSuggestionMatch().apply { suggestion = "Dentist"; category = "subspeciality"; type = "doctor" }
        SearchResultActivity.start(app, Localities.Locality().apply { name = "Bangalore"; type = "city"; city = "Bangalore" }, dentist)
        val listing = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitUntil({ texts(listing.window.decorView) }) { texts(listing.window.decorView).contains("Book Clinic Visit") }
        tapText(listing, "Book Clinic Visit")
        val activity = Robolectric.buildActivity(BookAppointmentActivity::class.java, shadowOf(listing).nextStartedActivity).setup().get()
        var slot: TextView? = null
        val pager = activity.bookingPager
        awaitUntil({ texts(activity.window.decorView) }) {
            // The day page the patient sees: the pager keeps the next day's page laid out beside it, off the screen.
            // Its scroll to a new page runs in the draw pass, which Robolectric never runs (awaitUntil lays out only).
            pager.computeScroll()
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.width > 0 && it.left == pager.scrollX }
            slot = page?.let { views(it) }.orEmpty().filterIsInstance<RecyclerView>()
                .filter { it.id == R.id.recycler_view_slot_period && it.isShown }
                .flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.isEnabled && it.text.isNotBlank() }
            // A day with no open slot left offers the next day that has one, as a patient would take it.
            page?.let { views(it) }.orEmpty().firstOrNull { it.id == R.id.next_availability_button && it.isShown && it.hasOnClickListeners() }
                ?.takeIf { slot == null }?.performClick()
            slot != null
        }
        assertEquals("Dr. Ananya Rao", activity.findViewById<TextView>(R.id.doctor_name_new).text.toString())
        // The slot shows on the screen (a wrap_content divider took the page's height and hid every slot).
        assertTrue(slot!!.getGlobalVisibleRect(Rect()))
        slot!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun pickTheFirstOpenSlotAndConfirmTheClinicVisit() {
        val next = slotFromTheListing()
        assertEquals(BookPaymentSummaryActivity::class.java.name, next.component?.className)
        val chosen = next.getParcelableExtra<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>("extra_parcel_time_slot")!!
        assertTrue(chosen.available)
        assertEquals("regular", chosen.type)

        // "Confirm clinic visit": the checkout asks the details a new patient lacks (the email); an empty name is refused there.
        val checkout = Robolectric.buildActivity(BookPaymentSummaryActivity::class.java, next).setup().get()
        fun form() = checkout.supportFragmentManager.fragments.filterIsInstance<ConfigurableFormFragment>().lastOrNull()?.view
        var confirm: View? = null
        // The summary and the patient's form load apart: the button does nothing until the patient shows.
        awaitUntil({ texts(checkout.window.decorView) }) {
            confirm = checkout.findViewById<View>(R.id.button_confirm)?.takeIf { it.isShown }
            confirm != null && "Change patient" in texts(checkout.window.decorView)
        }
        assertTrue(form() == null)
        confirm!!.performClick()
        awaitUntil({ texts(checkout.window.decorView) }) { form()?.let { views(it).any { v -> v is EditText } } == true }
        val fields = views(form()!!).filterIsInstance<EditText>()
        fields[0].setText("")
        fields[2].setText("ravi@mail.in")
        form()!!.findViewById<View>(R.id.confirm_cta).performClick()
        awaitUntil({ texts(checkout.window.decorView) }) { texts(form()!!).contains("This field is required") }
        fields[0].setText("Ravi Kumar")
        form()!!.findViewById<View>(R.id.confirm_cta).performClick()
        var opened: Intent? = null
        awaitUntil({ texts(checkout.window.decorView) }) { opened = shadowOf(checkout).nextStartedActivity; opened != null }
        assertEquals(AppointmentsDetailActivity::class.java.name, opened!!.component?.className)
        val booked = opened.getParcelableExtra<AppointmentObject.Appointment>("bundle_appointment")!!
        assertEquals("CONFIRMED", booked.status)
        assertEquals(chosen.ts, booked.appointment_from)
        // The stub server holds the booking for this account.
        val stored = (URL(server.baseUrl() + "/health/api/appointments/" + booked.id).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("X-AUTH-TOKEN", token) }.inputStream.bufferedReader().readText()
        assertTrue(stored, stored.contains("\"status\":\"CONFIRMED\"") && stored.contains(chosen.ts))

        // The app's appointment sync (as the login and periodic syncs run it) stores the booking; the task it starts
        // (run as the job scheduler hands it on) sets the reminder two hours before, and the reminder's task notifies.
        val app = RuntimeEnvironment.getApplication()
        SyncHelper(app).syncAppointments()
        fun task(tag: String, extras: Bundle = Bundle()) = Robolectric.buildService(AppointmentsTaskHandler::class.java).create().get()
            .onHandleWork(Intent(tag).putExtras(extras))
        task(AppointmentsTaskHandler.TAG_RAISE_ALARMS_FOR_UPCOMING_APPOINTMENTS)
        val remindAt = LocalDateTime.parse(chosen.ts, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).minusHours(2)
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single { it.triggerAtTime == remindAt }
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(booked.id, fired.getIntExtra("appointment_id", 0))
        task(AppointmentsTaskHandler.TAG_SHOW_LOCAL_NOTIFICATIONS, Bundle(fired.extras).apply { putString("appointment_id", booked.id.toString()) })
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.appointment_reminder_title), shadowOf(notification).contentTitle)
    }

    /** Under the checkout experiment (remote config, the app's own override of its defaults) the same taps open the V4 checkout. */
    @Test
    fun theCheckoutExperimentOpensTheV4Checkout() {
        FireBaseUtils.initializeFirebaseConfig(RuntimeEnvironment.getApplication(), hashMapOf<String, Any>(
            BookAbTestUtils.RemoteConfigKeys.BPS_TYPE_REGULAR_OR_CASHLESS_DROID to """{"non-plus":{"is_enable":true,"min_support_build_version":"1"}}"""))
        val next = slotFromTheListing()
        assertEquals(BookPaymentSummaryV4Activity::class.java.name, next.component?.className)
        val checkout = Robolectric.buildActivity(BookPaymentSummaryV4Activity::class.java, next).setup().get()
        awaitUntil({ texts(checkout.window.decorView) }) { texts(checkout.window.decorView).containsAll(listOf("Dr. Ananya Rao", "Confirm clinic visit")) }
    }

    /** As a logged-in Plus member (the seed account), whose Plus data has loaded: a slot opens the patient form. */
    private fun plusMember() {
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919876543210"
        val member = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        PreferenceUtils(app).apply {
            set("profile_token", member)
            set("auth_token", member)
            set("login_user_id", server.accounts.user(member)!!["id"].toString())
            set("login_user_mobile", mobile)
            set("login_user_email", "asha.rao@example.com")
        }
        val plus = ((app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl)
            .plusRepositoryProvider.get().fetchPlusDataIfEnabled(true)
        plus.observeForever { }
        awaitUntil({ "no Plus data: " + plus.value }) { plus.value == true }
    }

    /**
     * A Plus member with clinic visits left (seed plus.json) books on the older patient form (AppointmentActivity),
     * the calendar's gate: its "Confirm" (the label sat beside an empty clickable row) -> the plan's "Book" ->
     * an empty name is refused on the field; filled, the visit is booked and its reminder set two hours before.
     */
    @Test
    fun aPlusMemberConfirmsOnThePatientForm() {
        val app = RuntimeEnvironment.getApplication()
        plusMember()
        val next = slotFromTheListing()
        assertEquals(AppointmentActivity::class.java.name, next.component?.className)
        val chosen = next.getParcelableExtra<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>("bundle_slot")!!
        val form = Robolectric.buildActivity(AppointmentActivity::class.java, next).setup().get()
        fun confirm() {
            tapText(form, "Confirm")
            form.supportFragmentManager.executePendingTransactions()
            // A doctor outside the plan is confirmed as a paid visit first.
            form.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().let { plan ->
                views(plan.dialog!!.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString().equals("Book", true) }.performClick()
            }
        }
        form.findViewById<EditText>(R.id.patient_name).setText("")
        confirm()
        awaitUntil({ texts(form.window.decorView) }) { texts(form.window.decorView).contains(app.getString(R.string.patient_name_reqd)) }
        form.findViewById<EditText>(R.id.patient_name).setText("Asha Rao")
        confirm()
        var opened: Intent? = null
        awaitUntil({ texts(form.window.decorView) }) { opened = shadowOf(form).nextStartedActivity; opened != null }
        assertEquals(AppointmentsDetailActivity::class.java.name, opened!!.component?.className)
        val remindAt = LocalDateTime.parse(chosen.ts, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).minusHours(2)
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single { it.triggerAtTime == remindAt }
    }

    /** A booking the clinic refuses as blocked, whose message is plain words (not the rows' JSON): the blocked screen still opens. */
    @Test
    fun aBlockedBookingWithAPlainMessageOpensTheBlockedScreen() {
        plusMember()
        val form = Robolectric.buildActivity(AppointmentActivity::class.java, slotFromTheListing()).setup().get()
        val body = """{"booking_status":"blocked","mobile_message":"You can't book at this clinic"}"""
        BookAppointmentErrorListener(form.fragment).onErrorResponse(VolleyError(NetworkResponse(403, body.toByteArray(), mapOf(), false)))
        form.supportFragmentManager.executePendingTransactions()
        assertTrue(form.findViewById<View>(R.id.call_clinic_button).isShown)
    }

    /** On a phone with no dialer, the blocked screen's call, once its permission is granted, says so in a toast (it crashed). */
    @Test
    fun callingFromTheBlockedScreenWithNoDialerShowsAToast() {
        plusMember()
        val form = Robolectric.buildActivity(AppointmentActivity::class.java, slotFromTheListing()).setup().get()
        val body = """{"booking_status":"blocked","mobile_message":"You can't book at this clinic"}"""
        BookAppointmentErrorListener(form.fragment).onErrorResponse(VolleyError(NetworkResponse(403, body.toByteArray(), mapOf(), false)))
        form.supportFragmentManager.executePendingTransactions()
        val call = form.findViewById<View>(R.id.call_clinic_button)
        awaitUntil { call.isEnabled }
        call.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // no app answers the dialer's intent
        form.onRequestPermissionsResult(0, arrayOf(android.Manifest.permission.CALL_PHONE), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        assertEquals(form.getString(R.string.no_dialar_app), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The blocked screen closed while its clinic number is still being asked for: the request's late failure is quiet (it crashed). */
    @Test
    fun closingTheBlockedScreenBeforeItsNumberFailsIsQuiet() {
        plusMember()
        val screen = Robolectric.buildActivity(AppointmentActivity::class.java, slotFromTheListing()).setup()
        val form = screen.get()
        val body = """{"booking_status":"blocked","mobile_message":"You can't book at this clinic"}"""
        java.net.ServerSocket(0).use { backend ->
            // A backend that takes the number's request and has not answered yet.
            System.setProperty(BackendHost.PROPERTY, "http://127.0.0.1:${backend.localPort}")
            BookAppointmentErrorListener(form.fragment).onErrorResponse(VolleyError(NetworkResponse(403, body.toByteArray(), mapOf(), false)))
            form.supportFragmentManager.executePendingTransactions()
            backend.soTimeout = 10_000
            backend.accept().use {
                form.onBackPressed()
                screen.pause().stop().destroy()
            }
        } // it goes away unanswered: the request fails
        val later = System.currentTimeMillis() + 1000 // a second for the failure to come back to the app
        awaitUntil { System.currentTimeMillis() > later }
    }
}
