/*
 * Builds a stream task and a warning report side by side for one call state, then suspends until
 * both have finished.
 */
package com.priridex.feature.consult.video

import com.priridex.fabric.core.utils.LogUtils
import com.priridex.feature.consult.video.data.VideoCallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The state must be a VideoCallState.Warning, because the report casts it, and any other state
 * makes that cast throw.
 */
private suspend fun CoroutineScope.handleVideoStream(
    state: VideoCallState,
    activity: VideoConsultActivity
) {
    listOf(async {
        VideoStreamTask(state, activity)
    }, async {
        // Report the warning together with the current video stats and channel
        LogUtils.logException(
            VideoCallException((state as VideoCallState.Warning).warn),
            activity.viewModel.videoStats.value.toMutableMap()
                .apply { put("Channel Id", activity.channelId) }
        )
    }).awaitAll()
}
