/*
 * Applies optional styling to the footer CTAs. Each of the three properties is checked on its own,
 * and any property that is null leaves its view untouched.
 */
package com.priridex.provider.profile.ui

import androidx.lifecycle.Observer

class FooterObserver(private val activity: ProviderProfileActivityV1) : Observer<ProfileFooterViewNew?> {
    override fun onChanged(pfvn: ProfileFooterViewNew?) {
        // A null footer changes nothing.
        pfvn?.let {
            pfvn.leftCtaBackground?.let { activity.binding.providerFooterCtaNew.buttonLeftCta.setBackgroundResource(it) }
        }

        pfvn?.let {
            pfvn.rightCtaBackground?.let {
                activity.binding.providerFooterCtaNew.buttonRightCta.setBackgroundResource(it)
                // Both right-button variants get the same background, so whichever one is shown
                // matches.
                activity.binding.providerFooterCtaNew.buttonRightCtaWithCallCta.setBackgroundResource(it)
            }
        }

        pfvn?.let {
            pfvn.availabilityStyle?.let { activity.binding.providerFooterCtaNew.textViewAvailabilityBody.setTextAppearance(it) }
        }
    }
}
