/*
 * Applies credits to the view model's current order through the repository, then either continues
 * to the gateway-and-pay step or reports payment failure.
 */
package com.priridex.payments.viewmodels

import com.priridex.payments.model.PaymentRequestResponse

internal class ApplyCreditsAndPayCoroutine(
    private val viewModel: PaymentOptionsViewModel,
    private val isAddMoneyFlow: Boolean
) {
    suspend fun run() {
        try {
            val response: PaymentRequestResponse =
                viewModel.paytmRepository.applyCreditsAsync(viewModel.getOrderId())
            if (response.isSuccessful) {
                viewModel.savePaytmGatewayAndPay(isAddMoneyFlow)
            } else {
                viewModel.onPaytmPaymentFailure()
            }
        } catch (e: Exception) {
            // A thrown exception ends in the same argument-less failure callback as an
            // unsuccessful response.
            viewModel.onPaytmPaymentFailure()
        }
    }
}
