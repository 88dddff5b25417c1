/*
 * Renders one server-driven action line: a tappable row with a left icon, a bold label and an
 * optional right-side image or secondary button. The section's loosely typed content goes through
 * a Gson round trip and is read back as ActionLineContent. The right element is converted the same
 * way into a Photo or a ButtonType, chosen by its "type". The line reports itself through onView
 * when it appears, and taps go to the single onPress callback with the matching event.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.black
import com.priridex.sdui.compose.components.common.SecondaryButton1
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

/**
 * Both callbacks are read through safe calls, so onView and onPress may receive null when the
 * section, content or button has no interactions.
 */
@Composable
fun ActionLine(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit
) {
    val section = sectionsItem.section
    // The content is written back to JSON and parsed again, which rebinds whatever generic shape
    // Gson gave it onto ActionLineContent; the TypeToken supplies the target type.
    val content = gson.fromJson<ActionLineContent>(
        gson.toJson(section?.content), object : TypeToken<ActionLineContent>() {}.type
    )

    // LaunchedEffect runs when the line enters composition or the item changes, so onView is
    // reported once per appearance, not again on each recomposition.
    LaunchedEffect(sectionsItem) {
        // The view event comes from section.interactions, while the row's press event below comes
        // from content.interactions instead.
        onView(sectionsItem.section?.interactions?.onView)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider and the 12dp gap appear only when the item has a non-empty id. With the
        // preview's id "payment_receipt" they are drawn, while a null or "" id starts the line
        // directly with the row.
        if(!sectionsItem.id.isNullOrEmpty()){
            Divider(modifier = modifier.fillMaxWidth(), thickness = 1.dp)
            Spacer(modifier = modifier.height(12.dp))
        }
        // The row has a fixed height of 35dp with its children centred vertically. The whole row
        // is the click target and sends the content-level onPress event, which may be null.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(35.dp)
                .clickable {
                    onPress(content?.interactions?.onPress)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            val painter = rememberAsyncImagePainter(model = content.leftIcon)
            Image(
                painter = painter,
                contentDescription = "image",
                modifier = modifier
                    .size(18.dp)
                    .testId("action_line_left_icon")

            )
            Spacer(modifier = modifier.width(16.dp))
            val text = content.text
            // weight(1f) gives the label whatever width is left after the 18dp icon, both 16dp
            // spacers and the right element, which keeps the right element at the row's end.
            TextComponent(
                text, modifier = modifier.weight(1f), style = TextStyle(
                    color = black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700
                )
            )

            Spacer(modifier = modifier.width(16.dp))

            Box(
                modifier = modifier,
            ) {
                // The right element is rendered by its "type": an image or a secondary button
                val type = content.rightElement?.get("type")
                // Any other type, or a missing right element, leaves the Box empty. Each branch
                // converts the same map into the model for its type through a JSON round trip.
                if (type == "image") {
                    val photo =
                        gson.fromJson<Photo>(gson.toJson(content.rightElement), Photo::class.java)
                    Image(
                        painter = rememberAsyncImagePainter(model = photo.url),
                        contentDescription = "image",
                        modifier = modifier
                            .size(18.dp)
                            .testId("action_line_icon")
                    )
                } else if (type == "secondary_button_1") {
                    // In the preview the type is "secondary_button_1", so this branch runs.
                    // Clicking the button sends its own on_press event to onPress, not the row's
                    // event.
                    val button = gson.fromJson<ButtonType>(
                        gson.toJson(content.rightElement), ButtonType::class.java
                    )
                    SecondaryButton1(modifier, button, onClick = { onPress(button.interactions?.onPress) })
                }
            }

        }
    }
}


@Composable
@Preview
fun ActionLinePreview() {
    // This sample item has a non-empty id and a secondary-button right element, so the preview
    // shows both the divider and the button branch.
    val sectionsItem = gson.fromJson<SectionsItem>(
        "{\n" +
                "  \"id\": \"payment_receipt\",\n" +
                "  \"type\": \"action_line\",\n" +
                "  \"section\": {\n" +
                "    \"version\": 1,\n" +
                "    \"content\": {\n" +
                "      \"left_icon\": \"https://cdn.example/sdui/icons/ic_black_square_tick.png\",\n" +
                "      \"text\": {\n" +
                "        \"label\": \"Get Payment Receipt \",\n" +
                "        \"type\": \"text\",\n" +
                "        \"modifiers\": []\n" +
                "      },\n" +
                "      \"right_element\": {\n" +
                "        \"type\": \"secondary_button_1\",\n" +
                "        \"sub_type\": \"half_size\",\n" +
                "        \"label\": \"Download\",\n" +
                "        \"subtext\": \"\",\n" +
                "        \"interactions\": {\n" +
                "          \"on_press\": {\n" +
                "            \"action\": {\n" +
                "              \"type\": \"download\",\n" +
                "              \"data\": {\n" +
                "                \"route\": \"/marketplace-api/bookings/appointments/405a260f-c24a-4095-b16d-59eba039a57a/payment/invoice\",\n" +
                "                \"deeplink\": \"\",\n" +
                "                \"query_params\": {}\n" +
                "              }\n" +
                "            },\n" +
                "            \"pel_event\": {\n" +
                "              \"action_name\": \"Interacted\",\n" +
                "              \"object_name\": \"Appointment Widget\",\n" +
                "              \"object_context\": {\n" +
                "                \"Appointment Type\": \"ONLINE_CONSULT\",\n" +
                "                \"Appointment Id\": \"405a260f-c24a-4095-b16d-59eba039a57a\",\n" +
                "                \"Doctor Id\": \"8344114f-28ff-4f44-997d-6d0319191e0a\",\n" +
                "                \"Establishment Id\": \"6260b667-c888-4a42-99e0-46b27eacb544\",\n" +
                "                \"Appointment Status\": \"CANCELLED\",\n" +
                "                \"Days Since Appointment\": -96,\n" +
                "                \"Time Since Appointment\": null,\n" +
                "                \"Widget Name\": \"Booking Details\",\n" +
                "                \"Interaction\": \"Payment Receipt\"\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}", SectionsItem::class.java
    )

    // The callbacks do nothing, so taps and the view report have no effect in the preview.
    ActionLine(modifier = Modifier, sectionsItem = sectionsItem, onPress = {}, onView = {})
}
