/*
 * Converts HTML markup to plain strings with the platform's legacy parser, optionally turning
 * newlines into line breaks first.
 */
package com.priridex.feature.chats.sendbird.utils

import android.text.Html

object StringUtils {

    fun setHtmlText(text: String?): String? {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
    }

    fun setHtmlTextWithNewLine(text: String): String? {
        return Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY).toString()
    }
}
