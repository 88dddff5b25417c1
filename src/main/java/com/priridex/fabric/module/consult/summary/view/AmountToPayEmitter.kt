/*
 * Forwards a summary's amount to pay to the fragment's mutableAmountToPay.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.module.consult.model.ConsultPaymentSummaryDto

internal suspend fun PaymentSummaryFragment.emitAmountToPay(summary: ConsultPaymentSummaryDto) {
    // A null amount is skipped, so nothing is emitted.
    summary.amountToPay?.let { amount ->
        mutableAmountToPay.emit(amount)
    }
}
