/*
 * Renders a server-described text model in Compose as a tappable link span, a whole-text click
 * target, substituted and styled text, or plain text. TextComponent first builds a container style
 * through createTextStyle, then picks the string to show from the model's modifiers, and returns
 * from whichever branch matches first. processText swaps placeholder identifiers in the label for
 * display text and attaches span ranges built by processStyle. createTextStyle maps the same
 * modifier types (color, size, bold, underline, strike_out) onto a whole TextStyle.
 */
package com.priridex.sdui.compose.components.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.fonts
import com.priridex.fabric.compose.core.theme.themeTextStyle
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Modifiers
import com.priridex.sdui.compose.model.TextType
import com.priridex.sdui.compose.tracking.trackPelEvent
import com.priridex.sdui.compose.utils.fromHex
import com.priridex.sdui.compose.utils.getModifier
import com.priridex.sdui.compose.utils.isCompleteTextRich
import com.priridex.sdui.compose.utils.isRichText
import com.priridex.sdui.compose.utils.richTextPattern

// Preview for a normal text
@Preview(showBackground = true)
@Composable
fun Preview_TextComponent() {

    // One modifier whose identifier differs from its display text, so the component shows the
    // display text in place of the label.
    Box(modifier = Modifier.padding(12.dp)) {
        TextComponent(
            model = TextType(
                label = "\$VAR_TEXT\$",
                modifiers = listOf(
                    Modifiers(
                        type = "color",
                        identifier = "\$VAR_TEXT\$",
                        displayText = "Change",
                        color = "#02A401"
                    )
                )
            ),
        )
    }

}

// Preview for a rich text
@Preview(showBackground = true)
@Composable
fun Preview_TextComponentRichText() {

    // The label has text around the placeholder, so which rendering path runs depends on how
    // isRichText and isCompleteTextRich classify it.
    Box(modifier = Modifier.padding(12.dp)) {
        TextComponent(
            model = TextType(
                label = "Rich Text: \$VAR_TEXT\$",
                modifiers = listOf(
                    Modifiers(
                        type = "color",
                        identifier = "\$VAR_TEXT\$",
                        displayText = "Change",
                        color = "#02A401"
                    )
                )
            ),
        )
    }

}

/**
 * Draws nothing when the model is null or no text can be picked. A link modifier takes priority
 * over an onPress interaction, which takes priority over plain rendering. Each branch returns, so
 * only one text element is emitted. The caller's onClick receives the Event to act on, and clicks
 * are also passed to trackPelEvent.
 */
@OptIn(ExperimentalUnitApi::class)
@Composable
fun TextComponent(
    model: TextType?,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle? = null,
    onClick: (Event?) -> Unit = {},
) {
    model ?: return

    // Process the style for the container
    val textStyle =
        if (!model.label.isCompleteTextRich() && style == null) TextStyle()
        else createTextStyle(model, style)

    // Process text items for dynamic text mapping: when all modifiers share one
    // identifier, the first one with a differing display text supplies the text
    val text = model.modifiers.let { modifiers ->
        if (!modifiers.isNullOrEmpty() && modifiers.map { it?.identifier }.distinct().size == 1) {
            // Example: one modifier with identifier $VAR_TEXT$ and display text Change gives one
            // distinct identifier, so the text is Change; if every display text equals its
            // identifier, find yields null and the elvis below returns without drawing.
            modifiers.find { it?.identifier != it?.displayText }?.displayText
        } else {
            model.label
        }
    } ?: return

    // Any modifier typed link routes to ClickableText; if getModifier then finds no link modifier,
    // nothing is drawn.
    if (model.modifiers?.any { it?.type == "link" } == true) {
        val linkModifier = model.getModifier("link") ?: return
        // Construct an annotated string
        val annotatedString =
            if (model.label.isRichText() || model.label.isCompleteTextRich())
                // Rich labels put their substituted, span-styled text inside the annotation, so
                // the whole string is tappable.
                buildAnnotatedString {
                    pushStringAnnotation(tag = "actionable_text", annotation = "action")
                    append(processText(model))
                    pop()
                }
            else buildAnnotatedString {
                pushStringAnnotation(
                    tag = "actionable_text",
                    annotation = "action"
                )

                // Plain labels carry the container style as a span, because ClickableText is given
                // themeTextStyle, not textStyle.
                withStyle(textStyle.toSpanStyle()) {
                    append(text)
                }

                pop()
            }

        ClickableText(
            text = annotatedString,
            style = themeTextStyle,
            maxLines = maxLines,
            overflow = textOverflow,
            modifier = modifier
        ) { offset ->
            annotatedString.getStringAnnotations(
                tag = "actionable_text",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                // Only taps inside the actionable_text annotation reach here, and the click fires
                // only when the link modifier has an onPress event. That event goes to onClick,
                // while the event tracked is the model's own onPress.
                linkModifier.interactions?.onPress?.let {
                    onClick.invoke(it)
                    trackPelEvent(actionType = model.interactions?.onPress)
                }
            }
        }
        return
    }

    if (model.interactions?.isOnPressNotEmpty() == true) {
        // The clickable sits before the caller's modifier in the chain and wraps whatever the
        // caller adds; the picked text is shown as is, without processText substitution.
        Text(
            text = text,
            fontFamily = fonts,
            overflow = textOverflow,
            maxLines = maxLines,
            style = textStyle, // Apply the generated style
            modifier = Modifier
                .clickable(onClick = {
                    onClick.invoke(model.interactions?.onPress)
                    trackPelEvent(actionType = model.interactions?.onPress)
                })
                .then(modifier)
        )
        return
    }

    // Render the text with the appropriate style
    if (model.label.isCompleteTextRich() || model.label.isRichText()) {
        // Per-placeholder span styles from processText override textStyle on their ranges.
        Text(
            text = processText(model),
            fontFamily = fonts,
            overflow = textOverflow,
            maxLines = maxLines,
            style = textStyle,
            modifier = modifier
        )
    } else {
        // Non-rich text with no link or onPress gets a fixed test id.
        Text(
            text = text,
            fontFamily = fonts,
            overflow = textOverflow,
            maxLines = maxLines,
            style = textStyle,
            modifier = modifier.testId("text_component_clickable")
        )
    }
}

/**
 * With a base style, each attribute comes from the matching modifier when present and otherwise
 * from the base; underline wins over strike_out when both exist. Example: a base of 14.sp and a
 * size modifier of 18 give 18.sp, and the base color is kept unless a color modifier is present.
 */
@ExperimentalUnitApi
fun createTextStyle(model: TextType, baseStyle: TextStyle?): TextStyle {
    baseStyle?.let {
        val fontSize = model.getModifier("size")?.let { it.textSize.sp }
            ?: it.toSpanStyle().fontSize
        val fontWeight = model.getModifier("bold")?.let { FontWeight.Bold }
            ?: it.toSpanStyle().fontWeight
        val color = model.getModifier("color")?.color?.let { Color.fromHex(it) }
            ?: it.color
        val textDecoration =
            model.getModifier("underline")?.let { TextDecoration.Underline }
                ?: model.getModifier("strike_out")?.let { TextDecoration.LineThrough }
                ?: it.toSpanStyle().textDecoration
        return baseStyle.copy(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textDecoration = textDecoration,
        )
    }

    // Without a base, any attribute with no matching modifier stays Unspecified or null.
    return TextStyle(
        color = model.getModifier("color")?.color?.let { Color.fromHex(it) }
            ?: Color.Unspecified,
        fontSize = model.getModifier("size")?.textSize?.sp
            ?: TextUnit.Unspecified,
        fontWeight = model.getModifier("bold")?.let { FontWeight.Bold },
        textDecoration = model.getModifier("underline")?.let { TextDecoration.Underline }
            ?: model.getModifier("strike_out")?.let { TextDecoration.LineThrough }
    )
}

/**
 * Builds the span style for one placeholder from every modifier given for it, with the same
 * type-to-attribute rules and underline-over-strike_out order as createTextStyle.
 */
fun processStyle(modifiers: List<Modifiers>): SpanStyle {
    return SpanStyle(
        color = modifiers.getModifier("color")?.color?.let { Color.fromHex(it) }
            ?: Color.Unspecified,
        fontSize = modifiers.getModifier("size")?.let { it.textSize.sp }
            ?: TextUnit.Unspecified,
        fontWeight = modifiers.getModifier("bold")?.let { FontWeight.Bold },
        textDecoration = modifiers.getModifier("underline")?.let { TextDecoration.Underline }
            ?: modifiers.getModifier("strike_out")?.let { TextDecoration.LineThrough }
    )
}

fun processText(
    contentItem: TextType?
): AnnotatedString {
    // A null model yields an empty annotated string.
    contentItem ?: return buildAnnotatedString { }
    val textItem = contentItem.label
    val modifiers = contentItem.modifiers

    // With no modifiers there is nothing to substitute, so the label is shown verbatim; a null
    // label becomes empty.
    if (textItem.isNullOrEmpty() || modifiers.isNullOrEmpty()) {
        return buildAnnotatedString { append(textItem ?: "") }
    }

    // Matches are found once on the original label, so display text inserted by a substitution is
    // never searched again.
    val richTextPatternMatches = richTextPattern.findAll(textItem)
    val annotatedTextBuilder = AnnotatedString.Builder()

    var processedTextItem: String = textItem
    // Example: if the pattern matches $VAR_TEXT$ in "Rich Text: $VAR_TEXT$" and the modifier maps
    // it to Change, the text becomes "Rich Text: Change" and the style covers indexes 11 to 17.
    richTextPatternMatches.forEach { match ->
        val mapValue = modifiers
            .find { it?.identifier != it?.displayText && it?.identifier == match.value }
            ?.displayText

        // String.replace swaps every occurrence of the placeholder, not just this match.
        mapValue?.let { finalValue ->
            processedTextItem = processedTextItem.replace(match.value, finalValue)

            val style =
                processStyle(modifiers.filterNotNull().filter { it.identifier == match.value })
            // The styled range starts at the first occurrence of the display text in the updated
            // string.
            val startIndex = processedTextItem.indexOf(finalValue)

            annotatedTextBuilder.addStyle(style, startIndex, startIndex + finalValue.length)
        }
    }

    // The styles were recorded with indexes into processedTextItem before any text was appended.
    // That string is appended unchanged so those ranges line up with it.
    annotatedTextBuilder.append(processedTextItem)

    return annotatedTextBuilder.toAnnotatedString()
}
