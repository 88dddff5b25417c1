/*
 * When invoked, posts a Close(true) event to the fragment's view model.
 */
package com.priridex.provider.profile.ui.video

internal class CloseAction(private val fragment: VideoPlayerFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel
            .setEvent(VideoPlayerViewModel.Event.Close(true))
    }
}
