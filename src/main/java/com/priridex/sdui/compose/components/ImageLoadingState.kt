/*
 * Draws a full-width, square-cornered shimmering placeholder box that stands in for an image while
 * it loads, plus a preview that renders it on its own.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder
import com.priridex.fabric.compose.core.theme.PdpColors

@Composable
fun ImageLoadingState() {
    // The same 16dp is used for the start, end and top padding and is subtracted from the height,
    // so the whole block stays 250dp tall: 16dp of top padding plus a 234dp box, with no bottom
    // padding.
    val defaultPadding = 16.dp
    // The placeholder is always visible, so the shimmer runs for as long as this composable is in
    // the tree. Callers stop it by no longer composing it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = defaultPadding,
                end = defaultPadding,
                top = defaultPadding,
                bottom = 0.dp
            )
            .height(250.dp - defaultPadding)
            .placeholder(
                visible = true,
                color = PdpColors.shimmerColor,
                shape = RoundedCornerShape(0.dp),
                highlight = PlaceholderHighlight.shimmer(),
            )
    )
}

@Preview(showBackground = true, name = "Image Loading State")
@Composable
fun PreviewImageLoadingState() {
    ImageLoadingState()
}
