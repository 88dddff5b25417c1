/*
 * Callback taking a BottomCta and an animate flag. It sets the fragment's redirect animation
 * first, then proceeds with that quick-pay option, passing false.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.module.consult.summary.view.quickpay.BottomCta

class SeeMorePaymentOptionSelected(private val fragment: PaymentSummaryFragment) :
    (BottomCta, Boolean) -> Unit {
    override fun invoke(bottomCta: BottomCta, animate: Boolean) {
        with(fragment) {
            setQuickPayRedirectAnimation(animate)
            proceedWithSelectedQuickPayOption(bottomCta, false)
        }
    }
}
