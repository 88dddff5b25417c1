/*
 * Records the payment summary on the mediator and emits a combined Triple once the coupon list is
 * also present.
 */
package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.patientdetails.models.BookPaymentSummaryResponse

import kotlin.Triple
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class PaymentSummaryMediatorCallback(
    private val mediator: PaymentSummaryMediator,
    private val model: BookPaymentSummaryViewModel
) :
    Function1<BookPaymentSummaryResponse?, Unit> {
    override fun invoke(result: BookPaymentSummaryResponse?) {
        mediator.paymentSummaryResponse = result
        // Either response may arrive first. Nothing is emitted until both are non-null, so the
        // progress bar stays visible until then.
        if (result != null && mediator.couponListResponse != null) {
            model._progressBarVisible.value = false
            // The choices payment response is included only for a choice online consult when that
            // response is already present. Otherwise the third slot is null.
            mediator.value = if (model.bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true && mediator.choicesPaymentResponse !=null) {
                Triple(
                    mediator.paymentSummaryResponse!!,
                    mediator.couponListResponse!!,
                    mediator.choicesPaymentResponse
                )
            } else {
                Triple(
                    mediator.paymentSummaryResponse!!, mediator.couponListResponse!!, null
                )
            }
        }
    }
}
