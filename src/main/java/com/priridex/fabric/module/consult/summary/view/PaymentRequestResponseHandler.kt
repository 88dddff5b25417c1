/*
 * Handles the result of a payment request. It always hides progress first. On success it stores
 * the new response, starts the SDK with it and then selects quick pay. Otherwise it reports a
 * network error with the order id.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject

class PaymentRequestResponseHandler(
    private val fragment: PaymentSummaryFragment,
    private val request: PaymentResponseObject
) : (PaymentRequestResponse) -> (Unit) {
    override fun invoke(response: PaymentRequestResponse) {
        fragment.setProgressBarVisible(false)
        if (response.isSuccessful) {
            // The previous payload's lastUserPaymentModeForQuickPay is copied onto the new one, so
            // replacing the stored response does not lose it.
            response.payload.lastUserPaymentModeForQuickPay =
                fragment.paymentRequestResponse?.payload?.lastUserPaymentModeForQuickPay
            fragment.paymentRequestResponse = response
            fragment.quickPayPaymentHelper.initDortaRixSdk(
                fragment.paymentRequestResponse!!,
                request,
                PaymentRequestSuccessCallback(fragment)
            ) { error, status ->
                fragment.onDortarixProcessError(error, status)
            }
            fragment.onQuickPayOptionSelected()
        } else {
            fragment.sendError("network error", "failure", response.orderId)
        }
    }
}
