/*
 * Reacts to each supported-payments state by first passing it to the fragment. It then sets
 * quick-pay visibility from the first-time-user flag and shows the first-time UI when that flag is
 * set.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil
import com.priridex.payments.viewmodels.PaymentOptionsViewModel

import kotlinx.coroutines.flow.FlowCollector

class PaymentStateCollector(private val fragment: PaymentSummaryFragment) :
    FlowCollector<PaymentOptionsViewModel.SupportedPaymentsState> {
    override suspend fun emit(value: PaymentOptionsViewModel.SupportedPaymentsState) {
        fragment.fetchConsumerSupportedPaymentOptions(value)
        // The cast throws ClassCastException if get() returns anything other than a QuickPayUtil.
        val isFirstTimeUser = (fragment.quickPayUtil.get() as QuickPayUtil).isFirstTimeUser
        fragment.updateQuickPayVisibility(isFirstTimeUser, false)
        if (isFirstTimeUser) {
            fragment.showQuickPayFirstTimeUserUI()
        }
    }
}
