/*
 * Renders a server-driven section as a bold 20sp title above a normal-weight 14sp subtitle in a
 * full-width column. The section's loosely typed content is written back to JSON with the shared
 * gson instance and read again as TitleSubtitleContent, and each text part is drawn only when it
 * has text. The view event is reported from a LaunchedEffect, and a preview feeds in a fixed
 * sample section.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
fun TitleSubtitle(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit
) {
    val section = sectionsItem.section
    // Round-tripping through JSON turns whatever gson built for the content into the typed model;
    // a null section or content becomes the JSON "null", which reads back as a null content.
    val json = gson.toJson(section?.content)
    val content = gson.fromJson<TitleSubtitleContent>(
        json,
        object : TypeToken<TitleSubtitleContent?>() {}.type
    )

    // LaunchedEffect is keyed on the section, so onView is reported once per section, not on
    // each recomposition.
    LaunchedEffect(section) { onView(section?.interactions?.onView) }

    // spacedBy(8.dp) only puts space between children, so a lone title gets no extra gap.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Title and subtitle are each optional; a missing part, or one whose isTextPresent() is
        // false, emits nothing.
        content?.title?.apply {
            if (isTextPresent()) {
                TextComponent(this,
                    style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold))
            }
        }
        content?.subtitle?.apply {
            if (isTextPresent()) {
                TextComponent(this,
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal))
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun TitleSubtitlePreview() {
    val json = getTitleSubtitleJson()
    // The sample gives the subtitle no fields, which exercises the isTextPresent check.
    Box(Modifier.padding(16.dp)) {
        val sectionsItem = gson.fromJson(json, SectionsItem::class.java)
        // The callbacks do nothing because the preview has no event handling.
        TitleSubtitle(Modifier, sectionsItem, {}, {})
    }
}


/**
 * Fixed sample section for the preview, in the shape gson maps onto SectionsItem.
 */
fun getTitleSubtitleJson(): String {
    return """{
  "id":"page_title",
  "type":"title_subtitle",
  "section":{
    "version":1,
    "content":{
      "title":{
        "label":"In-Clinic Appointment, Dentist",
        "type":"text",
        "modifiers":[
          
        ]
      },
      "subtitle":{
        
      }
    },
    "interactions":{
      
    },
    "meta_data":{
      
    }
  }
}"""
}
