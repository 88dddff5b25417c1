package com.priridex.provider.profile.ui.video

import com.priridex.video.Media3Item

class PlayEventAction(
    private val fragment: VideoPlayerFragment,
    private val media: Media3Item,
) : () -> Unit {
    override operator fun invoke() {
        // Assigning event is how a play request reaches the view model, keyed by contentId.
        fragment.viewModel.event = VideoPlayerViewModel.Event.Play(media.contentId)
    }
}
