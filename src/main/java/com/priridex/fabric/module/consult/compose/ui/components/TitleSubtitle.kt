/*
 * Draws a section as a full-width card whose list item shows a bold 22sp title above a 14sp
 * subtitle, both drawn by TextComponent. The section's untyped content is first turned back into
 * JSON with the shared gson instance, then parsed as TitleSubtitleContent. If that parse gives
 * null, the composable returns early and draws nothing.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.gson

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TitleSubtitle(
    modifier: Modifier,
    sectionsItem: SectionsItem
) {
    // A missing section or missing content leaves this null, which Gson writes as the JSON literal
    // null and parses back to null, so the early return below handles it.
    val content = sectionsItem.section?.content
    // Round-trip the generic section content through JSON to read it as TitleSubtitleContent
    val element = gson.toJson(content)
    val type = object : TypeToken<TitleSubtitleContent>() {}.type
    val parsedContent = gson.fromJson<TitleSubtitleContent>(element, type) ?: return
    Card(modifier.fillMaxWidth()) {
        // The caller's modifier is reused on the card, the list item and both texts, so whatever
        // it carries is applied at each level.
        ListItem(modifier = modifier.padding(8.dp), text = {
            TextComponent(
                type = parsedContent.title,
                modifier = modifier,
                style = TextStyle(fontSize = 22.sp,fontWeight = FontWeight.Bold)
            )
        }, secondaryText = {
            TextComponent(
                type = parsedContent.subtitle,
                modifier = modifier,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

            )
        })
    }
}
