/*
 * Renders a clinic's excellence rating as one scrolling list, and includes a preview that feeds it
 * a fixed sample. The preview parses a JSON literal with Gson into a DetailedAuditPreview and
 * passes it, with a remembered LazyListState, to ClinicExcellenceRatingList. That list walks each
 * tab of the model in order, turns each section into an item chosen by its type string, and closes
 * each tab with a grey divider. Only AuditInfo rows report press and view events to PelTracker,
 * and those events come from the tab rather than from the section.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.gson.Gson
import com.priridex.pel.android.PelTracker
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.ProviderRelations

/**
 * Design-time preview that drives the real list composable with parsed sample data, so it shows
 * the same branching the app uses.
 */
@Preview
@Composable
fun ClinicDetailsHelperBSPrev() {
    // The caller owns the scroll state; remembering it here keeps the scroll position across
    // recompositions of the preview.
    val listState: LazyListState = rememberLazyListState()

    // Sample payload with a heading and two tabs of eight sections each, mixing AuditInfo,
    // SubHeader and ProductCard types. Both tabs carry the same tab id and the same section ids
    // "1" to "8", which the list can render only because its keys include the tab index. Some
    // image_url values are empty and every event type is empty, so it also shows cards without
    // images.
    val jsonHelper =
        "{\n  \"heading\": \"Clinic Excellence Rating\",\n  \"data\": [\n    {\n      \"id\": \"194a92a7-15604d79-119fde20\",\n      \"tab_title\": \"Equipments & Processes\",\n      \"section_list\": [\n        {\n          \"id\": \"1\",\n          \"type\": \"AuditInfo\",\n          \"content\": {\n            \"title\": \"Equipments & Processes\",\n            \"short_description\": \"Quality of equipments and process\",\n            \"description\": \"Rating for the quality of equipments and processes\",\n            \"score\": {\n              \"rating\": 4.8,\n              \"max_score\": 5\n            }\n          },\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          }\n        },\n        {\n          \"id\": \"2\",\n          \"type\": \"SubHeader\",\n          \"content\": {\n            \"header_text\": \"High Diagnostic Precision\"\n          },\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          }\n        },\n        {\n          \"id\": \"3\",\n          \"type\": \"ProductCard\",\n          \"content\": {\n            \"title\": \"Xray\",\n            \"image_url\": \"\",\n            \"subtitle\": \"High degree of precision while taking a Xray of your teeth High degree of precision while taking a Xray of your\"\n          },\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          }\n        },\n        {\n          \"id\": \"4\",\n          \"type\": \"ProductCard\",\n          \"content\": {\n            \"title\": \"Xray\",\n            \"image_url\": \"www.images.example\",\n            \"subtitle\": \"High degree of precision while taking a Xray of your teeth High degree of precision while taking a Xray of your\"\n          },\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          }\n        },\n        {\n          \"id\": \"5\",\n          \"type\": \"ProductCard\",\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          },\n          \"content\": {\n            \"title\": \"CBCT\",\n            \"image_url\": \"\",\n            \"subtitle\": \"High degree of precision while taking a Xray of your teeth\"\n          }\n        },\n        {\n          \"id\": \"6\",\n          \"type\": \"SubHeader\",\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          },\n          \"content\": {\n            \"header_text\": \"Great Comfort\"\n          }\n        },\n        {\n          \"id\": \"7\",\n          \"type\": \"ProductCard\",\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          },\n          \"content\": {\n            \"title\": \"Digital impressions\",\n            \"image_url\": \"www.images.example\",\n            \"subtitle\": \"No nauseating materials inside the mouth\"\n          }\n        },\n        {\n          \"id\": \"8\",\n          \"type\": \"ProductCard\",\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          },\n          \"content\": {\n            \"title\": \"Digital impressions\",\n            \"image_url\": \"www.images.example\",\n            \"subtitle\": \"No nauseating materials inside the mouth\"\n          }\n        }\n      ]\n    },\n    {\n      \"id\": \"194a92a7-15604d79-119fde20\",\n      \"tab_title\": \"Processes & Equipments\",\n      \"section_list\": [\n        {\n          \"id\": \"1\",\n          \"type\": \"AuditInfo\",\n          \"content\": {\n            \"title\": \"Equipments & Processes\",\n            \"short_description\": \"Quality of equipments and process\",\n            \"description\": \"Rating for the quality of equipments and processes\",\n            \"score\": {\n              \"rating\": 4.8,\n              \"max_score\": 5\n            }\n          },\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          }\n        },\n        {\n          \"id\": \"2\",\n          \"type\": \"SubHeader\",\n          \"content\": {\n            \"header_text\": \"High Diagnostic Precision\"\n          },\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          }\n        },\n        {\n          \"id\": \"3\",\n          \"type\": \"ProductCard\",\n          \"content\": {\n            \"title\": \"Xray\",\n            \"image_url\": \"www.images.example\",\n            \"subtitle\": \"High degree of precision while taking a Xray of your teeth High degree of precision while taking a Xray of your\"\n          },\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          }\n        },\n        {\n          \"id\": \"4\",\n          \"type\": \"ProductCard\",\n          \"content\": {\n            \"title\": \"Xray\",\n            \"image_url\": \"www.images.example\",\n            \"subtitle\": \"High degree of precision while taking a Xray of your teeth High degree of precision while taking a Xray of your\"\n          },\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          }\n        },\n        {\n          \"id\": \"5\",\n          \"type\": \"ProductCard\",\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          },\n          \"content\": {\n            \"title\": \"CBCT\",\n            \"image_url\": \"www.images.example\",\n            \"subtitle\": \"High degree of precision while taking a Xray of your teeth\"\n          }\n        },\n        {\n          \"id\": \"6\",\n          \"type\": \"SubHeader\",\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          },\n          \"content\": {\n            \"header_text\": \"Great Comfort\"\n          }\n        },\n        {\n          \"id\": \"7\",\n          \"type\": \"ProductCard\",\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          },\n          \"content\": {\n            \"title\": \"Digital impressions\",\n            \"image_url\": \"www.images.example\",\n            \"subtitle\": \"No nauseating materials inside the mouth\"\n          }\n        },\n        {\n          \"id\": \"8\",\n          \"type\": \"ProductCard\",\n          \"event\": {\n            \"interaction\": {\n              \"type\": \"\",\n              \"data\": {}\n            },\n            \"view\": {\n              \"type\": \"\",\n              \"data\": {}\n            }\n          },\n          \"content\": {\n            \"title\": \"Digital impressions\",\n            \"image_url\": \"www.images.example\",\n            \"subtitle\": \"No nauseating materials inside the mouth\"\n          }\n        }\n      ]\n    }\n  ]\n}"
    // Gson builds the model reflectively from the class token; malformed JSON makes fromJson
    // throw, and the preview would then fail to render.
    val data = Gson().fromJson(
        jsonHelper,
        ProviderRelations.Relation.Establishment.DetailedAuditPreview::class.java
    )
    // A bare Modifier is passed, so the list takes whatever size the preview host gives it.
    ClinicExcellenceRatingList(Modifier, listState, data)
}

/**
 * Lays out every section of every tab in a single LazyColumn, in data order, using the caller's
 * LazyListState so the caller can observe or drive scrolling. Each section becomes at most one
 * item, chosen by matching its type against three literal strings; a type that matches none adds
 * no item. After the sections of each tab, including the last, one unkeyed divider item is
 * appended. With the preview data, two tabs of eight known sections give 16 section items plus 2
 * dividers, 18 items in all.
 */
@Composable
fun ClinicExcellenceRatingList(
    modifier: Modifier,
    state: LazyListState,
    sectionData: ProviderRelations.Relation.Establishment.DetailedAuditPreview
) {

    // A white background is set on the column itself, so the gaps between items show white.
    LazyColumn(
        modifier = modifier
            .border(0.dp, Color.Transparent)
            .background(Color.White),
        state = state
    ) {
        // The index is the tab's position in sectionData.data, and it is what separates otherwise
        // equal section ids from different tabs; sections of tab 0 are all emitted before its
        // divider and before any section of tab 1.
        sectionData.data.forEachIndexed { index, data ->
            data.sectionList.forEach { section ->
                // Items are keyed by section id and tab index
                when (section.type) {
                    "AuditInfo" -> {
                        // LazyColumn rejects duplicate keys at runtime, so section ids must be
                        // unique within one tab. In the preview, section "1" becomes the key ("1",
                        // 0) in the first tab and ("1", 1) in the second, so the two never clash.
                        item(key = Pair(section.id, index)) {
                            // The press and view callbacks read data.pelEvent, the event of the
                            // enclosing tab, not section.event, so every AuditInfo row in one tab
                            // reports the same events. If onPress or onView is null, the safe call
                            // passes null to track.
                            AuditInfo(
                                Modifier,
                                section,
                                onPress = {
                                    PelTracker.INSTANCE.track(data.pelEvent.onPress?.toPelEvent())
                                },
                                onView = {
                                    PelTracker.INSTANCE.track(data.pelEvent.onView?.toPelEvent())
                                }
                            )
                        }
                    }
                    "SubHeader" -> {
                        // Uses the same tab-scoped key scheme as the other section types, so a
                        // SubHeader and a ProductCard in one tab must not share an id either.
                        item(key = Pair(section.id, index)) {
                            // SubHeader gets no callbacks here, so its rows report nothing to
                            // PelTracker.
                            SubHeader(Modifier, sectionsItem = section)
                        }
                    }
                    "ProductCard" -> {
                        // ProductCard items share the key scheme of the other section types, so
                        // their ids must also be unique within the tab.
                        item(key = Pair(section.id, index)) {
                            // No press or view handlers are passed, so cards are shown without any
                            // tracking from this list.
                            ProductCard(Modifier, section)
                        }
                    }
                }
            }
            // The divider item has no key, so Compose keys it by its position; it is added even
            // when a tab has no sections or none of a known type.
            item {
                // The top padding is applied before the height, so each tab ends with a 36dp gap
                // above an 8dp pale grey band that spans the full width.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 36.dp)
                        .height(8.dp),
                    color = colorResource(id = R.color.pale_grey)
                )
            }
        }
    }
}
