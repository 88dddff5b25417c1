/*
 * Holds the video call screen's UI state as an immutable data class, so changes are made by
 * copying it with altered fields.
 */
package com.priridex.feature.consult.video.data

import com.priridex.fabric.core.redux.UiState
import java.io.Serializable

/**
 * The defaults describe a fresh incoming call: call info and the incoming-call screen are shown,
 * controls and the local video view are hidden, nothing is muted and there is no prescription.
 */
data class VideoCallScreenState(
    val localAudioMuted: Boolean = false,
    val localVideoMuted: Boolean = false,
    val callInfoVisibility: Boolean = true,
    val incomingCallScreenVisibility: Boolean = true,
    val reconnectingVisibility: Boolean = false,
    val remoteVideoMuted: Boolean = false,
    val videoMuteEnabled: Boolean = false,
    val callerName: String = "",
    val loading: Boolean = false,
    val localControlVisibility: Boolean = false,
    val localVideoViewVisibility: Boolean = false,
    val showPrescriptionNotification: Boolean = false,
    val prescriptionBlob: Serializable? = null,
) : UiState
