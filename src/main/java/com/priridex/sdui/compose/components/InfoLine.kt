/*
 * Renders a server-driven section as a full-width row: a small remotely loaded icon on the left
 * and up to three stacked text lines on the right. The section's untyped content is converted into
 * an InfoLineContent by writing it out as JSON with Gson and reading it back. The view callback
 * fires once for each item as it appears, and both callbacks are also passed to every text line.
 * Two previews build sections from sample JSON to show the layout with one line and with two lines
 * plus an icon.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@Composable
public fun InfoLine(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit
) {
    val section = sectionsItem.section
    // Serializing and then reparsing turns whatever object Gson produced for content into the
    // typed InfoLineContent. Its JSON keys, such as line_1 and icon, decide which fields get
    // filled.
    val sectionString = gson.toJson(section?.content)
    // The anonymous TypeToken subclass captures the full InfoLineContent type, so Gson gets that
    // type at runtime instead of falling back to a generic map.
    val content: InfoLineContent = gson.fromJson(sectionString, object : TypeToken<InfoLineContent>() {}.type)
    // LaunchedEffect runs when the line enters composition or the item changes, so onView is
    // reported once per appearance, not on each recomposition.
    LaunchedEffect(sectionsItem) {
        onView.invoke(sectionsItem.section?.interactions?.onView)
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The image starts from the caller's modifier, so any padding or size set there adds to
        // the 4dp top offset and the 14dp size here.
        Image(
            painter = rememberAsyncImagePainter(model = content.icon),
            contentDescription = "icon",
            modifier = modifier
                .padding(top = 4.dp)
                .size(14.dp)
                .testId("info_line_icon")
        )
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A line is skipped when it is null or when isTextPresent returns false. An empty
            // object such as line_2: {} still parses to a non-null value, so only the second check
            // can hide it.
            content.line1?.let {
                if (it.isTextPresent()) {
                    TextComponent(
                        type = it,
                        modifier = modifier,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W700
                        ),
                        onPress =onPress,
                        onView = onView
                    )
                }
            }
            // The second line uses 14sp at regular weight, while the first line uses 16sp bold.
            content.line2?.let {
                if (it.isTextPresent()) {
                    TextComponent(
                        type = it,
                        modifier = modifier,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W400
                        ),
                        onPress =onPress,
                        onView = onView
                    )
                }
            }
            // The third line keeps the 14sp size of the second line but is bold.
            content.line3?.let {
                if (it.isTextPresent()) {
                    TextComponent(
                        type = it,
                        modifier = modifier,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700
                        ),
                        onPress =onPress,
                        onView = onView
                    )
                }
            }
        }
    }

}

@Preview
@Composable
fun InfoLinePreview() {
    // This sample has no icon key, so the painter gets no image model. Only line_1 has a label,
    // while line_2 and line_3 are empty objects.
    val sectionsItem: SectionsItem = gson.fromJson(
        """{
  "id": "need_help_text",
  "type": "info_line_1",
  "section": {
    "version": 1,
    "content": {
      "line_1": {
        "label": "'$'INFO_LINE'$'",
        "type": "text",
        "modifiers": [
          {
            "type": "color",
            "color": "#737382",
            "display_text": "In case you cannot make it for the consultation, please cancel the consultation, preferably 2 hours before the scheduled time.",
            "identifier": "'$'INFO_LINE'$'"
          }
        ]
      },
      "line_2": {},
      "line_3": {}
    },
    "interactions": {},
    "meta_data": {}
  }
}""",
        SectionsItem::class.java
    )
    // The bare Modifier and the no-op callbacks let the component render in the preview without
    // any host screen.
    InfoLine(modifier = Modifier, sectionsItem = sectionsItem, onPress = {}, onView = {})
}

@Preview
@Composable
fun InfoLinePreview2() {
    // This sample sets an icon URL and fills line_1 and line_2. Its empty line_3 shows that a
    // blank trailing line adds no row to the column.
    val sectionsItem: SectionsItem = gson.fromJson(
        """    {
  "id": "need_help_text",
  "type": "info_line_1",
  "section": {
    "version": 1,
    "content": {
      "type": "info_line",
      "icon": "https://cdn.example/sdui/icons/ic_blue_tick.png",
      "line_1": {
        "label": "30 minutes wait time",
        "type": "text",
        "modifiers": []
      },
      "line_2": {
        "label": "We commit to 30 minutes or lesser wait time at the clinic.",
        "type": "text",
        "modifiers": []
      },
      "line_3": {}
    }
  }
}""",
        SectionsItem::class.java
    )
    InfoLine(modifier = Modifier, sectionsItem = sectionsItem, onPress = {}, onView = {})
}
