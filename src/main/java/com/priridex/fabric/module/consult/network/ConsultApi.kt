/*
 * Declares the Retrofit service for the consult features, where each method is one HTTP call and
 * Retrofit builds the implementation from the annotations. Every call sends the profile token in
 * the X-PROFILE-TOKEN header. The account id goes in the priridex_account_id query parameter, or
 * in the Priridex-Account-Id header on paths that start with a slash, and some calls send neither.
 * Paths without a leading slash resolve against the base URL's path, while paths with one replace
 * that path and go to the host root. Rx results start the request when subscribed, and Call
 * results run only when the caller executes or enqueues them.
 */
package com.priridex.fabric.module.consult.network

import androidx.collection.ArrayMap
import com.google.gson.JsonObject
import com.priridex.fabric.module.consult.misc.ChatLoadEventRequestBody
import com.priridex.fabric.module.consult.model.ChatBottomCtaResponse
import com.priridex.fabric.module.consult.model.ChatBottomCtaV2Response
import com.priridex.fabric.module.consult.model.ConsultSpeciality
import com.priridex.fabric.module.consult.model.FeedbackResponse
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse
import com.priridex.fabric.module.consult.model.NudgeUpdateRequest
import com.priridex.fabric.module.consult.model.PriridexCredits
import com.priridex.fabric.module.consult.model.PredictProblemArea
import com.priridex.fabric.module.consult.model.UnlockChat
import com.priridex.fabric.module.consult.network.entity.CancellationCTAResponse
import com.priridex.fabric.module.consult.network.entity.ConsultPrescriptionDetail
import com.priridex.fabric.module.consult.network.entity.ConsultVideoResponse
import com.priridex.fabric.module.consult.network.entity.ConsultVoiceResponse
import com.priridex.fabric.module.consult.network.entity.DxDetails
import com.priridex.fabric.module.consult.network.entity.DxReportFile
import com.priridex.fabric.module.consult.network.entity.DxTransactionDetails
import com.priridex.fabric.module.consult.network.entity.FileUploadResponse
import com.priridex.fabric.module.consult.network.entity.OnlinePaidDoctors
import com.priridex.fabric.module.consult.network.entity.PlusUpsellCard
import com.priridex.fabric.module.consult.network.entity.ProblemAreaFee
import com.priridex.fabric.module.consult.network.entity.TransactionBody
import com.priridex.fabric.module.consult.network.entity.TransactionResponse
import com.priridex.fabric.module.consult.network.entity.UpcomingConsultResponse
import com.priridex.payments.model.PaymentResponseObject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The wire names come from the annotation strings, not the Kotlin parameter names, so renaming a
 * parameter is harmless but editing an annotation string changes the request.
 */
interface ConsultApi {

    /**
     * The account goes in the priridex_account_id query parameter here. The root-relative endpoints
     * further down send it in the Priridex-Account-Id header instead.
     */
    @GET("online/paid/doctors")
    fun getOnlinePaidDoctors(
        @Header("X-PROFILE-TOKEN") auth: String,
        @Query("problem_area_id") problemAreaId: Int,
        @Query("priridex_account_id") priridexAccountId: String): Maybe<OnlinePaidDoctors>

    /**
     * Retrofit converts the Boolean with toString, so the request carries paid=true or paid=false.
     */
    @GET("problem_areas")
    fun getProblemAreas(
        @Header("X-PROFILE-TOKEN") auth: String,
        @Query("paid") isPaid: Boolean,
        @Query("priridex_account_id") priridexAccountId: String): Maybe<ConsultSpeciality>

    /**
     * Uses the same path as getProblemAreas, but the version header and the uhid query produce a
     * payload parsed as ProblemAreaFee, so the two methods are not interchangeable.
     */
    @GET("problem_areas")
    fun getV2ProblemAreas(
        @Header("X-PROFILE-TOKEN") auth: String,
        @Header("version") version: String,
        @Query("paid") isPaid: Boolean,
        @Query("priridex_account_id") priridexAccountId: String,
        @Query("uhid") uhid : String): Maybe<ProblemAreaFee>

    /**
     * The default arguments apply only to Kotlin callers, through the generated helper, and Java
     * callers must pass every header. Retrofit drops a header whose value is null instead of
     * sending it. The converter serializes the JsonObject body as it is.
     */
    @POST("payment/request")
    fun postConsultPayments(
        @Header("X-PROFILE-TOKEN") auth: String,
        @Header("source-attribution") attr: String? = "",
        @Header("Source") source: String = "Android", @Body body: JsonObject): Single<PaymentResponseObject>

    /**
     * With encoded = true, keys and values are sent without further URL encoding, so callers must
     * encode reserved characters themselves. For example, key a with value b&c goes out as a=b&c,
     * which the server reads as two fields.
     */
    @FormUrlEncoded
    @POST("predict_problem_areas")
    fun predictProblemAreas(@Header("X-PROFILE-TOKEN") authToken: String,
                            @Header("x-device-id") deviceId: String,
                            @FieldMap(encoded = true) body: Map<String, String>)
            : Maybe<PredictProblemArea>

    /**
     * Follows the same rule as predictProblemAreas, so the map values must already be URL-encoded.
     */
    @FormUrlEncoded
    @POST("video/initiate_request")
    fun postInitiateVideoRequest(
            @Header("X-PROFILE-TOKEN") pToken: String,
            @FieldMap(encoded = true) body: Map<String,String>)
            : Single<ConsultVideoResponse>

    /**
     * Unlike the voice check, caller has no default here and the account id is required.
     */
    @GET("is_video_call_possible")
    fun getIsVideoCallPossible(
            @Header("X-PROFILE-TOKEN") pToken: String,
            @Query("caller") caller: String,
            @Query("transaction_id") transactionId: String,
            @Query("priridex_account_id") priridexAccountId: String): Single<ConsultVideoResponse>

    /**
     * A Kotlin call without caller sends caller=patient. This check sends no account id.
     */
    @GET("is_voice_call_possible")
    fun getIsVoiceCallPossible(
            @Header("X-PROFILE-TOKEN") pToken: String,
            @Query("transaction_id") transactionId: String,
            @Query("caller") caller: String = "patient"): Single<ConsultVoiceResponse>

    /**
     * Retrofit URL-encodes chatId into the path, so a value that contains a slash stays a single
     * path segment.
     */
    @GET("chats/{chat_id}/consumer/feedback")
    fun getFeedback(@Path("chat_id") chatId: String,
                    @Header("X-PROFILE-TOKEN") pToken: String,
                    @Query("priridex_account_id") priridexAccountId: String): Maybe<FeedbackResponse>

    @GET("doctor/prescriptions")
    fun getPrescriptionDetails(
            @Header("X-PROFILE-TOKEN") pToken: String,
            @Query("prescription_id") prescriptionId: String,
            @Query("priridex_account_id") priridexAccountId: String): Maybe<ConsultPrescriptionDetail>

    /**
     * Sends a PATCH whose body is the converter-serialized map. Completable reports only success
     * or failure and ignores any response body.
     */
    @PATCH("question")
    fun deleteQuestion(
        @Header("X-PROFILE-TOKEN") pToken: String,
        @Body body: ArrayMap<String, String>): Completable

    @GET("partner/plan/benefit_details")
    fun getOrderDetails(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @Query("order_id") order: String,
        @Query("partner_id") partner: String,
        @Query("priridex_account_id") priridexAccountId: String
    ): Maybe<DxDetails>

    /**
     * The form fields are sent pre-encoded, so the encoding rule of predictProblemAreas applies.
     */
    @FormUrlEncoded
    @POST("partner/plan/transaction")
    fun postTransaction(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @FieldMap(encoded = true) body: Map<String, String>
    ): Maybe<DxTransactionDetails>

    /**
     * The transaction id goes in the path and the map in the form body, with values pre-encoded as
     * in the other encoded FieldMap calls.
     */
    @FormUrlEncoded
    @POST("uploads/file/{transaction_id}")
    fun postUploadFile(
        @Path("transaction_id") txnId: String,
        @Header("X-PROFILE-TOKEN") authToken: String,
        @FieldMap(encoded = true) body: Map<String, String>
    ): Maybe<DxReportFile>

    /**
     * Takes the same order and partner pair as getOrderDetails plus the transaction id, and parses
     * into the same DxReportFile type that postUploadFile returns.
     */
    @GET("partner/plan/can_share_report")
    fun canReportBeShared(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @Query("order_id") order: String,
        @Query("partner_id") partner: String,
        @Query("transaction_id") txnId: String,
        @Query("priridex_account_id") priridexAccountId: String
    ): Maybe<DxReportFile>

    /**
     * The leading slash ignores any path in the base URL. The Int id is written in decimal, so id
     * 42 requests /transactions/42/doctor_reallocation_actions.
     */
    @GET("/transactions/{transactionId}/doctor_reallocation_actions")
    fun getCancellationPopupActions(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Path("transactionId") transactionId: Int
    ): Single<CancellationCTAResponse>

    /**
     * Sends a POST with no body and returns the response as a raw JsonObject, so callers read its
     * fields by name.
     */
    @POST("/transactions/{transactionId}/cancel_refund")
    fun postInitiateConsultCancellation(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Path("transactionId") transactionId: Int
    ): Single<JsonObject>

    /**
     * Shares the header and path pattern of postInitiateConsultCancellation and also returns an
     * untyped JsonObject.
     */
    @POST("/transactions/{transactionId}/doctor_reallocate")
    fun postInitiateDoctorReallocation(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Path("transactionId") transactionId: Int
    ): Single<JsonObject>

    /**
     * The fixed query is part of the relative URL and is sent on every call, so id 7 requests
     * /transactions/7/nudge?caller=PATIENT&screen=chat.
     */
    @GET("/transactions/{transactionId}/nudge?caller=PATIENT&screen=chat")
    fun checkNudge(
        @Header("X-PROFILE-TOKEN") pToken: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Path("transactionId") transactionId: Int
    ): Single<NudgeDetailsResponse>

    /**
     * Uses the same path as checkNudge without the fixed query. The converter serializes the body,
     * and the Completable discards the response body.
     */
    @POST("/transactions/{transactionId}/nudge")
    fun updateNudge(
        @Header("X-PROFILE-TOKEN") pToken: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Path("transactionId") transactionId: Int,
        @Body nudgeUpdateRequest: NudgeUpdateRequest
    ): Completable

    /**
     * Returns a plain Call, so nothing is sent until execute or enqueue. A Call instance can run
     * only once, so a retry needs clone.
     */
    @GET("/v2/transactions/{transactionId}")
    fun getScheduledConsultationDetails(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Path("transactionId") transactionId: Int
    ): Call<UpcomingConsultResponse>

    /**
     * Returns a list of the same type that getScheduledConsultationDetails returns for a single
     * transaction.
     */
    @GET("/v2/transactions")
    fun getAllScheduledConsultations(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Query("consultation_type") consultationType: String,
        @Query("status") status: String
    ): Call<ArrayList<UpcomingConsultResponse>>

    /**
     * Kotlin callers get Android as the default Source header, as in postConsultPayments.
     */
    @POST("/scheduled_consults")
    fun postUpcomingScheduledConsult(@Header("X-PROFILE-TOKEN") authToken: String,
                        @Header("Priridex-Account-Id") priridexAccountId: String,
                        @Header("Source") source: String = "Android",
                        @Body body: TransactionBody): Call<TransactionResponse>

    /**
     * In this multipart request, private_thread_id is a named part built from a RequestBody. The
     * file part carries its own name and headers, which is why its Part annotation has no name.
     */
    @Multipart
    @POST("/files/upload")
    fun uploadAsset(
        @Header("X-PROFILE-TOKEN") auth: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Part("private_thread_id") privateThreadId: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<FileUploadResponse>

    /**
     * The converter serializes the request body, and the reply comes back as an untyped
     * JsonObject.
     */
    @POST("/chat_load_events/user")
    fun postChatLoadEvents(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Body bodyChatLoadEvent: ChatLoadEventRequestBody
    ): Single<JsonObject>

    /**
     * Puts the thread id in the path and adds client_status as a query parameter.
     */
    @GET("/private_thread/{private_thread_id}/bottom_cta")
    fun getChatBottomCta(
        @Header("X-PROFILE-TOKEN") auth: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Path("private_thread_id") privateThreadId: Int,
        @Query("client_status") clientStatus: String
    ): Single<ChatBottomCtaResponse>

    /**
     * The v2 suffix, city and uhid produce a different payload, parsed as ChatBottomCtaV2Response
     * instead of ChatBottomCtaResponse.
     */
    @GET("/private_thread/{private_thread_id}/bottom_cta/v2")
    fun getChatBottomCtaV2(
        @Header("X-PROFILE-TOKEN") auth: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Path("private_thread_id") privateThreadId: Int,
        @Query("client_status") clientStatus: String,
        @Query("city") city: String,
        @Query("uhid") uhid : String
    ): Single<ChatBottomCtaV2Response>

    /**
     * Sends pre-encoded form fields, so callers must URL-encode the values, as in the other
     * encoded FieldMap calls.
     */
    @FormUrlEncoded
    @POST("health_plans/unlock_chat")
    fun postUnlockChat(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @FieldMap(encoded = true) body: Map<String, String>
    ): Maybe<UnlockChat>

    /**
     * order_amount is a String, so its formatting is left to the caller, and 499 and 499.00 reach
     * the server as different values.
     */
    @GET("user/priridex_wallet/balance")
    fun getCredits(@Header("X-PROFILE-TOKEN") authToken: String,
                             @Query("priridex_account_id") priridexAccountId: String,
                             @Query("order_amount") paymentAmount: String): Maybe<PriridexCredits>

    /**
     * Each map entry becomes one query parameter, which Retrofit URL-encodes because encoded is
     * not set. The response is parsed as a JSON array of cards.
     */
    @GET("/payment/cards")
    fun getPaymentSummaryCards(
        @Header("X-PROFILE-TOKEN") authToken: String,
        @Header("Priridex-Account-Id") priridexAccountId: String,
        @Header("version") version: String,
        @QueryMap params: Map<String, String>
    ): Single<List<PlusUpsellCard>>
}
