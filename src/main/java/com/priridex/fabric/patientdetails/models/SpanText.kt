/*
 * Gson-mapped display text that becomes an Android SpannableString. getSpannableText prepends an
 * optional prefix, then searches the combined string for each bold, underlined and hyperlink
 * substring. It attaches a style, or the Hyperlink's clickable span, at the first match. Only text
 * is required to produce a result; every list is optional.
 */
package com.priridex.fabric.patientdetails.models

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.google.gson.annotations.SerializedName

data class SpanText(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("bold_text")
    val boldText: List<String>? = null,
    @SerializedName("underlined_text")
    val underlinedText: List<String>? = null,
    @SerializedName("hyperlink")
    val hyperlink: List<Hyperlink>? = null,
    @SerializedName("hyperlinks")
    val hyperlinks: List<Hyperlink>? = null
) {
    /**
     * Returns null whenever text is null, even if a prefix is given; because the search covers the
     * whole string, a substring can also match inside the prefix.
     */
    fun getSpannableText(prefix: String = ""): SpannableString? {
        if (text == null) {
            return null
        }

        val spannableString = SpannableString(String.format("%s%s", prefix, text))

        // Substrings missing from the text are skipped instead of spanning an invalid range
        boldText?.forEach {
            // Only the first occurrence is styled: for prefix "Note: " and text "Pay now", bold
            // "now" is found at 10 and spans 10 to 13.
            val index = spannableString.indexOf(it, 0)
            if (index >= 0) {
                val boldStyleSpan = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(boldStyleSpan, index, index + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        underlinedText?.forEach {
            val index = spannableString.indexOf(it, 0)
            if (index >= 0) {
                spannableString.setSpan(UnderlineSpan(), index, index + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Both hyperlinks and hyperlink are applied, hyperlinks first; entries with null text are
        // skipped.
        hyperlinks?.forEach {
            if(it.text != null) {
                val index = spannableString.indexOf(it.text, 0)
                if (index >= 0) {
                    spannableString.setSpan(it.hyperlinkClickableSpan, index, index + it.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        hyperlink?.forEach {
            if(it.text != null) {
                val index = spannableString.indexOf(it.text, 0)
                if (index >= 0) {
                    spannableString.setSpan(it.hyperlinkClickableSpan, index, index + it.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        return spannableString
    }
}
