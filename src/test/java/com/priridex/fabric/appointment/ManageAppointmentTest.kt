package com.priridex.fabric.appointment

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.priridex.book.ui.checkin.CheckInBottomSheet
import com.priridex.fabric.core.ui.qr.QrScannerView
import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsNode
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.appointments.listing.AppointmentsActivity
import androidx.compose.ui.semantics.SemanticsActions
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import android.content.Intent
import android.os.Looper
import android.os.Bundle
import android.app.NotificationManager
import androidx.appcompat.app.AlertDialog
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.composeNodes
import com.priridex.fabric.nodeText
import com.priridex.fabric.configurable.fields.model.FormData
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseFactory
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseHealthApiFactory
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.misc.FabricTokenValidator
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.patientdetails.PatientDetailsApiService
import com.priridex.fabric.patientdetails.PatientDetailsRepository
import com.priridex.book.data.network.BookApiService
import com.priridex.fabric.texts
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
import android.webkit.WebView
import com.priridex.provider.profile.ui.ProviderProfileActivityV2

/**
 * Reschedule on the app's own screens: a Plus member (clinic visits left, so the calendar goes on to the
 * reschedule form; others get the payment summary, a new booking) with a booked clinic visit (stored on the phone as the
 * checkout stores it) opens it from My appointments, taps "Cancel or reschedule", then "Reschedule", confirms,
 * picks another open slot on the doctor's calendar and confirms the new time: the stub server moves the appointment (the old slot is free
 * again, the new one taken) and the app shows the new time.
 */
@RunWith(AppTestRunner::class)
class ManageAppointmentTest {
    private lateinit var server: StubServer
    private lateinit var token: String
    private lateinit var fabricToken: String
    private lateinit var book: BookApiService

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
        // A Plus member with clinic visits left (seed plus.json), synced as the launcher syncs Plus.
        val plus = ((app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl)
            .plusRepositoryProvider.get().fetchPlusDataIfEnabled(true)
        plus.observeForever { }
        awaitUntil({ "no Plus data: " + plus.value }) { plus.value == true }
        FabricTokenValidator(app).checkFabricToken(false, null)
        fabricToken = prefs.getStringPreference("fabric_token", "")
        val client = OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build()
        val gson = GsonConverterFactory.create()
        val rx = RxJava2CallAdapterFactory.create()
        book = NetworkModule_ProvideRetrofitBaseHealthApiFactory.provideRetrofitBaseHealthApi(client, gson, rx)
            .create(BookApiService::class.java)
        patient = NetworkModule_ProvideRetrofitBaseFactory.provideRetrofitBase(client, gson, rx)
            .create(PatientDetailsApiService::class.java)
    }

    private lateinit var patient: PatientDetailsApiService

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun openSlots() =
        book.getSlotsObservable("7001", token, fabricToken).blockingGet().slots
            .flatMap { it.slots }.flatMap { it.timeslots }.filter { it.available }.map { it.ts }

    /** Books the doctor's first open slot as the checkout does and stores it on the phone as the checkout stores it. */
    private fun bookFirstOpenSlot(): AppointmentObject.Appointment {
        val slots = book.getSlotsObservable("7001", token, fabricToken).blockingGet()
        // An hour ahead or more, so it stays open while the test runs (a slot closes once its time passes).
        val open = slots.slots.flatMap { it.slots }.flatMap { it.timeslots }
            .first { it.available && LocalDateTime.parse(it.ts.replace(' ', 'T')).isAfter(LocalDateTime.now().plusHours(1)) }
        val form = patient.getConfigurableForm(fabricToken, token, "1001", "501", "APPOINTMENT", "REGULAR")
            .blockingGet().configurableFormData.bookFormConfig.configFormList[0]
        form.fields.first { it.fieldKey == "email" }.userInput = UserInput(true, listOf("ravi@mail.example"))
        val repository = PatientDetailsRepository(patient, SchedulerProvider())
        val booked = repository.postAppointmentWithConfigForm(fabricToken, token, open.type, "1001", "501",
            FormData(form.owner, form.id, form.toMap(), ArrayMap<String, Any?>().apply {
                put("appointment_from", open.ts)
                put("appointment_token", Utils.getAppointmentToken(slots.relation.id))
            }, null)).blockingGet().appointment
        repository.updateAppointmentInLocalDb(RuntimeEnvironment.getApplication(), booked)
        return booked
    }

    /**
     * The check-in reminder (CheckInReminderAlarmReceiver, as its alarm delivers it) posts a notification; its tap
     * opens the appointment's detail screen (AppointmentDetailsActivity), as My appointments' detail screen's
     * "Cancel or reschedule" does (the other tests go that way).
     */
    private fun detailFromTheCheckInReminder(booked: AppointmentObject.Appointment): AppointmentDetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(app, CheckInReminderAlarmReceiver::class.java)
            .putExtra("alarmReceiverBundle", Bundle().apply { putInt("appointmentParcel", booked.id) }))
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(booked.id)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AppointmentDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AppointmentDetailsActivity::class.java, intent).setup().get()
    }

    private fun composeTexts(view: View): List<String> = composeNodes(view).map { nodeText(it) }.filter { it.isNotEmpty() }

    /** A tap on what shows [label] on a Compose screen; the link it opens. */
    private fun tap(activity: Activity, label: String): Intent {
        var node: SemanticsNode? = null
        awaitUntil({ composeTexts(activity.window.decorView) }) {
            node = composeNodes(activity.window.decorView).firstOrNull { label in nodeText(it) }
            node != null
        }
        while (SemanticsActions.OnClick !in node!!.config) node = node!!.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * My appointments -> the booked visit's card -> its detail screen (AppointmentsDetailActivity), whose [action]
     * opens [screen] by the link the server's answer carries (resolved as Android resolves it against the manifest).
     */
    private fun <T : Activity> fromMyAppointments(action: String, screen: Class<T>): T {
        val list = Robolectric.buildActivity(AppointmentsActivity::class.java).setup().get()
        val detail = Robolectric.buildActivity(AppointmentsDetailActivity::class.java, tap(list, "Dr. Ananya Rao")).setup().get()
        val link = tap(detail, action)
        assertEquals(screen.name, detail.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(screen, link).setup().get()
    }

    private fun shown(activity: FragmentActivity, id: Int): View? =
        views(activity.window.decorView).firstOrNull { it.id == id && it.isShown }

    @Test
    fun rescheduleToAnotherSlot() {
        val booked = bookFirstOpenSlot()
        val oldSlot = booked.appointment_from

        // My appointments -> the visit -> "Cancel or reschedule": "Reschedule", then "Yes" on the confirmation.
        val detail = fromMyAppointments("Cancel or reschedule", AppointmentDetailsActivity::class.java)
        val button = { detail.supportFragmentManager.fragments.filterIsInstance<AppointmentDetailsFragment>()
            .firstOrNull()?.binding?.reschedule?.takeIf { it.isShown } }
        awaitUntil({ texts(detail.window.decorView) }) { button() != null }
        button()!!.performClick()
        var confirm: ConfirmationDialogFragment? = null
        awaitUntil({ "no confirmation" }) {
            confirm = detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ConfirmationDialogFragment>().firstOrNull()
            confirm?.dialog?.isShowing == true
        }
        (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The doctor's calendar for the reschedule: the first open slot (the booked one is taken).
        var calendar: Intent? = null
        awaitUntil({ "no calendar opened" }) { calendar = shadowOf(detail).nextStartedActivity; calendar != null }
        assertEquals(BookAppointmentActivity::class.java.name, calendar!!.component?.className)
        val slots = Robolectric.buildActivity(BookAppointmentActivity::class.java, calendar).setup().get()
        var slot: TextView? = null
        awaitUntil({ texts(slots.window.decorView) }) {
            slot = views(slots.window.decorView).filterIsInstance<RecyclerView>()
                .filter { it.id == R.id.recycler_view_slot_period && it.isShown }
                .flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.isEnabled && it.text.isNotBlank() }
            if (slot == null) shown(slots, R.id.next_availability_button)?.takeIf { it.hasOnClickListeners() }?.performClick()
            slot != null
        }
        // The calendar names the clinic with its locality (it read "Indiranagar Family Clinic, ").
        assertTrue("Indiranagar Family Clinic, Indiranagar" in texts(slots.window.decorView))
        slot!!.performClick()

        // The reschedule form shows the patient and confirms the new time.
        val form = shadowOf(slots).nextStartedActivity
        assertEquals(AppointmentActivity::class.java.name, form.component?.className)
        val reschedule = Robolectric.buildActivity(AppointmentActivity::class.java, form).setup().get()
        awaitUntil({ texts(reschedule.window.decorView) }) { shown(reschedule, R.id.pay_at_clinic_linear_layout) != null }
        shown(reschedule, R.id.pay_at_clinic_linear_layout)!!.performClick()
        var opened: Intent? = null
        awaitUntil({ texts(reschedule.window.decorView) }) { opened = shadowOf(reschedule).nextStartedActivity; opened != null }

        // The server moved the appointment: the new slot is taken, the old one free again.
        val moved = opened!!.getParcelableExtra<AppointmentObject.Appointment>("bundle_appointment")!!
        assertEquals(booked.id, moved.id)
        assertTrue(moved.appointment_from != oldSlot)
        val open = openSlots()
        assertTrue(oldSlot in open)
        assertFalse(moved.appointment_from in open)
        val stored = (URL(server.baseUrl() + "/health/api/appointments/" + booked.id).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("X-AUTH-TOKEN", token) }.inputStream.bufferedReader().readText()
        assertTrue(stored, stored.contains(moved.appointment_from))

        // A reminder is set two hours before the new time (LocalReminderReceiver's alarm).
        val newStart = LocalDateTime.parse(moved.appointment_from, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val remindAt = newStart.minusHours(2).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertTrue(shadowOf(detail.getSystemService(AlarmManager::class.java)).scheduledAlarms.any {
            val reminder = shadowOf(it.operation).savedIntent
            it.triggerAtTime == remindAt && reminder.getIntExtra("appointment_id", 0) == booked.id &&
                reminder.getBooleanExtra("bundle_is_from_appointment_reminder", false)
        })

        // The appointment screen the app opens shows the new time.
        assertEquals(AppointmentsDetailActivity::class.java.name, opened!!.component?.className)
        val screen = Robolectric.buildActivity(AppointmentsDetailActivity::class.java, opened).setup().get()
        val newTime = DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.US).format(newStart)
        awaitUntil({ composeTexts(screen.window.decorView) }) { composeTexts(screen.window.decorView).any { newTime in it } }
    }

    @Test
    fun cancelFromTheDetailScreenFreesTheSlot() {
        val booked = bookFirstOpenSlot()
        assertFalse(booked.appointment_from in openSlots())

        // My appointments -> the visit -> "Cancel or reschedule": "Cancel", then "Yes" on the confirmation.
        val detail = fromMyAppointments("Cancel or reschedule", AppointmentDetailsActivity::class.java)
        val button = { detail.supportFragmentManager.fragments.filterIsInstance<AppointmentDetailsFragment>()
            .firstOrNull()?.binding?.cancel?.takeIf { it.isShown } }
        awaitUntil({ texts(detail.window.decorView) }) { button() != null }
        button()!!.performClick()
        var confirm: ConfirmationDialogFragment? = null
        awaitUntil({ "no confirmation" }) {
            confirm = detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ConfirmationDialogFragment>().firstOrNull()
            confirm?.dialog?.isShowing == true
        }
        (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The server cancelled it and the slot is open again.
        val stored = {
            (URL(server.baseUrl() + "/health/api/appointments/" + booked.id).openConnection() as HttpURLConnection)
                .apply { setRequestProperty("X-AUTH-TOKEN", token) }.inputStream.bufferedReader().readText()
        }
        awaitUntil({ stored() }) { stored().contains("\"status\":\"CANCELLED\"") }
        assertTrue(booked.appointment_from in openSlots())
    }

    @Test
    fun checkInWithTheClinicsQrCode() {
        val booked = bookFirstOpenSlot()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        // The detail screen offers the check-in at the clinic; it opens the scanner screen for the appointment.
        val checkIn = fromMyAppointments("Scan QR Code", CheckInActivity::class.java)
        awaitUntil({ texts(checkIn.window.decorView) }) { texts(checkIn.window.decorView).any { "Asha Rao" in it } }

        // The camera reads the clinic's QR code (a link ending in the clinic's code); confirmed, the server checks
        // the appointment in.
        scanAndConfirm(checkIn, "https://www.healthcare.example/checkin/30501")
        val stored = {
            (URL(server.baseUrl() + "/health/api/appointments/" + booked.id).openConnection() as HttpURLConnection)
                .apply { setRequestProperty("X-AUTH-TOKEN", token) }.inputStream.bufferedReader().readText()
        }
        awaitUntil({ stored() }) { stored().contains("\"checked_in\":true") }
        awaitUntil({ "sheet still open" }) { checkIn.supportFragmentManager.findFragmentByTag("TAG_BOTTOM_SHEET") == null }

        // The screen shows the check-in's success; Done closes it.
        assertEquals(checkIn.getString(R.string.title_qr_check_in_successful),
            checkIn.findViewById<TextView>(R.id.tv_visit_id_success_title).takeIf { it.isShown }?.text.toString())
        shown(checkIn, R.id.btn_done)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(checkIn).resultCode)
    }

    /** A QR code of another clinic is refused: the screen shows the error over the scanner, not a check-in's success. */
    @Test
    fun anotherClinicsQrCodeIsRefused() {
        bookFirstOpenSlot()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val checkIn = fromMyAppointments("Scan QR Code", CheckInActivity::class.java)
        awaitUntil({ texts(checkIn.window.decorView) }) { texts(checkIn.window.decorView).any { "Asha Rao" in it } }
        scanAndConfirm(checkIn, "https://www.healthcare.example/checkin/99999")
        awaitUntil({ "no error dialog" }) { checkIn.supportFragmentManager.findFragmentByTag("TAG_DIALOG") != null }
        assertEquals(null, shown(checkIn, R.id.tv_visit_id_success_title))
        assertTrue(shown(checkIn, R.id.qr_scanner) != null)
    }

    /**
     * The scanner's detector hands the QR code [raw] on as it does for a camera frame; the sheet asks to confirm, and
     * its button is tapped.
     */
    private fun scanAndConfirm(checkIn: CheckInActivity, raw: String) {
        val scanner = checkIn.findViewById<QrScannerView>(R.id.qr_scanner)
        val callbacks = QrScannerView::class.java.getDeclaredField("qrCallbacks").apply { isAccessible = true }
            .get(scanner) as QrScannerView.QRCallbacks
        val qr = Barcode().apply { rawValue = raw }
        callbacks.onQRDetected(Detector.Detections(SparseArray<Barcode>().apply { put(0, qr) }, Frame.Metadata(), true))
        var confirm: View? = null
        awaitUntil({ "no check-in sheet" }) {
            confirm = (checkIn.supportFragmentManager.findFragmentByTag("TAG_BOTTOM_SHEET") as? CheckInBottomSheet)
                ?.dialog?.findViewById(R.id.check_in_btn)
            confirm?.isShown == true
        }
        confirm!!.performClick()
    }

    @Test
    fun callClinicFromTheManageScreenDialsTheClinic() {
        bookFirstOpenSlot()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val detail = fromMyAppointments("Cancel or reschedule", AppointmentDetailsActivity::class.java)
        val call = { views(detail.window.decorView).firstOrNull { it.isShown && it is TextView && it.text.toString() == "Call clinic" } }
        awaitUntil({ texts(detail.window.decorView) }) { call() != null }
        call()!!.performClick()
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+918041100501", dial.dataString)
    }

    /** "Unlock appointment" (the check-in) shows while the visit is ahead and opens the check-in; checked in, it says so. */
    @Test
    fun unlockAppointmentOpensTheCheckInUntilCheckedIn() {
        val booked = bookFirstOpenSlot()
        val unlock = { detail: AppointmentDetailsActivity -> detail.supportFragmentManager.fragments
            .filterIsInstance<AppointmentDetailsFragment>().firstOrNull()?.binding?.apptUnlockView }
        val detail = fromMyAppointments("Cancel or reschedule", AppointmentDetailsActivity::class.java)
        awaitUntil({ texts(detail.window.decorView) }) { unlock(detail)?.unlockButton?.isShown == true }
        assertEquals("Unlock appointment", unlock(detail)!!.unlockButton.text.toString())
        unlock(detail)!!.unlockButton.performClick()
        assertEquals(CheckInActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)

        // Checked in at the clinic (its code), the screen says so instead.
        val checkIn = (URL(server.baseUrl() + "/health/api/appointment/" + booked.id + "/checkin").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"; doOutput = true; setRequestProperty("X-FABRIC-API-TOKEN", fabricToken)
            outputStream.write("{\"verification_code\":\"30501\"}".toByteArray())
        }
        assertEquals(200, checkIn.responseCode)
        val again = Robolectric.buildActivity(AppointmentDetailsActivity::class.java, detail.intent).setup().get()
        awaitUntil({ texts(again.window.decorView) }) { unlock(again)?.checkInState?.isShown == true }
        assertEquals(again.getString(R.string.message_check_in_time_checked_in), unlock(again)!!.checkInState.text.toString())
        assertFalse(unlock(again)!!.unlockButton.isShown)
    }

    @Test
    fun helpOpensTheAppointmentsHelpPageWhoseBookOpensTheDoctor() {
        // Help is offered in India (the country the user's city is in).
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("selected_country_name", "India")
        val booked = bookFirstOpenSlot()
        val detail = detailFromTheCheckInReminder(booked)
        val button = { detail.supportFragmentManager.fragments.filterIsInstance<AppointmentDetailsFragment>()
            .firstOrNull()?.binding?.needHelpWithAppointment?.takeIf { it.isShown } }
        awaitUntil({ texts(detail.window.decorView) }) { button() != null }
        button()!!.performClick()

        // The appointment's help page opens with the session's headers.
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(AppointmentHelpActivity::class.java.name, opened.component?.className)
        val help = Robolectric.buildActivity(AppointmentHelpActivity::class.java, opened).setup().get()
        val page = shadowOf(help.findViewById<WebView>(R.id.web_view_appointment_help))
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith("https://www.healthcare.example/appointment/${booked.id}/help"))
        assertEquals(token, page.lastAdditionalHttpHeaders["X-PROFILE-TOKEN"])

        // The page's "book" closes it, and the detail screen opens the doctor's profile.
        val bridge = page.getJavascriptInterface("Android")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, "book")
        assertTrue(help.isFinishing)
        shadowOf(detail).receiveResult(opened, shadowOf(help).resultCode, shadowOf(help).resultIntent)
        val profile = shadowOf(detail).nextStartedActivity
        assertEquals(ProviderProfileActivityV2::class.java.name, profile.component?.className)
        assertEquals("1001", profile.getStringExtra(ProviderProfileActivityV2.TITAN_ID))
    }

    /** A verified patient's prepaid booking reads back from the phone's store as both (the stored 1 parsed as "true" gave false). */
    @Test
    fun aStoredPrepaidBookingReadsBackPrepaid() {
        val app = RuntimeEnvironment.getApplication()
        val booked = bookFirstOpenSlot()
        booked.patient.verified = true
        booked.transactionDetails.prepaid = true
        PatientDetailsRepository(patient, SchedulerProvider()).updateAppointmentInLocalDb(app, booked)
        val stored = AppointmentObject.Appointment.getAppointmentFromId(app, booked.id.toString()).appointment
        assertTrue(stored.patient.verified)
        assertTrue(stored.transactionDetails.prepaid)
    }
}
