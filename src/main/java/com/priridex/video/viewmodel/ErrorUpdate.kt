/*
 * Reducer that ends loading and sets the error flag, leaving every other state field unchanged.
 */
package com.priridex.video.viewmodel

object ErrorUpdate: (VideoPlayerViewModel.State) -> VideoPlayerViewModel.State {
    override fun invoke(current: VideoPlayerViewModel.State): VideoPlayerViewModel.State =
        current.copy(
            isLoading = false,
            hasError = true
        )
}
