/*
 * Draws a server-driven card from a SectionsItem. The section's content is first converted into a
 * typed ProductCard4Content, and each optional part (banner, title, a text column beside a photo,
 * footer lines, and three groups of buttons) is drawn only when its data is present. Taps send the
 * tapped element's own event to onPress, and onView gets the section's view event when the card
 * first appears. Button and photo variants are chosen by matching type strings from the JSON, and
 * a right-hand button sits either beside a footer line or in the bottom row, never in both.
 * Preview functions render the card from the JSON constants at the end of the file.
 */
package com.priridex.sdui.compose.components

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
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.blueGrey500
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.components.common.PrimaryButton
import com.priridex.sdui.compose.components.common.PrimaryButton1
import com.priridex.sdui.compose.components.common.SecondaryButton
import com.priridex.sdui.compose.components.common.SecondaryButton2
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

/**
 * The caller's modifier is used for the card and again as the base for almost every child, so
 * anything the caller puts on it is applied at each of those levels as well. Both callbacks take a
 * nullable Event: an element with no interactions still reports a tap, but with null.
 */
@Composable
fun ProductCard4(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onPress: ((Event?) -> Unit),
    onView: ((Event?) -> Unit)
) {
    // The id drives two styling choices further down, the card's elevation and the inner padding.
    // Only the exact string appointment_card turns them on.
    val id = sectionsItem.id
    val section = sectionsItem.section

    // Serializing section.content back to JSON and parsing it with a TypeToken turns whatever
    // shape the model holds into the typed content class. Every later read goes through this
    // object, so the section must carry content. The conversion is not wrapped in remember, so it
    // runs again on each recomposition.
    val content =
        gson.fromJson<ProductCard4Content>(
            gson.toJson(section?.content),
            object : TypeToken<ProductCard4Content>() {}.type
        )
    // For example, a card with id appointment_card gets a 2dp shadow, while one with id
    // patient_details gets 0dp and draws flat.
    val cardElevation = if (id == "appointment_card") 2f else 0f
    // LaunchedEffect runs when the card enters composition and again only when sectionsItem
    // changes, so onView fires once per displayed card rather than on every recomposition.
    LaunchedEffect(sectionsItem) {
        // The event passed on is null when the section, its interactions, or the onView entry is
        // missing, so the receiver has to accept a null event.
        onView.invoke(section?.interactions?.onView)
    }
    // Cards have 8dp rounded corners. The width fills the parent, while height comes from
    // whichever children are actually drawn.
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = cardElevation.dp,
    ) {
        // The banner sits in this outer column, outside the padded inner column, so it spans the
        // card's full width even when the inner 16dp padding is applied.
        Column(
            modifier = modifier
        ) {
            // The banner is skipped entirely, with no space kept for it, when photoExists reports
            // no usable image. When shown, it is cropped to fill a fixed 167dp height.
            if (content.bannerImage.photoExists()) {
                // Tapping the banner sends the banner's own onPress event, not the card's, to the
                // onPress callback.
                Image(
                    painter = rememberAsyncImagePainter(model = content.bannerImage.url),
                    contentDescription = "Banner Image",
                    contentScale = ContentScale.Crop,
                    modifier = modifier
                        .fillMaxWidth()
                        .height(167.dp)
                        .clickable { onPress.invoke(content.bannerImage.interactions?.onPress) }
                )
            }
            // Inner padding follows the same id rule as elevation. An appointment_card gets 16dp
            // on every side; any other id, such as patient_details, puts text right at the card's
            // edges.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(if (id == "appointment_card") 16.dp else 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is drawn in 20sp bold at the top of the padded column.
                if (content.title.isTextPresent()) {
                    content.title.let {
                        TextComponent(
                            it, modifier, TextStyle(
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                    // This 16dp gap is added only together with a title, so a card without a title
                    // leaves no blank space above the body row.
                    Spacer(
                        modifier = modifier
                            .height(16.dp)
                    )
                }
                // The row pairs the stacked text lines on the left with the photo on the right,
                // centred vertically so a short text block lines up with the middle of the 72dp
                // image.
                Row(
                    modifier = modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Because this is the only weighted child in the row, its 0.7 weight takes all
                    // width left after the photo box is measured; the fraction does not cap it at
                    // 70 percent. The 5dp spacing is placed only between lines that are actually
                    // drawn.
                    Column(
                        modifier = modifier
                            .weight(0.7f),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The super text is the small 12sp normal-weight line above the body
                        // lines.
                        if (content.superText.isTextPresent()) {
                            content.superText.let {
                                TextComponent(
                                    it, modifier, TextStyle(
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                    )
                                )
                            }
                        }
                        if (content.bodyLine1?.isTextPresent() == true) {
                            TextComponent(
                                content.bodyLine1,
                                modifier, TextStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            )
                        }
                        if (content.bodyLine2?.isTextPresent() == true) {
                            TextComponent(
                                content.bodyLine2,
                                modifier, TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                )
                            )
                        }
                        if (content.bodyLine3?.isTextPresent() == true) {
                            TextComponent(
                                content.bodyLine3,
                                modifier, TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                )
                            )
                        }
                        if (content.bodyLine4?.isTextPresent() == true) {
                            TextComponent(
                                content.bodyLine4,
                                modifier, TextStyle(
                                    color = blueGrey500,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                )
                            )
                        }
                    }
                    // The box has no weight, so the row measures it first. For the default image
                    // that is 72dp plus 16dp on each side, 104dp, and the text column gets the
                    // rest. The horizontal padding stays even when no photo is drawn, leaving a
                    // 32dp empty strip.
                    Box(
                        modifier = modifier.padding(horizontal = 16.dp)
                    ) {
                        // Photo rendering depends on photoExists, then on photo.type. Unknown or
                        // missing types fall to the circular image branch.
                        if (content.photo.photoExists()) {
                            // For the image_with_label variant, the photo data, the 72dp size and
                            // both callbacks are handed to ImageWithLabel, so that component
                            // reports its own taps and views.
                            if (content.photo.type == "image_with_label") {
                                ImageWithLabel(
                                    modifier,
                                    content.photo,
                                    72.dp,
                                    onPress,
                                    onView,
                                )
                            } else if (content.photo.type == "image_with_bottom_text") {
                                // This branch is taken by most of the JSON below, where photo.type
                                // is image_with_bottom_text. It gets the same 72dp size and both
                                // callbacks.
                                ImageWithBottomText(
                                    modifier,
                                    content.photo,
                                    72.dp,
                                    onPress,
                                    onView
                                )
                            } else {
                                // Any other type, such as image in the CSAT JSON, loads the image
                                // with a circle-crop transformation. The same avatar drawable is
                                // used as placeholder and as error image, so a slow or failed load
                                // still shows an avatar.
                                AsyncImage(
                                    model =
                                    ImageRequest.Builder(LocalContext.current)
                                        .data(
                                            data = if (content.photo?.url.isNullOrEmpty()) {
                                                // When the URL is null or empty, the request loads
                                                // the drawable resource itself, so the avatar
                                                // appears without a network request being made.
                                                R.drawable.ic_doc_avatar
                                            } else {
                                                content.photo?.url
                                            },
                                        )
                                        .placeholder(R.drawable.ic_doc_avatar)
                                        .error(R.drawable.ic_doc_avatar)
                                        .transformations(
                                            CircleCropTransformation()
                                        )
                                        .build(),
                                    contentDescription = "Doctor Profile Picture",
                                    modifier = modifier
                                        .size(72.dp)
                                        .testId("doctor_profile_image")
                                        .clickable {
                                            // A tap on the circular image sends the photo's own
                                            // onPress event, which is null if the photo has no
                                            // interactions.
                                            onPress.invoke(content.photo.interactions?.onPress)
                                        }
                                )
                            }
                        }
                    }
                }
                when {
                    content.footerLine1?.isTextPresent() == true -> {
                        Divider(
                            modifier = modifier.padding(vertical = 16.dp),
                            thickness = 1.dp,
                        )
                    }
                    content.footerLine2?.isTextPresent() == true -> {
                        Divider(
                            modifier = modifier.padding(vertical = 16.dp),
                            thickness = 1.dp,
                        )
                    }
                    content.footerLine3?.isTextPresent() == true -> {
                        Divider(
                            modifier = modifier.padding(vertical = 16.dp),
                            thickness = 1.dp,
                        )
                    }
                }

                if (content.footerLine1?.isTextPresent() == true) {
                    TextComponent(
                        content.footerLine1, modifier, TextStyle(
                            color = blueGrey500,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                    Spacer(
                        modifier = modifier
                            .height(5.dp)
                    )
                }

                if (content.footerLine2?.isTextPresent() == true) {
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A weight of 1f gives the text all width left after the 16dp spacer and
                        // the right element, so long text wraps instead of pushing the element off
                        // the row.
                        TextComponent(
                            content.footerLine2, modifier = modifier
                                .weight(1f),
                            TextStyle(
                                color = blueGrey500,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        )
                        Spacer(
                            modifier = modifier
                                .width(16.dp)
                        )
                        // RightElement receives both callbacks so it can report its own taps and
                        // views. It is given content.rightElement as parsed, even when the JSON
                        // leaves that object empty.
                        RightElement(
                            modifier,
                            content.rightElement,
                            onPress,
                            onView
                        )
                    }
                    // This gap keeps 5dp between the footer 2 row and whatever footer line
                    // follows.
                    Spacer(
                        modifier = modifier
                            .height(5.dp)
                    )
                }

                if (content.footerLine3?.isTextPresent() == true) {
                    Row (
                        modifier = modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The text and the button each take weight 0.5, so they split the row in
                        // half. If the button is not drawn, the text is the only weighted child
                        // and takes the whole width.
                        TextComponent(
                            content.footerLine3, modifier
                                .weight(0.5f),
                            TextStyle(
                                color = blueGrey500,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        )
                        if (content.rightCta.label?.isNotEmpty() == true && content.rightCta.type == "primary_button_1") {
                            PrimaryButton1(
                                modifier
                                    .weight(0.5f),
                                content.rightCta
                            ) {
                                // The click reads the right CTA's own onPress event, the same one
                                // used by the bottom-row copy of this button.
                                onPress.invoke(content.rightCta.interactions?.onPress)
                            }
                        }
                    }
                }

                if (content.footerLine4?.isTextPresent() == true) {
                    Row (
                        modifier = modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconTextComponent(
                            content.footerLine4, modifier
                                .weight(0.5f),
                            TextStyle.Default,
                            onPress,
                            onView
                        )
                        if (content.rightCta.label?.isNotEmpty() == true && content.rightCta.type == "secondary_button") {
                            SecondaryButton(
                                modifier
                                    .weight(0.5f),
                                content.rightCta
                            ) {
                                // The tap sends the same right-CTA event as the bottom-row copy,
                                // so analytics and navigation do not depend on where the button
                                // was placed.
                                onPress.invoke(content.rightCta.interactions?.onPress)
                            }
                        }
                    }
                }

                // This 5dp gap has no condition, so it is drawn even when no footer lines and no
                // buttons exist.
                Spacer(
                    modifier = modifier
                        .height(5.dp)
                )

                // The main CTA is drawn full width, chosen by its type string. A null CTA, an
                // empty object, or any type not listed here draws nothing and leaves only the
                // surrounding gaps.
                when (content.cta?.type) {
                    "primary_button" -> {
                        // Each click lambda reads the CTA event at tap time through the safe call,
                        // so a CTA without interactions sends null to onPress.
                        PrimaryButton(
                            modifier.fillMaxWidth(),
                            content.cta
                        ) {
                            onPress.invoke(content.cta?.interactions?.onPress)
                        }
                    }
                    "secondary_button_2" -> {
                        // The secondary_button_2 variant is drawn through SecondaryButton2 at full
                        // width.
                        SecondaryButton2(
                            modifier.fillMaxWidth(),
                            content.cta
                        ) {
                            onPress.invoke(content.cta?.interactions?.onPress)
                        }
                    }
                    "secondary_button" -> {
                        // The secondary_button variant is drawn through SecondaryButton at full
                        // width. This is separate from the half-width right-CTA placements.
                        SecondaryButton(
                            modifier.fillMaxWidth(),
                            content.cta
                        ) {
                            onPress.invoke(content.cta?.interactions?.onPress)
                        }
                    }
                    "primary_button_disabled" -> {
                        // The disabled type reuses PrimaryButton and passes false as an extra
                        // third argument. The click lambda still forwards the CTA's onPress event,
                        // so whether a tap gets through depends on PrimaryButton.
                        PrimaryButton(
                            modifier.fillMaxWidth(),
                            content.cta,
                            false
                        ) {
                            onPress.invoke(content.cta?.interactions?.onPress)
                        }
                    }
                    "primary_button_1" -> {
                        // The video JSON uses this branch: its cta type is primary_button_1 with
                        // the Consult Now label.
                        PrimaryButton1(
                            modifier.fillMaxWidth(),
                            content.cta
                        ) {
                            onPress.invoke(content.cta?.interactions?.onPress)
                        }
                    }
                }
                // This 5dp gap has no condition either. It sits between the main CTA and the
                // bottom row.
                Spacer(
                    modifier = modifier
                        .height(5.dp)
                )
                // The 8dp spacing is placed only between buttons that are drawn. With both left
                // and right buttons, each weight-0.5 button gets half of the remaining width; with
                // only one, that button fills the row.
                Row(
                    modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The left CTA supports three types. Any other type, a null left CTA, or an
                    // empty object leaves the left side empty, and a right button then takes the
                    // full row.
                    when (content.leftCta?.type) {
                        "secondary_button" -> {
                            SecondaryButton(
                                modifier.weight(0.5f),
                                content.leftCta
                            ) {
                                // The left button reports its own event, separate from the right
                                // button's.
                                onPress.invoke(content.leftCta?.interactions?.onPress)
                            }
                        }
                        "secondary_button_2" -> {
                            SecondaryButton2(
                                modifier.weight(0.5f),
                                content.leftCta
                            ) {
                                onPress.invoke(content.leftCta?.interactions?.onPress)
                            }
                        }
                        "primary_button" -> {
                            PrimaryButton(
                                modifier.weight(0.5f),
                                content.leftCta
                            ) {
                                onPress.invoke(content.leftCta?.interactions?.onPress)
                            }
                        }
                    }

                    when (content.rightCta?.type) {
                        "primary_button_1" -> {
                            // Shown beside footer line 3 instead when that line is present
                            if (!content.footerLine3.isTextPresent()) {
                                PrimaryButton1(
                                    modifier.weight(0.5f),
                                    content.rightCta
                                ) {
                                    onPress.invoke(content.rightCta.interactions?.onPress)
                                }
                            }
                        }
                        "secondary_button" -> {
                            // Shown beside footer line 4 instead when that line is present
                            if (!content.footerLine4.isTextPresent()) {
                                SecondaryButton(
                                    modifier.weight(0.5f),
                                    content.rightCta
                                ) {
                                    onPress.invoke(content.rightCta.interactions?.onPress)
                                }
                            }
                        }
                        "primary_button" -> {
                            // The primary_button type has no footer counterpart, so it is always
                            // drawn here when the right CTA has that type.
                            PrimaryButton(
                                modifier.weight(0.5f),
                                content.rightCta
                            ) {
                                onPress.invoke(content.rightCta.interactions?.onPress)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ProductCard4Preview_Video() {
    // Parsing with SectionsItem::class.java makes Gson fill the model from the raw JSON, so any
    // field missing there stays as Gson leaves it.
    val sectionItem = gson.fromJson(
        productCard4CancelledVideoJson, SectionsItem::class.java)
    ProductCard4(
        Modifier,
        sectionItem,
        {}
    ) {}
}

@Preview
@Composable
fun ProductCard4Preview_Video2() {
    val sectionItem = gson.fromJson(
        productCard4VideoJson, SectionsItem::class.java)
    ProductCard4(
        Modifier,
        sectionItem,
        {}
    ) {}
}

/**
 * This preview renders the patient-details layout, whose id gives no elevation and no inner
 * padding, and whose title adds the 16dp gap.
 */
@Preview
@Composable
fun ProductCard4Preview_Patient() {
    val sectionItem = gson.fromJson(
        productCard4PatientJson, SectionsItem::class.java)
    ProductCard4(
        Modifier,
        sectionItem,
        {}
    ) {}
}

/**
 * This preview renders the doctor layout, in which all four footer lines have text, together with
 * a full-width primary_button CTA and an empty right CTA.
 */
@Preview
@Composable
fun ProductCard4Preview_Doctor() {
    val sectionItem = gson.fromJson(
        productCard4DoctorJson, SectionsItem::class.java)
    ProductCard4(
        Modifier,
        sectionItem,
        {}
    ) {}
}

/**
 * This preview renders the two-button bottom row, a secondary_button_2 on the left and a
 * primary_button_1 on the right, with no footer lines.
 */
@Preview
@Composable
fun ProductCard4Preview_2Cta() {
    val sectionItem = gson.fromJson(
        prodCard4With2Cta, SectionsItem::class.java)
    ProductCard4(
        Modifier,
        sectionItem,
        {}
    ) {}
}

@Preview
@Composable
fun ProductCard4Preview_Csat() {
    val sectionItem = gson.fromJson(
        productCard4WithCsat, SectionsItem::class.java)
    ProductCard4(
        Modifier,
        sectionItem,
        {}
    ) {}
}

/**
 * This preview parses an inline JSON string and matches the CSAT layout, except that its photo
 * takes the image_with_bottom_text branch. The section's on_view event is the value LaunchedEffect
 * sends to onView.
 */
@Preview
@Composable
fun ProductCard4Preview_5() {
    val sectionItem = gson.fromJson("""
    {
      "id": "appointment_card",
      "type": "product_card_4",
      "section": {
        "version": 1,
        "content": {
          "banner_image": {},
          "photo": {
            "url": "https://images.example/doctor/439520/dr-test-doctor-6176510fb8d16.png",
            "type": "image_with_bottom_text",
            "bottom_text": "",
            "right_icon": "https://static.example/sdui/icons/ic_black_badge.png",
            "interactions": {
              "on_press": {
                "action": {
                  "type": "redirect",
                  "data": {
                    "route": "/Bangalore/doctor/dr-john-roe-dentist",
                    "deeplink": "exampleapp://consumer/provider?titan_id=28cb94cb-2168-4491-b5c2-071b938b1f8b&practice_id=65b957e4-32c6-4fbf-857a-6e71883d275f",
                    "query_params": {
                      "practice_id": "869803"
                    }
                  }
                },
                "pel_event": {}
              }
            },
            "meta_data": {}
          },
          "super_text": {
            "label": "Appointment Time",
            "type": "text",
            "modifiers": []
          },
          "title": {},
          "body_line_1": {
            "label": "'$'APPOINTMENT_TIME'$'",
            "type": "text",
            "modifiers": [
              {
                "type": "color",
                "color": "#737382",
                "display_text": "10:10 AM, Dec 14, 2021",
                "identifier": "'$'APPOINTMENT_TIME'$'"
              }
            ]
          },
          "body_line_2": {
            "label": "'$'DOCTOR_NAME'$'",
            "type": "text",
            "modifiers": [
              {
                "type": "color",
                "color": "#737382",
                "display_text": "Dr. Test Doctor",
                "identifier": "'$'DOCTOR_NAME'$'"
              }
            ]
          },
          "body_line_3": {
            "label": "Booked for - Sam Patient",
            "type": "text",
            "modifiers": []
          },
          "body_line_4": {},
          "footer_line_1": {
            "label": "'$'ESTABLISHMENT_NAME'$'",
            "type": "text",
            "modifiers": [
              {
                "type": "color",
                "color": "#737382",
                "display_text": "Demo Medical Centre",
                "identifier": "'$'ESTABLISHMENT_NAME'$'"
              }
            ]
          },
          "footer_line_2": {
            "label": "Sample Village",
            "type": "text",
            "modifiers": []
          },
          "footer_line_3": {
            "label": "'$'LASTEXPERIENCE'$'",
            "type": "text",
            "modifiers": [
              {
                "type": "color",
                "color": "#737382",
                "display_text": "'$'LASTEXPERIENCE'$'",
                "identifier": "'$'LASTEXPERIENCE'$'"
              },
              {
                "type": "size",
                "size": "12px",
                "display_text": "Your last experience",
                "identifier": "'$'LASTEXPERIENCE'$'"
              }
            ]
          },
          "footer_line_4": {
            "label": "'$'RATING'$' '$'BULLET'$' '$'RATINGTEXT'$'",
            "type": "text",
            "left_icon": "https://static.example/sdui/icons/ic_dark_green_star.png",
            "modifiers": [
              {
                "type": "bold",
                "display_text": "5",
                "identifier": "'$'RATING'$'"
              },
              {
                "type": "bold",
                "display_text": "'$'BULLET'$'",
                "identifier": "'$'BULLET'$'"
              },
              {
                "type": "color",
                "color": "#737382",
                "display_text": "•",
                "identifier": "'$'BULLET'$'"
              },
              {
                "type": "bold",
                "display_text": "Loved it",
                "identifier": "'$'RATINGTEXT'$'"
              }
            ]
          },
          "right_element": {},
          "cta": {},
          "left_cta": {},
          "right_cta": {
            "type": "secondary_button",
            "label": "Book Again",
            "left_icon": "",
            "sub_type": "half_size",
            "interactions": {
              "on_press": {
                "action": {
                  "type": "redirect",
                  "data": {
                    "route": "/Bangalore/doctor/dr-john-roe-dentist",
                    "deeplink": "exampleapp://consumer/provider?titan_id=28cb94cb-2168-4491-b5c2-071b938b1f8b&practice_id=65b957e4-32c6-4fbf-857a-6e71883d275f",
                    "query_params": {
                      "practice_id": "869803"
                    }
                  }
                },
                "pel_event": {
                  "action_name": "Interacted",
                  "object_name": "Appointments",
                  "object_context": {
                    "interaction": "Book Again",
                    "appointment_type": "REGULAR"
                  }
                }
              }
            }
          }
        },
        "interactions": {
          "on_view": {
            "pel_event": {
              "action_name": "Viewed",
              "object_name": "Appointment Widget",
              "object_context": {
                "Appointment Type": "REGULAR",
                "Speciality Id": "8",
                "Appointment Id": "8400578e-2837-485d-a7d0-e7a257e115e7",
                "Doctor Id": "28cb94cb-2168-4491-b5c2-071b938b1f8b",
                "Establishment Id": "65b957e4-32c6-4fbf-857a-6e71883d275f",
                "Appointment Status": "PAST",
                "Practice Doctor Id": "794561",
                "Days Since Appointment": 0,
                "Time Since Appointment": 563,
                "Widget Name": "Basic Detail Card"
              }
            }
          }
        },
        "meta_data": {}
      }
    }
""", SectionsItem::class.java)
    // This preview passes no-op lambdas, so taps and the view event are dropped while rendering.
    ProductCard4(
        Modifier,
        sectionItem,
        {}
    ) {}
}

/**
 * With the appointment_card id, the card gets elevation and padding. No footer line has text, so
 * no divider or footer rows are drawn, and cta is empty. Both left_cta and right_cta have types
 * that the bottom row draws, so the two buttons share it half and half.
 */
private val prodCard4With2Cta = """{
  "id": "appointment_card",
  "type": "product_card_4",
  "section": {
    "version": 1,
    "content": {
      "banner_image": {},
      "photo": {
        "url": "https://static.example/sdui/images/image_default_doctor.png",
        "type": "image_with_bottom_text",
        "bottom_text": "",
        "right_icon": "https://static.example/sdui/icons/ic_video_consult.png",
        "interactions": {
          "on_press": {
            "action": {
              "type": "redirect",
              "data": {
                "route": "/Tawang/doctor/jane-doe-dentist",
                "deeplink": "exampleapp://consumer/provider?titan_id=8344114f-28ff-4f44-997d-6d0319191e0a&practice_id=6260b667-c888-4a42-99e0-46b27eacb544",
                "query_params": {
                  "practice_id": "1151160"
                }
              }
            },
            "pel_event": {}
          }
        },
        "meta_data": {}
      },
      "super_text": {
        "label": "Consultation Time",
        "type": "text",
        "modifiers": []
      },
      "title": {},
      "body_line_1": {
        "label": "'$'APPOINTMENT_TIME'$'",
        "type": "text",
        "modifiers": [
          {
            "type": "color",
            "color": "#737382",
            "display_text": "4:20 PM, Dec 08, 2021",
            "identifier": "'$'APPOINTMENT_TIME'$'"
          }
        ]
      },
      "body_line_2": {
        "label": "'$'DOCTOR_NAME'$'",
        "type": "text",
        "modifiers": [
          {
            "type": "color",
            "color": "#737382",
            "display_text": "Dr. Jane Doe",
            "identifier": "'$'DOCTOR_NAME'$'"
          }
        ]
      },
      "body_line_3": {
        "label": "Dentist",
        "type": "text",
        "modifiers": []
      },
      "body_line_4": {
        "label": "Booked for - sample test user",
        "type": "text",
        "modifiers": []
      },
      "footer_line_1": {},
      "footer_line_2": {},
      "footer_line_3": {},
      "footer_line_4": {},
      "right_element": {},
      "cta": {},
      "left_cta": {
        "type": "secondary_button_2",
        "sub_type": "half_size",
        "label": "View Consultation",
        "subtext": "",
        "interactions": {
          "on_press": {
            "action": {
              "type": "redirect",
              "data": {
                "route": "https://web-latest.example/onlineconsult/direct/start?service_appointment_id=2dca18a4-edac-460f-b16c-7bcfed97d34e",
                "deeplink": "exampleapp://consumer/consult?transaction_id=17516028",
                "query_params": {}
              }
            },
            "pel_event": {}
          }
        }
      },
      "right_cta": {
        "type": "primary_button_1",
        "sub_type": "half_size",
        "label": "Book Again",
        "subtext": "",
        "interactions": {
          "on_press": {
            "action": {
              "type": "redirect",
              "data": {
                "route": "/Tawang/doctor/jane-doe-dentist",
                "deeplink": "exampleapp://consumer/provider?titan_id=8344114f-28ff-4f44-997d-6d0319191e0a&practice_id=6260b667-c888-4a42-99e0-46b27eacb544",
                "query_params": {
                  "practice_id": "1151160"
                }
              }
            },
            "pel_event": {
              "action_name": "Interacted",
              "object_name": "Appointments",
              "object_context": {
                "interaction": "Book Again",
                "appointment_type": "ONLINE_CONSULT"
              }
            }
          }
        }
      }
    },
    "interactions": {},
    "meta_data": {}
  }
}"""

private val productCard4CancelledVideoJson = """ {
  "id": "appointment_card",
  "type": "product_card_4",
  "section": {
    "version": 1,
    "content": {
      "banner_image": {},
      "photo": {
        "url": "https://images.example/doctor/455285/dr-max-smith-5f324d1385377.jpg",
        "type": "image_with_bottom_text",
        "bottom_text": "",
        "right_icon": "https://static.example/sdui/icons/ic_video_consult.png",
        "interactions": {
          "on_press": {
            "action": {
              "type": "redirect",
              "data": {
                "route": "/Tawang/doctor/max-smith-1-dentist",
                "deeplink": "exampleapp://consumer/provider?titan_id=e073fd10-70bf-415d-a925-105b1f99b8a9",
                "query_params": {}
              }
            },
            "pel_event": {}
          }
        },
        "meta_data": {
          "is_grayed_out": true
        }
      },
      "super_text": {
        "label": "'$'SUPER_TEXT'$'",
        "type": "text",
        "modifiers": [
          {
            "type": "strike_out",
            "identifier": "'$'SUPER_TEXT'$'",
            "display_text": "Consultation Time"
          }
        ]
      },
      "title": {},
      "body_line_1": {
        "label": "'$'APPOINTMENT_TIME'$'",
        "type": "text",
        "modifiers": [
          {
            "type": "color",
            "color": "#737382",
            "display_text": "'$'APPOINTMENT_TIME'$'",
            "identifier": "'$'APPOINTMENT_TIME'$'"
          },
          {
            "type": "strike_out",
            "identifier": "'$'APPOINTMENT_TIME'$'",
            "display_text": "10:30 AM, Aug 18, 2021"
          }
        ]
      },
      "body_line_2": {
        "label": "'$'DOCTOR_NAME'$'",
        "type": "text",
        "modifiers": [
          {
            "type": "color",
            "color": "#737382",
            "display_text": "Dr. Max Smith",
            "identifier": "'$'DOCTOR_NAME'$'"
          }
        ]
      },
      "body_line_3": {
        "label": "General Physician",
        "type": "text",
        "modifiers": []
      },
      "body_line_4": {
        "label": "Booked for - Jamie Patient",
        "type": "text",
        "modifiers": []
      },
      "footer_line_1": {},
      "footer_line_2": {},
      "footer_line_3": {
        "label": "Visit doctor's profile to book another consultation",
        "type": "text",
        "modifiers": []
      },
      "right_element": {},
      "cta": {},
      "left_cta": {},
      "right_cta": {
        "type": "primary_button_1",
        "sub_type": "half_size",
        "label": "Book Again",
        "subtext": "",
        "interactions": {
          "on_press": {
            "action": {
              "type": "redirect",
              "data": {
                "route": "/Tawang/doctor/max-smith-1-dentist",
                "deeplink": "exampleapp://consumer/provider?titan_id=e073fd10-70bf-415d-a925-105b1f99b8a9&practice_id=9a41276b-5065-44f1-ad40-58e57cba1183",
                "query_params": {
                  "practice_id": "1326262"
                }
              }
            },
            "pel_event": {
              "action_name": "Interacted",
              "object_name": "Appointments",
              "object_context": {
                "interaction": "Book Again",
                "appointment_type": "ONLINE_CONSULT"
              }
            }
          }
        }
      }
    },
    "interactions": {},
    "meta_data": {}
  }
}"""

val productCard4DoctorJson = """{
  "id":"appointment_card",
  "type":"product_card_4",
  "section":{
    "version":1,
    "content":{
      "banner_image":{
        
      },
      "photo":{
        "url":null,
        "type":"image_with_bottom_text",
        "bottom_text":"",
        "right_icon":"https://static.example/sdui/icons/ic_black_badge.png",
        "interactions":{
          
        }
      },
      "super_text":{
        "label":"'${'$'}SUPER_TEXT${'$'}'",
        "type":"text",
        "modifiers":[
          {
            "type":"strike_out",
            "identifier":"'$ SUPER_TEXT $'",
            "display_text":"Appointment Time"
          }
        ]
      },
      "title":{
        
      },
      "body_line_1":{
        "label":"'$'APPOINTMENT_TIME'$'",
        "type":"text",
        "modifiers":[
          {
            "type":"color",
            "color":"#737382",
            "display_text":"'$'APPOINTMENT_TIME'$'",
            "identifier":"'$'APPOINTMENT_TIME'$'"
          },
          {
            "type":"strike_out",
            "identifier":"'$'APPOINTMENT_TIME'$'",
            "display_text":"4:20 PM, Oct 18, 2021"
          }
        ]
      },
      "body_line_2":{
        "label":"'$'DOCTOR_NAME'$'",
        "type":"text",
        "modifiers":[
          {
            "type":"color",
            "color":"#737382",
            "display_text":"Dr. Jane Doe",
            "identifier":"'$'DOCTOR_NAME'$'"
          }
        ]
      },
      "body_line_3":{
        "label":"Booked for - manual testing",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "body_line_4":{
        
      },
      "footer_line_1":{
        "label":"Demo Care Centre04",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "footer_line_2":{
        "label":"1 Sample Road, Sample Town, Sample City, Sample State 0",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "cta":{
        "type":"primary_button",
        "label":"Book Again",
        "sub_type":"full_width",
        "interactions":{
          "on_press":{
            "action":{
              "type":"redirect",
              "data":{
                "route":"/Tawang/doctor/jane-doe-dentist",
                "deeplink":"exampleapp://consumer/provider?titan_id=8344114f-28ff-4f44-997d-6d0319191e0a&practice_id=6260b667-c888-4a42-99e0-46b27eacb544",
                "query_params":{
                  "practice_id":"1151160"
                }
              }
            },
            "pel_event":{
              "object_context":{
                
              }
            }
          }
        }
      },
      "left_cta":{
        
      },
      "right_cta":{
        
      },
      "footer_line_3":{
        "label":"Your last experience",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "footer_line_4":{
        "label":" 4 Loved it",
        "left_icon":"https://star_icon.png",
        "type":"text",
        "modifiers":[
          
        ]
      }
    },
    "interactions":{
      
    },
    "meta_data":{
      
    }
  }
}"""

/**
 * The patient_details id turns off elevation and inner padding. The title has text, so the 20sp
 * title and its 16dp gap are drawn. The photo has an empty url and bottom text for
 * ImageWithBottomText. All footer objects and buttons are empty or absent, so no divider, footer
 * rows or buttons are drawn.
 */
val productCard4PatientJson = """{
  "id":"patient_details",
  "type":"product_card_4",
  "section":{
    "version":1,
    "content":{
      "banner_image":{
        
      },
      "photo":{
        "url":"",
        "type":"image_with_bottom_text",
        "bottom_text":"+ Add Photo",
        "right_icon":"",
        "interactions":{
          "on_press":{
            "action":{
              "type":"redirect",
              "data":{
                "route":"https://accounts-latest.example/edit_profile",
                "query_params":{
                  
                }
              }
            },
            "pel_event":{
              "object_context":{
                
              }
            }
          }
        }
      },
      "super_text":{
        "label":"Patient",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "title":{
        "label":"Booking Details",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "body_line_1":{
        "label":"manual testing",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "body_line_2":{
        "label":"+910000000000",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "body_line_3":{
        "label":"patient@mail.example",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "body_line_4":{
        
      },
      "footer_line_1":{
        
      },
      "footer_line_2":{
        
      },
      "cta":{
        
      },
      "left_cta":{
        
      },
      "right_cta":{
        
      }
    },
    "interactions":{
      
    },
    "meta_data":{
      
    }
  }
}"""

val productCard4VideoJson = """{
  "id": "appointment_card",
  "type": "product_card_4",
  "section": {
    "version": 1,
    "content": {
      "banner_image": {
        "url": "https://static.example/sdui/images/image_consult_doctor.png",
        "type": "image",
        "interactions": {},
        "meta_data": {}
      },
      "photo": {
        "url": "https://images.example/doctor/941834/dr-pat-lee-60b9f194d5cab.png",
        "type": "image_with_bottom_text",
        "bottom_text": "",
        "right_icon": "https://static.example/sdui/icons/ic_video_consult.png",
        "interactions": {
          "on_press": {
            "action": {
              "type": "redirect",
              "data": {
                "route": "/Tawang/doctor/pat-lee-general-physician",
                "deeplink": "exampleapp://consumer/provider?titan_id=112bfbef-556c-4a21-b79d-629131e639a7",
                "query_params": {}
              }
            },
            "pel_event": {}
          }
        },
        "meta_data": {}
      },
      "super_text": {
        "label": "Consultation Start Time",
        "type": "text",
        "modifiers": []
      },
      "title": {},
      "body_line_1": {
        "label": "4:30 PM, Nov 23, 2021",
        "type": "text",
        "modifiers": []
      },
      "body_line_2": {
        "label": "Dr. Pat Lee",
        "type": "text",
        "modifiers": []
      },
      "body_line_3": {
        "label": "General Physician",
        "type": "text",
        "modifiers": []
      },
      "body_line_4": {
        "label": "Booked for - sample test user",
        "type": "text",
        "modifiers": []
      },
      "footer_line_1": {},
      "footer_line_2": {
        "label": "This consultation is active. Go ahead and talk to the doctor.",
        "type": "text",
        "modifiers": []
      },
      "footer_line_3": {},
      "right_element": {
        "url": "https://static.example/sdui/icons/ic_green_right_tick.png"
      },
      "cta": {
        "type": "primary_button_1",
        "sub_type": "full_width",
        "label": "Consult Now",
        "subtext": "",
        "interactions": {
          "on_press": {
            "action": {
              "type": "redirect",
              "data": {
                "route": "https://links.example/ONELINK_ID",
                "deeplink": "exampleapp://consulmer/consult?transaction_id=17277873",
                "query_params": {
                  "pid": "appointment_details",
                  "c": "goto_faq",
                  "af_click_lookback": "7d",
                  "af_dp": "exampleapp://consumer/launcher",
                  "af_web_dp": "https://web.example/mobile"
                }
              }
            },
            "pel_event": {
              "action_name": "Interacted",
              "object_name": "Appointment Widget",
              "object_context": {
                "Appointment Type": "RESTART_ONLINE_CONSULT",
                "Appointment Id": "2c834aeb-2e96-4a02-9635-7d11b2d68351",
                "Doctor Id": "112bfbef-556c-4a21-b79d-629131e639a7",
                "Establishment Id": "601acde6-bf8d-446f-8cce-9fe53648be23",
                "Appointment Status": "ONGOING",
                "Days Since Appointment": 0,
                "Time Since Appointment": -241,
                "Widget Name": "Basic Detail Card",
                "Interaction": "Consult Now"
              }
            }
          }
        }
      },
      "left_cta": {},
      "right_cta": {}
    },
    "interactions": {},
    "meta_data": {}
  }
}"""

val productCard4WithCsat = """{
        "id": "appointment_card",
        "type": "product_card_4",
        "section": {
            "version": 1,
            "content": {
                "banner_image": {},
                "photo": {
                    "url": "https://static.example/sdui/images/image_default_doctor.png",
                    "type": "image",
                    "interactions": {
                        "on_press": {
                            "action": {
                                "type": "redirect",
                                "data": {
                                    "route": "/Tawang/doctor/jane-doe-dentist",
                                    "deeplink": "exampleapp://consumer/provider?titan_id=8344114f-28ff-4f44-997d-6d0319191e0a",
                                    "query_params": {}
                                }
                            },
                            "pel_event": {}
                        }
                    },
                    "meta_data": {}
                },
                "super_text": {
                    "label": "Appointment Time",
                    "type": "text",
                    "modifiers": []
                },
                "title": {},
                "body_line_1": {
                    "label": "'$'APPOINTMENT_TIME'$'",
                    "type": "text",
                    "modifiers": [
                        {
                            "type": "color",
                            "color": "#737382",
                            "display_text": "3:20 PM, Aug 24, 2021",
                            "identifier": "'$'APPOINTMENT_TIME'$'"
                        }
                    ]
                },
                "body_line_2": {
                    "label": "'$'DOCTOR_NAME'$'",
                    "type": "text",
                    "modifiers": [
                        {
                            "type": "color",
                            "color": "#737382",
                            "display_text": "Dr. Jane Doe",
                            "identifier": "'$'DOCTOR_NAME'$'"
                        }
                    ]
                },
                "body_line_3": {
                    "label": "Booked for - Alex Patient",
                    "type": "text",
                    "modifiers": []
                },
                "body_line_4": {},
                "footer_line_1": {
                    "label": "'$'ESTABLISHMENT_NAME'$'",
                    "type": "text",
                    "modifiers": [
                        {
                            "type": "color",
                            "color": "#737382",
                            "display_text": "Demo Care Centre04",
                            "identifier": "'$'ESTABLISHMENT_NAME'$'"
                        }
                    ]
                },
                "footer_line_2": {
                    "label": "Sample Town",
                    "type": "text",
                    "modifiers": []
                },
                "footer_line_3": {
                    "label": "'$'LASTEXPERIENCE'$'",
                    "type": "text",
                    "modifiers": [
                        {
                            "type": "color",
                            "color": "#737382",
                            "display_text": "'$'LASTEXPERIENCE'$'",
                            "identifier": "'$'LASTEXPERIENCE'$'"
                        },
                        {
                            "type": "size",
                            "size": "12",
                            "display_text": "Your last experience",
                            "identifier": "'$'LASTEXPERIENCE'$'"
                        }
                    ]
                },
                "footer_line_4": {
                    "label": "'$'RATING'$' '$'BULLET'$' '$'RATINGTEXT'$'",
                    "type": "text",
                    "left_icon": "https://static.example/sdui/icons/ic_green_star.png",
                    "modifiers": [
                        {
                            "type": "bold",
                            "display_text": "4",
                            "identifier": "'$'RATING'$'"
                        },
                        {
                            "type": "bold",
                            "display_text": "'$'BULLET'$'",
                            "identifier": "'$'BULLET'$'"
                        },
                        {
                            "type": "color",
                            "color": "#737382",
                            "display_text": "•",
                            "identifier": "'$'BULLET'$'"
                        },
                        {
                            "type": "bold",
                            "display_text": "Loved it",
                            "identifier": "'$'RATINGTEXT'$'"
                        }
                    ]
                },
                "right_element": {},
                "cta": {},
                "left_cta": {},
                "right_cta": {
                    "type": "secondary_button",
                    "label": "Book Again",
                    "left_icon": "",
                    "sub_type": "half_size",
                    "interactions": {
                        "on_press": {
                            "action": {
                                "type": "redirect",
                                "data": {
                                    "route": "/Tawang/doctor/jane-doe-dentist",
                                    "deeplink": "exampleapp://consumer/provider?titan_id=8344114f-28ff-4f44-997d-6d0319191e0a&practice_id=6260b667-c888-4a42-99e0-46b27eacb544",
                                    "query_params": {
                                        "practice_id": "1151160"
                                    }
                                }
                            },
                            "pel_event": {
                                "action_name": "Interacted",
                                "object_name": "Appointments",
                                "object_context": {
                                    "interaction": "Book Again",
                                    "appointment_type": "REGULAR"
                                }
                            }
                        }
                    }
                }
            },
            "interactions": {
                "on_view": {
                    "pel_event": {
                        "action_name": "Viewed",
                        "object_name": "Appointment Widget",
                        "object_context": {
                            "Appointment Type": "REGULAR",
                            "Speciality Id": "8",
                            "Appointment Id": "49e9f293-40c2-47b2-b954-f89ed35e6bc0",
                            "Doctor Id": "8344114f-28ff-4f44-997d-6d0319191e0a",
                            "Establishment Id": "6260b667-c888-4a42-99e0-46b27eacb544",
                            "Appointment Status": "PAST",
                            "Practice Doctor Id": "589584",
                            "Days Since Appointment": -92,
                            "Time Since Appointment": null,
                            "Widget Name": "Basic Detail Card"
                        }
                    }
                }
            },
            "meta_data": {}
        }
    }"""
