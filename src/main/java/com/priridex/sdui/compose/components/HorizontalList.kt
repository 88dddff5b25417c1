/*
 * Renders a server-driven section as a horizontally scrolling row of cards, built from the
 * section's loosely typed content. HorizontalList converts that content into HorizontalListContent
 * and reports the section's view event once. It then renders one lazy slot per list entry and
 * draws only entries whose "type" is "card_3". The preview and the sample JSON builder supply a
 * four-card payload in the shape this path reads.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.gson.reflect.TypeToken
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

// HorizontalList should support card_3 items
@Composable
fun HorizontalList(modifier: Modifier, sectionsItem: SectionsItem, onPress: (Event?) -> Unit, onView: (Event?) -> Unit) {
    // The content is serialized back to JSON and re-read as HorizontalListContent, which turns
    // whatever generic value Gson produced into the typed model. If content is null, Gson writes
    // "null" and reads it back as null, so the row stays empty.
    val data: HorizontalListContent? =
        gson.fromJson(gson.toJson(sectionsItem.section?.content), object : TypeToken<HorizontalListContent>() {}.type)

    // LaunchedEffect runs when the list enters composition or the item changes, so onView fires
    // once per display, not on each recomposition.
    LaunchedEffect(sectionsItem) {
        // The section's own onView event is passed even when interactions or onView are absent, so
        // the callback must accept null.
        onView(sectionsItem.section?.interactions?.onView)
    }

    // Cards are laid out with 16.dp between neighbours. Only visible slots are composed, and each
    // card's own onView handling runs as it scrolls into view.
    LazyRow(
        modifier = modifier.padding(horizontal = 0.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        content = { 
            data?.list?.let { listItems ->
                items(listItems.size) { idx ->
                    when (listItems[idx]["type"]) {
                        "card_3" -> {
                            // Each entry is the raw map read by its "type" key and wrapped as a
                            // SectionsItem for Card3. Entries with any other type, or no type,
                            // still take a slot in items() but draw nothing.
                            val card = SectionsItem.create(listItems[idx])
                            // The list's own onPress and onView callbacks are handed to every
                            // card, so card events reach the same handlers as the section's.
                            Card3(Modifier, card, onPress, onView)
                        }
                        else -> {
                            // ignore
                        }
                    }
                }
            }
        }
    )
}

/**
 * Parses the sample payload into a SectionsItem and renders it with no-op callbacks.
 */
@Preview
@Composable
fun HorizontalListPreview() {
    // Because the callbacks do nothing, events fired here are dropped.
    HorizontalList(Modifier, sectionsItem = gson.fromJson(getHorizontalListJson(), SectionsItem::class.java), {}, {})
}

/**
 * Builds a sample horizontal_list section with four card_3 entries under section.content.list, the
 * path the mapping in HorizontalList reads.
 */
fun getHorizontalListJson(): String {
    // trimIndent strips the common leading indentation; the JSON would parse the same without it.
    return """
        {
            "id": "consultation_tips",
            "type": "horizontal_list",
            "section": {
                "version": 1,
                "content": {
                    "list": [
                        {
                            "type": "card_3",
                            "top_icon": "https://cdn.example/sdui/icons/ic_user.png",
                            "super_text": {
                                "label": "Tip 1",
                                "type": "text",
                                "modifiers": []
                            },
                            "body": {
                                "label": "Ensure you are dressed appropriately",
                                "type": "text",
                                "modifiers": []
                            },
                            "interactions": {}
                        },
                        {
                            "type": "card_3",
                            "top_icon": "https://cdn.example/sdui/icons/ic_phone_connect.png",
                            "super_text": {
                                "label": "Tip 2",
                                "type": "text",
                                "modifiers": []
                            },
                            "body": {
                                "label": "Sit in a well-lit, noise-free room with high internet connectivity",
                                "type": "text",
                                "modifiers": []
                            },
                            "interactions": {}
                        },
                        {
                            "type": "card_3",
                            "top_icon": "https://cdn.example/sdui/icons/ic_notes.png",
                            "super_text": {
                                "label": "Tip 3",
                                "type": "text",
                                "modifiers": []
                            },
                            "body": {
                                "label": "Prepare a list of concerns, past illnesses and new symptoms",
                                "type": "text",
                                "modifiers": []
                            },
                            "interactions": {}
                        },
                        {
                            "type": "card_3",
                            "top_icon": "https://cdn.example/sdui/icons/ic_phone_records.png",
                            "super_text": {
                                "label": "Tip 4",
                                "type": "text",
                                "modifiers": []
                            },
                            "body": {
                                "label": "Keep all previous health records on your phone",
                                "type": "text",
                                "modifiers": []
                            },
                            "interactions": {}
                        }
                    ]
                },
                "interactions": {},
                "meta_data": {}
            }
        }
    """.trimIndent()
}
