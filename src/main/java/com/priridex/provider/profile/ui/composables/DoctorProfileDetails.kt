/*
 * Renders a doctor's profile header card in Jetpack Compose from a Card.VideoDoctorBasicDetail.
 * ProfileCard chooses the card's shape, backing color, photo and text styles from the card's
 * component string. Each text block appears only when its field is non-null, and the
 * special-interest line and the recommendation chips are drawn by SpecialInterestSection and
 * RecommendationSection. Taps are not handled here: they go to three caller-supplied callbacks,
 * for the info icon, the profile image and the scroll target. The preview parses the sample JSON
 * constant with Gson and passes no-op callbacks.
 */
package com.priridex.provider.profile.ui.composables

import android.content.Context
import com.google.gson.Gson
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.getColorWithString
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.Recommendation
import com.priridex.provider.profile.data.model.SpecialInterest

// Sample card payload rendered by the preview.
const val json = """{
      "component": "video_doctor_basic_detail",
      "specialities": "Endodontist, Dentist, Implantologist",
      "qualifications": "BDS, MDS - Conservative Dentistry & Endodontics",
      "special_interest": {},
      "years_of_experience": "18 years of experience",
      "name": "Dr. Asha Menon",
      "doctor_image": "https://images.example/dr-asha-menon.jpg",
      "recommendation_section": [
        {
          "icon": "",
          "text": "95%"
        },
        {
          "icon": "",
          "text": "20 Patient Stories",
          "cta": {
            "component": "recommendation_item",
            "interactions": {
              "on_press": {
                "action": {
                  "type": "scroll",
                  "data": {
                    "id": "REVIEW_SECTION_ID"
                  }
                },
                "pel_event": {}
              }
            }
          }
        }
      ]
    }"""

/**
 * Lays the card out as a padded white row with an optional circular photo and a column of optional
 * texts. The row has no bottom padding, so the card's bottom spacing comes only from the spacers
 * after the experience text and after the recommendations.
 */
@Composable
fun ProfileCard(
    card: Card.VideoDoctorBasicDetail,
    infoIcon: (Context, String, String) -> Unit,
    onProfileImageClick: (String, String) -> Unit,
    scrollOnClick: (String) -> Unit,
) {
    val context = LocalContext.current
    val shape = if (card.component == "video_doctor_basic_detail") {
        RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
    } else {
        RectangleShape
    }
    val background =
        if (card.component == "video_doctor_basic_detail") Color(0xFF1E242C) else Color.White
    Box(modifier = Modifier
        .background(background).testId("profile_card"), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier
                .background(Color.White, shape)
                .padding(start = 20.dp, top = 16.dp, end = 21.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The photo and its 12dp gap appear only for components other than
            // "video_doctor_basic_detail". For that component the text column starts directly at
            // the 20dp start padding.
            if (card.component != "video_doctor_basic_detail") {
                // Coil loads doctorImage and shows the same placeholder drawable while loading and
                // when the load fails. The photo is cropped to fill a 100dp circle.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(context).data(card.doctorImage).placeholder(
                            R.drawable.ic_doctor_placeholder
                        ).error(R.drawable.ic_doctor_placeholder).build()
                    ),
                    contentDescription = "Profile Image",
                    modifier = Modifier
                        .size(100.dp)
                        .clip(CircleShape)
                        .testId("profile_image")
                        .clickable {
                            // The tap does nothing when doctorImage is null. A null name is passed
                            // as an empty string, so the callback always gets two non-null
                            // strings.
                            card.doctorImage?.let {
                                onProfileImageClick(it, card.name ?: "")
                            }
                        },
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                card.name?.let {
                    Text(
                        text = it,
                        fontSize = 20.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.ExtraBold,
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .testId("doctor_name")
                    )
                }
                // The specialities text is held to one 20dp-high line. A list such as
                // "Endodontist, Dentist, Implantologist" is cut off with an ellipsis when it is
                // wider than the column.
                card.specialities?.let {
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .testId("specialities"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The line is drawn only when text is non-null and non-empty. A special-interest
                // object with null or empty text draws nothing, even if it has an icon.
                card.specialInterest?.let { specialInterest ->
                    if ((specialInterest.text?.length ?: 0) > 0) {
                        SpecialInterestSection(specialInterest, infoIcon, context)
                    }
                }
                card.qualifications?.let {
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        modifier = Modifier
                            .padding(start = 0.dp, top = 2.dp)
                            .testId("qualifications")
                    )
                }
                // For "video_doctor_basic_detail" the experience text uses Medium weight and the
                // inherited color. Other components get ExtraBold and a fixed hex color.
                card.yearsOfExperience?.let {
                    val fontWeight =
                        if (card.component == "video_doctor_basic_detail") FontWeight.Medium else FontWeight.ExtraBold
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        color = if (card.component == "video_doctor_basic_detail") Color.Unspecified else getColorWithString(
                            "#414146"
                        ),
                        fontWeight = fontWeight,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .height(20.dp)
                            .testId("years_of_experience")
                    )
                    // This 8dp gap exists only when years of experience is present.
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // Without recommendations, the card ends right after the last text, with at most
                // the 8dp experience gap below it.
                card.recommendationSection?.let {
                    RecommendationSection(recommendations = it, scrollOnClick)
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    }
}

@Composable
@Preview
fun ProfileCardPreview() {
    // Gson fills the card from the json constant above. Malformed JSON would throw here and break
    // the preview.
    val card = Gson().fromJson(json, Card.VideoDoctorBasicDetail::class.java)
    val context = LocalContext.current
    // The no-op lambdas make every tap in the preview do nothing.
    ProfileCard(card, {_, _, _ ->}, {_, _ -> }, {_ -> })
}

/**
 * Draws all recommendations in one non-wrapping horizontal row. Each chip is an optional icon, a
 * 4dp gap, optional text and a trailing 16dp gap.
 */
@Composable
fun RecommendationSection(
    recommendations: List<Recommendation>,
    scrollOnClick: (String) -> Unit
) {
    Row(
        modifier = Modifier.testId("recommendation_section"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        recommendations.forEachIndexed { index, recommendation ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is composed whenever icon is non-null. The thumbs-up drawable is shown
                // while loading and on error.
                recommendation.icon?.let {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current).data(it)
                                .crossfade(true)
                                .placeholder(R.drawable.ic_thumbs_up_green)
                                .error(R.drawable.ic_thumbs_up_green).build()
                        ),
                        contentDescription = null,
                        modifier = Modifier.testId("recommendation_icon${if (index == 0) "" else (index+1).toString()}")
                    )
                }
                // This gap is added even when the chip has no icon.
                Spacer(modifier = Modifier.width(4.dp))
                recommendation.text?.let {
                    val fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_regular))
                    // The text is underlined only when the cta action type is "scroll". It is
                    // clickable whatever the type.
                    Text(
                        text = it, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold,
                        fontFamily = fontFamily,
                        style = TextStyle(color = getColorWithString("#2D2D32"),
                            textDecoration = if (recommendation.cta?.interactions?.onPress?.action?.type == "scroll") TextDecoration.Underline else null),
                        modifier = Modifier
                            .clickable {
                                // The tap calls scrollOnClick only when every link from cta down
                                // to targetComponent is non-null. Otherwise the tap is silently
                                // ignored.
                                recommendation.cta?.interactions?.onPress?.action?.data?.targetComponent?.let { scrollOnClick(it) }
                            }
                            .testId("recommendation_text${if (index == 0) "" else (index+1).toString()}")
                    )
                }
                // The trailing gap follows every chip, including the last one.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}

/**
 * Draws a 20dp-high row with the special-interest text, a fixed 4dp gap and an optional 16dp
 * tinted info icon. The icon is bottom-aligned and lifted by 1dp of padding.
 */
@Composable
fun SpecialInterestSection(
    specialInterest: SpecialInterest,
    infoIcon: (Context, String, String) -> Unit,
    context: Context
) {
    Row(
        modifier = Modifier
            .height(20.dp)
            .testId("special_interest"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        specialInterest.text?.let {
            Text(
                text = it,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                modifier = Modifier.testId("special_interest_text")
            )
        }
        // The gap is drawn even when text or icon is missing.
        Spacer(modifier = Modifier.width(4.dp))
        // The info icon appears only when icon is non-null. Coil shows the info drawable while
        // loading and on error, tinted with a fixed hex color.
        specialInterest.icon?.let {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(it)
                        .crossfade(true)
                        .placeholder(R.drawable.ic_info)
                        .error(R.drawable.ic_info).build()
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(getColorWithString("#787887")),
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Bottom)
                    .padding(bottom = 1.dp)
                    .testId("special_interest_icon")
                    .clickable {
                        // Any null link in the cta chain turns description or url into an empty
                        // string. The callback therefore always receives non-null strings, and the
                        // caller must handle empty ones.
                        infoIcon(
                            context,
                            specialInterest.cta?.interactions?.onPress?.action?.data?.description
                                ?: "",
                            specialInterest.cta?.interactions?.onPress?.action?.data?.url ?: ""
                        )
                    }
            )
        }
    }
}
