/*
 * Draws one playlist row for a Media3Item: a cropped thumbnail card on the left and a text column
 * on the right holding the title, a rating and story line, and a cost line. Whole-row clicks go to
 * the caller's onItemClick. The row is tinted when the item reports it is playing. Each text block
 * appears only when its field holds usable data, so a row can shrink to a bare thumbnail.
 */
package com.priridex.provider.profile.ui.video.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.R
import com.priridex.video.Media3Item

/**
 * Holds no state of its own and reads every value from videoItem on each recomposition, so a
 * change to isPlaying or any field shows on the next recomposition.
 */
@Composable
fun PlayListItem(modifier: Modifier, videoItem: Media3Item, onItemClick: () -> Unit) {

    // A translucent black overlay marks the playing item; the transparent branch keeps the chain
    // the same shape for both states.
    val backgroundModifier = if (videoItem.isPlaying) {
        modifier.background(Color.Black.copy(alpha = 0.2f))
    } else {
        modifier.background(Color.Transparent)
    }

    // The click is added after the background, so the tinted area and the clickable area match the
    // same bounds.
    val clickableModifier = backgroundModifier.clickable { onItemClick() }
    Row(
        modifier = clickableModifier.testId("playlist_item"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {
        // The 12dp padding falls inside the 136x90dp size, leaving about 112x66dp for the image.
        Card(
            modifier = modifier
                .size(136.dp, 90.dp)
                .padding(12.dp),
            shape = RoundedCornerShape(4.dp)
        ) {
            // With CachePolicy.READ_ONLY, Coil may reuse a thumbnail already in the memory cache
            // but does not add this one to it. The same drawable serves as placeholder while
            // loading and as fallback when loading fails or the thumbnail is missing.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(videoItem.thumbnail)
                        .memoryCachePolicy(CachePolicy.READ_ONLY)
                        .placeholder(R.drawable.ic_map_placeholder)
                        .error(R.drawable.ic_map_placeholder)
                        .build()
                ),
                contentDescription = "Video Item",
                modifier = modifier
                    .fillMaxSize()
                    .testId("video_thumbnail"),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = modifier.width(8.dp))

        // weight(1f) lets the text column take whatever width the thumbnail and spacer leave.
        Column(
            modifier = modifier
                .weight(1f)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The `!!` below relies on this check having rejected a null title.
            if (videoItem.title.isNotNullAndEmpty()) {
                Text(
                    text = videoItem.title!!,
                    modifier = Modifier
                        .testId("video_title"),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp
                )
            }
            // Both counts parse as Int, and null or non-numeric text counts as 0. For example,
            // recommendationScore "85" with patientStories "abc" shows only the rating. "0" with
            // null hides the whole line, including its top spacer.
            if ((videoItem.recommendationScore?.toIntOrNull() ?: 0) > 0 || (videoItem.patientStories?.toIntOrNull() ?: 0) > 0) {
                Spacer(modifier = Modifier.height(6.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text below shows the raw string, not the parsed Int, so "085" passes the
                    // test and displays as "085%".
                    if ((videoItem.recommendationScore?.toIntOrNull() ?: 0) > 0) {
                        val thumbUpRes = Icons.Filled.ThumbUp
                        Row(
                            Modifier
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = thumbUpRes,
                                contentDescription = "Thumbs Up, Taste The Thunder",
                                modifier = Modifier.size(12.dp),
                                tint = Color.Black
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            Text(
                                text = "${videoItem.recommendationScore}%",
                                modifier = Modifier.testId("recommendation_score_text"),
                                color = Color.Black,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 18.sp
                            )
                        }
                        // This spacer follows the rating group even when no stories text comes
                        // after it.
                        Spacer(modifier = Modifier.width(2.dp))
                    }
                    // For example, patientStories "12" renders "(12 Patient stories)".
                    if ((videoItem.patientStories?.toIntOrNull() ?: 0) > 0) {
                        Text(
                            text = "(${videoItem.patientStories} Patient stories)",
                            modifier = Modifier.testId("patient_stories_text"),
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 18.sp
                        )
                    }
                }
            }
            // Shows the cost line only when costRange passes isNotNullAndEmpty.
            if (videoItem.costRange.isNotNullAndEmpty()) {
                Spacer(modifier = Modifier.height(6.dp))
                // The Text's Bold weight is the default for the whole string, so "Cost range: " is
                // bold. The SemiBold span overrides that default for the value alone.
                val cost = buildAnnotatedString {
                    append("Cost range: ")
                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                        append(videoItem.costRange.toString())
                    }
                }
                Text(
                    text = cost,
                    modifier = Modifier.testId("cost_text"),
                    color = Color(0xFFB4B4BE),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp
                )
            }
        }
    }
}
