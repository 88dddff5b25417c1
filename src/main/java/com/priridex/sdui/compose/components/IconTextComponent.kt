/*
 * Lays out an optional left icon, the model's text and an optional right icon in a vertically
 * centred row with 8dp gaps. Each icon is a 16dp image loaded asynchronously with Coil from the
 * model's icon string. An icon is drawn only when that string is non-empty. The two overloads
 * differ in that one forwards press and view callbacks to TextComponent.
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
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.TextType

/**
 * Non-interactive variant; the caller's modifier styles the row, while the text gets a fresh
 * Modifier.
 */
@Composable
fun IconTextComponent(
    model: TextType?,
    modifier: Modifier,
    style: TextStyle,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left Icon
        if (!model?.leftIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(model?.leftIcon),
                contentDescription = "left_icon",
                modifier = Modifier
                    .size(16.dp)
                    .testId("icon_text_component")
            )
        }

        // Actual Text Component
        TextComponent(model, modifier = Modifier, style = style)

        // Right Icon
        if (!model?.rightIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(model?.rightIcon),
                contentDescription = "right_icon",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Interactive variant: onPress and onView are passed unchanged to TextComponent, so the icons
 * themselves react to neither.
 */
@Composable
fun IconTextComponent(
    model: TextType?,
    modifier: Modifier,
    style: TextStyle,
    onPress: (Event?) -> Unit,
    onView: (Event) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left Icon
        if (!model?.leftIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(model?.leftIcon),
                contentDescription = "left_icon",
                modifier = Modifier.size(16.dp)
            )
        }

        // Actual Text Component
        TextComponent(model, Modifier, style, onPress, onView)

        // Right Icon
        if (!model?.rightIcon.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(model?.rightIcon),
                contentDescription = "right_icon",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
