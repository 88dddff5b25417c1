/*
 * Sends a video warning through the same failure tracker used for errors, attaching a copy of the
 * stats plus the channel id.
 */
package com.priridex.feature.consult.video

import com.priridex.feature.consult.video.data.VideoCallState
import com.priridex.feature.consult.video.utils.VideoConsultEventTracker

internal fun VideoConsultActivity.trackVideoWarning(
    state: VideoCallState.Warning
) {
    VideoConsultEventTracker.trackVideoFailed(
        state.warn,
        viewModel.videoStats.value.toMutableMap().apply {
            put("Channel Id", channelId)
        }
    )
}
