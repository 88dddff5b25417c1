/*
 * Shows the FUP bottom sheet for a FUP payment error, and the fragment's error view for anything
 * else.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.payments.model.PaymentErrorResponse

class FupErrorObserver(private val fragment: PaymentSummaryFragment) :
    (PaymentErrorResponse?) -> Unit {
    override fun invoke(paymentErrorResponse: PaymentErrorResponse?) {
        val error = paymentErrorResponse?.error
        error?.let { paymentError ->
            if (paymentError.isFupError()) {
                fragment.showFupBottomSheet(paymentError, true)
                return
            }
        }
        // Reached for a null response, a null error or a non-FUP error.
        fragment.showErrorView()
    }
}
