/*
 * Starts a stub backend for each test, logs a patient in through it, stores the session tokens in
 * the app's preferences and builds the app's Retrofit services the way its network module does.
 * The tests then drive booking, listing, check-in and cancel through those services, repositories
 * and view models. setUp must run before any helper, because slots(), post() and the check-in use
 * the tokens and clients it fills. refusal turns an expected HTTP error into a value to assert on,
 * and await polls the main looper until the check-in view model settles. The last test parses a
 * hand-built answer without calling the server.
 */
package com.priridex.fabric.appointment

import androidx.collection.ArrayMap
import androidx.paging.PagingSource
import com.google.gson.Gson
import com.priridex.accounts.data.AccountsPreferences
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.appointments.dataSource.AppointmentsDataSource
import com.priridex.appointments.network.AppointmentsApi
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.data.model.checkin.CheckInRepository
import com.priridex.book.data.network.BookApiService
import com.priridex.book.ui.checkin.CheckInContext
import com.priridex.book.ui.checkin.CheckInDoctor
import com.priridex.book.ui.checkin.CheckInState
import com.priridex.book.ui.checkin.CheckInViewModel
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.configurable.fields.model.FormData
import com.priridex.fabric.configurable.fields.model.FormError
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.core.coroutines.ThreadMangerImpl
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseFactory
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseHealthApiFactory
import com.priridex.fabric.misc.FabricTokenValidator
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.patientdetails.PatientDetailsApiService
import com.priridex.fabric.patientdetails.PatientDetailsRepository
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * The rules booking rests on, through the app's own API services, form model and view models against
 * the stub backend: a new patient's form misses the required email and is refused; filled, it books
 * the doctor's first open slot, which is then taken (listed as unavailable, a second booking refused)
 * and listed under my appointments; check-in needs the clinic's own code; a cancel frees the slot.
 */
@RunWith(AppTestRunner::class)
class BookingRulesTest {
    /**
     * Started anew in setUp and stopped in tearDown.
     */
    private lateinit var server: StubServer
    /**
     * Session token from the stub login, stored under both profile_token and auth_token and passed
     * as the user token on slot, form and booking calls.
     */
    private lateinit var token: String
    /**
     * Read back from preferences after FabricTokenValidator runs, with an empty default; the first
     * test checks it is not empty.
     */
    private lateinit var fabricToken: String
    private lateinit var prefs: PreferenceUtils
    /**
     * Built on the health-API Retrofit base, while patient and the accounts service share the
     * other base.
     */
    private lateinit var book: BookApiService
    private lateinit var patient: PatientDetailsApiService
    private lateinit var base: Retrofit

    @Before
    fun setUp() {
        server = StubServer.start()
        // Points BackendHost at the stub server before any client below is built; tearDown clears
        // it again.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919811122233"
        // The name given at login is the one the booked appointment's patient is later checked
        // against.
        token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "Ravi Kumar")
        prefs = PreferenceUtils(app)
        prefs.set("profile_token", token)
        prefs.set("auth_token", token)
        // The user id comes from the stub's record for this token; !! fails setUp if the login
        // left no user.
        prefs.set("login_user_id", server.accounts.user(token)!!["id"].toString())
        // As the app's network module builds its Retrofit clients.
        val client = OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build()
        val gson = GsonConverterFactory.create()
        val rx = RxJava2CallAdapterFactory.create()
        book = NetworkModule_ProvideRetrofitBaseHealthApiFactory.provideRetrofitBaseHealthApi(client, gson, rx)
            .create(BookApiService::class.java)
        base = NetworkModule_ProvideRetrofitBaseFactory.provideRetrofitBase(client, gson, rx)
        patient = base.create(PatientDetailsApiService::class.java)
        // Expected to store a fabric token under fabric_token, which the next line reads.
        FabricTokenValidator(app).checkFabricToken(false, null)
        fabricToken = prefs.getStringPreference("fabric_token", "")
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Each call asks the server afresh, so later calls see slots taken or freed by the steps
     * before them.
     */
    private fun slots(): TimeSlots = book.getSlotsObservable("7001", token, fabricToken).blockingGet()

    /**
     * Posts the form with the slot's ts as appointment_from, a token derived from the relation id,
     * and the slot's type. blockingGet rethrows a server refusal, which refusal can then catch as
     * HttpException.
     */
    private fun post(form: ConfigurableForm, slot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, relation: Int) =
        PatientDetailsRepository(patient, SchedulerProvider()).postAppointmentWithConfigForm(
            fabricToken, token, slot.type, "1001", "501",
            FormData(form.owner, form.id, form.toMap(),
                ArrayMap<String, Any?>().apply {
                    put("appointment_from", slot.ts)
                    put("appointment_token", Utils.getAppointmentToken(relation))
                }, null)
        ).blockingGet()

    /**
     * If the call succeeds, error() throws an IllegalStateException that is not caught here, so
     * the test fails with "the server took it".
     */
    private fun refusal(call: () -> Unit): HttpException =
        try { call(); error("the server took it") } catch (e: HttpException) { e }

    @Test
    fun aFilledFormBooksAnOpenSlotWhichIsThenTaken() {
        assertFalse(fabricToken.isEmpty())
        val slots = slots()
        // An hour ahead or more, so it stays open while the test runs (a slot closes once its time passes).
        val open = slots.slots.flatMap { it.slots }.flatMap { it.timeslots }
            .first { it.available && LocalDateTime.parse(it.ts.replace(' ', 'T')).isAfter(LocalDateTime.now().plusHours(1)) }
        val form = patient.getConfigurableForm(fabricToken, token, "1001", "501", "APPOINTMENT", "REGULAR")
            .blockingGet().configurableFormData.bookFormConfig.configFormList[0]

        // A new patient has no email yet: the form is not complete and the server refuses it.
        assertFalse(form.isMandatoryFieldValid)
        // The same form object is posted again later, so the email set below is all that turns
        // this refusal into a booking.
        val missing = refusal { post(form, open, slots.relation.id) }
        assertEquals(422, missing.code())
        // errorBody is a one-shot stream, so it is read once and parsed straight into FormError.
        val formError = Gson().fromJson(missing.response()!!.errorBody()!!.string(), FormError::class.java)
        // Exactly one key, so a refusal that named any other missing field would fail here too.
        assertEquals(setOf("email"), formError.validation.keys)

        form.fields.first { it.fieldKey == "email" }.userInput = UserInput(true, listOf("ravi@mail.example"))
        assertTrue(form.isMandatoryFieldValid)
        val booked = post(form, open, slots.relation.id).appointment
        assertEquals("CONFIRMED", booked.status)
        // The server must book the requested slot itself, not a nearby one.
        assertEquals(open.ts, booked.appointment_from)
        assertEquals("Ravi Kumar", booked.patient.name)

        // The slot is taken now.
        assertFalse(slots().slots.flatMap { it.slots }.flatMap { it.timeslots }.first { it.ts == open.ts }.available)
        // The same valid form and slot now get 409, a conflict, rather than the 422 of an
        // incomplete form.
        assertEquals(409, refusal { post(form, open, slots.relation.id) }.code())

        // ... and the appointment is listed under my appointments.
        val accounts = AccountsRepositoryImpl(base.create(AccountsApiService::class.java), prefs,
            AccountsPreferences(RuntimeEnvironment.getApplication()))
        // Uses the same BackendHost interceptor as the other clients so that its requests reach
        // the stub backend.
        val api = Retrofit.Builder().baseUrl("https://health.example/marketplace-api/")
            .client(OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(AppointmentsApi::class.java)
        // Refresh with no key and a load size of 10 asks for the first page; the cast fails the
        // test if the source returns an Error. The booked visit must be the only entry listed.
        val listed = runBlocking {
            (AppointmentsDataSource(api, accounts).load(PagingSource.LoadParams.Refresh(null, 10, false))
                    as PagingSource.LoadResult.Page).data.map { it.section?.metaData?.appointmentId }
        }
        assertEquals(listOf(booked.id.toString()), listed)

        // Check-in at the clinic: another clinic's code is refused, the clinic's own code checks in.
        val checkIn = CheckInViewModel(CheckInRepository(book, prefs, ThreadMangerImpl()))
        checkIn.updateCheckInContext(CheckInContext(booked.id.toString(), "501", null, "1001", "Ravi Kumar", false,
            CheckInDoctor("Dr. Ananya Rao", "", "12, 100 Feet Road, Indiranagar")))
        // onQrScanned records the code and checkInInternal sends it; await then waits until the
        // state leaves CHECKING_IN.
        checkIn.onQrScanned("30502")
        checkIn.checkInInternal()
        assertEquals(CheckInState.State.QR_CHECK_IN_FAILURE, await(checkIn) { it != CheckInState.State.CHECKING_IN })
        checkIn.onQrScanned("30501")
        checkIn.checkInInternal()
        assertEquals(CheckInState.State.CHECKED_IN, await(checkIn) { it != CheckInState.State.CHECKING_IN })
        assertTrue(checkIn.isCheckedIn())

        // Cancelled as the appointment's detail screen does it: the slot is free again.
        var cancelled: com.priridex.fabric.entity.AppointmentObject.Appointment? = null
        // The callbacks arrive through the main looper, so the loop below idles it until the
        // success callback sets cancelled; the failure callback fails the test through error().
        AppointmentRequestHelper(RuntimeEnvironment.getApplication())
            .cancelAppointment(booked.id, "patient_android", { cancelled = it }, { error(it.toString()) })
        // At most 500 rounds of 10 ms, about five seconds; once cancelled is set, the remaining
        // rounds do nothing.
        repeat(500) { if (cancelled == null) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals("CANCELLED", cancelled!!.status)
        // The slot is found again by its ts, so this throws if the server dropped it from the list
        // rather than freeing it.
        assertTrue(slots().slots.flatMap { it.slots }.flatMap { it.timeslots }.first { it.ts == open.ts }.available)
    }

    /** The slots screen's first two day cards read "Today" and "Tomorrow": the app matches relDay "today" and "tom". */
    @Test
    fun theFirstTwoSlotDaysReadTodayAndTomorrow() {
        // Destructuring needs at least two days; with fewer, component2 throws. Only relDay is
        // copied into each holder.
        val (today, tomorrow) = slots().slots.take(2).map { SlotDayHolder().apply { relDay = it.relDay } }
        assertTrue(today.isToday() && tomorrow.isTomorrow())
    }

    /** A server that groups an hour's slots by type sends two groups of one hour: the day lists the slots of both. */
    @Test
    fun twoSlotGroupsOfOneHourShowAllTheirSlots() {
        // Both groups carry the same time, 10:00, which is the case under test.
        fun group(type: String, vararg times: String) = mapOf("time" to "10:00",
            "timeslots" to times.map { mapOf("ts" to "2030-01-07 $it", "type" to type, "available" to true) })
        val answer = mapOf("slots" to listOf(mapOf("date" to "07 Jan", "day" to "Mon", "relDay" to "Mon", "slots" to listOf(
            group("regular", "10:00:00", "10:30:00"), group("online_consult", "10:15:00", "10:45:00")))))
        // A round trip through Gson builds TimeSlots as an API answer would; null is passed as the
        // second argument as it stands.
        val days = Gson().fromJson(Gson().toJson(answer), TimeSlots::class.java)
            .getFormattedTimeSlots(RuntimeEnvironment.getApplication(), null)
        // Expected in group order, not time order: 10:00 and 10:30 from regular, then 10:15 and
        // 10:45. substring(11, 16) cuts "10:15" out of "2030-01-07 10:15:00".
        assertEquals(listOf("10:00", "10:30", "10:15", "10:45"), days[0].availableSlots.map { it.ts.substring(11, 16) })
    }

    /**
     * Each round idles the main looper so posted updates land, then returns the first state done
     * accepts; done also sees null while no state is set.
     */
    private fun await(vm: CheckInViewModel, done: (CheckInState.State?) -> Boolean): CheckInState.State? {
        repeat(500) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val state = vm.checkInState.value?.state
            if (done(state)) return state
            Thread.sleep(10)
        }
        // Reached only after about five seconds without an accepted state.
        error("no check-in answer")
    }
}
