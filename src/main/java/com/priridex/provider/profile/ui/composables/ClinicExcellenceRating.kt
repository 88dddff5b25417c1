/*
 * Draws a card summarising a clinic's audit rating. It can hold a header block, a list of scored
 * audit items, a row of clinic photo tiles and a "View Details" button. Three LiveData sources on
 * the view model are observed as Compose state, so the card recomposes whenever any of them
 * changes. The composable handles no taps itself. It reports them through three callbacks: the
 * item index and title, the photo index, and the detailed audit preview. The preview function
 * builds the card with a view model from viewModel() and no-op callbacks.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenvania.droid.plus.R
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1

/**
 * The caller's modifier is the base of every child's modifier chain, so anything put into it
 * applies to the outer card and again to each nested element. The preview passes the empty
 * Modifier, which adds nothing.
 */
@Composable
fun ClinicExcellenceRating(
    modifier: Modifier,
    viewModel: ProviderProfileViewModelV1,
    onPress: (Pair<Int, String>) -> Unit,
    onClinicPhotoClick: (Int) -> Unit,
    onViewDetailClick: (ProviderRelations.Relation.Establishment.DetailedAuditPreview) -> Unit,
) {

    // observeAsState yields null until its LiveData holds a value, so every later read goes
    // through safe calls. While audit is null, the header, the item list and the button are all
    // absent.
    val audit by viewModel.auditPreview.observeAsState()
    val auditDetail by viewModel.auditPreviewDetail.observeAsState()
    val relation by viewModel.selectedRelation.observeAsState()

    Card(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
            .clickable {
                // A tap on the whole card acts only when the preview flag is true and the detail
                // has loaded. If the flag is true but auditDetail is still null, the tap is
                // silently ignored.
                if (audit?.shouldShowAuditPreview == true) {
                    auditDetail?.let { onViewDetailClick(it) }
                }
            },
        shape = RoundedCornerShape(5),
        border = BorderStroke(1.dp, Color.LightGray),
        elevation = 8.dp
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // The comparison with true treats a null audit and a null flag the same as false, so
            // the header block is hidden in all three cases.
            if (audit?.shouldShowAuditPreview == true) {
                Row(
                    modifier = modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title all the width the badge does not use, which keeps
                    // the badge at the right edge. A null header becomes the text "null" through
                    // toString().
                    Text(
                        modifier = modifier.weight(1f),
                        text = audit?.header.toString(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = FontFamily(Font(R.font.lato_bold)),
                        lineHeight = 25.sp,
                    )
                    // Keeps a fixed 8 dp gap between a long, wrapping title and the bordered icon
                    // badge.
                    Spacer(modifier = modifier.width(8.dp))
                    Card(
                        modifier = modifier,
                        shape = RoundedCornerShape(15),
                        border = BorderStroke(
                            width = 0.5.dp,
                            color = colorResource(R.color.dusk_blue)
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = com.priridex.provider.profile.R.drawable.clinic_excellence_icon),
                            contentDescription = "PCD Star",
                            modifier = modifier
                                .padding(8.dp)
                                .size(18.dp),
                            tint = colorResource(R.color.dusk_blue)
                        )
                    }
                }
                // Like the header, a null subheader renders as the text "null".
                Text(
                    text = audit?.subheader.toString(),
                    modifier = modifier,
                    color = colorResource(R.color.grey_600),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.lato_regular)),
                    lineHeight = 16.sp
                )
                // The divider sits inside the flag check, so it only appears when there is a
                // header to separate from the items.
                Divider()
            }

            Column(
                modifier = modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Items are drawn whatever the preview flag says. The index is the item's position
                // in auditItems, and it goes to onPress paired with the title string. For example,
                // tapping the second item sends (1, its title).
                audit?.auditItems?.forEachIndexed { index,item ->
                    Column(
                        modifier = modifier
                            .fillMaxWidth().clickable {
                                onPress(Pair(index, item.title.toString()))
                            },
                        verticalArrangement = Arrangement.Top
                    ) {
                        Row(
                            modifier = modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = item.title.toString(),
                                modifier = modifier,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W700,
                                fontFamily = FontFamily(Font(R.font.lato_bold)),
                                lineHeight = 20.sp
                            )
                            // The weighted spacer takes the free width between the title and the
                            // score group, pushing the progress bar, star and score to the right
                            // end.
                            Spacer(modifier = modifier.weight(1f))
                            Row(
                                modifier = modifier,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Each item must carry a non-null scorePercentage. The !! throws a
                                // NullPointerException during composition if it is null.
                                CustomLinearProgressIndicator(
                                    modifier = modifier
                                        .width(75.dp)
                                        .height(4.dp),
                                    progress = item.scorePercentage!!,
                                    progressColor = colorResource(R.color.dusk_blue)
                                )
                                Spacer(modifier = modifier.width(8.dp))
                                Icon(
                                    painter = painterResource(id = com.priridex.provider.profile.R.drawable.clinic_excellence_icon),
                                    contentDescription = "PCD Star",
                                    modifier = modifier
                                        .size(18.dp),
                                    tint = colorResource(R.color.azure)
                                )
                                Spacer(modifier = modifier.width(4.dp))
                                // The score is shown through toString(), so a null score reads
                                // "null".
                                Text(
                                    text = item.score.toString(),
                                    modifier = modifier,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W700,
                                    fontFamily = FontFamily(Font(R.font.lato_bold)),
                                    lineHeight = 22.sp
                                )
                            }
                        }
                        // The subtitle sits below the title row inside the same clickable column,
                        // so tapping it also fires onPress for this item.
                        Text(
                            text = item.subtitle.toString(),
                            modifier = modifier,
                            color = colorResource(R.color.grey_600),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.lato_regular)),
                            lineHeight = 16.sp
                        )
                    }
                }
            }

            // The photo section appears only when the establishment has at least one photo. A null
            // relation, establishment or list hides it.
            if (relation?.establishment?.photos?.isNotEmpty() == true) {
                Text(
                    text = "CLINIC PHOTOS",
                    modifier = modifier,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = FontFamily(Font(R.font.lato_regular)),
                    lineHeight = 14.sp
                )
                // With more than three photos the row holds four tiles (three thumbnails plus an
                // overflow tile) spread edge to edge. With one to three photos the tiles are
                // spaced evenly. chunked(3).first() keeps at most the first three entries, and it
                // cannot fail here because the list was checked to be non-empty.
                Row(
                    modifier = modifier
                        .fillMaxWidth(),
                    horizontalArrangement = if ((relation?.establishment?.photos?.size
                            ?: 0)  > 3
                    ) Arrangement.SpaceBetween else Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the first three photos are shown as thumbnails
                    relation?.establishment?.photos?.chunked(3)?.first()?.forEachIndexed { index,item ->
                        Card(
                            modifier = modifier.size(72.dp, 61.dp).clickable {
                                // The index is the tile's position among the first three photos,
                                // so it is always 0, 1 or 2.
                                onClinicPhotoClick(index)
                            },
                            shape = RoundedCornerShape(15),
                            border = BorderStroke(0.5.dp, Color.LightGray)
                        ) {
                            Box {
                                // Each tile shows the photo entry's string form as text rather
                                // than loading an image.
                                Text(
                                    text = item.toString(),
                                )
                            }
                        }
                    }
                    // Repeats the size test from the arrangement choice, so the overflow tile
                    // appears exactly when SpaceBetween is used.
                    if ((relation?.establishment?.photos?.size ?: 0)  > 3) {
                        Card(
                            modifier = modifier.size(72.dp, 61.dp).clickable {
                                // The overflow tile reports index 0, the same as tapping the first
                                // thumbnail.
                                onClinicPhotoClick(0)
                            },
                            shape = RoundedCornerShape(15),
                            border = BorderStroke(0.5.dp, Color.LightGray)
                        ) {
                            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                                // Shows how many photos are not shown as thumbnails. For example,
                                // seven photos give 7 − 3 = "+4".
                                Text(text = "+${(relation?.establishment?.photos?.size ?: 0) - 3}")
                            }
                        }
                    }
                }

            }

            // The button uses the same flag as the header. Like the card tap, its click does
            // nothing until auditDetail has a value.
            if (audit?.shouldShowAuditPreview == true)
                Box(modifier = modifier.fillMaxWidth()) {
                    // Centred in a full-width Box, so the button stays in the middle whatever its
                    // text width.
                    TextButton(
                        onClick = { auditDetail?.let { onViewDetailClick(it) }  },
                        modifier = modifier.align(Alignment.Center)
                    ) {
                        Text(text = "View Details", modifier = modifier)
                    }
                }
        }
    }
}

/**
 * Supplies a view model from the Compose viewModel() helper and no-op callbacks. What the preview
 * draws depends on the LiveData that instance holds.
 */
@Composable
@Preview
fun ClinicExcellenceRatingPreview() {
    ClinicExcellenceRating(
        modifier = Modifier,
        viewModel = viewModel(),
        onPress = {},
        onClinicPhotoClick = {},
        onViewDetailClick = {},
    )
}
