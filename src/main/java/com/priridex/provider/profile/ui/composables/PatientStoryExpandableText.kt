/*
 * Shows a story text that collapses to a few lines with a tappable "show more" link, expands to
 * the full text with a "show less" link, and makes runs of '*' tappable to open a disclaimer. The
 * composable keeps expand, clickable and cut-point state keyed to the text. Its layout callback
 * spots overflow and records where the last visible line ends. getAnnotatedString rebuilds the
 * styled string from that state, tagging link spans "expand" and star runs "redacted". The click
 * handler looks up those tags at the tapped offset, and skipStars finds where each star run ends.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.priridex.provider.profile.R

/**
 * Default number of lines shown while collapsed, used as the collapsedMaxLine default.
 */
const val MINIMUM_TEXT_LINE = 3
/**
 * All four state values are keyed on text, so passing a new text resets the view to collapsed and
 * non-clickable and re-detects overflow on the next layout.
 */
@Composable
fun PatientStoryExpandableText(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    text: String,
    collapsedMaxLine: Int = MINIMUM_TEXT_LINE,
    showMoreText: String = "Show More",
    showMoreStyle: SpanStyle = SpanStyle(
        color = colorResource(id = R.color.azure),
        fontWeight = FontWeight.Bold
    ),
    showLessText: String = " Show Less",
    showLessStyle: SpanStyle = showMoreStyle,
    textAlign: TextAlign? = null,
    shouldStyleEllipsis: Boolean = true,
    showDisclaimerText: () -> Unit,
) {
    // This state variable keeps a track of whether the text is expanded or not.
    var isExpanded by remember(text) { mutableStateOf(false) }

    // This state variable keeps a track of whether the text is clickable or not. (Do we need to show more/show less)
    var clickable by remember(text) { mutableStateOf(false) }

    // This store the index of the last character of the text to be displayed when the text is collapsed.
    var lastCharIndex by remember(text) { mutableIntStateOf(0) }

    // Text containing '*' has redacted sections that open the disclaimer when tapped.
    var hasDisclaimer by remember(text) { mutableStateOf(text.contains("*")) }

    // derivedStateOf reads clickable, isExpanded, lastCharIndex and hasDisclaimer, so the string
    // is rebuilt whenever the layout callback or a tap changes any of them; remember keeps the
    // derived state across recompositions for the same text.
    val annotatedString =
        remember(key1 = text) {
            derivedStateOf {
                getAnnotatedString(
                    text = text,
                    clickable = clickable,
                    isExpanded = isExpanded,
                    showLessStyle = showLessStyle,
                    showLessText = showLessText,
                    showMoreStyle = showMoreStyle,
                    showMoreText = showMoreText,
                    lastCharIndex = lastCharIndex,
                    shouldStyleEllipsis = shouldStyleEllipsis,
                    hasDisclaimer = hasDisclaimer,
                )
            }
        }

    Box(modifier = modifier) {
        ClickableText(
            text = annotatedString.value,
            modifier =
                textModifier
                    .fillMaxWidth()
                    .animateContentSize(),
            style = style,
            maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLine,
            onTextLayout = { textLayoutResult ->
                if (!isExpanded && textLayoutResult.hasVisualOverflow) {
                    // Set only while collapsed and overflowing, and never cleared here, so the
                    // link stays once overflow has been seen for this text.
                    clickable = true
                    lastCharIndex = textLayoutResult.getLineEnd(collapsedMaxLine - 1)
                }
            },
            onClick = { offset ->
                if (annotatedString.value.getStringAnnotations("redacted", offset, offset)
                        .firstOrNull() != null
                ) {
                    // Tapping inside a star run opens the disclaimer; the expand check below still
                    // runs on the same tap.
                    showDisclaimerText.invoke()
                }
                if (
                    annotatedString.value.getStringAnnotations("expand", offset, offset)
                        .firstOrNull() !=
                    null
                ) {
                    // Toggling also switches maxLines between collapsedMaxLine and Int.MAX_VALUE,
                    // and animateContentSize animates the height change.
                    isExpanded = !isExpanded
                }
            },
        )
    }
}

// Returns the index of the first non-'*' character at or after i, or the string length.
fun skipStars(s: String, i: Int): Int {
    var j = i
    // Example: skipStars("ab**c", 2) steps past both stars and returns 4; if i is already on a
    // non-star it returns i unchanged.
    while (j < s.length && s[j] == '*') {
        j++
    }
    return j
}

/**
 * Pure builder: the same inputs give the same string, and only the clickable and isExpanded flags
 * decide whether a link is added and whether it reads as show more or show less.
 */
fun getAnnotatedString(
    text: String,
    clickable: Boolean,
    isExpanded: Boolean,
    showLessStyle: SpanStyle,
    showLessText: String,
    showMoreStyle: SpanStyle,
    showMoreText: String,
    lastCharIndex: Int,
    shouldStyleEllipsis: Boolean,
    hasDisclaimer: Boolean,
): AnnotatedString {
    // Without any '*' the text needs no redacted spans, so only the link handling applies.
    if (!hasDisclaimer) {
        return buildAnnotatedString {
            if (clickable) {
                if (isExpanded) {
                    append(text)
                    withStyle(style = showLessStyle) {
                        pushStringAnnotation(tag = "expand", annotation = showLessText)
                        append(showLessText)
                        pop()
                    }
                } else {
                    // Cuts at the end of the last visible line, then drops as many characters as
                    // showMoreText has to leave room for the link, then strips trailing spaces and
                    // dots. Example: lastCharIndex 40 with "Show More" (9 chars) keeps 31
                    // characters before trimming.
                    val adjustText =
                        text.substring(startIndex = 0, endIndex = lastCharIndex)
                            .dropLast(showMoreText.length)
                            .dropLastWhile { it.isWhitespace() || it == '.' }
                    append(adjustText)
                    // With shouldStyleEllipsis false the "..." takes the body style; otherwise it
                    // is placed inside the link style below.
                    if (!shouldStyleEllipsis) {
                        append("...")
                    }
                    withStyle(style = showMoreStyle) {
                        if (shouldStyleEllipsis) {
                            append("...")
                        }
                        // The "expand" tag is what onClick looks for, so only the link text
                        // toggles expansion.
                        pushStringAnnotation(tag = "expand", annotation = showMoreText)
                        append(showMoreText)
                        pop()
                    }
                }
            } else {
                // The text fits within collapsedMaxLine, so it is shown as is with no link.
                append(text)
            }
        }
    } else {
        return buildAnnotatedString {
            if (clickable) {
                if (isExpanded) {
                    // Walks the text, copying plain stretches and tagging each star run. Example:
                    // "ab**cd" gives "ab", a redacted "**", then "cd" once indexOf returns -1.
                    var i = 0
                    while (i < text.length) {
                        val startIndex = text.indexOf('*', startIndex = i)
                        if (startIndex == -1) {
                            append(text.substring(i))
                            break
                        }
                        if (i > startIndex) {
                            append(text.substring(i))
                            break
                        }
                        append(text.substring(i, startIndex))
                        i = skipStars(text, startIndex)
                        val endIndex = i
                        pushStringAnnotation(
                            tag = "redacted",
                            annotation = "*".repeat((endIndex - startIndex))
                        )
                        // The stars themselves stay visible; the annotation only marks the range
                        // for the tap lookup.
                        append(text.substring(startIndex, endIndex)) // Redacted section
                        pop()
                    }
                    withStyle(style = showLessStyle) {
                        pushStringAnnotation(tag = "expand", annotation = showLessText)
                        append(showLessText)
                        pop()
                    }
                } else {
                    // Trimmed the same way as the plain path, then scanned for stars, so a star
                    // run cut by the trim is tagged only for the stars that remain.
                    val adjustText =
                        text.substring(startIndex = 0, endIndex = lastCharIndex)
                            .dropLast(showMoreText.length)
                            .dropLastWhile { it.isWhitespace() || it == '.' }
                    var i = 0
                    while (i < adjustText.length) {
                        val startIndex = adjustText.indexOf('*', startIndex = i)
                        if (startIndex == -1) {
                            append(adjustText.substring(i))
                            break
                        }
                        if (i > startIndex) {
                            append(adjustText.substring(i))
                            break
                        }
                        append(adjustText.substring(i, startIndex))
                        i = skipStars(adjustText, startIndex)
                        val endIndex = i
                        pushStringAnnotation(
                            tag = "redacted",
                            annotation = "*".repeat((endIndex - startIndex))
                        )
                        append(adjustText.substring(startIndex, endIndex)) // Redacted section
                        pop()
                    }
                    // The ellipsis and link come after all redacted spans are popped, so they
                    // never carry the "redacted" tag.
                    if (!shouldStyleEllipsis) {
                        append("...")
                    }
                    withStyle(style = showMoreStyle) {
                        if (shouldStyleEllipsis) {
                            append("...")
                        }
                        pushStringAnnotation(tag = "expand", annotation = showMoreText)
                        append(showMoreText)
                        pop()
                    }
                }
            } else {
                // Short text with stars: the whole text is shown and star runs are still tappable,
                // but no expand link is added.
                var i = 0
                while (i < text.length) {
                    var endIndex: Int
                    val startIndex = text.indexOf('*', startIndex = i)
                    if (startIndex == -1) {
                        append(text.substring(i))
                        break
                    }

                    if (i > startIndex) {
                        append(text.substring(i))
                        break
                    }

                    append(text.substring(i, startIndex))
                    i = skipStars(text, startIndex)
                    endIndex = i

                    pushStringAnnotation(
                        tag = "redacted",
                        annotation = "*".repeat(endIndex - startIndex)
                    )
                    append(text.substring(startIndex, endIndex)) // Redacted section
                    pop()
                }
            }
        }
    }
}
