/*
 * Draws a card listing a doctor's other clinics as one vertical column. It shows an optional
 * header, then one block per clinic, then an optional "view more" link. Before drawing, the clinic
 * list is filtered against `selectedRelation`, so the clinic whose press relationId equals it is
 * left out. Every user action leaves through a callback, and the function keeps no state of its
 * own. What is shown changes only when the caller passes in a new `card` or `selectedRelation`.
 * `distanceCalculator` is called again for each clinic that has coordinates, on every
 * recomposition.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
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
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.Clinic

/**
 * Stateless card body. Row taps report a relationId, CTA taps report the whole Clinic, and the
 * link reports nothing. If the caller feeds a reported relationId back in as `selectedRelation`,
 * the filter hides that clinic on the next composition.
 */
@Composable
fun DoctorOtherClinics(
    modifier: Modifier,
    card: Card.DoctorsAtOtherCentres,
    onViewOtherCentresClick: () -> Unit,
    onBookAppointmentClick: (Clinic) -> Unit,
    onClickRelation: (String) -> Unit,
    selectedRelation: String?,
    onCallButtonClick: (Clinic) -> Unit,
    distanceCalculator: (Double, Double) -> String?,
) {
    // Bottom padding depends on whether `viewMoreCta` exists at all: 16.5 dp without it and 36 dp
    // with it. The divider and link checks further down test `viewMoreCta?.label` instead, so a
    // `viewMoreCta` with a null label gets 36 dp of padding but no link.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 36.dp, bottom = if (card.viewMoreCta == null) 16.5.dp else 36.dp)
            .fillMaxWidth()
            .testId("Doc_other_clinics_column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn only when `headerText` is non-null. Its fixed 283 dp width makes
        // long headers wrap rather than span the card.
        card.headerText?.let {
            Text(
                text = it,
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
                modifier = Modifier
                    .width(283.dp)
                    .testId("Doc_header_text")
            )
        }
        // This gap is always added, so a card without a header still starts 20 dp below the top
        // padding.
        Spacer(modifier = Modifier.height(20.dp))
        // The filter keeps clinics whose press relationId differs from `selectedRelation`. When
        // `selectedRelation` is null, any clinic whose chain resolves to null is also dropped,
        // such as one with no cta, because null != null is false. A null list entry is kept when
        // `selectedRelation` is non-null and then skipped at the null check below.
        val displayedClinics = card.clinicList?.filter {
            it?.cta?.interactions?.onPress?.action?.data?.relationId != selectedRelation
        }
        // A null `clinicList` leaves `displayedClinics` null, so no rows are drawn. Indexes come
        // from the filtered list and still count any null entries, which matters for the divider
        // rule at the bottom of the loop.
        displayedClinics?.forEachIndexed { index, clinic ->
            if (clinic != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.testId("clinic_list_column")
                ) {
                    // Tapping anywhere in the row, except the CTA box with its own click handler,
                    // forwards the clinic's relationId. Nothing happens when the action, its data
                    // or the relationId is missing.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // `clinic` is already known non-null inside this branch; only the
                                // deeper fields can be null.
                                clinic?.cta?.interactions?.onPress?.action?.let {
                                    it.data?.relationId?.let { relation ->
                                        onClickRelation.invoke(relation)
                                    }
                                }
                            }
                            .testId("clinic_list_elements_row"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // `weight(1f)` gives the text column all width left over after the
                        // fixed-size image box on the right.
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top,
                            modifier = Modifier
                                .weight(1f)
                        ) {
                            // The location line is pinned to 24 dp height, so a long location is
                            // clipped rather than growing the row.
                            clinic.clinicLocation?.let {
                                Text(
                                    text = it,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier
                                        .height(24.dp)
                                        .testId("clinic_list_location")
                                )
                            }
                            // Clinic name and distance
                            val latitude = clinic.latitude
                            val longitude = clinic.longitude
                            // The styled "name • ~distance" line appears only when both
                            // coordinates exist and the calculator returns non-null. Otherwise the
                            // plain name is shown. Missing coordinates skip the calculator
                            // entirely.
                            if (latitude != null && longitude != null) {
                                val distance =
                                    distanceCalculator.invoke(latitude, longitude)
                                // The `?: run` branch runs whenever this `let` yields null. That
                                // happens when the distance is null, and also when the distance
                                // exists but `clinicName` is null; in that second case the
                                // fallback finds no name either and draws nothing.
                                distance?.let {
                                    clinic.clinicName?.let {
                                        val annotatedString = buildAnnotatedString {
                                            withStyle(
                                                style = SpanStyle(
                                                    color = Color.Black,
                                                    fontSize = 14.sp,
                                                )
                                            ) {
                                                append(it)
                                            }
                                            withStyle(
                                                style = SpanStyle(
                                                    color = Color.Gray,
                                                    fontSize = 14.sp,
                                                )
                                            ) {
                                                // The separator is styled gray, separate from the
                                                // black name and distance spans around it.
                                                append(" • ")
                                            }
                                            withStyle(
                                                style = SpanStyle(
                                                    fontSize = 14.sp,
                                                    color = Color.Black,
                                                )
                                            ) {
                                                // `distance` arrives as an already formatted string;
                                                // for example "2.3" is displayed as "~2.3 km". No
                                                // rounding or unit conversion happens here.
                                                append("~" + distance + " km")
                                            }
                                        }
                                        // Each span sets its own color and size; the Text-level
                                        // font size only covers text outside the spans.
                                        Text(
                                            text = annotatedString,
                                            fontSize = 14.sp,
                                            modifier = Modifier
                                                .padding(end = 5.dp)
                                                .testId("clinic_list_distance")
                                        )
                                    }
                                } ?: run {
                                    clinic.clinicName?.let {
                                        Text(
                                            text = it,
                                            fontSize = 14.sp,
                                            modifier = Modifier
                                                .padding(end = 5.dp)
                                                .testId("clinic_list_clinic_name")
                                        )
                                    }
                                }
                            } else {
                                clinic.clinicName?.let {
                                    Text(
                                        text = it,
                                        fontSize = 14.sp,
                                        modifier = Modifier
                                            .padding(end = 5.dp)
                                            .testId("clinic_list_clinic_name")
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            // Rating and Clinic Type
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .testId("clinic_list_ratings_row")
                            ) {
                                // The rating icon, number and trailing bullet are drawn only when
                                // `rating` is non-null. The value is shown as the Double's string
                                // form, so a whole rating of 4 prints as "4.0".
                                clinic.rating?.toDouble()?.let {
                                    // Builds an image request for the rating icon URL. `READ_ONLY`
                                    // lets Coil read from its disk cache but not write new
                                    // entries. The green star drawable covers both loading and
                                    // failure, including a null `ratingIcon`.
                                    val painter = rememberAsyncImagePainter(
                                        ImageRequest.Builder(LocalContext.current).data(data = clinic.ratingIcon)
                                            .apply {
                                                diskCachePolicy(CachePolicy.READ_ONLY)
                                                placeholder(R.drawable.ic_star_filled_green_new)
                                                error(R.drawable.ic_star_filled_green_new)
                                            }.build(),
                                    )
                                    Image(
                                        painter = painter,
                                        contentDescription = "rating",
                                        modifier = Modifier
                                            .size(14.dp)
                                            .testId("clinic_item_rating_icon")
                                    )

                                    // Spacing here is fixed: 4 dp before the number, 5 dp end
                                    // padding after it, then the bullet, then 7 dp before the
                                    // clinic type.
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Text(
                                        text = it.toString(),
                                        color = Color(0xFF02A401),
                                        fontSize = 14.sp,
                                        modifier = Modifier
                                            .padding(end = 5.dp)
                                            .testId("clinic_item_rating_text")
                                    )

                                    Text(
                                        text = "•",
                                        color = Color.Gray,
                                        fontSize = 14.sp,
                                    )
                                    Spacer(modifier = Modifier.width(7.dp))
                                }
                                // The clinic type is independent of the rating. Without a rating
                                // it starts the row with no leading bullet.
                                clinic.clinicType?.let {
                                    Text(
                                        text = it,
                                        color = Color.Gray,
                                        fontWeight = FontWeight.W400,
                                        fontSize = 14.sp,
                                        modifier = Modifier
                                            .testId("clinic_item_clinic_type")
                                    )
                                }
                            }

                            Spacer(modifier = Modifier.height(4.dp))
                            // The fee line is always drawn, even when `fees` is null; it then
                            // reads just " In-clinic fees". With an amount of 500 and the PLUS
                            // discount, it shows "500" struck through followed by " Free with
                            // PLUS" in magenta. Without the discount it reads "500 In-clinic fees"
                            // in dark gray.
                            Text(
                                text = buildAnnotatedString {
                                    // The line-through span wraps only the amount, so the suffix
                                    // text never gets struck through; the Text-level decoration of
                                    // None does not override the span.
                                    withStyle(
                                        style = SpanStyle(
                                            textDecoration = if (clinic.fees?.isDiscountedWithPlus == true) TextDecoration.LineThrough else TextDecoration.None
                                        )
                                    ) {
                                        append(clinic.fees?.amount?.toString().orEmpty())
                                    }
                                    append(if (clinic.fees?.isDiscountedWithPlus == true) " Free with PLUS" else " In-clinic fees")
                                },
                                fontSize = 14.sp,
                                color = if (clinic.fees?.isDiscountedWithPlus == true) Color(0xFFB6499B) else Color(0xFF2D2D32),
                                textDecoration = TextDecoration.None,
                                modifier = Modifier
                                    .testId("clinic_item_fees_amount")
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // The next-available text is drawn only when present, in the same
                            // green used for the rating.
                            clinic.nextAvailable?.let {
                                Text(
                                    text = it,
                                    fontSize = 14.sp,
                                    color = Color(0xFF02A401),
                                    modifier = Modifier
                                        .testId("clinic_item_next_available")
                                )
                            }
                            // The 8 dp gap before the CTA is always added, even when there is no
                            // next-available line.
                            Spacer(modifier = Modifier.height(8.dp))
                            // The box is a fixed 150×28 dp bordered button that is clickable
                            // whether or not a label exists; with a null label it appears as an
                            // empty outline.
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .size(150.dp, 28.dp)
                                    .border(
                                        2.dp,
                                        Color(0xFF14BEF0),
                                        RoundedCornerShape(4.dp)
                                    )
                                    .clickable {
                                        // The handler is chosen by exact label text. Only the
                                        // literal "Book Appointment" triggers booking; any other
                                        // label, including a null one, calls `onCallButtonClick`.
                                        if (clinic.cta?.label == "Book Appointment")
                                            onBookAppointmentClick.invoke(clinic)
                                        else {
                                            onCallButtonClick.invoke(clinic)
                                        }
                                    }
                                    .testId("clinic_item_cta_box")
                            ) {
                                // The label text matches the border color so the outlined button
                                // reads as a single element.
                                clinic.cta?.label?.let {
                                    Text(
                                        text = it,
                                        color = Color(0xFF14BEF0),
                                        fontWeight = FontWeight.Bold,
                                        fontSize = 14.sp,
                                        modifier = Modifier
                                            .testId("clinic_item_cta_label")
                                    )
                                }
                            }
                        }
                        // This box holds the clinic image to the right of the text column, inset
                        // by 4 dp padding.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .padding(4.dp)
                                .testId("clinic_item_image_box")
                        ) {

                            // The clinic image is cropped to fill an 80×80 dp square and clipped
                            // to 6 dp rounded corners. The doctor placeholder shows while loading,
                            // on failure and for a null URL, and the disk cache is again
                            // read-only.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = ImageRequest.Builder(LocalContext.current).data(
                                        data = clinic.clinicImage
                                    ).apply(block = {
                                        diskCachePolicy(CachePolicy.READ_ONLY)
                                        placeholder(R.drawable.ic_doctor_placeholder)
                                        error(R.drawable.ic_doctor_placeholder)
                                    }).build(),

                                    ),
                                contentDescription = "Hospital Waiting Room",
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .height(80.dp)
                                    .width(80.dp)
                                    .border(
                                        1.dp,
                                        Color.Transparent,
                                        RoundedCornerShape(6.dp)
                                    )
                                    .clip(RoundedCornerShape(6.dp))
                                    .testId("clinic_item_clinic_image_url")
                            )
                        }
                    }
                    // A divider follows every clinic except the last one. The last one gets it
                    // only when a view-more label will be drawn below. For example, with three
                    // clinics and no label, dividers appear after the first and second only.
                    if (index != displayedClinics.lastIndex || card.viewMoreCta?.label != null) {
                        // Equal 19.5 dp gaps above and below the divider keep the rule centered
                        // between neighboring clinics.
                        Spacer(modifier = Modifier.height(19.5.dp))
                        Divider(
                            color = Color(0xFFF0F0F5), thickness = 1.dp, modifier = Modifier
                                .fillMaxWidth()
                                .testId("clinic_item_end_divider")
                        )
                        Spacer(modifier = Modifier.height(19.5.dp))
                    }
                }
            }
        }
        // The link shows only when `viewMoreCta` has a non-null label, and tapping it calls
        // `onViewOtherCentresClick` with no arguments.
        card.viewMoreCta?.label?.let {
            // View more text
            Text(
                text = it,
                color = Color(0xFF14BEF0),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clickable { onViewOtherCentresClick.invoke() }
                    .testId("clinic_item_view_more_cta")

            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DoctorOtherClinicsPreview() {
}
