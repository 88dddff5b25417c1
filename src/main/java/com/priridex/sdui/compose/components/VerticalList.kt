/*
 * Renders a server-driven vertical list section in Compose by converting the section's content
 * into VerticalListContent and drawing each list entry as a child component chosen by its "type"
 * key, stacked with 8dp spacing. The section's own onView event is reported through
 * LaunchedEffect. The onPress and onView callbacks are handed unchanged to every child, so the
 * caller receives events from the whole list. Two previews render sample JSON with a single
 * action_line entry, and getVerticalListJson returns a matching sample document as a string.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@Composable
fun VerticalList(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit
) {

    // The section may be null; the null then flows through the conversion below rather than being
    // checked here.
    val section = sectionsItem.section
    // Serializing content back to JSON and parsing it again turns whatever form the model holds it
    // in into the typed VerticalListContent. For a null section or content, Gson writes "null" and
    // parses it back to null, so the column below stays empty. Both steps run on every
    // recomposition because nothing here is remembered.
    val contentJson = gson.toJson(section?.content)
    val verticalListContent: VerticalListContent? =
        gson.fromJson(contentJson, object : TypeToken<VerticalListContent>() {}.type)

    // LaunchedEffect runs when the list enters the composition or its section changes, so onView
    // fires once per display, not on each recomposition. It passes null when the section has no
    // onView interaction.
    LaunchedEffect(sectionsItem) {
        onView(sectionsItem.section?.interactions?.onView)
    }

    // The column fills the width itself. The caller's modifier, without fillMaxWidth, is also
    // passed to each child, so any padding or size it carries applies both to the column and to
    // every entry.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each entry stays a raw map until SectionsItem.create builds the child's input from it.
        // Entries keep the server's order. An entry whose "type" is missing or is not one of the
        // three names below is skipped, with no placeholder. For example, the preview list holds
        // one entry of type "action_line", so exactly one ActionLine is drawn. A null list draws
        // nothing.
        verticalListContent?.list?.forEach { item ->
            when (item["type"]) {
                "banner_2" -> Banner2(modifier, SectionsItem.create(item), onPress, onView)
                "info_line" -> InfoLine(modifier, SectionsItem.create(item), onPress, onView)
                "action_line" -> ActionLine(modifier, SectionsItem.create(item), onPress, onView)
            }
        }

    }
}


/**
 * Sample with a single action_line that redirects by route and has an empty deeplink. The
 * section's interactions object is empty, so the onView call made on entering composition passes
 * null.
 */
@Preview
@Composable
fun VerticalListPreview() {

    val json =
        "{\n  \"id\":\"action_items\",\n  \"type\":\"vertical_list\",\n  \"section\":{\n    \"version\":1,\n    \"content\":{\n      \"list\":[\n        {\n          \"type\":\"action_line\",\n          \"left_icon\":\"https://cdn.example/sdui/icons/ic_question_mark.png\",\n          \"text\":{\n            \"label\":\"Need help with other issues\",\n            \"type\":\"text\",\n            \"modifiers\":[\n              \n            ]\n          },\n          \"right_element\":{\n            \"url\":\"https://cdn.example/sdui/icons/ic_forward.png\",\n            \"type\":\"image\",\n            \"interactions\":{\n              \n            }\n          },\n          \"interactions\":{\n            \"on_press\":{\n              \"action\":{\n                \"type\":\"redirect\",\n                \"data\":{\n                  \"route\":\"/appointment/undefined/help\",\n                  \"deeplink\":\"\",\n                  \"query_params\":{\n                    \n                  }\n                }\n              },\n              \"pel_event\":{\n                \"object_context\":{\n                  \n                }\n              }\n            }\n          }\n        }\n      ]\n    },\n    \"interactions\":{\n      \n    },\n    \"meta_data\":{\n      \n    }\n  }\n}"
    // Parses the whole document as a SectionsItem, so "section.content" reaches VerticalList in
    // whatever form the model gives it. Both callbacks are no-ops, so presses do nothing in the
    // preview.
    val sectionsItem = gson.fromJson(json, SectionsItem::class.java)

    VerticalList(
        modifier = Modifier,
        sectionsItem = sectionsItem,
        onPress = { event -> },
        onView = { event -> }
    )
}

/**
 * Same layout as the first preview, but the action redirects by deeplink with an empty route, and
 * pel_event carries an action name, an object name and context.
 */
@Preview
@Composable
fun VerticalListPreview2() {

    val json =
        "{\n  \"id\": \"action_items\",\n  \"type\": \"vertical_list\",\n  \"section\": {\n    \"version\": 1,\n    \"content\": {\n      \"list\": [\n        {\n          \"type\": \"action_line\",\n          \"left_icon\": \"https://cdn.example/sdui/icons/ic_chat.png\",\n          \"text\": {\n            \"label\": \"Live Chat Support\",\n            \"type\": \"text\",\n            \"modifiers\": []\n          },\n          \"right_element\": {\n            \"url\": \"https://cdn.example/sdui/icons/ic_forward.png\",\n            \"type\": \"image\",\n            \"interactions\": {},\n            \"meta_data\": {}\n          },\n          \"interactions\": {\n            \"on_press\": {\n              \"action\": {\n                \"type\": \"redirect\",\n                \"data\": {\n                  \"route\": \"\",\n                  \"deeplink\": \"exampleapp://consumer/freshchat?tags=book&show_faq=true&show_chat=false\",\n                  \"query_params\": {}\n                }\n              },\n              \"pel_event\": {\n                \"action_name\": \"Interacted\",\n                \"object_name\": \"Appointment Details\",\n                \"object_context\": {\n                  \"Interaction\": \"Help Center\"\n                }\n              }\n            }\n          }\n        }\n      ]\n    },\n    \"interactions\": {},\n    \"meta_data\": {}\n  }\n}"
    val sectionsItem = gson.fromJson(json, SectionsItem::class.java)

    VerticalList(
        modifier = Modifier,
        sectionsItem = sectionsItem,
        onPress = { event -> },
        onView = { event -> }
    )
}

/**
 * Builds the same structure as the first preview's string, written as concatenated lines so that
 * each JSON line stays readable.
 */
fun getVerticalListJson(): String {
    return "{\n" +
            "  \"id\":\"action_items\",\n" +
            "  \"type\":\"vertical_list\",\n" +
            "  \"section\":{\n" +
            "    \"version\":1,\n" +
            "    \"content\":{\n" +
            "      \"list\":[\n" +
            "        {\n" +
            "          \"type\":\"action_line\",\n" +
            "          \"left_icon\":\"https://cdn.example/sdui/icons/ic_question_mark.png\",\n" +
            "          \"text\":{\n" +
            "            \"label\":\"Need help with other issues\",\n" +
            "            \"type\":\"text\",\n" +
            "            \"modifiers\":[\n" +
            "              \n" +
            "            ]\n" +
            "          },\n" +
            "          \"right_element\":{\n" +
            "            \"url\":\"https://cdn.example/sdui/icons/ic_forward.png\",\n" +
            "            \"type\":\"image\",\n" +
            "            \"interactions\":{\n" +
            "              \n" +
            "            }\n" +
            "          },\n" +
            "          \"interactions\":{\n" +
            "            \"on_press\":{\n" +
            "              \"action\":{\n" +
            "                \"type\":\"redirect\",\n" +
            "                \"data\":{\n" +
            "                  \"route\":\"/appointment/undefined/help\",\n" +
            "                  \"deeplink\":\"\",\n" +
            "                  \"query_params\":{\n" +
            "                    \n" +
            "                  }\n" +
            "                }\n" +
            "              },\n" +
            "              \"pel_event\":{\n" +
            "                \"object_context\":{\n" +
            "                  \n" +
            "                }\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      ]\n" +
            "    },\n" +
            "    \"interactions\":{\n" +
            "      \n" +
            "    },\n" +
            "    \"meta_data\":{\n" +
            "      \n" +
            "    }\n" +
            "  }\n" +
            "}"
}
