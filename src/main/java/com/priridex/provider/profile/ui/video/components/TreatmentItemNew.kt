/*
 * Draws one tappable treatment video tile in Compose. The tile has a fixed-size rounded card with
 * a Coil-loaded thumbnail and a duration pill in its bottom-left corner. Under the card is a text
 * column with an optional title, like and patient-story badges, and a cost range. A tap anywhere
 * on the tile converts the Card.MediaContent.Media into a Media3Item through toMedia3ItemNew and
 * passes it to onClick. Each optional part is drawn only when its data passes the checks below, so
 * missing fields take up no space.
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
import androidx.compose.material.Card as MaterialCard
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

import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.fontFamily
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.toMedia3ItemNew
import com.priridex.video.Media3Item

/**
 * The caller must pass modifier because it has no default. Any padding it carries sits before
 * clickable in the chain, so that padding lies outside the tappable area.
 */
@Composable
fun TreatmentItemNew(
    modifier: Modifier,
    media3Item: Card.MediaContent.Media,
    onClick: (Media3Item) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // The conversion runs inside the click lambda, so each tap builds a new Media3Item
                // rather than one being built on every recomposition.
                onClick(media3Item.toMedia3ItemNew())
            }
            .testId("Treatment_item_display_box")
    ) {
        // spacedBy puts 8dp between the thumbnail card and the text column under it.
        Column(
            modifier = Modifier
                .testId("Treatment_item_new_column"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The thumbnail card is always 143 by 100 dp, whatever the image's own size.
            MaterialCard(
                modifier = Modifier
                    .height(100.dp)
                    .width(143.dp)
                    .testId("Tin_display_card"),
                shape = RoundedCornerShape(16.dp)
            ) {
                Box(
                    modifier = Modifier
                        .testId("Treatment_item_image_display_box"),
                    contentAlignment = Alignment.Center
                ) {
                    // READ_ONLY lets Coil serve the thumbnail from its memory cache but not store
                    // newly loaded images there. The same placeholder drawable shows while loading
                    // and when the load fails.
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(media3Item.thumbnail)
                        .memoryCachePolicy(CachePolicy.READ_ONLY)
                        .placeholder(R.drawable.ic_map_placeholder)
                        .error(R.drawable.ic_map_placeholder)
                        .build()
                    // The painter starts the request and redraws the Image as the load moves from
                    // placeholder to result or error.
                    val painter = rememberAsyncImagePainter(model = imageRequest)
                    // Crop scales the image to fill the width and trims the overflow at the card's
                    // rounded bounds. The content description is the same for every item.
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testId("Treatment_item_image_builder"),
                        painter = painter,
                        contentDescription = "Daantho Ki Marammat",
                        contentScale = ContentScale.Crop
                    )

                    // The pill is aligned to the Box's bottom-start corner over the image. A null
                    // duration is passed on as an empty string.
                    VideoPill(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .testId("Treatment_item_video_pill"),
                        contentDuration = media3Item.contentDuration ?: ""
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .testId("media_item_column"),
                horizontalAlignment = Alignment.Start
            ) {
                // The title Text is skipped only when title is null; an empty title still produces
                // a Text.
                media3Item.title?.let { name ->
                    Text(
                        modifier = Modifier
                            .testId("media_item_title"),
                        text = name,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }

                // A null data block or null field becomes 0, which the checks below treat the same
                // as "nothing to show".
                val likePercent = media3Item.data?.likePercent ?: 0
                val noOfPatients = media3Item.data?.noOfPatientStories ?: 0

                // The row and its 6dp top spacer appear only when at least one count is positive.
                // For example, likePercent 0 and noOfPatients 12 give a row with just the
                // patient-story text.
                if (likePercent > 0 || noOfPatients > 0) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(
                        modifier = Modifier
                            .testId("recommendation_row"),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Zero or negative percentages skip the green badge and the gap after it.
                        if (likePercent > 0) {
                            MaterialCard(
                                modifier = Modifier
                                    .testId("recommendation_display_card"),
                                shape = RoundedCornerShape(15),
                                backgroundColor = colorResource(id = R.color.green_s1)
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 4.dp, vertical = 2.dp)
                                        .testId("user_rating_display_row"),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Color.Unspecified means no tint is applied to the vector.
                                    Icon(
                                        imageVector = Icons.Filled.ThumbUp,
                                        contentDescription = "Thumbs Up, Taste The Thunder",
                                        modifier = Modifier
                                            .size(12.dp)
                                            .testId("thumbs_up_icon_tin"),
                                        tint = Color.Unspecified
                                    )
                                    Spacer(modifier = Modifier.width(2.dp))
                                    Text(
                                        modifier = Modifier
                                            .testId("media_item_like_percent"),
                                        text = "${media3Item.data?.likePercent}%",
                                        color = Color.Unspecified,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = 12.sp,
                                        lineHeight = 18.sp
                                    )
                                }
                            }
                            // This 2dp gap follows the badge even when no patient-story text comes
                            // after it.
                            Spacer(modifier = Modifier.width(2.dp))
                        }

                        if (noOfPatients > 0) {
                            Text(
                                modifier = Modifier
                                    .testId("media_item_patient_stories"),
                                text = "(${media3Item.data?.noOfPatientStories} Patient stories)",
                                fontWeight = FontWeight.Normal,
                                color = Color(0xFF787887),
                                fontSize = 12.sp,
                                fontFamily = fontFamily,
                                lineHeight = 18.sp
                            )
                        }
                    }
                }

                // Both bounds are read null-safely, so a missing data or cost block gives null
                // here.
                val costMin = media3Item.data?.cost?.min
                val costMax = media3Item.data?.cost?.max

                // The cost line needs both bounds to pass isNotNullAndEmpty. If either fails, the
                // whole line and its 6dp spacer are left out.
                if (costMin.isNotNullAndEmpty() && costMax.isNotNullAndEmpty()) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        modifier = Modifier
                            .testId("treatment_item_cost_range"),
                        text = buildAnnotatedString {
                            // The label uses the Text's normal weight; only the range after it is
                            // bolded.
                            append("Cost range: ")
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                )
                            ) {
                                // The bounds are interpolated as they stand, with no formatting. A
                                // min of 500 and a max of 2000 give "Cost range: 500 - 2000", with
                                // the numbers in bold.
                                append("${costMin} - ${costMax}")
                            }
                        },
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                }
            }
        }
    }
}
