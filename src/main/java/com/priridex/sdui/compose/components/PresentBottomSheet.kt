/*
 * Draws a bottom sheet from a server-driven section. It turns the section's content into a
 * PresentBottomSheetContent and draws nothing if that conversion throws or gives null. The sheet
 * shows a header row with a close button and a centred title, then a divider, then one row per
 * body list entry with left and right text pushed to opposite edges. The close button is its only
 * interaction, and it sends a close_bottom_sheet action through onPress.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.Action
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

/**
 * BottomSheet to render sections to be displayed in bottomSheet
 */

@Composable
fun PresentBottomSheet(
    modifier: Modifier,
    item: SectionsItem?,
    onPress: (event: Event) -> Unit
) {
    // The content is written to JSON and read back as a PresentBottomSheetContent, so any map-like
    // content becomes the typed shape. Any exception becomes null, and the elvis return then
    // leaves the composable before anything is emitted. For example, a null content gives the JSON
    // "null", which Gson reads back as null, so nothing is drawn.
    val articleInfo: PresentBottomSheetContent =
        try {
            gson.run {
                fromJson<PresentBottomSheetContent>(
                    toJson(item?.section?.content),
                    object : TypeToken<PresentBottomSheetContent>() {}.type
                )
            }
        } catch (e: Exception) {
            null
        } ?: return
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The caller's modifier is chained here and also on the divider and the row spacer, so
            // whatever it carries applies to all three.
            IconButton(
                modifier = modifier
                    .align(Alignment.TopStart)
                    .size(30.dp),
                onClick = {
                    onPress(
                        Event(
                            action = Action(type = "close_bottom_sheet"),
                        )
                    )
                }
            ) {
                Icon(
                    Icons.Filled.Close,
                    contentDescription = "close_bottom_sheet"
                )
            }

            // The title is centred across the full-width box on its own, so its position does not
            // depend on the close button at the top start.
            TextComponent(
                modifier = Modifier.align(Alignment.Center),
                type = articleInfo.header,
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Divider(
            modifier = modifier.fillMaxWidth(),
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // If body or its list is null, no rows are drawn and the sheet ends at the divider.
            articleInfo.body?.list?.forEach { listItem ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    BoxWithConstraints(
                        modifier = Modifier
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(end = 12.dp)
                        ) {
                            Box {
                                TextComponent(
                                    type = listItem.leftElement,
                                    style = TextStyle(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                )
                            }
                            // Every entry except the last gets an 8dp gap below its text. The test
                            // uses !=, which is equals, so any entry equal to the last one also
                            // gets no gap.
                            if (listItem != articleInfo.body.list.last())
                                Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                    // This weighted spacer takes all the width the two text columns leave. For
                    // example, in a 300dp row with columns of 100dp and 80dp, it gets 120dp and
                    // pushes the right text to the end.
                    Spacer(modifier = modifier.weight(1f))
                    BoxWithConstraints(
                        modifier = Modifier
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(end = 12.dp)
                        ) {
                            Box {
                                TextComponent(
                                    type = listItem.rightElement,
                                    style = TextStyle(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal
                                    ),
                                )
                            }
                            // This uses the same last-entry rule as the left column, so both sides
                            // get the same gap and the rows stay level.
                            if (listItem != articleInfo.body.list.last())
                                Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        }
    }
}
