/*
 * Shows the playlist of cards under the video player and turns scroll state into view-model
 * actions. Two effects, both keyed on the shared list state, watch the list: one asks the view
 * model to shrink or restore the video viewport, the other asks for the next page once the bottom
 * is reached. Each card is drawn according to its component string, as a selectable playlist item
 * or as an info card for the current video.
 */
package com.priridex.video.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.priridex.fabric.compose.core.util.isScrolledToTheEnd
import com.priridex.fabric.core.extensions.addValuesFromAnyMap
import com.priridex.video.model.Card
import com.priridex.video.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun VideoPlaylist(
    modifier: Modifier,
    onItemClick: (String) -> Unit,
    cardList: List<Card>,
    viewModel: VideoPlayerViewModel,
) {
    val listState = rememberLazyListState()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Kept as a State and read through .value inside the effects, so each check sees the current
    // value rather than one captured when the coroutine started.
    val isPagingFinished = viewModel.isPagingFinished.collectAsStateWithLifecycle()
    val wasVideoPlayerResized = viewModel.wasVideoPlayerResized.collectAsState()

    // Resize the video viewport when the list starts scrolling away from or back to the top
    LaunchedEffect(key1 = listState) {
        // Only changes of isScrollInProgress get past distinctUntilChanged, so the checks run once
        // when a scroll starts and once when it stops. The stop emission matches neither branch
        // because both need isScrolling. Example: a drag starting with offset 30 and no resize yet
        // sends StartVideoViewportResize.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collectLatest { isScrolling ->
                if (isScrolling && !wasVideoPlayerResized.value && listState.firstVisibleItemScrollOffset > 0)
                    viewModel.setEvent(VideoPlayerViewModel.Event.StartVideoViewportResize)
                else if (isScrolling && wasVideoPlayerResized.value && listState.firstVisibleItemScrollOffset == 0)
                    viewModel.setEvent(VideoPlayerViewModel.Event.StartVideoViewportResizeReset)
            }
    }

    // Load the next page once the last item has been reached
    LaunchedEffect(key1 = listState) {
        snapshotFlow {
            // The index is -1 when nothing is laid out. Example: with 10 items and last visible
            // index 9, 9 >= 9 holds. The non-zero count check keeps an empty list from ever
            // counting as reached.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            val reachedBottom = (lastVisibleItem >= listState.layoutInfo.totalItemsCount - 1)
                    && listState.layoutInfo.totalItemsCount != 0
                    && listState.isScrolledToTheEnd()

            reachedBottom
        }
            .distinctUntilChanged()
            .collect { reachedBottom ->
                if (reachedBottom && !isPagingFinished.value && !uiState.isLoading)
                    viewModel.loadPagedVideoData()
            }
    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                return if (listState.isScrolledToTheEnd()) Offset.Zero
                else super.onPreScroll(available, source)
            }
        }
    }


    // Without a connection nothing is drawn, but both effects stay launched.
    if (uiState.isNetConnected)
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollConnection),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(cardList.size) { index ->
                val card = cardList[index]

                when (card.component) {
                    "video_playlist_item" -> {
                        val trackingData = viewModel.trackingData
                        // The cast assumes that only Card.VideoPlaylistItem uses this component
                        // value. Any other card type here throws ClassCastException.
                        val item = card as Card.VideoPlaylistItem
                        val isSelected = item.id == uiState.currentPlayingItem?.id

                        // The view model's trackingData gets the item's pelData, when present,
                        // merged in before the same object is passed to PlaylistItem.
                        item.pelData?.let {
                            trackingData.addValuesFromAnyMap(it)
                        }

                        // Keyed on the callback and the card, so recompositions reuse the lambda
                        // until either of them changes.
                        val onClick = remember(onItemClick, card) {
                            { onItemClick(item.id) }
                        }
                        PlaylistItem(
                            modifier = Modifier,
                            playlistItem = item,
                            isPlaying = isSelected,
                            trackingData = trackingData,
                            onItemClick = onClick
                        )
                    }

                    "video_info" -> {
                        // The info card appears only while an item is playing, and takes its
                        // header and description from that item's heroDetails.
                        if (uiState.currentPlayingItem != null)
                            androidx.compose.animation.AnimatedVisibility(
                                true
                            ) {
                                VideoInfoCard(
                                    modifier = Modifier,
                                    header = uiState.currentPlayingItem?.heroDetails?.descriptionText,
                                    description = uiState.currentPlayingItem?.heroDetails?.subtext
                                )
                            }
                    }

                    else -> {}
                }
            }
        }
}
