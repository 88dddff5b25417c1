/*
 * Builds a SpannableString from a review's text in which each alteration range is drawn light grey
 * on light grey, which hides it, and is made clickable to run the optional callback. A null review
 * returns null.
 */
package com.priridex.fabric.doctorreview.allreviews.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.priridex.fabric.doctorreview.model.Feedback

class ReviewHelper {
    fun getReviewSpannable(
        review: Feedback.Review?,
        onAlterationClick: (() -> Unit)? = null
    ): SpannableString? {
        // surveyResponse and reviewAlterations are force-unwrapped below, so a review missing
        // either one throws.
        review ?: return null
        val text = review.surveyResponse!!.reviewText
        val spannableString = SpannableString(text)
        review.surveyResponse!!.reviewAlterations!!.forEach { alteration ->
            // The alteration's end index is inclusive; clamp it to the text length
            val endIndex = Math.min(alteration.endIndex + 1, review.surveyResponse!!.reviewText!!.length)
            val startIndex = alteration.startIndex

            val colorSpan = object: ClickableSpan() {
                override fun onClick(widget: View) {
                    onAlterationClick?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.apply {
                        bgColor = Color.LTGRAY
                        color = Color.LTGRAY
                        isUnderlineText = false
                    }

                }
            }

            spannableString.setSpan(colorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
