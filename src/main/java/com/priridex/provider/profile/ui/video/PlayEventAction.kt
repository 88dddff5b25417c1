package com.priridex.provider.profile.ui.video

import com.priridex.video.Media3Item

class PlayEventAction(
    private val fragment: VideoPlayerFragment,
    private val media: Media3Item,
) : () -> Unit {
    override operator fun invoke() {
        // A play request reaches the view model as an event, keyed by contentId.
        fragment.viewModel.setEvent(VideoPlayerViewModel.Event.Play(media.contentId))
    }
}
