/*
 * Renders a sponsored search-result card: a 16:9 media area with a swipeable video carousel and
 * overlays, followed by a footer of rating, stories, highlight text and two action buttons.
 * ReachSpotlight stacks Spotlight above SpotlightFooter. Spotlight layers VideoCarousel,
 * ClinicDetails, the logo, the ad label and the mute icon in one Box, so each later child draws
 * over the earlier ones. All content comes from one ReachSpotlightUiState, a caller-owned
 * PagerState and an optional PlayerView. Every user action is passed up through callbacks, and the
 * pager's current page decides both which page hosts the player and which media id a tap reports.
 */
package com.priridex.fabric.search.resulthelpers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priridex.fabric.R
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.blue
import com.priridex.fabric.compose.core.theme.lightBlack
import com.priridex.fabric.compose.core.theme.purple
import com.priridex.fabric.search.reach.model.ReachAd

/**
 * Draws the title, subtitle and page dots over a gradient that is 75% black at the bottom of the
 * text column and fades to transparent at the top of the Box. The only local state is the measured
 * column height, which places the gradient.
 */
@Composable
internal fun ClinicDetails(
    uiState: ReachSpotlightUiState,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    // Pixel height of the text column. It is 0 on the first composition and is written after
    // layout by onGloballyPositioned, which recomposes the gradient with the real value. For
    // example, a 120px column gives a gradient from y=120 (dark) to y=0 (clear).
    val columnHeight = remember { mutableIntStateOf(0) }
    Box(modifier = modifier) {
        // matchParentSize lets this backdrop fill whatever size the Column gives the outer Box
        // without taking part in that measurement.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color.Black.copy(alpha = 0.75f), Color.Transparent),
                        startY = columnHeight.intValue.toFloat(),
                        endY = 0f
                    )
                )
        )
        // The Column alone sets the Box height; its measured height feeds the gradient above.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .onGloballyPositioned { coordinates ->
                    columnHeight.intValue = coordinates.size.height
                }
        ) {
            // The title is capped at two lines and the subtitle below at one, both ending in an
            // ellipsis, so long names cannot push the overlay up over the video.
            Text(
                text = uiState.title,
                modifier = Modifier.padding(1.dp).padding(top = 8.dp).testId("title_text"),
                color = Color.White,
                fontSize = 21.sp,
                fontWeight = FontWeight.Black,
                lineHeight = 30.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = uiState.subTitle,
                modifier = Modifier.padding(1.dp).testId("sub_title_text"),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(4.dp))
            // The 20dp spacer matches the indicator row's height (8dp dot + 2×4dp padding + 4dp
            // bottom padding), so single-page cards keep the same overlay height as multi-page
            // ones.
            if (pagerState.pageCount > 1) {
                PageIndicator(pagerState = pagerState)
            } else {
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

// Custom page indicator
@Composable
fun PageIndicator(pagerState: PagerState, modifier: Modifier = Modifier) {
    // Draws one dot per pager page: a 16×8dp white pill for the current page and 8×8dp gray dots
    // for the rest. Because it reads pagerState.currentPage, it recomposes as the user swipes.
    Row(
        modifier = modifier.padding(bottom = 4.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        repeat(pagerState.pageCount) { iteration ->
            val isCurrentPage = pagerState.currentPage == iteration
            // Padding comes before clip, so the 4dp gap sits outside the rounded shape and only
            // the sized, coloured area is rounded.
            val indicatorModifier = Modifier
                .padding(4.dp)
                .clip(RoundedCornerShape(4.dp))

            Box(
                modifier = if (isCurrentPage) {
                    indicatorModifier
                        .size(width = 16.dp, height = 8.dp)
                        .background(Color.White)
                        .testId("current_page_indicator")
                } else {
                    indicatorModifier
                        .size(8.dp)
                        .background(Color.Gray)
                        .testId("page_indicator")
                }
            )
        }
    }
}

/**
 * Public entry point: the media area on top and the footer below, on a white background. The
 * parent owns playback, mute and navigation state and receives every interaction through the
 * callbacks.
 */
@Composable
fun ReachSpotlight(
    uiState: ReachSpotlightUiState,
    view: PlayerView?,
    pagerState: PagerState,
    onVideoClick: (String?) -> Unit,
    onLeftBtnClick: () -> Unit,
    onRightBtnClick: () -> Unit,
    onMuteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spotlight(
            view = view,
            uiState = uiState,
            pagerState = pagerState,
            onMuteClick = onMuteClick,
            modifier = Modifier
                .clickable {
                    // Reports the media reference of the page currently shown. When mediaList is
                    // null, null is passed to onVideoClick.
                    onVideoClick(uiState.mediaList?.get(pagerState.currentPage)?.mediaReferenceId)
                }
                .testId("reach_spotlight_video")
        )
        // The footer gets 20dp side padding to line up with the title and subtitle in the overlay
        // above.
        SpotlightFooter(
            uiState = uiState,
            onLeftBtnClick = onLeftBtnClick,
            onRightBtnClick = onRightBtnClick,
            modifier = Modifier.padding(horizontal = 20.dp).padding(top = 12.dp, bottom = 16.dp)
        )
    }
}

// Props-driven section components
@Composable
internal fun Spotlight(
    view: PlayerView?,
    pagerState: PagerState,
    uiState: ReachSpotlightUiState,
    onMuteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Width fills the parent and height follows the 16:9 ratio; for example, 360dp wide gives
    // 202.5dp tall. The children below are drawn in order, so the carousel is at the back and the
    // mute icon is on top.
    val context = LocalContext.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        VideoCarousel(uiState, pagerState, view)
        // Aligned to the bottom so the gradient and text overlay only the lower part of the video.
        ClinicDetails(uiState, pagerState, modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter))
        // The logo appears only when logoUrl is non-null. The clinic placeholder drawable is shown
        // while loading and when the request fails.
        uiState.logoUrl?.let { url ->
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(url)
                        .networkCachePolicy(CachePolicy.READ_ONLY)
                        .error(R.drawable.ic_clinics_placeholder)
                        .build(),
                    placeholder = painterResource(id = R.drawable.ic_clinics_placeholder)
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(start = 16.dp)
                    .background(Color.White, CircleShape)
                    .size(36.dp)
                    .clip(CircleShape)
                    .align(Alignment.TopStart),
                contentScale = ContentScale.Crop
            )
        }
        // Falls back to the literal "AD" when no label text is supplied.
        Text(
            text = uiState.adLabelTxt ?: "AD",
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .background(Color.Gray, shape = RoundedCornerShape(10.dp))
                .padding(horizontal = 4.dp)
                .padding(vertical = 3.dp)
                .align(Alignment.TopEnd)
                .testId("ad_label"),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal
        )

        // The icon only mirrors uiState.muted; tapping it just calls onMuteClick, so the icon
        // changes only once the parent sends a new state.
        Image(
            painter = painterResource(if (uiState.muted) R.drawable.exo_mute else R.drawable.exo_unmute),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .align(Alignment.BottomEnd)
                .clickable {
                    onMuteClick()
                }
                .testId("mute_button")
        )
    }
}

// Components

@Composable
internal fun LeftButton(text: String, modifier: Modifier = Modifier) {
    // Text-only secondary button with a fixed 38dp height. The border, clip, click handling and
    // width weight all come from the caller's modifier.
    Box(modifier = modifier.height(38.dp), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 8.dp).testId("secondary_cta"),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
internal fun RightButton(text: String, modifier: Modifier = Modifier) {
    // Filled blue primary button, 36dp tall with 8dp rounded corners. Click handling and width
    // come from the caller's modifier.
    Box(
        modifier = modifier
            .height(36.dp)
            .background(blue,RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 8.dp).testId("primary_cta"),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Lays out an optional leading icon, a 4dp gap and optional text in one vertically centred row.
 * The gap is always added, even when a slot is null.
 */
@Composable
internal fun TextWithIcons(
    modifier: Modifier = Modifier,
    text: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon?.invoke()
        Spacer(modifier = Modifier.width(4.dp))
        text?.invoke()
    }
}

/**
 * Builds the footer from optional fields: the rating and stories row, the highlight text and the
 * button row. Each item appears only when its text in uiState is non-null.
 */
@Composable
internal fun SpotlightFooter(
    uiState: ReachSpotlightUiState,
    onLeftBtnClick: () -> Unit,
    onRightBtnClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            uiState.score?.let {
                TextWithIcons(
                    leadingIcon = {
                        Image(
                            painter = painterResource(R.drawable.ic_star_review),
                            contentDescription = null
                        )
                    },
                    text = {
                        Text(
                            text = it,
                            modifier = Modifier.testId("score_text"),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                )
            }
            // The 6dp separator dot, a circle from its 3dp corner radius, appears only when both
            // the score and the stories are present, so it never dangles beside a single item.
            if (uiState.score != null && uiState.patientStories != null) {
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(6.dp)
                        .background(
                            colorResource(id = R.color.charcoal_grey),
                            shape = RoundedCornerShape(3.dp)
                        )
                )
            }
            uiState.patientStories?.let {
                TextWithIcons(
                    leadingIcon = {
                        Image(
                            painter = painterResource(R.drawable.ic_test),
                            contentDescription = null
                        )
                    },
                    text = {
                        Text(
                            text = it,
                            modifier = Modifier.testId("patient_stories_text"),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                )
            }
        }
        // The highlight text is allowed two lines with an ellipsis, unlike the single-line items
        // above it.
        uiState.uspText?.let {
            TextWithIcons(
                modifier = Modifier.padding(top = 6.dp),
                leadingIcon = {
                    Image(
                        painter = painterResource(R.drawable.ic_fake),
                        contentDescription = null
                    )
                },
                text = {
                    Text(
                        text = it,
                        modifier = Modifier.testId("udp_text"),
                        color = purple,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Each slot takes weight 1, so the two buttons split the width equally around the 8dp gap.
        // For example, 320dp gives (320−8)/2 = 156dp each. A missing label becomes an equally
        // weighted Spacer, so the other button still keeps half the width.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            uiState.leftBtnText?.let {
                LeftButton(
                    text = it,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .border(1.5.dp, lightBlack, RoundedCornerShape(8.dp))
                        .clickable {
                            onLeftBtnClick()
                        }
                        .weight(1f)
                )
            } ?: Spacer(Modifier.weight(1f))
            Spacer(modifier = Modifier.width(8.dp))
            uiState.rightBtnText?.let {
                RightButton(
                    text = it,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            onRightBtnClick()
                        }
                        .weight(1f)
                )
            } ?: Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Each pager page shows the live player, the page's thumbnail, or both, chosen from connectivity,
 * the current page and the playback flags. When offline, every page shows VideoError instead.
 */
@Composable
internal fun VideoCarousel(
    uiState: ReachSpotlightUiState,
    pagerState: PagerState,
    view: PlayerView?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    HorizontalPager(
        state = pagerState,
        modifier = modifier.background(Color.Black).testId("video_player_container")
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (uiState.isNetConnected) {
                // The single PlayerView is attached only on the current page and only while
                // uiState says video is playing. An Android View can have only one parent, so it
                // cannot appear on several pages at once.
                if (view != null && pagerState.currentPage == it && uiState.isVideoPlaying) {
                    AndroidView(factory = { view })
                    // The spinner appears only after the first frame has loaded. Before that, the
                    // thumbnail below covers the player, so buffering needs no separate indicator.
                    if (uiState.firstFrameLoaded && uiState.buffering) { // buffering indicator
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    }
                }
                // The thumbnail is drawn after the player, so it covers it. Non-current pages
                // always show their thumbnail. The current page shows it only until
                // firstFrameLoaded becomes true: playing but not yet loaded shows the player under
                // the image, and once loaded only the player is shown.
                if (pagerState.currentPage != it || !uiState.firstFrameLoaded) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(context)
                                .data(uiState.mediaList?.get(it)?.thumbnail)
                                .networkCachePolicy(CachePolicy.READ_ONLY)
                                .error(R.drawable.ic_clinics_placeholder)
                                .build(),
                            placeholder = painterResource(id = R.drawable.ic_clinics_placeholder)
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RectangleShape)
                            .graphicsLayer { clip = true },
                        contentScale = ContentScale.Crop
                    )
                }
            } else {
                VideoError(modifier = Modifier.padding(24.dp))
            }
        }
    }
}

/**
 * Offline message on black. The icon and the final spacer both have weight 1 and share the
 * leftover height, so the text sits in the middle.
 */
@Composable
internal fun VideoError(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.background(Color.Black),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_video_error),
            contentDescription = null,
            modifier = Modifier.size(72.dp).weight(1f)
        )
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = "Oops! There was an error while loading the video. \nPlease check internet.",
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp).weight(1f))
    }
}

/**
 * Preview with two media items and no PlayerView, so no player is attached and the two-dot page
 * indicator is shown.
 */
@Preview
@Composable
fun ReachSpotlightPreview() {
    val mediaList = listOf(
        ReachAd.MediaResult(
            mediaReferenceId = "",
            thumbnail = "https://images.unsplash.com/photo-1632210136824-7b3b3b3b3b3b",
            url = "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4"
        ),
        ReachAd.MediaResult(
            mediaReferenceId = "",
            thumbnail = "https://images.unsplash.com/photo-1632210136824-7b3b3b3b3b3b",
            url = "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4"
        )
    )
    val uiState = ReachSpotlightUiState(
        title = "Sample Clinic",
        subTitle = "Sample Locality",
        adLabelTxt = "AD",
        score = "100%",
        patientStories = "100+ patient stories",
        uspText = "Personalised medical care, State of the art fefefequipment and infrastructure",
        leftBtnText = "ViewProfile",
        rightBtnText = "Book Appointment",
        logoUrl = "",
        mediaList = mediaList
    )
    // The page count follows the media list size and falls back to 1 when mediaList is null, which
    // hides the indicator.
    val pagerState =
        rememberPagerState(pageCount = { uiState.mediaList?.size ?: 1 })
    FabricDroidTheme {
        ReachSpotlight(
            uiState = uiState,
            view = null,
            pagerState = pagerState,
            onVideoClick = {},
            onLeftBtnClick = {},
            onRightBtnClick = {},
            onMuteClick = {}
        )
    }
}
