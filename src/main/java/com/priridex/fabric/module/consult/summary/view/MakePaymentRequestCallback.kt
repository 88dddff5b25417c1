/*
 * Wraps the fragment's payment request method as a function object that takes a payment response
 * object.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.payments.model.PaymentResponseObject

class MakePaymentRequestCallback(private val fragment: PaymentSummaryFragment) :
    (PaymentResponseObject) -> Unit {
    override fun invoke(paymentResponseObject: PaymentResponseObject) {
        fragment.makePaymentRequest(paymentResponseObject)
    }
}
