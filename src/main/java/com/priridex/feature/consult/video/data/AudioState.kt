/*
 * Lists the states a remote audio stream can be in. Each constant carries fixed descriptive text
 * in its reason property.
 */
package com.priridex.feature.consult.video.data

enum class AudioState(val reason: String) {
    /**
     * The STOPPED and FROZEN texts name the AudioStateReason constants under which those states
     * are reported. The two enums are linked only through that prose.
     */
    REMOTE_AUDIO_STATE_STOPPED("The remote audo is in the initial state. The SDK reports this state in the case of REMOTE_AUDIO_REASON_LOCAL_MUTED, REMOTE_AUDIO_REASON_REMOTE_MUTED or REMOTE_AUDIO_REASON_REMOTE_OFFLINE."),
    REMOTE_AUDIO_STATE_STARTING("The first remote audio packet is received."),
    REMOTE_AUDIO_STATE_DECODING("The remote audio stream is decoded and plays normally. The SDK reports this state in the case of REMOTE_VIDEO_STATE_REASON_NETWORK_RECOVERY, REMOTE_AUDIO_REASON_LOCAL_UNMUTED or REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED."),
    REMOTE_AUDIO_STATE_FROZEN("The remote audio is frozen. The SDK reports this state in the case of REMOTE_AUDIO_REASON_NETWORK_CONGESTION."),
    REMOTE_AUDIO_STATE_FAILED("The remote audio fails to start. The SDK reports this state in the case of REMOTE_VIDEO_STATE_REASON_INTERNAL.")
}
