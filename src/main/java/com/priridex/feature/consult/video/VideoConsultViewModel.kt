/*
 * Runs a video consultation screen. handleEvent turns UI events into calls on the repository's
 * start and end endpoints (through RxJava) and on the video helper, which joins, leaves and
 * toggles media. Screen state changes go through setState copies, and one-off actions go through
 * setEffect. Call parameters are read lazily from the SavedStateHandle and reused by every
 * request. The helper's video stream and stats are exposed as StateFlows, and an EventBus
 * collector turns incoming Serializable messages into a prescription notification. Join time and
 * reconnecting-UI time are recorded during the call and reported once by cleanUp.
 */
package com.priridex.feature.consult.video

import android.view.SurfaceView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.eventbus.EventBus
import com.priridex.fabric.core.redux.ReduxViewModel
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.feature.consult.video.data.Effect
import com.priridex.feature.consult.video.data.Event
import com.priridex.feature.consult.video.data.VideoCallScreenState
import com.priridex.feature.consult.video.data.VideoCallState
import com.priridex.feature.consult.video.data.VideoConsultRepository
import com.priridex.feature.consult.video.data.VideoState
import com.priridex.feature.consult.video.data.entity.VideoChatInfo
import com.priridex.feature.consult.video.data.entity.VideoResponse
import com.priridex.feature.consult.video.data.entity.VideoUrls
import com.priridex.feature.consult.video.utils.VideoConsultEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class VideoConsultViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: VideoConsultRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val preferenceUtils: PreferenceUtils
) : ReduxViewModel<Event, VideoCallScreenState, Effect>() {

    /**
     * Holds the start-call subscriptions so that onCleared can dispose them; it is created on
     * first access.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    private val videoHelper = repository.videoHelper

    /**
     * WhileSubscribed collects the helper stream only while the screen has collectors, and replays
     * VideoCallState.Start until the helper emits.
     */
    val videoStream = videoHelper.videoStream.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        VideoCallState.Start
    )

    /**
     * Lazily starts on the first collector and keeps collecting for the scope's lifetime; the
     * audio and video toggles read its current value to attach call stats to analytics, getting an
     * empty map before any stats arrive.
     */
    val videoStats = videoHelper.stats
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            emptyMap()
        )

    /**
     * A missing extra becomes an empty string, which is then sent as the caller app on every
     * request.
     */
    private val callerApp by lazy {
        savedStateHandle.get<String>("extra_caller_app").orEmpty()
    }

    /**
     * True only when the extra is present and true; an absent or null value means an outgoing
     * call.
     */
    internal val isReceiving by lazy {
        savedStateHandle.get<Boolean>("extra_is_receiving") == true
    }

    /**
     * The !! throws on first access if the extra is missing; every request and analytics map reads
     * this value.
     */
    private val channelId by lazy {
        savedStateHandle.get<String>("extra_channel_id")!!
    }

    /**
     * Read in the init block to build the caller name, so a missing extra fails there.
     */
    internal val remoteUserName by lazy {
        savedStateHandle.get<String>("extra_caller_name")!!
    }

    /**
     * The question id is read as Number so that either an Int or a Long extra works, then passed
     * on as a string; videoCallId may be replaced later by the start-call response.
     */
    private val chatInfo by lazy {
        val videoCallId = savedStateHandle.get<String>("extra_video_call_id")!!

        val questionId = savedStateHandle.get<Number>("extra_question_id")!!.toInt()

        VideoChatInfo(channelId, questionId.toString(), "", remoteUserName, "", "", videoCallId)
    }

    /**
     * The first URL argument is always empty; the other two fall back to empty strings when their
     * extras are absent.
     */
    private val urls by lazy {
        VideoUrls(
            "",
            savedStateHandle.get<String>("extra_start_time_video_call") ?: "",
            savedStateHandle.get<String>("extra_end_time_video_call") ?: ""
        )
    }

    /**
     * -1 means the channel has not been joined; end-of-call metrics are skipped while it stays -1.
     */
    private var videoCallStartTime = -1L

    /**
     * -1 means no reconnecting interval is open; the total and the count accumulate across
     * intervals.
     */
    private var reconnectingUiStartTime = -1L
    private var reconnectingUiTotalTimeMillis = 0L
    private var reconnectingUiShownCount = 0

    /**
     * Kept so that each new countdown cancels the previous one, which restarts the hide timeout.
     */
    private var localControlsTimerJob: Job? = null

    // Counts down from 5 to 0, emitting one value per second
    private val localControlsViewTimerInSeconds = (5 downTo 0).asFlow().onEach {
        // The delay runs before each value is passed on, so the six values reach the collector at
        // about 1 to 6 seconds, and 0 arrives after about six seconds.
        delay(1000)
    }
    /**
     * Read by the EventBus collector so that a prescription arriving in picture-in-picture does
     * not show controls or the notification.
     */
    private var isInPip = false

    init {
        // Marks the call as ongoing in preferences; the incoming-call screen is shown only for
        // received calls.
        viewModelScope.launch {
            setIsCallOnGoing(true)
            setState {
                copy(
                    incomingCallScreenVisibility = this@VideoConsultViewModel.isReceiving,
                    callerName = "Call From ".plus(remoteUserName)
                )
            }
        }

        viewModelScope.launch {
            // Only null or Serializable events pass; collectLatest cancels unfinished handling of
            // an earlier event when a newer one arrives.
            EventBus.events
                .filter { it == null || it is Serializable }
                .collectLatest {
                    currentCoroutineContext().ensureActive()
                    // A null event clears the stored prescription and hides the notification and
                    // controls; a non-null one shows them unless in picture-in-picture.
                    val message = it as? Serializable
                    setState {
                        copy(
                            localControlVisibility = message != null && !isInPip,
                            showPrescriptionNotification = message != null && !isInPip,
                            prescriptionBlob = message
                        )
                    }

                    // Reports a view only when the state holds a prescription after the update.
                    if (currentState.prescriptionBlob != null) {
                        VideoConsultEventTracker.trackVideoCallViewed(mapOf("Type" to "Prescription Notification"))
                    }
                }
        }
    }

    /**
     * Runs the request on the io scheduler and handles the result on the main thread; success
     * reports the local end timestamp with the channel id, and failure is only logged.
     */
    private fun callVideoEndTimeApi() {
        endTimeVideoCallApi()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val endTime = LocalDateTime.now().toString()

                    VideoConsultEventTracker.trackVideoCallInteracted(
                        mapOf(
                            "End Time" to endTime,
                            "Channel Id" to channelId
                        )
                    )
                },
                { t: Throwable -> LogUtils.logException(t) }
            )
    }

    /**
     * Clears loading on success and on failure; "reject" emits CleanUp in both cases, so the
     * screen closes even when the request fails, while only a successful "accept" goes on to join.
     */
    private fun callVideoStartTimeApi(status: String) {
        startTimeVideoCallApi(status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    setState { copy(loading = false) }
                    val startTime = LocalDateTime.now().toString()
                    VideoConsultEventTracker.trackVideoCallInteracted(
                        mapOf(
                            "Start Time" to startTime,
                            "Start Time Status" to status,
                            "Channel Id" to channelId
                        )
                    )

                    if (status == "reject") {
                        setEffect { Effect.CleanUp }
                    } else if (status == "accept") {
                        handleStartTimeApiResponse(it)
                    }
                },
                {
                    setState { copy(loading = false) }
                    LogUtils.logException(it)
                    if (status == "reject") {
                        setEffect { Effect.CleanUp }
                    }
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    private fun enableLocalControls() {
        // Enabled once remote video is set up, so the video mute control works only after the
        // other side appears.
        setState { copy(videoMuteEnabled = true) }
    }

    private fun endTimeVideoCallApi() =
        repository.patchCall(urls.endUrl, chatInfo.videoCallId, callerApp)

    /**
     * A null response is ignored. On success the channel is joined, and for an outgoing call a
     * non-empty id from the server replaces the stored one, so later end-call and metric calls use
     * it. On failure a toast shows the server message.
     */
    private fun handleStartTimeApiResponse(videoResponse: VideoResponse?) {
        videoResponse?.let {
            if (it.isStatusSuccess()) {
                joinVideoCall()

                if (it.videoCallId.isNotEmpty() && !isReceiving) {
                    chatInfo.videoCallId = it.videoCallId
                }
            } else {
                setEffect { Effect.ShowToast(it.errorMessage) }
                LogUtils.logException(VideoCallException(it.errorMessage))
            }
        }
    }

    private fun joinVideoCall() {
        videoHelper.joinChannel(channelId)
    }

    private fun setIsCallOnGoing(isOnGoing: Boolean) {
        preferenceUtils.set("is_video_call_on_going", isOnGoing)
    }

    /**
     * Keeps the first join time: if joins arrive at 1000 and then 5000, the value stays 1000, so
     * the reported duration covers the whole call.
     */
    private fun setVideoCallStartTime() {
        videoCallStartTime = if (videoCallStartTime == -1L) {
            System.currentTimeMillis()
        } else {
            videoCallStartTime
        }
    }

    private fun startLocalControlsVisibilityTimeout() {
        localControlsTimerJob?.cancel()

        localControlsTimerJob = viewModelScope.launch {
            localControlsViewTimerInSeconds.collect {
                if (it == 0) {
                    toggleLocalControls(false)
                }
            }
        }
    }

    /**
     * The accept UI changes happen when this is called, before subscription. A received call with
     * a known id goes to the accept URL; any other case goes to the initiate URL with the channel
     * id.
     */
    private fun startTimeVideoCallApi(status: String): Single<VideoResponse> {
        if (status == "accept") {
            setState { copy(incomingCallScreenVisibility = false, localControlVisibility = true) }
        }

        return if (isReceiving && chatInfo.videoCallId.isNotEmpty()) {
            setState { copy(callInfoVisibility = false) }
            repository.postStartCall(urls.acceptUrl, callerApp, chatInfo.videoCallId, status)
        } else {
            repository.postCall(urls.initiateUrl, callerApp, chatInfo.transactionId, chatInfo.channelId, status)
        }
    }

    private fun toggleCamera() {
        videoHelper.onSwitchCameraClicked()
    }

    private fun toggleLocalAudio() {
        viewModelScope.launch {
            // Reads the current flag, sends its inverse to the helper and then stores it; for
            // example, false makes the helper mute, stores true and tracks true, together with a
            // copy of the latest stats plus the channel id.
            val currentMuteValue = currentState.localAudioMuted

            videoHelper.onLocalUserAudioToggle(!currentMuteValue)

            setState {
                copy(
                    localAudioMuted = !currentMuteValue
                )
            }

            val callDetails = videoStats.value.toMutableMap().apply {
                put("Channel Id", channelId)
            }

            VideoConsultEventTracker.trackAudioToggle(!currentMuteValue, callDetails)
        }
    }

    /**
     * Internal so that the countdown and the UI can hide or show the controls directly.
     */
    internal fun toggleLocalControls(toggle: Boolean) {
        setState {
            copy(localControlVisibility = toggle)
        }
    }

    private fun toggleLocalVideo() {
        viewModelScope.launch {
            // Same invert, apply, store and track order as the audio toggle, using the video flag.
            val currentMuteValue = currentState.localVideoMuted

            videoHelper.onLocalUserVideoToggle(!currentMuteValue)

            setState {
                copy(
                    localVideoMuted = !currentMuteValue
                )
            }

            val callDetails = videoStats.value.toMutableMap().apply {
                put("Channel Id", channelId)
            }

            VideoConsultEventTracker.trackVideoToggle(!currentMuteValue, callDetails)
        }
    }

    private fun trackEndVideoCallMetrics() {
        // Returns without reporting if the channel was never joined.
        if (videoCallStartTime == -1L) {
            return
        }

        val videoCallDurationInMillis = System.currentTimeMillis() - videoCallStartTime

        // Closes any open reconnecting interval first so that it is included in the totals below.
        trackReconnectingUiTime(false)

        val callBundle = bundleOf(
            "video_call_duration_in_millis" to videoCallDurationInMillis,
            "reconnecting_shown_duration_in_millis" to reconnectingUiTotalTimeMillis,
            "reconnecting_shown_count" to reconnectingUiShownCount,
            "video_call_id" to chatInfo.videoCallId,
            "chat_id" to chatInfo.chatId
        )

        firebaseAnalyticsManager.trackEvent(
            "Video_Call_Tracking",
            callBundle,
            false
        )
    }

    /**
     * True opens an interval only if none is open; false closes an open one. For example, frozen
     * at 10000, frozen again at 12000 (ignored), then unfrozen at 15000 adds 5000 ms and one to
     * the count.
     */
    private fun trackReconnectingUiTime(reconnectingUiState: Boolean) {
        if (reconnectingUiState) {
            reconnectingUiStartTime = if (reconnectingUiStartTime == -1L) {
                System.currentTimeMillis()
            } else {
                reconnectingUiStartTime
            }
        } else {
            if (reconnectingUiStartTime != -1L) {
                val reconnectingUiDurationInMillis = System.currentTimeMillis() - reconnectingUiStartTime

                reconnectingUiTotalTimeMillis += reconnectingUiDurationInMillis
                reconnectingUiShownCount++

                reconnectingUiStartTime = -1L
            }
        }
    }

    /**
     * Clears the ongoing flag first, then sends the end request, reports metrics while the timing
     * fields are still set, and leaves the channel last.
     */
    fun cleanUp() {
        setIsCallOnGoing(false)
        callVideoEndTimeApi()
        trackEndVideoCallMetrics()
        videoHelper.leaveChannel()
    }

    override fun onCleared() {
        // Disposes the pending start-call subscriptions so that their callbacks do not update
        // state after clearing.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onRemoteVideoStateChanged(state: VideoState) {
        // Only FROZEN shows the reconnecting overlay and only STOPPED marks remote video muted;
        // any other state clears both and closes an open reconnecting interval.
        val reconnectingUiState = state == VideoState.REMOTE_VIDEO_STATE_FROZEN
        val remoteVideoMuted = state == VideoState.REMOTE_VIDEO_STATE_STOPPED

        setState {
            copy(
                reconnectingVisibility = reconnectingUiState,
                remoteVideoMuted = remoteVideoMuted
            )
        }

        trackReconnectingUiTime(reconnectingUiState)
    }

    fun setUpLocalVideo(onSurfaceViewSetup: (SurfaceView) -> Unit) {
        videoHelper.setUpLocalVideo(onSurfaceViewSetup)
        // The call info is hidden once the local preview is set up.
        setState { copy(callInfoVisibility = false) }
    }

    fun setUpRemoteVideo(uid: Int, onSurfaceViewSetup: (SurfaceView) -> Unit) {
        videoHelper.setUpRemoteVideo(uid, onSurfaceViewSetup)
        enableLocalControls()
    }

    override fun createInitialState(): VideoCallScreenState {
        return VideoCallScreenState()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            Event.AcceptVideoCall -> callVideoStartTimeApi("accept")
            Event.EndVideoCall -> {
                // Ending sends "reject" to the start endpoint; cleanup is then triggered by the
                // CleanUp effect from its response handler.
                callVideoStartTimeApi("reject")
            }

            Event.JoinVideoCall -> joinVideoCall()
            // Records the join time, starts the controls hide countdown and shows the local
            // preview.
            Event.ChannelJoined -> {
                setVideoCallStartTime()
                startLocalControlsVisibilityTimeout()
                setState {
                    copy(
                        localVideoViewVisibility = true
                    )
                }
            }

            Event.SwitchCamera -> toggleCamera()
            Event.ToggleLocalAudio -> toggleLocalAudio()
            Event.ToggleLocalVideo -> toggleLocalVideo()
            is Event.PictureInPictureMode -> {
                isInPip = event.isInPictureInPictureMode
                setState {
                    copy(
                        localVideoViewVisibility = !isInPip,
                        showPrescriptionNotification = !isInPip && prescriptionBlob != null,
                        localControlVisibility = !isInPip
                    )
                }

                if (!isInPip) {
                    VideoConsultEventTracker.trackVideoCallExpanded(emptyMap())
                }
            }
            Event.ToggleControls -> {
                // Flips the controls' current visibility.
                toggleLocalControls(!currentState.localControlVisibility)
            }
            Event.ViewPrescription -> {
                // Publishes the stored prescription in a bundle on the EventBus, then clears it so
                // that the notification is not shown again.
                viewModelScope.launch {
                    val bundle = bundleOf(
                        "message" to currentState.prescriptionBlob,
                        "is_from_sendbird" to true
                    )
                    EventBus.publish(bundle)

                    setState {
                        copy(
                            showPrescriptionNotification = false,
                            prescriptionBlob = null
                        )
                    }
                    VideoConsultEventTracker.trackVideoCallInteracted(
                        mapOf("Interaction" to "View Shared Prescription")
                    )
                }
            }
        }
    }
}
