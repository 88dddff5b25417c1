/*
 * Forwards each full-screen flag it receives to the view model as a FullScreenToggle event.
 */
package com.priridex.provider.profile.ui.video

internal class FullScreenToggleListener(private val fragment: VideoPlayerFragment) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.viewModel
            .setEvent(VideoPlayerViewModel.Event.FullScreenToggle(isFullScreen = it))
    }
}
