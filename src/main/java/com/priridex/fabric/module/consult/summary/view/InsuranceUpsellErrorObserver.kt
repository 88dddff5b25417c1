/*
 * Shows or hides the insurance upsell card's error text, based on the nominee form URL check.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.core.extensions.ViewUtils

class InsuranceUpsellErrorObserver(private val fragment: PaymentSummaryFragment) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        val tvInsuranceError = fragment.binding.cardInsuranceUpsell.textError
        if (fragment.insuranceUpSellCard?.isNomineeFormUrlValid() == true) {
            ViewUtils.gone(tvInsuranceError)
            return
        }
        // A null message leaves the text unchanged, and setting the text does not change its
        // visibility.
        it?.let { errorMsg ->
            tvInsuranceError.text = errorMsg
        }
    }
}
