/*
 * Finishes an intent-based payment from its withdraw-money result. It tags the result intent with
 * the payment option, amount and gateway, then tracks the payment. It calls the fragment's success
 * handler only when the status is neither failure nor pending.
 */
package com.priridex.fabric.module.consult.summary.view

import android.content.Intent

import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentWithdrawMoneyResponse

class IntentPaymentResultHandler(
    private val data: Intent,
    private val fragment: PaymentSummaryFragment,
    private val paymentResponse: PaymentRequestResponse
) : (PaymentWithdrawMoneyResponse) -> Unit {
    override fun invoke(withdrawMoneyResponse: PaymentWithdrawMoneyResponse) {
        val status = withdrawMoneyResponse.payload.status
        // Extras are added before tracking, so both tracking and the success handler see them.
        data.putExtra("extra_is_from_dortarix_callback", true)
        data.putExtra("extra_payment_option", fragment.selectedPaymentOption?.type?.type)
        data.putExtra("extra_amount", paymentResponse.amountWithoutHeathCash.toString())
        data.putExtra("extra_gateway", paymentResponse.upiGateway)
        // Any other status, including an unknown value, counts as success.
        if (status == "failure" || status == "pending") {
            val dortarixError = data.getStringExtra("dortarix_error")
            // The error is reported only if the intent carries a "dortarix_error" extra.
            dortarixError?.let {
                fragment.sendError(dortarixError, status)
            }
            fragment.quickPayEvent.trackPayment(withdrawMoneyResponse, data)
            return
        }
        fragment.quickPayEvent.trackPayment(withdrawMoneyResponse, data)
        fragment.onPaymentSuccess(withdrawMoneyResponse, data)
    }
}
