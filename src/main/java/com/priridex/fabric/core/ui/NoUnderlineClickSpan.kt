/*
 * A clickable span that draws its text underlined, fake-bold and in the black color resource. Its
 * click does nothing unless a subclass overrides onClick.
 */
package com.priridex.fabric.core.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.priridex.fabric.core.R

open class NoUnderlineClickSpan(val context: Context) : ClickableSpan() {
    /**
     * Final, so subclasses can change only the click, never the look.
     */
    final override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = true
        textPaint.isFakeBoldText = true
        textPaint.color = ContextCompat.getColor(context, R.color.black)
    }

    override fun onClick(widget: View) {
    }
}
