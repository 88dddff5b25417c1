package com.priridex.provider.profile.ui.video

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.priridex.video.toExoPlayerMediaItem

/**
 * Configures the player and plays the media item, then scrolls the list
 * based on [stateDelegate].
 *
 * After the initial play operation, scrolls the list back to the top when
 * the currently playing item index is valid.
 */
internal class VideoPlayerListScroller(
    private val fragment: VideoPlayerFragment,
    private val listState: LazyListState,
    private val stateDelegate: State<VideoPlayerViewModel.State>,
) {
    /**
     * The network state and playlist are handed over before play starts at the current index.
     */
    suspend operator fun invoke() {
        fragment.videoPlayerDelegate
            .isNetConnected(stateDelegate.value.isNetConnected)
        fragment.videoPlayerDelegate
            .addItemsToThePlayList(stateDelegate.value.playlist.toExoPlayerMediaItem())
        fragment.videoPlayerDelegate
            .play(position = stateDelegate.value.currentPLayingItemIndex)

        val pos = stateDelegate.value.currentPLayingItemIndex
        // A negative index means nothing is playing, so the list stays put.
        if (pos >= 0) {
            // Always scrolls to the top, not to the playing item.
            listState.animateScrollToItem(0)
        }
    }
}
