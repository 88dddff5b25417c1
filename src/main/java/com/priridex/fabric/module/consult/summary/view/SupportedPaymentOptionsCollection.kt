/*
 * Suspends while collecting supported payment options, handing each state to a
 * PaymentStateCollector for this fragment.
 */
package com.priridex.fabric.module.consult.summary.view

internal suspend fun PaymentSummaryFragment.collectSupportedPaymentOptions() {
    paymentOptionsViewModel.getSupportedPaymentOptions.collect(PaymentStateCollector(this))
}
