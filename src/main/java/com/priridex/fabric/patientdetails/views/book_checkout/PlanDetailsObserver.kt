/*
 * Shows progress and binds the final bill and call-to-action built from the received plan.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.patientdetails.models.PlanDetails

internal class PlanDetailsObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (PlanDetails?) -> Unit {
    override fun invoke(planDetails: PlanDetails?) {
        // A null plan changes nothing: no progress change and no rebinding.
        planDetails?.let {
            fragment.viewModel.setProgressBarVisibility(true)
            fragment.bindFinalBillAndCta(
                fragment.viewModel.getSelectedFinalBillAndCta(it)
            )
        }
    }
}
