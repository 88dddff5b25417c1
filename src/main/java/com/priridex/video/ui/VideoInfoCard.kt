package com.priridex.video.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.extensions.testId

/**
 * Shows an optional header and description as white and grey text on black, and draws each only
 * when it is non-null.
 */
@Composable
fun VideoInfoCard(modifier: Modifier, header: String?, description: String?) {
    // The black background is on this outer Box, which gets its own fresh Modifier, so the
    // caller's modifier cannot resize or replace the backdrop.
    Box(modifier = Modifier.background(Color.Black)) {
        // The caller's modifier comes first in this chain, so any padding it carries sits outside
        // the fixed 16dp inner padding.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null header adds no child, and spacedBy puts 8dp only between children that are
            // present, so a lone description has no gap above it.
            header?.let {
                // The "video_title" and "video_desc" test ids exist only while their text is
                // non-null, so tests should expect the node to be missing for null input.
                Text(
                    text = header,
                    modifier = Modifier.testId("video_title"),
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp
                )
            }
            description?.let {
                Text(
                    text = description,
                    modifier = Modifier.testId("video_desc"),
                    color = Color(0xFFB4B4BE),
                    fontSize = 12.sp
                )
            }
        }
    }

}

@Preview
@Composable
fun VideoInfoCardPreview() {
    // With both texts null, the preview shows only the black padded area, 32dp tall from 16dp of
    // padding on top and bottom.
    VideoInfoCard(Modifier, null, null)
}
