/*
 * Renders a server-driven card from a SectionsItem by converting its untyped section content into
 * a Card3Content. It then draws a fixed 200dp card with an icon loaded from a URL, a bold gray
 * super text and a body text. The onView callback is reported from a composition effect rather
 * than from each recomposition. The preview feeds the card a sample JSON payload and passes empty
 * callbacks.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.theme.frenchGray
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@Composable
fun Card3(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit
) {
    // The content is serialized back to JSON and parsed again so Gson can map it onto
    // Card3Content. If the content is null, it serializes to "null", parsing returns null, and the
    // card renders nothing.
    val cardData: Card3Content = gson.fromJson<Card3Content?>(
        gson.toJson(sectionsItem.section?.content),
        object : TypeToken<Card3Content>() {}.type
    ) ?: return
    // LaunchedEffect runs when the card enters composition or the item changes, so onView fires
    // once per appearance, not on each recomposition.
    LaunchedEffect(sectionsItem) {
        onView(
            sectionsItem.section?.interactions?.onView
        )
    }
    // Corner radius is given in percent
    Card(modifier.size(200.dp), shape = RoundedCornerShape(5)) {
        // SpaceBetween keeps the icon at the top and spreads the two texts down the fixed card
        // height.
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Coil loads topIcon asynchronously, and the image is drawn at 60dp once it arrives.
            Image(
                painter = rememberAsyncImagePainter(cardData.topIcon),
                contentDescription = "image",
                modifier = modifier.size(60.dp)
            )

            // The super text sits above the body and is styled bold and gray.
            TextComponent(
                type = cardData.superText,
                modifier = modifier,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = frenchGray
                )
            )
            TextComponent(
                type = cardData.body,
                modifier = modifier,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

@Preview
@Composable
fun Card3Preview() {
    val json = getCard3Json()
    // Parsing the sample into a SectionsItem follows the same path as live data, so the preview
    // exercises Card3's own conversion.
    val data = gson.fromJson(json, SectionsItem::class.java)
    Card3(modifier = Modifier, sectionsItem = data,
        onPress = {
            
        },
        onView = {
            
        }
    )
}

fun getCard3Json(): String {
    // The sample content supplies top_icon, super_text and body, which are the values Card3 reads
    // from its content.
    return "{\n" +
            "  \"id\": \"consultation_tips\",\n" +
            "  \"type\": \"card_3\",\n" +
            "  \"section\": {\n" +
            "    \"version\": 1,\n" +
            "    \"content\": {\n" +
            "      \"top_icon\": \"https://cdn.example/sdui/icons/ic_user.png\",\n" +
            "      \"super_text\": {\n" +
            "        \"label\": \"Tip 1\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"body\": {\n" +
            "        \"label\": \"Ensure you are dressed appropriately\",\n" +
            "        \"type\": \"text\",\n" +
            "        \"modifiers\": []\n" +
            "      },\n" +
            "      \"interactions\": {}\n" +
            "    },\n" +
            "    \"interactions\": {},\n" +
            "    \"meta_data\": {}\n" +
            "  }\n" +
            "}"
}
