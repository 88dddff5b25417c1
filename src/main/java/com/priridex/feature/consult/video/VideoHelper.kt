/*
 * Wraps an Agora RtcEngine for a video consultation. Collecting videoStream creates the engine,
 * registers an event handler, enables video and starts the local preview, then leaves the channel
 * and destroys the engine when collection ends. The handler's callbacks turn engine events into
 * VideoCallState values on videoStream. They also push per-category statistics, serialized to JSON
 * with Moshi, into five state flows that stats merges into one map. The public control methods act
 * on the shared rtcEngine field, so they do nothing before videoStream is collected or after
 * leaveChannel clears it.
 */
package com.priridex.feature.consult.video

import android.content.Context
import android.view.SurfaceView
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider
import com.priridex.feature.consult.video.data.VideoCallState
import com.priridex.feature.consult.video.data.VideoState
import com.priridex.feature.consult.video.data.VideoStateReason
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.internal.EncryptionConfig
import io.agora.rtc.video.VideoCanvas
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class VideoHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DefaultDispatcherProvider
) {

    private val localAudioStats by lazy { MutableStateFlow("" to "") }
    private val localVideoStats by lazy { MutableStateFlow("" to "") }
    private val remoteAudioStats by lazy { MutableStateFlow("" to "") }
    private val remoteVideoStats by lazy { MutableStateFlow("" to "") }
    private val callStats by lazy { MutableStateFlow("" to "") }

    /**
     * Shared between the flow and the control methods: set when videoStream starts collecting, and
     * reset to null by leaveChannel.
     */
    private var rtcEngine: RtcEngine? = null

    /**
     * Emits a map keyed by each pair's label whenever any of the five flows changes. All five
     * start with the same placeholder pair, so mapOf keeps a single entry for all categories that
     * have not reported yet.
     */
    val stats = combine(
        localAudioStats,
        localVideoStats,
        remoteAudioStats,
        remoteVideoStats,
        callStats,
        { a, b, c, d, e -> mapOf(a, b, c, d, e) }
    ).flowOn(dispatcherProvider.io())

    /**
     * Engine callbacks are not suspending, so each one launches a coroutine in the flow's producer
     * scope to call send or emit.
     */
    val videoStream = callbackFlow<VideoCallState> {
        val videoRtcHandler = object : IRtcEngineEventHandler() {

            // A null stats object emits nothing, so the flow keeps its previous value; the other
            // stats callbacks follow the same pattern.
            override fun onLocalAudioStats(stats: LocalAudioStats?) {
                launch {
                    stats?.let {
                        localAudioStats.emit("Local Audio Stats" to (it.toJson(LocalAudioStats::class.java)))
                    }
                }
            }

            override fun onLocalVideoStats(stats: LocalVideoStats?) {
                launch {
                    stats?.let {
                        localVideoStats.emit("Local Video Stats" to (it.toJson(LocalVideoStats::class.java)))
                    }
                }
            }

            override fun onRemoteVideoStats(stats: RemoteVideoStats?) {
                launch {
                    stats?.let {
                        remoteVideoStats.emit("Remote Video Stats" to (it.toJson(RemoteVideoStats::class.java)))
                    }
                }
            }

            override fun onRemoteAudioStats(stats: RemoteAudioStats?) {
                launch {
                    stats?.let {
                        remoteAudioStats.emit("Remote Audio Stats" to (it.toJson(RemoteAudioStats::class.java)))
                    }
                }
            }

            override fun onRtcStats(stats: RtcStats?) {
                launch {
                    stats?.let {
                        callStats.emit("Call Stats" to(it.toJson(RtcStats::class.java)))
                    }
                }
            }

            // Any remote user going offline is reported as RemoteUserLeft, without the uid or the
            // reason.
            override fun onUserOffline(uid: Int, reason: Int) {
                launch {
                    send(VideoCallState.RemoteUserLeft)
                }
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                launch {
                    send(VideoCallState.RemoteUserJoined(uid))
                }
            }

            override fun onError(err: Int) {
                launch {
                    send(VideoCallState.Error(err))
                }
            }

            override fun onWarning(warn: Int) {
                launch {
                    send(VideoCallState.Warning(warn))
                }
            }

            // newState and reason are used as ordinals into the enums, so a value outside either
            // enum's range throws.
            override fun onRemoteVideoStateChanged(
                uid: Int,
                newState: Int,
                reason: Int,
                elapsed: Int
            ) {
                launch {
                    send(
                        VideoCallState.RemoteUserVideoStateChanged(
                            uid,
                            VideoState.values()[newState],
                            VideoStateReason.values()[reason]
                        )
                    )
                }
            }

            // Records the final call stats and reports RemoteUserLeft concurrently, then waits for
            // both to finish.
            override fun onLeaveChannel(stats: RtcStats?) {
                launch {
                    listOf(
                        async {
                            stats?.let {
                                callStats.emit("Call Stats" to it.toJson(RtcStats::class.java))
                            }
                        },
                        async { send(VideoCallState.RemoteUserLeft) }
                    ).awaitAll()
                }
            }

            // Maps the mute flag onto the same state-change event: muted gives STOPPED with
            // REMOTE_MUTED, and unmuted gives PLAYING with REMOTE_UNMUTED.
            override fun onUserMuteVideo(uid: Int, muted: Boolean) {
                launch {
                    send(
                        VideoCallState.RemoteUserVideoStateChanged(
                            uid,
                            if (muted) VideoState.REMOTE_VIDEO_STATE_STOPPED else VideoState.REMOTE_VIDEO_STATE_PLAYING,
                            if (muted) VideoStateReason.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED else VideoStateReason.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED
                        )
                    )
                }
            }
        }

        // Creating RTC Engine
        rtcEngine = RtcEngine.create(
            context,
            "YOUR_AGORA_APP_ID",
            videoRtcHandler
        )

        // Init is sent before video is enabled and the preview is started on the main dispatcher.
        send(VideoCallState.Init)

        withContext(dispatcherProvider.main()) {
            rtcEngine?.enableVideo()
            rtcEngine?.startPreview()
        }

        // Keeps the flow open until the collector cancels, then tears the engine down through
        // leaveChannel.
        awaitClose { leaveChannel() }
    }.flowOn(dispatcherProvider.io())

    /**
     * The AES-128-XTS key is the channel id written twice, so "room1" gives "room1room1".
     * Encryption is configured before joining, and the join passes a null token, null optional
     * info and uid 0.
     */
    fun joinChannel(channelId: String) {
        val encryptionConfig = EncryptionConfig()
        encryptionConfig.encryptionMode = EncryptionConfig.EncryptionMode.AES_128_XTS
        encryptionConfig.encryptionKey = channelId + channelId
        rtcEngine?.enableEncryption(true, encryptionConfig)
        println("PEL Join Channel Called")
        rtcEngine?.joinChannel(null, channelId, null, 0)
    }

    /**
     * Stops the preview and leaves the channel before destroying the engine. Clearing the field
     * afterwards turns every later control call into a no-op.
     */
    fun leaveChannel() {
        rtcEngine?.stopPreview()
        rtcEngine?.leaveChannel()
        RtcEngine.destroy()
        rtcEngine = null
    }

    /**
     * The flag is passed straight through as the mute argument, so true mutes the local audio.
     */
    fun onLocalUserAudioToggle(audioState: Boolean) {
        rtcEngine?.muteLocalAudioStream(audioState)
    }

    /**
     * The flag is passed through as the mute argument, while the preview is started for true and
     * stopped for false.
     */
    fun onLocalUserVideoToggle(videoState: Boolean) {
        rtcEngine?.muteLocalVideoStream(videoState)
        if (videoState) {
            rtcEngine?.startPreview()
        } else {
            rtcEngine?.stopPreview()
        }
    }

    fun onSwitchCameraClicked() {
        rtcEngine?.switchCamera()
    }

    /**
     * uid 0 in the canvas marks the local user. The view is set to draw above other media
     * surfaces, then handed to the callback for placement.
     */
    fun setUpLocalVideo(onSurfaceViewSetup: (SurfaceView) -> Unit) {
        val surfaceView = RtcEngine.CreateRendererView(context)
        surfaceView.setZOrderMediaOverlay(true)
        val videoCanvas = VideoCanvas(
            surfaceView,
            VideoCanvas.RENDER_MODE_FIT, 0
        )
        rtcEngine?.setupLocalVideo(videoCanvas)
        onSurfaceViewSetup(surfaceView)
    }

    /**
     * Tags the view with the remote uid and binds it to that user's stream before passing it to
     * the callback.
     */
    fun setUpRemoteVideo(uid: Int, onSurfaceViewSetup: (SurfaceView) -> Unit) {
        val surfaceView = RtcEngine.CreateRendererView(context)
        surfaceView.tag = uid
        val videoCanvas = VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, uid)
        rtcEngine?.setupRemoteVideo(videoCanvas)
        onSurfaceViewSetup(surfaceView)
    }

    companion object {
        /**
         * Builds a new Moshi instance with reflective Kotlin support on every call, then
         * serializes the receiver through an adapter for the given class.
         */
        private inline fun <reified T : Any> T.toJson(clazz: Class<T>): String {
            return Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(clazz).toJson(this)
        }
    }
}
