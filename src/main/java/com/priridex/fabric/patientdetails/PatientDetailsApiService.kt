/*
 * Declares the Retrofit endpoints for booking: configurable patient forms, payment summaries,
 * coupons, creating and patching appointments, OTP verification, payment callbacks and WhatsApp
 * consent. Two families sit side by side. The RxJava Single calls authenticate with
 * X-FABRIC-API-TOKEN and X-AUTH-TOKEN. The suspend checkout calls send X-PROFILE-TOKEN,
 * X-AUTH-USER and X-SUBSCRIPTION-AUTH-TOKEN and return a nullable Response for the caller to
 * inspect. The OTP verification and retry-payment calls address an existing checkout through a
 * referenceId path segment.
 */
package com.priridex.fabric.patientdetails

import androidx.collection.ArrayMap
import com.priridex.accounts.whatsapp.ConsentData
import com.priridex.fabric.configurable.fields.model.ConfigurableFormResponse
import com.priridex.fabric.configurable.fields.model.FormData
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4Response
import com.priridex.fabric.patientdetails.models.BpsV4Appointment
import com.priridex.fabric.patientdetails.models.BpsV4CreateAppointmentRequest
import com.priridex.fabric.patientdetails.models.BpsV4OtpVerificationRequest
import com.priridex.fabric.patientdetails.models.BpsV4PaymentCallback
import com.priridex.fabric.patientdetails.models.ChoicesPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.CouponListResponse
import com.priridex.payments.model.PaymentWebResponse
import io.reactivex.Single
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit generates the implementation from these annotations, so header names, paths and query
 * keys must match the server exactly. API-Version: 3.0 goes only to the calls that declare it; all
 * of them are POST or PATCH, though the WhatsApp consent POST omits it.
 */
interface PatientDetailsApiService {

    /**
     * All four query values are non-null Strings and are always sent, so an empty provider id
     * still goes out as provider_id= with no value.
     */
    @GET("/marketplace-api/mobile/book/form/config/v2")
    fun getConfigurableForm(
            @Header("X-FABRIC-API-TOKEN") fabricToken: String,
            @Header("X-AUTH-TOKEN") authToken: String,
            @Query("provider_id") providerId: String,
            @Query("establishment_id") establishmentId: String,
            @Query("type") appointmentType: String,
            @Query("subtype") appointmentSubType: String,): Single<ConfigurableFormResponse>

    /**
     * provider_id, establishment_id and subscription_id are nullable, and Retrofit drops a null
     * query parameter entirely. For example, passing only a subscriptionId yields type, subtype,
     * appointment_type and subscription_id, with no provider or establishment keys.
     */
    @GET("/marketplace-api/checkout/book/form/config/v2")
    suspend fun getBpsV4ConfigurableForm(
            @Header("X-PROFILE-TOKEN") profileToken: String,
            @Header("X-AUTH-USER") authUser: String,
            @Header("X-SUBSCRIPTION-AUTH-TOKEN") subscriptionAuthToken: String,
            @Query("type") appointmentType: String,
            @Query("subtype") appointmentSubType: String,
            @Query("appointment_type") bookingFor: String,
            @Query("provider_id") providerId: String?,
            @Query("establishment_id") establishmentId: String?,
            @Query("subscription_id") subscriptionId: String?,): Response<ConfigurableFormResponse>?

    @GET("marketplace-api/mobile/payment-summary")
    @Headers("Accept: application/json")
    fun getChoicesPaymentSummary(@QueryMap queryMap:HashMap<String, String>): Single<ChoicesPaymentSummaryResponse>

    /**
     * Unlike the marketplace calls, this summary sits under /health/api. The leading slash makes
     * Retrofit resolve it from the host root, discarding any path segment in the base URL.
     */
    @GET("/health/api/appointment/payment/summary")
    @Headers("Accept: application/json")
    fun getBookPaymentSummary(@Header("X-FABRIC-API-TOKEN") fabricToken: String, @Header("X-AUTH-TOKEN") authToken: String, @QueryMap params : HashMap<String, String>): Single<BookPaymentSummaryResponse>

    /**
     * Each map entry becomes one query parameter, so a map of a=1 and b=2 gives ?a=1&b=2. Because
     * this is a suspend call returning Response, a non-2xx status does not throw; callers must
     * check isSuccessful as well as the null case.
     */
    @GET("/marketplace-api/checkout/payment-summary")
    @Headers("Accept: application/json")
    suspend fun getBookPaymentSummaryV4(
            @Header("X-PROFILE-TOKEN") profileToken: String,
            @Header("X-AUTH-USER") authUser: String,
            @Header("X-SUBSCRIPTION-AUTH-TOKEN") subscriptionAuthToken: String,
            @QueryMap queryMap: HashMap<String, String>
    ): Response<BookPaymentSummaryV4Response>?

    @Headers("Accept: application/json", "API-Version: 3.0")
    @POST
    fun postWithCustomUrl(@Url url: String?, @Header("X-FABRIC-API-TOKEN") fabricToken: String, @Header("X-AUTH-TOKEN") authToken: String, @Body json: ArrayMap<String?, Any?>): Single<AppointmentObject>

    /**
     * The subtype is substituted into the path and URL-encoded. A non-2xx status fails the Single
     * with an HttpException.
     */
    @Headers("Accept: application/json", "API-Version: 3.0")
    @POST("/health/api/appointments/{subtype}/v2")
    fun postAppointment(@Path(value = "subtype") appointmentSubType: String, @Header("X-FABRIC-API-TOKEN") fabricToken: String, @Header("X-AUTH-TOKEN") authToken: String, @Query("doctor_id") doctorId: String, @Query("practice_id") practiceId: String, @Body formData: FormData): Single<AppointmentObject>

    /**
     * This is the only call here that sends the fabric, auth and profile tokens together, so all
     * three must be available before coupons can be listed.
     */
    @GET("/marketplace-api/mobile/applicable-coupons")
    @Headers("Accept: application/json")
    fun getCouponList(@Header("X-FABRIC-API-TOKEN") fabricToken: String, @Header("X-AUTH-TOKEN") authToken: String, @Header("X-PROFILE-TOKEN") profileToken: String, @QueryMap params : HashMap<String, String>): Single<CouponListResponse>

    /**
     * The body is serialized from a typed request rather than the ArrayMap used by the
     * retry-payment PATCH. The returned BpsV4Appointment is the same type the OTP and
     * retry-payment calls produce.
     */
    @Headers("Accept: application/json", "API-Version: 3.0")
    @POST("/marketplace-api/checkout/create-appointment")
    suspend fun postBpsV4Appointment(
            @Header("X-PROFILE-TOKEN") profileToken: String,
            @Header("X-AUTH-USER") authUser: String,
            @Header("X-SUBSCRIPTION-AUTH-TOKEN") subscriptionAuthToken: String,
            @Body createAppointmentRequest: BpsV4CreateAppointmentRequest
    ): Response<BpsV4Appointment>?

    @Headers("Accept: application/json", "API-Version: 3.0")
    @PATCH("/marketplace-api/checkout/otp-verification/{referenceId}")
    suspend fun patchBpsV4OtpVerification(
            @Path("referenceId") referenceId: String,
            @Query("verification_for") verificationFor: String = "CREATE_APPOINTMENT_VERIFICATION",
            @Header("X-PROFILE-TOKEN") profileToken: String,
            @Header("X-AUTH-USER") authUser: String,
            @Header("X-SUBSCRIPTION-AUTH-TOKEN") subscriptionAuthToken: String,
            @Body otpRequest: BpsV4OtpVerificationRequest
    ): Response<BpsV4Appointment>?

    @Headers("Accept: application/json", "API-Version: 3.0")
    @PATCH("/marketplace-api/checkout/retry-payment/{referenceId}")
    suspend fun patchBpsV4Appointment(
            @Path("referenceId") referenceId: String,
            @Header("X-PROFILE-TOKEN") profileToken: String,
            @Header("X-AUTH-USER") authUser: String,
            @Header("X-SUBSCRIPTION-AUTH-TOKEN") subscriptionAuthToken: String,
            @Body json: ArrayMap<String?, Any?>
    ): Response<BpsV4Appointment>?


    @Headers("Accept: application/json", "API-Version: 3.0")
    @PATCH("/health/api/appointments/{appointmentId}")
    fun patchAppointment(
            @Path(value = "appointmentId") appointmentId: String,
            @Header("X-FABRIC-API-TOKEN") fabricToken: String,
            @Header("X-AUTH-TOKEN") authToken: String,
            @Query("with_doctor") withDoctor: Boolean = true,
            @Query("with_practice") withPractice: Boolean = true,
            @Body json: ArrayMap<String?, Any?>
    ): Single<AppointmentObject>

    /**
     * Looks up active upcoming appointments for one doctor, practice and account. All three ids
     * are required and sent as given, and a failed status arrives in the Response rather than as
     * an exception.
     */
    @GET("/health/api/appointments_upcoming/active")
    @Headers("Accept: application/json")
    suspend fun getExistingAppointments(@Header("X-FABRIC-API-TOKEN") fabricToken: String, @Header("X-AUTH-TOKEN") authToken: String, @Query("doctor_id") doctorId: String, @Query("practice_id") practiceId: String, @Query("account_id") accountId: String): Response<ExistingTransactions>?

    @Headers("Accept: application/json", "API-Version: 3.0")
    @POST
    suspend fun postBpsV4PaymentCallbackWithDynamicUrl(
        @Url url: String?,
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("X-AUTH-USER") authUser: String,
        @Header("X-SUBSCRIPTION-AUTH-TOKEN") subscriptionAuthToken: String,
        @Body json: PaymentWebResponse
    ): Response<BpsV4PaymentCallback>?

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/marketplace-api/checkout/whatsapp-consent")
    suspend fun postBpsV4WhatsAppConsent(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Body body: ConsentData,
    )

}
