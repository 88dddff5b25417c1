/*
 * Draws a doctor profile header as a fixed-height row with two parts: a column of a tag image and
 * text fields on the left, and a doctor photo with an optional video button on the right. The card
 * may omit any text field. A missing field drops both its text and the spacer after it, so the
 * column closes up with no gaps. Taps are not handled here; they go out through the callbacks with
 * values read from the card. A preview parses a sample JSON string with Gson into a card and
 * renders it with no-op callbacks.
 */
package com.priridex.provider.profile.ui.composables

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.gson.Gson
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.getColorWithString
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Card
import androidx.compose.ui.graphics.Color

/**
 * onProfileImageClick fires only when the card has a photo URL. onVideoClick fires only when the
 * video button is shown, and gets an empty string if any step on the path to the relation id is
 * null. infoIcon is not called here; it is only handed to SpecialInterestSection.
 */
@Composable
fun PcdProfileDetails(
    card: Card.PriridexOneDoctorBasicDetail,
    onVideoClick: (relationId: String) -> Unit,
    infoIcon: (context: Context, title: String, description: String) -> Unit,
    onProfileImageClick: (url: String, contentDescription: String) -> Unit
) {
    // The context is read once here and passed to SpecialInterestSection with infoIcon, whose
    // first parameter is a Context.
    val context = LocalContext.current

    // The height is fixed at 240dp, so content that does not fit is cut off rather than growing
    // the row. The background colour is parsed from a hex string on every composition.
    Row(
        modifier = Modifier
            .height(240.dp)
            .background(Color(android.graphics.Color.parseColor("#E0F5FF")))
            .testId("pcdProfileDetails"),
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1F) gives this column the width left over after the right-hand row is measured.
        // The photo there is 175dp wide, so the text gets the screen width minus 175dp.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // FillBounds stretches the tag image to exactly 148x32dp whatever its aspect ratio. No
            // placeholder is set, so the area stays empty until the image loads.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(data = card.tag)
                        .crossfade(true)
                        .build()
                ),
                contentScale = ContentScale.FillBounds,
                contentDescription = null,
                modifier = Modifier
                    .testId("tagImage")
                    .width(148.dp)
                    .height(32.dp)
            )

            // Inside the 240dp column, this block gets the height left under the 32dp tag image.
            // That is 208dp, minus 24dp of top padding, leaving 184dp for the text.
            Column(
                modifier = Modifier
                    .padding(start = 18.dp, top = 24.dp, end = 2.dp)
                    .weight(1f)
            ) {
                // The spacer sits inside the let, so a null name leaves no stray gap above the
                // specialities.
                card.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier.testId("doctorName"),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                }
                // The specialities are kept to one line with an ellipsis, so a long
                // comma-separated list is cut short instead of pushing the lines below out of the
                // fixed height.
                card.specialities?.let {
                    Text(
                        text = it,
                        modifier = Modifier.testId("specialities"),
                        overflow = TextOverflow.Ellipsis,
                        fontSize = 14.sp,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                card.specialInterest?.let {
                    // The section needs both a non-null object and non-empty text. An object whose
                    // text is empty shows nothing and adds no spacer.
                    if (!it.text.isNullOrEmpty()) {
                        SpecialInterestSection(
                            specialInterest = it,
                            infoIcon = infoIcon,
                            context = context
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                }
                // Qualifications have no line limit, so long text wraps and can push the
                // experience line past the bottom of the fixed-height column.
                card.qualifications?.let {
                    Text(
                        text = it,
                        modifier = Modifier.testId("qualifications"),
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                }
                // The experience line is the last item in the column, so it has no spacer after
                // it.
                card.yearsOfExperience?.let {
                    Text(
                        text = it,
                        color = getColorWithString("#414146"),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.ExtraBold,
                        modifier = Modifier.testId("yearsOfExperience")
                    )
                }
            }
        }

        // fillMaxHeight makes this row as tall as the parent. Without it, Alignment.Bottom would
        // have no space to push the photo down into.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .background(Color(android.graphics.Color.parseColor("#E0F5FF"))),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Box(
                modifier = Modifier
                    .testId("doctorImage")
                    .background(Color(android.graphics.Color.parseColor("#E0F5FF")))
            ) {
                // The same drawable is used as placeholder and error image, so a photo that is
                // still loading or fails to load looks the same.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest
                            .Builder(LocalContext.current)
                            .data(data = card.doctorImageUrl)
                            .crossfade(true)
                            .placeholder(R.drawable.ic_doctor_placeholder_new)
                            .error(R.drawable.ic_doctor_placeholder_new)
                            .build()
                    ),
                    contentScale = ContentScale.Fit,
                    contentDescription = null,
                    modifier = Modifier
                        .width(175.dp)
                        .fillMaxHeight()
                        .align(Alignment.BottomStart)
                        .clickable {
                            // When the URL is null the click does nothing. A missing name is
                            // passed as an empty content description.
                            card.doctorImageUrl?.let {
                                onProfileImageClick(it, card.name ?: "")
                            }
                        }
                )
                // The button is drawn after the photo in the same Box, so it sits on top of the
                // photo's bottom-start corner. It appears only when the cta and its label are
                // present and the label is not empty. The label is passed whole as numberOfVideos,
                // so for the preview card it is the full sentence, not a bare count. For that card
                // the relation id sent to onVideoClick is "568418".
                card.cta?.label?.let {
                    if (it.isNotEmpty()) {
                        VideoButton(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .testId("watch_all_videos_button"),
                            data = card.cta.thumbnail,
                            numberOfVideos = it,
                            onClick = {
                                onVideoClick(card.cta.interactions?.onPress?.action?.data?.relationId.orEmpty())
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun PcdProfileDetailsPreview() {
    // The JSON is parsed with a default Gson instance, and the three callbacks are lambdas that
    // ignore their arguments.
    val videoCard: Card.PriridexOneDoctorBasicDetail = Gson().fromJson(
        getPcdJson(),
        Card.PriridexOneDoctorBasicDetail::class.java
    )
    PcdProfileDetails(videoCard, {}, { _, _, _ -> }, { _, _ -> })
}

/**
 * Builds the sample card as one concatenated string. Its doctor_image_url is empty, so the
 * preview's photo area shows the placeholder drawable, while the cta block fills in the label,
 * thumbnail and relation id the video button needs.
 */
fun getPcdJson(): String {
    return "" +
            "{\n" +
            "  \"component\": \"priridex_one_doctor_basic_detail\",\n" +
            "  \"specialities\": \"Orthodontist, Cosmetic/Aesthetic Dentist\",\n" +
            "  \"qualifications\": \"MBBS\",\n" +
            "  \"years_of_experience\": \"11 Years of experience\",\n" +
            "  \"name\": \"Dr. Kiran Rao\",\n" +
            "  \"tag\": \"https://image_url\",\n" +
            "  \"doctor_image_url\": \"\",\n" +
            "  \"special_interest\": {\n" +
            "    \"text\": \"Special interest in Diaetology\",\n" +
            "    \"cta\": {\n" +
            "      \"component\": \"info\",\n" +
            "      \"icon\": \"\",\n" +
            "      \"interactions\": {\n" +
            "        \"on_press\": {\n" +
            "          \"type\": \"display\",\n" +
            "          \"data\": {\n" +
            "            \"header_text\": \"\",\n" +
            "            \"description\": \"The doctor has completed a certification course from an MCI approved institution. For further information refer to this link.\",\n" +
            "            \"cta_text\": \"Ok, Got it\"\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  },\n" +
            "  \"cta\": {\n" +
            "    \"component\": \"playlist_button\",\n" +
            "    \"sub_type\": \"\",\n" +
            "    \"label\": \"Watch 32 Treatment videos\",\n" +
            "    \"thumbnail\": \"https://imagesx-latest.cdn.example/media/thumbnail/d4237564-200d-414d-91f7-c2bf5a5158f3.jpg?i_type=t_conmed_low_quality\",\n" +
            "    \"interactions\": {\n" +
            "      \"on_press\": {\n" +
            "        \"action\": {\n" +
            "          \"type\": \"fetch_api\",\n" +
            "          \"data\": {\n" +
            "            \"api\": \"\",\n" +
            "            \"method\": \"GET\",\n" +
            "            \"relation_id\": \"568418\"\n" +
            "          }\n" +
            "        },\n" +
            "        \"pel_event\": {\n" +
            "          \"doctor_id\": 123\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"
}
