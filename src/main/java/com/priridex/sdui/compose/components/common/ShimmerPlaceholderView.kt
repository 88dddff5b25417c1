/*
 * Draws rectangular shimmer placeholders that stand in for content while it loads. Both overloads
 * build an empty Box and apply the accompanist placeholder with the same color, square corners and
 * shimmer highlight. They differ only in how the size is set.
 */
package com.priridex.sdui.compose.components.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.priridex.fabric.compose.core.theme.PdpColors

/**
 * The Box has no content, so its size comes entirely from the caller's modifier.
 */
@Composable
fun ShimmerPlaceholderView(modifier: Modifier) {
    Box(
        modifier = modifier
            .placeholder(
                visible = true,
                color = PdpColors.shimmerColor,
                shape = RoundedCornerShape(0.dp),
                highlight = PlaceholderHighlight.shimmer()
            )
    )
}

/**
 * Width and height are applied before placeholder, so the shimmer fills exactly that size.
 */
@Composable
fun ShimmerPlaceholderView(height: Dp, width: Dp) {
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .placeholder(
                visible = true,
                color = PdpColors.shimmerColor,
                shape = RoundedCornerShape(0.dp),
                highlight = PlaceholderHighlight.shimmer()
            )
    )
}
