/*
 * Turns a non-null string into a Play event for the view model; null is ignored.
 */
package com.priridex.provider.profile.ui.video

internal class PlayListener(private val fragment: VideoPlayerFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        if (it != null) {
            fragment.viewModel
                .setEvent(VideoPlayerViewModel.Event.Play(it))
        }
    }
}
