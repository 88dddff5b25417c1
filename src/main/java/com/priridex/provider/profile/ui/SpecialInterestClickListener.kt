/*
 * Shows a dialog with special interest text in which the word "link" opens a document and other
 * web addresses, emails or phone numbers become tappable. The text and URL fall back to defaults
 * when empty.
 */
package com.priridex.provider.profile.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priridex.provider.profile.R

private object SpecialInterestClickListener :
    Function3<Context, String, String, Unit> {
    override fun invoke(
        context: Context,
        specialInterestText: String,
        url: String
    ) {
        // An empty text uses the string resource instead.
        val text = specialInterestText.ifEmpty {
            context.getString(R.string.special_interest_text)
        }

        val spannableString = SpannableString(text)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                var link = url

                // An empty url falls back to a fixed document address.
                if (link.isEmpty())
                    link = "https://content.example/content/ethical-minutes.pdf"

                val viewIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(link))
                context.startActivity(viewIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link's colour from the parent but drops the underline.
                ds.isUnderlineText = false
            }
        }

        val linkText: String = "link"
        // Only the first "link" gets the span; if the word is absent, no custom link is added.
        // Example: "See link" gives start 4, end 8.
        val start = text.indexOf(linkText)
        if (start >= 0) {
            val end = start + linkText.length
            spannableString.setSpan(
                clickableSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Adds standard spans for web addresses, emails and phone numbers found in the text.
        Linkify.addLinks(spannableString, Linkify.ALL)

        val dialogMessageTextView = TextView(context)
        // Without this movement method, taps on the spans do nothing; the transparent highlight
        // hides the tap flash.
        dialogMessageTextView.movementMethod = LinkMovementMethod.getInstance()
        dialogMessageTextView.highlightColor = Color.TRANSPARENT

        val scale = context.resources.displayMetrics.density
        // 16dp in pixels, for example 32 at density 2.0; the bottom padding stays 0.
        val padding = (16 * scale).toInt()
        dialogMessageTextView.setPadding(
            padding,
            padding,
            padding,
            0
        )
        dialogMessageTextView.textSize = 16f
        dialogMessageTextView.text = spannableString

        val alertDialog =
            MaterialAlertDialogBuilder(context, 0).run {
                setView(dialogMessageTextView)
                setNeutralButton("Ok", DismissDialogClickListener())
            }

        alertDialog.show()
    }
}
