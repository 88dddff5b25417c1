/*
 * Picks what the payment summary shows from a stored option string. Only the exact value
 * "lastUsedVpa" marks the user as repeat and emits a single option. Any other string falls back to
 * filterList in its default order.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.module.consult.summary.view.quickpay.defaultPaymentOrder
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentOptionType

class PaymentOptionEmitter(
    private val paymentOption: String,
    private val fragment: PaymentSummaryFragment,
    private val filterList: List<PaymentOption>
) {
    suspend fun emit() {
        when (paymentOption) {
            "lastUsedVpa" -> {
                fragment.mutableIsRepeatUser.emit(true)
                // If fromValue returns null for this string, only the true repeat flag is emitted
                // and no option list follows. upiId is null when the fragment has no response or
                // payload yet.
                PaymentOptionType.fromValue(paymentOption)?.let { lastSelectedPaymentOption ->
                    fragment.mutablePaymentOptions.emit(
                        arrayListOf(
                            PaymentOption(
                                type = lastSelectedPaymentOption,
                                name = lastSelectedPaymentOption.name,
                                upiId = fragment.paymentRequestResponse?.payload?.lastUsedVpa
                            )
                        )
                    )
                }
            }
            else -> {
                fragment.mutableIsRepeatUser.emit(false)
                fragment.mutablePaymentOptions.emit(filterList.defaultPaymentOrder())
            }
        }
    }
}
