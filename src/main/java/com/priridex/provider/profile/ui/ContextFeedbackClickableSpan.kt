/*
 * Forwards taps to the activity's read-now handler. updateDrawState keeps the superclass's link
 * styling, such as the underline, but replaces its colour with charcoal grey resolved through the
 * text view's context.
 */
package com.priridex.provider.profile.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.priridex.provider.profile.R

internal class ContextFeedbackClickableSpan(
    val activity: ProviderProfileActivityV1,
    val textView: TextView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.onContextReviewTitleReadNowClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(textView.context, R.color.grey_charcoal)
    }
}
