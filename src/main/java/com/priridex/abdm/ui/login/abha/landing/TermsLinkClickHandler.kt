/*
 * Tap handler for annotated text that opens a terms and conditions screen. The screen is built
 * from two string resources.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.ui.text.AnnotatedString
import com.priridex.abdm.R
import com.priridex.abdm.ui.t_and_c.TermsFragment
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class TermsLinkClickHandler(
    private val annotatedText: AnnotatedString,
    private val fragment: AbhaLoginFragment
) : Function1<Int, Unit> {

    // Opens the terms screen only when the tapped offset lies on the "Terms" annotation.
    override fun invoke(offset: Int) {
        // Querying the range offset..offset returns only the Terms annotations that cover the
        // tapped character. If there are none, the tap does nothing.
        annotatedText.getStringAnnotations("Terms", offset, offset)
            .firstOrNull()?.let {
                // The terms screen is added over the container and put on the back stack, so Back
                // returns to the login screen underneath it.
                fragment.parentFragmentManager.beginTransaction()
                    .add(
                        R.id.container,
                        TermsFragment.newInstance(
                            fragment.getString(R.string.terms_and_conditions),
                            fragment.getString(R.string.abha_terms_content)
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            }
    }
}
