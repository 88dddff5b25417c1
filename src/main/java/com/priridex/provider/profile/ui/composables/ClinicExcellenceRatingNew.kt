/*
 * Renders a clinic excellence rating card in Compose from a Card.ExcellenceRating model. It also
 * provides a preview that parses a built-in JSON sample through Gson, and a small bar-style
 * progress indicator. The model's header, score, sub text, entity list and photo list are read and
 * drawn top to bottom, and every tap is passed upward through a callback rather than handled here.
 * Entity taps report the list index and the entity's string form, photo taps report a thumbnail
 * index, and a tap elsewhere on the card calls the detail callback. Nothing is remembered between
 * compositions.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvania.droid.plus.R
import com.google.gson.Gson
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.ExcellenceSectionTypeAdapterFactory

/**
 * Preview entry that feeds the card a model parsed from the sample string, with all three
 * callbacks as no-ops.
 */
@Preview
@Composable
fun ClinicExcellenceRatingNewPreview() {

    // A default Gson instance; it only serves as the base for the builder below.
    val gson = Gson()

    // newBuilder starts a builder from this Gson's configuration, so adapters registered next
    // apply only to the instance that create() returns.
    val gsonBuilder = gson.newBuilder()
    // The excellence section adapter factory must be in place before parsing, because the sample's
    // cta payload holds typed section entries.
    val subscriptionBannerTypeAdapter = ExcellenceSectionTypeAdapterFactory()
    // Registration has to happen before create() is called; a Gson built earlier would parse
    // without this factory.
    gsonBuilder.registerTypeAdapterFactory(subscriptionBannerTypeAdapter)

    // Parses the sample into the rating model. A fresh Gson is built and the payload re-parsed on
    // every recomposition of the preview, since nothing here is remembered.
    val card = gsonBuilder.create().fromJson(getExcellence_rating_json(),
        Card.ExcellenceRating::class.java)

    // Empty lambdas keep the preview free of navigation, so tapping in the preview has no effect.
    ClinicExcellenceRatingNew(
        modifier = Modifier,
        card = card,
        onPress = { _, _ -> },
        onClinicPhotoClick = {

        },
        onViewDetailClick = {
        }
    )

}

/**
 * Draws the whole rating card. The caller's modifier is reused on nearly every nested element, not
 * only the outer card, so anything it carries (padding, size, test tags) is applied again at each
 * level. Passing a plain Modifier keeps the layout as written.
 */
@Composable
fun ClinicExcellenceRatingNew(
    modifier: Modifier,
    card: Card.ExcellenceRating,
    onPress: (Int, String) -> Unit,
    onClinicPhotoClick: (Int) -> Unit,
    onViewDetailClick: () -> Unit,
) {

    // Modifier order matters here. The white background is applied before the 16dp padding, so it
    // covers the padded area. The clickable comes after the padding, so taps in that outer 16dp
    // band do not count as card taps.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
            .clickable {
                // Card-level taps go to the detail callback; taps on photo tiles are handled by
                // their own clickables.
                onViewDetailClick()
            },
        shape = RoundedCornerShape(5),
        border = BorderStroke(width = (1).dp, color = Color.Gray),
        elevation = 8.dp
    ) {
        // spacedBy(16.dp) puts a fixed 16dp gap between each visible section. Sections skipped
        // because their field is null leave no gap behind.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // Header row: title on the left, score badge on the right, both centred vertically.
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // With no header, no weighted element exists, so the spacer and badge sit at the
                // start of the row instead of at the end.
                card.header?.let {
                    // weight(1f) gives the title all width left over after the badge, pushing the
                    // badge to the row's end; long titles wrap instead of squeezing the badge.
                    Text(
                        modifier = modifier
                            .weight(1f)
                            .testId("clinic_excellence_header"),
                        text = it,
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.lato_bold))
                    )
                }

                // Keeps at least 8dp between the title and the badge, even when the title fills
                // its weighted space.
                Spacer(modifier = modifier.width(8.dp))

                // Bordered badge around the score; its size comes from its content.
                Card(
                    modifier = modifier,
                    shape = RoundedCornerShape(15),
                    border = BorderStroke(
                        width = (.5).dp,
                        color = colorResource(id = R.color.dusk_blue)
                    )
                ) {
                    // The score content receives the whole card model rather than single fields,
                    // so it picks what it needs from the card.
                    ScoreRowContent(
                        modifier = modifier,
                        rating = card
                    ).Content()
                }
            }

            // The disclaimer line is drawn only when subText is present; null skips it entirely.
            card.subText?.let {
                Text(
                    modifier = modifier.testId("clinic_excellence_disclaimer"),
                    text = it,
                    color = colorResource(id = R.color.grey_600),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.lato_regular))
                )
            }

            // The divider is always drawn, even when the entity and photo sections below are empty
            // or absent.
            Divider()

            // The index comes from the full list, nulls included, and a null entry is skipped but
            // still uses up its index. For example, entities [a, null, b] report 0 for a and 2 for
            // b, so callers can index the same list back.
            card.entityList?.forEachIndexed { index, data ->
                data?.let {
                    // The entity composable's tap has no arguments; this wrapper adds the index
                    // and data.toString() before passing it to onPress.
                    ClinicExcellenceEntity(
                        modifier = modifier,
                        entity = data,
                        onPress = {
                            onPress(index, data.toString())
                        }
                    )
                }
            }

            // The whole photo block, including its header, is shown only when photoList passes
            // this check. The chunked(3).first() call below assumes it never gets an empty list.
            if (card.photoList.isNotNullAndEmpty()) {
                // The photo section header is optional. Photos still render without it.
                card.photoHeaderText?.let {
                    // Small bold caption in a fixed grey colour, kept separate from the colour
                    // resources used by the other texts.
                    Text(
                        modifier = modifier.testId("excellence_photo_header"),
                        text = it,
                        color = Color(0xFF787887),
                        fontSize = 10.sp,
                        lineHeight = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.lato_regular))
                    )
                }
                // Chooses the row spacing from the photo count. Up to 3 photos are packed from the
                // start 10dp apart. Above 3 there are four tiles (three thumbnails plus the more
                // tile), spread edge to edge with SpaceBetween. For example, 2 photos gives two
                // tiles at the left, and 11 photos gives four tiles spanning the row.
                val justifyContent = if ((card.photoList?.size ?: 0) <= 3)
                    // A null photoList counts as size 0 here, which also selects this branch.
                    Arrangement.spacedBy(10.dp)
                else
                    Arrangement.SpaceBetween

                // A single row holding at most four fixed-size tiles.
                Row(
                    modifier = modifier
                        .fillMaxWidth(),
                    horizontalArrangement = justifyContent
                ) {

                    // Up to three photo thumbnails, followed by a tile for the remaining photos
                    card.photoList?.chunked(3)?.first()?.forEachIndexed { index, photo ->
                        Card(
                            modifier = modifier
                                .size(
                                    72.dp,
                                    61.dp
                                )
                                .clickable {
                                    // Reports the thumbnail's position, 0 to 2, which is also its
                                    // index in the full photoList because only the first chunk is
                                    // shown.
                                    onClinicPhotoClick(index)
                                },
                            shape = RoundedCornerShape(15),
                            border = BorderStroke(
                                width = (.5).dp,
                                color = Color.Gray
                            )
                        ) {
                            // Each thumbnail tile receives one photo entry from the list.
                            ClinicPhotoImageContent(
                                modifier = modifier,
                                photo = photo
                            ).Content()
                        }
                    }

                    // Same size test as the spacing choice above, so the more tile shows exactly
                    // when SpaceBetween was chosen. The two checks must stay in step.
                    if ((card.photoList?.size ?: 0) > 3) {
                        // The more tile has the same 72x61dp size and border as the thumbnails, so
                        // the four tiles line up.
                        Card(
                            modifier = modifier
                                .size(72.dp, 61.dp)
                                .clickable {
                                    // The more tile reports index 0, the same value the first
                                    // thumbnail sends. A receiver cannot tell which of the two was
                                    // tapped.
                                    onClinicPhotoClick(0)
                                },
                            shape = RoundedCornerShape(15),
                            border = BorderStroke(
                                width = 0.5.dp,
                                color = Color.Gray
                            )
                        ) {
                            // The more tile gets the whole card model, so it can work out the
                            // hidden count from the photo list itself.
                            MorePhotosTileContent(
                                modifier = modifier,
                                rating = card
                            ).Content()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws an 8dp bar with a pale track and a solid fill covering the progress fraction of the bar's
 * width. progressColor sets both parts: the track uses it at 24% alpha, the fill at full strength.
 * The clip shape rounds both, since it is applied before anything is drawn.
 */
@Composable
fun CustomLinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    progressColor: Color,
    clipShape: Shape = RoundedCornerShape(16.dp)
) {
    // The track's width comes only from the caller's modifier. Without a minimum width, the Box
    // wraps its child and the track is just as wide as the fill, so the pale part disappears.
    Box(
        modifier = modifier
            .clip(clipShape)
            .background(progressColor.copy(alpha = 0.24f))
            .height(8.dp)
    ) {
        // The fill takes progress as a fraction of the available width. For example, 0.6 on a
        // 200dp-wide bar gives a 120dp fill, and 0 gives no visible fill.
        Box(
            modifier = Modifier
                .background(progressColor)
                .fillMaxHeight()
                .fillMaxWidth(progress)
        )
    }
}

/**
 * Sample payload for the preview. It has a header, an overall rating, a disclaimer, three
 * entities, a photo header, eleven photos and a cta whose display action lists per-entity
 * sections. With eleven photos, the preview shows three thumbnails plus the more tile, spread with
 * SpaceBetween.
 */
fun getExcellence_rating_json():String {
    // The raw string starts with a newline and its lines start at column 0. trimIndent drops that
    // first blank line and leaves the JSON otherwise unchanged.
    return """
{
  "component": "excellence_rating",
  "header": "Clinic Excellence Rating",
  "rating_icon": "https://static.example/marketplace-api/doctor-profile/excellence_rating_filled.png",
  "rating": "4.5",
  "sub_text": "The clinic excellence rating is the first score of its kind in India, evaluating a clinic's infrastructure, equipment, and facilities through an auditing process",
  "entity_list": [
    {
      "text": "Dental Excellence",
      "subtext": "This rating assesses the quality of a facility's dental equipment and processes, indicating the level of excellence in these areas",
      "rating_icon": "",
      "rating": "4.6"
    },
    {
      "text": "Patient Convenience",
      "subtext": "This rating measures how much a clinic prioritizes patient convenience, taking into account factors such as infrastructure and amenities.",
      "rating_icon": "",
      "rating": "4.3"
    },
    {
      "text": "Hygiene & Safety",
      "subtext": "This refers to the steps taken to maintain a clean and safe environment for patients, minimizing the risk of infections and other hazards",
      "rating_icon": "",
      "rating": "4.7"
    }
  ],
  "photo_header_text": "CLINIC PHOTOS",
  "photo_list": [
    {
      "image_url": "https://images.example/sample-clinic-1486218540-5895e52ce088b.png",
      "thumbnail_url": "https://images.example/sample-clinic-1486218540-5895e52ce088b.png/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://images.example/practices/1000001/sample-clinic-64490a013290b.jpg",
      "thumbnail_url": "https://images.example/practices/1000001/sample-clinic-64490a013290b.jpg/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://images.example/practices/1000001/sample-clinic-64490a0ae4efc.jpg",
      "thumbnail_url": "https://images.example/practices/1000001/sample-clinic-64490a0ae4efc.jpg/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://images.example/practices/1000001/sample-clinic-64490a12813e0.jpg",
      "thumbnail_url": "https://images.example/practices/1000001/sample-clinic-64490a12813e0.jpg/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://images.example/practices/1000001/sample-clinic-64490a18b0768.jpg",
      "thumbnail_url": "https://images.example/practices/1000001/sample-clinic-64490a18b0768.jpg/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://images.example/practices/1000001/sample-clinic-64490a1f280cb.jpg",
      "thumbnail_url": "https://images.example/practices/1000001/sample-clinic-64490a1f280cb.jpg/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://images.example/practices/1000001/sample-clinic-64490a257e585.jpg",
      "thumbnail_url": "https://images.example/practices/1000001/sample-clinic-64490a257e585.jpg/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://images.example/practices/1000001/sample-clinic-667668a929330.png",
      "thumbnail_url": "https://images.example/practices/1000001/sample-clinic-667668a929330.png/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://images.example/practices/1000001/sample-clinic-667668a9cc755.png",
      "thumbnail_url": "https://images.example/practices/1000001/sample-clinic-667668a9cc755.png/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://images.example/practices/1000001/sample-clinic-667668aa8a259.png",
      "thumbnail_url": "https://images.example/practices/1000001/sample-clinic-667668aa8a259.png/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://images.example/practices/1000001/sample-clinic-667668ab65083.png",
      "thumbnail_url": "https://images.example/practices/1000001/sample-clinic-667668ab65083.png/thumbnail",
      "text": "About Clinic Photo"
    }
  ],
  "cta": {
    "component": "info",
    "interactions": {
      "on_press": {
        "action": {
          "type": "display",
          "data": {
            "heading": "Clinic Excellence Rating",
            "data": [
              {
                "id": "56",
                "title": "Dental Excellence",
                "section_list": [
                  {
                    "type": "AuditInfo",
                    "id": "56",
                    "content": {
                      "title": "Dental Excellence",
                      "description": "This rating assesses the quality of a facility's dental equipment and processes, indicating the level of excellence in these areas",
                      "score": {
                        "rating": "4.6",
                        "max_score": 5
                      }
                    }
                  },
                  {
                    "type": "SubHeader",
                    "id": "59",
                    "content": {
                      "header_text": "Diagnostic Benefit"
                    }
                  },
                  {
                    "type": "ProductCard",
                    "id": "88",
                    "content": {
                      "title": "OPG - with lateral cephalography",
                      "image_url": "https://static.example/reviews-assets/PCD-Images/OPG_with_lateral_ceph1.jpg",
                      "subtitle": "The OPG machine at this clinic enables your dentist to take high-accuracy, panoramic X-rays of your entire mouth for a precise diagnosis."
                    }
                  },
                  {
                    "type": "SubHeader",
                    "id": "60",
                    "content": {
                      "header_text": "Patient Comfort"
                    }
                  },
                  {
                    "type": "ProductCard",
                    "id": "99",
                    "content": {
                      "title": "Intraoral scanner",
                      "image_url": "https://static.example/reviews-assets/PCD-Images/Intraoral_scanner1.jpg",
                      "subtitle": "Intraoral scanners enable your dentist to take highly accurate images of teeth. This eliminates the need to place uncomfortable impression materials in your mouth."
                    }
                  },
                  {
                    "type": "ProductCard",
                    "id": "100",
                    "content": {
                      "title": "Dental laser",
                      "image_url": "https://static.example/reviews-assets/PCD-Images/Dental_laser1.jpg",
                      "subtitle": "Dental lasers are used at this clinic to deliver virtually pain-free treatments for various oral ailments."
                    }
                  },
                  {
                    "type": "SubHeader",
                    "id": "61",
                    "content": {
                      "header_text": "Advanced Treatments"
                    }
                  },
                  {
                    "type": "ProductCard",
                    "id": "110",
                    "content": {
                      "title": "Zirconia crowns",
                      "image_url": "https://static.example/reviews-assets/PCD-Images/zirconia_crowns1.jpg",
                      "subtitle": "Zirconia crowns offered at this clinic combine the strength of metal with the aesthetic appeal of porcelain to offer realistic, durable crowns that can last for years."
                    }
                  },
                  {
                    "type": "ProductCard",
                    "id": "115",
                    "content": {
                      "title": "Self-ligating braces available",
                      "image_url": "https://static.example/reviews-assets/PCD-Images/Self-ligating_braces1.jpg",
                      "subtitle": "Self-ligating braces are easier to clean, require fewer orthodontist visits, and cause less discomfort compared to conventional braces."
                    }
                  }
                ],
                "pel_event": {
                  "on_view": {
                    "action_name": "Viewed",
                    "object_name": "Sample Excellence Score Details",
                    "object_context": {
                      "section": "Dental Excellence"
                    }
                  },
                  "on_press": {
                    "action_name": "Interacted",
                    "object_name": "Sample Excellence Score Details",
                    "object_context": {
                      "interaction": "Interacted",
                      "section": "Dental Excellence"
                    }
                  }
                }
              },
              {
                "id": "57",
                "title": "Patient Convenience",
                "section_list": [
                  {
                    "type": "AuditInfo",
                    "id": "57",
                    "content": {
                      "title": "Patient Convenience",
                      "description": "This rating measures how much a clinic prioritizes patient convenience, taking into account factors such as infrastructure and amenities.",
                      "score": {
                        "rating": "4.3",
                        "max_score": 5
                      }
                    }
                  },
                  {
                    "type": "SubHeader",
                    "id": "62",
                    "content": {
                      "header_text": "Clinic Facilities"
                    }
                  },
                  {
                    "type": "ProductCard",
                    "id": "72",
                    "content": {
                      "title": "Multiple payment modes",
                      "image_url": "https://static.example/reviews-assets/PCD-Images/Payment_mode1.jpg",
                      "subtitle": "Multiple payment options are available at this clinic for your convenience."
                    }
                  },
                  {
                    "type": "ProductCard",
                    "id": "73",
                    "content": {
                      "title": "EMIs & late payments",
                      "image_url": "https://static.example/reviews-assets/PCD-Images/EMI1.jpg",
                      "subtitle": "Got a cash crunch? Break your payments into easy monthly installments at this clinic"
                    }
                  }
                ],
                "pel_event": {
                  "on_view": {
                    "action_name": "Viewed",
                    "object_name": "Sample Excellence Score Details",
                    "object_context": {
                      "section": "Patient Convenience"
                    }
                  },
                  "on_press": {
                    "action_name": "Interacted",
                    "object_name": "Sample Excellence Score Details",
                    "object_context": {
                      "interaction": "Interacted",
                      "section": "Patient Convenience"
                    }
                  }
                }
              },
              {
                "id": "58",
                "title": "Hygiene & Safety",
                "section_list": [
                  {
                    "type": "AuditInfo",
                    "id": "58",
                    "content": {
                      "title": "Hygiene & Safety",
                      "description": "This refers to the steps taken to maintain a clean and safe environment for patients, minimizing the risk of infections and other hazards",
                      "score": {
                        "rating": "4.7",
                        "max_score": 5
                      }
                    }
                  },
                  {
                    "type": "SubHeader",
                    "id": "64",
                    "content": {
                      "header_text": "Equipment & Clinic Hygiene"
                    }
                  },
                  {
                    "type": "ProductCard",
                    "id": "121",
                    "content": {
                      "title": "Class B autoclave",
                      "image_url": "https://static.example/reviews-assets/PCD-Images/Autoclave1.jpg",
                      "subtitle": "Using a class B autoclave is one of the most thorough ways to disinfect dental tools. The instruments used at this clinic undergo this process, so you can be assured of their safety."
                    }
                  },
                  {
                    "type": "ProductCard",
                    "id": "122",
                    "content": {
                      "title": "UV cabinet",
                      "image_url": "https://static.example/reviews-assets/PCD-Images/UV_cabinet1.jpg",
                      "subtitle": "Disinfected equipment is stored in UV cabinets so they remain germ-free and safe to use."
                    }
                  }
                ],
                "pel_event": {
                  "on_view": {
                    "action_name": "Viewed",
                    "object_name": "Sample Excellence Score Details",
                    "object_context": {
                      "section": "Hygiene & Safety"
                    }
                  },
                  "on_press": {
                    "action_name": "Interacted",
                    "object_name": "Sample Excellence Score Details",
                    "object_context": {
                      "interaction": "Interacted",
                      "section": "Hygiene & Safety"
                    }
                  }
                }
              }
            ]
          }
        },
        "pel_event": {}
      }
    }
  },
  "pel_data": {}
}""".trimIndent()
}
