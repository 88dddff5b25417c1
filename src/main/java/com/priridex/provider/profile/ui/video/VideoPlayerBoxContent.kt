/*
 * Renders the video screen body inside a box-with-constraints scope. When the view-model state
 * reports a network connection, it shows a lazy list with a sticky header, a video info row, the
 * state's playlist, and at most one trailing status row chosen from the paging load state. When
 * there is no connection, it shows only an error component. Playlist and connectivity come from
 * stateDelegate, while loading and error rows come from lazyPagingItems. Retries go to the paging
 * source, to the fragment's view model, or to both.
 */
package com.priridex.provider.profile.ui.video

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.ui.video.components.PlayListItem
import com.priridex.sdui.compose.components.ErrorComponent
import com.priridex.sdui.compose.components.common.ErrorItem
import com.priridex.video.R

/**
 * Holds everything the composable body needs, so callers invoke it with only the enclosing box
 * scope; the fragment provides both the view model and the click handlers.
 */
class VideoPlayerBoxContent(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val stateDelegate: State<VideoPlayerViewModel.State>,
    private val lazyPagingItems: LazyPagingItems<MediaContent.Media>,
    private val fragment: VideoPlayerFragment,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // The list is given exactly the box's maximum height, taken from the incoming constraints.
        val maxHeight = boxWithConstraintsScope.maxHeight
        if (stateDelegate.value.isNetConnected) {
            LazyColumn(
                modifier = modifier
                    .height(maxHeight),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The header stays pinned at the top while the rows below it scroll.
                stickyHeader {
                    StickyHeaderContent(stateDelegate, fragment, modifier)(this)
                }

                item {
                    VideoInfoItem(stateDelegate, modifier)(this)
                }

                // Playlist rows come from view-model state, not from lazyPagingItems, and are
                // built by index with a null key, so a row has no stable identity if the list
                // changes.
                val fileList = stateDelegate.value.playlist
                if (fileList.isNotEmpty()) {
                    items(
                        fileList.size,
                        key = null,
                        contentType = { null }
                    ) { idx ->
                        val item = fileList[idx]
                        PlayListItem(
                            modifier = modifier,
                            videoItem = item,
                            onItemClick = PlayEventAction(fragment, item)
                        )
                    }
                }

                val loadState = lazyPagingItems.loadState

                // Only the first matching case adds a row, so a refresh spinner wins over an
                // append spinner, and any loading state hides errors. For example, refresh Loading
                // with append Error shows the full-height indicator and logs nothing.
                if (loadState.refresh is LoadState.Loading) {
                    item {
                        ProgressIndicatorFullHeightItem(modifier)
                    }
                } else if (loadState.append is LoadState.Loading) {
                    item {
                        ProgressIndicatorFullWidthItem(modifier)
                    }
                } else if (loadState.refresh is LoadState.Error) {
                    val e = loadState.refresh as LoadState.Error
                    // Logging runs inside the list content lambda, so the same failure can be
                    // logged again on each recomposition while this state holds.
                    LogUtils.logException(e.error)
                    item {
                        ErrorItemContent(modifier, lazyPagingItems)(this)
                    }
                } else if (loadState.append is LoadState.Error) {
                    val e = loadState.append as LoadState.Error
                    LogUtils.logException(e.error)
                    item {
                        // An append failure adds a retry footer below the rows already loaded,
                        // filling the parent's width.
                        ErrorItem(
                            message = stringResource(id = R.string.something_went_wrong),
                            modifier = modifier
                                .fillParentMaxWidth()
                                .testId("error_item"),
                            retry = ErrorFooterRetryAction(lazyPagingItems)
                        )
                    }
                } else if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    lazyPagingItems.itemCount < 1
                ) {
                    // This is the empty case: the source refresh has finished, pagination has
                    // reached its end, and there are zero paged items. Its retry both refreshes
                    // paging and sends Retry to the view model.
                    item {
                        ErrorComponent(
                            Modifier.testId("error_component"),
                            stringResource(id = R.string.no_internet_cap),
                            retry = {
                                lazyPagingItems.refresh()
                                fragment.viewModel.setEvent(
                                    VideoPlayerViewModel.Event.Retry
                                )
                            }
                        )
                    }
                }
            }
        } else {
            // In the offline branch there is no list, and the retry only sends the Retry event;
            // paging data is not refreshed here.
            ErrorComponent(
                Modifier.testId("error_component"),
                stringResource(id = R.string.no_internet_cap),
                retry = {
                    fragment.viewModel.setEvent(
                        VideoPlayerViewModel.Event.Retry
                    )
                }
            )
        }
    }
}
