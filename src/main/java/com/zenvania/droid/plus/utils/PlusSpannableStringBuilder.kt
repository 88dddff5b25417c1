/*
 * Builds styled SpannableStrings: a savings line with the amount coloured green and bolded, and a
 * validity line with a reformatted expiry date in bold. Both methods format a string resource and
 * then find the span by counting back from the end of the text, so each relies on the resource
 * text ending in a known way.
 */
package com.zenvania.droid.plus.utils

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.zenvania.droid.plus.R
import com.priridex.fabric.core.extensions.getColorCompat
import java.text.SimpleDateFormat
import javax.inject.Inject

class PlusSpannableStringBuilder @Inject constructor(
    val resources: Resources,
    private val theme: Resources.Theme
) : PlusSpansContract {
    override fun getSavingsSpannable(savings: Int): SpannableString {
        // Zero savings gives an empty spannable, so no span indexes are computed.
        if (savings == 0) {
            return SpannableString("")
        }
        val simplePart = resources.getString(R.string.history_total_saving_end)
        val textVal =
            StringBuilder().append(resources.getString(R.string.history_total_saving, savings))
                .append(simplePart).toString()
        val textParts = SpannableString(textVal)

        // The span runs from one character before the digits up to where simplePart starts. For
        // example, with textVal length 40, simplePart length 10 and savings 250, start is
        // 40-10-3-1=26 and end is 30.
        textParts.setSpan(
            ForegroundColorSpan(resources.getColorCompat(R.color.green_positive, theme)),
            textVal.length - simplePart.length - savings.toString().length - 1,
            textVal.length - simplePart.length,
            0
        )

        textParts.setSpan(
            StyleSpan(Typeface.BOLD), textVal.length - simplePart.length - savings.toString().length - 1,
            textVal.length - simplePart.length,
            0
        )

        return textParts
    }

    override fun getValiditySpannable(endDate: String): SpannableString {
        // parse throws ParseException when endDate is not in yyyy-MM-dd form, and both formats use
        // the default locale.
        val expiryDate = SimpleDateFormat("yyyy-MM-dd").parse(endDate)
        val formattedDate = SimpleDateFormat("dd MMM yyyy").format(expiryDate.time)
        val textVal = resources.getString(
            R.string.usage_validity,
            formattedDate
        )
        val textSpans = SpannableString(textVal)
        textSpans.setSpan(
            StyleSpan(Typeface.BOLD), textSpans.length - formattedDate.length,
            textSpans.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return textSpans
    }
}
