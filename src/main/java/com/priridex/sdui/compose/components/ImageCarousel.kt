/*
 * Shows a horizontally paged image carousel built from a server-driven section, with a dot
 * indicator below it. The section content is turned into `ImageCarouselContent`. If that fails, or
 * the content or its list is null, nothing is drawn. Otherwise the `onView` event is reported, and
 * each page loads its image asynchronously and forwards its `onPress` event when tapped. One
 * `pagerState` is shared by the pager and the indicator so they stay in step, and every page uses
 * the aspect ratio that `getRatio` takes from the section metadata.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.compose.core.theme.duskBlue
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson
import com.google.gson.reflect.TypeToken
import com.google.accompanist.pager.ExperimentalPagerApi

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ImageCarousel(
    modifier: Modifier = Modifier,
    item: SectionsItem?,
    onActionClick: (Event?) -> Unit = {},
    onPelEvent: (Event?) -> Unit = {},
) {
    // The content is written back to JSON and parsed again as `ImageCarouselContent`, so whatever
    // object the section holds is mapped onto that class; any exception is logged and the
    // composable returns with nothing drawn.
    val content: ImageCarouselContent? = try {
        val contentJson = gson.toJson(item?.section?.content)
        // The anonymous `TypeToken` subclass keeps the full target type at runtime for gson.
        val contentType = object : TypeToken<ImageCarouselContent>() {}.type
        gson.fromJson(contentJson, contentType)
    } catch (e: Exception) {
        LogUtils.logException(e)
        return
    }

    // This return comes before the `LaunchedEffect`, so a missing list also means `onView` is
    // never reported; an empty list still draws a pager with no pages and the indicator.
    val images = content?.getList() ?: return
    // LaunchedEffect runs when the carousel enters composition or the item changes, so onView is
    // reported once per appearance, not again on each recomposition.
    LaunchedEffect(item) { // Triggered on view
        onPelEvent(item?.section?.interactions?.onView)
    }
    // The indicator reads this same state, so its active dot follows the page the user swipes to.
    val pagerState = rememberPagerState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 18 dp padding on each side lets the edges of neighbouring pages show.
        HorizontalPager(
            count = images.size,
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 18.dp),
        ) { page ->
            val onPress = images[page].interactions?.onPress
            // All pages share one ratio, and `Crop` fills that box, cutting off whatever part of
            // the image does not fit.
            Image(
                painter = rememberAsyncImagePainter(images[page].url),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(getRatio(item))
                    .padding(horizontal = 5.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(enabled = onPress != null) {
                        // Clicks are enabled only when the page has an `onPress`, so a tap never
                        // sends a null event here.
                        onActionClick.invoke(
                            onPress
                        )
                    },
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            activeColor = duskBlue,
            inactiveColor = PdpColors.inactiveDotIndicatorColor,
        )
    }

}

/**
 * Gives width divided by height from the metadata, for example 1200 and 800 give 1.5; if either
 * value is missing the result is 1f, a square.
 */
private fun getRatio(item: SectionsItem?): Float {
    val width = item?.section?.metaData?.width
    val height = item?.section?.metaData?.height
    return if (width != null && height != null) width.toFloat() / height else 1f
}
