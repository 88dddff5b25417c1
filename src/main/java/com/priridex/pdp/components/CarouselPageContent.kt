/*
 * Renders a single page of a pager-based image carousel. For the page index, it loads that item's
 * URL into an async painter and logs the throwable if loading has failed. It then shows the image
 * at a fixed 250dp height, fitted and centred, and calls the supplied tap callback on click. An
 * item without a URL produces no content for its page.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.pdp.model.ImageCarouselCellContent

@ExperimentalPagerApi
class CarouselPageContent(private val content: ImageCarouselCellContent, private val onImageTap: () -> Unit) {

    @Composable
    operator fun PagerScope.invoke(index: Int) {
        // The index must fall within content.list or this throws; a null url leaves this page
        // empty.
        content.list[index].url?.let { imageUrl ->
            val painter = rememberAsyncImagePainter(imageUrl)
            val painterState = painter.state
            // The painter state is read on every recomposition, so the same error can be logged
            // again each time the page recomposes while still in the Error state.
            if (painterState is AsyncImagePainter.State.Error) {
                LogUtils.logException(painterState.result.throwable)
            }

            Image(
                painter = painter,
                contentDescription = "Carousel Image",
                modifier = Modifier
                    .height(250.dp)
                    .clickable {
                        onImageTap()
                    },
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
        }
    }
}
