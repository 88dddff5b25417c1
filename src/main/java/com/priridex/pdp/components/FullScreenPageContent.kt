/*
 * Renders one pager page as a zoomable photo. It uses the shared disabled flag to report zooming:
 * the flag is set to true when a zoom starts and back to false when it finishes.
 */
package com.priridex.pdp.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.priridex.sdui.compose.components.ZoomableImage
import com.priridex.sdui.compose.model.Photo

private class FullScreenPageContent(
    private val data: List<Photo>,
    private val pagerState: PagerState,
    private val disabled: MutableState<Boolean>,
) {


    @ExperimentalPagerApi
    @Composable
    fun invoke(pagerScope: PagerScope, index: Int) {
        // If the photo has a null url, the page returns early and shows nothing instead of loading
        // an image.
        val imageUrl = data[index].url ?: return
        val imageRequest = rememberAsyncImagePainter(model = imageUrl)

        ZoomableImage(
            imageRequest = imageRequest,
            pagerState = pagerState,
            page = index,
            onZoomStart = { disabled.value = true },
            onZoomFinish = { disabled.value = false },
        )
    }
}
