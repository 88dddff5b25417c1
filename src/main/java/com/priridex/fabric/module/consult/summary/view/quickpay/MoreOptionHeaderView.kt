/*
 * Draws the quick-pay header: a filled panel with a close icon, the consultation fee, optional
 * HealthCash and coupon lines, and the total to pay. Every amount arrives as a string. The fee,
 * HealthCash and coupon lines parse theirs as BigDecimal and floor it to two decimals, while the
 * total is shown exactly as passed. The only output is the close callback, and a preview function
 * renders the header with sample values.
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.consult.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Header of the quick-pay more-options view showing the fee breakdown and the total amount to pay
 */
@Composable
fun MoreOptionHeaderView(
    modifier: Modifier,
    onCtaClickListener: (
        cta: BottomCta,
        isClicked: Boolean
    ) -> Unit,
    totalAmountToPay: String?,
    healthCash: String?,
    consultationFees: String?,
    discountCoupon: String?

) {
    // The caller's modifier is passed to this box and again to each nested child below, so
    // whatever it carries is applied at every level.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background("#28328C".fromHexToColor())
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Tapping the icon reports BottomCta.DismissDialogue with isClicked set to false;
                // nothing else in the header calls the listener.
                Image(painter = painterResource(id = R.drawable.vc_close),
                    modifier = modifier
                        .semantics { }
                        .wrapContentWidth()
                        .clickable {
                            onCtaClickListener(
                                BottomCta.DismissDialogue, false
                            )
                        },
                    contentDescription = "close")
                // With the preview values, a fee of 30 plus a coupon of 25 gives "55.00". The sum
                // is floored to two places, so its text always carries two fraction digits. A fee
                // or coupon that isn't numeric throws NumberFormatException here.
                var fess: String? = consultationFees
                // With no coupon the fee string is shown unparsed, so "30" shows as "30" rather
                // than "30.00". The whole fee line is skipped when consultationFees is null or
                // empty.
                if (consultationFees.isNotNullAndEmpty()) {
                    // Shown fee is the consultation fee plus the coupon amount
                    if (discountCoupon.isNotNullAndEmpty()) fess = (consultationFees?.toBigDecimal()
                        ?.plus(discountCoupon?.toBigDecimal()!!))?.setScale(2, RoundingMode.FLOOR).toString()
                    // This text fills the width left after the icon, so its centring is within
                    // that remainder rather than the whole row.
                    Text(

                        "Consultation Fees: \u20B9 $fess",
                        modifier = modifier
                            .fillMaxWidth()
                            .semantics { },
                        style = TextStyle(
                            color = "#FFFFFF".fromHexToColor(),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
            // The zero check compares strings, so only exactly "0.0" hides the line. "0" or "0.00"
            // still shows as "0.00". Flooring turns "12.349" into "12.34", and the preview's "20"
            // shows as "20.00".
            if (healthCash.isNotNullAndEmpty() && healthCash !="0.0") Text(
                "HealthCash : \u20B9 ${healthCash?.let { BigDecimal(it).setScale(2, RoundingMode.FLOOR) }}",
                modifier = modifier.semantics { }.fillMaxWidth().wrapContentHeight(),
                style = TextStyle(
                    color = "#95EB94".fromHexToColor(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            )

            // The same coupon value is both added to the fee line above and listed here, so the
            // preview's "25" appears inside "55.00" and again as "25.00".
            if (discountCoupon.isNotNullAndEmpty() && discountCoupon !="0.0") Text(
                "Discount Coupon : \u20B9 ${discountCoupon?.let { BigDecimal(it).setScale(2, RoundingMode.FLOOR) }}",
                modifier = modifier.semantics { }.fillMaxWidth().wrapContentHeight(),
                style = TextStyle(
                    color = "#95EB94".fromHexToColor(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            )

            // Separates the breakdown lines from the larger total line.
            Spacer(modifier = modifier.height(8.dp))
            // The total gets no rupee sign, parsing or rounding, so the preview shows "Total
            // Amount to Pay : 100".
            if (totalAmountToPay.isNotNullAndEmpty())Text("Total Amount to Pay : $totalAmountToPay",
                modifier = modifier.semantics { }.fillMaxWidth(),
                style = TextStyle(
                    color = "#FFFFFF".fromHexToColor(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                ))
        }
    }
}

@Preview
@Composable
fun previewMoreOptionHeader() {
    // After the named totalAmountToPay, the positional values fill healthCash, consultationFees
    // and discountCoupon in order, as "20", "30" and "25".
    MoreOptionHeaderView(modifier = Modifier, onCtaClickListener = { _, _ ->
    }, totalAmountToPay = "100", "20", "30", "25",
    )
}
