/*
 * Shows progress, then binds the final bill and call-to-action built for the given upsell.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.patientdetails.models.InsuranceUpsell

internal class InsuranceUpsellObserver(private val fragment: BookPaymentSummaryV4Fragment):(InsuranceUpsell?)-> Unit {
    override fun invoke(upsell: InsuranceUpsell?) {
        fragment.viewModel.setProgressBarVisibility(true)
        // A null upsell is passed on as is.
        fragment.bindFinalBillAndCta(
            fragment.viewModel.getSelectedFinalBillAndCta(insuranceUpsell = upsell)
        )
    }
}
