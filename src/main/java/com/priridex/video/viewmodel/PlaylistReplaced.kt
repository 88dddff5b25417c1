/*
 * Reducer that swaps in a new playlist while keeping the current item, the index and all other
 * fields.
 */
package com.priridex.video.viewmodel

import com.priridex.video.model.Card

class PlaylistReplaced(private val updatedList: List<Card.VideoPlaylistItem>) : (VideoPlayerViewModel.State) -> VideoPlayerViewModel.State {
    override fun invoke(current: VideoPlayerViewModel.State) =
        current.copy(
            playlist = updatedList
        )
}
