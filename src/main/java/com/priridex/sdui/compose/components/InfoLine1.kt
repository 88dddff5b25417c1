/*
 * Renders a server-driven section as a vertical stack of up to three text lines. It turns the
 * section's untyped content into InfoLine1Content by writing it back to JSON with the shared gson
 * and parsing it as that type. It reports the section's onView event whenever the item is
 * composed. It takes onPress but never calls it. Each line appears only when it is non-null and
 * isTextPresent() is true, and all lines share one 14sp W400 style.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.gson.reflect.TypeToken
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@Composable
fun InfoLine1(modifier: Modifier, sectionsItem: SectionsItem, onPress: (Event?) -> Unit, onView: (Event?) -> Unit) {

    // The JSON round trip converts whatever generic object Gson built for content, such as a map,
    // into the typed class the lines are read from.
    val infoLineContent: InfoLine1Content = gson.fromJson(
        gson.toJson(sectionsItem.section?.content),
        object : TypeToken<InfoLine1Content>() {}.type
    )

    // LaunchedEffect runs when the line enters composition or the item changes, so onView fires
    // once per display. It receives null when interactions or onView is absent.
    LaunchedEffect(sectionsItem) {
        onView(sectionsItem.section?.interactions?.onView)
    }

    // Horizontal padding of 0dp adds no inset, and spacedBy puts 16dp only between lines that are
    // actually shown, so skipped lines leave no gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // The null check comes first so isTextPresent() is only called on a real value.
        if (infoLineContent.line1 != null && infoLineContent.line1.isTextPresent()) {
            TextComponent(
                type = infoLineContent.line1,
                modifier = Modifier,
                style = TextStyle.Default.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            )
        }

        // In the sample, line_2 is {} and parses to a non-null object, so only isTextPresent()
        // keeps it hidden.
        if (infoLineContent.line2 != null && infoLineContent.line2.isTextPresent()) {
            TextComponent(
                type = infoLineContent.line2,
                modifier = Modifier,
                style = TextStyle.Default.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            )
        }

        // Same rule as the first two lines.
        if (infoLineContent.line3 != null && infoLineContent.line3.isTextPresent()) {
            TextComponent(
                type = infoLineContent.line3,
                modifier = Modifier,
                style = TextStyle.Default.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            )
        }
    }
}

/**
 * Shows the component in the IDE using the sample JSON below.
 */
@Preview
@Composable
fun InfoLine1Preview() {
    // Parses the whole item, not just content, because InfoLine1 reads both section.content and
    // section.interactions.
    val sectionsItem: SectionsItem = gson.fromJson(getInfoLine1(), SectionsItem::class.java)
    // The callbacks do nothing, and the sample's empty interactions object gives onView no event
    // to pass.
    InfoLine1(Modifier, sectionsItem, {}, {})
}

// Sample section JSON used by the preview
fun getInfoLine1(): String {
    // The dollar signs are escaped so Kotlin does not read them as string templates.
    return "{\n" +
            "  \"id\": \"need_help_text\",\n" +
            "  \"type\": \"info_line_1\",\n" +
            "  \"section\": {\n" +
            "    \"version\": 1,\n" +
            "    \"content\": {\n" +
            "      \"line_1\": {\n" +
            "        \"label\": \"'\$'INFO_LINE'\$'\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": [\n" +
            "          {\n" +
            "            \"type\": \"color\",\n" +
            "            \"color\": \"#737382\",\n" +
            "            \"display_text\": \"In case you cannot make it for the appointment, please cancel or reschedule the appointment, preferably 2 hours before the scheduled time.\",\n" +
            "            \"identifier\": \"'\$'INFO_LINE'\$'\"\n" +
            "          }\n" +
            "        ]\n" +
            "      },\n" +
            "      \"line_2\": {},\n" +
            "      \"line_3\": {}\n" +
            "    },\n" +
            "    \"interactions\": {},\n" +
            "    \"meta_data\": {}\n" +
            "  }\n" +
            "}"
}
