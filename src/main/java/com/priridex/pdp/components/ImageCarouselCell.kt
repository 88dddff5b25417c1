/*
 * Renders product photos as a compact swipeable carousel and as a full-screen viewer. The compact
 * path reads carousel content from a section; when the section has none, it fetches it from the
 * section's lazy-load URL, then shows one pager page per photo with page dots. The full-screen
 * viewer shares one PagerState among the pager, a thumbnail strip and the dots. Picking a
 * thumbnail scrolls the pager, and a page change scrolls the strip. Pinch zoom on a page sets a
 * flag that attaches a nested-scroll consumer to the pager, which stops horizontal paging while
 * the image is zoomed.
 */
@file:OptIn(ExperimentalPagerApi::class)

package com.priridex.pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.pdp.PdpActivity
import com.priridex.pdp.model.ImageCarouselCellContent
import com.priridex.sdui.compose.components.ComponentWrapper
import com.priridex.sdui.compose.components.ImageLoadingState
import com.priridex.sdui.compose.components.loadComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi
import kotlinx.coroutines.launch

@Composable
fun CarouselComponent(
    item: SectionsItem?,
    sduiApi: SduiApi,
    onImageLoaded: (List<Photo>?) -> Unit = {},
    onImageTap: () -> Unit = {},
    onView: (Event) -> Unit = {}
) {
    // Declared as var because it is replaced by the lazily loaded content when the section carries
    // none of its own.
    var imageCellContent: ImageCarouselCellContent? =
        item?.let { PdpActivity.getContent(it, ImageCarouselCellContent::class.java) }

    if (imageCellContent == null) {
        // Reached when the item is null or its content does not parse, so the URL may itself be
        // null.
        val lazyLoadUrl = item?.metaData?.lazyLoadUrl
        // Only the current value is read here; while it is null, imageCellContent stays null,
        // onImageLoaded gets null and the render step shows the loading state.
        val loadedItem = loadComponent(lazyLoadUrl, sduiApi).value
        imageCellContent = loadedItem?.let { PdpActivity.getContent(it, ImageCarouselCellContent::class.java) }
        // Runs in the composable body, so callers are notified on every recomposition, not just
        // once per load.
        onImageLoaded(imageCellContent?.list)
    } else {
        onImageLoaded(imageCellContent.list)
    }
    RenderCarouselComponent(
        imageCellContent,
        item?.section?.interactions,
        onImageTap,
        onView = onView
    )
}

@Composable
fun RenderCarouselComponent(
    content: ImageCarouselCellContent?,
    interactions: Interactions? = null,
    onImageTap: () -> Unit = {},
    onView: (Event) -> Unit = {}
) {
    // Remembered before the null check so that it sits at the same call position whichever branch
    // runs.
    val pagerState = rememberPagerState()
    if (content == null)
        ImageLoadingState()
    else {
        // Tracking and the pager below use the same pagerState, so both follow one current page.
        SetupTracking(content.list, pagerState, interactions)
        ComponentWrapper(interactions, onView) { modifier ->
            Column(
                modifier = modifier.background(Color.White),
            ) {
                // The page index maps straight into content.list, so page 2 shows list[2].
                HorizontalPager(
                    count = content.list.size,
                    modifier = Modifier.wrapContentHeight(),
                    state = pagerState
                ) { page ->
                    val item = content.list[page]
                    // This local modifier shadows the wrapper's modifier, so only the tap handler
                    // goes to each image and the wrapper's modifier stays on the Column.
                    val modifier = Modifier.pdpImageClickable(onImageTap)
                    PdpImage(
                        imageUrl = item.url,
                        placeHolderText = item.place_holder_text,
                        modifier = modifier,
                    )
                }
                // With a single photo there is nothing to page between, so no dots are drawn; with
                // 5 photos, 5 dots appear.
                if (content.list.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        activeColor = PdpColors.blue,
                        inactiveColor = PdpColors.inactiveDotIndicatorColor,
                    )
                }
            }
        }
    }
}

/**
 * Full-screen viewer: a close bar, a zoomable pager, a thumbnail strip and dots, all driven by one
 * pagerState created inside the wrapper.
 */
@Composable
fun FullScreenCarouselComponent(
    data: List<Photo>,
    interactions: Interactions?,
    onBackPress: () -> Unit
) {
    // While set, horizontal scrolling of the pager is blocked
    var disabled by remember { mutableStateOf(false) }

    // No onView callback is passed here, unlike the compact carousel.
    ComponentWrapper(interactions) {
        val pagerState = rememberPagerState()
        SetupTracking(data, pagerState, interactions)
        Column(
            modifier = Modifier.fillMaxHeight(),
        ) {

            TopAppBar(
                title = {
                    Text(text = "")
                },
                navigationIcon = {
                    IconButton(
                        onClick = onBackPress,
                        content = {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "",
                                tint = PdpColors.lightGray
                            )
                        }
                    )
                }
            )

            // Takes 80% of the column's height, leaving room for the strip and dots; while
            // disabled is true, the pager's horizontal scrolling is blocked.
            HorizontalPager(
                count = data.size,
                modifier = Modifier
                    .fillMaxHeight(.8f)
                    .disabledHorizontalPointerInputScroll(disabled),
                state = pagerState,
            ) { page ->
                val item = data[page]
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Crossfade blends the loaded image in over the empty painter.
                    val image = rememberImagePainter(
                        data = item.url,
                        builder = {
                            crossfade(true)
                        }
                    )
                    // Read here so the spinner below can tell whether this page's image is still
                    // loading.
                    val painterState = image.state
                    // Remembered inside the page content, so each composed page keeps its own zoom
                    // level.
                    var scale by remember { mutableStateOf(1f) }


                    // Each pinch multiplies the scale and clamps it to 1–5: at 4 a 1.5 pinch gives
                    // 6, clamped to 5, and at 1 a 0.5 pinch stays at 1. The pan value is ignored.
                    // The disabled flag is shared by all pages, so the last zoom gesture decides
                    // whether paging is blocked.
                    Box(
                        modifier = Modifier
                            .canvasTransformGesture { mScale, _ ->
                                scale = (scale * mScale).coerceIn(1f..5f)
                                disabled = scale > 1f
                            }, contentAlignment = Alignment.Center) {
                        // graphicsLayer scales around the layer's centre by default, so zoom grows
                        // outward from the middle of the page.
                        androidx.compose.foundation.Image(
                            modifier = Modifier
                                .graphicsLayer(
                                    scaleX = scale,
                                    scaleY = scale,
                                )
                                .fillMaxSize(),
                            painter = image,
                            contentDescription = "",
                            contentScale = ContentScale.Fit,
                        )
                    }
                    // Always laid out and centred over the image; it is only made see-through when
                    // the painter is not in the Loading state.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .visibility(painterState is AsyncImagePainter.State.Loading),
                        strokeWidth = 5.dp,
                        color = MaterialTheme.colors.primary,
                    )
                }
            }
            Spacer(Modifier.height(16.dp))

            // The strip gets only photos with a non-null url, and each thumbnail's index is used
            // as the pager page to scroll to.
            FullScreenCarouselIndicator(
                pagerState = pagerState,
                activeColor = PdpColors.activeIndicatorColor,
                inactiveColor = PdpColors.inactiveIndicatorColor,
                data = data.filter { it.url != null }
            )
            // The dots follow the full data list, shown only when there is more than one page.
            if (data.size > 1) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    activeColor = PdpColors.blue,
                    inactiveColor = PdpColors.inactiveDotIndicatorColor,
                )
            }
        }
    }
}

/**
 * Horizontal strip of square thumbnails, 80 dp by default since the height falls back to the
 * width, linked to the pager in both directions.
 */
@Composable
fun FullScreenCarouselIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = Color.Unspecified,
    indicatorWidth: Dp = 80.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = 8.dp,
    indicatorShape: Shape = RoundedCornerShape(12.dp),
    data: List<Photo> = emptyList()
) {
    // Drives the strip's scroll position from the effect below.
    val listState = rememberLazyListState()
    // Tap handlers are not suspend functions, so this scope runs the pager's scroll animation.
    val scope = rememberCoroutineScope()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shared by every cell: fixed size, white rounded background and 4 dp inset around the
            // thumbnail.
            val commonModifier = Modifier
                .size(indicatorWidth, indicatorHeight)
                .background(Color.White, indicatorShape)
                .padding(4.dp)
            // Keeps the thumbnail row scrolled to the page shown in the pager
            LaunchedEffect(pagerState) {
                // Emits each time the current page changes, and the strip then animates that index
                // into view; keyed on pagerState so a new state restarts it.
                snapshotFlow { pagerState.currentPage }
                    .collect { page -> listState.animateScrollToItem(page) }
            }
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = spacing),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // One cell per photo in the filtered list handed in.
                items(data.size) { index ->
                    Box(modifier = commonModifier.clickable {
                        scope.launch {
                            // Scrolling the pager changes currentPage, which in turn scrolls the
                            // strip through the effect above.
                            pagerState.animateScrollToPage(index)
                        }
                    }) {
                        val photo = data[index]
                        PdpImage(
                            imageUrl = photo.thumbUrl ?: photo.url,
                            placeHolderText = photo.place_holder_text ?: " "
                        )
                        // Every cell except the current page gets a 65% white overlay, so the
                        // selected thumbnail stands out at full colour.
                        if (index != pagerState.currentPage) {
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .background(
                                        color = Color.White.copy(
                                            alpha = .65f
                                        )
                                    )
                            )
                        }
                    }

                }
            }

        }
    }
}

/**
 * Returns the consumed amount before children scroll: keeping x and zeroing y takes all horizontal
 * movement and leaves vertical movement to the child. For example, available (30, 12) consumes
 * (30, 0), so the child sees only (0, 12).
 */
val HorizontalScrollConsumer: NestedScrollConnection = object : NestedScrollConnection {
    // Applies the same split to fling velocity, so a horizontal fling cannot turn the page either.
    override suspend fun onPreFling(available: Velocity): Velocity {
        return available.copy(y = 0f)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return available.copy(y = 0f)
    }
}

@ExperimentalPagerApi
@Preview(name = "Compact Image Carousel", showBackground = true)
@Composable
fun PreviewCompactImageCarousel() {
    // Five photos with empty URLs show the pager with its dots in the preview.
    RenderCarouselComponent(
        content =
        ImageCarouselCellContent(
            list = listOf(Photo(""), Photo(""), Photo(""), Photo(""), Photo(""))
        )
    )
}

@ExperimentalPagerApi
@Preview(name = "Full Screen Image Carousel", showBackground = true)
@Composable
fun PreviewFullScreenImageCarousel() {
    // Five placeholder photos exercise the full-screen pager, thumbnail strip and dots in the
    // preview.
    FullScreenCarouselComponent(
        data = listOf(Photo(""), Photo(""), Photo(""), Photo(""), Photo("")),
        interactions = null,
        onBackPress = {},
    )
}

/**
 * Watches the current page of the given pager state while there is data.
 */
@Composable
fun SetupTracking(
    data: List<Photo>,
    pagerState: PagerState,
    interactions: Interactions?
) {
    // With an empty list no effect is launched; the if sits outside LaunchedEffect, so the effect
    // joins or leaves the composition when the list's emptiness changes.
    if (data.isNotEmpty()) {
        LaunchedEffect(pagerState) {
            // Emits on each current-page change; keyed on pagerState, so the collection restarts
            // if the state object changes.
            snapshotFlow { pagerState.currentPage }
                .collect { }
        }
    }
}

/**
 * When disabled is true, the horizontal-consuming connection is attached; otherwise the receiver
 * is returned unchanged, with no nested-scroll hook.
 */
fun Modifier.disabledHorizontalPointerInputScroll(disabled: Boolean = true): Modifier =
    if (disabled) {
        nestedScroll(HorizontalScrollConsumer)
    } else this

/**
 * A carousel image opens the full-screen viewer when tapped.
 */
private fun Modifier.pdpImageClickable(onImageTap: () -> Unit): Modifier = clickable { onImageTap() }

/**
 * Keeps the element's space in the layout and only hides it, so content around it does not move.
 */
private fun Modifier.visibility(visible: Boolean): Modifier = graphicsLayer(alpha = if (visible) 1f else 0f)

/**
 * Hands each pinch (zoom factor) and drag (pan) of the element to [onGesture].
 */
private fun Modifier.canvasTransformGesture(onGesture: (zoom: Float, pan: Offset) -> Unit): Modifier =
    pointerInput(Unit) { detectTransformGestures { _, pan, zoom, _ -> onGesture(zoom, pan) } }
