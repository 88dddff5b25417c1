/*
 * Renders a server-driven section as a full-width column holding an optional header above optional
 * subtext. The section's untyped content is reshaped into HeaderSubtextContent by serialising it
 * with gson and parsing it back, and each part is drawn only when present and carrying text.
 * onView is reported from a LaunchedEffect keyed on the item, and the preview feeds in a fixed
 * JSON sample.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@Composable
fun HeaderSubtext(
  modifier: Modifier = Modifier,
  sectionsItem: SectionsItem,
  onPress: (Event?) -> Unit = {},
  onView: (Event?) -> Unit = {}
) {
  val section = sectionsItem.section
  // The content is round-tripped through gson to map an untyped value onto typed fields; a null
  // section becomes the JSON "null", which parses back to null, so content must be treated as
  // nullable.
  val content = gson.fromJson<HeaderSubtextContent>(gson.toJson(section?.content),
      object : TypeToken<HeaderSubtextContent>() {}.type)

  // LaunchedEffect runs when the item enters composition or changes, so onView fires once per
  // display, not on each recomposition.
  LaunchedEffect(sectionsItem) {
    // Receives null when the section, its interactions or onView is absent, so the callback has to
    // accept null.
    onView(sectionsItem.section?.interactions?.onView)
  }

  // spacedBy puts 8dp only between children, so with just one part present there is no gap.
  Column(
      modifier = modifier
          .fillMaxWidth()
          .padding(0.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // Header and subtext are checked independently; either, both or neither may show.
    content?.header?.let { header ->
      if (header.isTextPresent()) {
        // The caller's modifier is applied to the Column only.
        TextComponent(header, Modifier,
            TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W700)
        )
      }
    }
    content?.subtext?.let { subtext ->
      if (subtext.isTextPresent()) {
        // Subtext uses 14sp W400 against the header's 20sp W700.
        TextComponent(subtext, Modifier,
            TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400)
        )
      }
    }
  }
}

@Preview
@Composable
fun HeaderSubtextPreview() {
  val json = getHeaderSubtextJson()
  // The sample is a whole section envelope with id, type and section, so it is parsed as a
  // SectionsItem, not as the content class.
  val sectionsItem = gson.fromJson(json, SectionsItem::class.java)
  HeaderSubtext(
      modifier = Modifier,
      sectionsItem = sectionsItem,
      onPress = {},
      onView = {}
  )
}

/**
 * Fills both header and subtext with labels and empty modifier lists, so the preview shows both
 * parts.
 */
fun getHeaderSubtextJson(): String {
  return "{\n" +
      "  \"id\":\"need_help\",\n" +
      "  \"type\":\"header_subtext\",\n" +
      "  \"section\":{\n" +
      "    \"version\":1,\n" +
      "    \"content\":{\n" +
      "      \"header\":{\n" +
      "        \"label\":\"Need Help?\",\n" +
      "        \"type\":\"text\",\n" +
      "        \"modifiers\":[\n" +
      "          \n" +
      "        ]\n" +
      "      },\n" +
      "      \"subtext\":{\n" +
      "        \"label\":\"In case of any issues, talk to our customer support.\",\n" +
      "        \"type\":\"text\",\n" +
      "        \"modifiers\":[\n" +
      "          \n" +
      "        ]\n" +
      "      }\n" +
      "    },\n" +
      "    \"interactions\":{\n" +
      "      \n" +
      "    },\n" +
      "    \"meta_data\":{\n" +
      "      \n" +
      "    }\n" +
      "  }\n" +
      "}"
}
