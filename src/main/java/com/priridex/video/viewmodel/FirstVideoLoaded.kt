/*
 * Reducer for the first batch of videos: it replaces the playlist, selects item 0 at index 0 and
 * clears the loading, error and empty result. An empty list throws.
 */
package com.priridex.video.viewmodel

import com.priridex.video.model.Card

class FirstVideoLoaded(private val videos: List<Card.VideoPlaylistItem>) : (VideoPlayerViewModel.State) -> VideoPlayerViewModel.State {
    override fun invoke(current: VideoPlayerViewModel.State) =
        current.copy(
            isLoading = false,
            hasError = false,
            playlist = videos,
            currentItem = videos[0],
            currentIndex = 0,
            emptyResult = null
        )
}
