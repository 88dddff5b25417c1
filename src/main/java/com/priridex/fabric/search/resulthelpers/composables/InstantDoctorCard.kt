/*
 * Renders a search-result card for a doctor available for instant consultation, built from a
 * MergeListingResult.Card. InstantDoctorCard is the entry point: it stacks a header (ProfilePic
 * beside ProfileDetails), an optional banner through PatientsTreated, and a footer through
 * CardFooter. The whole card responds to onCardClick, and the footer button responds to ctaClick.
 * The isUserRetailPlus flag reaches only the footer, where it changes how the fee is shown and
 * adds a plus image to the button. Remote images load through Coil painters that show local
 * drawables while loading, and the two JSON samples feed the preview.
 */
package com.priridex.fabric.search.resulthelpers.composables

import com.google.gson.Gson
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.priridex.fabric.R
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.getColorWithString
import com.priridex.fabric.compose.core.theme.purple
import com.priridex.fabric.search.resulthelpers.MergeListingResult

// Sample card payload for a regular user.
const val cardJson = """{
            "type": "instant-consult-doctor",
            "doctor_type": "Instant FT",
            "imageUrl": "https://cdn.example/images/doctor/110292/dr-sample-test-5c64fb279e82b.jpg",
            "pillIcon": "https://cdn.example/sdui/images/Pills.png",
            "name": "Dr. Sample Test",
            "speciality": "General Physician",
            "experience": "7 years",
            "recommendation": {
                "text": "80.00%",
                "icon": "https://cdn.example/sdui/icons/recomendationIcon.png"
            },
            "patientStories": {
                "text": "6 Patient Stories",
                "icon": "https://cdn.example/sdui/icons/PatientStoriesIcon.png"
            },
            "banner": {
                "text": "0 Patients Treated",
                "icon": "https://cdn.example/sdui/icons/patientsTreatedIcon.png",
                "backgroundcolor": "#F7FDF6"
            },
            "leftFooterSegment": {
                "text": "Fee: ₹399",
                "subText": "English",
                "amount": {
                    "initial_amount": "₹399",
                    "final_amount": 0,
                    "type": "crossed"
                }
            },
            "rightFooterSegment": {
                "text": "Pay & Consult Now",
                "plus_img": "https://cdn.example/marketplace-api/doctor-listing/mobile-app/PlusCTA.svg",
                "type": "cta",
                "deeplink": "exampleapp://consumer/book/checkout?titan_id=c272eeae-56cd-418f-baf4-5b24c0817331&doctor_id=110292&practice_id=1355537&practice_doctor_id=793017&doctor_account_id=1644227&problem_area_id=22,24&slot_time=consult_now&appointment_type=choice_online_consult"
            },
            "deeplink": "exampleapp://consumer/provider?titan_id=c272eeae-56cd-418f-baf4-5b24c0817331&practice_id=1355537&relation_fabric_id=793017&context=instant_consult_doctor",
            "styles": {
                "type": "bottom-rounded",
                "radius": 16,
                "divider": false,
                "shadow": false
            }
        }"""

// Sample card payload for a retail plus user.
const val cardJsonPlus = """{
            "type": "instant-consult-doctor",
            "doctor_type": "Instant FT",
            "imageUrl": "https://cdn.example/images/doctor/110292/dr-sample-test-5c64fb279e82b.jpg",
            "pillIcon": "https://cdn.example/sdui/images/Pills.png",
            "name": "Dr. Sample Test",
            "speciality": "General Physician",
            "experience": "7 years",
            "recommendation": {
                "text": "80.00%",
                "icon": "https://cdn.example/sdui/icons/recomendationIcon.png"
            },
            "patientStories": {
                "text": "6 Patient Stories",
                "icon": "https://cdn.example/sdui/icons/PatientStoriesIcon.png"
            },
            "banner": {
                "text": "0 Patients Treated",
                "icon": "https://cdn.example/sdui/icons/patientsTreatedIcon.png",
                "backgroundcolor": "#F7FDF6"
            },
            "leftFooterSegment": {
                "text": "Fee:",
                "subText": "English",
                "amount": {
                    "initial_amount": "₹399",
                    "final_amount": 0,
                    "type": "crossed"
                }
            },
            "rightFooterSegment": {
                "text": "Free Consult with",
                "plus_img": "https://cdn.example/marketplace-api/doctor-listing/mobile-app/PlusCTA.svg",
                "type": "cta",
                "deeplink": "exampleapp://consumer/book/checkout?titan_id=c272eeae-56cd-418f-baf4-5b24c0817331&doctor_id=110292&practice_id=1355537&practice_doctor_id=793017&doctor_account_id=1644227&problem_area_id=22,24&slot_time=consult_now&appointment_type=choice_online_consult"
            },
            "deeplink": "exampleapp://consumer/provider?titan_id=c272eeae-56cd-418f-baf4-5b24c0817331&practice_id=1355537&relation_fabric_id=793017&context=instant_consult_doctor",
            "styles": {
                "type": "bottom-rounded",
                "radius": 16,
                "divider": false,
                "shadow": false
            }
        }"""

/**
 * Lays out the fee column on the left and, when the right segment is a call-to-action, a rounded
 * clickable button on the right. Both segments are nullable here, but InstantDoctorCard only calls
 * this when both are present. A null text field still renders, as empty text.
 */
@Composable
fun CardFooter(
    leftFooterSegment: MergeListingResult.Card.LeftFooterSegment?,
    rightFooterSegment: MergeListingResult.Card.RightFooterSegment?,
    ctaClick: () -> Unit,
    isUserRetailPlus: Boolean,
    modifier: Modifier = Modifier
) {
    // Both children are weighted, so the row's width is split 1 : 1.5 between them. For example, a
    // 300dp row gives the fee column 120dp and the button box 180dp, with the button's padding
    // included in its share.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For regular users this label is bold because, as in cardJson, it carries the
                // whole price. For plus users it drops to normal weight, because the bold emphasis
                // moves to the final amount that follows it.
                Text(
                    text = leftFooterSegment?.text ?: "",
                    modifier = Modifier
                        .padding(1.dp)
                        .testId("fee"),
                    fontSize = 14.sp,
                    fontWeight = if (isUserRetailPlus) FontWeight.Normal else FontWeight.Bold,
                )
                // Only plus users see the initial amount struck through followed by the final
                // amount. With cardJsonPlus, the row reads "Fee:", then "₹399" crossed out, then
                // the final amount.
                if (isUserRetailPlus) {
                    Text(
                        text = leftFooterSegment?.amount?.initialAmount ?: "",
                        modifier = Modifier
                            .padding(3.dp)
                            .testId("initial_amount"),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.LineThrough
                    )
                    // Shown in bold without strike-through, so it reads as the price actually
                    // charged after the crossed-out initial amount. It renders as empty text when
                    // either amount or finalAmount is null.
                    Text(
                        text = leftFooterSegment?.amount?.finalAmount ?: "",
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .testId("zero_rupees"),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // Second line under the fee row. In both samples it holds the consult language,
            // matching its test tag.
            Text(
                text = leftFooterSegment?.subText ?: "",
                modifier = Modifier
                    .padding(1.dp)
                    .testId("languages"),
                fontSize = 14.sp
            )

        }
        // The button appears only when type is exactly "cta". If the type is anything else or the
        // segment is null, the fee column is the only weighted child and takes the full row width.
        if (rightFooterSegment?.type == "cta") {
            Box(
                modifier = Modifier
                    .padding(start = 12.dp, end = 4.dp)
                    .clip(RoundedCornerShape(30))
                    .background(purple)
                    .clickable(onClick = ctaClick)
                    .height(44.dp)
                    .width(176.dp)
                    .weight(1.5f)
                    .testId("instant_doctor_cta"),
                contentAlignment = Alignment.Center
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                    // The check above proved the parameter is non-null, so no safe call is needed
                    // here. A null label falls back to the default text.
                    Text(
                        text = rightFooterSegment.text ?: "Pay & Consult Now",
                        modifier = Modifier.testId("cta_text"),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Needs both a plus user and an image URL. In cardJsonPlus the label "Free
                    // Consult with" is meant to be followed by this image. The plus_icon drawable
                    // shows while the URL loads.
                    if (isUserRetailPlus && rightFooterSegment.plusImg != null) {
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = rightFooterSegment.plusImg,
                                placeholder = painterResource(R.drawable.plus_icon)
                            ), contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .testId("plus_icon")
                        )
                    }
                }
            }
        }
    }
}


/**
 * Puts the profile picture and the details column side by side. The caller's modifier applies only
 * to the outer row.
 */
@Composable
fun CardHeader(
    card: MergeListingResult.Card,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ProfilePic receives just the two URLs, while ProfileDetails reads several fields and so
        // takes the whole card.
        ProfilePic(card.imageUrl, card.pillIcon)
        ProfileDetails(card)
    }
}

/**
 * Preview with the plus payload, so the struck-through amount, the bold final amount and the plus
 * image branches are all rendered.
 */
@Preview
@Composable
fun CardPreview() {
    // The sample string is parsed with Gson into the same Card type the real list uses. The
    // preview therefore also shows how those JSON keys land on Card fields.
    val card = Gson().fromJson(cardJsonPlus, MergeListingResult.Card::class.java)
    FabricDroidTheme {
        InstantDoctorCard(
            card = card,
            onCardClick = {},
            ctaClick = {},
            isUserRetailPlus = true,
            modifier = Modifier.background(Color.White, RoundedCornerShape(16.dp))
        )
    }
}


/**
 * The caller's modifier comes first in the chain, so a background passed in, as the preview does,
 * is drawn under the padding. Because clickable sits before the paddings, the padded edges are
 * tappable and covered by the ripple too.
 */
@Composable
fun InstantDoctorCard(
    card: MergeListingResult.Card,
    onCardClick: () -> Unit,
    ctaClick: () -> Unit,
    isUserRetailPlus: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clickable(onClick = onCardClick)
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 16.dp)
            .fillMaxWidth()
            .testId("instant_doctor_card"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The order is header, 12dp gap, banner, 16dp gap, footer. Both spacers stay even when the
        // banner is null, which leaves a 28dp gap between header and footer.
        CardHeader(card = card)
        Spacer(Modifier.requiredHeight(12.dp))
        // Skipped entirely when there is no banner. A missing background color falls back to the
        // same hex value used in the samples. The care icon shows while the banner icon loads.
        card.banner?.let { banner ->
            PatientsTreated(
                banner.text,
                rememberAsyncImagePainter(
                    model = banner.icon,
                    placeholder = painterResource(id = R.drawable.ic_care_filled)
                ),
                modifier = Modifier
                    .background(
                        getColorWithString(banner.backgroundcolor ?: "#F7FDF6"),
                        RoundedCornerShape(16.dp)
                    )
                    .fillMaxWidth()
            )
        }
        Spacer(Modifier.requiredHeight(16.dp))
        // The footer needs both segments. If either one is null, nothing of the footer is drawn,
        // not even the fee text.
        if (card.leftFooterSegment != null && card.rightFooterSegment != null) {
            CardFooter(
                card.leftFooterSegment,
                card.rightFooterSegment,
                ctaClick,
                isUserRetailPlus
            )
        }
    }
}


/**
 * Takes a ready painter, so the icon URL and its placeholder are chosen by InstantDoctorCard. The
 * padding is applied after the caller's background, so the colored area includes it.
 */
@Composable
fun PatientsTreated(patientsTreated: String?, icon: Painter, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.padding(end = 10.dp)
        )
        // Limited to one line with an ellipsis, so a long banner text cannot make the banner
        // taller.
        Text(
            text = patientsTreated ?: "",
            modifier = Modifier.testId("patients_treated"),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Stacks name, speciality and experience, then a row of recommendation and patient-story stats. A
 * null text field shows empty text rather than removing its line, so the column layout keeps the
 * same shape.
 */
@Composable
fun ProfileDetails(card: MergeListingResult.Card, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = card.name ?: "",
            modifier = Modifier
                .padding(1.dp)
                .testId("doctor_name"),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = card.speciality ?: "",
            modifier = Modifier
                .padding(1.dp)
                .testId("doctor_speciality"),
            fontSize = 14.sp
        )
        Text(
            text = card.experience ?: "",
            modifier = Modifier
                .padding(1.dp)
                .testId("doctor_experience"),
            fontSize = 14.sp
        )
        // Each stat appears only when its object is non-null. Patient stories keep their 8dp start
        // padding even when no recommendation sits before them.
        Row(
            modifier = Modifier
                .padding(1.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbs-up drawable is shown until the recommendation icon URL loads.
            card.recommendation?.let {
                TextWithIcon(
                    text = it.text,
                    fontSize = 14,
                    icon = rememberAsyncImagePainter(
                        model = it.icon,
                        placeholder = painterResource(id = R.drawable.ic_thumbs_up_green_filled)
                    ),
                    modifier = Modifier.testId("recommendation")
                )
            }
            // The chat drawable is shown until the patient-stories icon URL loads.
            card.patientStories?.let {
                TextWithIcon(
                    text = it.text,
                    fontSize = 14,
                    icon = rememberAsyncImagePainter(
                        model = it.icon,
                        placeholder = painterResource(id = R.drawable.ic_chat_green_filled)
                    ),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .testId("patient_stories")
                )
            }
        }
    }
}

/**
 * A 125dp box holding the doctor photo and a pill image. Box stacks its children, so with
 * BottomCenter alignment the pill overlaps the lower edge of the photo.
 */
@Composable
fun ProfilePic(
    profilePicUrl: String?,
    pillUrl: String?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(125.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The context is needed to build a Coil ImageRequest, which allows cache and error
        // settings that a bare URL model cannot carry.
        val context = LocalContext.current
        val imageRequest = ImageRequest.Builder(context).apply {
            data(profilePicUrl)
            // With READ_ONLY, Coil may serve the photo from its memory cache but does not write
            // this load's result into that cache.
            memoryCachePolicy(CachePolicy.READ_ONLY);
            // A failed load shows the same drawable that serves as the loading placeholder, so
            // loading and failure look alike.
            error(R.drawable.ic_doctor_placeholder_new)
        }.build()
        // Crop scales the photo to fill the circular clip without distortion, trimming whatever
        // overflows.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageRequest,
                placeholder = painterResource(R.drawable.ic_doctor_placeholder_new)
            ), contentDescription = null,
            modifier = modifier
                .clip(CircleShape)
                .fillMaxSize()
                .size(112.dp)
                .testId("doctor_image"),
            contentScale = ContentScale.Crop
        )
        // Declared after the photo so it is drawn on top of it. The bundled pill drawable shows
        // while the URL loads.
        Image(
            painter = rememberAsyncImagePainter(
                model = pillUrl,
                placeholder = painterResource(R.drawable.instant_consult_online_now_pill)
            ), contentDescription = null,
            modifier = Modifier.testId("pill_icon")
        )
    }
}

/**
 * A reusable icon-and-label pair used for the stats row. The font size arrives as a plain Int and
 * is converted to sp here.
 */
@Composable
fun TextWithIcon(
    text: String,
    fontSize: Int,
    icon: Painter,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp)
        )
        // A single line with an ellipsis keeps the two stats side by side on one row instead of
        // wrapping.
        Text(
            text = text,
            modifier = Modifier.padding(end = 4.dp),
            fontSize = fontSize.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
