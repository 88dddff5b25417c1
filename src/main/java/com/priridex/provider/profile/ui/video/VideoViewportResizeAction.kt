/*
 * When invoked, sends a VideoViewportResize event to the fragment's view model, with no payload.
 */
package com.priridex.provider.profile.ui.video

internal class VideoViewportResizeAction(private val fragment: VideoPlayerFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel
            .setEvent(VideoPlayerViewModel.Event.VideoViewportResize)
    }
}
