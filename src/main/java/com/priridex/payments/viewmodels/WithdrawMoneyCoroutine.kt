/*
 * Withdraws money for the current order and reports the response as payment success or failure.
 */
package com.priridex.payments.viewmodels

internal class WithdrawMoneyCoroutine(
    private val viewModel: PaymentOptionsViewModel
) {
    suspend fun run() {
        try {
            val response = viewModel.paytmRepository.withdrawMoney(viewModel.getOrderId())
            if (response.isSuccessful) {
                viewModel.onPaytmPaymentSuccessful(response)
            } else {
                // Rejected responses pass their payload's mapped status, while exceptions report
                // failure with no status.
                viewModel.onPaytmPaymentFailure(response.payload.mappedStatus)
            }
        } catch (e: Exception) {
            viewModel.onPaytmPaymentFailure()
        }
    }
}
