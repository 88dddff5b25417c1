/*
 * Renders server-driven TextType content as Compose Text. It either shows one plain run styled
 * from named modifiers, or builds an AnnotatedString in which a slot in the label is replaced by a
 * styled display text. The first composable chooses between processText(TextType) and a plain Text
 * based on isRichText of the label. The second splits the label on spaces and swaps any word equal
 * to a modifier identifier for a piece built by processText(displayText, mods). Both span paths
 * get their SpanStyle from processStyle, and every path applies the theme fontFamily.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.fontFamily
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Modifiers
import com.priridex.sdui.compose.model.TextType
import com.priridex.sdui.compose.utils.fromHex
import com.priridex.sdui.compose.utils.getModifier
import com.priridex.sdui.compose.utils.isRichText

@Deprecated(
    message = "Use the new TextComponent from the common package",
    replaceWith = ReplaceWith(
        "TextComponent(model = model, style = style, modifier = modifier)",
        "com.priridex.sdui.compose.components.common.TextComponent"
    )
)
@Composable
fun TextComponent(
    type: TextType?,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    textOverflow: TextOverflow = TextOverflow.Clip,
) {
    // A null type renders nothing, not even an empty Text.
    type?.let {
        // The rich path styles only the slot text, while the plain path styles the whole string.
        if (it.label.isRichText()) {
            Text(
                text = processText(it),
                modifier = modifier.testId("text_component"),
                style = style.copy(
                    fontFamily = fontFamily
                ),
                maxLines = maxLines,
                overflow = textOverflow
            )
        } else {
            // The last modifier's displayText, when present, replaces the label entirely. Each
            // style value comes from a modifier looked up by name, and a missing one leaves that
            // attribute unspecified or null.
            Text(
                text = it.modifiers?.lastOrNull()?.displayText ?: it.label.toString(),
                modifier = modifier.testId("text_component_text"),
                color = it.getModifier("color")?.color?.let { color -> Color.fromHex(color) }
                    ?: Color.Unspecified,
                fontSize = it.getModifier("size")?.textSize?.sp ?: TextUnit.Unspecified,
                fontWeight = it.getModifier("bold")?.let {
                    FontWeight.Bold
                },
                textDecoration = when {
                    // Underline is tested first, so a type with both underline and strike_out
                    // modifiers gets only the underline.
                    it.getModifier("underline") != null -> TextDecoration.Underline
                    it.getModifier("strike_out") != null -> TextDecoration.LineThrough
                    else -> null
                },
                maxLines = maxLines,
                overflow = textOverflow,
                style = style.copy(
                    fontFamily = fontFamily
                )
            )
        }
    }
}

/**
 * Builds the rich string from the first modifier's identifier, which is the slot text in the
 * label, and the last modifier's displayText, which is the value put in its place. A null item or
 * a null or empty label yields an empty string, and no modifiers yields the plain label.
 */
fun processText(contentItem: TextType?): AnnotatedString {
    return buildAnnotatedString {
        contentItem?.let {
            if (!contentItem.label.isNullOrEmpty()) {
                if (!contentItem.modifiers.isNullOrEmpty()) {
                    val displayText = contentItem.modifiers.lastOrNull()?.displayText
                    // displayText must be non-null, otherwise the !! below throws; a missing
                    // identifier falls back to the plain label.
                    val identifier = contentItem.modifiers[0]?.identifier
                    if (identifier == null) {
                        append(contentItem.label)
                        return@let
                    }
                    // fromLiteral matches the identifier character for character, so symbols such
                    // as $ in it are not treated as regex syntax.
                    val regex = Regex.fromLiteral(identifier!!)

                    // Every slot is replaced first, then the result is split on displayText, so
                    // each split point marks one place to style. Example: label "Pay $amt$ now",
                    // identifier "$amt$" and displayText "Rs 50" give "Pay Rs 50 now", which
                    // splits into ["Pay ", " now"] and is emitted as "Pay " + styled "Rs 50" + "
                    // now".
                    val splitBySlotValue = regex.replace(
                        contentItem.label,
                        displayText!!,
                    ).split(displayText)
                    if (splitBySlotValue.size == 1) {
                        // The style is merged from all non-null modifiers in the list, not just
                        // the first or last one.
                        withStyle(processStyle(contentItem.modifiers.filterNotNull())) {
                            append(displayText)
                        }
                    } else {
                        append(splitBySlotValue[0])
                        withStyle(processStyle(contentItem.modifiers.filterNotNull())) {
                            append(displayText)
                        }
                        // Later occurrences of displayText are styled the same way.
                        append(splitBySlotValue[1])
                        // Each piece after the second is preceded by one more styled displayText,
                        // one for each remaining split point.
                        for (part in splitBySlotValue.drop(2)) {
                            withStyle(processStyle(contentItem.modifiers.filterNotNull())) {
                                append(displayText)
                            }
                            append(part)
                        }
                    }
                } else {
                    append(contentItem.label)
                }
            }
        }
    }
}

/**
 * Builds a space-joined string in which each word equal to a modifier identifier is replaced by
 * that identifier's styled display text. The text is clickable only when a link modifier exists.
 */
@Deprecated("Use the new TextComponent from the common package")
@Composable
fun TextComponent(
    type: TextType?,
    modifier: Modifier,
    style: TextStyle,
    onPress: (event: Event?) -> Unit,
    onView: (event: Event) -> Unit
) {
    type?.let { mTextType ->
        mTextType.label?.split("\\$(.*?)\\$")
        val modifiers = mTextType.modifiers
        // Modifiers that share an identifier form one group. Each group yields one styled piece,
        // using the group's last displayText and a style merged from every modifier in the group.
        val rMap = modifiers?.groupBy { it?.identifier }
        val annotatedStrings = rMap?.mapValues { (_, values) ->
            processText(
                displayText = values.last()?.displayText,
                mods = values
            )
        }

        // Splitting on a single space means an identifier matches only as a whole word, so
        // "$amt$," with trailing punctuation is not a key and stays plain.
        val words = type.label?.split(" ")
        val customWords = words?.map { word ->
            buildAnnotatedString { // Use buildAnnotatedString
                append(word)
            }
        }
        val finalString = buildAnnotatedString {
            words?.forEach { word ->
                if (annotatedStrings != null && annotatedStrings.containsKey(word)) {
                    annotatedStrings[word]?.let {
                        append(it)
                    }
                } else {
                    append(word)
                }
                // A space follows every word, including the last, so the result ends with one
                // trailing space.
                append(" ")
            }
        }

        Text(
            text = finalString,
            modifier = modifier

                .testId("text_component2").clickable(
                    enabled = type.getModifier("link") != null
                ) {
                    // The link modifier is looked up again at click time, and its onPress event is
                    // passed on; that event is null when the modifier has no interactions.
                    type.getModifier("link")?.let { mModifier ->
                        onPress(mModifier.interactions?.onPress)
                    }
                },
            style = style
        )
    }
}

/**
 * Merges one span style from a list of modifiers looked up by name. An underline modifier takes
 * precedence over strike_out, and missing color or size modifiers leave those values unspecified.
 */
fun processStyle(modifiers: List<Modifiers>): SpanStyle =
    SpanStyle(
        color = modifiers.getModifier("color")?.color?.let { color -> Color.fromHex(color) }
            ?: Color.Unspecified,
        fontSize = modifiers.getModifier("size")?.textSize?.sp
            ?: TextUnit.Unspecified,
        fontWeight = modifiers.getModifier("bold")?.let {
            FontWeight.Bold
        },
        fontFamily = fontFamily,
        textDecoration = when {
            modifiers.getModifier("underline") != null -> TextDecoration.Underline
            modifiers.getModifier("strike_out") != null -> TextDecoration.LineThrough
            else -> null
        }
    )

/**
 * Returns an empty string for a null or empty displayText, and the unstyled text when mods is
 * empty.
 */
fun processText(
    displayText: String?,
    mods: List<Modifiers?>,
): AnnotatedString =
    buildAnnotatedString {
        displayText?.let { text ->
            if (text.isNotEmpty()) {
                if (mods.isNotEmpty()) {
                    // Splitting a non-empty string on itself gives two empty parts, so the
                    // size-two branch runs and the output is the whole text under one style.
                    val item = displayText.split(displayText)
                    if (item.size == 1) {
                        withStyle(processStyle(mods.filterNotNull())) {
                            append(text)
                        }
                    } else {
                        append(item[0])
                        withStyle(processStyle(mods.filterNotNull())) {
                            append(text)
                        }
                        append(item[1])
                    }
                } else {
                    append(text)
                }
            }
        }
    }
