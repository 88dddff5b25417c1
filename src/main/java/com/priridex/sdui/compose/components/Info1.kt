/*
 * Renders a server-driven "info_1" section as a small first line above a row that holds a larger
 * second line, an optional tag and a right element pushed to the row's end. The section's content
 * is re-read into Info1Content through a Gson round trip, and the section's onView interaction is
 * reported when the view appears. The onPress and onView callbacks are handed down unchanged to
 * every child component. The preview functions parse the sample JSON strings below with the same
 * gson instance.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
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
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@Composable
fun Info1(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit
) {
    // The content is written back to JSON and parsed again with a TypeToken, so whatever object
    // the section holds is re-read against Info1Content's fields.
    val content : Info1Content = gson.fromJson(gson.toJson(sectionsItem.section?.content), object : TypeToken<Info1Content>() {}.type)
    // LaunchedEffect runs when the view enters composition or the item changes, so onView is
    // reported once per appearance, not on each recomposition.
    LaunchedEffect(sectionsItem) {
        // The event is null when interactions or its onView entry is missing, as in every sample
        // below, so the callback must accept null.
        onView(sectionsItem.section?.interactions?.onView)
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        if (!sectionsItem.id.isNullOrEmpty()) {
            // Children chain onto the caller's modifier rather than a fresh Modifier, so anything
            // the caller set is applied to each child as well.
            Divider(modifier = modifier.fillMaxWidth(), thickness = 1.dp)
            Spacer(modifier = modifier.height(12.dp))
        }
        TextComponent(
            type = content.line1,
            modifier = modifier,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            ),
            onPress = onPress,
            onView = onView
        )
        Spacer(modifier = modifier.height(5.dp))
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextComponent(
                type = content.line2,
                modifier = modifier,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                ),
                onPress = onPress,
                onView = onView
            )
            // Check if tag exists in data

            if (content.tag?.tagExists() == true) {
                Tag(modifier = modifier, tag = content.tag)
            }
            // The weighted spacer takes all width left after the text and tag, pushing
            // RightElement to the row's end.
            Spacer(modifier = modifier.weight(1f))
            RightElement(modifier, content.rightElement, onPress, onView)
        }
    }
}

@Preview
@Composable
fun Info1Preview() {
    // The sample's line_2 has no label, showing the layout with an empty second line.
    Info1(
        modifier = Modifier,
        sectionsItem = gson.fromJson(info1Json, SectionsItem::class.java),
        onPress = {},
        onView = {}
    )
}

@Preview
@Composable
fun Info1Preview2() {
    // The sample fills both lines and leaves right_element empty.
    Info1(
        modifier = Modifier,
        sectionsItem = gson.fromJson(info1Json2, SectionsItem::class.java),
        onPress = {},
        onView = {}
    )
}

@Preview
@Composable
fun Info1Preview3() {
    // The sample gives line_2 a colour modifier whose identifier matches its label, and adds a tag
    // whose text_color is empty.
    Info1(
        modifier = Modifier,
        sectionsItem = gson.fromJson(info1_3, SectionsItem::class.java),
        onPress = {},
        onView = {}
    )
}

@Preview
@Composable
fun Info1Preview4() {
    // The sample has no interactions or right_element and carries extra fields such as icon and
    // line_3.
    Info1(
        modifier = Modifier,
        sectionsItem = gson.fromJson(info1_4, SectionsItem::class.java),
        onPress = {},
        onView = {}
    )
}

val info1Json = """
{
  "id":"appointment_id",
  "type":"info_1",
  "section":{
    "version":1,
    "content":{
      "line_1":{
        "label":"Appointment ID",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "line_2":{
        "type":"text",
        "modifiers":[
          
        ]
      },
      "right_element":{
        
      }
    },
    "interactions":{
      
    },
    "meta_data":{
      
    }
  }
}
        """.trimIndent()

val info1Json2 = """
{
  "id":"consultation_fees",
  "type":"info_1",
  "section":{
    "version":1,
    "content":{
      "line_1":{
        "label":"Consultation Fees",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "line_2":{
        "label":"₹ 3",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "right_element":{
        
      }
    },
    "interactions":{
      
    },
    "meta_data":{
      
    }
  }
}
        """.trimIndent()

/**
 * Unlike the other samples this string is private, so only this preview can use it.
 */
private val info1_3 = """
{
  "id": "consultation_fees",
  "type": "info_1",
  "section": {
    "version": 1,
    "content": {
      "line_1": {
        "label": "Consultation Fees",
        "type": "text",
        "modifiers": []
      },
      "line_2": {
        "label": "'$'LINE_2'$'",
        "type": "text",
        "modifiers": [
          {
            "type": "color",
            "color": "#AE3D92",
            "display_text": "FREE with",
            "identifier": "'$'LINE_2'$'"
          }
        ]
      },
      "tag": {
        "type": "tag",
        "label": "PLUS",
        "text_color": "",
        "background_color": "#C9539F"
      },
      "right_element": {}
    },
    "interactions": {},
    "meta_data": {}
  }
}
        """.trimIndent()

val info1_4 = """
{
  "id": "consultation_fees",
  "type": "info_1",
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
}""".trimIndent()
