/*
 * Renders a payment-options bottom sheet with Jetpack Compose. MoreOptionsForFirstTimeUser slides
 * in a ModalBottomSheetLayout whose sheet content is BottomSheet, while the caller-owned
 * ModalBottomSheetState decides whether the sheet is shown. BottomSheet draws either a loading
 * layout or the header, the "Recommended Payment Options" list and the bottom view. Every user
 * action goes back through the single onCtaClickListener callback, which takes a BottomCta and a
 * Boolean.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentOptionType

@Composable
fun BottomSheet(
    modifier: Modifier,
    onCtaClickListener: (BottomCta, Boolean) -> Unit,
    list: List<PaymentOption>?,
    totalAmountToPay: String?,
    healthCash: String?,
    consultationFees: String?,
    isLoading: Boolean,
    isAnimating: Boolean,
    showQuickPayLoader: (Boolean) -> Unit,
    discountCoupon: String?

){
    // When isLoading is true, only the loading layout is drawn, and the list, amounts and coupon
    // are not used at all.
    if (isLoading) LoadingQuickPayMoreOptionsBottomSheet(modifier)
    else {
        Box {
            // fillMaxHeight(0.75f) measures the column against three quarters of the height the
            // sheet offers. For example, 800 px of space gives 600 px.
            Column(
                Modifier
                    .fillMaxHeight(0.75f)
                    .wrapContentHeight()
                    .background("#FFFFFF".fromHexToColor()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The caller's modifier is passed to the header, the inner column, the title and
                // every item, so anything the caller puts on it is applied at each of these
                // levels.
                MoreOptionHeaderView(
                    modifier,
                    onCtaClickListener,
                    totalAmountToPay,
                    healthCash,
                    consultationFees,
                    discountCoupon
                )
                Column(
                    modifier = modifier
                        .background("#FFFFFF".fromHexToColor())
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Recommended Payment Options",
                        style = TextStyle(
                            color = Color(78, 78, 87),
                            fontSize = 14.sp,
                        ),
                        modifier = modifier
                            .semantics(mergeDescendants = false) {}
                            .fillMaxWidth()
                            .padding(8.dp)

                    )
                    // A null list produces an empty LazyColumn. Otherwise one MoreOptionItemView
                    // is emitted per position, so three options give indices 0 to 2.
                    LazyColumn {
                        list?.let { Items ->
                            items(Items.size) { index ->
                                MoreOptionItemView(
                                    modifier ,
                                    Items[index],
                                    onCtaClickListener
                                )
                            }
                        }
                    }
                }
                // weight(1f, false) gives the bottom view at most the height left after the header
                // and list, and lets it be shorter than that space.
                MoreOptionBottomView(modifier.weight(1f, false))
            }

            // This is a plain lambda called during composition, not a composable. It runs again on
            // every recomposition of BottomSheet and receives the current isAnimating value.
            showQuickPayLoader(isAnimating)
        }
    }


}

@Composable
fun MoreOptionsForFirstTimeUser(
    onCtaClickListener: (BottomCta, Boolean) -> Unit,
    modifier: Modifier,
    list: List<PaymentOption>?,
    modalBottomSheetState: ModalBottomSheetState,
    totalAmountToPay: String?,
    healthCash: String?,
    consultationFees: String?,
    isLoading: Boolean = false,
    isAnimating: Boolean = false,
    showQuickPayLoader:(Boolean)-> Unit,
    discountCoupon: String?

) {
    // visible is always true, so only the enter slide ever plays. The lambda { it } starts the
    // content one full height below its place, so it slides up from the bottom.
    AnimatedVisibility(
        visible = true,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
    )
    {
        // Only the top corners are rounded, so the sheet's lower edge sits flush against the
        // bottom of the screen.
        val shape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        )
        // Opening and closing the sheet is driven entirely by modalBottomSheetState, which the
        // caller owns.
        ModalBottomSheetLayout(
            sheetContent = {

                BottomSheet(
                    modifier,
                    onCtaClickListener,
                    list,
                    totalAmountToPay,
                    healthCash,
                    consultationFees,
                    isLoading,
                    isAnimating,
                    showQuickPayLoader,
                    discountCoupon
                        )
            },
            sheetState = modalBottomSheetState,
            sheetShape = shape,
            sheetBackgroundColor = Color.White
        )
        {
            // This empty Column is the screen content behind the sheet. Its size comes only from
            // the caller's modifier.
            Column(
                modifier = modifier
                    .clickable {
                        // Tapping outside the sheet reports DismissDialogue with false. Closing
                        // the sheet is left to whoever handles the callback.
                        onCtaClickListener(BottomCta.DismissDialogue, false)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


            }

        }


    }


}

@Composable
@Preview
fun previewBottomSheet() {
    // The state starts as Expanded so that the preview shows the sheet already open.
    val modalBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    // isLoading is false, so the preview renders the three sample options rather than the loading
    // layout.
    MoreOptionsForFirstTimeUser(
        onCtaClickListener = { bottomCta: BottomCta, boolean: Boolean -> },
        modifier = Modifier,
        list = listOf(
            PaymentOption(PaymentOptionType.GOOGLE_PAY),
            PaymentOption(PaymentOptionType.PHONEPE),
            PaymentOption(PaymentOptionType.PAYTM_UPI)
        ),
        modalBottomSheetState = modalBottomSheetState,
        totalAmountToPay = "200",
        healthCash = "10",
        consultationFees = "20",
        isAnimating = false,
        isLoading = false,
        showQuickPayLoader = {},
        discountCoupon = "25",
    )
}
