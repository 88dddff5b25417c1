/*
 * Renders a server-driven header section as a Material top app bar with an optional bold header
 * line, an optional sub-header line and an optional right call-to-action. The section's untyped
 * content is converted to Header2Content, and each part is drawn only when its presence check
 * passes. Interactions go back through the two callbacks: onView gets the section's view event,
 * and onPress gets either the section-level press event or the call-to-action's own press event.
 * Two previews feed the composable a SectionsItem, one parsed from a full JSON sample and one
 * built from default SectionData.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.theme.green700
import com.priridex.fabric.compose.core.theme.white
import com.priridex.sdui.compose.components.common.TextWithIconButton
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionData
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

/**
 * Gson serializes a null content as JSON null, which parses back to null, so a missing section or
 * content makes the elvis return early and nothing is drawn, not even an empty bar.
 */
@Composable
fun Header2(modifier: Modifier, sectionsItem: SectionsItem, onPress: (event: Event?) -> Unit, onView: (event: Event?) -> Unit) {
    // Round-trip the untyped section content through JSON to get a typed Header2Content
    val content: Header2Content = gson.fromJson<Header2Content?>(gson.toJson(sectionsItem.section?.content),
        object : TypeToken<Header2Content>() {}.type) ?: return
    // LaunchedEffect runs when the header enters composition or the item changes, so onView
    // fires once per appearance, not again on each recomposition.
    LaunchedEffect(sectionsItem) {
        // The event may be null when section or interactions are absent, so onView must accept
        // null.
        onView(sectionsItem.section?.interactions?.onView)
    }
    // Slots used: the title holds the text lines, the navigation icon sends the section-level
    // onPress, and the actions slot holds the optional right button.
    TopAppBar(
        title = {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Column places the lines top-start, so the header line sits above the sub-header
                // line when both are present.
                if (content.headerText.isTextPresent()) {
                    // The header line is green, 14sp and weight 700, and goes through
                    // IconTextComponent so an icon given with the text can be drawn beside it.
                    IconTextComponent(
                        content.headerText,
                        modifier,
                        TextStyle(color = green700, fontSize = 14.sp, fontWeight = FontWeight.W700)
                    )
                }
                // The sub-header line is checked on its own, so it can appear even when the header
                // line is absent.
                if (content.subHeaderText.isTextPresent()) {
                    // Plain 12sp, weight 400 text with no colour set, so the colour comes from
                    // outside this style.
                    TextComponent(
                        content.subHeaderText,
                        modifier,
                        TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400)
                    )
                }
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = {
                    onPress(sectionsItem.section?.interactions?.onPress)
                }
            ) {

            }
        },
        actions = {

            if (content.rightCta.isCtaPresent()) {
                // The button sends the CTA's own press event, not the section's. In the sample
                // this is the "redirect" action to the help route, while the navigation icon sends
                // the section's "native_back" action.
                TextWithIconButton(
                    button = content.rightCta,
                    modifier = modifier,
                    onClick = {
                        onPress(content.rightCta.interactions?.onPress)
                    }
                )
            }
        },
        backgroundColor = white,
    )
}

/**
 * Preview that shows every part populated, using a sample parsed the same way real data would be.
 */
@Composable
@Preview
fun Header2Prev() {
    // The sample has a header with a right icon, a sub-header, a Help CTA with a redirect action
    // and a section-level native_back press.
    val value = "{\n" +
            "  \"id\": \"header\",\n" +
            "  \"type\": \"header_2\",\n" +
            "  \"section\": {\n" +
            "    \"version\": 1,\n" +
            "    \"content\": {\n" +
            "      \"header_text\": {\n" +
            "        \"label\": \"Appointment Confirmed\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"right_icon\": \"https://cdn.example/sdui/icons/ic_green_circle_tick.png\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"sub_header_text\": {\n" +
            "        \"label\": \"Appointment ID: 13485906\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"right_cta\": {\n" +
            "        \"type\": \"text_button_1\",\n" +
            "        \"label\": \"Help\",\n" +
            "        \"left_icon\": \"https://cdn.example/sdui/icons/ic_question_mark.png\",\n" +
            "        \"right_icon\": \"\",\n" +
            "        \"interactions\": {\n" +
            "          \"on_press\": {\n" +
            "            \"action\": {\n" +
            "              \"type\": \"redirect\",\n" +
            "              \"data\": {\n" +
            "                \"route\": \"/appointment/13485906/help\",\n" +
            "                \"deeplink\": \"https://web.example/appointment/13485906/help\",\n" +
            "                \"query_params\": {}\n" +
            "              }\n" +
            "            },\n" +
            "            \"pel_event\": {\n" +
            "              \"action_name\": \"Interacted\",\n" +
            "              \"object_name\": \"Appointment Details\",\n" +
            "              \"object_context\": {\n" +
            "                \"Interaction\": \"Help Center\"\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    },\n" +
            "    \"interactions\": {\n" +
            "      \"on_press\": {\n" +
            "        \"action\": {\n" +
            "          \"type\": \"native_back\",\n" +
            "          \"data\": {}\n" +
            "        },\n" +
            "        \"pel_event\": {}\n" +
            "      }\n" +
            "    },\n" +
            "    \"meta_data\": {}\n" +
            "  }\n" +
            "}"
    // Parsed straight into SectionsItem. Header2 then re-serializes section.content to get its
    // typed content.
    val sectionsItem: SectionsItem = gson.fromJson(value, SectionsItem::class.java)
    // No-op callbacks, so presses and views do nothing in the preview.
    Header2(Modifier, sectionsItem = sectionsItem, {}, {})

}

@Composable
@Preview(name = "Header 2", showBackground = true)
fun PreviewHeader2() {
    // Uses default SectionData, so whether anything draws depends on whether its default content
    // parses to a non-null Header2Content.
    Header2(
        Modifier,
        sectionsItem = SectionsItem(section = SectionData()), {}, {}
    )
}
