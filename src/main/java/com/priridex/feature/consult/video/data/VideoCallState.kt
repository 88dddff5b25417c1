/*
 * Sealed set of video call events, from lifecycle markers and remote join or leave to video state
 * changes and raw integer error or warning codes.
 */
package com.priridex.feature.consult.video.data

sealed class VideoCallState {
    object Init: VideoCallState()

    object Start : VideoCallState()

    data class RemoteUserJoined(val uid: Int) : VideoCallState()

    object RemoteUserLeft : VideoCallState()

    /**
     * Pairs the remote uid with both enums.
     */
    data class RemoteUserVideoStateChanged(
        val uid: Int,
        val newState: VideoState,
        val reason: VideoStateReason
    ) : VideoCallState()

    data class Error(val err: Int) : VideoCallState()

    data class Warning(val warn: Int) : VideoCallState()
}
