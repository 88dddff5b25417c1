/*
 * Renders one tappable payment-option row in Compose: an optional icon, a title and subtitle, and
 * a trailing arrow. The option's type is resolved once and drives both the icon and the title,
 * while the subtitle is read straight from the option. Tapping the row passes the option to the
 * caller wrapped in BottomCta.PayAndConsult. A null option still draws the border and arrow, but
 * there is no icon or text and a tap does nothing.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.module.consult.R
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentOptionType

@Composable
fun MoreOptionItemView(
    modifier: Modifier,
    option: PaymentOption?,
    onCtaClickListener: (BottomCta, Boolean) -> Unit
) {
    // If option, its type or the inner value is null, type stays null, and both the icon and the
    // text column are skipped.
    val type = option?.type?.type?.let { PaymentOptionType.fromValue(it) }
    // Modifier order matters here. The 8dp margin sits outside the border, and the background
    // fills the same rounded shape. Because clickable comes after the inner 16dp padding, touches
    // register only within that padded content area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .border(
                1.dp,
                "#F0F0F5".fromHexToColor(),
                RoundedCornerShape(12.dp)
            )
            .background(
                "#FFFFFF".fromHexToColor(),
                RoundedCornerShape(12.dp)
            )
            .padding(16.dp)
            .clickable(true, onClick = {
                option?.let {
                    // The option is passed inside PayAndConsult with false, and true is passed as
                    // the listener's second argument.
                    onCtaClickListener(BottomCta.PayAndConsult(it, false), true)
                }
            }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 9, 8 and 1 split whatever width is left after the fixed 24dp spacer. That
        // gives 9/18, 8/18 and 1/18 when all three children are present, or 9/10 and 1/10 when
        // type is null and the column is absent. The caller's modifier is reused on every child.
        Row(
            modifier = modifier
                .weight(9f)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when type has a non-null icon. Its weight(1f) makes it fill
            // this inner row, since it is the row's only weighted child.
            type?.icon?.let {

                Image(
                    painter = painterResource(
                        it
                    ),
                    contentDescription = "Payment Option",
                    modifier = modifier
                        .semantics(mergeDescendants = true) {}
                        .weight(1f)
                )
            }

        }
        Spacer(modifier = modifier.width(24.dp))
        type?.let {
            Column(
                modifier = modifier
                    .weight(8f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A title of -1 is skipped, so stringResource is never called with it.
                it.title.takeIf { title -> title != -1 }?.let {
                    Text(
                        text = stringResource(
                            it
                        ),
                        modifier = modifier
                            .semantics(mergeDescendants = true) {},
                        style = TextStyle(
                            color = "#2D2D32".fromHexToColor(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // The non-empty check is what lets the !! below unwrap subTitle. The subtitle is
                // clipped to one line.
                if (!option?.subTitle.isNullOrEmpty())
                    Text(
                        text = option?.subTitle!!,
                        modifier = modifier
                            .semantics(mergeDescendants = true) {},
                        fontSize = 12.sp,
                        maxLines = 1,
                        style = TextStyle(
                            color = "#B4B4BE".fromHexToColor()
                        )
                    )
            }
        }
        // The arrow is drawn whether or not option or type is null.
        Image(
            painter = painterResource(
                    R.drawable.vc_right_black_arrow
            ),
            contentDescription = "Proceed to pay",
            modifier = modifier
                .semantics(mergeDescendants = true) {}
                .weight(1f)
        )
    }
}

@Preview
@Composable
fun previewMoreOptionItemView() {
    // The preview uses a no-op listener, so tapping the previewed row has no effect.
    MoreOptionItemView(
        modifier = Modifier,
        option = PaymentOption(
            type = PaymentOptionType.GOOGLE_PAY,
            title = "googlepay"
        ),
        onCtaClickListener = { _, _ -> }
    )
}
