/*
 * Reducer that copies the full-screen flag from the event, which must be a FullScreenToggle or the
 * cast throws.
 */
package com.priridex.video.viewmodel

class FullScreenToggled(private val event: VideoPlayerViewModel.Event) : (VideoPlayerViewModel.State) -> VideoPlayerViewModel.State {
    override fun invoke(current: VideoPlayerViewModel.State) =
        current.copy(
            isFullScreen = (event as VideoPlayerViewModel.Event.FullScreenToggle).isFullScreen
        )
}
