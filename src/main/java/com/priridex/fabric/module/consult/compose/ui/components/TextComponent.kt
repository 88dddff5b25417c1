/*
 * Renders a TextType as Compose text along one of two paths chosen by isRichText. The rich path
 * builds an AnnotatedString in processText, replacing the first modifier's identifier in the label
 * with the last modifier's displayText and styling each occurrence through processStyle. The plain
 * path shows the displayText alone, passing size, bold, color and decoration straight to Text.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.priridex.fabric.module.consult.model.Modifiers
import com.priridex.fabric.module.consult.model.TextType
import com.priridex.fabric.module.consult.model.fromHex
import com.priridex.fabric.module.consult.model.getModifier

@Composable
fun TextComponent(type: TextType?, modifier: Modifier, style: TextStyle) {
    // A null type renders nothing at all.
    type?.let {
        if (type.isRichText()) {
            Text(text = processText(type), modifier = modifier, style = style)
        } else {
            // Plain text shows the last modifier's displayText, not the label.
            val text = type.modifiers?.lastOrNull()?.displayText.toString()
            // Unspecified values let Text fall back to the matching value in style.
            val fontSize =
                type.getModifier("size")?.size?.toInt()?.toFloat()?.sp ?: TextUnit.Unspecified
            val fontStyle = if (type.getModifier("bold") != null) FontWeight.Bold else null
            // parseColor throws IllegalArgumentException on a string it cannot parse, while the
            // rich path uses fromHex instead.
            val color = type.getModifier("color")?.color?.let {
                Color(
                    android.graphics.Color.parseColor(it)
                )
            }
                ?: Color.Unspecified
            // Underline wins when both underline and strike_out are present, since only one
            // decoration is set.
            val textDecoration = when {
                type.getModifier("underline") != null -> TextDecoration.Underline
                type.getModifier("strike_out") != null -> TextDecoration.LineThrough
                else -> null
            }
            Text(
                text = text,
                modifier = modifier,
                color = color,
                fontSize = fontSize,
                fontWeight = fontStyle,
                textDecoration = textDecoration,
                style = style
            )
        }
    }
}

/**
 * One SpanStyle is built from the whole modifier list and applied to every substituted span.
 */
fun processStyle(modifiers: List<Modifiers>): SpanStyle {
    val fontSize = modifiers.getModifier("size")?.size?.toInt()?.toFloat()?.sp ?: TextUnit.Unspecified
    val color = modifiers.getModifier("color")?.color?.let { Color.fromHex(it) } ?: Color.Unspecified
    val textDecoration = when {
        modifiers.getModifier("underline") != null -> TextDecoration.Underline
        modifiers.getModifier("strike_out") != null -> TextDecoration.LineThrough
        else -> null
    }
    val fontStyle = if (modifiers.getModifier("bold") != null) FontWeight.Bold else null
    return SpanStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontStyle,
        textDecoration = textDecoration
    )
}

fun processText(contentItem: TextType?): AnnotatedString {
    return buildAnnotatedString {
        // A null item or an empty label yields an empty AnnotatedString.
        contentItem?.label?.let { label ->
            if (label.isNotEmpty()) {
                val modifiers = contentItem.modifiers
                // Without a first identifier, the label is appended unstyled.
                if (modifiers.isNullOrEmpty() || modifiers[0]?.identifier == null) {
                    append(label)
                } else {
                    // The earlier check keeps the identifier non-null, but this throws if the last
                    // modifier has no displayText.
                    val displayText = modifiers.lastOrNull()?.displayText
                    // The identifier is matched literally, not as a pattern
                    val transformedLabel =
                        label.replace(Regex.fromLiteral(modifiers[0]?.identifier!!), displayText!!)
                    // Example: label "Pay {x} now", identifier "{x}" and displayText "5 USD" give
                    // parts ["Pay ", " now"], rendered as "Pay ", then styled "5 USD", then "
                    // now". Any displayText already in the label is styled as well.
                    val parts = transformedLabel.split(displayText)
                    // A single part means the label held neither the identifier nor the
                    // displayText, so only the styled displayText is emitted and the label is
                    // dropped.
                    if (parts.size == 1) {
                        withStyle(style = processStyle(modifiers.filterNotNull())) { append(displayText) }
                    } else {
                        parts.forEachIndexed { index, part ->
                            if (index > 0) {
                                withStyle(style = processStyle(modifiers.filterNotNull())) { append(displayText) }
                            }
                            append(part)
                        }
                    }
                }
            }
        }
    }
}
