/*
 * Handles taps on the terms text: a "Terms" span opens the terms and conditions page and a
 * "Disclaimer" span opens the Aadhaar disclaimer, both shown in a TermsFragment. Each page is
 * added to R.id.container through the parent fragment manager and put on the back stack, so Back
 * removes it.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.ui.text.AnnotatedString
import com.priridex.abdm.R
import com.priridex.abdm.ui.t_and_c.TermsFragment

class TermsLinkClickHandler(
    private val annotatedText: AnnotatedString,
    private val fragment: AbhaAadhaarFragment
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // The two tags are checked independently, so a tap inside spans of both tags would push
        // two pages.
        annotatedText.getStringAnnotations("Terms", offset, offset)
            .firstOrNull()
            ?.let {
                val transaction = fragment.parentFragmentManager.beginTransaction()
                val title = fragment.getString(R.string.terms_and_conditions)
                val content = fragment.getString(R.string.abha_terms_content)
                val fragmentTerms = TermsFragment.newInstance(title, content)
                // Using add rather than replace keeps the current fragment's view in place beneath
                // the page.
                transaction.add(R.id.container, fragmentTerms)
                transaction.addToBackStack(null)
                transaction.commit()
            }
        // A tap on neither tag leaves both lists empty and does nothing.
        annotatedText.getStringAnnotations("Disclaimer", offset, offset)
            .firstOrNull()
            ?.let {
                val transaction = fragment.parentFragmentManager.beginTransaction()
                val title = fragment.getString(R.string.aadhaar_disclaimer_title)
                val content = fragment.getString(R.string.aadhaar_disclaimer_content)
                val fragmentTerms = TermsFragment.newInstance(title, content)
                transaction.add(R.id.container, fragmentTerms)
                transaction.addToBackStack(null)
                transaction.commit()
            }
    }
}
