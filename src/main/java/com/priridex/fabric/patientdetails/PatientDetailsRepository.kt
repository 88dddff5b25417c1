/*
 * Wraps a patient-details API service in calls for booking appointments, payment summaries,
 * coupons, configurable forms and the V4 booking flow, plus one local-database upsert. The older
 * calls return the service's RxJava Single as it is, with no scheduler applied here. The newer
 * calls are suspend functions, and most of them move to the injected IO dispatcher and force the
 * Retrofit Response non-null with !!. Request objects become query maps through toQueryParams or
 * toQueryMap before they are sent. ArrayMap bodies are copied into a new map with nullable keys.
 * The two injected dependencies are the only state shared between calls.
 */
package com.priridex.fabric.patientdetails

import android.annotation.SuppressLint
import android.content.AsyncQueryHandler
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteConstraintException

import androidx.collection.ArrayMap

import com.priridex.accounts.whatsapp.ConsentData
import com.priridex.fabric.configurable.fields.model.ConfigurableFormResponse
import com.priridex.fabric.configurable.fields.model.FormData
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.fabric.entity.MyDoctors
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryRequest
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4Request
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4Response
import com.priridex.fabric.patientdetails.models.BpsV4Appointment
import com.priridex.fabric.patientdetails.models.BpsV4CreateAppointmentRequest
import com.priridex.fabric.patientdetails.models.BpsV4OtpVerificationRequest
import com.priridex.fabric.patientdetails.models.BpsV4PaymentCallback
import com.priridex.fabric.patientdetails.models.ChoicesPaymentSummaryRequest
import com.priridex.fabric.patientdetails.models.ChoicesPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.CouponListRequest
import com.priridex.fabric.patientdetails.models.CouponListResponse
import com.priridex.payments.model.PaymentWebResponse

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Holds no mutable state of its own, so it can be shared freely. Every call goes through the
 * injected service, and the suspend variants pick their dispatcher from the scheduler provider.
 */
class PatientDetailsRepository @Inject constructor(private val patientDetailsApiService: PatientDetailsApiService,
                                                   private val schedulerProvider: BaseSchedulerProvider) {

    /**
     * Creates an appointment from a filled configurable form and returns the service's Single
     * without subscribing to it.
     */
    fun postAppointmentWithConfigForm(fabricToken: String,
                                      authToken: String,
                                      formSubType: String,
                                      doctorId: String,
                                      practiceId: String,
                                      formData: FormData): Single<AppointmentObject> {
        // The sub type is lowercased before sending, so the upper-case companion constants can be
        // passed in directly, for example FORM_SUB_TYPE_ONLINE_CONSULT "ONLINE_CONSULT" goes out
        // as "online_consult".
        return patientDetailsApiService.postAppointment(appointmentSubType = formSubType.lowercase(),
                fabricToken = fabricToken,
                authToken = authToken,
                doctorId = doctorId,
                practiceId = practiceId,
                formData = formData)
    }

    /**
     * The params are shallow-copied into a new ArrayMap whose key type is nullable, to match the
     * service signature. Later edits to the caller's map do not change the request body, but the
     * value objects are still shared.
     */
    fun patchAppointment(fabricToken: String,
                         authToken: String,
                         appointmentId: String,
                         params: ArrayMap<String, Any?>): Single<AppointmentObject> {
        // The id is forwarded as the appointment's priridex id.
        return patientDetailsApiService.patchAppointment(appointmentId = appointmentId,
                fabricToken = fabricToken,
                authToken = authToken,
                json = ArrayMap<String?, Any?>().apply { putAll(params as Map<String, Any?>) })
    }

    /**
     * The URL, which may be null, is handed to the service unchanged. The body is copied the same
     * way as in patchAppointment.
     */
    fun postWithCustomUrl(fabricToken: String,
                          authToken: String,
                          customUrl: String?,
                          params: ArrayMap<String, Any?>): Single<AppointmentObject> {
        return patientDetailsApiService.postWithCustomUrl(url = customUrl,
                fabricToken = fabricToken,
                authToken = authToken,
                json = ArrayMap<String?, Any?>().apply { putAll(params as Map<String, Any?>) })
    }


    /**
     * Needs all three tokens, and the request object's own fields become the query parameters.
     */
    fun getCouponList(fabricToken: String,
                      authToken: String,
                      profileToken: String,
                      request: CouponListRequest): Single<CouponListResponse> {
        return patientDetailsApiService.getCouponList(fabricToken = fabricToken,
                authToken = authToken,
                profileToken = profileToken,
                params = request.toQueryParams())
    }

    /**
     * Writes one appointment into the local appointments table, then queues an async update that
     * bumps the matching doctor row. The insert or update runs synchronously on the caller's
     * thread, and only the doctor update goes through AsyncQueryHandler.
     */
    fun updateAppointmentInLocalDb(applicationContext: Context,
                                   appointment: AppointmentObject.Appointment) {
        // The values are built from the appointment table's column name list, so the same
        // ContentValues serve both the insert and the fallback update.
        val contentValues = appointment.getContentValues(AppointmentObject.Appointment.AppointmentColumns.ColumnNames)
        try {
            // An existing row with the same key makes the insert throw SQLiteConstraintException.
            // The row is then updated by priridex_id instead, so this works as an upsert for the
            // appointment.
            applicationContext.contentResolver.insert(AppointmentObject.Appointment.getContentUri(), contentValues)
        } catch (e: SQLiteConstraintException) {
            // The constraint failure is logged, not rethrown, because it is the expected signal
            // that the row already exists.
            LogUtils.logException(e)
            // The id becomes the selection argument through string concatenation, for example id
            // 42 gives "42". The update changes every row whose priridex_id matches.
            applicationContext.contentResolver.update(AppointmentObject.Appointment.getContentUri(), contentValues,
                    "priridex_id = ?", arrayOf("" + appointment.id))
        }
        // update the doctor's modified_at
        @SuppressLint("HandlerLeak")
        object : AsyncQueryHandler(applicationContext.contentResolver) {
            /**
             * Runs after the doctor row update finishes. It notifies observers of the doctor URI
             * with syncToNetwork set to true, so lists built on that URI can reload.
             */
            override fun onUpdateComplete(token: Int, cookie: Any?, result: Int) {
                // A null cookie is swapped for a fresh object before the superclass is called.
                super.onUpdateComplete(token, cookie ?: Any(), result)
                applicationContext.contentResolver.notifyChange(MyDoctors.MyDoctor.CONTENT_URI, null, true)
            }
        }.startUpdate(0x3da,
                Any(),
                MyDoctors.MyDoctor.CONTENT_URI,
                ContentValues().apply { put("modified_at", appointment.created_at) },
                "doctor_id = ?",
                arrayOf("${appointment.doctor.id}"))
    }

    /**
     * Switches to the IO dispatcher for the network call. The !! throws NullPointerException if
     * the service returns null, and an HTTP error status still comes back as a non-null Response.
     */
    suspend fun getExistingTransactions(fabricToken: String,
                                        authToken: String,
                                        doctorId: String,
                                        practiceId: String,
                                        accountId: String): Response<ExistingTransactions> {
        return withContext(schedulerProvider.ioDispatcher()) {
            patientDetailsApiService.getExistingAppointments(fabricToken = fabricToken,
                    authToken = authToken,
                    doctorId = doctorId,
                    practiceId = practiceId,
                    accountId = accountId)!!
        }
    }

    /**
     * Tokens are passed by position here, so their order must match the service method's parameter
     * order.
     */
    fun getBookPaymentSummary(fabricToken: String,
                              authToken: String,
                              request: BookPaymentSummaryRequest): Single<BookPaymentSummaryResponse> {
        return patientDetailsApiService.getBookPaymentSummary(fabricToken,
                authToken,
                request.toQueryParams())
    }

    /**
     * Sends no tokens at all; the request object alone supplies the query map.
     */
    fun getChoicesPaymentSummary(request: ChoicesPaymentSummaryRequest): Single<ChoicesPaymentSummaryResponse> {
        return patientDetailsApiService.getChoicesPaymentSummary(request.toQueryMap())
    }

    /**
     * formType goes out as the appointment type and formSubType as the appointment sub type.
     * Unlike postAppointmentWithConfigForm, the sub type is not lowercased here.
     */
    fun getConfigurableForm(fabricToken: String,
                            authToken: String,
                            providerId: String,
                            establishmentId: String,
                            formType: String,
                            formSubType: String): Single<ConfigurableFormResponse> {
        return patientDetailsApiService.getConfigurableForm(fabricToken = fabricToken,
                authToken = authToken,
                providerId = providerId,
                establishmentId = establishmentId,
                appointmentType = formType,
                appointmentSubType = formSubType)
    }

    /**
     * Creates a V4 appointment on the IO dispatcher. A null service result fails through !!.
     */
    suspend fun postBpsV4Appointment(profileToken: String,
                                     authUser: String,
                                     subscriptionAuthToken: String,
                                     requestBody: BpsV4CreateAppointmentRequest): Response<BpsV4Appointment> {
        return withContext(schedulerProvider.ioDispatcher()) {
            patientDetailsApiService.postBpsV4Appointment(
                    profileToken = profileToken,
                    authUser = authUser,
                    subscriptionAuthToken = subscriptionAuthToken,
                    createAppointmentRequest = requestBody,
            )!!
        }
    }

    /**
     * Unlike the other V4 calls, this one does not switch dispatchers, so the call runs in
     * whatever coroutine context the caller uses. The query params are passed positionally after
     * the named arguments.
     */
    suspend fun getBookPaymentSummaryV4(profileToken: String,
                                        authUser: String,
                                        subscriptionAuthToken: String,
                                        request: BookPaymentSummaryV4Request): Response<BookPaymentSummaryV4Response> {
        return patientDetailsApiService.getBookPaymentSummaryV4(
                profileToken = profileToken,
                authUser = authUser,
                subscriptionAuthToken = subscriptionAuthToken,
                request.toQueryParams()
        )!!
    }

    /**
     * Posts the payment web result to a URL chosen at runtime. A null URL is passed through
     * unchanged to the service.
     */
    suspend fun postBpsV4PaymentCallbackWithDynamicUrl(customUrl: String?,
                                                       profileToken: String,
                                                       authUser: String,
                                                       subscriptionAuthToken: String,
                                                       requestBody: PaymentWebResponse): Response<BpsV4PaymentCallback> {
        return withContext(schedulerProvider.ioDispatcher()) {
            patientDetailsApiService.postBpsV4PaymentCallbackWithDynamicUrl(
                    url = customUrl,
                    profileToken = profileToken,
                    authUser = authUser,
                    subscriptionAuthToken = subscriptionAuthToken,
                    json = requestBody
            )!!
        }
    }

    /**
     * Posts the user's consent for WhatsApp notifications.
     */
    suspend fun postBpsV4WhatsAppConsent(profileToken: String,
                                         consentData: ConsentData) {
        // The function returns Unit, so whatever the service call produces is discarded, and no
        // null check is made.
        return withContext(schedulerProvider.ioDispatcher()) {
            patientDetailsApiService.postBpsV4WhatsAppConsent(
                    profileToken = profileToken,
                    body = consentData
            )
        }
    }

    /**
     * Note the shifted mapping: formType goes out as appointmentType, formSubType as
     * appointmentSubType, and the appointmentType parameter as bookingFor. The nullable provider,
     * establishment and subscription ids are forwarded as they are.
     */
    suspend fun getBpsV4ConfigurableForm(profileToken: String,
                                         authUser: String,
                                         subscriptionAuthToken: String,
                                         formType: String,
                                         formSubType: String,
                                         appointmentType: String,
                                         providerId: String?,
                                         establishmentId: String?,
                                         subscriptionId: String?): Response<ConfigurableFormResponse> {
        return withContext(schedulerProvider.ioDispatcher()) {
            patientDetailsApiService.getBpsV4ConfigurableForm(
                    profileToken = profileToken,
                    authUser = authUser,
                    subscriptionAuthToken = subscriptionAuthToken,
                    appointmentType = formType,
                    appointmentSubType = formSubType,
                    bookingFor = appointmentType,
                    providerId = providerId,
                    establishmentId = establishmentId,
                    subscriptionId = subscriptionId
            )!!
        }
    }

    /**
     * The body is copied into a new ArrayMap with nullable key and value types before it is sent.
     * The reference id selects which V4 appointment is patched.
     */
    suspend fun patchBpsV4Appointment(referenceId: String,
                                      profileToken: String,
                                      authUser: String,
                                      subscriptionAuthToken: String,
                                      requestBody: ArrayMap<String, Any>): Response<BpsV4Appointment> {
        return withContext(schedulerProvider.ioDispatcher()) {
            patientDetailsApiService.patchBpsV4Appointment(
                    referenceId = referenceId,
                    profileToken = profileToken,
                    authUser = authUser,
                    subscriptionAuthToken = subscriptionAuthToken,
                    json = ArrayMap<String?, Any?>().apply { putAll(requestBody as Map<String, Any>) }
            )!!
        }
    }

    /**
     * Sends the OTP request for the appointment identified by referenceId and returns the updated
     * V4 appointment. A null service result fails through !!.
     */
    suspend fun patchBpsV4OtpVerification(referenceId: String,
                                          profileToken: String,
                                          authUser: String,
                                          subscriptionAuthToken: String,
                                          requestBody: BpsV4OtpVerificationRequest): Response<BpsV4Appointment> {
        return withContext(schedulerProvider.ioDispatcher()) {
            patientDetailsApiService.patchBpsV4OtpVerification(
                    referenceId = referenceId,
                    profileToken = profileToken,
                    authUser = authUser,
                    subscriptionAuthToken = subscriptionAuthToken,
                    otpRequest = requestBody
            )!!
        }
    }

    /**
     * String keys for the configurable form calls. The sub types are upper case, and
     * postAppointmentWithConfigForm lowercases whichever one it receives.
     */
    companion object {

        const val FORM_SUB_TYPE_OBH = "OBH"
        const val FORM_SUB_TYPE_REQUEST_APPOINTMENT = "REQUEST_APPOINTMENT"
        const val FORM_SUB_TYPE_ONLINE_CONSULT = "ONLINE_CONSULT"
        const val FORM_SUB_TYPE_PRACTICE_RFA = "PRACTICE_RFA"
        const val FORM_SUB_TYPE_RFA = "RFA"
        const val FORM_SUB_TYPE_ABS = "ABS"

        /**
         * Form type values, passed as formType to the configurable form lookups.
         */
        const val FORM_TYPE_APPOINTMENT = "APPOINTMENT"
        const val FORM_TYPE_LEAD = "LEAD"
    }
}
