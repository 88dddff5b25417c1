/*
 * Handles each payment summary response, first re-validating the coupon when the fragment has
 * flagged it invalid.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.module.consult.model.ConsultPaymentSummaryDto

class SummaryObserver(private val fragment: PaymentSummaryFragment) :
    (Output<ConsultPaymentSummaryDto>) -> Unit {
    override fun invoke(paymentSummary: Output<ConsultPaymentSummaryDto>) {
        if (fragment.invalidateCouponFlag) {
            fragment.summaryViewModel.validateCouponCode()
            // Clearing the flag makes re-validation run once each time the flag is set, not on
            // every summary.
            fragment.invalidateCouponFlag = false
        }
        fragment.handleSummaryResponse(paymentSummary)
    }
}
