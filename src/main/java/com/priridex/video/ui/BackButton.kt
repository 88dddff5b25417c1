/*
 * Draws the back-arrow vector icon with 12dp padding inside a clickable box anchored to its
 * top-start corner, and calls onClick when tapped.
 */
package com.priridex.video.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.priridex.video.R

@Composable
internal fun BackButton(modifier: Modifier, onClick: () -> Unit) {
    // The click handler sits on the box, so the padding around the icon is tappable too; the
    // caller's modifier sets the box's size and position.
    Box(
        modifier = modifier.clickable(onClick = onClick), contentAlignment = Alignment.TopStart
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_video_back),
            contentDescription = "Back",
            modifier = Modifier.padding(12.dp)
        )
    }
}
