/*
 * Draws one thumbnail in a strip of photo indicators that share the full-screen pager's state. The
 * thumbnail whose index equals the pager's current page gets a one-dp border in the active color,
 * and all the others get the inactive color. Tapping a thumbnail launches an animated scroll of
 * the pager to that page. The index must be a valid position in data.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.PagerState
import com.priridex.sdui.compose.model.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FullScreenIndicatorItem(
    private val pagerState: PagerState,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val indicatorShape: Shape,
    private val scope: CoroutineScope,
    private val data: List<Photo>,
    private val indicatorModifier: Modifier,
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val modifier = Modifier
            .border(
                1.dp,
                if (pagerState.currentPage == index) {
                    activeColor
                } else {
                    inactiveColor
                },
                indicatorShape,
            )
            .clickable {
                // animateScrollToPage suspends, so it is launched in the held scope.
                scope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }

        // The border and click handler sit on the Box, while indicatorModifier applies only to the
        // image inside it.
        Box(modifier = modifier) {
            Image(
                painter = rememberAsyncImagePainter(model = data[index].url),
                contentDescription = "Product Image",
                modifier = indicatorModifier,
            )
        }
    }
}
