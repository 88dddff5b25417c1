/*
 * Saves the gateway and validates the token for the current order, forwarding the add-money flag,
 * then either withdraws money or reports payment failure.
 */
package com.priridex.payments.viewmodels

internal class SavePaytmGatewayCoroutine(
    private val viewModel: PaymentOptionsViewModel,
    private val isAddMoneyFlow: Boolean
) {
    suspend fun run() {
        try {
            val savePaytmResponse =
                viewModel.paytmRepository.saveGatewayAndValidateToken(
                    viewModel.getOrderId(),
                    isAddMoneyFlow
                )
            if (savePaytmResponse.isSuccessful) {
                viewModel.withdrawMoneyFromPaytm()
            } else {
                viewModel.onPaytmPaymentFailure()
            }
        } catch (e: Exception) {
            // A thrown exception ends in the same failure callback as a rejected response.
            viewModel.onPaytmPaymentFailure()
        }
    }
}
