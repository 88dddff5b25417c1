package com.priridex.video.viewmodel

import com.priridex.video.model.VideoPlayerResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// The first non-null response sets up the playlist; later ones are appended to it.
class VideoResponseCollector(private val isFirstResponse: Ref.BooleanRef,
                             private val model: VideoPlayerViewModel) : FlowCollector<VideoPlayerResponse?>{
    override suspend fun emit(value: VideoPlayerResponse?) {
        // Null responses are skipped and leave the flag set. The first non-null response, whenever
        // it arrives, still takes the first-response path.
        if (isFirstResponse.element) {
            value?.run {
                model.handleFirstVideoResponse(this)
                isFirstResponse.element = false
            }
        } else {
            value?.run { model.handleOtherVideoResponse(this) }
        }
    }
}
