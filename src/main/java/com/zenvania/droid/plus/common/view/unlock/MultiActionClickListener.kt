/*
 * A click listener whose target and kind are fixed at construction; only kind 3 acts, and any
 * other kind ignores the click. For kind 3 it reads a string resource and makes the word "link" a
 * clickable span that opens a document with ACTION_VIEW. It then shows the text in a Material
 * alert dialog with a dismissing Ok button.
 */
package com.zenvania.droid.plus.common.view.unlock

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priridex.fabric.R
import com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationDoctorCardViewHolder
import com.priridex.fabric.search.resulthelpers.DialogDismissClickListener

/**
 * Shared click listener; [kind] selects the action run on [target]. Kind 3: the special-interest
 * info icon of a clinic's doctor card (ReachAllPracticeLocationDoctorCardViewHolder) explains the
 * special interest, as the search listing's doctor card does, with its "link" opening the ethical
 * minutes document.
 */
class MultiActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                // Kind 3 requires the target to be that view holder; any other type fails the
                // cast.
                val holder = target as ReachAllPracticeLocationDoctorCardViewHolder
                val context = holder.context
                val string = context.getString(R.string.special_interest_text)
                val spannable = SpannableString(string)
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.static-host.example/content/ethical-minutes.pdf")
                            )
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // The word "link" in the text becomes the clickable span.
                val indexOf = string.indexOf("link")
                // The string must contain "link". For "tap the link", indexOf gives 8, so the span
                // covers characters 8 to 12.
                spannable.setSpan(span, indexOf, indexOf + 4, 33)
                // Linkify also makes any URLs, emails and phone numbers in the text clickable, on
                // top of the custom span.
                Linkify.addLinks(spannable, Linkify.ALL)
                val textView = TextView(context)
                textView.text = spannable
                // LinkMovementMethod is what lets taps on the spans reach their onClick.
                textView.movementMethod = LinkMovementMethod.getInstance()
                // A zero color leaves no highlight behind a tapped span.
                textView.highlightColor = 0
                // 16dp in pixels: at density 2.0 that is 32 px, applied left, top and right, with
                // no bottom padding.
                val padding = (context.resources.displayMetrics.density * 16.0f).toInt()
                textView.setPadding(padding, padding, padding, 0)
                textView.textSize = 16.0f
                MaterialAlertDialogBuilder(context, 0)
                    .setView(textView)
                    .setNeutralButton("Ok", DialogDismissClickListener())
                    .show()
            }
        }
    }
}
