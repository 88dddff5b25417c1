/*
 * Shortens a TextView's text to a set number of lines and appends a clickable label that switches
 * between the shortened and full text. setResizableText measures the text with StaticLayout at the
 * view's content width and picks a cut point. It hands the kept text and the label to
 * addClickablePartTextResizable. That helper attaches a span whose click calls setResizableText
 * again with viewMore inverted, so each tap swaps the two states. Text is parsed as HTML after
 * newlines become <br/>, so markup in fullText is rendered, not shown.
 */
@file:JvmName("NoUnderlineClickSpanKt")

package com.priridex.fabric.core.ui

import android.annotation.SuppressLint
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import kotlin.math.roundToInt

/**
 * Returns spanableText with clickableText appended, or unchanged when clickableText is null. The
 * optional applyExtraHighlights callback gets the last word on the result.
 */
fun addClickablePartTextResizable(
    view: TextView,
    fullText: String,
    maxLine: Int,
    spanableText: Spanned,
    clickableText: String?,
    viewMore: Boolean,
    expandText: String,
    collapseText: String,
    applyExtraHighlights: ((Spannable) -> Spannable)?
): Spannable {
    // Copies the spanned text so the caller's spans stay as they are and new ones can be added.
    val builder = SpannableStringBuilder(spanableText)
    clickableText?.let {
        builder.append(it)
        // The click rebuilds the view with the opposite state, passing on every other argument
        // unchanged so the next toggle behaves the same.
        val spannableForStr = object : NoUnderlineClickSpan(view.context) {
            override fun onClick(widget: View) {
                view.setResizableText(
                    fullText, maxLine, viewMore.not(),
                    expandText = expandText,
                    collapseText = collapseText,
                    applyExtraHighlights = applyExtraHighlights
                )
            }
        }
        // The span covers just the appended label: for "more" on a 50-character text it spans 50
        // to 54.
        builder.setSpan(
            spannableForStr,
            builder.length.minus(it.length),
            builder.length,
            0
        )
    }
    // With no callback, the builder itself is returned.
    return applyExtraHighlights?.invoke(builder) ?: builder
}

/**
 * Shows fullText on at most maxLines lines with expandText appended when viewMore is true. When
 * viewMore is false it shows all of it with collapseText. Text that already fits gets no label.
 */
@SuppressLint("SetTextI18n")
fun TextView.setResizableText(
    fullText: String,
    maxLines: Int,
    viewMore: Boolean,
    expandText: String = "",
    collapseText: String = "",
    applyExtraHighlights: ((Spannable) -> Spannable)? = null
) {
    var displayText: String?
    var expandOrCollapseString: String?
    val viewTreeWidth = width
    // Zero width means the view is not measured yet. The call is posted to run again after layout,
    // and nothing is drawn now.
    if (viewTreeWidth <= 0) {
        post {
            setResizableText(
                fullText,
                maxLines,
                viewMore,
                expandText,
                collapseText,
                applyExtraHighlights
            )
        }
        return
    }
    // Without a LinkMovementMethod the label's ClickableSpan would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    // Normalising line breaks lets the later newline checks and <br/> replacement see one form.
    displayText = fullText.replace("\r\n", "\n")
    // Measures the plain text with the view's own paint, line spacing and font padding. It uses
    // the width left after horizontal padding, so line breaks match what the view would draw.
    val layoutTemp = StaticLayout(
        displayText,
        paint,
        viewTreeWidth - paddingLeft - paddingRight,
        Layout.Alignment.ALIGN_NORMAL,
        lineSpacingMultiplier,
        lineSpacingExtra,
        includeFontPadding
    )
    // Only text longer than maxLines needs a label; shorter text falls to the last branch.
    if (layoutTemp.lineCount > maxLines && displayText!!.isNotEmpty()) {
        var endOfLastLine = layoutTemp.getLineEnd(maxLines - 1)
        expandOrCollapseString = if (viewMore) expandText else collapseText
        // Starts the search a little before the last visible character. With the line ending at
        // 120 and "more" as label, the start is 118.
        endOfLastLine -= expandOrCollapseString.length / 2
        // A cut at or before the start leaves nothing to keep, so the whole text is shown without
        // a label.
        if (endOfLastLine <= 0) {
            setText(
                addClickablePartTextResizable(
                    view = this,
                    fullText = fullText,
                    maxLine = maxLines,
                    spanableText = HtmlCompat.fromHtml(
                        displayText.replace("\n", "<br/>"),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ),
                    clickableText = null,
                    viewMore = viewMore,
                    expandText = expandText,
                    collapseText = collapseText,
                    applyExtraHighlights = applyExtraHighlights
                )
            )
        } else if (viewMore) {
            // The last line that may be shown; a newline inside it would push the label onto a
            // further line.
            val lastLine = displayText.substring(
                layoutTemp.getLineStart(maxLines - 1),
                layoutTemp.getLineEnd(maxLines - 1)
            )
            // Newlines in that line become non-breaking spaces, so the label can follow on the
            // same line.
            if (lastLine.contains("\n")) {
                val numberOfSpaces = (layoutTemp.getLineWidth(0) / layoutTemp.ellipsizedWidth)
                // The count is the first line's character count divided by its share of the layout
                // width. Example: a first line of 300 px in a 600 px layout holding 20 characters
                // gives 0.5 and 40 spaces.
                val numberOfSpacesRequired = if (numberOfSpaces > 0f) (layoutTemp.getLineEnd(0) / numberOfSpaces).roundToInt() else 0
                val nbSpaces = "\u00A0".repeat(numberOfSpacesRequired)
                // Moves the cut point forward by the characters one replaced newline adds.
                endOfLastLine += nbSpaces.length - 1
                displayText =
                    "${displayText.take(layoutTemp.getLineStart(maxLines - 1))}${
                        displayText.substring(
                            layoutTemp.getLineStart(maxLines - 1),
                            layoutTemp.getLineEnd(maxLines - 1)
                        ).replace("\n", nbSpaces)
                    }${displayText.substring(layoutTemp.getLineEnd(maxLines - 1))}"
            }
            // i is the search step. It counts down from the start point unless the text plus label
            // already fits, then counts up.
            var i = -1
            var newLayout = StaticLayout(
                "${displayText.take(endOfLastLine)}${expandOrCollapseString}",
                paint,
                viewTreeWidth - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            )
            // The line end reaching the full length means prefix plus label fit in maxLines, so
            // the search grows the prefix instead.
            if (newLayout.getLineEnd(maxLines - 1) >= "${displayText.take(endOfLastLine)}${expandOrCollapseString}".length) {
                endOfLastLine -= 1
                i = 1
            }
            // Shrinking stops at the first prefix whose text plus label ends by line maxLines.
            // Growing stops at the first that spills over.
            do {
                endOfLastLine += i
                val newText = "${displayText.take(endOfLastLine)}${expandOrCollapseString}"
                newLayout = StaticLayout(
                    newText,
                    paint,
                    viewTreeWidth - paddingLeft - paddingRight,
                    Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier,
                    lineSpacingExtra,
                    includeFontPadding
                )
            } while (i < 0 && newLayout.getLineEnd(maxLines - 1) < newText.length || i > 0 && newLayout.getLineEnd(
                    maxLines - 1
                ) >= newText.length
            )
            // When growing, the last step overshot, so one character is given back to the longest
            // length that fit.
            endOfLastLine = if (i > 0) endOfLastLine - 1 else endOfLastLine
            displayText = displayText.take(endOfLastLine)
            setText(
                addClickablePartTextResizable(
                    view = this,
                    fullText = fullText,
                    maxLine = maxLines,
                    spanableText = HtmlCompat.fromHtml(
                        displayText.replace("\n", "<br/>"),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ),
                    clickableText = expandOrCollapseString,
                    viewMore = viewMore,
                    expandText = expandText,
                    collapseText = collapseText,
                    applyExtraHighlights = applyExtraHighlights
                )
            )
        } else {
            // Expanded state: the whole text is shown with the collapse label after it.
            expandOrCollapseString = collapseText
            setText(
                addClickablePartTextResizable(
                    view = this,
                    fullText = fullText,
                    maxLine = maxLines,
                    spanableText = HtmlCompat.fromHtml(
                        displayText.replace(
                            "\n",
                            "<br/>"
                        ), HtmlCompat.FROM_HTML_MODE_COMPACT
                    ),
                    clickableText = expandOrCollapseString,
                    viewMore = viewMore,
                    expandText = expandText,
                    collapseText = collapseText,
                    applyExtraHighlights = applyExtraHighlights
                )
            )
        }
    } else {
        // Text fits, so no label is appended and no toggle span is made.
        expandOrCollapseString = null
        setText(
            addClickablePartTextResizable(
                view = this,
                fullText = fullText,
                maxLine = maxLines,
                spanableText = HtmlCompat.fromHtml(
                    displayText!!.replace("\n", "<br/>"),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ),
                clickableText = expandOrCollapseString,
                viewMore = viewMore,
                expandText = expandText,
                collapseText = collapseText,
                applyExtraHighlights = applyExtraHighlights
            )
        )
    }
}
