/*
 * Renders a clinic's opening-hours card: a header, a horizontally scrolling row of day-group boxes
 * that each list their session strings, and a row of up to two outlined action buttons.
 * ClinicTimings finds the largest session count across all day groups with FindMaxSessionSize and
 * passes it to every TimingSection, so all boxes get one shared fixed height. TimingSectionCta
 * builds the buttons from the left and right CTA labels and loads any icons through Coil, using a
 * local drawable as placeholder and error image. A JSON constant feeds the preview through Gson.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.zenvania.droid.plus.R
import com.google.gson.Gson
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.lightBlack
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.Timing
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Sample card that ClinicTimingsPreview parses with Gson into Card.ProfileTimings. Every day group
 * here has three sessions, so each preview box is (3 - 1) * 30 + 60 = 120 dp tall.
 */
const val clinicTimingsJson = " {\n" +
        "  \"component\": \"profile_timings\",\n" +
        "  \"header\": \"Timings\",\n" +
        "  \"timing_list\": [\n" +
        "    {\n" +
        "      \"header\": \"Mon - Thu\",\n" +
        "      \"sessions\": [\n" +
        "        {\n" +
        "          \"text\": \"10:00AM - 06:00PM\"\n" +
        "        },\n" +
        "        {\n" +
        "          \"text\": \"6:30PM - 08:00PM\"\n" +
        "        },\n" +
        "        {\n" +
        "          \"text\": \"9:00PM - 10:00PM\"\n" +
        "        }\n" +
        "      ]\n" +
        "    },\n" +
        "    {\n" +
        "      \"header\": \"Fri\",\n" +
        "      \"sessions\": [\n" +
        "        {\n" +
        "          \"text\": \"10:00AM - 06:00PM\"\n" +
        "        },\n" +
        "        {\n" +
        "          \"text\": \"6:30PM - 08:00PM\"\n" +
        "        },\n" +
        "        {\n" +
        "          \"text\": \"9:00PM - 10:00PM\"\n" +
        "        }\n" +
        "      ]\n" +
        "    },\n" +
        "    {\n" +
        "      \"header\": \"Sat-Sun\",\n" +
        "      \"sessions\": [\n" +
        "        {\n" +
        "          \"text\": \"10:00AM - 06:00PM\"\n" +
        "        },\n" +
        "        {\n" +
        "          \"text\": \"6:30PM - 08:00PM\"\n" +
        "        },\n" +
        "        {\n" +
        "          \"text\": \"9:00PM - 10:00PM\"\n" +
        "        }\n" +
        "      ]\n" +
        "    }\n" +
        "  ],\n" +
        "  \"left_cta\": {\n" +
        "    \"label\": \"Contact Clinic\",\n" +
        "    \"icon\": \"\"\n" +
        "  },\n" +
        "  \"right_cta\": {\n" +
        "    \"label\": \"Get Direction\",\n" +
        "    \"icon\": \"\"\n" +
        "  }\n" +
        "}\n"

/**
 * Draws the whole card and forwards the two click callbacks unchanged to TimingSectionCta.
 * hasExcellenceRating only affects the top padding, and clinicTimings supplies the header, the day
 * groups and the CTA labels and icons.
 */
@Composable
fun ClinicTimings(
    hasExcellenceRating: Card?,
    clinicTimings: Card.ProfileTimings,
    contactClinic: () -> Unit,
    getDirection: () -> Unit
) {
    // The extra 8 dp of top space is added only when the given card is a Card.ExcellenceRating.
    // Any other card type, or null, gives 0 dp.
    val padding = if (hasExcellenceRating is Card.ExcellenceRating) 8.dp else 0.dp
    Column(
        modifier = Modifier
            .testId("clinic_timings_layout")
            .fillMaxWidth()
            .padding(top = padding),
        verticalArrangement = Arrangement.Top,
    ) {
        // A null header skips the text, but the 11 dp spacer below is still drawn, so the
        // day-group row keeps the same gap from the top.
        clinicTimings.header?.let {
            Text(
                modifier = Modifier
                    .testId("clinic_timings_header_text")
                    .padding(horizontal = 20.dp),
                text = it, style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.lato_regular)),
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
            )
        }

        Spacer(modifier = Modifier.height(11.dp))

        // Stays 0 when the guard below fails. No boxes are drawn in that case, because the row
        // also reads timingList.
        var maxSessionSize: Int? = 0
        if (clinicTimings.timingList.isNotNullAndEmpty()) {
            // If FindMaxSessionSize returns null, maxSessionSize becomes null, and the
            // maxSessionSize?.let in the row then draws nothing for any day group.
            maxSessionSize = clinicTimings.timingList?.let { timings ->
                timings.let {
                    FindMaxSessionSize(it)
                }
            }
        }

        // spacedBy(15.dp) also applies between the 5 dp end spacers and the boxes, because the
        // spacers are row items too. The first box therefore starts 5 + 15 = 20 dp in, which lines
        // it up with the header's 20 dp horizontal padding.
        LazyRow(
            modifier = Modifier.testId("timings_lazy_row_layout"),
            horizontalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            item { Spacer(modifier = Modifier.width(5.dp)) }
            // When timingList is null, the row holds only the two end spacers.
            clinicTimings.timingList?.let { it ->
                items(it) { item ->
                    maxSessionSize?.let { sessionSize -> TimingSection(item, sessionSize) }
                }
            }
            item { Spacer(modifier = Modifier.width(5.dp)) }
        }

        // Drawn after the row whatever the timing list holds. Each button appears only when its
        // label is present.
        TimingSectionCta(
            contactClinic = contactClinic,
            getDirection = getDirection,
            clinicTimings = clinicTimings
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ClinicTimingsPreview() {
    // Gson builds the model by reflection from the JSON keys. If the model's field mapping does
    // not match keys such as timing_list or left_cta, those fields stay null and the preview shows
    // less.
    val data = Gson().fromJson(clinicTimingsJson, Card.ProfileTimings::class.java)
    ClinicTimings(
        hasExcellenceRating = null,
        clinicTimings = data,
        contactClinic = {},
        getDirection = {})
}

@Composable
fun FindMaxSessionSize(timings: List<Timing>): Int? {
    if (timings.isEmpty()) return null
    return timings.maxOf { it.sessions?.size ?: 0 }
}

//Fixes height for timings with more sessions
@Composable
fun TimingSection(section: Timing, maxSessionSize: Int) {
    // The fixed box height gives 60 dp for one session and adds 30 dp for each extra one. For
    // example, 3 gives 120 dp and 0 gives 30 dp. Every box uses the maximum, so a day group with
    // fewer sessions leaves empty space at its bottom.
    val height = (maxSessionSize - 1) * 30 + 60
    // width(IntrinsicSize.Max) sizes each box to the widest of its children, so the longest header
    // or session text sets the box width.
    Column(
        modifier = Modifier
            .testId("timings_layout")
            .fillMaxWidth()
            .width(IntrinsicSize.Max)
            .height(height.dp)
            .border(1.dp, paleGray, shape = RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
    ) {
        // maxLines = 1 keeps the header to one line. The height formula assumes a single line per
        // row, and wrapped text would overflow the fixed height.
        section.header?.let {
            Text(
                modifier = Modifier
                    .testId("timings_day_text")
                    .padding(start = 15.dp, top = 12.dp),
                text = it, style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.lato_regular)),
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp
                ),
                maxLines = 1
            )
        }
        // A session whose text is null draws no text, but it still adds its trailing spacer, so it
        // uses vertical space inside the box.
        section.sessions?.forEachIndexed { index, session ->
            session.text?.let {
                Text(
                    modifier = Modifier
                        .testId("clinic_timings_text")
                        .padding(start = 15.dp, end = 15.dp),
                    text = it, style = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.lato_regular)),
                        lineHeight = 24.sp
                    ),
                    maxLines = 1
                )
            }
            // Sessions before the last are separated by 7 dp, and the last one gets 17 dp of
            // bottom space. The !! cannot throw here, because this loop only runs when sessions is
            // non-null.
            if (index < section.sessions!!.size - 1) {
                Spacer(modifier = Modifier.height(7.dp))
            } else {
                Spacer(modifier = Modifier.height(17.dp))
            }
        }

    }
}


/**
 * Lays out up to two equally weighted outlined buttons. The left one calls contactClinic and the
 * right one calls getDirection.
 */
@Composable
fun TimingSectionCta(contactClinic: () -> Unit, getDirection: () -> Unit, clinicTimings: Card.ProfileTimings) {
    Row(
        modifier = Modifier
            .testId("timings_cta_layout")
            .fillMaxWidth()
            .padding(start = 20.dp, top = 16.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null leftCta or label removes the whole left button. weight(1f) lets the remaining
        // button take all the space left after the 15 dp spacer.
        clinicTimings.leftCta?.label?.let {
            Button(
                modifier = Modifier
                    .testId("timings_left_cta")
                    .weight(1f)
                    .border(1.dp, lightBlack, shape = RoundedCornerShape(8.dp))
                    .height(40.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                onClick = contactClinic,
                contentPadding = PaddingValues(0.dp)
            ) {
                Row(
                    modifier = Modifier.testId("timings_left_cta_text_layout"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val context = LocalContext.current
                    // Any non-null icon value is passed to Coil as the image data. The call
                    // drawable shows while the image loads and replaces it if loading fails.
                    // CachePolicy.READ_ONLY reads from the disk cache but never writes fetched
                    // results into it.
                    clinicTimings.leftCta?.icon?.let {
                        val imagePainter =
                            rememberAsyncImagePainter(
                                model = ImageRequest.Builder(context)
                                    .data(it)
                                    .diskCachePolicy(CachePolicy.READ_ONLY)
                                    .error(com.priridex.provider.profile.R.drawable.ic_call_black)
                                    .placeholder(com.priridex.provider.profile.R.drawable.ic_call_black)
                                    .build()
                            )
                        Image(
                            painter = imagePainter,
                            modifier = Modifier
                                .testId("timings_call_icon")
                                .size(18.dp),
                            contentDescription = "call_icon"
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // The label text sits after the optional icon and its 8 dp gap. Without an
                    // icon, the text starts at the button's left edge, because contentPadding is
                    // zero.
                    Text(
                        modifier = Modifier
                            .testId("timings_call_text"),
                        text = it,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.lato_regular)),
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    )
                }

            }
        }

        // This spacer is always drawn, so if one button is missing the other still ends 15 dp
        // short of that side.
        Spacer(modifier = Modifier.width(15.dp))

        // Mirrors the left button: a null rightCta or label removes the button, and the remaining
        // one expands through weight(1f).
        clinicTimings.rightCta?.label?.let {
            Button(
                modifier = Modifier
                    .testId("timings_right_cta")
                    .weight(1f)
                    .border(1.dp, lightBlack, shape = RoundedCornerShape(8.dp))
                    .height(40.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                onClick = getDirection,
                contentPadding = PaddingValues(0.dp)
            ) {
                Row(
                    modifier = Modifier.testId("timings_right_cta_text_layout"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The distance drawable is the placeholder and error image here. The same
                    // read-only disk caching applies as for the left icon.
                    clinicTimings.rightCta?.icon?.let {
                        val context = LocalContext.current
                        val imagePainter =
                            rememberAsyncImagePainter(
                                model = ImageRequest.Builder(context)
                                    .data(it)
                                    .diskCachePolicy(CachePolicy.READ_ONLY)
                                    .error(com.priridex.provider.profile.R.drawable.icon_distance)
                                    .placeholder(com.priridex.provider.profile.R.drawable.icon_distance)
                                    .build()
                            )
                        Image(
                            painter = imagePainter,
                            modifier = Modifier
                                .testId("timings_direction_icon")
                                .size(18.dp),
                            contentDescription = "direction_icon"
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // Uses the same text style as the left label, so both buttons show matching 14
                    // sp text.
                    Text(
                        modifier = Modifier
                            .testId("timings_direction_text"),
                        text = it,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.lato_regular)),
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    )
                }

            }
        }
    }
}

/**
 * Item content that draws a 5 dp horizontal spacer, the same width as the end spacers placed
 * inline in the LazyRow above. Its LazyItemScope receiver means it can be used as the content of a
 * lazy item.
 */
private val leadingGapItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(5.dp))
}

/**
 * Same 5.dp horizontal gap as leadingGapItem, as its own item.
 */
private val trailingGapItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(5.dp))
}
