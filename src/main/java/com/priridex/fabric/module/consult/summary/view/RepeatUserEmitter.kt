/*
 * Marks the user as repeat, then emits a one-element list that holds only the given last selected
 * option, with no filtering.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.payments.model.PaymentOption

class RepeatUserEmitter(
    private val fragment: PaymentSummaryFragment, private val lastSelectedPaymentOption: PaymentOption
) {
    suspend fun emit() {
        fragment.mutableIsRepeatUser.emit(true)
        fragment.mutablePaymentOptions.emit(arrayListOf(lastSelectedPaymentOption))
    }
}
