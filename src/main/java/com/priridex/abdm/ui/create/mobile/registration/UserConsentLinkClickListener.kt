/*
 * Click handler for annotated consent text that opens the user information agreement screen from
 * the registration fragment when the tapped offset lies inside a "Link" annotation.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.ui.text.AnnotatedString
import com.priridex.abdm.R
import com.priridex.abdm.ui.t_and_c.TermsFragment

internal class UserConsentLinkClickListener(
    private val text: AnnotatedString,
    private val registrationFragment: RegistrationFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The range position..position matches only "Link" annotations covering the clicked
        // offset, so a click on plain text finds none and does nothing.
        text.getStringAnnotations("Link", position, position).firstOrNull()?.let {
            registrationFragment.apply {
                // The terms fragment is added over R.id.container and put on the back stack.
                parentFragmentManager.beginTransaction().add(
                    R.id.container, TermsFragment.newInstance(
                        getString(R.string.user_information_agreement),
                        getString(R.string.user_information_agreement_content)
                    )
                ).addToBackStack(null).commit()
            }
        }
    }

}
