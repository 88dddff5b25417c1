/*
 * Draws the bottom card shown to a returning user, showing the payment method they chose last time
 * with a "Change" link and a pay button. RepeatUserPreferredPayment turns the stored option's type
 * into a PaymentOptionType, draws that type's icon and title (or the saved VPA) on the left, and
 * sends each tap to onCtaClickListener as a BottomCta plus a Boolean flag. Colors are built from
 * hex strings by fromHexToColor. The loader callback is handed isAnimating each time the card's
 * content composes.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentOptionType

@Composable
fun RepeatUserPreferredPayment(
    modifier: Modifier,
    onCtaClickListener: (BottomCta, Boolean) -> Unit,
    finalAmount: String,
    ctaText: String,
    previousSelectedPaymentOption: PaymentOption,
    isAnimating: Boolean = false,
    showQuickPayLoader: (Boolean) -> Unit,
) {
    // fromValue gives a nullable result; when it is null, the icon and the bold title are skipped,
    // but the label, the Change link and the pay button still render.
    val paymentType = PaymentOptionType.fromValue(previousSelectedPaymentOption.type.type)
    // The caller's modifier is reused by every nested element below, so anything the caller adds
    // to it, such as padding or size, is applied again at each level and not just to this outer
    // box.
    Box(
        modifier
            .fillMaxWidth()
            .background("#FFFFFF".fromHexToColor())
            .shadow(
                2.dp,
                RoundedCornerShape(topEnd = 10.dp, topStart = 10.dp),
                clip = false,
                spotColor = "#B4B4BE".fromHexToColor(),
            ),
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no icon the spacer after it is still drawn, so the text column starts
                    // 16dp from the left edge.
                    paymentType?.icon?.let {
                        Image(
                            modifier = modifier
                                .semantics(mergeDescendants = true) {}
                                .padding(2.dp)
                                .border(1.dp, "#F0F0F5".fromHexToColor(), CircleShape),
                            painter = painterResource(
                                id = it,
                            ),
                            contentDescription = "Payment Option",
                        )
                    }
                    Spacer(modifier = modifier.width(16.dp))
                    Column(
                        verticalArrangement = Arrangement.SpaceAround,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            modifier = modifier.semantics(mergeDescendants = true) {},
                            text = "Pay Using",
                            style = TextStyle(
                                color = "#B4B4BE".fromHexToColor(),
                                fontSize = 14.sp,
                            ),
                        )
                        Spacer(modifier = modifier.height(8.dp))
                        // Only LAST_USED_VPA shows the saved VPA string; if that VPA is null,
                        // nothing appears under "Pay Using". Every other type, including a null
                        // type, goes to the title branch.
                        when (paymentType) {
                            PaymentOptionType.LAST_USED_VPA -> {
                                previousSelectedPaymentOption.vpa?.let {
                                    Text(
                                        modifier = modifier.semantics(mergeDescendants = true) {},
                                        text = it,
                                        style = TextStyle(
                                            color = "#000000".fromHexToColor(),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Bold,
                                        ),
                                    )
                                }
                            }

                            else -> {
                                // A title of -1 is treated as "no title" and skipped, so
                                // stringResource is never called with it.
                                paymentType?.title?.takeIf { title -> title != -1 }?.let {
                                    Text(
                                        modifier = modifier.semantics(mergeDescendants = true) {},
                                        text = stringResource(it),
                                        style = TextStyle(
                                            color = "#000000".fromHexToColor(),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Bold,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
                // Because of SpaceBetween in the parent row, this link sits at the far right,
                // opposite the icon-and-text group.
                Text(
                    modifier =
                    modifier
                        .semantics(mergeDescendants = true) {}
                        .clickable {
                            // The false flag marks this as a change request rather than a payment.
                            // BottomCta.PAYANDCONSULT is never sent from here.
                            onCtaClickListener(BottomCta.CHANGE, false)
                        },
                    text = "Change",
                    style = TextStyle(
                        color = "#199FD9".fromHexToColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
            Spacer(modifier = modifier.height(16.dp))
            PayAndConsult(
                modifier.semantics(mergeDescendants = true) {},
                finalAmount,
                ctaText,
                {
                    // The pay action sends the previously selected option inside
                    // BottomCta.PayAndConsult. Both the inner and the outer flag are true, which
                    // sets it apart from the Change tap.
                    onCtaClickListener(BottomCta.PayAndConsult(previousSelectedPaymentOption, true), true)
                },
            )
        }
        // This call runs directly during composition, not inside an effect, so the callback fires
        // again on every recomposition of the box's content, even when isAnimating has not
        // changed.
        showQuickPayLoader(isAnimating)
    }
}

/**
 * Uses Android's parseColor, which accepts "#RRGGBB" or "#AARRGGBB" and throws
 * IllegalArgumentException on any other input. For example, "#199FD9" gives an opaque color
 * because the alpha defaults to FF.
 */
fun String.fromHexToColor(): Color {
    return Color(android.graphics.Color.parseColor(this))
}

@Composable
@Preview
fun repeatUserPreview() {
    // The arguments are passed by position in the declared order, with isAnimating named. The
    // sample option is GOOGLE_PAY with no VPA, so the preview takes the title branch rather than
    // the VPA branch.
    RepeatUserPreferredPayment(
        Modifier,
        { _, _ ->
        },
        "250",
        "Pay & Consult",
        PaymentOption(
            type = PaymentOptionType.GOOGLE_PAY
        ),
        isAnimating = false,
        { _ ->
        },
    )
}
