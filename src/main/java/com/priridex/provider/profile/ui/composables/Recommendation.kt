/*
 * Renders a horizontal strip of up to two rating items, each made of a colored badge and a
 * tappable label that asks the caller to scroll to another component. RatingSection reads a
 * Card.RecommendationRating and picks the vertical padding. It lays out the left and right entries
 * with a divider between them and passes each entry's color, icon, highlighted text, label and
 * target component id into RatingItem. RatingItem never scrolls by itself: tapping a label only
 * hands the entry's target id back through scrollOnClick. A preview builds the card from a sample
 * JSON payload with Gson.
 */
package com.priridex.provider.profile.ui.composables

import com.google.gson.Gson
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.getColorWithString
import com.priridex.provider.profile.data.model.Card
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.provider.profile.R

/**
 * Draws one entry as a badge followed by a label; isLeftsection only picks the "Left" or "Right"
 * suffix of the test ids, while cardRightPresent decides whether the label is wrapped onto two
 * lines.
 */
@Composable
fun RatingItem(
    backgroundColor: Color?,
    icon: String?,
    ratingText: String?,
    label: String?,
    cardRightPresent: Boolean,
    scrollOnClick: (String) -> Unit,
    id: String?,
    isLeftsection: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.testId("ratingItem"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The badge uses the given color and falls back to Color.Green when it is null.
        Box(
            modifier = Modifier
                .background(
                    color = backgroundColor ?: Color.Green,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(start = 8.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is shown only when a URL is present; the same diamond drawable is shown
                // while the image loads and if loading fails.
                if (icon != null) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current).apply {
                                data(icon)
                                crossfade(true)
                                placeholder(R.drawable.ic_curve_diamond)
                                error(R.drawable.ic_curve_diamond)
                            }.build(),
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .testId(
                                "ratingIcon" + (if (isLeftsection) "Left" else "Right"),
                            ),
                    )

                    // This spacer sits inside the icon branch, so a badge without an icon has no
                    // leading gap before the rating text.
                    Spacer(Modifier.width(3.dp))
                }
                // With both icon and rating text null the badge still draws as an empty colored
                // box sized by its padding.
                if (ratingText != null) {
                    Text(
                        text = ratingText,
                        modifier = Modifier
                            .testId(
                                "ratingText" + (if (isLeftsection) "Left" else "Right"),
                            ),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        Spacer(Modifier.width(8.dp))

        // Without a label no clickable text is drawn, so this item cannot trigger a scroll at all.
        if (label != null) {
            var labelText = label

            // Example: "298 Patient Stories" becomes "298 Patient" and "Stories" on two lines,
            // which narrows each item so two can share the row.
            if (cardRightPresent) {
                // Moves the last word onto its own line when both items share the row
                val list = label.split(" ")
                // A single word, or an empty label, splits into one element and is left unchanged.
                if (list.size > 1) {
                    labelText =
                        list.dropLast(1).joinToString(" ") + "\n" + list.last()
                }
            }
            // Remembering the lambda keyed on id and scrollOnClick keeps the same click handler
            // across recompositions until either input changes.
            val onClick = remember(id, scrollOnClick) {
                {
                    // With a null id the label stays clickable but the tap does nothing.
                    if (id != null) scrollOnClick(id)
                }
            }
            // The label is bold, underlined and 12sp with a 16sp line height, using a font
            // resource from a different R class than the drawables above.
            val labelStyle = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(
                    Font(com.zenvania.droid.plus.R.font.lato_regular),
                ),
                textDecoration = TextDecoration.Underline,
                lineHeight = 16.sp,
            )
            Text(
                text = labelText,
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .testId(
                        "ratingLabel" + (if (isLeftsection) "Left" else "Right"),
                    ),
                style = labelStyle,
            )
        }
    }
}

/**
 * Lays out the card's entries in one full-width white row, with SpaceBetween pushing the two items
 * toward opposite edges.
 */
@Composable
fun RatingSection(
    card: Card.RecommendationRating,
    scrollOnClick: (String) -> Unit,
) {
    // The larger 29dp top and 22dp bottom padding applies only when isPriridexOne is exactly true
    // and isProfileVideo is exactly false; a null in either field gives 8dp on both sides.
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(
                top = if (card.isPriridexOne == true && card.isProfileVideo == false) 29.dp else 8.dp,
                bottom = if (card.isPriridexOne == true && card.isProfileVideo == false) 22.dp else 8.dp,
            )
            .testId("ratingSection"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The left entry is told whether a right entry exists, so its label only wraps when the
        // row is shared.
        if (card.left != null) {
            // A missing left color is passed to getColorWithString as an empty string, and the
            // target id is null if any link in the cta chain is missing.
            RatingItem(
                backgroundColor = getColorWithString(card.left.backgroundColor ?: ""),
                icon = card.left.icon,
                ratingText = card.left.highlightedText,
                label = card.left.text,
                cardRightPresent = card.right != null,
                scrollOnClick = scrollOnClick,
                id = card.left.cta
                    ?.interactions?.onPress?.action?.data?.targetComponent,
                isLeftsection = true,
            )
        }
        // The spacers and the 1dp by 24dp divider are drawn only alongside a right entry; if left
        // is null, the divider still comes before the right item.
        if (card.right != null) {
            Spacer(Modifier.width(15.dp))
            Divider(
                modifier = Modifier
                    .height(24.dp)
                    .width(1.dp),
                color = Color.LightGray,
            )
            Spacer(Modifier.width(16.dp))
            // The right item always gets cardRightPresent = true, so its multi-word label is
            // always split onto two lines.
            RatingItem(
                backgroundColor = getColorWithString(card.right.backgroundColor),
                icon = card.right.icon,
                ratingText = card.right.highlightedText,
                label = card.right.text,
                cardRightPresent = true,
                scrollOnClick = scrollOnClick,
                id = card.right.cta
                    ?.interactions?.onPress?.action?.data?.targetComponent,
                isLeftsection = false,
            )
        }
    }
}

/**
 * Shows the section in the IDE preview with a no-op scroll callback.
 */
@Composable
@Preview
fun RatingSectionPreview() {
    // Gson maps the sample text onto Card.RecommendationRating, so the preview shows whichever
    // fields the model's mapping picks up from it.
    val recommendCard = Gson().fromJson(getRecommendJson(), Card.RecommendationRating::class.java)
    RatingSection(card = recommendCard, scrollOnClick = {})
}

/**
 * Sample payload with both a left and a right entry, each carrying an icon, highlighted text,
 * label, background color and a scroll interaction.
 */
fun getRecommendJson() = """{
      component: "recommendation_rating",
      left: {  // if only one value is there, then it will be left component only
        icon: "https://images.example",
        highlighted_text: "96%",
        text: "298 Patient Stories",
        background_color: "#028901",
        interactions: {
          on_press: {
            action: {
              type: "scroll",
              data: {
                id: "REVIEW_SECTION_ID"
              }
            },
            pel_event: {
              doctor_id: 123
            }
          }
        }
      },
      right: {
        icon: "https://images.example",
        highlighted_text: "4.8",
        text: "Hospital Excellence Rating",
        background_color: "#28328C",
        interactions: {
          on_press: {
            action: {
              type: "scroll",
              data: {
                id: "EXCELLENCE_SCORE_SECTION_ID"
              }
            },
            pel_event: {
              doctor_id: 123
            }
          }
        }
      }
    }"""
