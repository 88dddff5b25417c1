/*
 * Represents an incoming video consult call as a self-managed telecom connection. The system
 * drives it through callbacks, and it reads its call details from the connection's extras. When
 * the incoming UI is shown, it reports a "rendered" start status to the repository and posts a
 * full-screen notification, and silencing reposts that notification quietly. On entering the
 * initializing state it starts two main-thread timers: a silent re-notify and a timeout that marks
 * the call missed. Answer, reject, abort and disconnect each set a disconnect cause and destroy
 * the connection, and answering first launches VideoConsultActivity.
 */
package com.priridex.feature.consult.video.call

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telecom.Connection
import android.telecom.DisconnectCause
import androidx.annotation.RequiresApi
import com.priridex.feature.consult.video.VideoConsultActivity
import com.priridex.feature.consult.video.data.VideoConsultRepository
import com.priridex.feature.consult.video.demo.showNotificationWithFullScreenIntent
import com.priridex.feature.consult.video.utils.VideoConsultEventTracker
import com.priridex.fabric.core.utils.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.LocalDateTime

@RequiresApi(Build.VERSION_CODES.O)
class CallConnection(private val context: Context,
                     private val repository: VideoConsultRepository,
                     private val compositeDisposable: CompositeDisposable) : Connection() {

    /**
     * Used here only to cancel the incoming-call notification by its tag and question id.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The ringing and timeout timers use separate main-thread handlers, and each is cleared with
     * removeCallbacksAndMessages(null), which drops every pending runnable on that handler.
     */
    private val ringHandler = Handler(Looper.getMainLooper())
    private val timeoutHandler = Handler(Looper.getMainLooper())


    /**
     * Needs all three string extras; if any one is missing, nothing is sent and nothing is
     * tracked. On success it records an interaction event stamped with the device's current local
     * time, and on failure it only logs the error.
     */
    private fun callStartTimeVideoCallApi(status: String) {
        val startTime = extras.getString("extra_start_time_video_call")
        val callerApp = extras.getString("extra_caller_app")
        val videoCallId = extras.getString("extra_video_call_id")

        if (startTime != null && callerApp != null && videoCallId != null) {
            repository.postStartCall(startTime, callerApp, videoCallId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    VideoConsultEventTracker.trackVideoCallInteracted(mapOf(
                        "Start Time" to LocalDateTime.now().toString(),
                        "Start Time Status" to status,
                        "Video Call Id" to videoCallId
                    ))
                }, { e ->
                    LogUtils.logException(e)
                })
                .also {
                    // Kept in the caller-owned disposable so that the owner can cancel this
                    // request together with its other subscriptions.
                    compositeDisposable.add(it)
                }
        }
    }

    private fun cancelIncomingNotification() {
        // Bundle.getInt returns 0 when the key is absent, so a missing id targets the notification
        // with id 0.
        val questionId = extras.getInt("extra_question_id")
        // The tag and id must match the ones used when the notification was posted; CallManager
        // checks the same tag to detect a call that is already showing.
        notificationManager.cancel("video_call_incoming", questionId)
    }

    override fun onShowIncomingCallUi() {
        super.onShowIncomingCallUi()
        callStartTimeVideoCallApi("rendered")

        context.showNotificationWithFullScreenIntent(extras = extras)
    }

    override fun onSilence() {
        context.showNotificationWithFullScreenIntent(extras = extras,
                isSilent = true)
    }

    override fun onAnswer() {
        // The activity takes over the call, so the telecom connection ends at once with a LOCAL
        // cause instead of staying active.
        VideoConsultActivity.startActivity(context = context, extras = extras)
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
        super.onAnswer()
    }

    /**
     * Same path as the no-argument answer; the requested video state is only passed on to super.
     */
    override fun onAnswer(videoState: Int) {
        VideoConsultActivity.startActivity(context = context, extras = extras)
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
        super.onAnswer(videoState)
    }

    /**
     * Each ending callback differs only in its disconnect cause: REJECTED here, CANCELED for abort
     * and LOCAL for disconnect.
     */
    override fun onReject() {
        setDisconnected(DisconnectCause(DisconnectCause.REJECTED))
        destroy()
        super.onReject()
    }

    override fun onAbort() {
        setDisconnected(DisconnectCause(DisconnectCause.CANCELED))
        destroy()
        super.onAbort()
    }

    override fun onDisconnect() {
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
        super.onDisconnect()
    }

    /**
     * Example: if the connection enters initializing at t=0, the notification is reposted silently
     * at 45 s, and if nothing ends the call first, it is marked MISSED and destroyed at 50 s.
     */
    override fun onStateChanged(state: Int) {
        when (state) {
            STATE_INITIALIZING -> {
                ringHandler.postDelayed({
                    context.showNotificationWithFullScreenIntent(extras = extras,
                        isSilent = true)
                }, 45000)
                timeoutHandler.postDelayed({
                    // The session reference is cleared first, so the CallSession disconnect
                    // helpers cannot act on this connection after it times out.
                    CallSession.Instance.instance?.callConnection = null
                    setDisconnected(DisconnectCause(DisconnectCause.MISSED, "Timed out"))
                    // Clears the 45 s ring runnable if it is still pending, so a timed-out call is
                    // not re-notified.
                    ringHandler.removeCallbacksAndMessages(null)
                    timeoutHandler.removeCallbacksAndMessages(null)
                    cancelIncomingNotification()
                    destroy()
                }, 50000)
            }
            STATE_DISCONNECTED -> {
                // Cleanup for a connection that has reached the disconnected state: it drops the
                // session reference, cancels both timers and removes the incoming notification.
                CallSession.Instance.instance?.callConnection = null
                ringHandler.removeCallbacksAndMessages(null)
                timeoutHandler.removeCallbacksAndMessages(null)

                // We'll just make sure we cancel the incoming notification.
                // If it is still showing, then we are cancelling it.
                cancelIncomingNotification()
                destroy()
            }
        }
        super.onStateChanged(state)
    }

    companion object
}
