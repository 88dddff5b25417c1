/*
 * Hides an in-chat video call bar after a time limit and starts incoming video calls.
 * addTimeoutForBar registers the singleton on a lifecycle and runs one main-thread coroutine that
 * polls shouldShowCallBar each second, then fades and hides the bar; onDestroy cancels that job.
 * Both startVideoCall overloads build their extras through buildVideoCallBundle.
 */
package com.priridex.fabric.consult.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.feature.consult.video.VideoConsultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object CallBarHelper : LifecycleObserver {

    private val remoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    /**
     * Only one countdown exists across all bars; each addTimeoutForBar call replaces it.
     */
    private var timeoutJob: Job? = null
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    private fun buildVideoCallBundle(
        callId: String,
        channelId: String,
        callerName: String,
        privateThreadId: String
    ): Bundle {
        // The extras describe a call the patient app is receiving; ringing lasts 30000 ms and ends
        // 30 s after this bundle is built.
        return Bundle().apply {
            putInt("extra_question_id", 1)
            putString("extra_video_call_id", callId)
            putString("extra_channel_id", channelId)
            putString("extra_caller_name", callerName)
            putBoolean("extra_is_receiving", true)
            putString("extra_caller_app", "PATIENT")
            putString("extra_start_time_video_call", "video/start_time")
            putString("extra_end_time_video_call", "video/end_time")
            putString("extra_message_text", "Incoming Call From $callerName")
            putLong("extra_ring_duration_in_milli_sec", 30000L)
            putLong(
                "extra_ringing_end_time_in_millis",
                System.currentTimeMillis() + 30000L
            )
            putString("extra_private_thread_id", privateThreadId)
        }
    }

    @JvmStatic
    fun addTimeoutForBar(lifecycleOwner: LifecycleOwner, callBar: View, timestamp: String?) {
        // Removing before adding keeps this observer registered once on the given lifecycle, even
        // across repeated calls.
        lifecycleOwner.lifecycle.run {
            removeObserver(this@CallBarHelper)
            addObserver(this@CallBarHelper)
        }
        // An earlier bar's countdown stops here, and that bar is left as it was.
        timeoutJob?.cancel()
        timeoutJob =
            coroutineScope.launch {
                // A null or non-numeric timestamp ends the loop at once, so the bar fades
                // immediately.
                while (shouldShowCallBar(timestamp) && isActive) {
                    delay(1000)
                }
                // Skips the fade if the job was cancelled, for example by onDestroy.
                if (isActive) {
                    callBar
                        .animate()
                        .alpha(0f)
                        .withEndAction { callBar.gone() }
                        .start()
                }
            }
    }

    // The remote config duration is in seconds.
    @JvmStatic
    fun shouldShowCallBar(timestamp: String?): Boolean {
        val callStartTime = timestamp?.toLongOrNull() ?: return false
        val callDuration = System.currentTimeMillis() - callStartTime
        // With a config value of 120 and a start 10000 ms ago, 10000 <= 120000 keeps the bar
        // shown; a future start gives a negative duration and also keeps it.
        return callDuration <= remoteConfig.getLong("video_call_bar_duration") * 1000
    }

    @JvmStatic
    fun startVideoCall(context: Context, mChat: Chat, doctorName: String?) {
        val videoCallDetails = mChat.vidCallDetails
        val privateThreadId = mChat.id
        listOf(videoCallDetails?.callId, videoCallDetails?.channelId).let { callDetails ->
            if (callDetails.all { it != null }) {
                val callDetailList = callDetails.filterNotNull()
                val callId = callDetailList[0]
                val channelId = callDetailList[1]
                val callerName = doctorName ?: "Doctor"
                val video_call_bundle =
                    buildVideoCallBundle(callId, channelId, callerName, privateThreadId)
                VideoConsultActivity.startActivity(context, video_call_bundle)
            }
        }
    }

    /**
     * Runs when any observed owner is destroyed, so the loop stops touching a view that may be
     * gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        timeoutJob?.cancel()
    }

    @JvmStatic
    fun startVideoCall(
        context: Context,
        callId: String,
        channelId: String,
        doctorName: String?,
        privateThreadId: String?
    ) {
        val callerName = doctorName ?: "Doctor"
        val video_call_bundle =
            buildVideoCallBundle(callId, channelId, callerName, privateThreadId.orEmpty())
                .apply { putString("extra_private_thread_id", privateThreadId) }
        VideoConsultActivity.startActivity(context, video_call_bundle)
    }
}
