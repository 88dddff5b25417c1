/*
 * Passes each video stream state from the view model to handleVideoStream.
 */
package com.priridex.feature.consult.video

internal suspend fun VideoConsultActivity.observeVideoStream() {
    viewModel.videoStream.collect { state ->
        handleVideoStream(state)
    }
}
