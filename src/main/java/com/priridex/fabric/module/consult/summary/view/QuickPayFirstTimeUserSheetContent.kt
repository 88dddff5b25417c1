/*
 * Builds the first-time-user quick pay bottom sheet in Compose. It creates the sheet state, stores
 * it on the fragment, and draws QuickPayPayments from the fragment's state flows. User actions go
 * back to the fragment. A CTA click calls proceedWithSelectedQuickPayOption and then sets the
 * redirect animation flag, and loader requests go to showQuickPayLoading. An attempt to hide the
 * sheet is intercepted while the payment request response carries both an order id and a
 * signature.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.priridex.fabric.module.consult.summary.view.quickpay.BottomCta
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayPayments

class QuickPayFirstTimeUserSheetContent(private val fragment: PaymentSummaryFragment) {

    @Composable
    operator fun invoke() {
        fragment.shouldDismissBottomSheet.collectAsState()
        // The sheet starts hidden and slides with a 500 ms FastOutSlowIn tween. The state is kept
        // on the fragment so that SeeMorePaymentOptionsContent can pass the same sheet state to
        // its own content.
        fragment.modalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            animationSpec = tween(
                durationMillis = 500,
                easing = FastOutSlowInEasing
            ),
            confirmValueChange = remember {
                { it: ModalBottomSheetValue ->
                    // Hiding is refused while a signed order exists; the dismiss CTA is handled instead
                    if (it == ModalBottomSheetValue.Hidden) {
                        // The lambda is remembered once but reads the fragment's response on every
                        // call, so a response that arrives later still blocks hiding.
                        val response = fragment.paymentRequestResponse
                        val orderIdAndSignatureExist =
                            response?.signature != null && response?.orderId != null
                        if (orderIdAndSignatureExist) fragment.proceedWithSelectedQuickPayOption(BottomCta.DismissDialogue, false)
                        // Returning false keeps the sheet open. For example, orderId and signature
                        // both set gives false, while a missing signature gives true and the sheet
                        // hides.
                        !orderIdAndSignatureExist
                    } else true
                }
            }
        )
        MaterialTheme {
            Surface {
                // collectAsState() with no initial value needs StateFlows, so each of these has a
                // value on first composition and each new emission recomposes this block.
                val payments = fragment.paymentOptionsFlow.collectAsState()
                val isLoading = fragment.isQuickPayLoading.collectAsState()
                val amountToPay = fragment.amountToPay.collectAsState()
                val isRepeatUser = fragment.isRepeatUser.collectAsState()
                val isQuickPayRedirectAnimating =
                    fragment.isQuickPayRedirectAnimating.collectAsState()
                // Each click first hands the chosen CTA to the fragment and only then updates the
                // redirect animation flag.
                QuickPayPayments(
                    modifier = Modifier,
                    onCtaClickListener = { bottomCta, shouldAnimateRedirection ->
                        fragment.proceedWithSelectedQuickPayOption(
                            bottomCta,
                            false
                        )

                        fragment.setQuickPayRedirectAnimation(shouldAnimateRedirection)
                    },
                    isLoading = isLoading.value as Boolean,
                    paymentOptions = payments.value,
                    modalBottomSheetValue = fragment.modalBottomSheetState,
                    finalAmount = amountToPay.value,
                    isRepeatUser = isRepeatUser.value,
                    isAnimating = isQuickPayRedirectAnimating.value,
                ) { showLoading ->
                    fragment.showQuickPayLoading(showLoading)
                }
            }
        }
    }
}
