/*
 * Lists the causes behind a change in remote audio state. Each constant carries fixed descriptive
 * text in its reason property, in the same shape as AudioState.
 */
package com.priridex.feature.consult.video.data

enum class AudioStateReason(val reason: String) {
    REMOTE_AUDIO_REASON_INTERNAL("The SDK reports this reason when the audio state changes."),
    REMOTE_AUDIO_REASON_NETWORK_CONGESTION("Network congestion."),
    REMOTE_AUDIO_REASON_NETWORK_RECOVERY("Network recovery."),
    /**
     * The muted and unmuted causes come in local and remote pairs, which tell apart whether the
     * receiving side or the sending side stopped or resumed the stream.
     */
    REMOTE_AUDIO_REASON_LOCAL_MUTED("The local user stops receiving the remote audio stream or disables the audio module."),
    REMOTE_AUDIO_REASON_LOCAL_UNMUTED("The local user resumes receiving the remote audio stream or enables the audio module."),
    REMOTE_AUDIO_REASON_REMOTE_MUTED("The remote user stops sending the audio stream or disables the audio module."),
    REMOTE_AUDIO_REASON_REMOTE_UNMUTED("The remote user resumes sending the audio stream or enables the audio module."),
    REMOTE_AUDIO_REASON_REMOTE_OFFLINE("The remote user leaves the channel.")
}
