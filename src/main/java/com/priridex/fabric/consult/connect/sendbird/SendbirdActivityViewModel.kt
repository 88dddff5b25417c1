/*
 * Backs a chat screen by calling consult and time-slot repositories through RxJava and publishing
 * the results into LiveData for the screen to observe. Requests run on the io scheduler and
 * deliver on the main thread. Every error handler only passes the throwable to chatErrorLogger.
 * The mutable transactionId is shared state: the nudge, cancellation and reallocation calls read
 * it when they run, and reallocation can replace it. Bottom CTA requests use their own disposable
 * container, which is cleared before each new request, and onCleared disposes both containers.
 */
package com.priridex.fabric.consult.connect.sendbird

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvania.droid.plus.common.utils.network.Resource
import com.priridex.fabric.appointment.TimeSlotsRepository
import com.priridex.fabric.core.utils.Event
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
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SendbirdActivityViewModel @Inject constructor(
    private val consultRepository: ConsultRepository,
    private val timeSlotsRepository: TimeSlotsRepository,
    private val chatErrorLogger: ChatErrorLogger,
) : ViewModel() {

    /**
     * Starts at 0 and is read at call time by checkNudge, updateNudge and the two initiate calls,
     * so set it before calling them; initiateDoctorReallocation overwrites it with the server's
     * new id.
     */
    var transactionId = 0
    val startInstant: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The only caller runs after a non-null transaction_id check, so in practice this always posts
     * true.
     */
    private fun startPingingForNewDoctor(flag: Boolean) {
        startInstant.postValue(flag)
    }

    /**
     * postValue lets any thread call this, but several posts made before the main thread runs may
     * collapse so that observers see only the last one.
     */
    val popupCtaClicked = MutableLiveData<String>()
    fun setCtaClicked(clickedCta: String) {
        popupCtaClicked.postValue(clickedCta)
    }

    /**
     * A plain field, not LiveData, so setting it notifies no one; the getter returns null until
     * setPrimaryCtaActionType is called.
     */
    private var primaryCtaAction: Action? = null
    val primaryCtaActionType get() = primaryCtaAction
    fun setPrimaryCtaActionType(action: Action) {
        primaryCtaAction = action
    }

    private val compositeDisposable = CompositeDisposable()
    private val _nudgeCheck = MutableLiveData<NudgeDetailsResponse>()
    val nudgeCheck: LiveData<NudgeDetailsResponse>
        get() = _nudgeCheck

    val responseData = MutableLiveData<CancellationCTAResponse>()
    fun setResponseData(response: CancellationCTAResponse) {
        responseData.postValue(response)
    }
    /**
     * A separate container, so clearing it at the bottom CTA calls cancels only those requests and
     * leaves nudge, profile and event calls running.
     */
    private val bottomCtaDisposable = CompositeDisposable()

    /**
     * subscribeOn moves the network call to io wherever it sits in the chain; observeOn puts the
     * callbacks on the main thread before postValue.
     */
    fun checkNudge() {
        compositeDisposable.add(consultRepository.checkNudge(transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                _nudgeCheck.postValue(it)
            }, {
                chatErrorLogger.logException(it)
            }))
    }

    private val _bottomCtaResponse = MutableLiveData<ChatBottomCtaResponse>()
    val bottomCtaResponse: LiveData<ChatBottomCtaResponse>
        get() = _bottomCtaResponse

    /**
     * Reads the latest cached response synchronously, so it is null before the first V1 response
     * arrives or when that response has no cta1Action.
     */
    val bottomViewCta1Action: BottomCtaAction? get() {
        return bottomCtaResponse.value?.cta1Action
    }

    val bottomViewCta2Action: BottomCtaAction? get() {
        return bottomCtaResponse.value?.cta2Action
    }

    private val _bottomCtaV2Response = MutableLiveData<ChatBottomCtaV2Response>()

    val bottomCtaV2Response: LiveData<ChatBottomCtaV2Response>
        get() = _bottomCtaV2Response

    /**
     * The V2 getters below follow the safe-call chain, so any missing level (no response yet, no
     * bottomStickyCta) yields null.
     */
    val bottomViewV2Cta1Action: BottomCtaActionV2? get() {
        return bottomCtaV2Response.value?.bottomStickyCta?.cta1Action
    }

    val bottomViewV2Cta1PelInteractionType: String? get() {
        return bottomCtaV2Response.value?.bottomStickyCta?.cta1PelDataInteractionType
    }

    val bottomViewV2Cta2Action: BottomCtaActionV2? get() {
        return bottomCtaV2Response.value?.bottomStickyCta?.cta2Action
    }

    val bottomViewV2Cta2PelInteractionType: String? get() {
        return bottomCtaV2Response.value?.bottomStickyCta?.cta2PelDataInteractionType
    }

    val bottomSheetViewV2Response: BottomView? get() {
        return bottomCtaV2Response.value?.bottomSheet
    }

    /**
     * Returns the Single unsubscribed; the caller subscribes and owns disposal, because this class
     * does not track it.
     */
    fun getCancellationPopup(transactionId: Int): Single<CancellationCTAResponse> =
        consultRepository.getCancellationPopupActions(transactionId)

    fun getChatBottomViewData(
        privateThreadId: Int,
        chatStatus: String
    ) {
        val disposable =
            consultRepository.getChatBottomCta(privateThreadId, chatStatus).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    _bottomCtaResponse.postValue(it)
                }, {
                    chatErrorLogger.logException(it)
                })
        // The clear runs after the new request has subscribed but before it is added, so only the
        // older in-flight request is disposed; clear, unlike dispose, leaves the container
        // reusable.
        bottomCtaDisposable.clear()
        bottomCtaDisposable.add(disposable)
    }

    fun getChatBottomViewV2Data(
        privateThreadId: Int,
        chatStatus: String
    ) {
        val disposable =
            consultRepository.getChatBottomCtaV2(privateThreadId, chatStatus).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    _bottomCtaV2Response.postValue(it)
                }, {
                    chatErrorLogger.logException(it)
                })
        // Shares bottomCtaDisposable with the V1 call, so calling V2 right after V1 cancels a
        // pending V1 request, and the reverse.
        bottomCtaDisposable.clear()
        bottomCtaDisposable.add(disposable)
    }

    private val _providerProfileResponse = MutableLiveData<ProviderProfileResponseOld>()
    val providerProfileResponse: LiveData<ProviderProfileResponseOld>
        get() = _providerProfileResponse

    fun getProviderProfileData(providerId: String) {
        // A Maybe that completes empty calls neither callback, so providerProfileResponse keeps
        // its previous value.
        val disposable = timeSlotsRepository.getProviderProfileMaybe(providerId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    _providerProfileResponse.postValue(it)
            }, {
                    chatErrorLogger.logException(it)
            })
        compositeDisposable.add(disposable)
    }

    // Initiate Consult Cancellation
    fun initiateConsultCancellation() {
        // The success result is ignored; only failures have an effect, through the logger.
        compositeDisposable.add(consultRepository.postInitiateConsultCancellation(transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                chatErrorLogger.logException(it)
            }))
    }

    // Initiate Doctor Reallocation
    fun initiateDoctorReallocation() {
        compositeDisposable.add(consultRepository.postInitiateDoctorReallocation(transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Example: a response carrying transaction_id 57 sets transactionId to 57 and
                // posts true to startInstant; without the key, both stay unchanged.
                if(it.get("transaction_id") != null){
                    transactionId = it.get("transaction_id").asInt
                    startPingingForNewDoctor(it.get("transaction_id") != null)
                }
            }, {
                chatErrorLogger.logException(it)
            }))
    }

    /**
     * Disposing before super stops pending callbacks from posting into LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        bottomCtaDisposable.clear()
        super.onCleared()
    }

    fun postChatLoadEvents(bodyChatLoadEvent: ChatLoadEventRequestBody) {
        compositeDisposable.add(consultRepository.postChatLoadEvents(bodyChatLoadEvent)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                chatErrorLogger.logException(it)
            }))
    }

    /**
     * Sends the update for whatever transactionId holds at call time; the result is discarded.
     */
    fun updateNudge(nudgeUpdateRequest: NudgeUpdateRequest){
        compositeDisposable.add(consultRepository.updateNudge(transactionId, nudgeUpdateRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({

            },{
                chatErrorLogger.logException(it)
            }))
    }

    /**
     * The lazy initializer runs on first access, which is the initializer on the next line during
     * construction.
     */
    private val _fileUploadResponse by lazy { MutableLiveData<Event<Resource<FileUploadResponse>>>() }
    val fileUploadResponse: LiveData<Event<Resource<FileUploadResponse>>> = _fileUploadResponse
}
