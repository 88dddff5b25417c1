package com.priridex.fabric.appointment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.entity.Search
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.fabric.entity.AppointmentObject
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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

/**
 * Book an appointment from the app's slots screen: a logged-in patient opens Dr. Ananya Rao's
 * calendar at Indiranagar Family Clinic, sees the open slots the stub backend computes from the
 * clinic's timings and taps the first one; the app goes on to the checkout with that slot, where
 * the patient confirms the clinic visit: the stub server books the slot and the app opens the
 * booked appointment.
 */
@RunWith(AppTestRunner::class)
class BookAppointmentTest {
    private lateinit var server: StubServer
    private lateinit var token: String

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
            set("profile_token", token)
            set("auth_token", token)
            set("login_user_id", "1001")
            set("logged_in", true)
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun pickTheFirstOpenSlotAndConfirmTheClinicVisit() {
        val doctor = Search.Doctor().apply {
            id = 7001; doctor_id = 1001; practice_id = 501
            doctor_name = "Dr. Ananya Rao"; clinic_name = "Indiranagar Family Clinic"; locality = "Indiranagar"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), BookAppointmentActivity::class.java)
            .putExtra("bundle_doctor", doctor)
        val activity = Robolectric.buildActivity(BookAppointmentActivity::class.java, intent).setup().get()
        var slot: TextView? = null
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            slot = views(activity.window.decorView).filterIsInstance<RecyclerView>()
                .filter { it.id == R.id.recycler_view_slot_period && it.isShown }
                .flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.isEnabled && it.text.isNotBlank() }
            if (slot != null) break
            // A day with no open slot left offers the next day that has one, as a patient would take it.
            views(activity.window.decorView).filter { it.id == R.id.next_availability_button && it.isShown && it.hasOnClickListeners() }
                .firstOrNull()?.performClick()
            Thread.sleep(10)
        }
        assertEquals("Dr. Ananya Rao", activity.findViewById<TextView>(R.id.doctor_name_new).text.toString())
        val picked = slot ?: error("no open slot shown")
        picked.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BookPaymentSummaryActivity::class.java.name, next.component?.className)
        val chosen = next.getParcelableExtra<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>("extra_parcel_time_slot")!!
        assertTrue(chosen.available)
        assertEquals("regular", chosen.type)

        // The checkout: the bill and the patient form load, then the clinic visit is confirmed.
        val checkout = Robolectric.buildActivity(BookPaymentSummaryActivity::class.java, next).setup().get()
        var opened: Intent? = null
        var confirmed = false
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (!confirmed) checkout.findViewById<TextView>(R.id.button_confirm)?.takeIf { it.isShown }
                ?.let { confirmed = it.performClick() }
            opened = opened ?: shadowOf(checkout).nextStartedActivity
            if (opened != null) break
            Thread.sleep(10)
        }
        assertEquals(AppointmentsDetailActivity::class.java.name, opened!!.component?.className)
        val booked = opened.getParcelableExtra<AppointmentObject.Appointment>("bundle_appointment")!!
        assertEquals("CONFIRMED", booked.status)
        assertEquals(chosen.ts, booked.appointment_from)
        // The stub server holds the booking for this account.
        val stored = (URL(server.baseUrl() + "/health/api/appointments/" + booked.id).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("X-AUTH-TOKEN", token) }.inputStream.bufferedReader().readText()
        assertTrue(stored, stored.contains("\"status\":\"CONFIRMED\"") && stored.contains(chosen.ts))
    }
}
