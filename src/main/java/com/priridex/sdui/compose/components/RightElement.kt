/*
 * Renders the trailing element of a server-driven row from a loosely typed map. It reads the map's
 * "type" key and draws a tag, a 48 dp image, a secondary button or a ticker. Each branch turns the
 * map back into JSON with the shared gson instance and parses it into the matching model class, so
 * the keys must follow that class's serialized names. A button press reaches the caller through
 * onPress.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.priridex.sdui.compose.components.common.SecondaryButton1
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.Tag
import com.priridex.sdui.compose.utils.gson

@Composable
fun RightElement(
    modifier: Modifier,
    rightElement: Map<String, Any?>?,
    onPress: (data: Event?) -> Unit,
    onView: (data: Event?) -> Unit
) {
    Box(
        modifier = modifier.padding(0.dp)
    ){
        // A null map gives a null type, and so does an unknown type string; neither matches any
        // branch, so only the empty Box is drawn.
        val type = rightElement?.get("type")


        if(type == "tag") {
            // The JSON round trip is how the untyped map becomes a Tag, and keys absent from the
            // map leave the Tag's fields unset.
            val value = gson.fromJson<Tag>(
                gson.toJson(
                    rightElement
                ), Tag::class.java
            )
            com.priridex.sdui.compose.components.Tag(
                modifier = modifier,
                tag = value
            )
        }
        else if(type == "image") {
            val value = gson.fromJson<Photo>(
                gson.toJson(
                    rightElement
                ), Photo::class.java
            )

            Image(
                painter = rememberAsyncImagePainter(
                    value.url
                ),
                contentDescription = "image",
                modifier = modifier.size(48.dp)
            )
        }
        else if(type == "secondary_button_1") {
            val value = gson.fromJson<ButtonType>(
                gson.toJson(
                    rightElement
                ), ButtonType::class.java
            )

            // The click handler forwards only the parsed button's onPress event, which is null
            // when the payload has no interactions.
            SecondaryButton1(modifier = modifier, value) {
                onPress(value.interactions?.onPress)
            }
        }
        else if(type == "ticker") {
            val value = gson.fromJson<Ticker>(
                gson.toJson(
                    rightElement
                ), Ticker::class.java
            )

            Ticker(modifier = modifier, value)
        }
    }
}
