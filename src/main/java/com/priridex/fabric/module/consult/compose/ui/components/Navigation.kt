/*
 * Draws a top app bar for one section. The section's loosely typed content is turned into
 * NavigationContent, whose title is shown in bold white 16sp text. A back-arrow button passes the
 * section's press action to the caller.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.compose.ui.theme.white
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.gson

@Composable
fun Navigation(modifier: Modifier, sectionsItem: SectionsItem, onClick: (actionType: ActionType?) -> Unit) {
    val section = sectionsItem.section
    // The content is written back to JSON so that Gson can rebuild it as the typed
    // NavigationContent. A null content becomes the JSON literal null.
    val content = gson.toJson(section?.content)
    // Parsing JSON null gives null, and then the composable returns early and draws nothing at
    // all.
    val navigationContent: NavigationContent =
        gson.fromJson<NavigationContent?>(content, object : TypeToken<NavigationContent>() {}.type) ?: return

    TopAppBar(
        title = {
            TextComponent(
                modifier = modifier, type = navigationContent.title,
                style = TextStyle(color = white, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            )
        }, modifier = modifier, navigationIcon = {
            IconButton(onClick = { onClick.invoke(sectionsItem.section?.interactions?.onPress) }) {
                Icon(Icons.Filled.ArrowBack, "backIcon")
            }
        }
    )
}
