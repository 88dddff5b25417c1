/*
 * Draws one tappable entry of a treatment list: a rounded 100dp thumbnail with a duration pill in
 * its lower-left corner, then a left-aligned column with the procedure name, an optional row of
 * recommendation percentage and patient-story count, and an optional cost range line. Tapping
 * anywhere in the outer box converts the entry with toMedia3Item and passes the result to onClick,
 * so the caller decides what happens next. Each section below the thumbnail is drawn only when its
 * source field holds a usable value.
 */
package com.priridex.provider.profile.ui.video.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.data.model.toMedia3Item
import com.priridex.video.Media3Item

/**
 * The caller's modifier is the base of the outer box's chain, so the list's own size and placement
 * come before the full-width fill and the click handler added here.
 */
@Composable
fun TreatmentItem(modifier: Modifier, media3Item: MediaContent.Media, onClick: (Media3Item) -> Unit) {
    // The click handler sits on the box that wraps both the card and the text column, so a tap on
    // either one fires it. The conversion to Media3Item runs at tap time, not during composition.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(media3Item.toMedia3Item()) },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier.height(100.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The disk cache policy lets the image loader read thumbnails already on disk
                    // without writing newly fetched ones there. The same placeholder drawable
                    // covers both the loading state and a failed load.
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(media3Item.thumbnail)
                        .diskCachePolicy(CachePolicy.READ_ONLY)
                        .placeholder(R.drawable.ic_map_placeholder)
                        .error(R.drawable.ic_map_placeholder)
                        .build()
                    val painter = rememberAsyncImagePainter(model = request)

                    Image(
                        painter = painter,
                        contentDescription = "Daantho Ki Marammat",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                    // The duration pill always renders. A null duration stays null here and
                    // becomes an empty string in the VideoPill call. A value such as 12 becomes
                    // "12 Min".
                    var duration = media3Item.contentDuration
                    duration = duration?.let { "$it Min" }
                    VideoPill(Modifier.align(Alignment.BottomStart), duration ?: "")
                }
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val name = media3Item.procedure?.name
                if (name.isNotNullAndEmpty()) {
                    Text(
                        text = name!!, fontSize = 14.sp, fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )
                }
                // A null score or story count is treated as 0, so the row appears when at least
                // one of them is positive. For example, a score of null with 3 stories gives a row
                // holding only the stories text.
                if ((media3Item.recommendationScore?.value ?: 0) > 0 || (media3Item.patientStories?.value ?: 0) > 0) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The percentage chip repeats the same positive check, so it is left out
                        // of the row when only patient stories qualify.
                        if ((media3Item.recommendationScore?.value ?: 0) > 0) {
                            Card(
                                modifier = Modifier,
                                // Int overload: corner size in percent
                                shape = RoundedCornerShape(15),
                                backgroundColor = colorResource(id = R.color.green_s1),
                            ) {
                                Row(
                                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // An Unspecified tint applies no color filter, so the
                                    // thumbs-up icon keeps the colors of its own vector.
                                    Icon(
                                        imageVector = Icons.Filled.ThumbUp,
                                        contentDescription = "Thumbs Up, Taste The Thunder",
                                        modifier = Modifier.size(12.dp),
                                        tint = Color.Unspecified
                                    )
                                    Spacer(modifier = Modifier.width(2.dp))
                                    Text(
                                        text = "${media3Item.recommendationScore?.value}%",
                                        fontSize = 12.sp,
                                        color = Color.Unspecified,
                                        fontWeight = FontWeight.SemiBold,
                                        lineHeight = 18.sp
                                    )
                                }
                            }
                            // This gap belongs to the chip's branch, so it only appears when the
                            // chip is drawn.
                            Spacer(modifier = Modifier.width(2.dp))
                        }
                        // The count is placed inside literal parentheses. A value of 3 reads "(3
                        // Patient stories)".
                        if ((media3Item.patientStories?.value ?: 0) > 0) {
                            Text(
                                text = "(${media3Item.patientStories?.value} Patient stories)",
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 18.sp
                            )
                        }
                    }
                }
                val costRange = media3Item.costRange?.text
                if (costRange.isNotNullAndEmpty()) {
                    Spacer(modifier = Modifier.height(6.dp))
                    // The label takes the SemiBold weight set on the Text call, and the span sets
                    // the cost value back to Normal. For example, a text of "2000-5000" shows as a
                    // bold "Cost range: " followed by a normal-weight "2000-5000".
                    val text = buildAnnotatedString {
                        append("Cost range: ")
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append("$costRange")
                        }
                    }
                    Text(
                        text = text, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    )
                }
            }
        }
    }
}
