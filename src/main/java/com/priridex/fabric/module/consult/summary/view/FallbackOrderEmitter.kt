/*
 * Emits the same pair as the default path: the repeat-user flag set to false comes first, then
 * filterList passed through defaultPaymentOrder.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.module.consult.summary.view.quickpay.defaultPaymentOrder
import com.priridex.payments.model.PaymentOption

class FallbackOrderEmitter(
    private val fragment: PaymentSummaryFragment, private val filterList: List<PaymentOption>
) {
    suspend fun emit() {
        fragment.mutableIsRepeatUser.emit(false)
        fragment.mutablePaymentOptions.emit(filterList.defaultPaymentOrder())
    }
}
