/*
 * Renders a server-driven card section: the section's loosely typed content is re-parsed into
 * Card1Content, then laid out as a header and body text column beside a right-hand element, with a
 * call-to-action button below. Events leave the card only through the onPress and onView
 * callbacks, which receive the Event objects taken from the content's interactions. The card holds
 * no state of its own. A preview builds the card from a bundled JSON sample.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.sdui.compose.components.common.PrimaryButton
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

/**
 * The gson round-trip and the whole layout run again on every recomposition; only the onView
 * report is keyed to sectionsItem, and any Event passed on may be null when the JSON has no
 * matching interaction.
 */
@Composable
fun Card1(
  modifier: Modifier,
  sectionsItem: SectionsItem,
  onPress: (Event?) -> Unit,
  onView: (Event?) -> Unit,
) {
  // Round-trip the untyped section content through JSON to get a typed Card1Content
  val content = gson.fromJson<Card1Content>(
    gson.toJson(sectionsItem.section?.content),
    object : TypeToken<Card1Content>() {}.type
  )

  // LaunchedEffect runs when the card enters composition or the item changes, so onView is
  // reported once per appearance, not again each time this card recomposes.
  LaunchedEffect(sectionsItem) {
    onView(sectionsItem.section?.interactions?.onView)
  }

  Card(
    modifier = modifier
      .fillMaxWidth()
      .padding(0.dp),
  ) {
    // The outer Card pads by 0dp, so this 16dp is the only inset between the card edge and its
    // content.
    Column(
      modifier = modifier
        .fillMaxWidth()
        .padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        modifier = modifier
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // As the only weighted child in the row, this column takes all width left after the spacer
        // and RightElement are measured, e.g. a 300dp row minus 25dp minus an 80dp element leaves
        // 195dp; the 0.7 value matters only relative to other weighted siblings.
        Column(
          modifier = modifier.weight(0.7f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          TextComponent(
            type = content.header,
            modifier = modifier,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W700)
          )
          TextComponent(
            type = content.body,
            modifier = modifier,
            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400)
          )
        }
        Spacer(modifier.width(25.dp))
        // RightElement gets the same callbacks, so its presses and views reach the caller by the
        // same two paths as the card's own.
        RightElement(
          modifier = modifier,
          rightElement = content.rightElement,
          onPress = onPress,
          onView = onView
        )
      }
      Spacer(modifier.height(25.dp))
      // Only these two exact type strings draw a button; any other cta type leaves nothing after
      // the 25dp spacer.
      when (content.cta.type) {
        "primary_button" -> {
          PrimaryButton(
            modifier = modifier
              .fillMaxWidth()
              .height(48.dp),
            button = content.cta,
          ) { onPress(content.cta.interactions?.onPress) }
        }

        "primary_button_disabled" -> {
          // Differs from the primary_button branch only by the positional false passed to
          // PrimaryButton; the same onPress lambda is still supplied.
          PrimaryButton(
            modifier = modifier
              .fillMaxWidth()
              .height(48.dp),
            button = content.cta,
            false,
          ) { onPress(content.cta.interactions?.onPress) }
        }
      }
    }
  }
}


/**
 * Runs the sample through the same SectionsItem parsing and content round-trip as live data, with
 * callbacks that do nothing.
 */
@Preview
@Composable
fun Card1Preview() {
  Card1(
    modifier = Modifier,
    sectionsItem = gson.fromJson<SectionsItem>(
      getCard1Json(),
      SectionsItem::class.java
    ),
    onPress = {},
    onView = {}
  )
}

/**
 * Sample section JSON for the preview; trimIndent only strips shared leading whitespace, which the
 * JSON parser would skip anyway.
 */
fun getCard1Json() = """
{
  "id": "check_in",
  "type": "card_1",
  "section": {
    "version": 1,
    "content": {
      "header": {
        "type": "text",
        "label": "Check-in at the Clinic",
        "modifiers": []
      },
      "body": {
        "type": "text",
        "label": "Scan Medora’s QR code at the <clinic/hospital> reception to register your online payment.",
        "modifiers": []
      },
      "right_img": {
        "type": "ticker",
        "data": {
          "time_left": ""
        }
      },
      "cta": {
        "type": "primary_cta_2_disabled",
        "subtype": "full_width",
        "label": "Scan QR Code",
        "interactions": {
          "on_press": {
            "action": {
              "type": "redirect",
              "data": {
                "url": "url_to_scanner_page"
              }
            },
            "pel_event": {
              "doctor_id": 123
            }
          }
        }
      }
    }
  }
}
""".trimIndent()
