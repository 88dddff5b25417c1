package com.priridex.fabric.patientdetails

import android.content.Intent
import android.os.Parcel
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import java.time.LocalDateTime
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.priridex.book.data.network.BookApiService
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseHealthApiFactory
import com.priridex.fabric.misc.FabricTokenValidator
import com.priridex.fabric.entity.Search
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.order.tapText
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity
import com.priridex.fabric.patientdetails.views.book_checkout.CouponListFragment
import com.priridex.fabric.patientdetails.views.book_checkout.PatientListBottomSheetFragment
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormBottomSheet
import com.priridex.fabric.entity.AppointmentObject
import org.robolectric.Shadows.shadowOf
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4ConfigurableFormFragment
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PatientListBottomSheetFragment
import com.priridex.fabric.texts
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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import com.priridex.fabric.views

/**
 * The checkout screen (BookPaymentSummaryV4Activity, as the doctor profile opens it for a picked slot) with a
 * required field left empty: a new patient has no email yet, so "Confirm clinic visit" opens the patient form
 * for editing instead of booking, and the slot stays open at the server. The older summary (BookPaymentSummaryActivity):
 * "Change patient" picks, adds or edits the patient the visit is booked for.
 */
@RunWith(AppTestRunner::class)
class CheckoutFormTest {
    private lateinit var server: StubServer
    private lateinit var book: BookApiService
    private lateinit var token: String
    private lateinit var fabricToken: String

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919811122233"
        token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "Ravi Kumar")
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

    /** Open slots an hour ahead or more: the one a test takes stays open while it runs (a slot closes once its time passes). */
    private fun openSlots() = book.getSlotsObservable("7001", token, fabricToken).blockingGet().slots
        .flatMap { it.slots }.flatMap { it.timeslots }
        .filter { it.available && LocalDateTime.parse(it.ts.replace(' ', 'T')).isAfter(LocalDateTime.now().plusHours(1)) }

    @Test
    fun anEmptyRequiredFieldOpensTheFormInsteadOfBooking() {
        val slot = openSlots().first()
        // As the doctor profile starts the checkout for a picked slot (BookPaymentSummaryV4Activity.start).
        val intent = Intent(RuntimeEnvironment.getApplication(), BookPaymentSummaryV4Activity::class.java)
            .putExtra("doctor_id", "1001").putExtra("practice_id", "501").putExtra("practice_doctor_id", "7001")
            .putExtra("appointment_type", slot.type.uppercase()).putExtra("slot_time", slot.ts)
        val checkout = Robolectric.buildActivity(BookPaymentSummaryV4Activity::class.java, intent).setup().get()
        val confirm = { views(checkout.window.decorView).firstOrNull { it.id == R.id.confirm_button && it.isShown } }
        // The summary and the patient's form load apart: the button can show before the patient does.
        awaitUntil({ texts(checkout.window.decorView) }) {
            confirm() != null && texts(checkout.window.decorView).containsAll(listOf("Ravi Kumar", "\u20b9500", "Confirm clinic visit"))
        }
        confirm()!!.performClick()

        // The patient form opens, its email empty; nothing was booked.
        var form: BpsV4ConfigurableFormFragment? = null
        awaitUntil({ texts(checkout.window.decorView) }) {
            form = checkout.supportFragmentManager.fragments.filterIsInstance<BpsV4ConfigurableFormFragment>().firstOrNull()
            form?.view?.let { views(it).filterIsInstance<EditText>().isNotEmpty() } == true
        }
        // Name and mobile filled from the account, the email empty.
        assertEquals(listOf("", "Ravi Kumar", "+919811122233").sorted(),
            views(form!!.requireView()).filterIsInstance<EditText>().map { it.text.toString() }.sorted())
        assertTrue(openSlots().any { it.ts == slot.ts })
    }

    /**
     * The open patient form's arguments, parcelled as the system keeps them while the checkout is put away, read
     * back: the form's fields come back with their validators ("min_length", "email").
     */
    @Test
    fun theOpenPatientFormSurvivesBeingParcelled() {
        val slot = openSlots().first()
        val intent = Intent(RuntimeEnvironment.getApplication(), BookPaymentSummaryV4Activity::class.java)
            .putExtra("doctor_id", "1001").putExtra("practice_id", "501").putExtra("practice_doctor_id", "7001")
            .putExtra("appointment_type", slot.type.uppercase()).putExtra("slot_time", slot.ts)
        val checkout = Robolectric.buildActivity(BookPaymentSummaryV4Activity::class.java, intent).setup().get()
        val confirm = { views(checkout.window.decorView).firstOrNull { it.id == R.id.confirm_button && it.isShown } }
        awaitUntil({ texts(checkout.window.decorView) }) { confirm() != null && "Ravi Kumar" in texts(checkout.window.decorView) }
        confirm()!!.performClick()
        var form: BpsV4ConfigurableFormFragment? = null
        awaitUntil({ texts(checkout.window.decorView) }) {
            form = checkout.supportFragmentManager.fragments.filterIsInstance<BpsV4ConfigurableFormFragment>().firstOrNull()
            form?.view?.let { views(it).filterIsInstance<EditText>().isNotEmpty() } == true
        }
        val config = form!!.requireArguments().getParcelable<ConfigurableForm>("config")!!
        val parcel = Parcel.obtain().apply { writeBundle(form!!.requireArguments()); setDataPosition(0) }
        val restored = parcel.readBundle(javaClass.classLoader)!!.getParcelable<ConfigurableForm>("config")!!
        parcel.recycle()
        assertEquals(listOf("min_length", "email"), config.fields.flatMap { it.validators.orEmpty() }.map { it.name?.value })
        assertEquals(config.fields.map { it.validators }, restored.fields.map { it.validators })
    }

    /** The patient form open for the missing email while the checkout turns: filled and confirmed, it books the visit. */
    @Test
    fun theOpenPatientFormBooksAfterTheCheckoutTurns() {
        val slot = openSlots().first()
        val intent = Intent(RuntimeEnvironment.getApplication(), BookPaymentSummaryV4Activity::class.java)
            .putExtra("doctor_id", "1001").putExtra("practice_id", "501").putExtra("practice_doctor_id", "7001")
            .putExtra("appointment_type", slot.type.uppercase()).putExtra("slot_time", slot.ts)
        val screen = Robolectric.buildActivity(BookPaymentSummaryV4Activity::class.java, intent).setup()
        val confirm = { views(screen.get().window.decorView).firstOrNull { it.id == R.id.confirm_button && it.isShown } }
        awaitUntil({ texts(screen.get().window.decorView) }) { confirm() != null && "Ravi Kumar" in texts(screen.get().window.decorView) }
        confirm()!!.performClick()
        val form = { screen.get().supportFragmentManager.fragments.filterIsInstance<BpsV4ConfigurableFormFragment>().firstOrNull()
            ?.takeIf { f -> f.view?.let { views(it).filterIsInstance<EditText>().size == 3 } == true } }
        awaitUntil({ texts(screen.get().window.decorView) }) { form() != null }
        screen.recreate()
        awaitUntil({ texts(screen.get().window.decorView) }) { form() != null }
        // The patient's details, the email added (the turn may have emptied the restored fields).
        val details = mapOf("Patient name" to "Ravi Kumar", "Mobile number" to "+919811122233", "Email" to "ravi@example.com")
        views(form()!!.requireView()).filterIsInstance<TextInputLayout>()
            .forEach { f -> f.editText!!.setText(details.entries.first { f.hint.toString().startsWith(it.key) }.value) }
        form()!!.requireView().findViewById<View>(R.id.confirm_cta).performClick()
        awaitUntil({ texts(screen.get().window.decorView) }) { openSlots().none { it.ts == slot.ts } }
    }

    /** The checkout's patient list open while the checkout turns: the list stays, and a patient picked from it closes it. */
    @Test
    fun theCheckoutsPatientListStaysWhenTheCheckoutTurns() {
        val slot = openSlots().first()
        val intent = Intent(RuntimeEnvironment.getApplication(), BookPaymentSummaryV4Activity::class.java)
            .putExtra("doctor_id", "1001").putExtra("practice_id", "501").putExtra("practice_doctor_id", "7001")
            .putExtra("appointment_type", slot.type.uppercase()).putExtra("slot_time", slot.ts)
        val screen = Robolectric.buildActivity(BookPaymentSummaryV4Activity::class.java, intent).setup()
        awaitUntil({ texts(screen.get().window.decorView) }) { texts(screen.get().window.decorView).containsAll(listOf("Ravi Kumar", "Change patient")) }
        tapText(screen.get(), "Change patient")
        val sheet = { screen.get().supportFragmentManager.findFragmentByTag("BpsV4PatientListBottomSheet") as? BpsV4PatientListBottomSheetFragment }
        awaitUntil({ "no patient list" }) { sheet()?.dialog?.isShowing == true }
        screen.recreate()
        awaitUntil({ "the list closed" }) { sheet()?.dialog?.isShowing == true && "Ravi Kumar" in texts(sheet()!!.requireView()) }
        tapIn(sheet()!!.requireView(), "Select")
        awaitUntil({ "the list stays open" }) { sheet()?.dialog?.isShowing != true }
    }

    /** The older summary (BookPaymentSummaryActivity) for the first open slot, as the slots screen opens it; loaded. */
    private fun olderSummary(): BookPaymentSummaryActivity = olderSummaryScreen().get()

    private fun olderSummaryScreen(): org.robolectric.android.controller.ActivityController<BookPaymentSummaryActivity> {
        val screen = Robolectric.buildActivity(BookPaymentSummaryActivity::class.java, olderSummaryIntent()).setup()
        val summary = screen.get()
        awaitUntil({ texts(summary.window.decorView) }) { "Change patient" in texts(summary.window.decorView) }
        return screen
    }

    private fun olderSummaryIntent(): Intent {
        val doctor = Search.Doctor().apply { id = 7001; doctor_id = 1001; practice_id = 501; doctor_name = "Dr. Ananya Rao" }
        return Intent(RuntimeEnvironment.getApplication(), BookPaymentSummaryActivity::class.java)
            .putExtra("extra_parcel_doctor_object", doctor).putExtra("extra_parcel_time_slot", openSlots().first())
            .putExtra("extra_string_appointment_token", Utils.getAppointmentToken(7001)).putExtra("extra_string_currency", "\u20b9")
    }

    /** The older summary while the server can't be reached: it offers a retry, which loads the summary once the server is back. */
    @Test
    fun theOlderSummaryOffersARetryWhenTheServerCannotBeReached() {
        val intent = olderSummaryIntent()
        System.setProperty(BackendHost.PROPERTY, "http://127.0.0.1:9")
        val summary = Robolectric.buildActivity(BookPaymentSummaryActivity::class.java, intent).setup().get()
        awaitUntil({ texts(summary.window.decorView) }) { "Retry payment" in texts(summary.window.decorView) }
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        tapText(summary, "Retry payment")
        awaitUntil({ texts(summary.window.decorView) }) { "Confirm clinic visit" in texts(summary.window.decorView) }
    }

    /** "Change patient": the sheet listing the account's patients. */
    private fun patientList(summary: BookPaymentSummaryActivity): PatientListBottomSheetFragment {
        tapText(summary, "Change patient")
        var sheet: PatientListBottomSheetFragment? = null
        awaitUntil({ "no patient list" }) {
            sheet = summary.supportFragmentManager.findFragmentByTag("PatientListBottomSheet") as? PatientListBottomSheetFragment
            sheet?.dialog?.isShowing == true && "Ravi Kumar" in texts(sheet!!.requireView())
        }
        return sheet!!
    }

    private fun tapIn(view: View, text: String) =
        views(view).first { it is android.widget.TextView && it.text.toString() == text && it.isShown }.performClick()

    /** The patient list's [action] ("Add patient", "Edit"): the form sheet it opens, its fields shown. */
    private fun formSheet(summary: BookPaymentSummaryActivity, action: String): ConfigurableFormBottomSheet {
        tapIn(patientList(summary).requireView(), action)
        var sheet: ConfigurableFormBottomSheet? = null
        awaitUntil({ "no patient form" }) {
            sheet = summary.supportFragmentManager.fragments.filterIsInstance<ConfigurableFormBottomSheet>().firstOrNull()
            sheet?.dialog?.isShowing == true && views(sheet!!.requireView()).filterIsInstance<EditText>().size == 3
        }
        return sheet!!
    }

    /** Fills the form sheet's name, mobile and email and taps its Confirm (below the fields); the sheet closes. */
    private fun confirmForm(sheet: ConfigurableFormBottomSheet, vararg values: String) {
        val fields = views(sheet.requireView()).filterIsInstance<EditText>()
        fields.zip(values).forEach { (field, value) -> field.setText(value) }
        val confirm = sheet.requireView().findViewById<View>(R.id.confirm_cta)
        val below = IntArray(2).also { fields.last().getLocationInWindow(it) }[1] + fields.last().height
        assertTrue(IntArray(2).also { confirm.getLocationInWindow(it) }[1] >= below)
        confirm.performClick()
        awaitUntil({ texts(sheet.requireView()) }) { sheet.dialog == null || !sheet.dialog!!.isShowing }
    }

    /** The older summary: "Change patient" lists the account's patients; one picked, the summary stays. */
    @Test
    fun changePatientOnTheOlderSummaryListsThePatients() {
        val summary = olderSummary()
        val sheet = patientList(summary)
        tapIn(sheet.requireView(), "Select")
        awaitUntil({ "the list stays open" }) { sheet.dialog == null || !sheet.dialog!!.isShowing }
        assertTrue(texts(summary.window.decorView).containsAll(listOf("Ravi Kumar", "Change patient", "Confirm clinic visit")))
    }

    /** The summary turned with the patient list open: a patient is still picked (from the list shown, or one opened again). */
    @Test
    fun aPatientIsPickedAfterTheOlderSummaryTurns() {
        val screen = olderSummaryScreen()
        patientList(screen.get())
        screen.recreate()
        val summary = screen.get()
        awaitUntil({ texts(summary.window.decorView) }) { "Change patient" in texts(summary.window.decorView) }
        val restored = summary.supportFragmentManager.findFragmentByTag("PatientListBottomSheet") as? PatientListBottomSheetFragment
        val sheet = restored?.takeIf { it.dialog?.isShowing == true } ?: patientList(summary)
        tapIn(sheet.requireView(), "Select")
        awaitUntil({ "the list stays open" }) { sheet.dialog == null || !sheet.dialog!!.isShowing }
        assertTrue(texts(summary.window.decorView).containsAll(listOf("Ravi Kumar", "Confirm clinic visit")))
    }

    /** "Change patient" -> "Add patient": the new patient's details are who the visit is booked for. */
    @Test
    fun addAPatientOnTheOlderSummaryAndBookForThem() {
        val summary = olderSummary()
        confirmForm(formSheet(summary, "Add patient"), "Meera Iyer", "9811100077", "meera@example.com")
        awaitUntil({ texts(summary.window.decorView) }) { "Meera Iyer" in texts(summary.window.decorView) }
        tapText(summary, "Confirm clinic visit")
        var opened: Intent? = null
        awaitUntil({ texts(summary.window.decorView) }) { opened = shadowOf(summary).nextStartedActivity; opened != null }
        val booked = opened!!.getParcelableExtra<AppointmentObject.Appointment>("bundle_appointment")!!
        assertEquals("Meera Iyer" to "CONFIRMED", booked.patient.name to booked.status)
    }

    /**
     * The older summary turned with its coupon list open: the list, shown again, applies a code typed there to the
     * summary, which asks for its bill again with it (the code was dropped).
     */
    @Test
    fun aCouponAppliedAfterTheOlderSummaryTurnsReachesTheSummary() {
        val screen = olderSummaryScreen()
        val fragments = { screen.get().supportFragmentManager }
        // As the summary's "Apply" opens the list when there are coupons to show.
        CouponListFragment.addFragment(fragments(), android.os.Bundle(), R.id.fragment_container, screen.get().paymentSummaryFragment!!)
        fragments().executePendingTransactions()
        screen.recreate()
        // The turned summary shows itself twice over the list, from its last answer and from its new one: Back, twice.
        val bill = { screen.get().viewModel.bookPaymentSummaryResponse }
        awaitUntil({ texts(screen.get().window.decorView) }) { fragments().backStackEntryCount == 4 && bill().value != null }
        repeat(2) { screen.get().onBackPressed(); fragments().executePendingTransactions() }
        // Each summary shown again asks for its bill: the list is used once that has come.
        awaitUntil({ texts(screen.get().window.decorView) }) { bill().value != null }
        val list = fragments().findFragmentByTag("CouponListFragment")!!.requireView()
        val asked = mutableListOf<Any?>()
        bill().observeForever { asked.add(it) }
        list.findViewById<EditText>(R.id.apply_coupon_edit_text).setText("FIRST50")
        list.findViewById<View>(R.id.button_apply__coupon).performClick()
        // A new ask for the bill clears the one shown while it loads.
        awaitUntil({ texts(screen.get().window.decorView) }) { null in asked }
    }

    /** "Change patient" -> "Edit": the edited details replace the patient's on the summary. */
    @Test
    fun editThePatientOnTheOlderSummary() {
        val summary = olderSummary()
        confirmForm(formSheet(summary, "Edit"), "Ravi K Kumar", "+919811122233", "ravi@example.com")
        awaitUntil({ texts(summary.window.decorView) }) { "Ravi K Kumar" in texts(summary.window.decorView) }
        assertFalse("Ravi Kumar" in texts(summary.window.decorView))
    }
}
