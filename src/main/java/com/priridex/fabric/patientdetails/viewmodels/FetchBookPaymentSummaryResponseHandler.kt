/*
 * Handles the result of fetching a booking payment summary and pushes it into the view model's
 * observable state. On first load, when no payment method is chosen yet, it publishes the response
 * and selects the first listed payment mode. On a refresh it keeps the chosen transaction type and
 * checks whether an applied coupon still fits that mode. On failure it hides the progress bar and
 * shows the retry screen with the error message.
 */
package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.R
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryResponse

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class FetchBookPaymentSummaryResponseHandler(
    private val model: BookPaymentSummaryViewModel
) :
    Function2<BookPaymentSummaryResponse?, Throwable?, Unit> {
    override fun invoke(
        result: BookPaymentSummaryResponse?,
        error: Throwable?
    ) {
        if (result != null) {
            if (model.selectedPaymentMethod.value == null) {
                model._bookPaymentSummaryResponse.value = result
                model.onPaymentModeSelected(result.paymentModeItems?.get(0))
            } else {
                // The key of the currently selected mode is looked up in the fresh response, so
                // the selection survives a refresh.
                val transactionType =
                    model.selectedPaymentMethod.value?.first?.key
                val paymentModeSelected =
                    result.paymentModeItems?.firstOrNull { it.key == transactionType }
                val billingDetails =
                    result.billingDetailsResponse?.toBillingDetailsSection()?.get(transactionType)
                val isCouponApplied = !result.couponDetailsSection?.couponCode.isNullOrEmpty()
                // Example: a non-empty coupon code with a billing section that is not
                // coupon-applicable for this key leaves the old summary in place. The snackbar
                // then names the coupon and the mode.
                if (isCouponApplied && billingDetails?.isCouponApplicable == true) {
                    model._bookPaymentSummaryResponse.value = result
                    model.onPaymentModeSelected(paymentModeSelected)
                } else if (isCouponApplied) {
                    model.snackBarMessage.value = model.applicationContext.getString(R.string.coupon_not_applicable_for_mode, result.couponDetailsSection?.couponCode, paymentModeSelected?.mode)
                } else {
                    model._bookPaymentSummaryResponse.value = result
                    model.onPaymentModeSelected(paymentModeSelected)
                }
            }
        } else {
            // A null result is treated as failure, even when the error is also null.
            model._progressBarVisible.value = false
            model.showRetryScreen.value = error?.message
            error?.message
        }
    }
}
