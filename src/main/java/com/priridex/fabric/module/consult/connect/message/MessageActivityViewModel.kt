/*
 * Backs a consult chat screen by holding the current transaction id and chat, and by running
 * repository calls for nudges, bottom CTA data, provider profile, cancellation, doctor
 * reallocation, chat-load events and file uploads. The RxJava calls subscribe on the io scheduler,
 * observe on the main thread, publish results through LiveData postValue, and only log failures.
 * Bottom CTA requests go to their own disposable container, while every other Rx call goes to a
 * shared one, and onCleared clears both. Calls keyed by transactionId send 0 until setChat or a
 * reallocation reply sets it. File upload runs as a coroutine and posts one-shot Event-wrapped
 * Resource states.
 */
package com.priridex.fabric.module.consult.connect.message

import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvania.droid.plus.common.utils.network.Resource
import com.priridex.fabric.R
import com.priridex.fabric.appointment.TimeSlotsRepository
import com.priridex.fabric.core.utils.Event
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.misc.ChatLoadEventRequestBody
import com.priridex.fabric.module.consult.model.BottomCtaAction
import com.priridex.fabric.module.consult.model.BottomCtaActionV2
import com.priridex.fabric.module.consult.model.BottomView
import com.priridex.fabric.module.consult.model.ChatBottomCtaResponse
import com.priridex.fabric.module.consult.model.ChatBottomCtaV2Response
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse
import com.priridex.fabric.module.consult.model.NudgeUpdateRequest
import com.priridex.fabric.module.consult.network.entity.Action
import com.priridex.fabric.module.consult.network.entity.CancellationCTAResponse
import com.priridex.fabric.module.consult.network.entity.FileUploadResponse
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await

class MessageActivityViewModel @Inject constructor(
    private val consultRepository: ConsultRepository,
    private val timeSlotsRepository: TimeSlotsRepository,
) : ViewModel() {
    /**
     * Written only by setChat and by a reallocation reply, and read by checkNudge,
     * initiateConsultCancellation, initiateDoctorReallocation and updateNudge.
     */
    var transactionId = 0
        private set

    companion object {
        /**
         * Matched as a substring of the upload exception's localized message, not as a numeric
         * status code.
         */
        private const val HTTP_ENTITY_TOO_LARGE = "HTTP 413"
    }

    val chat = MutableLiveData<Chat>()

    /**
     * Posted by startPingingForNewDoctor once a reallocation reply carries a new transaction id.
     */
    val startInstant = MutableLiveData<Boolean>()

    /**
     * Only stored by setPrimaryCtaActionType and read back by primaryCtaActionType; nothing in
     * this class acts on it.
     */
    private var primaryCtaAction: Action? = null

    val popupCtaClicked = MutableLiveData<String>()

    /**
     * Holds every Rx subscription except bottom CTA ones, and is never cleared before onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _nudgeCheck = MutableLiveData<NudgeDetailsResponse>()
    val nudgeCheck: LiveData<NudgeDetailsResponse> = _nudgeCheck

    /**
     * Filled only through setResponseData; getCancellationPopup returns its Single without writing
     * here.
     */
    val responseData = MutableLiveData<CancellationCTAResponse>()

    /**
     * Holds at most one request at a time, because both bottom CTA loaders clear it before adding.
     */
    private val bottomCtaDisposable = CompositeDisposable()

    private val _bottomCtaResponse: MutableLiveData<ChatBottomCtaResponse> = MutableLiveData()

    val bottomCtaResponse: LiveData<ChatBottomCtaResponse>
        get() = _bottomCtaResponse

    private val _bottomCtaV2Response: MutableLiveData<ChatBottomCtaV2Response> = MutableLiveData()

    val bottomCtaV2Response: LiveData<ChatBottomCtaV2Response>
        get() = _bottomCtaV2Response

    private val _providerProfileResponse: MutableLiveData<ProviderProfileResponseOld?> =
        MutableLiveData()

    val providerProfileResponse: LiveData<ProviderProfileResponseOld?>
        get() = _providerProfileResponse

    /**
     * The LiveData is created on first access, which happens when fileUploadResponse is
     * initialised during construction.
     */
    private val _fileUploadResponse by lazy { MutableLiveData<Event<Resource<FileUploadResponse>>>() }
    val fileUploadResponse: LiveData<Event<Resource<FileUploadResponse>>> = _fileUploadResponse

    /**
     * Uses transactionId as it is at call time, so calling before setChat queries transaction 0.
     */
    fun checkNudge() {
        compositeDisposable.add(
            consultRepository.checkNudge(transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { _nudgeCheck.postValue(it) },
                    { LogUtils.logException(it) }
                )
        )
    }

    /**
     * These getters read the last posted value, so they return null until the matching request has
     * delivered a response.
     */
    val bottomSheetViewV2Response: BottomView? get() = bottomCtaV2Response.value?.bottomSheet

    fun getBottomViewCta1Action(): BottomCtaAction? = bottomCtaResponse.value?.cta1Action

    fun getBottomViewCta2Action(): BottomCtaAction? = bottomCtaResponse.value?.cta2Action

    fun getBottomViewV2Cta1Action(): BottomCtaActionV2? =
        bottomCtaV2Response.value?.bottomStickyCta?.cta1Action

    fun getBottomViewV2Cta1PelInteractionType(): String? =
        bottomCtaV2Response.value?.bottomStickyCta?.cta1PelDataInteractionType

    fun getBottomViewV2Cta2Action(): BottomCtaActionV2? =
        bottomCtaV2Response.value?.bottomStickyCta?.cta2Action

    fun getBottomViewV2Cta2PelInteractionType(): String? =
        bottomCtaV2Response.value?.bottomStickyCta?.cta2PelDataInteractionType

    /**
     * Returns the Single unsubscribed, and the caller owns its threading and disposal.
     */
    fun getCancellationPopup(transactionId: Int): Single<CancellationCTAResponse> =
        consultRepository.getCancellationPopupActions(transactionId)

    fun getChatBottomViewData(privateThreadId: Int, chatStatus: String) {
        val chatDataUnit = consultRepository.getChatBottomCta(privateThreadId, chatStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable =
            chatDataUnit.subscribe({ _bottomCtaResponse.postValue(it) }, { LogUtils.logException(it) })
        // Clearing disposes any in-flight V1 or V2 bottom CTA request, so only the latest load can
        // post a result.
        bottomCtaDisposable.clear()
        bottomCtaDisposable.add(disposable)
    }

    fun getChatBottomViewV2Data(privateThreadId: Int, chatStatus: String) {
        val chatDataUnit = consultRepository.getChatBottomCtaV2(privateThreadId, chatStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable =
            chatDataUnit.subscribe(
                { _bottomCtaV2Response.postValue(it) },
                { LogUtils.logException(it) }
            )
        // Shares the container with the V1 loader, so starting a V2 load cancels a pending V1 load
        // and the reverse.
        bottomCtaDisposable.clear()
        bottomCtaDisposable.add(disposable)
    }

    fun getProviderProfileData(providerId: String) {
        // Subscribing to a Maybe that completes empty calls neither callback, leaving the profile
        // LiveData unchanged.
        val providerProfileMaybe = timeSlotsRepository.getProviderProfileMaybe(providerId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = providerProfileMaybe.subscribe(
            { _providerProfileResponse.postValue(it) },
            { LogUtils.logException(it) }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Success is ignored; only errors are logged.
     */
    fun initiateConsultCancellation() {
        compositeDisposable.add(
            consultRepository.postInitiateConsultCancellation(transactionId = transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                    },
                    { LogUtils.logException(it) }
                )
        )
    }

    fun initiateDoctorReallocation() {
        compositeDisposable.add(
            consultRepository.postInitiateDoctorReallocation(transactionId = transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // The reply is read as a JSON object, and a missing "transaction_id" key
                        // leaves transactionId and startInstant unchanged.
                        if (null != it.get("transaction_id")) {
                            // Replaces the current transaction id, so later nudge and cancellation
                            // calls target the reallocated consult.
                            transactionId = it.get("transaction_id").asInt
                            // Inside this branch the key is present, so the argument is true.
                            startPingingForNewDoctor(it.get("transaction_id") != null)
                        }
                    },
                    { LogUtils.logException(it) }
                )
        )
    }

    /**
     * Disposes both containers so no subscriber posts to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        bottomCtaDisposable.clear()
        super.onCleared()
    }

    /**
     * The request is fire-and-forget; only failures are logged.
     */
    fun postChatLoadEvents(bodyChatLoadEvent: ChatLoadEventRequestBody) {
        val chatAtBottom = bodyChatLoadEvent.eventType
        compositeDisposable.add(
            consultRepository.postChatLoadEvents(body = bodyChatLoadEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                    },
                    { LogUtils.logException(it) }
                )
        )
    }

    fun setChat(oChat: Chat) {
        // Sets the id synchronously before posting, so calls made right after setChat already use
        // the new transaction.
        transactionId = oChat.transactionId
        chat.postValue(oChat)
    }

    fun setCtaClicked(clickedCta: String) {
        popupCtaClicked.postValue(clickedCta)
    }

    val primaryCtaActionType: Action? get() {
        return primaryCtaAction
    }

    /**
     * Overwrites any earlier action, and there is no way to reset it to null.
     */
    fun setPrimaryCtaActionType(action: Action) {
        primaryCtaAction = action
    }

    /**
     * postValue is thread-safe, but only the last of several quick posts may reach observers.
     */
    private fun startPingingForNewDoctor(start: Boolean) {
        startInstant.postValue(start)
    }

    fun setResponseData(response: CancellationCTAResponse) {
        responseData.postValue(response)
    }

    /**
     * Fire-and-forget, keyed by the current transactionId.
     */
    fun updateNudge(nudgeUpdateRequest: NudgeUpdateRequest) {
        compositeDisposable.add(
            consultRepository.updateNudge(transactionId, nudgeUpdateRequest = nudgeUpdateRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                    },
                    { LogUtils.logException(it) }
                )
        )
    }

    /**
     * The returned Job lets the caller cancel the upload, and viewModelScope cancels it when the
     * ViewModel is cleared.
     */
    fun uploadFile(
        asset: File,
        chatId: String,
        fileType: Int,
        caption: String
    ): Job = viewModelScope.launch {
        // postValue is needed inside this block because it runs on an IO thread, not the main
        // thread.
        withContext(Dispatchers.IO) {
            try {
                _fileUploadResponse.postValue(Event(Resource.loading(null)))
                // await suspends until the Retrofit call finishes, and a failed call surfaces as
                // an exception caught below.
                val response = consultRepository.uploadFirebaseAsset(asset, chatId, fileType).await()
                // The caption is attached locally to the response object, not sent with the upload
                // request.
                response.caption = caption
                _fileUploadResponse.postValue(Event(Resource.success(response)))
            } catch (e: Exception) {
                LogUtils.logException(
                    e,
                    arrayMapOf(
                        "Consult File upload failed: " to e.localizedMessage
                    )
                )
                // An oversized upload is reported as a string resource id instead of the raw message
                val errorMessage: Any =
                    if (e.localizedMessage?.contains(HTTP_ENTITY_TOO_LARGE) == true) {
                        R.string.file_size_too_large
                    } else {
                        // A null message falls back to a resource id, so errorMessage is typed Any
                        // to hold either a String or an Int.
                        e.localizedMessage ?: R.string.something_went_wrong
                    }
                // The chosen value goes through toString, so a resource id arrives as its number
                // in text form, not as resolved text.
                _fileUploadResponse.postValue(
                    Event(
                        Resource.error(errorMessage.toString(), null)
                    )
                )
            }
        }
    }
}
