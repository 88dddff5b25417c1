/*
 * Renders a list of Disclaimer items as clickable text rows inside a LinearLayout inflated from
 * layout_disclaimer. Callers use updateDisclaimers, which clears and rebuilds the container, picks
 * padding and prefix from the newDisclaimer flag, and attaches one ClickableSpan per hyperlink
 * text that opens WebViewActivity with the matching URL.
 */
package com.priridex.book.ui.checkin

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.priridex.book.R
import com.priridex.book.data.model.checkin.Disclaimer
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.extensions.getColorCompat
import com.priridex.fabric.core.utils.DeviceUtils

/**
 * Custom View for displaying appointment disclaimers.
 */
class AppointmentDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Parent of the rows, found in the inflated layout; each call to updateDisclaimers with a
     * non-empty list clears and refills it.
     */
    lateinit var container: LinearLayout

    init {
        // View.inflate with this view as root attaches the layout and returns this view, so the
        // lookup searches the inflated tree.
        container = View.inflate(context, R.layout.layout_disclaimer, this)
            .findViewById(R.id.main_container)
    }

    /**
     * Populates disclaimer instructions.
     */
    fun updateDisclaimers(disclaimers: List<Disclaimer>, newDisclaimer: Boolean = false) {

        // An empty list returns before the container is cleared, so rows from an earlier call stay
        // on screen.
        if (disclaimers.isEmpty()) return

        container.removeAllViews()

        var paddingTop = DeviceUtils.dpToPx(
            context,
            16F
        )
        var paddingBottom = DeviceUtils.dpToPx(
            context,
            8F
        )
        var paddingStart = DeviceUtils.dpToPx(
            context,
            0F
        )

        // Classic mode adds a note row first; setPadding takes left, top, right, bottom, so the
        // note gets 16dp sides and 8dp top and bottom.
        if (!newDisclaimer) {

            val noteTextView = TextView(context)
            noteTextView.text = context.getString(R.string.note_text)
            noteTextView.setPadding(
                paddingTop,
                paddingBottom,
                paddingTop,
                paddingBottom
            )
            container.addView(noteTextView)
        } else {
            // When using disclaimers in new design
            paddingStart = DeviceUtils.dpToPx(
                context,
                16F
            )
            // New design adds no note row, and the rows below get 0dp sides, 16dp top and 0dp
            // bottom.
            paddingTop = DeviceUtils.dpToPx(
                context,
                0F
            )
            paddingBottom = DeviceUtils.dpToPx(
                context,
                0F
            )
        }

        for (disclaimer in disclaimers) {
            val textView = TextView(context)

            // Appending position and text
            var spannableString = SpannableString("${disclaimer.position}. ${disclaimer.text}")

            // New design drops the number, so position 2 with text "x" shows "* x" instead of "2.
            // x".
            if (newDisclaimer) {
                spannableString = SpannableString("* ${disclaimer.text}")
            }

            // Applying hyperlink for each hyperlink text received in disclaimer.
            for (hyperLinkText in disclaimer.hyperlinkTexts.withIndex()) {

                // The span covers only the first occurrence of the link text, and hyperlinks is
                // read at the same index as hyperlinkTexts, so the two lists pair up by position.
                spannableString.setSpan(

                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            WebViewActivity.start(
                                context,
                                hyperLinkText.value,
                                disclaimer.hyperlinks[hyperLinkText.index]
                            )

                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Classic links keep the default link drawing without underline, while
                            // new-design links are underlined, bold and azure.
                            ds.isUnderlineText = false

                            if (newDisclaimer) {
                                ds.isUnderlineText = true
                                ds.typeface = Typeface.DEFAULT_BOLD
                                ds.color = context.resources.getColorCompat(R.color.azure, context.theme)
                            }
                        }
                    },

                    // Appending hyperlink span.
                    spannableString.indexOf(hyperLinkText.value),
                    spannableString.indexOf(hyperLinkText.value) + hyperLinkText.value.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textView.text = spannableString
            // LinkMovementMethod routes taps to the ClickableSpan, and without it onClick is never
            // called.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // Classic rows get 16dp sides, 0dp top and 8dp bottom.
            textView.setPadding(
                paddingTop,
                paddingStart,
                paddingTop,
                paddingBottom
            )

            // Appending disclaimer view.
            container.addView(textView)
        }
    }
}
