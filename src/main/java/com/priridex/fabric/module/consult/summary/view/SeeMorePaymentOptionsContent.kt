/*
 * Shows the more-payment-options content only once the summary view model's response yields an
 * output value; otherwise it composes nothing. Amounts come from two sources. The total comes from
 * that output value, while the consultation fee and health cash balance come from the fragment's
 * payment request response, and either of those may be null. Clicks and loader requests go to
 * SeeMorePaymentOptionSelected and QuickPayLoadingHandler, each built around the fragment.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.module.consult.summary.view.quickpay.MoreOptionsForFirstTimeUser
import com.priridex.payments.model.PaymentRequestResponse

class SeeMorePaymentOptionsContent(private val fragment: PaymentSummaryFragment) {

    @Composable
    operator fun invoke() {
        val success = fragment.summaryViewModel.summaryResponse.value
        val value = success?.getOutputValue()
        value?.let {
            val paymentRequestResponse: PaymentRequestResponse? = fragment.paymentRequestResponse
            // This is null when the response, its payload or its health cash entry is missing, and
            // the null is passed on unchanged.
            val healthCash: String? = paymentRequestResponse?.payload?.healthCash?.usableBalance
            val isQuickPayMoreOptionsLoading =
                fragment.isQuickPayMoroptionLoading.collectAsState()
            val isQuickPayRedirectAnimating =
                fragment.isQuickPayRedirectAnimating.collectAsState()

            val payments = fragment.paymentOptionsFlow.collectAsState()
            val discountedAmountState =
                fragment.discountedAmount.collectAsState()
            MoreOptionsForFirstTimeUser(
                onCtaClickListener = SeeMorePaymentOptionSelected(fragment),
                modifier = Modifier,
                list = payments.value,
                modalBottomSheetState = fragment.modalBottomSheetState,
                totalAmountToPay = value.amountToPay,
                healthCash = healthCash,
                consultationFees = fragment.paymentRequestResponse?.payload?.amount,
                isLoading = isQuickPayMoreOptionsLoading.value,
                isAnimating = isQuickPayRedirectAnimating.value,
                showQuickPayLoader = QuickPayLoadingHandler(fragment),
                discountCoupon = discountedAmountState.value
            )
        }
    }
}
