package com.priridex.fabric.module.consult.summary.view

import com.priridex.payments.model.PaymentResponseObject

/**
 * Wraps the fragment's makePaymentRequest as a function value for callers that expect one.
 */
class MakePaymentRequestCallback(
    private val receiver: PaymentSummaryFragment
) : (PaymentResponseObject) -> (Unit) {
    override fun invoke(paymentRequest: PaymentResponseObject) {
        receiver.makePaymentRequest(paymentRequest)
    }
}
