/*
 * Reducer that only sets the loading flag and leaves the other state fields as they were.
 */
package com.priridex.video.viewmodel

object LoadingStarted : (VideoPlayerViewModel.State) -> VideoPlayerViewModel.State {
    override fun invoke(current: VideoPlayerViewModel.State) =
        current.copy(
            isLoading = true
        )
}
