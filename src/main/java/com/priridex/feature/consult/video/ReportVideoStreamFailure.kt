/*
 * Reports a video call error to both the event tracker and the exception logger, each with the
 * current video stats plus the channel id.
 */
package com.priridex.feature.consult.video

import com.priridex.feature.consult.video.data.VideoCallState
import com.priridex.feature.consult.video.utils.VideoConsultEventTracker
import com.priridex.fabric.core.utils.LogUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Tracks the failure event and logs the exception concurrently
internal suspend fun VideoConsultActivity.reportVideoStreamFailure(
    state: VideoCallState.Error
) = coroutineScope {
    // coroutineScope returns only after both jobs end, and awaitAll rethrows the first failure,
    // which also cancels the other job.
    listOf(
        async {
            VideoConsultEventTracker.trackVideoFailed(
                state.err,
                viewModel.videoStats.value.toMutableMap().apply {
                    put("Channel Id", channelId)
                }
            )
        },

        async {
            val exception = VideoCallException(state.err)

            LogUtils.logException(
                exception,
                viewModel.videoStats.value.toMutableMap().apply {
                    put("Channel Id", channelId)
                }
            )
        }
    ).awaitAll()
}
