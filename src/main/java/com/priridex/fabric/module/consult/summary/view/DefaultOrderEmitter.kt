/*
 * Publishes a non-repeat state: it emits false to the fragment's repeat-user flag first, then
 * filterList after defaultPaymentOrder has been applied to it.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.module.consult.summary.view.quickpay.defaultPaymentOrder
import com.priridex.payments.model.PaymentOption

class DefaultOrderEmitter(
    private val fragment: PaymentSummaryFragment, private val filterList:List<PaymentOption>
) {
    suspend fun emit() {
        fragment.mutableIsRepeatUser.emit(false)
        fragment.mutablePaymentOptions.emit(filterList.defaultPaymentOrder())
    }
}
