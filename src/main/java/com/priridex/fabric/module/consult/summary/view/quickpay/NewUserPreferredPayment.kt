/*
 * Draws a payment bar for a consultation summary. A header row shows up to three preferred payment
 * options next to a "More Payment Options" link, and below it a pay button carries the final
 * amount. Both taps report to onCtaClickListener with a BottomCta value and false. The button tap
 * also launches a coroutine that shows the caller's modal bottom sheet. The caller owns the sheet
 * state and the options list. The preview supplies three options and a sheet whose value changes
 * are all rejected.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.module.consult.R
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentOptionType
import kotlinx.coroutines.launch

/**
 * The same modifier instance is passed to the Box, the Column, the inner rows, several spacers and
 * PayAndConsult. Any size, padding or click the caller sets on it is applied again at each of
 * those levels.
 */
@Composable
fun NewUserPreferredPayment(
    modifier: Modifier,
    onCtaClickListener: (BottomCta, Boolean) -> Unit,
    paymentOptions: List<PaymentOption>,
    modalBottomSheetValue: ModalBottomSheetState,
    finalAmount: String,
    ctaText: String
) {
    // The scope is tied to this composition, so a pending show() launched from it is cancelled if
    // the bar leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // With clip = false the rounded top corners shape only the shadow; the children are not
    // clipped to that shape.
    Box(
        modifier
            .fillMaxWidth()
            .background(color = "#FFFFFF".fromHexToColor())
            .shadow(
                elevation = 2.dp,
                spotColor = "#B4B4BE".fromHexToColor(),
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                clip = false
            )
    ) {
        Column(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // first row
            Row(
                modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // left side
                Row(
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Pay Using",
                        style = TextStyle(
                            color = "#B4B4BE".fromHexToColor(),
                            fontSize = 14.sp
                        )
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // The index <= 2 check counts positions in the full list before MORE_OPTIONS
                    // entries are skipped. For example, [MORE_OPTIONS, GPay, PhonePe, UPI] shows
                    // only GPay and PhonePe, and UPI is dropped.
                    paymentOptions.forEachIndexed { index, paymentOption ->
                        if (index <= 2) {
                            if (paymentOption.type != PaymentOptionType.MORE_OPTIONS) {
                                PaymentOptionRow(option = paymentOption)
                                // A 4 dp gap follows every shown icon, including the last one.
                                Spacer(modifier = modifier.width(4.dp))
                            }
                        }
                    }
                }
                // right side

                Row(
                    modifier = modifier.clickable {
                        // Unlike the pay button, this link does not open the sheet itself; it only
                        // reports CHANGE with false.
                        onCtaClickListener(BottomCta.CHANGE, false)
                    },
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "More Payment Options",
                        style = TextStyle(
                            color = "#199FD9".fromHexToColor(),
                            fontSize = 14.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(id = R.drawable.vc_right_arrow),
                        contentDescription = ""
                    )
                }
            }

            // second row
            Spacer(modifier = modifier.height(16.dp))

            // The pay button hands the whole options list to the listener, including any entries
            // the header row skipped or cut off.
            PayAndConsult(
                modifier = modifier,
                amount = finalAmount,
                text = ctaText,
                onCtaClick = {
                    coroutineScope.launch {
                        // show() is a suspending call, so it runs in the coroutine. The listener
                        // below is called straight after launch returns, before the sheet has
                        // finished appearing.
                        modalBottomSheetValue.show()
                    }
                    onCtaClickListener(
                        BottomCta.ShowMoreOptions(paymentOptions),
                        false
                    )
                }
            )
        }
    }
}

@Composable
@Preview
fun NewUserPreferredPaymentPreview() {
    // Returning false from confirmValueChange rejects any change the sheet asks to confirm. This
    // keeps the preview's sheet in its initial Hidden state.
    val modalBottomSheetValue = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            return@rememberModalBottomSheetState false
        },
        skipHalfExpanded = true
    )

    // None of the three entries is MORE_OPTIONS and all sit at indices 0 to 2, so the header row
    // shows all three.
    val paymentOptions = listOf(
        PaymentOption(type = PaymentOptionType.GOOGLE_PAY),
        PaymentOption(type = PaymentOptionType.PHONEPE),
        PaymentOption(type = PaymentOptionType.UPI),
    )

    // The listener is a no-op, so in the preview a button tap only asks the sheet to show.
    NewUserPreferredPayment(
        modifier = Modifier,
        onCtaClickListener = { _, _ -> },
        paymentOptions = paymentOptions,
        modalBottomSheetValue = modalBottomSheetValue,
        finalAmount = "250",
        ctaText = "Pay & Consult"
    )
}
