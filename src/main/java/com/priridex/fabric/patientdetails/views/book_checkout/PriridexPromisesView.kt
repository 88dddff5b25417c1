/*
 * Renders promise texts as stacked rows inside an inflated container. Each named phrase in a row
 * becomes a bold, black, underlined link that opens WebViewActivity. updateDisclaimers rebuilds
 * the container on each call with a non-empty list. It inflates one item binding per promise,
 * attaches one ClickableSpan per hyperlink phrase, and pairs each phrase with its URL by list
 * index.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.priridex.fabric.R
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.extensions.getColorCompat
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.databinding.PriridexPromiseItemBinding
import com.priridex.fabric.patientdetails.models.PriridexPromiseLinkText

class PriridexPromisesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init to the main_container of the inflated layout; every row is added here.
     */
    lateinit var container: LinearLayout

    init {
        // Inflating with this as root attaches the layout to the FrameLayout and returns the
        // FrameLayout, so findViewById searches the new layout.
        container = View.inflate(context, R.layout.layout_disclaimer, this)
            .findViewById(R.id.main_container)
    }

    fun updateDisclaimers(promises: List<PriridexPromiseLinkText>) {
        // An empty list leaves the current rows in place. Otherwise the old rows are removed
        // first, so repeated calls do not stack rows.
        if (promises.isNotEmpty()) {
            container.removeAllViews()
            // Spacing below each row, converted from 8dp to pixels once per call.
            val padding = DeviceUtils.dpToPx(context, 8f)
            promises.forEach { text ->
                val binding = PriridexPromiseItemBinding.inflate(LayoutInflater.from(context))
                binding.itemText.apply {
                    val spannableString = SpannableString(text.text)

                    // Each phrase must appear in the text. indexOf finds the first match, so a
                    // repeated phrase marks the same range, and a missing phrase gives -1, which
                    // makes setSpan throw. URLs pair by index: phrase 1 opens hyperlinkUrls[1],
                    // and a null URL list passes null.
                    text.hyperlinkTexts?.forEachIndexed { index, hyperlinkText ->
                        val span = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                WebViewActivity.start(
                                    this@PriridexPromisesView.context,
                                    hyperlinkText,
                                    text.hyperlinkUrls?.get(index)
                                )
                            }

                            // Replaces the default link styling with bold weight and black colour,
                            // and sets the underline explicitly.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.typeface = Typeface.DEFAULT_BOLD
                                ds.color = this@PriridexPromisesView.resources.getColorCompat(R.color.black, null)
                                ds.isUnderlineText = true
                            }
                        }
                        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is
                        // inserted at its edges.
                        spannableString.setSpan(
                            span,
                            spannableString.indexOf(hyperlinkText),
                            spannableString.indexOf(hyperlinkText) + hyperlinkText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    this.text = spannableString
                }
                // Without LinkMovementMethod, the TextView does not deliver taps to the
                // ClickableSpans.
                binding.itemText.movementMethod = LinkMovementMethod.getInstance()
                binding.itemText.setPadding(0, 0, 0, padding)
                // The row was inflated without a parent, so it takes the container's default
                // layout params when it is added.
                container.addView(binding.root)
            }
        }
    }
}
