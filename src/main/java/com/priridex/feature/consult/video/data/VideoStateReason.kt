/*
 * Lists eleven reasons a remote video state can change, each with a description in reason. The
 * numbers quoted in VideoState's text match these entries' declaration positions, for example
 * NETWORK_CONGESTION at ordinal 1.
 */
package com.priridex.feature.consult.video.data

/** VIDEO STATE REASON CODES **/
enum class VideoStateReason(val reason: String) {
    /**
     * Ordinal 0, the only reason VideoState's text ties to the failed state.
     */
    REMOTE_VIDEO_STATE_REASON_INTERNAL("Internal reasons."),
    REMOTE_VIDEO_STATE_REASON_NETWORK_CONGESTION("Network congestion."),
    REMOTE_VIDEO_STATE_REASON_NETWORK_RECOVERY("Network recovery."),
    REMOTE_VIDEO_STATE_REASON_LOCAL_MUTED("The local user stops receiving the remote video stream or disables the video module."),
    REMOTE_VIDEO_STATE_REASON_LOCAL_UNMUTED("The local user resumes receiving the remote video stream or enables the video module."),
    REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED("The remote user stops sending the video stream or disables the video module."),
    REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED("The remote user resumes sending the video stream or enables the video module."),
    /**
     * Ordinal 7, cited by VideoState for the stopped state.
     */
    REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE("The remote user leaves the channel."),
    REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK("The remote media stream falls back to the audio-only stream due to poor network conditions."),
    REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK_RECOVERY("The remote media stream switches back to the video stream after the network conditions improve."),
    /**
     * Last entry at ordinal 10, and not cited by any VideoState description.
     */
    REMOTE_VIDEO_STATE_REASON_SDK_IN_BACKGROUND("The SDK reports this error code to the local user when a remote user is using the iOS app and the app is in the background. In this case, the local user sees the remote user's video stuck.")
}
