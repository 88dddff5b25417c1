package com.priridex.provider.profile.ui.video

import androidx.core.view.isVisible

/**
 * Collects [VideoPlayerViewModel.State] changes and updates view visibility.
 *
 * Toggles play-list visibility and footer visibility depending on
 * [VideoPlayerViewModel.State.isFullScreen].
 */
internal class VideoPlayerStateCollector(
    private val fragment: VideoPlayerFragment,
) {
    suspend operator fun invoke(state: VideoPlayerViewModel.State) {
        // Throws NullPointerException if invoked after the binding is cleared.
        fragment.binding!!.apply {
            // Exactly one of the two views is visible in either mode.
            videoPlayList.isVisible = !state.isFullScreen
            videoFooter.isVisible = state.isFullScreen
        }
    }
}
