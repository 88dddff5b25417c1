/*
 * Renders one playlist row: a cropped thumbnail card on the left and, when present, a title and a
 * cost line stacked on the right. The row gets a translucent white background while it is the item
 * playing. Tapping the row calls the caller's click handler and then reports an interaction with
 * the given tracking data. A one-time effect reports a view when the row enters composition. A
 * preview composable renders a sample item for the IDE.
 */
package com.priridex.video.ui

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.video.R
import com.priridex.video.analytics.VideoPlayerTracking
import com.priridex.video.model.Card
import com.priridex.video.model.HeroDetails

@Composable
fun PlaylistItem(
    modifier: Modifier,
    playlistItem: Card.VideoPlaylistItem,
    isPlaying: Boolean,
    trackingData: JsonBuilder,
    onItemClick: () -> Unit
) {
    // Held with remember, so the flag lives only as long as this row stays composed; if the row
    // leaves composition and later returns, it starts false and the view is reported again.
    var didTrackViewed by remember { mutableStateOf(false) }
    // Report the view only once while this item stays in the composition
    LaunchedEffect(Unit) {
        if (!didTrackViewed) {
            VideoPlayerTracking.trackVideoPlayerViewed(trackingData)
            didTrackViewed = true
        }
    }
    // Only the playing row gets the 20% white highlight; every other row stays transparent, so the
    // list's own background shows through.
    val backgroundColor = if (isPlaying) {
        Color.White.copy(alpha = 0.2f)
    } else {
        Color.Transparent
    }
    Row(
        modifier = modifier
            .background(backgroundColor)
            .clickable {
                // Every tap calls the handler first and then reports the interaction, with no
                // de-duplication of repeated taps.
                onItemClick()
                VideoPlayerTracking.trackVideoPlayerInteracted(trackingData)
            }
            .testId("playlist_item"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Named in full so it does not clash with the imported model Card. The caller's modifier
        // is reused here and in the children below, so whatever it carries also applies to each of
        // them. With 12 dp of padding inside the 136×90 dp size, the image gets 112×66 dp.
        androidx.compose.material.Card(
            modifier = modifier
                .size(width = 136.dp, height = 90.dp)
                .padding(12.dp),
            shape = RoundedCornerShape(4.dp)
        ) {
            // The memory cache is read but not written. The placeholder shows while loading and
            // also replaces any thumbnail that fails to load.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(playlistItem.thumbnailUrl)
                .memoryCachePolicy(CachePolicy.READ_ONLY)
                .placeholder(R.drawable.ic_doctor_placeholder)
                .error(R.drawable.ic_doctor_placeholder)
                .build()

            Image(
                painter = rememberAsyncImagePainter(request),
                contentDescription = "Video Item",
                modifier = modifier
                    .fillMaxSize()
                    .testId("video_thumbnail"),
                contentScale = ContentScale.Crop
            )
        }

        Spacer(modifier = modifier.width(8.dp))
        // weight(1f) gives the text column whatever width is left after the 136 dp card and the 8
        // dp spacer.
        Column(
            modifier = modifier
                .weight(1f)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and cost lines each appear only when heroDetails and that field are
            // non-null; without heroDetails, the column is empty.
            playlistItem.heroDetails?.descriptionText?.let {
                Text(
                    text = it,
                    modifier = Modifier.testId("video_title"),
                    color = Color.White,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.W400,
                )
            }
            // The 6 dp gap sits inside this block, so it appears only with cost text, even when no
            // title is shown above it.
            playlistItem.heroDetails?.costDescription?.let { costText ->
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = costText,
                    modifier = Modifier.testId("video_cost_text"),
                    color = Color(color = 0xFFB4B4BE),
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

@Preview
@Composable
fun VideoPlaylistItemPreview() {
    // Uses isPlaying = false, so the preview shows the transparent, unhighlighted row, with empty
    // tracking data and a no-op click.
    PlaylistItem(
        modifier = Modifier,
        playlistItem = Card.VideoPlaylistItem(
            id = "video_playlist_item",
            url = "https://video1.media.example/videos/video_reference_id/a.m3u8",
            thumbnailUrl = "https://image1.media.example/images/1.jpg",
            heroDetails = HeroDetails(
                descriptionText = "Crown Treatment",
                costDescription = "Description of Crown Treatment"
            )
        ),
        isPlaying = false,
        trackingData = JsonBuilder(),
        onItemClick = {}
    )
}
