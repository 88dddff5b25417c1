/*
 * Renders a section's content as a card with a bold title and a list of rows, each an icon beside
 * a line of text. The section's content arrives untyped, so it is written back to JSON with the
 * shared gson instance and read again as VerticalListCardContent before anything is drawn. If that
 * parse yields null, nothing is drawn.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.compose.ui.theme.steel
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.TextType
import com.priridex.fabric.module.consult.model.gson

@Composable
fun VerticalListCard(
    modifier: Modifier,
    sectionsItem: SectionsItem
) {
    // The JSON round trip turns whatever shape the content holds, such as a map, into the typed
    // class. A missing section or content parses to null, so the elvis return below leaves the
    // card out.
    val jsonObject = gson.toJson(sectionsItem.section?.content)
    val content = gson.fromJson<VerticalListCardContent>(
        jsonObject,
        object : TypeToken<VerticalListCardContent>() {}.type
    ) ?: return
    Card(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The caller's modifier is reused on the card, the column, each row, the image and the
        // texts, so any size or padding it carries applies at every level.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            TextComponent(
                content.title,
                modifier = modifier,
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp
                )
            )
            // When the list is null or empty, only the title is shown.
            content.list?.forEach {
                Row(
                    modifier = modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The placeholder shows the same check icon while a remote left icon loads, so
                    // each row keeps its 16 dp icon slot whether or not the icon has arrived.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(
                                // Fall back to the check icon when no left icon is given
                                if (it.leftIcon.isNullOrEmpty()) R.drawable.ic_check else it.leftIcon
                            )
                            .placeholder(R.drawable.ic_check)
                            .build(),
                        contentDescription = null,
                        modifier = modifier.size(16.dp)
                    )

                    Spacer(modifier = modifier.width(8.dp))

                    // The whole list item goes to the same TextComponent used for the title, here
                    // styled smaller and in the steel color.
                    TextComponent(
                        it,
                        modifier = modifier,
                        style = TextStyle(
                            fontWeight = FontWeight.Normal,
                            fontSize = 16.sp,
                            color = steel
                        )
                    )
                }
            }
        }
    }
}
