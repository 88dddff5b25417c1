/*
 * Turns video consult moments into PEL events, each sent through track with a fixed action text.
 * The caller's details map, sometimes with one entry added by the specific method, is converted by
 * toContext into the JsonBuilder that trackEvent receives. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.priridex.feature.consult.video.utils

import android.content.Context
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.helper.JsonBuilder

/**
 * PEL events of the video consult: the call's screens and controls, its failures and warnings.
 * Each takes the call's details (channel, stats, times) as a map, which becomes the event's
 * object context.
 */
object VideoConsultEventTracker {

    private const val VIDEO_CALL = "Video Consult Call"

    /**
     * Keeps Boolean, Int and Float values typed; any other value goes in as its toString, so a
     * Long 42 becomes the text "42" and a Double 1.5 the text "1.5".
     */
    private fun Map<String, Any?>.toContext(): JsonBuilder {
        val builder = JsonBuilder()
        forEach { (key, value) ->
            when (value) {
                // A null value adds no key at all, rather than an empty or null entry.
                null -> Unit
                is Boolean -> builder.put(key, value)
                is Int -> builder.put(key, value)
                is Float -> builder.put(key, value)
                else -> builder.put(key, value.toString())
            }
        }
        return builder
    }

    /**
     * objectName defaults to the call's name, and every method here uses that default.
     */
    private fun track(action: String, details: Map<String, Any?>, objectName: String = VIDEO_CALL) {
        PelManager.getInstance().trackEvent(objectName, action, details.toContext())
    }

    @JvmStatic
    fun trackVideoInitiated(context: Context, isIncomingViaTelecomManager: Boolean, details: Map<String, Any?>) =
        track("Initiated", details + ("Incoming Via Telecom" to isIncomingViaTelecomManager))

    @JvmStatic
    fun trackVideoConsultAccepted(details: Map<String, Any?>) = track("Accepted", details)

    @JvmStatic
    fun trackVideoEnded(details: Map<String, Any?>) = track("Ended", details)

    @JvmStatic
    fun trackVideoCallViewed(details: Map<String, Any?>) = track("Viewed", details)

    @JvmStatic
    fun trackVideoCallInteracted(details: Map<String, Any?>) = track("Interacted", details)

    @JvmStatic
    fun trackVideoCallExpanded(details: Map<String, Any?>) = track("Expanded", details)

    @JvmStatic
    fun trackPiPEntered(details: Map<String, Any?>) = track("PiP Entered", details)

    /** A failure or warning code of the video engine, with the call's stats at that moment. */
    @JvmStatic
    fun trackVideoFailed(code: Int, details: Map<String, Any?>) =
        track("Failed", details + ("Code" to code))

    /**
     * details + pair builds a new map and leaves the caller's map unchanged; if details already
     * has the key, for example "Muted", the added value replaces it.
     */
    @JvmStatic
    fun trackAudioToggle(isMuted: Boolean, details: Map<String, Any?>) =
        track("Audio Toggled", details + ("Muted" to isMuted))

    @JvmStatic
    fun trackVideoToggle(isMuted: Boolean, details: Map<String, Any?>) =
        track("Video Toggled", details + ("Muted" to isMuted))

    @JvmStatic
    fun trackCameraSwitch(cameraEnabled: Boolean, details: Map<String, Any?>) =
        track("Camera Switched", details + ("Camera Enabled" to cameraEnabled))
}
