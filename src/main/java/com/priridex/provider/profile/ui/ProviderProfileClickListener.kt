/*
 * Handles taps on two provider-profile controls and picks the behaviour from the integer action
 * given at construction. Action 0 puts the special-interest string resource in a TextView, makes
 * its first "link" substring clickable through SpecialInterestClickableSpan, linkifies any web
 * addresses, emails or phone numbers in it, and shows the view in a Material dialog with an Ok
 * button. Any other action opens AllRelationsFragment through the activity and records a CTA
 * click.
 */
package com.priridex.provider.profile.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priridex.provider.profile.R
import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment

internal class ProviderProfileClickListener constructor(
    private val activity: ProviderProfileActivityV1,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Only the value 0 opens the dialog; every other value, negative or positive, goes to the
        // relations branch.
        when (action) {
            0 -> {
                val linkText: String = activity.getString(R.string.special_interest_text)
                val spannableString = SpannableString(linkText)
                val specialInterestClickableSpan =
                    SpecialInterestClickableSpan(activity)
                val url = "link"
                // The span covers exactly the first occurrence of "link": from its index to that
                // index plus four characters. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                // edge out of the span.
                spannableString.setSpan(
                    specialInterestClickableSpan,
                    linkText.indexOf(url),
                    linkText.indexOf(url) + url.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Linkify.addLinks(spannableString, Linkify.ALL)
                val specialInterestTextView = TextView(activity)
                specialInterestTextView.text = spannableString
                // Without LinkMovementMethod the TextView would not pass taps to the clickable
                // span or the linkified addresses. The transparent highlight stops a coloured box
                // from showing on the tapped link.
                specialInterestTextView.movementMethod = LinkMovementMethod.getInstance()
                specialInterestTextView.highlightColor = Color.TRANSPARENT
                // Converts 16dp to pixels and truncates the result: density 2.75 gives 44 px and
                // 1.5 gives 24 px. The bottom padding stays 0.
                val paddingInPixels =
                    (16 * activity.resources.displayMetrics.density).toInt()
                specialInterestTextView.setPadding(
                    paddingInPixels,
                    paddingInPixels,
                    paddingInPixels,
                    0
                )
                specialInterestTextView.textSize = 16f
                MaterialAlertDialogBuilder(activity)
                    .setView(specialInterestTextView)
                    .setNeutralButton(
                        "Ok",
                        DialogDismissClickListener()
                    )
                    .show()
            }
            else -> {
                val allRelationsFragment: Fragment = AllRelationsFragment()
                val bundle = Bundle()
                bundle.putBoolean("is_old_profile", true)
                // Arguments are attached before the fragment is handed to the activity, because a
                // fragment's arguments cannot be changed once it is added and its state has been
                // saved.
                allRelationsFragment.arguments = bundle
                activity.replaceFragmentWithoutFooter(allRelationsFragment, "all_relations_fragment")
                activity.trackCtaClick("Select Another Clinic")
            }
        }
    }
}
