/*
 * Draws a black-bordered card of fixed size that the caller can tap. The card shows a video
 * thumbnail loaded asynchronously from data, with a play icon layered over it, and a caption to
 * its right. A Row centres the thumbnail stack and the caption. The Box inside the Row stacks the
 * two images, and a Spacer separates them from the text.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.priridex.provider.profile.R

/**
 * The caller's modifier is applied to the card only; the elements inside it start from their own
 * fresh modifiers.
 */
@Composable
fun VideoButton(
    modifier: Modifier,
    data: String?,
    numberOfVideos: String,
    onClick: () -> Unit
) {
    // The padding comes after the 160 by 59 dp size, so it uses up part of that height and leaves
    // a 46 dp tall content area; the click handler covers that inner area.
    Card(
        modifier = modifier
            .size(160.dp, 59.dp)
            .padding(bottom = 13.dp)
            .clickable { onClick.invoke() },
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(1.dp, color = Color.Black),
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The play icon is declared after the thumbnail, so it is drawn on top of it, and the
            // box centres both images.
            Box (modifier = Modifier, contentAlignment = Alignment.Center){
                // FillBounds stretches the loaded image to exactly 40 by 30 dp whatever its aspect
                // ratio, and the clip gives it 4 dp rounded corners.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current).scale(Scale.FILL)
                            .data(data).build()
                    ),
                    contentDescription = "Doctor Video Thumbnail",
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(40.dp, 30.dp),
                    contentScale = ContentScale.FillBounds
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_play_button),
                    contentDescription = "Video Play Button"
                )
            }
            Spacer(modifier = Modifier.width(6.dp))
            // The caption is shown verbatim, so the caller supplies the full wording and not just
            // a count.
            Text(
                text = numberOfVideos,
                modifier = Modifier,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 15.sp
            )
        }
    }
}

@Preview
@Composable
fun VideoButtonPreview() {
    // The empty lambda makes taps do nothing in the preview.
    VideoButton(
        modifier = Modifier,
        data = "https://images.example/media/thumbnail/video-thumbnail.jpg",
        numberOfVideos = "Watch 5 Treatment Videos",
        {}
    )
}
