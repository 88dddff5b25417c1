package com.priridex.provider.profile.ui.video

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes list scroll state and triggers player viewport resize when the user
 * scrolls the list, or resets it when scrolled back to the top.
 */
internal class VideoPlayerScrollObserver(
    private val listState: LazyListState,
    private val wasVideoPlayerResized: State<Boolean>,
    private val fragment: VideoPlayerFragment,
) {
    suspend fun observe() {
        // distinctUntilChanged limits this to scroll start and stop, not every offset change.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collectLatest { scrolling ->
                when {
                    // Shrinks the viewport when a scroll starts past the top of the first visible
                    // item.
                    scrolling && !wasVideoPlayerResized.value && listState.firstVisibleItemScrollOffset > 0 -> {
                        fragment.videoPlayerDelegate.resizeViewport()
                    }

                    // Restores it when a scroll starts at offset 0. Scroll stops trigger neither
                    // branch.
                    scrolling && wasVideoPlayerResized.value && listState.firstVisibleItemScrollOffset == 0 -> {
                        fragment.videoPlayerDelegate.resetViewportResize()
                    }
                }
            }
    }
}
