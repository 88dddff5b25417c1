/*
 * Wraps the consult and marketplace network APIs for scheduled consults, cancellation, nudges,
 * calls, diagnostics reports, chat, file upload and payments. Most methods read profileToken and
 * userId from AccountsRepository when they are called; others forward an authToken and account id
 * that the caller supplies. Methods that use withContext switch to the IO dispatcher and return a
 * Retrofit Call, which the caller must still execute or enqueue. Rx methods mostly return an
 * unsubscribed Single, Maybe or Completable. getCredits, getProblemAreas and deleteFreeQna
 * subscribe here instead, with the io and ui schedulers, and only deleteFreeQna keeps its
 * subscription in the shared CompositeDisposable.
 */
package com.priridex.fabric.module.consult.network.repository

import androidx.collection.ArrayMap
import com.zenvania.droid.plus.common.data.PlusRepository
import com.google.gson.JsonObject
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.network.RestApiException
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.consult.misc.ChatLoadEventRequestBody
import com.priridex.fabric.module.consult.model.ChatBottomCtaResponse
import com.priridex.fabric.module.consult.model.ChatBottomCtaV2Response
import com.priridex.fabric.module.consult.model.FeedbackResponse
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse
import com.priridex.fabric.module.consult.model.NudgeUpdateRequest
import com.priridex.fabric.module.consult.model.PriridexCredits
import com.priridex.fabric.module.consult.model.UnlockChat
import com.priridex.fabric.module.consult.network.ConsultApi
import com.priridex.fabric.module.consult.network.MarketPlaceApi
import com.priridex.fabric.module.consult.network.PaymentSummaryCardRequest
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
import com.priridex.feature.chats.sendbird.data.model.MetaData
import com.priridex.payments.model.PaymentResponseObject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

/**
 * Built by injection. schedulerProvider and consultApi are public, so callers can reach the raw
 * API and the same schedulers this class uses.
 */
class ConsultRepository @Inject constructor(
    val consultApi: ConsultApi,
    private val marketPlaceApi: MarketPlaceApi,
    private val accountsRepository: AccountsRepository,
    private val bookTrackerRepository: BookTrackerRepository,
    private val plusRepository: PlusRepository,
    val schedulerProvider: BaseSchedulerProvider
) {

    /**
     * These keys have the same text as the keys getMetaData puts in its request map, although
     * getMetaData writes them as literals.
     */
    companion object {
        val PRIVATE_THREAD_ID = "private_thread_id"
        val TRANSACTION_ID = "transaction_id"
    }

    /**
     * Only deleteFreeQna adds to this container. Each entry is removed again only when its delete
     * fails.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The Call is built on the IO dispatcher, and the identity values are read there at that
     * moment. No request is sent until the caller runs the Call.
     */
    suspend fun getAllScheduledConsults(
        type: String,
        status: String
    ): Call<ArrayList<UpcomingConsultResponse>> = withContext(schedulerProvider.ioDispatcher()) {
        consultApi.getAllScheduledConsultations(
            accountsRepository.profileToken,
            accountsRepository.userId,
            type,
            status
        )
    }

    suspend fun getScheduledConsultDetail(transactionId: Int): Call<UpcomingConsultResponse> =
        withContext(schedulerProvider.ioDispatcher()) {
            consultApi.getScheduledConsultationDetails(
                accountsRepository.profileToken,
                accountsRepository.userId,
                transactionId
            )
        }

    /**
     * The body carries the current marketing tracker from BookTrackerRepository, together with a
     * fixed "Android" platform value.
     */
    suspend fun postUpcomingScheduledConsult(serviceAppointmentId: String): Call<TransactionResponse> =
        withContext(schedulerProvider.ioDispatcher()) {
            consultApi.postUpcomingScheduledConsult(
                accountsRepository.profileToken, accountsRepository.userId,
                "Android",
                TransactionBody.newInstance(serviceAppointmentId, bookTrackerRepository.getTracker())
            )
        }

    /**
     * Identity values are read when this method is called, not when the Single is subscribed. A
     * later account switch does not change an already built request.
     */
    fun getCancellationPopupActions(transactionId: Int): Single<CancellationCTAResponse> {
        return consultApi.getCancellationPopupActions(
            accountsRepository.profileToken,
            accountsRepository.userId,
            transactionId
        )
    }

    fun postInitiateConsultCancellation(transactionId: Int): Single<JsonObject> {
        return consultApi.postInitiateConsultCancellation(
            accountsRepository.profileToken,
            accountsRepository.userId,
            transactionId
        )
    }

    fun postInitiateDoctorReallocation(transactionId: Int): Single<JsonObject> {
        return consultApi.postInitiateDoctorReallocation(
            accountsRepository.profileToken,
            accountsRepository.userId,
            transactionId
        )
    }

    fun canReportBeShared(
        authToken: String,
        priridexAccountId: String,
        orderId: String,
        partnerId: String,
        transactionId: String
    ): Maybe<DxReportFile> {
        // The API takes priridexAccountId last, after transactionId, which is not the order of this
        // method's parameters.
        return consultApi.canReportBeShared(
            authToken,
            orderId,
            partnerId,
            transactionId,
            priridexAccountId
        )
    }

    /**
     * The nudge state for a transaction is fetched here, and updateNudge writes it back as a
     * Completable with the same identity values.
     */
    fun checkNudge(transactionId: Int): Single<NudgeDetailsResponse> =
        consultApi.checkNudge(
            accountsRepository.profileToken,
            accountsRepository.userId,
            transactionId
        )


    fun updateNudge(
        transactionId: Int,
        nudgeUpdateRequest: NudgeUpdateRequest
    ): Completable = consultApi.updateNudge(
        accountsRepository.profileToken,
        accountsRepository.userId,
        transactionId, nudgeUpdateRequest
    )


    /**
     * Arguments are forwarded in the order received. Unlike the methods above, the caller supplies
     * the token and account id.
     */
    fun getIsVideoCallPossible(
        authToken: String,
        caller: String,
        transactionId: String,
        priridexAccountId: String
    ): Single<ConsultVideoResponse> {
        return consultApi.getIsVideoCallPossible(
            authToken,
            caller,
            transactionId,
            priridexAccountId
        )
    }

    /**
     * The caller's map is sent unchanged as the request body, so the caller decides its keys.
     */
    fun postVideoCallRequest(
        authToken: String,
        body: ArrayMap<String, String>
    ): Single<ConsultVideoResponse> {
        return consultApi.postInitiateVideoRequest(authToken, body)
    }

    fun getIsVoiceCallPossible(
        authToken: String,
        transactionId: String
    ): Single<ConsultVoiceResponse> {
        return consultApi.getIsVoiceCallPossible(
            authToken,
            transactionId
        )
    }

    /**
     * Returns a Maybe, so the caller must handle completion without a value as well as success and
     * error.
     */
    fun startTransaction(
        authToken: String,
        priridexAccountId: String,
        orderId: String,
        partnerId: String
    ): Maybe<DxTransactionDetails> {

        // Sent as a form map with keys order_id, priridex_account_id and partner_id. transactionId
        // is not part of it.
        val mapPostUpload = ArrayMap<String, String>()
        mapPostUpload["order_id"] = orderId
        mapPostUpload["priridex_account_id"] = priridexAccountId
        mapPostUpload["partner_id"] = partnerId

        return consultApi.postTransaction(
            authToken,
            mapPostUpload
        )
    }

    fun shareReportFile(
        authToken: String,
        priridexAccountId: String,
        orderId: String,
        partnerId: String,
        transactionId: String
    ): Maybe<DxReportFile> {

        // Built with the same three keys as startTransaction. transactionId goes separately as the
        // first API argument, ahead of authToken.
        val mapGetDiagnosticsOrdersList = ArrayMap<String, String>()
        mapGetDiagnosticsOrdersList["order_id"] = orderId
        mapGetDiagnosticsOrdersList["priridex_account_id"] = priridexAccountId
        mapGetDiagnosticsOrdersList["partner_id"] = partnerId

        return consultApi.postUploadFile(
            transactionId,
            authToken,
            mapGetDiagnosticsOrdersList
        )
    }

    fun getOnlinePaidDoctors(
        authToken: String,
        problemAreaId: Int,
        priridexAccountId: String
    ): Maybe<OnlinePaidDoctors> {

        return consultApi.getOnlinePaidDoctors(
            authToken,
            problemAreaId,
            priridexAccountId
        )
    }

    fun getPrescriptionDetails(
        authToken: String,
        prescriptionId: String,
        priridexAccountId: String
    ): Maybe<ConsultPrescriptionDetail> {

        return consultApi.getPrescriptionDetails(
            authToken,
            prescriptionId,
            priridexAccountId
        )
    }

    fun getDxDetails(
        authToken: String,
        priridexAccountId: String,
        partnerId: String,
        orderId: String
    ): Maybe<DxDetails> {

        // The API takes orderId, then partnerId, then priridexAccountId. That differs from this
        // method's own order of priridexAccountId, partnerId, orderId.
        return consultApi.getOrderDetails(
            authToken,
            orderId,
            partnerId,
            priridexAccountId
        )
    }

    fun getShowFeedback(authToken: String, chatId: String, priridexAccountId: String): Maybe<FeedbackResponse> {

        // chatId comes first and authToken second here, the reverse of this method's parameter
        // order.
        return consultApi.getFeedback(
            chatId,
            authToken,
            priridexAccountId
        )
    }

    /**
     * Subscribes at once and hands the result to the caller's observer on the ui scheduler. The
     * observer receives its Disposable in onSubscribe and owns cancellation, because nothing is
     * kept in compositeDisposable.
     */
    fun getCredits(authToken: String, priridexAccountId: String, orderAmount: String, observer: MaybeObserver<PriridexCredits>) {

        val maybeObservable = consultApi.getCredits(
            authToken,
            priridexAccountId,
            orderAmount
        )

        maybeObservable
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(observer)
    }

    /**
     * Same subscribe-and-forward pattern as getCredits. version, isPaid and uhid go to the V2
     * problem-areas endpoint as given.
     */
    fun getProblemAreas(
        authToken: String,
        version: String,
        isPaid: Boolean,
        priridexAccountId: String,
        uhid: String,
        observer: MaybeObserver<ProblemAreaFee>
    ) {

        val maybeObservable = consultApi.getV2ProblemAreas(
            authToken,
            version,
            isPaid,
            priridexAccountId,
            uhid
        )

        maybeObservable
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(observer)
    }

    /**
     * Deletion is a form post with "delete" set to "true", not a separate verb. Success is
     * ignored, and failure is only logged.
     */
    fun deleteFreeQna(authToken: String, questionId: String, priridexAccountId: String) {

        val map = ArrayMap<String, String>()
        map["delete"] = "true"
        map["question_id"] = questionId
        map["priridex_account_id"] = priridexAccountId

        val completable = consultApi.deleteQuestion(
            authToken,
            map
        )

        // Declared nullable before assignment so the error lambda can refer to it. If the error
        // arrives before subscribe returns, disposable is still null and the remove is skipped.
        var disposable: Disposable? = null
        disposable = completable
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {},
                { exception: Throwable ->
                    LogUtils.logException(RestApiException("Delete Free QnA API failed. Exception: ${exception.message}"))
                    // remove() disposes only this subscription; other deletes still in flight
                    // keep running. The container stays usable for later adds.
                    disposable?.let { compositeDisposable.remove(it) }
                }
            )
        // Holding the subscription here lets the remove() in the error handler dispose it.
        compositeDisposable.add(disposable)
    }

    fun postUnlockChat(authToken: String, body: ArrayMap<String, String>): Maybe<UnlockChat> {

        return consultApi.postUnlockChat(authToken, body)
    }

    /**
     * Runs on the IO dispatcher, so an unsupported fileType throws from this suspend call before
     * any request is built. For example, fileType 3 raises IllegalArgumentException.
     */
    suspend fun uploadFirebaseAsset(asset: File, chatId: String, fileType: Int): Call<FileUploadResponse> =
        withContext(schedulerProvider.ioDispatcher()) {
            // File type 2 is an image, 7 is a PDF
            val mimeType = when (fileType) {
                2 -> "image/jpeg"
                7 -> "application/pdf"
                else -> throw IllegalArgumentException("File type not supported")
            }
            // The mime string selected above becomes the file's content type, for example
            // "image/jpeg" when fileType is 2.
            val fileBody = asset.asRequestBody(mimeType.toMediaTypeOrNull())
            // The server receives the file under form field "file", with the local file name as
            // its filename.
            val filePart = MultipartBody.Part.createFormData("file", asset.name, fileBody)
            // chatId travels as a separate text part beside the file part in the same multipart
            // request.
            val chatIdBody = chatId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            consultApi.uploadAsset(
                accountsRepository.profileToken,
                accountsRepository.userId,
                chatIdBody,
                filePart
            )
        }

    fun getChatBottomCta(privateThreadId: Int, chatStatus: String): Single<ChatBottomCtaResponse> =
        consultApi.getChatBottomCta(
            accountsRepository.profileToken,
            accountsRepository.userId,
            privateThreadId,
            chatStatus
        )

    /**
     * Unlike getChatBottomCta, this also sends the account city and the Plus uhid selected at call
     * time.
     */
    fun getChatBottomCtaV2(
        privateThreadId: Int,
        chatStatus: String
    ): Single<ChatBottomCtaV2Response> =
        consultApi.getChatBottomCtaV2(
            accountsRepository.profileToken,
            accountsRepository.userId,
            privateThreadId,
            chatStatus,
            accountsRepository.city,
            plusRepository.getSelectedUhid()
        )

    fun postChatLoadEvents(
        body: ChatLoadEventRequestBody
    ): Single<JsonObject> = consultApi.postChatLoadEvents(
        accountsRepository.profileToken,
        accountsRepository.userId,
        body
    )

    /**
     * No dispatcher switch happens here; the call relies on marketPlaceApi.getMetaData being a
     * suspend call. platform and user_type are always sent.
     */
    suspend fun getMetaData(privateThreadId: String, transactionId: Int?): MetaData {
        val body = mutableMapOf(
            "platform" to "android",
            "user_type" to "patient"
        )
        // private_thread_id is added only when isNotNullAndEmpty passes, so a blank thread id is
        // left out of the map.
        if (privateThreadId.isNotNullAndEmpty()) body["private_thread_id"] = privateThreadId
        // Only positive ids are sent. For example, null or 0 leaves transaction_id out, while 42
        // adds "42".
        if (transactionId != null && transactionId > 0)
            body["transaction_id"] = transactionId.toString()

        return marketPlaceApi.getMetaData(
            accountsRepository.profileToken, body
        )
    }

    fun getUhid(): String = plusRepository.getSelectedUhid()

    fun getSubscriptionId(): String = plusRepository.getSelectedSubscriptionId()

    /**
     * A getter, so PlusRepository is queried on every read, and the result may be null.
     */
    val activeRetailPlanUhid: String? get() = plusRepository.getActiveRetailPlanUhid()

    /**
     * The fixed "v2" argument selects the card version, and the request object supplies the
     * remaining parameters through toQueryParams.
     */
    fun getPaymentSummaryCardResponse(request: PaymentSummaryCardRequest): Single<List<PlusUpsellCard>> =
        consultApi.getPaymentSummaryCards(
            accountsRepository.profileToken,
            accountsRepository.userId,
            "v2",
            request.toQueryParams()
        )

    fun initiatePayment(
        authToken: String,
        attribution: String,
        requestParams: JsonObject
    ): Single<PaymentResponseObject> {
        // requestParams must hold a "consult" member that is a JSON object. If it is missing, Gson
        // returns null and addProperty throws; if it is another type, the cast fails.
        val consultParams =
            requestParams.getAsJsonObject("consult")
        // This changes the caller's JsonObject in place, because the nested object belongs to
        // requestParams. A second call on the same object overwrites marketplace_attribution with
        // the current tracker.
        consultParams.addProperty(
            "marketplace_attribution",
            bookTrackerRepository.getTracker()
        )
        // The modified requestParams is posted with a fixed "Android" platform and the caller's
        // attribution value.
        return marketPlaceApi.postConsultPayments(
            authToken,
            attribution,
            "Android",
            requestParams
        )
    }

}
