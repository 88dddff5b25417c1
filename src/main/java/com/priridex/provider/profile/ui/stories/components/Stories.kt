/*
 * Full-screen viewer over the paged media flow of ProviderProfileViewModelV1. fetchMediaContent
 * must run before this is composed, because mediaContent is read once during composition. Until
 * the first item arrives it shows a spinner, and the first effect closes the viewer through
 * finishFetchCallback when loading fails or ends with no items. Once there are items, a
 * HorizontalPager shows one image per page. Every page change is passed to onPageChanged, and
 * swipes, closes and CTA taps are sent to trackImagePlayerInteraction. The indicator row and the
 * footer CTA are derived from the current page each time it recomposes.
 */
package com.priridex.provider.profile.ui.stories.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.rememberAsyncImagePainter
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1

/**
 * The before/after images of a relation shown as stories: one image a page, swiped sideways, with
 * a row of progress indicators for the current group of at most storyIndicatorsInOnePage images,
 * a close button and the image's footer CTA. The images are the pages of the view model's
 * fetchMediaContent.
 */
@Composable
fun Stories(
    onClick: (String?) -> Unit,
    storyIndicatorsInOnePage: Int,
    onPageChanged: (Int) -> Unit,
    finishFetchCallback: () -> Unit,
    trackImagePlayerInteraction: (JsonBuilder?) -> Unit,
    profileViewModel: ProviderProfileViewModelV1,
    modifier: Modifier = Modifier
) {
    // The item count and load states of these paged items drive every branch below.
    val images = profileViewModel.mediaContent.collectAsLazyPagingItems()
    val refresh = images.loadState.refresh
    // Nothing to show once loading ended without any image (or failed): the stories close.
    LaunchedEffect(refresh, images.itemCount) {
        // An empty result closes the viewer only once appending has also reached its end, so an
        // empty first page that may still grow keeps the spinner.
        if ((refresh is LoadState.NotLoading && images.itemCount == 0 && images.loadState.append.endOfPaginationReached) ||
            refresh is LoadState.Error
        ) {
            finishFetchCallback()
        }
    }
    // The early return means the pager state is created only after the first item exists.
    if (images.itemCount == 0) {
        Box(modifier = modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color.White)
        }
        return
    }
    // The page count is read through a lambda, so the pager grows as more pages of images load.
    val pagerState = rememberPagerState(pageCount = { images.itemCount })
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
        // Page 0 is where the viewer opens, so it is not counted. Settling on any later page
        // counts as a swipe, including a swipe backwards, but returning to page 0 is not tracked.
        if (pagerState.currentPage > 0) {
            trackImagePlayerInteraction(JsonBuilder().put("Interaction", "Swipe"))
        }
    }
    Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val media = images[page]
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Image(
                    painter = rememberAsyncImagePainter(media?.url),
                    contentDescription = media?.title,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            // The indicators of the group the current page is in; the current and earlier pages
            // of the group are filled.
            val perPage = storyIndicatorsInOnePage.coerceAtLeast(1)
            // For example, with 5 indicators per group, 9 images and current page 7: the group
            // starts at 5, its size is min(5, 9 − 5) = 4, and pages 5, 6 and 7 are filled.
            val groupStart = pagerState.currentPage / perPage * perPage
            val groupSize = minOf(perPage, images.itemCount - groupStart)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.fillMaxWidth()) {
                for (i in 0 until groupSize) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(3.dp)
                            .background(if (groupStart + i <= pagerState.currentPage) Color.White else Color.Gray)
                    )
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Closing is tracked first and then goes through the same callback as an empty or
                // failed load.
                IconButton(onClick = {
                    trackImagePlayerInteraction(JsonBuilder().put("Interaction", "Close"))
                    finishFetchCallback()
                }) {
                    closeButtonIcon()
                }
            }
        }
        // peek reads the current item without triggering a page load.
        val footer = images.peek(pagerState.currentPage)?.footerSection
        // The CTA text is drawn only when the footer has ctaInfo; it uses the CTA title, then the
        // footer title, then an empty string.
        footer?.ctaInfo?.let { cta ->
            Text(
                text = cta.title ?: footer.title.orEmpty(),
                color = Color.White,
                fontSize = 16.sp,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(24.dp)
                    .clickable {
                        trackImagePlayerInteraction(JsonBuilder().put("Interaction", "CTA"))
                        onClick(cta.redirectUrl)
                    }
            )
        }
    }
}
