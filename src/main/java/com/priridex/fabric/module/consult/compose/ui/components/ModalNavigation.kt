/*
 * Draws a modal header from a server-driven section, with a centred close icon button and a bold
 * title pinned to the right edge. First, Gson re-reads the section's content as
 * ModalNavigationContent. If that gives null, nothing is drawn. This code does not act on presses
 * itself: it passes the section's onPress action to the caller's onClick.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.R
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.gson

@Composable
fun ModalNavigation(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onClick: (ActionType?) -> Unit
) {
    val section = sectionsItem.section
    // Writing the untyped content back to JSON lets Gson rebuild it as the typed class. A null
    // section or content becomes the JSON text null.
    val json = gson.toJson(section?.content)
    val type = object : TypeToken<ModalNavigationContent>() {}.type
    // Gson parses the JSON text null to a null result, so this return skips all drawing.
    val content = gson.fromJson<ModalNavigationContent>(json, type) ?: return
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The onPress value may be null, and it is still passed on, so the caller decides what a
        // missing action means.
        IconButton(
            onClick = { onClick(sectionsItem.section?.interactions?.onPress) },
            modifier = modifier
                .align(Alignment.Center)
                .size(30.dp),
            content = {
                Icon(
                    painter = painterResource(R.drawable.wa_close_icon),
                    contentDescription = "close",
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp),

                    )
            }
        )

            // If the title or its label is null, toString shows the literal text null.
            Text(
                content.title?.label.toString(),
                modifier.padding(8.dp).align(Alignment.CenterEnd),
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold
            )

    }

}
