/*
 * Runs one video consultation call screen. It reads the call details from the launching intent's
 * extras and asks for microphone and camera permission. Only once both are granted does it call
 * init, which collects the view model's video stream, effects and UI state and wires the call
 * buttons to view-model events. Stream states drive the screen: Init attaches the remote view, the
 * first RemoteUserJoined attaches both video views and marks the call running, and RemoteUserLeft
 * or an error ends it. While a call runs, leaving the screen switches to picture-in-picture, and
 * onStop posts an ongoing-call notification keyed by the question id, which onResume cancels.
 * cleanUpAndFinish and onDestroy share the same teardown steps.
 */
package com.priridex.feature.consult.video

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.feature.consult.video.call.CallSession
import com.priridex.feature.consult.video.data.Event
import com.priridex.feature.consult.video.data.VideoCallState
import com.priridex.feature.consult.video.demo.turnScreenOffAndKeyguardOn
import com.priridex.feature.consult.video.demo.turnScreenOnAndKeyguardOff
import com.priridex.feature.consult.video.utils.VideoConsultEventTracker
import com.priridex.feature.videoconsult.R
import com.priridex.feature.videoconsult.databinding.ActivityVideoChatBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class VideoConsultActivity : Hilt_VideoConsultActivity() {

    val viewModel: VideoConsultViewModel by viewModels()

    /**
     * Read on first use. The !! throws if the extra is missing, which is why onCreate exits on a
     * missing-extras intent before its tracking call reads this.
     */
    val channelId: String by lazy {
        intent?.extras?.getString(EXTRA_CHANNEL_ID)!!
    }

    /**
     * Falls back to "Doctor" only when the key is absent. It is null when the intent has no extras
     * at all. The value fills the prescription banner text.
     */
    private val remoteUserName: String? by lazy {
        intent?.extras?.getString(EXTRA_CALLER_NAME, "Doctor")
    }

    private val isReceiving: Boolean by lazy {
        intent.extras?.getBoolean(EXTRA_IS_RECEIVING, false) ?: false
    }

    private val isIncomingViaTelecomManager: Boolean by lazy {
        intent.extras?.getBoolean(EXTRA_IS_INCOMING_VIA_TELECOM_MANAGER, false) ?: false
    }

    /**
     * getInt returns 0 for a missing key, so this is null only when the intent has no extras. It
     * serves as the id of both call notifications and as the PendingIntent request code.
     */
    private val questionId: Int? by lazy {
        intent.extras?.getInt(EXTRA_QUESTION_ID, 0)
    }

    private val notificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    private val ringtoneUri by lazy { RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE) }

    /**
     * getRingtone may return null, hence the safe calls wherever the ringtone is played or
     * stopped.
     */
    private val ringtone by lazy { RingtoneManager.getRingtone(this, ringtoneUri) }

    /**
     * This class only reads it, in onCreate, as one of the conditions for playing the ringtone.
     */
    internal var shouldPlayRingtone = true

    /**
     * Inflated on first access without locking, so it must be touched only from the main thread.
     * onCreate sets its root as the content view before init uses any child view.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityVideoChatBinding.inflate(layoutInflater) }

    /**
     * Built once at construction with a 9:16 ratio. PipParamsHelper.enableAutoEnter is applied to
     * the builder only when DeviceUtils.hasS() is true. Every enterPip call reuses these params.
     */
    private val pictureInPictureParams: PictureInPictureParams =
        PictureInPictureParams.Builder().apply {
            setAspectRatio(Rational(9, 16))
            if (DeviceUtils.hasS()) {
                PipParamsHelper.enableAutoEnter(this)
            }
        }.build()

    /**
     * Set by the Go To Chat button just before entering picture-in-picture;
     * onPictureInPictureModeChanged acts on it and resets it.
     */
    private var returnToChatOnPip = false

    /**
     * Set by the banner's view button; it is consumed and reset the same way as returnToChatOnPip.
     */
    private var viewPrescriptionOnPip = false

    /**
     * Filled in onCreate and formatted into the chat deep link when the screen returns to chat.
     */
    private var chatId: String? = null

    /**
     * Becomes true on the first RemoteUserJoined, and this class never sets it back. It decides
     * what back does and whether onStop posts the ongoing notification.
     */
    var isCallRunning = false

    companion object {
        /**
         * In milliseconds: 45000 is 45 seconds.
         */
        const val DEFAULT_RINGING_DURATION = 45000L
        const val CALL_STATUS_RENDERED = "rendered"
        const val CALL_STATUS_ACCEPT = "accept"
        const val CALL_STATUS_REJECT = "reject"
        const val CALL_STATUS_RING_OUT = "ring_out"
        /**
         * Each permission request carries one of these codes, so onRequestPermissionsResult can
         * tell which answer arrived.
         */
        const val PERMISSION_REQ_ID_RECORD_AUDIO = 22
        const val PERMISSION_REQ_ID_CAMERA = 23

        /**
         * Static factory
         **/
        @JvmStatic
        fun startActivity(context: Context, extras: Bundle) {
            // NEW_TASK lets a non-activity context, such as a service or receiver, start this
            // screen.
            val callIntent = Intent(context, VideoConsultActivity::class.java)
            callIntent.putExtras(extras)
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(callIntent)
        }

        /**
         * Extra params
         */
        const val EXTRA_CALLER_APP = "extra_caller_app"
        const val EXTRA_CALLER_NAME = "extra_caller_name"
        const val EXTRA_CHANNEL_ID = "extra_channel_id"
        const val EXTRA_MESSAGE_SUBJECT = "extra_message_subject"
        const val EXTRA_MESSAGE_TEXT = "extra_message_text"
        const val EXTRA_QUESTION_ID = "extra_question_id"
        const val EXTRA_IS_RECEIVING = "extra_is_receiving"
        const val EXTRA_RING_DURATION_IN_MILLI_SEC = "extra_ring_duration_in_milli_sec"
        const val EXTRA_PRIVATE_THREAD_ID = "extra_private_thread_id"
        const val EXTRA_IS_INCOMING_VIA_TELECOM_MANAGER = "extra_is_incoming_via_telecom_manager"
        const val EXTRA_RINGING_END_TIME_IN_MILLIS = "extra_ringing_end_time_in_millis"
        const val EXTRA_VIDEO_CALL_ID = "extra_video_call_id"
        const val EXTRA_START_TIME_VIDEO_CALL = "extra_start_time_video_call"
        const val EXTRA_END_TIME_VIDEO_CALL = "extra_end_time_video_call"
        const val VIDEO_CALLS = "videoCalls/"
        const val NOTIFICATION_TAG_VIDEO_CALL_INCOMING = "video_call_incoming"
        const val NOTIFICATION_TAG_VIDEO_CALL_ONGOING = "video_call_ongoing"
    }

    /**
     * Returns true when the permission is already held; comparing with 0 matches
     * PERMISSION_GRANTED. Otherwise it sends an asynchronous request and returns false, so the
     * caller must wait for onRequestPermissionsResult.
     */
    fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        var hasPermission = true
        if (ContextCompat.checkSelfPermission(this, permission) != 0) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
            hasPermission = false
        }
        return hasPermission
    }

    /**
     * Returning true for the power key silences the ringtone and keeps the event out of the
     * activity's default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // power button pressed
        if (event?.keyCode == KeyEvent.KEYCODE_POWER) {
            stopRingtone()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Tears down in a fixed order: view-model cleanup, ringtone stop, both notifications
     * cancelled, CallSession disconnected with a rejected cause, then finish. onDestroy repeats
     * these steps, so they run twice on this path.
     */
    fun cleanUpAndFinish() {
        // Without extras there is no call for the view model to end.
        if (questionId != null) viewModel.cleanUp()
        stopRingtone()
        questionId?.let { notificationManager.cancel(NOTIFICATION_TAG_VIDEO_CALL_INCOMING, it) }
        questionId?.let { notificationManager.cancel(NOTIFICATION_TAG_VIDEO_CALL_ONGOING, it) }
        CallSession.Instance.disconnectConnectionWithRejectedAsCause()
        finish()
    }

    /**
     * Asks for picture-in-picture with the shared params and logs the trigger as the Source
     * property. The mode change itself arrives later, in onPictureInPictureModeChanged.
     */
    fun enterPip(enterPipTrackingSource: String) {
        enterPictureInPictureMode(pictureInPictureParams)
        VideoConsultEventTracker.trackPiPEntered(
            mapOf(
                Pair(
                    "Source",
                    enterPipTrackingSource
                )
            )
        )
    }

    fun handleVideoStream(state: VideoCallState) {
        when (state) {
            VideoCallState.Start -> Unit
            VideoCallState.Init -> {
                // Attaches a remote view for uid 0 right away. RemoteUserJoined later clears the
                // container and adds a view for the joined uid.
                viewModel.setUpRemoteVideo(0) { videoView ->
                    binding.remoteVideoViewContainer.addView(videoView)
                }
                // A receiving call sends no JoinVideoCall here. It waits for the accept button,
                // which sends AcceptVideoCall.
                if (!isReceiving) {
                    viewModel.setEvent(Event.JoinVideoCall)
                }
            }
            is VideoCallState.RemoteUserVideoStateChanged -> {
                viewModel.onRemoteVideoStateChanged(state.newState)
            }
            is VideoCallState.RemoteUserJoined -> {
                // The guard lets only the first join set up the views; a later RemoteUserJoined
                // leaves them untouched. It also enables the camera toggle that init disabled.
                if (!isCallRunning) {
                    binding.videoControls.closeVideoIb.isEnabled = true
                    isCallRunning = true
                    viewModel.setUpLocalVideo { videoView ->
                        binding.localVideoView.addView(videoView)
                    }
                    binding.remoteVideoViewContainer.removeAllViews()
                    viewModel.setUpRemoteVideo(state.uid) { videoView ->
                        binding.remoteVideoViewContainer.addView(videoView)
                    }
                    viewModel.setEvent(Event.ChannelJoined)
                }
            }
            VideoCallState.RemoteUserLeft -> {
                // Disconnects with a remote cause first. cleanUpAndFinish then also runs its
                // rejected-cause disconnect.
                CallSession.Instance.disconnectConnectionWithRemoteAsCause()
                cleanUpAndFinish()
            }
            is VideoCallState.Error -> {
                // reportVideoStreamFailure runs inside the coroutine before the dialog appears.
                // The dialog's OK button ends the screen.
                lifecycleScope.launch {
                    reportVideoStreamFailure(state)
                    showErrorDialog(null)
                }
            }
            is VideoCallState.Warning -> {
                trackVideoWarning(state)
            }
            else -> Unit
        }
    }

    /**
     * Runs only once both permissions are held, from onCreate or onRequestPermissionsResult. The
     * three collectors live in lifecycleScope, so they are cancelled when the activity is
     * destroyed.
     */
    fun init() {

        lifecycleScope.launch { observeVideoStream() }

        lifecycleScope.launch { observeEffects() }

        lifecycleScope.launch { observeUiState() }

        binding.localVideoView.visibility = View.VISIBLE

        with(binding) {
            videoControls.switchCameraIb.setOnClickListener {
                viewModel.setEvent(Event.SwitchCamera)
            }
            // The camera toggle stays disabled until a remote user joins. Each tap disables it
            // again before sending ToggleLocalVideo.
            videoControls.closeVideoIb.isEnabled = false
            videoControls.closeVideoIb.setOnClickListener {
                videoControls.closeVideoIb.isEnabled = false
                viewModel.setEvent(Event.ToggleLocalVideo)
            }
            videoControls.muteAudioIb.setOnClickListener { viewModel.setEvent(Event.ToggleLocalAudio) }
            videoControls.endCallIb.setOnClickListener {
                viewModel.setEvent(Event.EndVideoCall)
            }
            // Rejecting an incoming call sends the same EndVideoCall event as hanging up.
            controlsReceiving.rejectCallIb.setOnClickListener {
                viewModel.setEvent(Event.EndVideoCall)
            }
            controlsReceiving.receiveCallIb.setOnClickListener {
                // The ringtone stops before the view model handles the accept.
                stopRingtone()
                viewModel.setEvent(Event.AcceptVideoCall)
            }

            prescriptionNotification.doctorNameSendingPrescription.text =
                getString(R.string.prescription_shared, remoteUserName)

            // Both banner buttons only set a flag and enter picture-in-picture. The navigation
            // itself happens in onPictureInPictureModeChanged once the mode has switched.
            goToChat.setOnClickListener {
                returnToChatOnPip = true
                enterPip("Go To Chat")
            }

            prescriptionNotification.viewPrescription.setOnClickListener {
                viewPrescriptionOnPip = true
                enterPip("View Prescription")
            }
        }
    }

    private fun showErrorDialog(message: String?) {
        val builder = AlertDialog.Builder(this)
        // Fall back to the generic join error when no message is given
        builder.setMessage(
            if (message.isNullOrEmpty()) getString(R.string.join_call_error_message) else message
        )
        // Not cancelable, so the only way out is OK, which runs cleanUpAndFinish.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.okay_caps) { _, _ -> cleanUpAndFinish() }
        builder.show()
    }

    private fun stopRingtone() {
        // Stops only while playing, so calls from accept, the power key, cleanup and onDestroy do
        // nothing after the first.
        if (ringtone?.isPlaying == true) {
            ringtone?.stop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val extras = intent.extras
        // questionId is null exactly when extras is null, so this exits for an intent without
        // extras. Returning here keeps channelId's !! from running below.
        if (extras == null && questionId == null) {
            CallSession.Instance.disconnectConnectionWithRejectedAsCause()
            cleanUpAndFinish()
            return
        }
        // Paired with turnScreenOffAndKeyguardOn in onDestroy.
        turnScreenOnAndKeyguardOff()
        // The ringtone starts for a receiving call on the first create, and on a re-create while
        // the call is still unanswered. Accept, the power key, cleanup and onDestroy stop it.
        if (isReceiving && shouldPlayRingtone &&
            (savedInstanceState == null || viewModel.currentState.incomingCallScreenVisibility)
        ) {
            ringtone?.play()
        }
        // Example: with no EXTRA_PRIVATE_THREAD_ID and a "message" extra of {"chat_id":"42"},
        // chatId becomes "42". JSONObject throws JSONException if the text is not JSON or lacks
        // chat_id.
        chatId = extras?.getString(EXTRA_PRIVATE_THREAD_ID)
        if (chatId == null) {
            // Fall back to the chat id inside the push payload
            chatId = intent.extras?.getString("message")?.let { JSONObject(it).getString("chat_id") }
        }
        // The channel id is added to a mutable copy of the current video stats, so the view
        // model's own map is left unchanged.
        VideoConsultEventTracker.trackVideoInitiated(
            this,
            isIncomingViaTelecomManager,
            viewModel.videoStats.value.toMutableMap().apply { put("Channel Id", channelId) }
        )
        // && short-circuits. If audio is missing, only the audio request goes out, and the camera
        // request follows from onRequestPermissionsResult once audio is granted.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO) &&
            checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA)
        ) {
            init()
        }
        // Once the call is running, back shrinks the screen to picture-in-picture. Before that,
        // back ends the call.
        onBackPressedDispatcher.addCallback(this) {
            if (isCallRunning) {
                enterPip("Back Press")
            } else {
                cleanUpAndFinish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the teardown of cleanUpAndFinish without finish and restores the screen and
        // keyguard state.
        turnScreenOffAndKeyguardOn()
        if (questionId != null) viewModel.cleanUp()
        stopRingtone()
        questionId?.let { notificationManager.cancel(NOTIFICATION_TAG_VIDEO_CALL_INCOMING, it) }
        questionId?.let { notificationManager.cancel(NOTIFICATION_TAG_VIDEO_CALL_ONGOING, it) }
        CallSession.Instance.disconnectConnectionWithRejectedAsCause()
    }

    override fun onNewIntent(intent: Intent) {
        // Only defers to super. getIntent is not replaced, so the lazy values keep the first
        // launch's extras.
        super.onNewIntent(intent)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Runs on every entry to and exit from picture-in-picture. The two flags act only on entry
        // and are cleared after use, and the view model hears of every change.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            if (returnToChatOnPip) {
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                // Finds an app task whose top activity class name equals the chat_activity_class
                // string.
                val chatTask = activityManager.appTasks.firstOrNull {
                    it.taskInfo.topActivity?.className == getString(R.string.chat_activity_class)
                }
                if (chatTask != null) {
                    chatTask.moveToFront()
                } else {
                    // Without such a task, a back stack is built from home first and chat on top,
                    // so back from chat lands on home.
                    val homeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.home_deeplink)))
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                        .setPackage(packageName)
                    val chatIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.chat_deeplink, chatId)))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .setPackage(packageName)
                    startActivities(arrayOf(homeIntent, chatIntent))
                }
                returnToChatOnPip = false
            }
            if (viewPrescriptionOnPip) {
                viewModel.setEvent(Event.ViewPrescription)
                viewPrescriptionOnPip = false
            }
        }
        viewModel.setEvent(Event.PictureInPictureMode(isInPictureInPictureMode))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On grant, each branch checks the other permission. init runs only if that permission is
        // already held; otherwise a second request goes out, and its answer lands in the other
        // branch. A denial or an empty result shows the permission error dialog, whose OK ends the
        // call.
        when (requestCode) {
            PERMISSION_REQ_ID_RECORD_AUDIO -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA)) {
                        init()
                    }
                } else {
                    showErrorDialog(getString(R.string.enable_video_audio_permission_denied_message))
                }
            }
            PERMISSION_REQ_ID_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO)) {
                        init()
                    }
                } else {
                    showErrorDialog(getString(R.string.enable_video_audio_permission_denied_message))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen clears both call notifications, including the ongoing one that
        // onStop posted.
        notificationManager.cancel(NOTIFICATION_TAG_VIDEO_CALL_INCOMING, questionId!!)
        notificationManager.cancel(NOTIFICATION_TAG_VIDEO_CALL_ONGOING, questionId!!)
    }

    override fun onStop() {
        super.onStop()
        // Only while a call runs. The reused intent is set to SINGLE_TOP so the notification
        // brings back the top instance. The questionId request code with FLAG_UPDATE_CURRENT keeps
        // one PendingIntent per question and refreshes its extras.
        if (isCallRunning) {
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            val pendingIntent = PendingIntent.getActivity(
                this,
                questionId!!,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // Posts on the chats channel id; on Android 8 and later the notification shows only if
            // that channel exists.
            val builder = NotificationCompat.Builder(this, "notification.channel.chats")
            builder.setContentTitle(getString(R.string.ongoing_call_title))
            builder.setContentText(getString(R.string.ongoing_call))
            builder.priority = NotificationCompat.PRIORITY_MAX
            builder.setCategory(NotificationCompat.CATEGORY_CALL)
            builder.setDefaults(NotificationCompat.DEFAULT_ALL)
            builder.setOngoing(true)
            builder.setSmallIcon(R.drawable.ic_status_bar_logo)
            builder.color = ContextCompat.getColor(applicationContext, R.color.azure)
            builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher))
            builder.setContentIntent(pendingIntent)
            notificationManager.notify(NOTIFICATION_TAG_VIDEO_CALL_ONGOING, questionId!!, builder.build())
            // Replaces any incoming-call notification for the same question id with the ongoing
            // one.
            notificationManager.cancel(NOTIFICATION_TAG_VIDEO_CALL_INCOMING, questionId!!)
        }
    }

    override fun onUserLeaveHint() {
        // Home or recents always requests picture-in-picture here, whether or not the call is
        // running.
        enterPip("Native Home")
    }
}
