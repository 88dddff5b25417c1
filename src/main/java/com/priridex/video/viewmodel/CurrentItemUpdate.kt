/*
 * Reducer that makes the given item current: it stores a highlighted copy and its index and leaves
 * the playlist untouched.
 */
package com.priridex.video.viewmodel

import com.priridex.video.model.Card

class CurrentItemUpdate(private val playlistItem: Card.VideoPlaylistItem, private val index: Int) : (VideoPlayerViewModel.State) -> VideoPlayerViewModel.State {
    override fun invoke(current: VideoPlayerViewModel.State) =
        current.copy(
            currentItem = playlistItem.copy(highlight = true),
            currentIndex = index
        )
}
