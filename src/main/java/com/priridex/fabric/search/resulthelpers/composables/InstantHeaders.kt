/*
 * Draws two search-result section headers from a Card that has been parsed from server JSON, and
 * uses the sample JSON strings to drive the previews. The instant header is static: an icon column
 * sits beside a title and a subtitle, each with fallback text. The location header can collapse.
 * For retail-plus users, a chevron calls onDropDownClick, and the isExpanded value passed in
 * decides which one is shown: a small badge built from subTextOne, or a full-width strip built
 * from subTextTwo. Neither composable keeps expansion state of its own, so the caller must change
 * isExpanded for anything to animate.
 */
package com.priridex.fabric.search.resulthelpers.composables

import com.google.gson.Gson
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.priridex.fabric.R
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.getColorWithString
import com.priridex.fabric.compose.core.theme.purple
import com.priridex.fabric.search.resulthelpers.MergeListingResult.Card

// Sample card payloads used by the previews.
const val instantCardsHeaderJson: String =
  """{
      "type": "header1",
      "text": "Doctors available instantly",
      "leftIcon": "https://static.example/sdui/icons/InstantConsultHeaderIcon.png",
      "subText": "Online from all over India",
      "styles": {
        "type": "top-rounded",
        "radius": 10,
        "divider": false,
        "shadow": false
      }
    }"""

/**
 * Location sample without subTextOne or subTextTwo, so a header built from it shows neither the
 * badge nor the strip.
 */
const val locationHeaderJson: String =
  """{
            "type": "location-selector",
            "text": "Doctors Available Near You",
            "leftIcon": "https://static.example/sdui/icons/LocationIcon.png",
            "location": "Tawang",
            "styles": {
                "type": "top-rounded",
                "radius": 16,
                "divider": false,
                "shadow": true
            }
        }"""

/**
 * The only sample with subTextOne and subTextTwo, so it is the only one that exercises the
 * collapsed badge and the expanded strip.
 */
const val locationHeaderJsonPlus: String =
  """{
            "type": "location-selector",
            "text": "Doctors Available Later",
            "leftIcon": "https://static.example/sdui/icons/LocationIcon.png",
            "location": "Tawang",
            "styles": {
                "type": "top-rounded",
                "radius": 16,
                "divider": false,
                "shadow": true
            },
            "subTextOne": {
                "text": "No PLUS Benifits",
                "bg_color": "#F0F0F5"
            },
            "subTextTwo": {
                "text": "No PLUS Benefits Applicable",
                "bg_color": "#DFDFEA"
            }
        }"""

/**
 * Every text falls back to a default when the card or the field is null, so a null card still
 * renders a complete header.
 */
@Composable
fun InstantSectionHeader(card: Card?, modifier: Modifier = Modifier) {
  Row(
    modifier
      .padding(horizontal = 21.dp, vertical = 12.dp)
      .fillMaxWidth(),
    Arrangement.Start,
    Alignment.Top
  ) {
    // The Image and the Spacer have equal weight and split the 46dp height, which places the icon
    // in the upper half, level with the title line.
    Column(
      Modifier
        .height(46.dp),
      Arrangement.Center,
      Alignment.Start
    ) {
      Image(
        painter = painterResource(id = R.drawable.ic_instant_filled),
        contentDescription = null,
        modifier = Modifier
          .size(18.dp)
          .weight(1f)
          .testId("instantConsultIcon"),
        colorFilter = ColorFilter.tint(Color.Black)
      )
      Spacer(modifier = Modifier.weight(1f))
    }
    // Also 46dp tall, with the title and subtitle weighted equally, so each line gets half the
    // height and lines up with the icon column beside it.
    Column(
      Modifier
        .height(46.dp),
      Arrangement.Top,
      Alignment.Start
    ) {
      Text(
        text = card?.text ?: "Doctors Available Instantly",
        modifier = Modifier
          .weight(1f)
          .testId("instantConsultText"),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
      )
      Text(
        text = card?.subText ?: "Online from all over India",
        modifier = Modifier
          .weight(1f)
          .testId("instantConsultSubText"),
        color = purple,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
      )
    }
  }
}

@Preview(showBackground = true)
@Composable
fun InstantSectionHeaderPreview() {
  // Parses the sample JSON into a card.
  val card = Gson().fromJson(instantCardsHeaderJson, Card::class.java) as Card?
  FabricDroidTheme {
    InstantSectionHeader(card)
  }
}

@Composable
fun LocationHeader(
  card: Card?,
  isUserRetailPlus: Boolean,
  isExpanded: Boolean?,
  onLocationClick: () -> Unit,
  onDropDownClick: Runnable,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier
      .background(Color.White)
      .fillMaxWidth(),
    Arrangement.Top,
    Alignment.Start
  ) {
    // SpaceBetween keeps the icon and title on the left and pushes the badge and chevron to the
    // right edge of the 68dp bar.
    Row(
      Modifier
        .height(68.dp)
        .fillMaxWidth(),
      Arrangement.SpaceBetween,
      Alignment.CenterVertically
    ) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Coil loads leftIcon as an image model. When the card is null, the model is null.
        Image(
          painter = rememberAsyncImagePainter(card?.leftIcon),
          contentDescription = null,
          modifier = Modifier
            .padding(start = 20.dp, end = 10.dp)
            .size(18.dp)
            .testId("locationIcon")
        )
        // The fixed 169dp width keeps a long title from crowding the badge and chevron on the
        // right.
        Text(
          text = card?.text ?: "Doctors Near You",
          modifier = Modifier
            .padding(end = 8.dp)
            .width(169.dp)
            .testId("locationHeader"),
          fontSize = 16.sp,
          fontWeight = FontWeight.Bold
        )
      }
      // Only retail-plus users get the badge and chevron. Everyone else has no control for
      // toggling, and the strip below is hidden for them too.
      if (isUserRetailPlus) {
        // The badge shows only when isExpanded is exactly false and subTextOne exists. A null
        // isExpanded hides it, the same as true does.
        AnimatedVisibility(
          isExpanded == false && card?.subTextOne != null,
          enter = fadeIn(tween(250)),
          exit = fadeOut(tween(250)),
        ) {
          Text(
            text = card?.subTextOne?.text ?: "",
            modifier = Modifier
              .background(
                getColorWithString(
                  card?.subTextOne?.bgColor ?: "#F0F0F5"
                ), shape = RoundedCornerShape(4.dp)
              )
              .width(90.dp)
              .padding(horizontal = 8.dp, vertical = 8.dp)
              .testId("locationHeaderSubTextOne"),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
          )
        }
        // The down chevron appears only for false, so both true and null show the up chevron.
        // Passing indication = null removes the click ripple, and the remembered interaction
        // source survives recomposition.
        Image(
          painter = painterResource(id = if (isExpanded == false) R.drawable.ic_down_cheveron_system_black else R.drawable.ic_up_cheveron_black),
          contentDescription = null,
          modifier = Modifier
            .padding(end = 25.dp)
            .width(14.dp)
            .height(8.dp)
            .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null
            ) { onDropDownClick.run() }
            .testId("locationDropDown")
        )
      }
    }
    // The condition requires isExpanded == true, while the badge requires false, so the badge and
    // strip never show together. Traced: false shows the badge and a down chevron; true shows the
    // strip and an up chevron; null shows neither, with an up chevron.
    AnimatedVisibility(
      (isExpanded == true) && isUserRetailPlus && (card?.subTextTwo != null),
      enter = expandVertically(tween(250)),
      exit = shrinkVertically(tween(250)),
    ) {
      // Clipping rounds only the bottom corners, so the strip looks attached to the bar above it.
      // requiredHeight fixes the strip at 26dp even if the parent offers a different height.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
          .background(
            getColorWithString(card?.subTextTwo?.bgColor ?: "#DFDFEA")
          )
          .requiredHeight(26.dp),
        Alignment.TopStart
      ) {
        Text(
          text = card?.subTextTwo?.text ?: "",
          modifier = Modifier
            .align(Alignment.Center)
            .testId("locationHeaderSubTextTwo"),
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
        )
      }
    }
  }
}

/**
 * Renders the plus sample with retail-plus on and collapsed, so the preview shows the title, the
 * subTextOne badge and a down chevron. The outer modifier adds the shadow because LocationHeader
 * does not read the styles block.
 */
@Preview
@Composable
fun LocationHeaderPreview() {
  // Parses the sample JSON into a card.
  val card = Gson().fromJson(locationHeaderJsonPlus, Card::class.java) as Card?
  FabricDroidTheme {
    LocationHeader(
      card,
      true,
      false,
      { },
      { },
      modifier = Modifier
        .background(Color.White)
        .padding(bottom = 4.dp)
        .shadow(2.dp)
    )
  }
}
