/*
 * Builds a flat profile card with a one-line title, one remotely loaded image, and one or two
 * tappable labels beside the image. The first label shows the count of before-and-after images.
 * The second label shows the patient stories text and appears only when that text is given.
 * Tapping the image or the image-count label calls onImageTap, and tapping the stories label calls
 * onPatientStoriesTap. Coil loads the image from a request built from imageUrl, using placeholder
 * and error drawables. A preview composable calls the card with fixed sample values.
 */
package com.priridex.provider.profile.ui.composables

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.priridex.provider.profile.R

@Composable
fun BeforeAfterView(
    modifier: Modifier,
    title: String,
    imageUrl: String?,
    numberOfImages: Int,
    numberOfPatientStories: String?,
    onImageTap: () -> Unit,
    onPatientStoriesTap: () -> Unit,
) {
    // The context is read during composition because ImageRequest.Builder needs a Context, and
    // LocalContext can only be read from a composable scope.
    val context = LocalContext.current
    // Padding comes after background in this chain, so there is a 20dp white margin outside the
    // border. The inner column adds another 20dp inside the border. Zero elevation and a thin
    // border keep the card flat.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFFFFFF))
            .padding(20.dp),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, Color(0xFFF0F0F5)),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .background(Color(0xFFFFFFFF))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A long title is cut to a single line and ends with an ellipsis.
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
                lineHeight = 21.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(16.dp))

            // With IntrinsicSize.Min, the row is as tall as its tallest child's minimum intrinsic
            // height, which is at least the image's fixed 153dp. This gives the right column's
            // fillMaxHeight and weighted cards a bounded height to share.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The request is rebuilt on every recomposition. A null imageUrl leaves the
                // request with null data instead of a parsed Uri. Scale.FIT tells Coil to fit the
                // decoded image inside the target size.
                val request = ImageRequest
                    .Builder(context)
                    .data(imageUrl?.let { Uri.parse(it) })
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .error(R.drawable.ic_error_outline)
                    .scale(Scale.FIT)
                    .build()

                // This weight(1f) and the column's weight(1f) split the row's leftover width
                // equally. For example, a 300dp row minus the 16dp spacer gives each side 142dp.
                // FillWidth scales the image to that width, and the rounded clip trims any
                // overflow.
                Image(
                    painter = rememberAsyncImagePainter(
                        request,
                    ),
                    contentDescription = "Images before and after treatment",
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .width(140.dp)
                        .height(153.dp)
                        .weight(1f)
                        .clickable { onImageTap() },
                    contentScale = ContentScale.FillWidth,
                )
                Spacer(Modifier.width(16.dp))

                // Each card in this column has weight(1f), so they share the column height. With
                // both cards and a 153dp row, each gets (153 − 10) / 2 = 71.5dp. With only the
                // images card, that card takes the full height.
                Column(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Card(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .wrapContentSize(Alignment.Center),
                        shape = RoundedCornerShape(10.dp),
                        border = BorderStroke(1.dp, Color(0xFFDFDFEA)),
                        elevation = 0.dp,
                    ) {
                        // Because clickable comes after padding, only the area inside the
                        // 14dp/18dp padding responds to taps. For example, numberOfImages = 5
                        // reads "5 Before & After Images". Long text wraps to two lines and then
                        // ends with an ellipsis.
                        Text(
                            text = "$numberOfImages Before & After Images",
                            modifier = Modifier
                                .background(Color(0xFFFFFFFF))
                                .padding(horizontal = 14.dp, vertical = 18.dp)
                                .clickable { onImageTap() }
                                .wrapContentSize(Alignment.Center),
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                            textDecoration = TextDecoration.Underline,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                    // A null value drops both the spacer and the stories card. An empty string
                    // still shows an empty bordered card.
                    if (numberOfPatientStories != null) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Card(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(10.dp),
                            border = BorderStroke(1.dp, Color(0xFFDFDFEA)),
                            elevation = 0.dp,
                        ) {
                            // This label uses narrower horizontal padding (7dp) than the images
                            // label. Its tap region is likewise limited to the area inside the
                            // padding.
                            Text(
                                text = numberOfPatientStories,
                                modifier = Modifier
                                    .background(Color(0xFFFFFFFF))
                                    .padding(horizontal = 7.dp, vertical = 18.dp)
                                    .clickable { onPatientStoriesTap() }
                                    .wrapContentSize(Alignment.Center),
                                fontSize = 12.sp,
                                lineHeight = 18.sp,
                                textDecoration = TextDecoration.Underline,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun BeforeAfterViewPreview() {
    // The preview passes empty callbacks, so taps do nothing in the preview.
    BeforeAfterView(
        modifier = Modifier,
        title = "Treatment Outcomes",
        imageUrl = "https://fastly.picsum.photos/id/181/140/150.jpg?hmac=du9DofkGLhSMBD5T54Dc86XMLcFJY2Oll4txCgRXpmo",
        numberOfImages = 5,
        numberOfPatientStories = "100 Patient Stories",
        onImageTap = { },
        onPatientStoriesTap = { },
    )
}
