/*
 * Draws a card from a section whose content arrives loosely typed. Gson converts that content into
 * InfoCardContent, and the card then shows a bold heading line and three rows, each with an icon
 * and a line of text. Every text line goes through TextComponent with its own style, shrinking
 * from a 24sp heading to 14sp rows and a 12sp steel line at the bottom. Coil loads the icons of
 * rows two and three with bundled fallbacks, while row four takes its icon only from the data.
 * When the content parses to null, nothing is drawn.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.compose.ui.theme.steel
import com.priridex.fabric.module.consult.model.gson
import com.priridex.fabric.module.consult.model.SectionsItem

@Composable
fun InfoCard(modifier: Modifier, sectionsItem: SectionsItem) {
    // Serialising the content and parsing it back turns whatever object it holds into the typed
    // InfoCardContent. If section or content is null, Gson writes "null", which parses back to
    // null.
    val jsonString = gson.toJson(sectionsItem.section?.content)
    // An anonymous TypeToken subclass keeps the full generic type at runtime so Gson knows what to
    // build.
    val contentType =
        object : TypeToken<InfoCardContent>() {}.type
    // A null result (for example from the "null" JSON above) ends the composable early, so no
    // empty card is shown.
    val content = gson.fromJson<InfoCardContent>(jsonString, contentType) ?: return
    Card(
        modifier = modifier.fillMaxWidth(),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Each child chains onto the caller's modifier, so any size or padding the caller
                // set also applies to every element inside the card.
                TextComponent(
                    type = content.line1,
                    modifier = modifier,
                    style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
                )
                // There is a 10dp gap under the heading and 5dp between the rows below it.
                Spacer(modifier = modifier.height(10.dp))
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Falls back to the bundled icon when no left icon is given
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(
                                content.line2?.leftIcon.orEmpty()
                                    .ifEmpty { R.drawable.ic_done_solid })
                            .placeholder(R.drawable.ic_done_solid).build(),
                        contentDescription = null,
                        modifier = modifier.size(15.dp)
                    )
                    Spacer(modifier = modifier.width(8.dp))
                    TextComponent(
                        type = content.line2,
                        modifier = modifier,
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                }
                Spacer(modifier = modifier.height(5.dp))
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This uses the same fallback as row two. A null leftIcon becomes "" through
                    // orEmpty, and ifEmpty then swaps in the ic_verified resource id, so Coil gets
                    // either a URL string or a drawable id.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(
                                content.line3?.leftIcon.orEmpty()
                                    .ifEmpty { R.drawable.ic_verified })
                            .placeholder(R.drawable.ic_verified).build(),
                        contentDescription = null,
                        modifier = modifier.size(15.dp)
                    )
                    Spacer(modifier = modifier.width(8.dp))
                    TextComponent(
                        type = content.line3,
                        modifier = modifier,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                }
                Spacer(modifier = modifier.height(5.dp))
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Unlike rows two and three, this icon has no fallback or placeholder, so what
                    // it shows depends only on line4.leftIcon.
                    Image(
                        painter = rememberAsyncImagePainter(content.line4?.leftIcon),
                        contentDescription = null,
                        modifier = modifier.size(15.dp)
                    )
                    Spacer(modifier = modifier.width(8.dp))
                    // The bottom line is styled as secondary text: smaller, normal weight and in
                    // the steel colour.
                    TextComponent(
                        type = content.line4,
                        modifier = modifier,
                        style = TextStyle(
                            color = steel,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
        }
    )
}
