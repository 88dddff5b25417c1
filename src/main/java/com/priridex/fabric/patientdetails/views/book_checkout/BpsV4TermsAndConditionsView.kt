/*
 * Renders each SpanText disclaimer as its own tappable TextView, prefixed with "* " and stacked in
 * a LinearLayout that init finds in a shared layout.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.patientdetails.models.SpanText

class BpsV4TermsAndConditionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var container: LinearLayout

    init {
        container = inflate(context, R.layout.layout_linear_layout, this).findViewById<LinearLayout>(R.id.main_container)
    }

    fun updateDisclaimers(disclaimers: List<SpanText>) {
        if (disclaimers.isEmpty()) {
            // An empty list returns before removeAllViews, so earlier disclaimers stay on screen.
            return
        }
        container.removeAllViews()
        val paddingTop = DeviceUtils.dpToPx(context, 16f)
        // Left, right and bottom padding are all 0dp, so only the 16dp top padding spaces the
        // rows, including above the first one.
        val paddingLeft = DeviceUtils.dpToPx(context, 0f)
        val paddingBottom = DeviceUtils.dpToPx(context, 0f)
        disclaimers.forEach {
            val itemView = TextView(context)
            itemView.text = it.getSpannableText("* ")
            // Without LinkMovementMethod, clickable spans in the text would not respond to taps.
            itemView.movementMethod = LinkMovementMethod.getInstance()
            itemView.setPadding(
                paddingLeft,
                paddingTop,
                paddingLeft,
                paddingBottom
            )

            container.addView(itemView)
        }
    }

}
