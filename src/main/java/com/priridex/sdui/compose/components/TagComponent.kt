/*
 * Draws a Tag as a small rounded chip over an optional hex background colour. The chip holds an
 * optional 12dp icon loaded asynchronously from leftIcon, then an optional label coloured by the
 * tag's hex textColor. A preview shows the sample tag with padding.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.priridex.sdui.compose.model.Tag
import com.priridex.sdui.compose.utils.fromHex

@Preview(name = "Tag", showBackground = true)
@Composable
fun Preview_TagComponent() {
    Box(Modifier.padding(12.dp)) {
        TagComponent(Tag.SAMPLE)
    }
}

@Composable
fun TagComponent(tag: Tag?, modifier: Modifier = Modifier, textStyle: TextStyle? = null) {
    // A null tag draws nothing, not even an empty padded row.
    tag ?: return
    // A null or empty backgroundColor leaves the chip transparent and never reaches fromHex.
    val bgModifier = if (tag.backgroundColor.isNullOrEmpty()) {
        Modifier
    } else {
        Modifier.background(color = Color.fromHex(tag.backgroundColor))
    }
    // Clipping comes before the background so the fill gets rounded corners. Padding comes last so
    // the 8dp by 4dp inset sits inside the coloured area.
    val tagModifier = modifier
        .clip(shape = RoundedCornerShape(4.dp))
        .then(bgModifier)
        .padding(horizontal = 8.dp, vertical = 4.dp)

    Row(
        modifier = tagModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        tag.leftIcon?.let {
            val painter = rememberAsyncImagePainter(model = it)
            Image(
                painter = painter,
                contentDescription = "Prescription Tag",
                modifier = Modifier.size(12.dp)
            )
            // The gap exists only with an icon, so a tag with only a label starts right at the
            // padding.
            Spacer(Modifier.width(8.dp))
        }
        tag.label?.let {
            // A supplied style keeps its other settings, but textColor always replaces its colour.
            if (textStyle != null) {
                Text(text = it, style = textStyle.copy(color = Color.fromHex(tag.textColor)))
            } else {
                Text(text = it, color = Color.fromHex(tag.textColor))
            }
        }
    }
}
