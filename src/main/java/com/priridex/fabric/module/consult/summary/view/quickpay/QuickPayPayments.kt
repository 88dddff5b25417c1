/*
 * Picks the quick pay bottom-sheet content for the consult summary. While loading, it shows the
 * loading sheet. Otherwise a repeat user gets a single preferred-payment view, and a new user gets
 * the full option list along with the sheet state. PaymentOptionRow draws one option's icon, and
 * the preview renders the new-user branch with an empty list.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.payments.model.PaymentOption

@Composable
fun PaymentOptionRow(option: PaymentOption) {
    // The icon is nullable. When it is null the row draws nothing; otherwise the option title
    // serves as the image's content description.
    val icon = option.type.icon
    icon?.let {
        Image(
            painter = painterResource(id = icon),
            contentDescription = option.title,
            modifier = Modifier.size(
                26.dp
            ),
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
fun PreviewFirstTimePreferredPayment() {
    // Because isRepeatUser is false, this preview takes the new-user branch, so the empty list
    // never reaches the paymentOptions[0] lookup.
    QuickPayPayments(
        modifier = Modifier,
        onCtaClickListener = { _, _ -> },
        isLoading = false,
        paymentOptions = listOf(),
        modalBottomSheetValue = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
        finalAmount = "100",
        isRepeatUser = false,
        isAnimating = false,
        showQuickPayLoader = { },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuickPayPayments(
    modifier: Modifier,
    onCtaClickListener: ((BottomCta, Boolean) -> Unit),
    isLoading: Boolean = false,
    paymentOptions: List<PaymentOption>,
    modalBottomSheetValue: ModalBottomSheetState,
    finalAmount: String,
    isRepeatUser: Boolean = false,
    isAnimating: Boolean = false,
    showQuickPayLoader: (Boolean) -> Unit,
) {
    if (!isLoading) {
        if (isRepeatUser) {
            // The first option is treated as the preferred one, so callers must pass a non-empty
            // list whenever isRepeatUser is true; an empty list makes this index lookup throw.
            val preferredPayment = paymentOptions[0]
            RepeatUserPreferredPayment(
                modifier = modifier,
                onCtaClickListener = onCtaClickListener,
                finalAmount = finalAmount,
                previousSelectedPaymentOption = preferredPayment,
                ctaText = "Pay & Consult",
                showQuickPayLoader = showQuickPayLoader,
                isAnimating = isAnimating
            )
        } else {
            NewUserPreferredPayment(
                modifier = modifier,
                onCtaClickListener = onCtaClickListener,
                paymentOptions = paymentOptions,
                modalBottomSheetValue = modalBottomSheetValue,
                ctaText = "Pay & Consult",
                finalAmount = finalAmount,
            )
        }
    } else {
        LoadingQuickPayBottoMSheet(modifier = modifier)
    }
}
