/*
 * When invoked, sends a VideoViewportResizeReset event to the fragment's view model.
 */
package com.priridex.provider.profile.ui.video

internal class VideoViewportResetAction(private val fragment: VideoPlayerFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel
            .setEvent(VideoPlayerViewModel.Event.VideoViewportResizeReset)
    }
}
