/*
 * Lays out the header as a row, 4 dp between children and centred vertically. The text is drawn by
 * TextComponent, and a 16 dp image loaded from the rightIcon string is added only when that string
 * is non-empty.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.priridex.sdui.compose.model.TextType

/**
 * A card header: its text, followed by the right icon when one is given.
 */
@Composable
fun TextHeader(text: TextType?, modifier: Modifier, style: TextStyle, rightIcon: String?) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier goes on the row; the text itself gets a plain Modifier.
        TextComponent(type = text, modifier = Modifier, style = style)
        // A null or empty icon adds no image, so the row then holds only the text.
        if (!rightIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(rightIcon),
                contentDescription = "right_icon",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
