/*
 * Reducer for later batches: it appends the new videos to a fresh copy of the playlist, clears
 * loading, error and empty result, and keeps the current item and index.
 */
package com.priridex.video.viewmodel

import com.priridex.video.model.Card

class OtherVideosAppended(private val newVideos: List<Card.VideoPlaylistItem>) : (VideoPlayerViewModel.State) -> VideoPlayerViewModel.State {
    override fun invoke(current: VideoPlayerViewModel.State) = current.copy(
        isLoading = false,
        hasError = false,
        playlist = current.playlist.toMutableList().apply { addAll(newVideos) },
        emptyResult = null
    )
}
