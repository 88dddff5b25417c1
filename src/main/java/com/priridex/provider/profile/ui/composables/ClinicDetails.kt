/*
 * Draws a clinic summary in Compose: an optional header, then a row with a weighted text column
 * (name, rating, type, location, distance, fee) beside a clickable clinic image, then an optional
 * two-line disclaimer with a tappable link. The disclaimer is built into an annotated string whose
 * "CLICK_HERE" annotation carries the link URL. The click handler finds that annotation at the
 * tapped offset and passes the URL to onOpenIframe. Taps on the name and the image report which
 * element was pressed through openProfileDetails. A preview parses sample JSON with Gson, and
 * parseColorOrDefault turns an optional hex string into a Color.
 */
package com.priridex.provider.profile.ui.composables

import com.google.gson.Gson
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import com.zenvania.droid.plus.R as FabricR
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Card

/**
 * hasClinicExcellenceRating is read only to pick the bottom padding, and distance only to show or
 * hide the distance group. openProfileDetails receives an element tag, while onOpenIframe receives
 * the URL taken from the disclaimer annotation.
 */
@Composable
fun ClinicDetails(
    hasClinicExcellenceRating: Card?,
    clinicDetails: Card.ClinicDetails,
    distance: String?,
    openProfileDetails: (String) -> Unit,
    onOpenIframe: (String) -> Unit
) {
    val context = LocalContext.current
    val paddingTop = 24.dp
    // A Card.ExcellenceRating argument gives 8dp. Any other value, including null as in the
    // preview, gives 24dp.
    val paddingBottom = if (hasClinicExcellenceRating is Card.ExcellenceRating) 8.dp else 24.dp
    val paddingHorizontal = 20.dp
    val spacingAfterName = 2.dp
    val spacingAfterRating = 4.dp
    // The size is in dp, applied at the image as imageSize.dp. A non-empty clinic_fees gives 80,
    // and a null or empty one gives 62. For example, the preview's "250" gives 80.
    val imageSize = if (clinicDetails.clinic_fees?.isNotEmpty() == true) 80 else 62

    // The string is rebuilt every time this composable runs, because it is not wrapped in
    // remember. The click-handler remember below uses it as a key.
    val annotatedString = buildAnnotatedString {
        val disclaimer = clinicDetails.disclaimer_text
        // Modifiers are read by position. Index 0 supplies only the link color, and index 1
        // supplies the link text and URL. getOrNull yields null for a shorter list, so a single
        // modifier produces no link.
        val firstModifier = disclaimer?.modifiers?.getOrNull(0)
        val secondModifier = disclaimer?.modifiers?.getOrNull(1)

        val displayText = secondModifier?.display_text
        // Any null step in this chain makes actionUrl null. It later becomes an empty annotation,
        // which the click handler ignores.
        val actionUrl = secondModifier?.interactions?.onPress?.action?.data?.url

        // Only the text before the first '$' is kept. split always returns at least one element,
        // so a null label becomes "" rather than null. The preview label has no '$', so the whole
        // label, including its "#CLICK_HERE#" text, is kept.
        val disclaimerText =
            disclaimer?.label.orEmpty().split('$').getOrNull(0)
        val colorStr = firstModifier?.color

        // An empty prefix appends nothing, so the string may start directly with the link text.
        if (disclaimerText != null && disclaimerText.isNotNullAndEmpty()) {
            append(disclaimerText)
        }

        // The link is appended only when the second modifier has display_text. Its URL may still
        // be missing.
        if (displayText != null) {
            withStyle(style = SpanStyle(color = Color.Gray)) {
                // The annotation covers exactly the display text appended before the pop below, so
                // only taps on the link characters find it.
                pushStringAnnotation(
                    tag = "CLICK_HERE",
                    annotation = actionUrl.orEmpty()
                )

                // The first modifier's color, such as "#2D2D32" in the preview, replaces the azure
                // resource. A null color falls back to azure.
                val linkColor = parseColorOrDefault(
                    colorStr,
                    R.color.azure
                )

                // This inner span's color overrides the outer gray one, so the link text shows
                // linkColor with an underline.
                withStyle(
                    style = SpanStyle(
                        color = linkColor,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(displayText)
                }
                // This pop closes the string annotation, because withStyle pops its own style when
                // its block ends.
                pop()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = paddingHorizontal,
                top = paddingTop,
                end = paddingHorizontal,
                bottom = paddingBottom
            ).testId("clinic_details_layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header Text
        clinicDetails.header_text?.let {
            // The header is drawn only when header_text is non-null. The 9dp spacer after it is
            // added either way.
            Text(
                it,
                modifier = Modifier.testId("clinic_details_header_text"),
                style = TextStyle(
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(FabricR.font.lato_bold)),
                    textAlign = TextAlign.Left,
                    lineHeight = 32.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(9.dp))

        // Main Content Row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left Column (ClinicName, Rating, Type, Location, Fees)
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Clinic Name
                clinicDetails.clinic_name?.let { name ->
                    val onClick = remember(openProfileDetails) {
                        { openProfileDetails("clinic_name") }
                    }
                    // A tap calls openProfileDetails("clinic_name"). The remembered lambda is
                    // recreated only when the callback instance changes.
                    Text(
                        text = name,
                        modifier = Modifier.clickable(onClick = onClick).testId("clinic_name"),
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(FabricR.font.lato_regular)),
                            lineHeight = 20.sp
                        )
                    )
                }
                Spacer(modifier = Modifier.height(spacingAfterName))

                // Rating, Type, and Separator
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon and rating group needs a non-null, non-empty rating and a
                    // rating_icon that is not the empty string. A null rating_icon passes this
                    // check, but the let below then skips the icon, so the rating shows without a
                    // star.
                    if (clinicDetails.rating_icon != "" && clinicDetails.rating != null && clinicDetails.rating != "") {
                        // The star drawable is shown while the icon loads and when loading fails.
                        clinicDetails.rating_icon?.let { ratingIcon ->
                            val painter = rememberAsyncImagePainter(
                                model = ImageRequest.Builder(context)
                                    .data(ratingIcon)
                                    // read-only cache policy of the request
                                    .networkCachePolicy(CachePolicy.READ_ONLY)
                                    .error(R.drawable.ic_star_filled_green_new)
                                    .build(),
                                placeholder = painterResource(id = R.drawable.ic_star_filled_green_new)
                            )

                            Image(
                                painter = painter,
                                contentDescription = "Star",
                                modifier = Modifier.size(14.dp)
                                    .testId("clinic_rating_icon")
                            )
                        }
                        // The check above already ensures rating is non-null, so this let always
                        // runs inside that branch.
                        clinicDetails.rating?.let { rating ->
                            Text(
                                text = rating,
                                modifier = Modifier
                                    .testId("clinic_rating")
                                    .padding(
                                        start = 4.dp,
                                        end = 5.dp
                                    ),
                                color = Color(0xFF00A500),
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(FabricR.font.lato_regular)),
                                    lineHeight = 20.sp
                                )
                            )
                        }
                    }
                    // Type text appears only when clinic_type is non-null and non-empty.
                    clinicDetails.clinic_type?.let { type ->
                        if (type.isNotEmpty()) {
                            // The dot before the type depends only on rating being non-null, not
                            // on the checks that guard the rating group. For example, a rating of
                            // "" shows the dot with no rating before it.
                            clinicDetails.rating?.let {
                                Icon(
                                    imageVector = Icons.Default.Circle,
                                    contentDescription = "Separator",
                                    modifier = Modifier.size(5.dp)
                                        .testId("clinic_rating_type_separator"),
                                    tint = Color.Gray
                                )
                                // This 7dp gap separates the dot from the type text.
                                Spacer(modifier = Modifier.width(7.dp))
                            }
                            Text(
                                text = type,
                                modifier = Modifier.testId("clinic_type"),
                                color = Color(0xFF787887),
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamily(Font(FabricR.font.lato_regular)),
                                    lineHeight = 20.sp
                                )
                            )
                        }
                    }

                }
                Spacer(modifier = Modifier.height(spacingAfterRating))
                // Location and Distance Row
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Location is shown when present. The distance group follows it whether or not
                    // location exists.
                    clinicDetails.location?.let {
                        Text(
                            it,
                            modifier = Modifier.testId("clinic_location"),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(FabricR.font.lato_regular)),
                                lineHeight = 20.sp
                            )
                        )
                    }
                    // When a distance is given, it adds a 6dp gap, a dot, a 4dp gap and the
                    // distance text.
                    distance?.let {
                        Spacer(modifier = Modifier.width(6.dp))
                        Icon(
                            imageVector = Icons.Default.Circle,
                            contentDescription = "Separator",
                            modifier = Modifier.size(5.dp)
                                .testId("clinic_rating_type_separator"),
                            tint = Color.Gray
                        )
                        // spacingAfterRating (4dp) is reused here as a horizontal gap.
                        Spacer(modifier = Modifier.width(spacingAfterRating))
                        // The caller's string is shown as given. For example, "3.2" displays as
                        // "~3.2km".
                        Text(
                            "~$it" + "km",
                            modifier = Modifier.testId("clinic_distance"),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(FabricR.font.lato_regular)),
                                lineHeight = 20.sp
                            )
                        )
                    }
                }
                // This spacer is added even when no fee follows.
                Spacer(modifier = Modifier.height(spacingAfterRating))

                // Clinic Fee
                clinicDetails.clinic_fees?.let {
                    // For example, "250" displays as "250 In-clinic fees". No currency is added
                    // here.
                    Text(
                        text = "$it" + " In-clinic fees",
                        modifier = Modifier.testId("clinic_fee"),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(FabricR.font.lato_regular)),
                            lineHeight = 20.sp
                        )
                    )
                }
            }
            // Right Column (Clinic Image)
            val imagePainter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(clinicDetails.clinic_image)
                    .size(Size.ORIGINAL)
                    // read-only cache policy of the request
                    .networkCachePolicy(CachePolicy.READ_ONLY)
                    .error(R.drawable.ic_clinics_placeholder)
                    .build(),
                placeholder = painterResource(id = R.drawable.ic_clinics_placeholder)
            )

            // A tap on the image reports "clinic_image". Like the name's handler, it is remembered
            // keyed on the callback.
            val onClick = remember(openProfileDetails) {
                { openProfileDetails("clinic_image") }
            }
            // The painter asks for the original image size and shows the clinic placeholder while
            // loading and on error. Modifiers apply in order: border, then size, clip and
            // clickable, so the tap area is the rounded square of imageSize dp. Crop fills that
            // square. The border is transparent, so it draws no visible line.
            Image(
                painter = imagePainter,
                contentDescription = "",
                modifier = Modifier
                    .testId("clinic_image_icon")
                    .border(
                        width = 1.dp,
                        color = Color.Transparent,
                        shape = RoundedCornerShape(6.dp)
                    ).size(imageSize.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable(onClick = onClick),
                contentScale = ContentScale.Crop
            )
        }

        // The disclaimer shows only when disclaimer_text.type is non-null and non-empty,
        // regardless of whether the label or link produced any text. The preview's "text"
        // qualifies.
        if (clinicDetails.disclaimer_text?.type?.isNotNullAndEmpty() == true) {
            Spacer(Modifier.height(12.dp))
            // The handler takes the annotations at the tapped character offset and uses only the
            // first. It calls onOpenIframe only for the CLICK_HERE tag with a non-empty URL, so
            // taps on plain text do nothing.
            val newOnClick: (Int) -> Unit = remember(annotatedString, onOpenIframe) {
                { offset: Int ->
                    annotatedString.getStringAnnotations(offset, offset)
                        .firstOrNull()
                        ?.let { annotation ->
                            if (annotation.tag == "CLICK_HERE" && annotation.item != "") {
                                onOpenIframe(annotation.item)
                            }
                        }
                }
            }
            // The text is cut to two lines with an ellipsis, so a link that falls past the second
            // line cannot be tapped. The 10sp gray base style is overridden in color by the link
            // span.
            ClickableText(
                text = annotatedString,
                modifier = Modifier.testId("clinic_disclaimer_text"),
                style = TextStyle(
                    color = Color(0xFF787887),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(FabricR.font.lato_regular)),
                    lineHeight = 16.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onClick = newOnClick
            )
        }
    }
}

/**
 * The preview renders the sample JSON inside the app theme, with no-op callbacks.
 */
@Composable
@Preview(showBackground = true)
fun ClinicDetailsPreview() {
    // Gson maps the sample onto Card.ClinicDetails. A null distance hides the distance group, and
    // a null hasClinicExcellenceRating gives 24dp bottom padding.
    val clinicDetails =
        Gson().fromJson(clinicDetailsJson, Card.ClinicDetails::class.java)
    FabricDroidTheme {
        ClinicDetails(
            hasClinicExcellenceRating = null,
            clinicDetails = clinicDetails,
            distance = null,
            openProfileDetails = {},
            onOpenIframe = {}
        )
    }
}

/**
 * This function is composable because colorResource reads the current composition's resources.
 * defaultColor must be a color resource id.
 */
@Composable
fun parseColorOrDefault(colorHex: String?, defaultColor: Int): Color {
    // Parse the hex color when present, otherwise use the color resource
    return colorHex?.let {
        // android.graphics.Color.parseColor accepts forms such as "#RRGGBB" and throws
        // IllegalArgumentException for strings it cannot parse. Nothing here catches that
        // exception, so it would surface during composition.
        Color(android.graphics.Color.parseColor(it))
    } ?: colorResource(defaultColor)
}

/**
 * Sample data for the preview. The second modifier supplies the link text "Click here" and its
 * URL, while the first supplies only the link color, matching how the composable reads modifiers
 * by index.
 */
const val clinicDetailsJson = """{
  "component": "clinic_details",
  "header_text": "Clinic Details",
  "clinic_name": "Greenleaf Clinic",
  "rating_icon": "https://image1.medibook.example/image_url",
  "rating": "4.5",
  "clinic_type": "Multi Speciality Clinic",
  "location": "Banshankari 2nd stage",
  "clinic_image": "https://imageracl1.medibook.example/",
  "clinic_fees": "250",
  "establishment_id": "",
  "disclaimer_text": {
    "type": "text",
    "label": "Medibook forays into Dental care. For more information. #CLICK_HERE#",
    "modifiers": [
      {
        "type": "color",
        "identifier": "#LINK_1#",
        "display_text": "#Click here#",
        "color": "#2D2D32"
      },
      {
        "type": "link",
        "identifier": "#LINK_1#",
        "display_text": "Click here",
        "interactions": {
          "on_press": {
            "action": {
              "type": "redirect",
              "data": {
                "url": "medibook.example/promise_page"
              }
            }
          }
        }
      }
    ]
  },
  "pel_data": {}
}
"""
