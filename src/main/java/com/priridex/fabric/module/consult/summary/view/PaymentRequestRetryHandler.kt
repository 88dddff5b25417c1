/*
 * Callback object that hands a payment response back to the fragment's makePaymentRequest wherever
 * a (PaymentResponseObject) -> Unit is expected.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.payments.model.PaymentResponseObject

class PaymentRequestRetryHandler(private val fragment: PaymentSummaryFragment) :
    (PaymentResponseObject) -> Unit {
    override fun invoke(response: PaymentResponseObject) {
        fragment.makePaymentRequest(response)
    }
}
