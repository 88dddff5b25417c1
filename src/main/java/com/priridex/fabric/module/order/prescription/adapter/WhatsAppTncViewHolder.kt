/*
 * Renders a terms text in a list row and makes each listed link phrase tappable, so a tap passes
 * that phrase's URL to the listener's openWebpage. Phrases and URLs are paired by their position
 * in their two lists. Each phrase gets one styled span, and the row's TextView is then set up to
 * deliver taps to those spans.
 */
package com.priridex.fabric.module.order.prescription.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.getColorCompat
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionHyperlink
import com.priridex.order.R
import com.priridex.order.databinding.ItemWhatsappTncBinding

class WhatsAppTncViewHolder(binding: ItemWhatsappTncBinding) : RecyclerView.ViewHolder(binding.root) {
    private val tncText: TextView = binding.tncText

    fun bind(hyperlinkInfo: PrescriptionHyperlink, listener: PrescriptionInteraction) {
        // A null text clears the view and returns.
        val text = hyperlinkInfo.text ?: run {
            tncText.text = null
            return
        }
        val spannableString = SpannableString(text)
        // Each phrase at position i opens the URL at position i of hyperlinkUrls.
        hyperlinkInfo.hyperlinkTexts?.forEachIndexed { index, hyperlinkText ->
            val hyperlink = hyperlinkInfo.hyperlinkUrls!![index]
            // indexOf returns only the first match, so in "Terms and Terms" only the first "Terms"
            // becomes a link.
            val hyperlinkTextIndex = spannableString.indexOf(hyperlinkText)
            // A phrase that does not appear in the text gets no span and is skipped.
            if (hyperlinkTextIndex < 0) return@forEachIndexed
            spannableString.setSpan(
                clickableSpan { listener.openWebpage(hyperlink) },
                hyperlinkTextIndex,
                hyperlinkTextIndex + hyperlinkText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tncText.text = spannableString
        // Without LinkMovementMethod, taps never reach the ClickableSpan, so onClick would not
        // run.
        tncText.movementMethod = LinkMovementMethod.getInstance()
    }

    // Bold, underlined, azure link span that runs the given action when tapped
    private inline fun clickableSpan(crossinline action: () -> Unit): ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            override fun updateDrawState(paint: TextPaint) {
                // The default link styling is applied first, then its font and color are
                // overridden here.
                super.updateDrawState(paint)
                paint.typeface = Typeface.DEFAULT_BOLD
                paint.color = tncText.context.resources.getColorCompat(R.color.azure, null)
                paint.isUnderlineText = true
            }
        }
}
