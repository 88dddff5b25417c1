/*
 * Shows a video's title and footer description as two stacked lines of text on a black panel, or
 * nothing when no item is given. The caller's modifier goes to the inner column, not to the outer
 * black box, so it sizes and places the text area rather than the background.
 */
package com.priridex.provider.profile.ui.video.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.video.Media3Item

@Composable
fun VideoInfoCard(modifier: Modifier, item: Media3Item?) {
    // A null item makes the composable emit nothing, so the caller never gets an empty black
    // panel.
    item ?: return
    // The box takes a fresh Modifier and wraps its content, so the black background covers only
    // the size the column inside gives it.
    Box(
        modifier = Modifier.background(Color.Black),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The test ids on the two texts let UI tests find the title and the description apart.
            Text(
                text = item.title.toString(),
                modifier = Modifier.testId("video_title"),
                color = Color(0xffffffff),
                fontSize = 14.sp
            )
            Text(
                text = item.footerDescription.toString(),
                modifier = Modifier.testId("video_desc"),
                color = Color(0xffb4b4be),
                fontSize = 12.sp
            )
        }
    }
}
