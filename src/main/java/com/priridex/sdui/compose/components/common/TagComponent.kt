/*
 * Renders a tag as a small row with rounded corners. It can show a background colour, a 12dp left
 * icon loaded by Coil from the tag's icon data, and a label coloured from the tag's hex text
 * colour. Each part is drawn only when the tag has it, and a null tag draws nothing. The preview
 * renders Tag.SAMPLE.
 */
package com.priridex.sdui.compose.components.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.priridex.sdui.compose.model.Tag
import extensions.fromHex

@Composable
fun TagComponent(
    tag: Tag?,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
) {
    // Returning early means no Row is emitted, so a null tag takes up no space at all.
    if (tag == null) return
    // Clip comes before the background, so the colour is cut to the 4dp corners. Padding comes
    // last, so it sits inside the coloured area.
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(4.dp))
                .then(
                    // Background is only drawn when the tag defines a colour
                    if (tag.backgroundColor.isNullOrEmpty()) {
                        Modifier
                    } else {
                        Modifier.background(
                            color = Color.fromHex(tag.backgroundColor),
                        )
                    },
                ).padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        // The spacer is inside the let block, so the 8dp gap appears only when an icon is present.
        tag.leftIcon?.let { leftIcon ->
            Image(
                painter = rememberImagePainter(data = leftIcon),
                contentDescription = "Prescription Tag",
                modifier = Modifier.size(12.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // With a null label the row can still show its icon, background and padding.
        tag.label?.let { label ->
            textStyle?.let {
                // A given style keeps all of its settings except colour, which is replaced by the
                // tag's text colour.
                Text(
                    text = label,
                    style = textStyle.copy(color = Color.fromHex(tag.textColor)),
                )
            } ?: run {
                Text(
                    text = label,
                    color = Color.fromHex(tag.textColor),
                )
            }
        }
    }
}

@Composable
fun Preview_TagComponent() {
    TagComponent(tag = Tag.SAMPLE)
}
