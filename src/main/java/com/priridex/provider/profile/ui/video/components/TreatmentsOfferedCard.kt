/*
 * Renders a clinic's treatment-video section as a heading, a subtitle, a two-column grid of video
 * tiles and, for longer lists, a "See All" button. The whole section is shown or hidden based on
 * whether the video list is empty. Both the grid tiles and the button report taps through the
 * single onClick callback. A tile passes its own argument on, while the button always passes null.
 */
package com.priridex.provider.profile.ui.video.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.components.GridCells
import com.priridex.fabric.compose.core.components.VerticalGrid
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.video.Media3Item

@Preview
@Composable
fun PreviewTreatmentsOfferedCard() {
}

/**
 * procedureCount is used only in the button label, so it can differ from videos.size.
 */
@Composable
fun TreatmentsOfferedCard(
    modifier: Modifier,
    videos: List<MediaContent.Media>,
    procedureCount: Int,
    onClick: (media: Media3Item?) -> Unit,
) {
    // An empty videos list hides everything, including both headings, and the section animates in
    // or out when the list changes between empty and non-empty.
    AnimatedVisibility(videos.isNotEmpty()) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = "Treatments offered at the clinic",
                modifier = modifier,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 32.sp,
            )
            Text(
                text = "Watch treatment overview videos",
                modifier = modifier,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
            )
            Spacer(modifier = modifier.height(12.dp))
            // The grid calls its content with an index from 0 up to totalItems, which is used to
            // read videos, so totalItems must stay equal to videos.size.
            VerticalGrid(
                modifier = modifier,
                gridCells = GridCells.Fixed(2),
                totalItems = videos.size,
                contentPadding = PaddingValues(4.dp),
            ) {
                TreatmentItem(
                    modifier = modifier,
                    media3Item = videos[it],
                    onClick = onClick
                )
            }
            Spacer(modifier = modifier.height(12.dp))
            // With 3 videos there is no button. With 4 videos and procedureCount 12, the button
            // reads "See All 12 Treatments".
            if (videos.size >= 4) {
                // Tapping the button calls onClick(null), so callers must read a null argument as
                // a request for the full list.
                OutlinedButton(
                    onClick = { onClick(null) },
                    modifier = modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(vertical = 16.dp, horizontal = 20.dp),
                    border = BorderStroke(
                        width = 1.dp,
                        color = Color.Unspecified,
                    )
                ) {
                    Text(
                        text = "See All $procedureCount Treatments",
                        modifier = modifier,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Center,
                        color = Color.Unspecified
                    )
                }
            }
        }
    }
}
