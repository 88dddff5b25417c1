/*
 * Draws a full-width, square-cornered block in the theme's placeholder colour with a fading
 * highlight, inset 16 dp at start, top and end, standing in for an image that is still loading.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder
import com.priridex.sdui.compose.theme.ThemeColors

/**
 * Placeholder shown while an image is loading.
 */
@Composable
fun ImageLoadingState() {
    // Height subtracts this inset, so top padding plus box totals 250 dp: 16 + 234.
    val padding = 16.dp
    // Visible is fixed true, so the highlight always shows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = padding, top = padding, end = padding)
            .height(250.dp - padding)
            .placeholder(
                visible = true,
                shape = RoundedCornerShape(0),
                color = ThemeColors.placeholderColor,
                highlight = PlaceholderHighlight.fade(),
            )
    )
}
