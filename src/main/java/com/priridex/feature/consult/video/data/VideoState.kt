/*
 * Names the five remote video states a call can report, each with a readable description in
 * reason. That text cites the VideoStateReason entries behind each state.
 */
package com.priridex.feature.consult.video.data

/** VIDEO STATUS CODES **/
enum class VideoState(val reason: String) {
    /**
     * Declaration order fixes each ordinal, from 0 here up to 4 for the failed state.
     */
    REMOTE_VIDEO_STATE_STOPPED("The remote video is in the initial state. This status is reported in the case of REMOTE_VIDEO_STATE_REASON_LOCAL_MUTED(3), REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED(5), REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE(7) or REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK(8)."),
    REMOTE_VIDEO_STATE_STARTING("The first remote video packet is received."),
    REMOTE_VIDEO_STATE_PLAYING("The remote audio stream is decoded and plays normally. This status is reported in the case of REMOTE_VIDEO_STATE_REASON_NETWORK_RECOVERY(2), REMOTE_VIDEO_STATE_REASON_LOCAL_UNMUTED(4), REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED(6) or REMOTE_VIDEO_STATE_REASON_AUDIO_FALLBACK_RECOVERY(9)."),
    REMOTE_VIDEO_STATE_FROZEN("The remote video is frozen. This state is reported in the case of REMOTE_VIDEO_STATE_REASON_NETWORK_CONGESTION(1)."),
    REMOTE_VIDEO_STATE_FAILED("The remote video fails to start, probably due to REMOTE_VIDEO_STATE_REASON_INTERNAL(0).");
}
